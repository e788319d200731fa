/*
 * Binds the bank-card screen's views to a ToolBar, a ShowBean and a showEdit flag, and passes the
 * first two on to the included toolbar and show-page bindings. Setters and change callbacks record
 * what changed as bits in mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits and updates only the affected views. Bit 0x40 from invalidateAll stands for
 * everything, because every mask tested in executeBindings contains it. Invalidation,
 * pending-binding checks and the lifecycle owner are forwarded to both included bindings so the
 * whole tree refreshes together.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;

public class ActivityBankCardBindingImpl extends ActivityBankCardBinding  {

    /**
     * Places the two included layouts inside the root (slot 0) and maps them to binding slots 3
     * and 4 of the 14-slot array.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the total slot count, the same number passed to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"common_back_toolbar", "show_page"},
            new int[] {3, 4},
            new int[] {R.layout.common_back_toolbar,
                R.layout.show_page});
        // Maps view ids to slots 5 through 13. Slots 0 to 2 are found by tag instead, which is why
        // the constructor clears those three tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_layout, 5);
        sViewsWithIds.put(R.id.tw_wangzhi, 6);
        sViewsWithIds.put(R.id.tw_fir, 7);
        sViewsWithIds.put(R.id.tw_sec, 8);
        sViewsWithIds.put(R.id.tw_thr, 9);
        sViewsWithIds.put(R.id.et_kaihuhang, 10);
        sViewsWithIds.put(R.id.et_kaihuhanghao, 11);
        sViewsWithIds.put(R.id.et_qingsuanhanghao, 12);
        sViewsWithIds.put(R.id.bn_next, 13);
    }

    public ActivityBankCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 14-element array indexed by the slots
        // declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityBankCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields. They are the ToolBar and ShowBean models (ids
        // 0 and 1) and the two included bindings (ids 2 and 3), matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[13]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.vellarex.bcrm.bcrm_android.databinding.ShowPageBinding) bindings[4]
            , (com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // These tags only served to find the views during mapBindings, so they are cleared once
        // the views are held in fields.
        this.activityMerchantManager.setTag(null);
        this.ltEdit.setTag(null);
        this.twGoEdit.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x40 alone is enough because every mask in
                // executeBindings (0x50, 0x42, 0x41) includes it.
                mDirtyFlags = 0x40L;
        }
        // Included bindings keep their own dirty state, so they must be invalidated separately.
        toolBar.invalidateAll();
        showNothing.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the setters use; either included binding having
        // pending work also counts.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (59 == variableId) {
            setToolbar((ToolBar) variable);
        }
        else if (65 == variableId) {
            setShowbean((ShowBean) variable);
        }
        else if (55 == variableId) {
            // The Boolean is unboxed for setShowEdit, so a null value throws NullPointerException
            // here.
            setShowEdit((Boolean) variable);
        }
        else if (13 == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbar(@Nullable ToolBar Toolbar) {
        // Observes the new ToolBar under local field id 0, so its change notifications reach
        // onChangeToolbar.
        updateRegistration(0, Toolbar);
        this.mToolbar = Toolbar;
        synchronized(this) {
            // Bit 0x1 is matched by mask 0x41, which pushes the toolbar into the include.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setShowbean(@Nullable ShowBean Showbean) {
        // Observed under local field id 1; bit 0x2 is matched by mask 0x42 in executeBindings.
        updateRegistration(1, Showbean);
        this.mShowbean = Showbean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setShowEdit(boolean ShowEdit) {
        // A plain boolean cannot be observed, so this setter is the only place that sets bit 0x10,
        // which mask 0x50 checks.
        this.mShowEdit = ShowEdit;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stored: no dirty bit is set, no rebind is requested, and executeBindings does not
        // read mView.
        this.mView = View;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings get the same owner so they follow the same lifecycle.
        toolBar.setLifecycleOwner(lifecycleOwner);
        showNothing.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolBar) object, fieldId);
            case 1 :
                return onChangeShowbean((ShowBean) object, fieldId);
            case 2 :
                return onChangeToolBar((CommonBackToolbarBinding) object, fieldId);
            case 3 :
                return onChangeShowNothing((ShowPageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolBar Toolbar, int fieldId) {
        // Only property id 0 marks the flags; any other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowbean(ShowBean Showbean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x4 and 0x8 are not in any mask tested by executeBindings; the includes are refreshed
     * through executeBindingsOn instead.
     */
    private boolean onChangeToolBar(CommonBackToolbarBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowNothing(ShowPageBinding ShowNothing, int fieldId) {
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
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a setter that runs during the rest of
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once so each view in this pass sees one consistent value.
        ToolBar toolbar = mToolbar;
        int ltEditAndroidViewVisibilityVISIBLEGONE = 0;
        com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean showbean = mShowbean;
        boolean showEdit = mShowEdit;
        java.lang.String twGoEditAndroidStringQushoudongtianxie = null;

        // Mask 0x50 is showEdit (0x10) or full invalidation (0x40). Example: after
        // setShowEdit(true) the flags are 0x10, so twGoEdit gets R.string.quxiaoshoudongtianxie
        // and ltEdit becomes VISIBLE; false gives R.string.qushoudongtianxie and GONE.
        if ((dirtyFlags & 0x50L) != 0) {
            // read ShowEdit ? @string/quxiaoshoudongtianxie : @string/qushoudongtianxie
            twGoEditAndroidStringQushoudongtianxie = showEdit ? twGoEdit.getResources().getString(R.string.quxiaoshoudongtianxie) : twGoEdit.getResources().getString(R.string.qushoudongtianxie);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            if (showEdit) {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x200L;
            }
            ltEditAndroidViewVisibilityVISIBLEGONE = showEdit ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.ltEdit.setVisibility(ltEditAndroidViewVisibilityVISIBLEGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.twGoEdit, twGoEditAndroidStringQushoudongtianxie);
        }
        // Pushed when showbean changed (0x2) or on full invalidation; a null showbean is passed on
        // as is.
        if ((dirtyFlags & 0x42L) != 0) {

            this.showNothing.setShowbean(showbean);
        }
        // Pushed when the toolbar changed (0x1) or on full invalidation.
        if ((dirtyFlags & 0x41L) != 0) {

            this.toolBar.setToolbar(toolbar);
        }
        // Runs any pending work in the includes, so values pushed above reach their views in this
        // same pass.
        executeBindingsOn(toolBar);
        executeBindingsOn(showNothing);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
