/*
 * Binds the qualification-information screen. The constructor collects 28 view slots and hands
 * them to the superclass: index 0 is the root, 1 and 2 are two inner LinearLayouts, 3 is the
 * included back-toolbar binding, and 4 to 27 are views found by id. The isGeTi and toolbar setters
 * set bits in mDirtyFlags and schedule a rebind, and changes on observed objects set bits through
 * onFieldChange. executeBindings later reads and clears those bits, shows or hides the two inner
 * layouts, and passes the toolbar model on to the included binding. Flag updates and the
 * read-and-clear both happen inside synchronized(this).
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.vellarex.bcrm.bcrm_android.R;

/**
 * 资质信息
 */

public class ActivityQualificationMessageBindingImpl extends ActivityQualificationMessageBinding {

    /**
     * Describes the one included layout: slot 3, placed inside the view at index 0, is filled by
     * inflating common_back_toolbar. The 28 is the total slot count and must match the count
     * passed to mapBindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each layout id to its slot in the bindings array so mapBindings can place the views in
     * slots 4 to 27. Slots 0 to 3 are not in this map.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(28);
        sIncludes.setIncludes(0, new String[] {"common_back_toolbar"}, new int[] {3}, new int[] {R.layout.common_back_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_layout, 4);
        sViewsWithIds.put(R.id.sw_layout, 5);
        sViewsWithIds.put(R.id.tw_identification, 6);
        sViewsWithIds.put(R.id.lt_identification, 7);
        sViewsWithIds.put(R.id.cm_identification_one, 8);
        sViewsWithIds.put(R.id.rw_identification_one, 9);
        sViewsWithIds.put(R.id.cm_identification_two, 10);
        sViewsWithIds.put(R.id.rw_identification_two, 11);
        sViewsWithIds.put(R.id.tw_license, 12);
        sViewsWithIds.put(R.id.lt_license, 13);
        sViewsWithIds.put(R.id.cm_license_one, 14);
        sViewsWithIds.put(R.id.rw_license_one, 15);
        sViewsWithIds.put(R.id.cm_license_two, 16);
        sViewsWithIds.put(R.id.rw_license_two, 17);
        sViewsWithIds.put(R.id.tw_store, 18);
        sViewsWithIds.put(R.id.lt_store, 19);
        sViewsWithIds.put(R.id.cm_store_one, 20);
        sViewsWithIds.put(R.id.rw_store_one, 21);
        sViewsWithIds.put(R.id.cm_store_two, 22);
        sViewsWithIds.put(R.id.rw_store_two, 23);
        sViewsWithIds.put(R.id.cm_store_thr, 24);
        sViewsWithIds.put(R.id.rw_store_thr, 25);
        sViewsWithIds.put(R.id.bn_previous_step, 26);
        sViewsWithIds.put(R.id.bn_commit, 27);
    }
    /**
     * Bits of pending work, named in the flag mapping at the end. The starting value of -1 marks
     * every bit dirty until the constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;

    /**
     * Collects all 28 slots from the root view before delegating, so the private constructor can
     * cast each slot by its index.
     */
    public ActivityQualificationMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 3 as the count of observed local fields, matching ids 0 to 2 in onFieldChange. Each
     * cast must agree with the view type the layout puts at that index, otherwise a
     * ClassCastException is thrown.
     */
    private ActivityQualificationMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[26]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[8]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[10]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[14]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[16]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[20]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[24]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[22]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (android.support.v7.widget.RecyclerView) bindings[17]
            , (android.support.v7.widget.RecyclerView) bindings[21]
            , (android.support.v7.widget.RecyclerView) bindings[25]
            , (android.support.v7.widget.RecyclerView) bindings[23]
            , (android.widget.ScrollView) bindings[5]
            , (com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags on the three views that are not in the id map, after mapping has used
        // them.
        this.activityMerchantManager.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, then schedules a first full pass so visibility and
        // toolbar are applied even if no setter is ever called.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x40, which both masks in executeBindings (0x50 and 0x41)
     * include, so the next pass applies visibility and toolbar alike. The included toolbar binding
     * is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding has any dirty bit or the included toolbar binding still has
     * work. Only the flag read is locked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for any other id, so a caller can
     * tell accepted values from ignored ones. A wrong object type for a known id throws
     * ClassCastException, and null for id 23 fails on unboxing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setInfo((com.vellarex.bcrm.bcrm_android.application.component.modle.signing.siginmerchant.BestPayInfo) variable);
        }
        else if (23 == variableId) {
            setIsGeTi((boolean) variable);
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
     * Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
     * reads nothing from mInfo.
     */
    @Override
    public void setInfo(@Nullable com.vellarex.bcrm.bcrm_android.application.component.modle.signing.siginmerchant.BestPayInfo Info) {
        this.mInfo = Info;
    }

    /**
     * Bit 0x10 makes the next executeBindings recompute visibility of the two inner layouts.
     * Listeners for property 23 are notified before the pass is scheduled.
     */
    @Override
    public void setIsGeTi(boolean IsGeTi) {
        this.mIsGeTi = IsGeTi;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Registering under local field 0 moves observation from any previous ToolBar to this one, so
     * its later changes reach onFieldChange case 0. Bit 0x1 makes the next pass push it to the
     * included toolbar binding.
     */
    @Override
    public void setToolbar(@Nullable com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar Toolbar) {
        updateRegistration(0, Toolbar);
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    /**
     * Stored with no dirty bit or rebind; executeBindings does not read it.
     */
    @Override
    public void setShowbean(@Nullable com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean Showbean) {
        this.mShowbean = Showbean;
     }

    /**
     * Stored only; no binding step reads mView.
     */
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
     }

    /**
     * Hands the same owner to the included toolbar binding so both follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by local field id: 0 is the ToolBar model, 1 a ShowBean, 2 the included toolbar
     * binding. Returning true tells the library a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar) object, fieldId);
            case 1 :
                return onChangeShowbean((com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean) object, fieldId);
            case 2 :
                return onChangeToolBar((com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change, sets bit 0x1; a change to any single property
     * returns false.
     */
    private boolean onChangeToolbar(com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 on a whole-object change only.
     */
    private boolean onChangeShowbean(com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean Showbean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 when the included toolbar binding reports a whole-object change.
     */
    private boolean onChangeToolBar(com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so changes that arrive during this pass set
     * fresh bits and cause another pass. The fields are then read without locking.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isGeTi = mIsGeTi;
        com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar toolbar = mToolbar;
        int mboundView1IsGeTiGoneViewGONEViewVISIBLE = 0;

        // 0x50 covers isGeTi (0x10) and full invalidation (0x40). After setIsGeTi(true) the flags
        // are 0x10, bit 0x100 is added and the value is GONE. With false, 0x80 is added and the
        // value is VISIBLE.
        if ((dirtyFlags & 0x50L) != 0) {
            if((dirtyFlags & 0x50L) != 0) {
                if(isGeTi) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                mboundView1IsGeTiGoneViewGONEViewVISIBLE = ((isGeTi) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(mboundView1IsGeTiGoneViewGONEViewVISIBLE);
            // Both inner layouts get the same value, so they show and hide together.
            this.mboundView2.setVisibility(mboundView1IsGeTiGoneViewGONEViewVISIBLE);
        }
        // Fires on a new ToolBar (0x1) or a full invalidate (0x40); a null toolbar is still passed
        // on.
        if ((dirtyFlags & 0x41L) != 0) {
                // api target 1

                this.toolBar.setToolbar(toolbar);
        }
        // Runs the included toolbar binding's pending work inside this pass, after it has received
        // its model above.
        executeBindingsOn(toolBar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): showbean
        flag 2 (0x4L): toolBar
        flag 4 (0x10L): isGeTi
        flag 6 (0x40L): null
        flag 7 (0x80L): isGeTi ? View.GONE : View.VISIBLE
        flag 8 (0x100L): isGeTi ? View.GONE : View.VISIBLE
    flag mapping end*/
}
