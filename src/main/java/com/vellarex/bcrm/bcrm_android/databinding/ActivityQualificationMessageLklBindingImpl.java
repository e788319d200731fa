/*
 * Binds the qualification-message layout by locating 33 views, two of which are included
 * sub-layouts, and pushing three inputs into them. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. Changes from observed models arrive through onFieldChange and
 * set the same bits. executeBindings later copies and clears the bits under the object lock, then
 * updates only the views whose inputs changed: the toolbar and show-page includes receive their
 * models, and the inner LinearLayout is hidden when the info's merchant type is 1. The included
 * bindings are executed at the end of the same pass, so their own pending work runs with the new
 * models.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * mDirtyFlags starts with every bit set, but the constructor's invalidateAll replaces it with the
 * single bit 0x40. Every update mask in executeBindings contains 0x40, so that one bit is enough
 * for a full first pass.
 */
public class ActivityQualificationMessageLklBindingImpl extends ActivityQualificationMessageLklBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 33 is the number of slots mapBindings fills: slot 0 is the root, slot 1 an inner
        // LinearLayout without an id, slots 2 and 3 the included layouts, and slots 4 to 32 the
        // views with ids listed below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(33);
        // The includes hang off slot 0, the root. The tag names pair by position with slots 2 and
        // 3 and with the layout resources used to build their bindings, so all three arrays must
        // keep the same order.
        sIncludes.setIncludes(0, 
            new String[] {"common_back_toolbar", "show_page"},
            new int[] {2, 3},
            new int[] {com.vellarex.bcrm.bcrm_android.R.layout.common_back_toolbar,
                com.vellarex.bcrm.bcrm_android.R.layout.show_page});
        // Maps each view id to its slot. The private constructor reads the array back by these
        // slot numbers, so renumbering a slot here means changing the matching cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.ll_layout, 4);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.sw_layout, 5);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.lt_identification, 6);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.cm_identification_one, 7);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.rw_identification_one, 8);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.cm_identification_two, 9);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.rw_identification_two, 10);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.lt_passport, 11);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.cm_identification_password_one, 12);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.rw_passport, 13);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.lt_bacnk, 14);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.cm_bank_one, 15);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.rw_banck_front, 16);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.lt_license, 17);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.cm_license_one, 18);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.rw_license_one, 19);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.cm_license_two, 20);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.rw_license_two, 21);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.lt_store, 22);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.cm_store_one, 23);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.rw_store_one, 24);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.cm_store_two, 25);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.rw_store_two, 26);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.cm_store_thr, 27);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.rw_store_thr, 28);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.cm_agreement, 29);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.rw_agreement, 30);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.bn_previous_step, 31);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.bn_commit, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks root once and returns the 33-slot array that the private constructor
     * unpacks.
     */
    public ActivityQualificationMessageLklBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityQualificationMessageLklBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of local observable fields and matches cases 0 to 3 in onFieldChange. The
        // arguments follow the base constructor's parameter order, not slot order; for example,
        // slot 32 (bn_commit) comes before slot 31 (bn_previous_step).
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[32]
            , (android.widget.Button) bindings[31]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[29]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[15]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[7]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[12]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[9]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[18]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[20]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[23]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[27]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[25]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[22]
            , (android.support.v7.widget.RecyclerView) bindings[30]
            , (android.support.v7.widget.RecyclerView) bindings[16]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[19]
            , (android.support.v7.widget.RecyclerView) bindings[21]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.support.v7.widget.RecyclerView) bindings[24]
            , (android.support.v7.widget.RecyclerView) bindings[28]
            , (android.support.v7.widget.RecyclerView) bindings[26]
            , (com.vellarex.bcrm.bcrm_android.databinding.ShowPageBinding) bindings[3]
            , (android.widget.ScrollView) bindings[5]
            , (com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding) bindings[2]
            );
        // Once mapping is done, the tags of the root and of the inner layout are reset to null,
        // and setRootTag associates root with this binding.
        this.activityMerchantManager.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a pass, so all bindings are applied once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is shared with the setters and onFieldChange, so every read-modify-write
        // holds this object's monitor. Assigning 0x40 outright drops other pending bits, which is
        // harmless because 0x40 triggers every update.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included bindings keep their own flags, so they are invalidated separately before
        // requestRebind schedules the pass.
        toolBar.invalidateAll();
        showNothing.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own pending bits are checked first; either included binding having
            // pending work also makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        if (showNothing.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id; each id matches the one its setter passes to
        // notifyPropertyChanged, while setView notifies none. An unknown id returns false, and a
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (25 == variableId) {
            setInfo((com.vellarex.bcrm.bcrm_android.application.component.modle.signing.lkl.LklSigingMessage) variable);
        }
        else if (59 == variableId) {
            setToolbar((com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar) variable);
        }
        else if (65 == variableId) {
            setShowbean((com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean) variable);
        }
        else if (13 == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Info is not registered with updateRegistration. Only calling this setter sets bit 0x10, and
     * changes made inside the same object later do not trigger a rebind.
     */
    public void setInfo(@Nullable com.vellarex.bcrm.bcrm_android.application.component.modle.signing.lkl.LklSigingMessage Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setToolbar(@Nullable com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar Toolbar) {
        // Registers Toolbar as local field 0, replacing any earlier registration in that slot, so
        // its change notifications reach onFieldChange case 0.
        updateRegistration(0, Toolbar);
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public void setShowbean(@Nullable com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean Showbean) {
        // Same pattern as the toolbar, using local field 1 and dirty bit 0x2.
        updateRegistration(1, Showbean);
        this.mShowbean = Showbean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    /**
     * Only stores the reference: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads mView.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on to both includes so they use the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        showNothing.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the change was registered under: 0 and 1 for the models, 2 and
        // 3 for the included bindings. A true return asks for a rebind, and an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar) object, fieldId);
            case 1 :
                return onChangeShowbean((com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean) object, fieldId);
            case 2 :
                return onChangeToolBar((com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding) object, fieldId);
            case 3 :
                return onChangeShowNothing((com.vellarex.bcrm.bcrm_android.databinding.ShowPageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar Toolbar, int fieldId) {
        // Only field id 0 sets the bit; any other field id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowbean(com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean Showbean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowNothing(com.vellarex.bcrm.bcrm_android.databinding.ShowPageBinding ShowNothing, int fieldId) {
        // Bits 0x4 and 0x8 from the includes are in no update mask below. They still cause a pass,
        // and that pass runs executeBindingsOn for both includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then clearing under the lock keeps any bit a setter raises while the views
        // update; that bit waits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int infoMerchantType = 0;
        com.vellarex.bcrm.bcrm_android.application.component.modle.signing.lkl.LklSigingMessage info = mInfo;
        boolean mboundView1Int1Visible = false;
        int mboundView1VISIBLEGONE = 0;
        com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar toolbar = mToolbar;
        com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean showbean = mShowbean;

        // 0x50 is true for a new info (0x10) or a full invalidate (0x40).
        if ((dirtyFlags & 0x50L) != 0) {



                // A null info leaves infoMerchantType at 0, so the layout is shown.
                if (info != null) {
                    // read info.merchantType
                    infoMerchantType = info.getMerchantType();
                }


                // read (info.merchantType) == (1)
                mboundView1Int1Visible = (infoMerchantType) == (1);
            if((dirtyFlags & 0x50L) != 0) {
                if(mboundView1Int1Visible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (info.merchantType) == (1) ? View.GONE : View.VISIBLE
                mboundView1VISIBLEGONE = ((mboundView1Int1Visible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Example: merchantType 1 gives View.GONE; 0, 2 or a null info gives View.VISIBLE.
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView1.setVisibility(mboundView1VISIBLEGONE);
        }
        // 0x42 is true for a new or changed showbean, or a full invalidate; the value, null
        // included, is handed to the show-page include.
        if ((dirtyFlags & 0x42L) != 0) {

            this.showNothing.setShowbean(showbean);
        }
        // 0x41 works the same way for the toolbar model and the toolbar include.
        if ((dirtyFlags & 0x41L) != 0) {

            this.toolBar.setToolbar(toolbar);
        }
        // Runs the includes' pending bindings after their models were set above, so they show the
        // new values in this same pass rather than a later one.
        executeBindingsOn(toolBar);
        executeBindingsOn(showNothing);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): showbean
        flag 2 (0x4L): toolBar
        flag 3 (0x8L): showNothing
        flag 4 (0x10L): info
        flag 6 (0x40L): null
        flag 7 (0x80L): (info.merchantType) == (1) is false
        flag 8 (0x100L): (info.merchantType) == (1) is true
    flag mapping end*/
}
