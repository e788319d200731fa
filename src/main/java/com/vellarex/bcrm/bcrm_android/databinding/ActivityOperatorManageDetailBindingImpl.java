/*
 * Binds a detail screen's model objects to its views: a ShowListDetail fills the item rows, a
 * ToolBar goes to an included toolbar binding and a ShowBean to an included show page binding.
 * Each setter registers its object for change events, sets one bit in mDirtyFlags and asks for a
 * rebind. onFieldChange sets the same bits when a registered object reports a whole-object change.
 * executeBindings later takes and clears the bits under the lock and updates only the view groups
 * whose bit, or the full-refresh bit 0x20, is set, then runs the included bindings. invalidateAll,
 * called at the end of construction, forces a first full pass.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellarex.bcrm.bcrm_android.R;

public class ActivityOperatorManageDetailBindingImpl extends ActivityOperatorManageDetailBinding  {

    /**
     * Describes the two layouts included under the root view at index 0: the toolbar layout lands
     * at binding index 13 and the show page at 14. The array is sized 18 to match the count given
     * to mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by tag, each mapped to its slot in the bindings array: the
     * list at 15, the frame layout at 16 and the scroll view at 17. Indexes 0 to 12 are left for
     * the tagged views that the constructor picks out.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"common_back_toolbar", "show_page"},
            new int[] {13, 14},
            new int[] {R.layout.common_back_toolbar,
                R.layout.show_page});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lw_qrcodelist, 15);
        sViewsWithIds.put(R.id.fl_layout, 16);
        sViewsWithIds.put(R.id.sw_scrollview, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row views held only by this class, named after their slot in the bindings array. Slot 2 is
     * not kept here because it is passed to the superclass constructor instead.
     */
    @NonNull
    private final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItemAddress mboundView1;
    @NonNull
    private final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem mboundView10;
    @NonNull
    private final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem mboundView11;
    @NonNull
    private final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem mboundView12;
    @NonNull
    private final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItemAddress mboundView3;
    @NonNull
    private final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem mboundView4;
    @NonNull
    private final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItemAddress mboundView5;
    @NonNull
    private final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItemAddress mboundView6;
    @NonNull
    private final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem mboundView7;
    @NonNull
    private final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem mboundView8;
    @NonNull
    private final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem mboundView9;

    /**
     * Maps the inflated view tree into an 18-slot array, with tagged views, included bindings and
     * id-matched views at the slots set up in the static block, then hands that array to the
     * private constructor.
     */
    public ActivityOperatorManageDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityOperatorManageDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding listens on, ids 0 to 4 as used by
        // updateRegistration and onFieldChange. Each cast must agree with the slot layout in the
        // static block, or construction fails with a ClassCastException.
        super(bindingComponent, root, 5
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[2]
            , (android.widget.FrameLayout) bindings[16]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[15]
            , (com.vellarex.bcrm.bcrm_android.databinding.ShowPageBinding) bindings[14]
            , (android.widget.ScrollView) bindings[17]
            , (com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding) bindings[13]
            );
        // The tags served only for lookup by mapBindings, so each bound view's tag is reset to
        // null once the array is built.
        this.cvStatus.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItemAddress) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItemAddress) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItemAddress) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItemAddress) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Starts from a full refresh so that the first executeBindings fills every row, the
        // toolbar and the show page.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x20 alone is enough, since
                // every mask tested in executeBindings (0x22, 0x28, 0x21) includes it.
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated too, so their own views refresh on the next pass.
        toolBar.invalidateAll();
        showNothing.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits that only record a change in an included binding.
            // After that, each included binding is asked in turn.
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
        // Dispatches on the same ids that the setters pass to notifyPropertyChanged. Any other id
        // leaves everything untouched and returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (59 == variableId) {
            setToolbar((com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar) variable);
        }
        else if (36 == variableId) {
            setDetail((com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.ShowListDetail) variable);
        }
        else if (65 == variableId) {
            setShowbean((com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbar(@Nullable com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar Toolbar) {
        // Registration comes first so the change listener moves to the new ToolBar under slot 0,
        // which is the slot that onFieldChange routes to onChangeToolbar.
        updateRegistration(0, Toolbar);
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that the toolbar variable changed, then schedules
        // executeBindings instead of updating views right away.
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setDetail(@Nullable com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.ShowListDetail Detail) {
        // Uses slot 1 and bit 0x2, the pair that onFieldChange and the 0x22 mask in
        // executeBindings expect for detail.
        updateRegistration(1, Detail);
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setShowbean(@Nullable com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean Showbean) {
        // Uses slot 3 and bit 0x8. Slot 2 is taken by the included show page binding.
        updateRegistration(3, Showbean);
        this.mShowbean = Showbean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bindings so they observe with the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        showNothing.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the slots used with updateRegistration. Slots 2 and 4 hold the
        // included bindings, and 0, 1 and 3 hold the variables. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar) object, fieldId);
            case 1 :
                return onChangeDetail((com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.ShowListDetail) object, fieldId);
            case 2 :
                return onChangeShowNothing((com.vellarex.bcrm.bcrm_android.databinding.ShowPageBinding) object, fieldId);
            case 3 :
                return onChangeShowbean((com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean) object, fieldId);
            case 4 :
                return onChangeToolBar((com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar Toolbar, int fieldId) {
        // As in each handler below, only a fieldId of 0 marks the bit. A change reported for any
        // other field id returns false and schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetail(com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.ShowListDetail Detail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowNothing(com.vellarex.bcrm.bcrm_android.databinding.ShowPageBinding ShowNothing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowbean(com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean Showbean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags together under the lock means a setter running during
            // this pass sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once, so every view in this pass sees the same objects even if a
        // setter swaps them in the meantime.
        com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar toolbar = mToolbar;
        com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.ShowListDetail detail = mDetail;
        com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean showbean = mShowbean;
        // These defaults remain when detail is null: every row then gets null text and false for
        // setRightIsVisiable.
        java.lang.String detailStatus = null;
        java.lang.String detailContact = null;
        java.lang.String detailJoinTime = null;
        java.lang.String detailEndTime = null;
        boolean detailIsUpdate = false;
        java.lang.String detailContactPhone = null;
        java.lang.String detailCompanyName = null;
        java.lang.String detailWait = null;
        java.lang.String detailLevelText = null;
        java.lang.String detailDetailAddress = null;
        java.lang.String detailClerk = null;

        // 0x22 is the detail bit 0x2 or the full-refresh bit 0x20. Example: after setDetail alone
        // the flags are 0x2, so 0x2 & 0x22 is nonzero and the rows update. Meanwhile 0x2 & 0x28
        // and 0x2 & 0x21 are both 0, so the show page and toolbar are not pushed again.
        if ((dirtyFlags & 0x22L) != 0) {



                if (detail != null) {
                    // read detail.levelText
                    detailLevelText = detail.getLevelText();
                    // read detail.endTime
                    detailEndTime = detail.getEndTime();
                    // read detail.detailAddress
                    detailDetailAddress = detail.getDetailAddress();
                    // read detail.companyName
                    detailCompanyName = detail.getCompanyName();
                    // read detail.clerk
                    detailClerk = detail.getClerk();
                    // read detail.contact
                    detailContact = detail.getContact();
                    // read detail.status
                    detailStatus = detail.getStatus();
                    // read detail.joinTime
                    detailJoinTime = detail.getJoinTime();
                    // read detail.isUpdate
                    detailIsUpdate = detail.isUpdate();
                    // read detail.contactPhone
                    detailContactPhone = detail.getContactPhone();
                    // read detail.wait
                    detailWait = detail.getWait();
                }
        }

        // Each row gets the same isUpdate value for its right-side visibility, paired with its own
        // text read from detail above.
        if ((dirtyFlags & 0x22L) != 0) {

            this.cvStatus.setRightIsVisiable(detailIsUpdate);
            this.cvStatus.setText_right(detailStatus);
            this.mboundView1.setRightIsVisiable(detailIsUpdate);
            this.mboundView1.setText_right(detailCompanyName);
            this.mboundView10.setRightIsVisiable(detailIsUpdate);
            this.mboundView10.setText_right(detailWait);
            this.mboundView11.setRightIsVisiable(detailIsUpdate);
            this.mboundView11.setText_right(detailWait);
            this.mboundView12.setRightIsVisiable(detailIsUpdate);
            this.mboundView12.setText_right(detailWait);
            this.mboundView3.setRightIsVisiable(detailIsUpdate);
            this.mboundView3.setText_right(detailContact);
            this.mboundView4.setRightIsVisiable(detailIsUpdate);
            this.mboundView4.setText_right(detailContactPhone);
            this.mboundView5.setRightIsVisiable(detailIsUpdate);
            this.mboundView5.setText_right(detailClerk);
            this.mboundView6.setRightIsVisiable(detailIsUpdate);
            this.mboundView6.setText_right(detailDetailAddress);
            this.mboundView7.setRightIsVisiable(detailIsUpdate);
            this.mboundView7.setText_right(detailLevelText);
            this.mboundView8.setRightIsVisiable(detailIsUpdate);
            this.mboundView8.setText_right(detailJoinTime);
            this.mboundView9.setRightIsVisiable(detailIsUpdate);
            this.mboundView9.setText_right(detailEndTime);
        }
        // 0x28 is the showbean bit 0x8 or a full refresh.
        if ((dirtyFlags & 0x28L) != 0) {

            this.showNothing.setShowbean(showbean);
        }
        // 0x21 is the toolbar bit 0x1 or a full refresh.
        if ((dirtyFlags & 0x21L) != 0) {

            this.toolBar.setToolbar(toolbar);
        }
        // The included bindings run their own pending work on every pass, whatever bits were set
        // here.
        executeBindingsOn(toolBar);
        executeBindingsOn(showNothing);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): detail
        flag 2 (0x4L): showNothing
        flag 3 (0x8L): showbean
        flag 4 (0x10L): toolBar
        flag 5 (0x20L): null
    flag mapping end*/
}
