/*
 * Concrete binding for activity_alipay. Two static tables map included layouts and view ids to
 * slots in a 16-entry array, which mapBindings fills from the inflated tree; the private
 * constructor casts those slots into the base-class fields. Variable setters and field-change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings later copies and clears
 * the flags, then pushes the ToolBar and ShowBean into the included bindings when their bit or the
 * all-dirty bit 0x10 is set. invalidateAll, hasPendingBindings and setLifecycleOwner also forward
 * to both included bindings.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityAlipayBindingImpl extends ActivityAlipayBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are sixteen slots: 0 is the root LinearLayout, 1 and 2 are the included bindings,
        // and 3 to 15 are the views with ids.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(16);
        // Both includes sit inside slot 0; common_back_toolbar fills slot 1 and show_page fills
        // slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"common_back_toolbar", "show_page"},
            new int[] {1, 2},
            new int[] {com.vellarex.bcrm.bcrm_android.R.layout.common_back_toolbar, com.vellarex.bcrm.bcrm_android.R.layout.show_page});
        // Maps each view id to its slot; for example, bn_button goes to 6, which the constructor
        // casts to MyButton for bnButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.rt_layout, 3);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.iw_pay_sign_one, 4);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.tw_apply, 5);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.bn_button, 6);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.iw_pay_sign_middle_one, 7);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.iw_pay_sign_two, 8);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.tw_alipay_sign, 9);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.tw_long_text, 10);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.iw_pay_sign_middle_two, 11);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.iw_pay_sign_middle_thr, 12);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.iw_alipay, 13);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.iw_pay_sign_thr, 14);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.tw_help, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAlipayBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAlipayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed local fields and matches the four cases in onFieldChange;
        // each bindings index follows the two tables above.
        super(bindingComponent, root, 4
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.MyButton) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.vellarex.bcrm.bcrm_android.databinding.ShowPageBinding) bindings[2]
            , (com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind of the same view can find it.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pushes both variables even if
        // neither setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns bit 0x10 rather than ORing it in. That bit lies in both masks used
                // by executeBindings (0x14 and 0x11), so both included bindings get their variable
                // on the next pass.
                mDirtyFlags = 0x10L;
        }
        toolBar.invalidateAll();
        showNothing.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 59 routes to the ToolBar setter and 65 to the ShowBean setter, the same ids those
        // setters notify. Any other id returns false, so the caller knows nothing was set.
        if (59 == variableId) {
            setToolbar((com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar) variable);
        }
        else if (65 == variableId) {
            setShowbean((com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbar(@Nullable com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar Toolbar) {
        // Observes the new ToolBar as local field 0, so its later changes come back through
        // onFieldChange case 0.
        updateRegistration(0, Toolbar);
        this.mToolbar = Toolbar;
        synchronized(this) {
            // Bit 0x1 is picked up by mask 0x11 in executeBindings; requestRebind below schedules
            // that pass instead of binding now.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public void setShowbean(@Nullable com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean showbean) {
        // ShowBean uses local field 2 and dirty bit 0x4, which mask 0x14 in executeBindings
        // checks.
        updateRegistration(2, showbean);
        this.mShowbean = showbean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        showNothing.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any id outside 0 to 3 reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar) object, fieldId);
            case 1 :
                return onChangeShowNothing((com.vellarex.bcrm.bcrm_android.databinding.ShowPageBinding) object, fieldId);
            case 2 :
                return onChangeShowbean((com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean) object, fieldId);
            case 3 :
                return onChangeToolBar((com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar ToolbarObj, int fieldId) {
        // fieldId 0 signals a change to the whole object. A change to a single property id leaves
        // the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowNothing(com.vellarex.bcrm.bcrm_android.databinding.ShowPageBinding ShowNothingObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowbean(com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean ShowbeanObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding ToolBarObj, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing the flags under the lock lets a change made during this pass
            // set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar toolbar = mToolbar;
        com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean showbean = mShowbean;

        // Example: after setShowbean alone the flags are 0x4. 0x4 & 0x14 is nonzero, so the
        // ShowBean is pushed, while 0x4 & 0x11 is zero, so the toolbar is left alone.
        if ((dirtyFlags & 0x14L) != 0) {
            this.showNothing.setShowbean(showbean);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.toolBar.setToolbar(toolbar);
        }
        // Runs the included bindings' own pending work now, after their variables were set above,
        // whatever the flags held.
        executeBindingsOn(toolBar);
        executeBindingsOn(showNothing);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): showNothing
        flag 2 (0x4L): showbean
        flag 3 (0x8L): toolBar
        flag 4 (0x10L): null
    flag mapping end*/
}
