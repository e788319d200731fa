/*
 * Binds a form screen's model, its click handler, a toolbar model and an error-page model to six
 * item rows and two included layouts. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind, and observed models report changes through onFieldChange, which sets the same
 * bits. executeBindings takes and clears those bits, then recomputes only the matching groups: row
 * text and right-side visibility, row click listeners, and the toolbar and show-bean values passed
 * to the nested bindings. It then runs the nested bindings' own pending work.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityOperatorManageAddBindingImpl extends ActivityOperatorManageAddBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the ten slots that mapBindings fills, indices 0 to 9. Index 0 is the layout
        // that holds the two includes at indices 7 and 8.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        // The arrays run in parallel. "common_back_toolbar" fills bindings[7], which becomes
        // toolBar, and "show_page" fills bindings[8], which becomes showNothing. Reordering one
        // array without the other would break the casts in the private constructor.
        sIncludes.setIncludes(0, 
            new String[] {"common_back_toolbar", "show_page"},
            new int[] {7, 8},
            new int[] {com.vellarex.bcrm.bcrm_android.R.layout.common_back_toolbar,
                com.vellarex.bcrm.bcrm_android.R.layout.show_page});
        sViewsWithIds = new android.util.SparseIntArray();
        // sw_layout has no expressions, but it is found by id and stored at index 9, the
        // ScrollView handed to the superclass.
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.sw_layout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItemAddress mboundView1;
    @NonNull
    private final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItemAddress mboundView2;
    @NonNull
    private final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem mboundView3;
    @NonNull
    private final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem mboundView4;
    @NonNull
    private final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem mboundView5;
    @NonNull
    private final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItemAddress mboundView6;
    // listeners
    private OnClickListenerImpl mHandlerClickProvinceAndroidViewViewOnClickListener;
    /**
     * These listener fields and the province one above stay null until a non-null handler first
     * reaches executeBindings. After that the same instances are reused and only retargeted
     * through setValue.
     */
    private OnClickListenerImpl1 mHandlerClickContactAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerClickCompanyAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlerClickPhoneAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mHandlerClickAdressAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mHandlerClickLevelAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOperatorManageAddBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-slot array by index. The private
        // constructor casts each slot, so these indices must match the static tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityOperatorManageAddBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observation slots, 0 to 4. These are the ids that
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 5
            , (com.vellarex.bcrm.bcrm_android.databinding.ShowPageBinding) bindings[8]
            , (android.widget.ScrollView) bindings[9]
            , (com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the marker that was used to find this view while mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItemAddress) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItemAddress) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItemAddress) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings pass runs every group before any
        // setter is called. Rows then get null text, false visibility and null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x40 on its own matches every mask tested in
                // executeBindings (0x41, 0x60, 0x48, 0x42).
                mDirtyFlags = 0x40L;
        }
        // The nested bindings keep their own dirty state, so each one has to be invalidated
        // separately.
        toolBar.invalidateAll();
        showNothing.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's bits under the lock first, then asks each nested binding. Any
            // pending work in any of them returns true.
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
        // Maps variable ids to typed setters; this layout handles ids 64, 1, 59 and 65. Any other
        // id returns false, so the caller knows the value was not taken. An object of the wrong
        // type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (64 == variableId) {
            setAddupdate((com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.ShowListAddUpdate) variable);
        }
        else if (1 == variableId) {
            setHandler((com.vellarex.bcrm.bcrm_android.application.view.handlers.ManageAddHandlers) variable);
        }
        else if (59 == variableId) {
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

    @Override
    public void setAddupdate(@Nullable com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.ShowListAddUpdate Addupdate) {
        // Moves observation slot 0 to the new model, so its later change notifications arrive at
        // onFieldChange case 0. Bit 0x1 then marks the text group for recomputation.
        updateRegistration(0, Addupdate);
        this.mAddupdate = Addupdate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id as setVariable, so anything observing this binding sees the variable
        // change.
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.vellarex.bcrm.bcrm_android.application.view.handlers.ManageAddHandlers Handler) {
        // The handler is not registered for observation, so its listeners are refreshed only by
        // calling setHandler again. Its bit is 0x20.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setToolbar(@Nullable com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar Toolbar) {
        // Observed in slot 1 with bit 0x2; changes reach onChangeToolbar.
        updateRegistration(1, Toolbar);
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setShowbean(@Nullable com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean Showbean) {
        // Observed in slot 3 with bit 0x8. Slot 2 belongs to showNothing in onFieldChange.
        updateRegistration(3, Showbean);
        this.mShowbean = Showbean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both nested bindings, so they share this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        showNothing.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration. A true return tells the caller that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAddupdate((com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.ShowListAddUpdate) object, fieldId);
            case 1 :
                return onChangeToolbar((com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar) object, fieldId);
            case 2 :
                return onChangeShowNothing((com.vellarex.bcrm.bcrm_android.databinding.ShowPageBinding) object, fieldId);
            case 3 :
                return onChangeShowbean((com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean) object, fieldId);
            case 4 :
                return onChangeToolBar((com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddupdate(com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.ShowListAddUpdate Addupdate, int fieldId) {
        // Reacts only to fieldId 0, the whole-object notification that notifyChange sends. A
        // notification for a single property returns false here, so no rebind is scheduled for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar Toolbar, int fieldId) {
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
        // Reading and clearing the bits under the lock means a change arriving during the rest of
        // this pass sets fresh bits and triggers a later pass, rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String handlerAddupdateProvinceAndCity = null;
        java.lang.String handlerAddupdateContact = null;
        java.lang.String handlerAddupdateCompanyName = null;
        // Each variable field is copied to a local once, so this whole pass uses one consistent
        // set of values even if a setter runs meanwhile.
        com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.ShowListAddUpdate addupdate = mAddupdate;
        java.lang.String handlerAddupdateContactPhone = null;
        com.vellarex.bcrm.bcrm_android.application.view.handlers.ManageAddHandlers handler = mHandler;
        boolean handlerAddupdateIsUpdate = false;
        android.view.View.OnClickListener handlerClickLevelAndroidViewViewOnClickListener = null;
        com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean showbean = mShowbean;
        java.lang.String handlerAddupdateLevelText = null;
        com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar toolbar = mToolbar;
        android.view.View.OnClickListener handlerClickProvinceAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerClickContactAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerClickCompanyAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerClickPhoneAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerClickAdressAndroidViewViewOnClickListener = null;
        java.lang.String handlerAddupdateDetailAddress = null;

        // Mask 0x41 is the addupdate bit or a full refresh. With a null model the locals stay null
        // and false, and those values are written to all six rows below.
        if ((dirtyFlags & 0x41L) != 0) {



                if (addupdate != null) {
                    // read addupdate.provinceAndCity
                    handlerAddupdateProvinceAndCity = addupdate.getProvinceAndCity();
                    // read addupdate.contact
                    handlerAddupdateContact = addupdate.getContact();
                    // read addupdate.companyName
                    handlerAddupdateCompanyName = addupdate.getCompanyName();
                    // read addupdate.contactPhone
                    handlerAddupdateContactPhone = addupdate.getContactPhone();
                    // read addupdate.isUpdate
                    handlerAddupdateIsUpdate = addupdate.isUpdate();
                    // read addupdate.levelText
                    handlerAddupdateLevelText = addupdate.getLevelText();
                    // read addupdate.detailAddress
                    handlerAddupdateDetailAddress = addupdate.getDetailAddress();
                }
        }
        // Mask 0x60 is the handler bit or a full refresh. For a null handler all six locals stay
        // null, so every row gets a null click listener.
        if ((dirtyFlags & 0x60L) != 0) {


            if (handler != null) {
                // read handler::clickProvince
                handlerClickProvinceAndroidViewViewOnClickListener = (((mHandlerClickProvinceAndroidViewViewOnClickListener == null) ? (mHandlerClickProvinceAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerClickProvinceAndroidViewViewOnClickListener).setValue(handler));
                // read handler::clickContact
                handlerClickContactAndroidViewViewOnClickListener = (((mHandlerClickContactAndroidViewViewOnClickListener == null) ? (mHandlerClickContactAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerClickContactAndroidViewViewOnClickListener).setValue(handler));
                // read handler::clickCompany
                handlerClickCompanyAndroidViewViewOnClickListener = (((mHandlerClickCompanyAndroidViewViewOnClickListener == null) ? (mHandlerClickCompanyAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerClickCompanyAndroidViewViewOnClickListener).setValue(handler));
                // read handler::clickPhone
                handlerClickPhoneAndroidViewViewOnClickListener = (((mHandlerClickPhoneAndroidViewViewOnClickListener == null) ? (mHandlerClickPhoneAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mHandlerClickPhoneAndroidViewViewOnClickListener).setValue(handler));
                // read handler::clickAdress
                handlerClickAdressAndroidViewViewOnClickListener = (((mHandlerClickAdressAndroidViewViewOnClickListener == null) ? (mHandlerClickAdressAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mHandlerClickAdressAndroidViewViewOnClickListener).setValue(handler));
                // read handler::clickLevel
                handlerClickLevelAndroidViewViewOnClickListener = (((mHandlerClickLevelAndroidViewViewOnClickListener == null) ? (mHandlerClickLevelAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mHandlerClickLevelAndroidViewViewOnClickListener).setValue(handler));
            }
        }
        // Mask 0x48: the show-bean bit or a full refresh.
        if ((dirtyFlags & 0x48L) != 0) {

            this.showNothing.setShowbean(showbean);
        }
        // Mask 0x42: the toolbar bit or a full refresh.
        if ((dirtyFlags & 0x42L) != 0) {

            this.toolBar.setToolbar(toolbar);
        }

        // Row-to-action mapping: 1 is company, 2 is contact, 3 is phone, 4 is level, 5 is
        // province, 6 is address. This order differs from the order in which the listeners were
        // built above.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView1.setOnClickListener(handlerClickCompanyAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(handlerClickContactAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(handlerClickPhoneAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(handlerClickLevelAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(handlerClickProvinceAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(handlerClickAdressAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // All six rows take their right-side visibility from the same single isUpdate value.
            // For example, isUpdate true passes true to each of them.
            this.mboundView1.setRightIsVisiable(handlerAddupdateIsUpdate);
            this.mboundView1.setText_right(handlerAddupdateCompanyName);
            this.mboundView2.setRightIsVisiable(handlerAddupdateIsUpdate);
            this.mboundView2.setText_right(handlerAddupdateContact);
            this.mboundView3.setRightIsVisiable(handlerAddupdateIsUpdate);
            this.mboundView3.setText_right(handlerAddupdateContactPhone);
            this.mboundView4.setRightIsVisiable(handlerAddupdateIsUpdate);
            this.mboundView4.setText_right(handlerAddupdateLevelText);
            this.mboundView5.setRightIsVisiable(handlerAddupdateIsUpdate);
            this.mboundView5.setText_right(handlerAddupdateProvinceAndCity);
            this.mboundView6.setRightIsVisiable(handlerAddupdateIsUpdate);
            this.mboundView6.setText_right(handlerAddupdateDetailAddress);
        }
        // Nested bindings run last, after their variables were set above, so they render the new
        // toolbar and show bean in this same pass.
        executeBindingsOn(toolBar);
        executeBindingsOn(showNothing);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.vellarex.bcrm.bcrm_android.application.view.handlers.ManageAddHandlers value;
        /**
         * Returns null for a null handler, so the row gets no listener instead of one whose
         * onClick would dereference null. Otherwise it returns itself, which lets the cached
         * instance be reused.
         */
        public OnClickListenerImpl setValue(com.vellarex.bcrm.bcrm_android.application.view.handlers.ManageAddHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's clickProvince.
            this.value.clickProvince(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.vellarex.bcrm.bcrm_android.application.view.handlers.ManageAddHandlers value;
        /**
         * Same pattern as above; this listener forwards to clickContact.
         */
        public OnClickListenerImpl1 setValue(com.vellarex.bcrm.bcrm_android.application.view.handlers.ManageAddHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickContact(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.vellarex.bcrm.bcrm_android.application.view.handlers.ManageAddHandlers value;
        /**
         * Same pattern; this listener forwards to clickCompany and is set on row 1.
         */
        public OnClickListenerImpl2 setValue(com.vellarex.bcrm.bcrm_android.application.view.handlers.ManageAddHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickCompany(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.vellarex.bcrm.bcrm_android.application.view.handlers.ManageAddHandlers value;
        /**
         * Same pattern; this listener forwards to clickPhone and is set on row 3.
         */
        public OnClickListenerImpl3 setValue(com.vellarex.bcrm.bcrm_android.application.view.handlers.ManageAddHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickPhone(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.vellarex.bcrm.bcrm_android.application.view.handlers.ManageAddHandlers value;
        /**
         * Same pattern; this listener forwards to clickAdress and is set on row 6.
         */
        public OnClickListenerImpl4 setValue(com.vellarex.bcrm.bcrm_android.application.view.handlers.ManageAddHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickAdress(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.vellarex.bcrm.bcrm_android.application.view.handlers.ManageAddHandlers value;
        /**
         * Same pattern; this listener forwards to clickLevel and is set on row 4.
         */
        public OnClickListenerImpl5 setValue(com.vellarex.bcrm.bcrm_android.application.view.handlers.ManageAddHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickLevel(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): addupdate
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): showNothing
        flag 3 (0x8L): showbean
        flag 4 (0x10L): toolBar
        flag 5 (0x20L): handler
        flag 6 (0x40L): null
    flag mapping end*/
}
