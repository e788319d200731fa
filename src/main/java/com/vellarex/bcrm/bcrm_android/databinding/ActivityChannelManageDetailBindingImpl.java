/*
 * Binds a channel detail screen. It keeps the views found in the inflated layout and takes three
 * variables: a ToolBar, a ShowListDetail and a ShowBean, each through a typed setter or
 * setVariable. It then pushes their values into the rows and into two included layouts. Each
 * setter, and each change reported by an observed variable, ORs one bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object's lock and
 * refreshes only the parts whose bits are set; bit 0x20, set by invalidateAll, is in every mask,
 * so a full invalidation rebinds everything.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.ShowListDetail;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItemAddress;

/**
 * Fills the superclass's view and include fields from the slot array built by mapBindings, and
 * adds the row views it binds itself.
 */
public class ActivityChannelManageDetailBindingImpl extends ActivityChannelManageDetailBinding  {

    /**
     * Include table for the layout's 20 slots: the view in slot 0 contains the common_back_toolbar
     * and show_page layouts, which land in slots 14 and 15 and are passed to the superclass as
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed slots 16 to 19, so mapBindings can
     * place those views in the same array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"common_back_toolbar", "show_page"},
            new int[] {14, 15},
            new int[] {R.layout.common_back_toolbar, R.layout.show_page});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lw_qrcodelist, 16);
        sViewsWithIds.put(R.id.fl_layout, 17);
        sViewsWithIds.put(R.id.sw_scrollview, 18);
        sViewsWithIds.put(R.id.channel_high, 19);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The mboundView fields hold the tagged row views by slot number; there is no mboundView2
     * because slot 2 goes to the superclass as cvStatus.
     */
    @NonNull
    private final CommonViewItemAddress mboundView1;
    @NonNull
    private final CommonViewItem mboundView10;
    @NonNull
    private final CommonViewItem mboundView11;
    @NonNull
    private final CommonViewItem mboundView12;
    @NonNull
    private final CommonViewItem mboundView13;
    @NonNull
    private final CommonViewItemAddress mboundView3;
    @NonNull
    private final CommonViewItem mboundView4;
    @NonNull
    private final CommonViewItem mboundView5;
    @NonNull
    private final CommonViewItemAddress mboundView6;
    @NonNull
    private final CommonViewItem mboundView7;
    @NonNull
    private final CommonViewItem mboundView8;
    @NonNull
    private final CommonViewItem mboundView9;

    /**
     * mapBindings walks the root view tree once and returns a 20-slot array, ordered by the
     * layout's tag numbers, the include table and the id table above.
     */
    public ActivityChannelManageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its known view type; the argument order must match the superclass
     * constructor, and 5 is the number of observed local fields (0 to 4) that onFieldChange
     * switches over.
     */
    private ActivityChannelManageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (LinearLayout) bindings[19]
            , (CommonViewItem) bindings[2]
            , (FrameLayout) bindings[17]
            , (SwipeRefreshLayout) bindings[16]
            , (ShowPageBinding) bindings[15]
            , (ScrollView) bindings[18]
            , (CommonBackToolbarBinding) bindings[14]
            );
        // Tags on bound views only serve to locate them during mapBindings, so they are cleared
        // once each view is captured.
        this.cvStatus.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CommonViewItemAddress) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (CommonViewItem) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (CommonViewItem) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (CommonViewItem) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (CommonViewItem) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (CommonViewItemAddress) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CommonViewItem) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CommonViewItem) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (CommonViewItemAddress) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (CommonViewItem) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (CommonViewItem) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (CommonViewItem) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll marks everything
        // dirty so the first executeBindings pass fills every row.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20 rather than ORing into them, cascades the invalidation to both
     * included bindings, then schedules one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        toolBar.invalidateAll();
        showNothing.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or either included binding has
     * pending bindings; the lock is released before the included bindings are asked.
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
        if (showNothing.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The id picks the typed setter; any other id returns false and changes nothing, which tells
     * the caller the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            setToolbar((ToolBar) variable);
        }
        else if (36 == variableId) {
            setDetail((ShowListDetail) variable);
        }
        else if (65 == variableId) {
            setShowbean((ShowBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the object under local field 0 so its change events reach onFieldChange, stores
     * it, sets bit 0x1, notifies this binding's own listeners and requests a rebind. The bit is
     * set under the lock because executeBindings reads and clears the flags under the same lock.
     */
    @Override
    public void setToolbar(@Nullable ToolBar Toolbar) {
        updateRegistration(0, Toolbar);
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setDetail(@Nullable ShowListDetail Detail) {
        // Detail uses local field 1 and bit 0x2; these must stay in step with onFieldChange case 1
        // and the 0x22 masks in executeBindings.
        updateRegistration(1, Detail);
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setShowbean(@Nullable ShowBean Showbean) {
        // Showbean uses local field 3 and bit 0x8; cases 2 and 4 of onFieldChange handle the
        // included bindings instead.
        updateRegistration(3, Showbean);
        this.mShowbean = Showbean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * Passes the owner down so the included layouts observe the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        showNothing.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change event by the local field id under which its source was registered, so
     * the cases must match the ids passed to updateRegistration.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolBar) object, fieldId);
            case 1 :
                return onChangeDetail((ShowListDetail) object, fieldId);
            case 2 :
                return onChangeShowNothing((ShowPageBinding) object, fieldId);
            case 3 :
                return onChangeShowbean((ShowBean) object, fieldId);
            case 4 :
                return onChangeToolBar((CommonBackToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the data binding library's id for all properties, marks the toolbar dirty;
     * a single property change returns false and requests no rebind.
     */
    private boolean onChangeToolbar(ToolBar Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetail(ShowListDetail Detail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x4 here and 0x10 below are not in any executeBindings mask, so such changes only lead
     * to a pass that flushes the included bindings.
     */
    private boolean onChangeShowNothing(ShowPageBinding ShowNothing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowbean(ShowBean Showbean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(CommonBackToolbarBinding ToolBar, int fieldId) {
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
        // Flags are copied and zeroed in one locked step, so a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the rows receive when detail is null: null text and false for
        // the right-side visibility.
        java.lang.String detailLevelText = null;
        java.lang.String detailClerk = null;
        java.lang.String detailDetailAddress = null;
        java.lang.String detailStatus = null;
        java.lang.String detailRewardAlipay = null;
        java.lang.String detailRewardWeixin = null;
        java.lang.String detailJoinTime = null;
        java.lang.String detailWait = null;
        java.lang.String detailContactPhone = null;
        java.lang.String detailEndTime = null;
        java.lang.String detailContact = null;
        java.lang.String detailCompanyName = null;
        // Variables are read into locals once, so the whole pass works on one consistent set even
        // if a setter replaces a field meanwhile.
        ToolBar toolbar= mToolbar;
        ShowListDetail detail = mDetail;
        ShowBean showbean= mShowbean;
        boolean detailIsUpdate = false;

        // Mask 0x22 is detail's bit plus the full-invalidation bit. For example, after only
        // setDetail the flags are 0x2, and 0x2 & 0x22 = 0x2, so the rows refresh; 0x2 & 0x28 and
        // 0x2 & 0x21 are both 0, so the show page and toolbar are left alone.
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
                    // read detail.rewardAlipay
                    detailRewardAlipay = detail.getRewardAlipay();
                    // read detail.isUpdate
                    detailIsUpdate = detail.isUpdate();
                    // read detail.contactPhone
                    detailContactPhone = detail.getContactPhone();
                    // read detail.wait
                    detailWait = detail.getWait();
                    // read detail.rewardWeixin
                    detailRewardWeixin = detail.getRewardWeixin();
                }
        }

        if ((dirtyFlags & 0x22L) != 0) {

            // Every row gets the same isUpdate value for its right side and one detail string as
            // its right text.
            this.cvStatus.setRightIsVisiable(detailIsUpdate);
            this.cvStatus.setText_right(detailStatus);

            this.mboundView1.setRightIsVisiable(detailIsUpdate);
            this.mboundView1.setText_right(detailCompanyName);

            this.mboundView10.setRightIsVisiable(detailIsUpdate);
            this.mboundView10.setText_right(detailJoinTime);

            this.mboundView11.setRightIsVisiable(detailIsUpdate);
            this.mboundView11.setText_right(detailEndTime);

            this.mboundView12.setRightIsVisiable(detailIsUpdate);
            this.mboundView12.setText_right(detailWait);

            this.mboundView13.setRightIsVisiable(detailIsUpdate);
            this.mboundView13.setText_right(detailWait);

            this.mboundView3.setRightIsVisiable(detailIsUpdate);
            this.mboundView3.setText_right(detailContact);

            this.mboundView4.setRightIsVisiable(detailIsUpdate);
            this.mboundView4.setText_right(detailContactPhone);

            this.mboundView5.setRightIsVisiable(detailIsUpdate);
            this.mboundView5.setText_right(detailClerk);

            this.mboundView6.setRightIsVisiable(detailIsUpdate);
            this.mboundView6.setText_right(detailDetailAddress);

            this.mboundView7.setRightIsVisiable(detailIsUpdate);
            this.mboundView7.setText_right(detailRewardWeixin);

            this.mboundView8.setRightIsVisiable(detailIsUpdate);
            this.mboundView8.setText_right(detailRewardAlipay);

            this.mboundView9.setRightIsVisiable(detailIsUpdate);
            this.mboundView9.setText_right(detailLevelText);
        }
        // 0x28 is showbean's bit plus 0x20, and the bean is forwarded to the included show_page
        // binding.
        if ((dirtyFlags & 0x28L) != 0) {

            this.showNothing.setShowbean(showbean);
        }
        // 0x21 is the toolbar variable's bit plus 0x20.
        if ((dirtyFlags & 0x21L) != 0) {

            this.toolBar.setToolbar(toolbar);
        }
        // Runs the included bindings' pending work in this same pass, after their variables were
        // set above, so the values just set reach their views now.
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
