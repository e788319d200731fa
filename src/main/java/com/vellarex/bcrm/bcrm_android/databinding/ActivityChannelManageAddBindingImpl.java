/*
 * Binds the channel-add screen's layout: six CommonViewItem rows show fields of a
 * ShowListAddUpdate model and pass clicks to a ManageAddHandlers, while an included back-toolbar
 * binding receives a ToolBar model. Each setter stores its variable, sets one bit in mDirtyFlags
 * and asks for a rebind. The two observable models also raise their bit through onFieldChange when
 * they announce a whole-object change. executeBindings takes and clears the bits, updates only the
 * row groups whose bits are set, then runs the toolbar's own pending bindings. Every read and
 * write of mDirtyFlags happens under the instance lock, so a bit set while a pass runs is kept for
 * the next pass.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.view.handlers.ManageAddHandlers;

public class ActivityChannelManageAddBindingImpl extends ActivityChannelManageAddBinding  {

    /**
     * Describes one include in the root layout (index 0): the common_back_toolbar layout, whose
     * binding is placed in slot 7 of the 8-slot array that mapBindings fills.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id alone; every bound view is found through its
     * position in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_back_toolbar"},
            new int[] {7},
            new int[] {R.layout.common_back_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * The six form rows, filled from bindings slots 1 to 6; each gets its right-side text and
     * visibility from the model and its click listener from the handler.
     */
    @NonNull
    private final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem companyView;
    @NonNull
    private final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem contactView;
    @NonNull
    private final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem phoneView;
    @NonNull
    private final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem levelView;
    @NonNull
    private final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem provinceView;
    @NonNull
    private final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem addressView;
    // variables
    private OnClickListenerImpl provinceClickListener;
    /**
     * Listener objects are created on the first bind with a non-null handler and then reused; a
     * later rebind only swaps the handler they call.
     */
    private OnClickListenerImpl1 contactClickListener;
    private OnClickListenerImpl2 companyClickListener;
    private OnClickListenerImpl3 phoneClickListener;
    private OnClickListenerImpl4 addressClickListener;
    private OnClickListenerImpl5 levelClickListener;

    public ActivityChannelManageAddBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 8 slots: 0 is the root layout, 1 to 6
        // the rows, 7 the included toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChannelManageAddBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observed fields, matching onFieldChange cases 0 to 2; slot 7
        // becomes the toolBar field held by the superclass.
        super(bindingComponent, root, 3
            , (com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once it has been found, so the tag no longer carries the
        // marker mapBindings used.
        this.rootLayout.setTag(null);
        this.companyView = (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[1];
        this.companyView.setTag(null);
        this.contactView = (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[2];
        this.contactView.setTag(null);
        this.phoneView = (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[3];
        this.phoneView.setTag(null);
        this.levelView = (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[4];
        this.levelView.setTag(null);
        this.provinceView = (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[5];
        this.provinceView.setTag(null);
        this.addressView = (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[6];
        this.addressView.setTag(null);
        // Stores this binding on the root view so a later bind on that view returns this same
        // instance.
        setRootTag(root);
        // Forces a full first bind before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 4 is set, yet it belongs to every mask executeBindings tests (0x11,
                // 0x18, 0x12); for example 0x10 & 0x18 = 0x10 is non-zero, so all three groups
                // rebind.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the included toolbar too, so its views refresh in the same pass through
        // executeBindingsOn.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local bit is set, or if the included toolbar still has work of its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that matches none of the three variables returns false, telling the caller the
        // variable does not belong to this layout.
        if (64 == variableId) {
            setAddupdate((com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.ShowListAddUpdate) variable);
        }
        else if (1 == variableId) {
            setHandler((com.vellarex.bcrm.bcrm_android.application.view.handlers.ManageAddHandlers) variable);
        }
        else if (59 == variableId) {
            setToolbar((com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddupdate(@Nullable com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.ShowListAddUpdate Addupdate) {
        // Registers the model under local field 0, so its change notifications reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Addupdate);
        this.mAddupdate = Addupdate;
        synchronized(this) {
            // Bit 0 selects the text and visibility group (mask 0x11) in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.vellarex.bcrm.bcrm_android.application.view.handlers.ManageAddHandlers Handler) {
        // The handler is not registered for change callbacks, so its listeners refresh only when
        // setHandler is called again; bit 3 selects the listener group (mask 0x18).
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setToolbar(@Nullable com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar Toolbar) {
        // Registered under local field 1; bit 1 selects the toolbar push (mask 0x12).
        updateRegistration(1, Toolbar);
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar binding runs under the same lifecycle owner as this
        // layout.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAddupdate((com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.ShowListAddUpdate) object, fieldId);
            case 1 :
                return onChangeToolbar((com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar) object, fieldId);
            case 2 :
                return onChangeToolBar((com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddupdate(com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.ShowListAddUpdate Addupdate, int fieldId) {
        // fieldId 0 is the whole-object change; a notification for one property returns false and
        // leaves the rows as last bound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar Toolbar, int fieldId) {
        // Same rule as for the model: only a whole-object change of the ToolBar marks bit 1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(CommonBackToolbarBinding ToolBar, int fieldId) {
        // Bit 2 is for the included binding and again only for fieldId 0.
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
            // Snapshot and clear under the lock: a setter that runs during this pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addupdateLevelText = null;
        java.lang.String addupdateDetailAddress = null;
        com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.ShowListAddUpdate addupdate = mAddupdate;
        java.lang.String addupdateProvinceAndCity = null;
        java.lang.String addupdateCompanyName = null;
        java.lang.String addupdateContact = null;
        com.vellarex.bcrm.bcrm_android.application.view.handlers.ManageAddHandlers handler = mHandler;
        java.lang.String addupdateContactPhone = null;
        // Defaults for a null model: every row gets null text and setRightIsVisiable(false).
        boolean addupdateIsUpdate = false;
        com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar toolbar = mToolbar;

        if ((dirtyFlags & 0x11L) != 0) {



                // Model fields are read only when bit 0 or bit 4 is set; with dirtyFlags 0x8
                // (handler only) nothing is read and the row texts stay as they were.
                if (addupdate != null) {
                    // read ShowListAddUpdate.contactPhone
                    addupdateContactPhone = addupdate.getContactPhone();
                    // read ShowListAddUpdate.levelText
                    addupdateLevelText = addupdate.getLevelText();
                    // read ShowListAddUpdate.provinceAndCity
                    addupdateProvinceAndCity = addupdate.getProvinceAndCity();
                    // read ShowListAddUpdate.detailAddress
                    addupdateDetailAddress = addupdate.getDetailAddress();
                    // read ShowListAddUpdate.update
                    addupdateIsUpdate = addupdate.isUpdate();
                    // read ShowListAddUpdate.companyName
                    addupdateCompanyName = addupdate.getCompanyName();
                    // read ShowListAddUpdate.contact
                    addupdateContact = addupdate.getContact();
                }
        }
        android.view.View.OnClickListener handlerClickLevelAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerClickProvinceAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerClickContactAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerClickCompanyAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerClickPhoneAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerClickAdressAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x18L) != 0) {



                // With a null handler all six listeners stay null and the rows' listeners are
                // cleared below; otherwise each stub is pointed at the current handler.
                if (handler != null) {
                    // read handler::clickLevel
                    handlerClickLevelAndroidViewViewOnClickListener = (((levelClickListener == null) ? (levelClickListener = new OnClickListenerImpl5()) : levelClickListener).setValue(handler));
                    // read handler::clickProvince
                    handlerClickProvinceAndroidViewViewOnClickListener = (((provinceClickListener == null) ? (provinceClickListener = new OnClickListenerImpl()) : provinceClickListener).setValue(handler));
                    // read handler::clickContact
                    handlerClickContactAndroidViewViewOnClickListener = (((contactClickListener == null) ? (contactClickListener = new OnClickListenerImpl1()) : contactClickListener).setValue(handler));
                    // read handler::clickCompany
                    handlerClickCompanyAndroidViewViewOnClickListener = (((companyClickListener == null) ? (companyClickListener = new OnClickListenerImpl2()) : companyClickListener).setValue(handler));
                    // read handler::clickPhone
                    handlerClickPhoneAndroidViewViewOnClickListener = (((phoneClickListener == null) ? (phoneClickListener = new OnClickListenerImpl3()) : phoneClickListener).setValue(handler));
                    // read handler::clickAdress
                    handlerClickAdressAndroidViewViewOnClickListener = (((addressClickListener == null) ? (addressClickListener = new OnClickListenerImpl4()) : addressClickListener).setValue(handler));
                }
        }

        if ((dirtyFlags & 0x11L) != 0) {

            // One isUpdate value drives the right-side visibility of all six rows.
            this.companyView.setRightIsVisiable(addupdateIsUpdate);
            this.companyView.setText_right(addupdateCompanyName);
            this.contactView.setRightIsVisiable(addupdateIsUpdate);
            this.contactView.setText_right(addupdateContact);
            this.phoneView.setRightIsVisiable(addupdateIsUpdate);
            this.phoneView.setText_right(addupdateContactPhone);
            this.levelView.setRightIsVisiable(addupdateIsUpdate);
            this.levelView.setText_right(addupdateLevelText);
            this.provinceView.setRightIsVisiable(addupdateIsUpdate);
            this.provinceView.setText_right(addupdateProvinceAndCity);
            this.addressView.setRightIsVisiable(addupdateIsUpdate);
            this.addressView.setText_right(addupdateDetailAddress);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.companyView.setOnClickListener(handlerClickCompanyAndroidViewViewOnClickListener);
            this.contactView.setOnClickListener(handlerClickContactAndroidViewViewOnClickListener);
            this.phoneView.setOnClickListener(handlerClickPhoneAndroidViewViewOnClickListener);
            this.levelView.setOnClickListener(handlerClickLevelAndroidViewViewOnClickListener);
            this.provinceView.setOnClickListener(handlerClickProvinceAndroidViewViewOnClickListener);
            this.addressView.setOnClickListener(handlerClickAdressAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // toolbar may be null; the included binding does its own rendering from it.
            this.toolBar.setToolbar(toolbar);
        }
        // Runs the toolbar binding's pending work right after this layout's, in the same pass.
        executeBindingsOn(toolBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that onClick forwards to.
         */
        private ManageAddHandlers value;
        public OnClickListenerImpl setValue(ManageAddHandlers value) {
            this.value = value;
            // Returning null for a null handler lets the caller hand the result straight to
            // setOnClickListener, clearing the listener rather than attaching one with no handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to the province row.
            value.clickProvince(arg0); 
        }
    }
    /**
     * Same pattern, forwarding the contact row's click to clickContact.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ManageAddHandlers value;
        public OnClickListenerImpl1 setValue(ManageAddHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.clickContact(arg0); 
        }
    }
    /**
     * Same pattern, for the company row.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ManageAddHandlers value;
        public OnClickListenerImpl2 setValue(ManageAddHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.clickCompany(arg0); 
        }
    }
    /**
     * Same pattern, for the phone row.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private ManageAddHandlers value;
        public OnClickListenerImpl3 setValue(ManageAddHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.clickPhone(arg0); 
        }
    }
    /**
     * Same pattern, for the address row, calling clickAdress.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private ManageAddHandlers value;
        public OnClickListenerImpl4 setValue(ManageAddHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.clickAdress(arg0); 
        }
    }
    /**
     * Same pattern, for the level row.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private ManageAddHandlers value;
        public OnClickListenerImpl5 setValue(ManageAddHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.clickLevel(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addupdate
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): toolBar
        flag 3 (0x8L): handler
        flag 4 (0x10L): null
      flag mapping end*/
}
