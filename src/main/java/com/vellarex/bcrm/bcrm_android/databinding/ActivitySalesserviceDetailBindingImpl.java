/*
 * Concrete binding for the sales-service detail layout. The constructor maps the view tree into 16
 * slots (10 and 11 for the included toolbar and empty-state bindings, 12 to 15 for views with
 * ids), stores the views and schedules a full bind. Setters and change callbacks OR bits into
 * mDirtyFlags under the instance lock and request a rebind. executeBindings takes and clears those
 * bits, reads the bean's strings into the CommonViewItem rows, and passes the other variables to
 * the included bindings before running them. Invalidation, pending checks and lifecycle owners are
 * forwarded to both included bindings.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivitySalesserviceDetailBindingImpl extends ActivitySalesserviceDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 16 matches the slot count given to mapBindings. The includes under root index 0
        // place common_back_toolbar at slot 10 and show_page at slot 11, which the constructor
        // casts to their binding types.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"common_back_toolbar", "show_page"},
            new int[] {10, 11},
            new int[] { com.vellarex.bcrm.bcrm_android.R.layout.common_back_toolbar,
                            com.vellarex.bcrm.bcrm_android.R.layout.show_page});
        // View ids mapped to slots 12 to 15 let mapBindings put these views where the constructor
        // reads them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.lw_qrcodelist, 12);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.fl_layout, 13);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.ll_sales, 14);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.btn_click, 15);
    }
    /**
     * Rows 1 to 9 without ids are kept privately. Slot 6 is handed to the base class as cmStatus,
     * so there is no mboundView6.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem mboundView1;
    @NonNull
    private final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem mboundView2;
    @NonNull
    private final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem mboundView3;
    @NonNull
    private final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem mboundView4;
    @NonNull
    private final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem mboundView5;
    @NonNull
    private final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem mboundView7;
    @NonNull
    private final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem mboundView8;
    @NonNull
    private final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem mboundView9;

    public ActivitySalesserviceDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-element array from root, and the private constructor then picks
        // each view out by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySalesserviceDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the local field count, one slot per observed object, 0 to 4, as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.support.v7.widget.AppCompatButton) bindings[15]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[6]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[12]
            , (com.vellarex.bcrm.bcrm_android.databinding.ShowPageBinding) bindings[11]
            , (com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding) bindings[10]
            );
        // Each captured view's tag is reset to null once stored, and setRootTag then associates
        // the root view with this binding.
        this.cmStatus.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // A full invalidation here makes the first executeBindings write every row and pass every
        // variable, even while all of them are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x40 is part of every mask tested in executeBindings (0x70, 0x50, 0x44,
                // 0x41), so it alone makes every branch run. Assignment rather than OR is enough
                // because it covers all the other bits.
                mDirtyFlags = 0x40L;
        }
        // The included bindings are invalidated too, because executeBindings only runs them and
        // would not mark them dirty.
        toolBar.invalidateAll();
        showNothing.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit or either included binding reports
        // pending work.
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
        // Any other id returns false, so the caller can tell that the variable does not belong to
        // this layout. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        // 59: toolbar, 65: showbean, 62: salesservice
        if (59 == variableId) {
            setToolbar((com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar) variable);
        }
        else if (65 == variableId) {
            setShowbean((com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean) variable);
        }
        else if (62 == variableId) {
            setSalesservice((com.vellarex.bcrm.bcrm_android.application.component.modle.salesservice.SalesServiceDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbar(@Nullable com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar Toolbar) {
        // Slot 0 now observes the new toolbar object, and its change events arrive in
        // onFieldChange case 0.
        updateRegistration(0, Toolbar);
        this.mToolbar = Toolbar;
        synchronized(this) {
            // Bit 0x1 falls under mask 0x41, so the next pass hands this toolbar to the included
            // toolBar binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public void setShowbean(@Nullable com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean Showbean) {
        updateRegistration(2, Showbean);
        this.mShowbean = Showbean;
        synchronized(this) {
            // Bit 0x4 falls under mask 0x44, so the next pass forwards this bean to showNothing.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setSalesservice(@Nullable com.vellarex.bcrm.bcrm_android.application.component.modle.salesservice.SalesServiceDetailBean Salesservice) {
        updateRegistration(4, Salesservice);
        this.mSalesservice = Salesservice;
        synchronized(this) {
            // Bit 0x10 is in both 0x50 and 0x70, so setting a new bean rewrites all nine rows, the
            // name row included.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        showNothing.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch dispatches on the observed slot number. An unknown slot reports no change, so
        // no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar) object, fieldId);
            case 1 :
                return onChangeShowNothing((com.vellarex.bcrm.bcrm_android.databinding.ShowPageBinding) object, fieldId);
            case 2 :
                return onChangeShowbean((com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean) object, fieldId);
            case 3 :
                return onChangeToolBar((com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding) object, fieldId);
            case 4 :
                return onChangeSalesservice((com.vellarex.bcrm.bcrm_android.application.component.modle.salesservice.SalesServiceDetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar Toolbar, int fieldId) {
        // fieldId 0 is the all-properties notification, so the whole toolbar counts as changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowNothing(com.vellarex.bcrm.bcrm_android.databinding.ShowPageBinding ShowNothing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowbean(com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean Showbean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSalesservice(com.vellarex.bcrm.bcrm_android.application.component.modle.salesservice.SalesServiceDetailBean Salesservice, int fieldId) {
        // A whole-bean change sets 0x10, which refreshes every row, while a name-only change sets
        // 0x20 below, which refreshes only the name row.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // 34: name
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change arriving during this pass sets
        // fresh bits for a later pass rather than being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so one pass uses a consistent set of values
        // even if a setter runs meanwhile.
        com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar toolbar = mToolbar;
        com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean showbean = mShowbean;
        com.vellarex.bcrm.bcrm_android.application.component.modle.salesservice.SalesServiceDetailBean salesservice = mSalesservice;
        java.lang.String salesserviceName = null;
        java.lang.String salesserviceSex = null;
        java.lang.String salesserviceMobilePhone = null;
        java.lang.String salesserviceEmail = null;
        java.lang.String salesserviceLevel = null;
        java.lang.String salesserviceCreateTime = null;
        java.lang.String salesserviceUpdateTime = null;
        java.lang.String salesserviceWait = null;
        java.lang.String salesserviceStatus = null;

        // 0x70 means salesservice (0x10), its name (0x20) or full invalidation (0x40). 0x50 is the
        // same set without name.
        if ((dirtyFlags & 0x70L) != 0) {
                // Example: a name-only change leaves 0x20, so 0x20 & 0x70 is nonzero but 0x20 &
                // 0x50 is 0. Only getName is called and only mboundView1 is rewritten.
                if ((dirtyFlags & 0x50L) != 0) {
                    // With a null bean every string stays null, and the rows are set to null text.
                    if (salesservice != null) {
                        salesserviceSex = salesservice.getSex();
                        salesserviceCreateTime = salesservice.getCreateTime();
                        salesserviceEmail = salesservice.getEmail();
                        salesserviceUpdateTime = salesservice.getUpdateTime();
                        salesserviceLevel = salesservice.getLevel();
                        salesserviceWait = salesservice.getWait();
                        salesserviceMobilePhone = salesservice.getMobilePhone();
                        salesserviceStatus = salesservice.getStatus();
                    }
                }
                if (salesservice != null) {
                    salesserviceName = salesservice.getName();
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // cmStatus is slot 6, the status row.
            this.cmStatus.setText_right(salesserviceStatus);
            this.mboundView2.setText_right(salesserviceSex);
            this.mboundView3.setText_right(salesserviceMobilePhone);
            this.mboundView4.setText_right(salesserviceEmail);
            this.mboundView5.setText_right(salesserviceLevel);
            this.mboundView7.setText_right(salesserviceCreateTime);
            this.mboundView8.setText_right(salesserviceUpdateTime);
            this.mboundView9.setText_right(salesserviceWait);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.mboundView1.setText_right(salesserviceName);
        }
        // Mask 0x44 passes the empty-state bean on when it changes (0x4) or on full invalidation
        // (0x40).
        if ((dirtyFlags & 0x44L) != 0) {
            this.showNothing.setShowbean(showbean);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.toolBar.setToolbar(toolbar);
        }
        // The nested bindings run after their variables are set, so they show this pass's values.
        executeBindingsOn(toolBar);
        executeBindingsOn(showNothing);
    }
    /**
     * This all-ones start value never takes effect through the shown constructor, because its
     * invalidateAll overwrites it with 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): showNothing
        flag 2 (0x4L): showbean
        flag 3 (0x8L): toolBar
        flag 4 (0x10L): salesservice
        flag 5 (0x20L): salesservice.name
        flag 6 (0x40L): null
    flag mapping end*/
}
