/*
 * Copies the fields of a ShowListDetail into eleven row widgets and hands the ToolBar model to the
 * included toolbar binding. Setters and observer callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views whose inputs changed. Bit 0x1 tracks the toolbar model, 0x2 the detail
 * and 0x4 the included binding, while 0x8 is set by invalidateAll to force every branch. The
 * included binding is invalidated, checked for pending work and executed together with this one.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.ShowListDetail;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;

public class ActivityExampleBindingImpl extends ActivityExampleBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots match the size passed to mapBindings. The entry for slot 1 says the
        // LinearLayout at that index includes common_back_toolbar, and that the include's binding
        // lands at index 13.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"common_back_toolbar"},
            new int[] {13},
            new int[] {com.vellarex.bcrm.bcrm_android.R.layout.common_back_toolbar});
        // No view is found by id alone; every bound view comes from the tag mapping or the include
        // entry.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * These are the row widgets at indexes 2 to 12; executeBindings writes their right-hand text
     * through setText_right.
     */
    @NonNull
    private final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem mboundView10;
    @NonNull
    private final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem mboundView11;
    @NonNull
    private final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem mboundView12;
    @NonNull
    private final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem mboundView2;
    @NonNull
    private final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem mboundView3;
    @NonNull
    private final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem mboundView4;
    @NonNull
    private final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem mboundView5;
    @NonNull
    private final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem mboundView6;
    @NonNull
    private final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem mboundView7;
    @NonNull
    private final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem mboundView8;
    @NonNull
    private final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem mboundView9;

    /**
     * All bits start set, and the constructor's closing invalidateAll then replaces the value with
     * 0x8.
     */
    private long mDirtyFlags = -1L;
    public ActivityExampleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into a 14-entry array in the order the private constructor
        // reads it. Index 0 is the root FrameLayout, 1 the LinearLayout, 2 to 12 the rows and 13
        // the included toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityExampleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots are used: 0 for the toolbar model, 1 for the detail and 2 for
        // the included binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[0]
            , (com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding) bindings[13]
            );
        // Clearing each tag after mapping removes the markers used to locate the views.
        this.frameLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x8 alone satisfies both masks in
                // executeBindings, 0xa and 0x9.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full refresh also redraws the included toolbar.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since executeBindings runs
        // it through executeBindingsOn.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 59 and 36 are the same ids the two setters pass to notifyPropertyChanged. Any other
        // id returns false and the value is ignored.
        if (59 == variableId) {
            // A value of another type makes this cast throw ClassCastException.
            setToolbar((ToolBar) variable);
        }
        else if (36 == variableId) {
            setDetail((com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.ShowListDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setToolbar(@Nullable ToolBar Toolbar) {
        // Moves observation slot 0 to the new model, dropping the listener on the previous one.
        updateRegistration(0, Toolbar);
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        // requestRebind defers executeBindings, so several setter calls in a row can share one
        // pass.
        super.requestRebind();
    }
    @Override
    public void setDetail(@Nullable com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.ShowListDetail Detail) {
        updateRegistration(1, Detail);
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included binding so its observers follow the same lifecycle.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. An unknown slot returns false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolBar) object, fieldId);
            case 1 :
                return onChangeDetail((com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.ShowListDetail) object, fieldId);
            case 2 :
                return onChangeToolBar((com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolBar Toolbar, int fieldId) {
        // Only fieldId 0, the whole-object notification, marks the toolbar dirty; a change to any
        // other property returns false and leaves the flags alone.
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
    private boolean onChangeToolBar(com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter running during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String levelText = null;
        java.lang.String endTime = null;
        java.lang.String wait = null;
        java.lang.String clerk = null;
        java.lang.String contact = null;
        java.lang.String companyName = null;
        java.lang.String contactPhone = null;
        java.lang.String status = null;
        java.lang.String detailAddress = null;
        java.lang.String joinTime = null;
        ToolBar toolbar = mToolbar;
        ShowListDetail detail = mDetail;

        // 0xa is 0x2|0x8, so the rows refresh when the detail changed or after invalidateAll.
        // Example: after setDetail alone the flags are 0x2; 0x2&0xa is 0x2, so the rows refresh,
        // and 0x2&0x9 is 0, so the toolbar is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            // If the detail is null, every string stays null and the block below sets null text on
            // each row.
            if (detail != null) {
                levelText = detail.getLevelText();
                endTime = detail.getEndTime();
                detailAddress = detail.getDetailAddress();
                companyName = detail.getCompanyName();
                clerk = detail.getClerk();
                contact = detail.getContact();
                status = detail.getStatus();
                joinTime = detail.getJoinTime();
                contactPhone = detail.getContactPhone();
                wait = detail.getWait();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView10.setText_right(endTime);
            this.mboundView11.setText_right(wait);
            this.mboundView12.setText_right(wait);
            this.mboundView2.setText_right(companyName);
            this.mboundView3.setText_right(status);
            this.mboundView4.setText_right(contact);
            this.mboundView5.setText_right(contactPhone);
            this.mboundView6.setText_right(clerk);
            this.mboundView7.setText_right(detailAddress);
            this.mboundView8.setText_right(levelText);
            this.mboundView9.setText_right(joinTime);
        }
        // 0x9 is 0x1|0x8, so the included binding gets the toolbar model only when it changed or
        // on a full refresh.
        if ((dirtyFlags & 0x9L) != 0) {
            this.toolBar.setToolbar(toolbar);
        }
        // Runs the included binding's own pending work after this binding's views are updated.
        executeBindingsOn(toolBar);
    }
   /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): detail
        flag 2 (0x4L): toolBar
        flag 3 (0x8L): null
    flag mapping end*/
}
