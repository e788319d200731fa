/*
 * Implements the binding for the sales-service add screen. It maps the views of the inflated
 * layout, stores the four variables, and pushes their values into the rows and included bindings.
 * Every setter and every observed change ORs a bit into mDirtyFlags and requests a rebind, and
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose mask matches. Bits 0x1, 0x4, 0x10 and 0x20 follow the toolbar, show-bean, bean and handler
 * variables, 0x2 and 0x8 the two included bindings, 0x40 one bean property, and 0x80 a full
 * refresh. Six small listener classes forward row clicks to the handler.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.vellarex.bcrm.bcrm_android.R;

public class ActivitySalesserviceAddBindingImpl extends ActivitySalesserviceAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots; slot 0 is the root LinearLayout, and its two includes,
        // common_back_toolbar and show_page, go into slots 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"common_back_toolbar", "show_page"},
            new int[] {7, 8},
            new int[] {R.layout.common_back_toolbar,
                R.layout.show_page});
        // The scroll view is found by its id and placed in slot 9; slots 1 to 6 hold the bound
        // CommonViewItem rows, with slot 5 becoming cmLevel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sw_layout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These rows, in slots 1 to 4 and 6, get their right-hand text from the bean and their click
     * listeners from the handler in executeBindings.
     */
    @NonNull
    private final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem mboundView1;
    @NonNull
    private final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem mboundView2;
    @NonNull
    private final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem mboundView3;
    @NonNull
    private final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem mboundView4;
    @NonNull
    private final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem mboundView6;
    /**
     * Each listener is created on first use in executeBindings and then kept, so later passes only
     * swap the handler inside it.
     */
    private ActivitySalesserviceAddBindingImpl.OnClickListenerImpl mHandlerClickContactAndroidViewViewOnClickListener;
    private ActivitySalesserviceAddBindingImpl.OnClickListenerImpl1 mHandlerClickSexAndroidViewViewOnClickListener;
    private ActivitySalesserviceAddBindingImpl.OnClickListenerImpl2 mHandlerClickPhoneAndroidViewViewOnClickListener;
    private ActivitySalesserviceAddBindingImpl.OnClickListenerImpl3 mHandlerClickEmailAndroidViewViewOnClickListener;
    private ActivitySalesserviceAddBindingImpl.OnClickListenerImpl4 mHandlerClickStatusAndroidViewViewOnClickListener;
    private ActivitySalesserviceAddBindingImpl.OnClickListenerImpl5 mHandlerClickLevelAndroidViewViewOnClickListener;
    /**
     * All bits start set, but the constructor's call to invalidateAll replaces this with 0x80
     * before any binding pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySalesserviceAddBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the ten slots described by sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySalesserviceAddBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, ids 0 to 4, that onFieldChange dispatches on.
        super(bindingComponent, root, 5
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[5]
            , (com.vellarex.bcrm.bcrm_android.databinding.ShowPageBinding) bindings[8]
            , (android.widget.ScrollView) bindings[9]
            , (com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding) bindings[7]
            );
        // The views are already in their slots, so the tags that marked them in the layout are
        // cleared.
        this.cmLevel.setTag(null);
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
        this.mboundView6 = (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[6];
        this.mboundView6.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x80 alone matches every mask tested in
                // executeBindings (0xa0, 0xd0, 0x90, 0x84, 0x81), so the whole screen is
                // refreshed.
                mDirtyFlags = 0x80L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately.
        toolBar.invalidateAll();
        showNothing.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if this binding or either included binding still has dirty bits.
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
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged; an
        // unknown id leaves every field untouched and returns false, telling the caller this
        // layout has no such variable.
        if (1 == variableId) {
            setHandler((com.vellarex.bcrm.bcrm_android.application.view.handlers.ManageAddHandlers) variable);
        }
        else if (59 == variableId) {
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

    public void setHandler(@Nullable com.vellarex.bcrm.bcrm_android.application.view.handlers.ManageAddHandlers Handler) {
        // The handler is stored without updateRegistration, so only replacing it triggers a
        // rebind, and bit 0x20 refreshes just the six click listeners.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setToolbar(@Nullable com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar Toolbar) {
        // Registers the new toolbar as observed local field 0, replacing any previous
        // registration, so later change reports from it reach onChangeToolbar.
        updateRegistration(0, Toolbar);
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public void setShowbean(@Nullable com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean Showbean) {
        // Observed as local field 2; bit 0x4 makes the next pass hand the ShowBean to the included
        // show page.
        updateRegistration(2, Showbean);
        this.mShowbean = Showbean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setSalesservice(@Nullable com.vellarex.bcrm.bcrm_android.application.component.modle.salesservice.SalesServiceDetailBean Salesservice) {
        // Observed as local field 4; bit 0x10 makes the next pass re-read all six bean properties.
        updateRegistration(4, Salesservice);
        this.mSalesservice = Salesservice;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bindings get the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        showNothing.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true reports that a
        // dirty bit was set and a rebind is needed.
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
        // Only fieldId 0 sets the toolbar bit; any other reported id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowNothing(com.vellarex.bcrm.bcrm_android.databinding.ShowPageBinding ShowNothing, int fieldId) {
        // Bit 0x2 is not part of any mask tested in executeBindings, so it only keeps
        // hasPendingBindings true until the next pass clears it.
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
        // fieldId 0 sets the same bit as replacing the bean, while fieldId 34 sets the separate
        // bit 0x40 so that a narrower refresh is possible; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared in one locked step, so a change that arrives while the views
        // are being updated sets fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local so the whole pass works from one consistent set
        // of values.
        com.vellarex.bcrm.bcrm_android.application.view.handlers.ManageAddHandlers handler = mHandler;
        com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar toolbar = mToolbar;
        com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean showbean = mShowbean;
        java.lang.String salesServiceDetailBeanEmail = null;
        java.lang.String salesServiceDetailBeanLevel = null;
        com.vellarex.bcrm.bcrm_android.application.component.modle.salesservice.SalesServiceDetailBean salesservice = mSalesservice;
        java.lang.String salesServiceDetailBeanName = null;
        java.lang.String salesServiceDetailBeanSex = null;
        java.lang.String salesServiceDetailBeanMobilePhone = null;
        java.lang.String salesServiceDetailBeanStatus = null;
        ActivitySalesserviceAddBindingImpl.OnClickListenerImpl mHandlerClickContactAndroidViewViewOnClickListener = null;
        ActivitySalesserviceAddBindingImpl.OnClickListenerImpl1 mHandlerClickSexAndroidViewViewOnClickListener = null;
        ActivitySalesserviceAddBindingImpl.OnClickListenerImpl2 mHandlerClickPhoneAndroidViewViewOnClickListener = null;
        ActivitySalesserviceAddBindingImpl.OnClickListenerImpl3 mHandlerClickEmailAndroidViewViewOnClickListener = null;
        ActivitySalesserviceAddBindingImpl.OnClickListenerImpl4 mHandlerClickStatusAndroidViewViewOnClickListener = null;
        ActivitySalesserviceAddBindingImpl.OnClickListenerImpl5 mHandlerClickLevelAndroidViewViewOnClickListener = null;

        // 0xa0 is the handler bit 0x20 or the full-refresh bit 0x80; with a null handler the six
        // local listeners stay null.
        if ((dirtyFlags & 0xa0L) != 0) {



                if (handler != null) {
                    // read handler::clickContact
                    mHandlerClickContactAndroidViewViewOnClickListener = this.mHandlerClickContactAndroidViewViewOnClickListener == null ? (this.mHandlerClickContactAndroidViewViewOnClickListener = new ActivitySalesserviceAddBindingImpl.OnClickListenerImpl()) : this.mHandlerClickContactAndroidViewViewOnClickListener;
                    // Pointing the cached listener at the current handler means replacing the
                    // handler redirects clicks without creating new listener objects.
                    mHandlerClickContactAndroidViewViewOnClickListener.setValue(handler);
                    // read handler::clickSex
                    mHandlerClickSexAndroidViewViewOnClickListener = this.mHandlerClickSexAndroidViewViewOnClickListener == null ? (this.mHandlerClickSexAndroidViewViewOnClickListener = new ActivitySalesserviceAddBindingImpl.OnClickListenerImpl1()) : this.mHandlerClickSexAndroidViewViewOnClickListener;
                    mHandlerClickSexAndroidViewViewOnClickListener.setValue(handler);
                    // read handler::clickPhone
                    mHandlerClickPhoneAndroidViewViewOnClickListener = this.mHandlerClickPhoneAndroidViewViewOnClickListener == null ? (this.mHandlerClickPhoneAndroidViewViewOnClickListener = new ActivitySalesserviceAddBindingImpl.OnClickListenerImpl2()) : this.mHandlerClickPhoneAndroidViewViewOnClickListener;
                    mHandlerClickPhoneAndroidViewViewOnClickListener.setValue(handler);
                    // read handler::clickEmail
                    mHandlerClickEmailAndroidViewViewOnClickListener = this.mHandlerClickEmailAndroidViewViewOnClickListener == null ? (this.mHandlerClickEmailAndroidViewViewOnClickListener = new ActivitySalesserviceAddBindingImpl.OnClickListenerImpl3()) : this.mHandlerClickEmailAndroidViewViewOnClickListener;
                    mHandlerClickEmailAndroidViewViewOnClickListener.setValue(handler);
                    // read handler::clickStatus
                    mHandlerClickStatusAndroidViewViewOnClickListener = this.mHandlerClickStatusAndroidViewViewOnClickListener == null ? (this.mHandlerClickStatusAndroidViewViewOnClickListener = new ActivitySalesserviceAddBindingImpl.OnClickListenerImpl4()) : this.mHandlerClickStatusAndroidViewViewOnClickListener;
                    mHandlerClickStatusAndroidViewViewOnClickListener.setValue(handler);
                    // read handler::clickLevel
                    mHandlerClickLevelAndroidViewViewOnClickListener = this.mHandlerClickLevelAndroidViewViewOnClickListener == null ? (this.mHandlerClickLevelAndroidViewViewOnClickListener = new ActivitySalesserviceAddBindingImpl.OnClickListenerImpl5()) : this.mHandlerClickLevelAndroidViewViewOnClickListener;
                    mHandlerClickLevelAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        // 0xd0 covers a full refresh, bit 0x10 and bit 0x40. Example: with only 0x40 dirty, 0x40 &
        // 0xd0 = 0x40 enters this block, but 0x40 & 0x90 = 0 skips the inner one, so only the name
        // is re-read.
        if ((dirtyFlags & 0xd0L) != 0) {


            if ((dirtyFlags & 0x90L) != 0) {

                // A null bean leaves the five strings null, and null is then passed to each row.
                if (salesservice != null) {
                    // read salesservice.email
                    salesServiceDetailBeanEmail = salesservice.getEmail();
                    // read salesservice.level
                    salesServiceDetailBeanLevel = salesservice.getLevel();
                    // read salesservice.sex
                    salesServiceDetailBeanSex = salesservice.getSex();
                    // read salesservice.mobilePhone
                    salesServiceDetailBeanMobilePhone = salesservice.getMobilePhone();
                    // read salesservice.status
                    salesServiceDetailBeanStatus = salesservice.getStatus();
                }
            }
                // read salesservice.name
                salesServiceDetailBeanName = ((salesservice != null) ? salesservice.getName() : null);
        }
        // Applied under the same mask the listeners were built in, so after a null handler all six
        // rows receive a null listener.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.cmLevel.setOnClickListener(mHandlerClickLevelAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(mHandlerClickContactAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(mHandlerClickSexAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(mHandlerClickPhoneAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(mHandlerClickEmailAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(mHandlerClickStatusAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // cmLevel is slot 5; it gets the level text here and the clickLevel listener above.
            this.cmLevel.setText_right(salesServiceDetailBeanLevel);
            this.mboundView2.setText_right(salesServiceDetailBeanSex);
            this.mboundView3.setText_right(salesServiceDetailBeanMobilePhone);
            this.mboundView4.setText_right(salesServiceDetailBeanEmail);
            this.mboundView6.setText_right(salesServiceDetailBeanStatus);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The name row is kept apart because it also refreshes when bit 0x40 is the only dirty
            // bit.
            this.mboundView1.setText_right(salesServiceDetailBeanName);
        }
        // The included show page receives the ShowBean only on a full refresh or when bit 0x4 is
        // set.
        if ((dirtyFlags & 0x84L) != 0) {

            this.showNothing.setShowbean(showbean);
        }
        // The included toolbar receives the ToolBar only on a full refresh or when bit 0x1 is set.
        if ((dirtyFlags & 0x81L) != 0) {

            this.toolBar.setToolbar(toolbar);
        }
        // The included bindings run their own pending work now, after their variables were set
        // above, so the whole screen is updated in this one pass.
        executeBindingsOn(toolBar);
        executeBindingsOn(showNothing);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * onClick uses this directly; executeBindings calls setValue only with a non-null handler.
         */
        private com.vellarex.bcrm.bcrm_android.application.view.handlers.ManageAddHandlers value;
        public OnClickListenerImpl setValue(com.vellarex.bcrm.bcrm_android.application.view.handlers.ManageAddHandlers value) {
            this.value = value;
            // Returning null for a null handler lets a caller install no listener at all rather
            // than one that forwards to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Set on the contact row, slot 1.
            value.clickContact(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl; the five classes from here on forward to clickSex,
     * clickPhone, clickEmail, clickStatus and clickLevel in turn.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.vellarex.bcrm.bcrm_android.application.view.handlers.ManageAddHandlers value;
        public OnClickListenerImpl1 setValue(com.vellarex.bcrm.bcrm_android.application.view.handlers.ManageAddHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Set on the sex row, slot 2.
            value.clickSex(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.vellarex.bcrm.bcrm_android.application.view.handlers.ManageAddHandlers value;
        public OnClickListenerImpl2 setValue(com.vellarex.bcrm.bcrm_android.application.view.handlers.ManageAddHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Set on the phone row, slot 3.
            value.clickPhone(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.vellarex.bcrm.bcrm_android.application.view.handlers.ManageAddHandlers value;
        public OnClickListenerImpl3 setValue(com.vellarex.bcrm.bcrm_android.application.view.handlers.ManageAddHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Set on the email row, slot 4.
            value.clickEmail(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.vellarex.bcrm.bcrm_android.application.view.handlers.ManageAddHandlers value;
        public OnClickListenerImpl4 setValue(com.vellarex.bcrm.bcrm_android.application.view.handlers.ManageAddHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Set on the status row, slot 6.
            value.clickStatus(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.vellarex.bcrm.bcrm_android.application.view.handlers.ManageAddHandlers value;
        public OnClickListenerImpl5 setValue(com.vellarex.bcrm.bcrm_android.application.view.handlers.ManageAddHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Set on cmLevel, slot 5.
            value.clickLevel(arg0); 
        }
    }
}
