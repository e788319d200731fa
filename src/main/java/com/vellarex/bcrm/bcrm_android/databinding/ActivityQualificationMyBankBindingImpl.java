/*
 * Binds the qualification screen layout to five variables and pushes derived values into its
 * views. Setters and observer callbacks record pending work as bits in mDirtyFlags under the
 * instance lock and request a rebind. executeBindings later takes and clears those bits in one
 * step and recomputes only the outputs whose bits are set. It then runs the two included bindings,
 * toolBar and showNothing. Two Boolean variables choose between R.string.bitian and
 * R.string.feibitian for the right-hand text of three CommonViewItem views. The ToolBar and
 * ShowBean objects are passed unchanged to the included bindings.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellarex.bcrm.bcrm_android.R;

public class ActivityQualificationMyBankBindingImpl extends ActivityQualificationMyBankBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 44 binding slots. Slot 0 is the root, and it holds the toolbar include in
        // slot 4 and the show_page include in slot 5. Slots 1 to 3 appear in neither table; they
        // hold the three views whose tags the constructor clears.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(44);
        sIncludes.setIncludes(0, 
            new String[] {"common_back_toolbar", "show_page"},
            new int[] {4, 5},
            new int[] {com.vellarex.bcrm.bcrm_android.R.layout.common_back_toolbar,
                com.vellarex.bcrm.bcrm_android.R.layout.show_page});
        // These views are reached by id only. Each id maps to one slot from 6 to 43, so
        // mapBindings can place the view at that index of the array it hands to the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.ll_layout, 6);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.sw_layout, 7);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.lt_identification, 8);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.cm_identification_one, 9);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.rw_identification_one, 10);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.cm_identification_two, 11);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.rw_identification_two, 12);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.lt_license, 13);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.rw_license, 14);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.lt_organization, 15);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.rw_organization, 16);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.lt_license_open, 17);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.rw_license_open, 18);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.lt_place, 19);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.cm_place, 20);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.ll_store, 21);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.cm_store, 22);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.rw_store, 23);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.cm_indoor, 24);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.rw_indoor, 25);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.cm_indoor_cashier, 26);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.rw_indoor_cashier, 27);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.ll_agreement, 28);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.cm_agreement, 29);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.rw_agreement, 30);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.cm_group_photo, 31);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.rw_group_photo, 32);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.cm_other, 33);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.rw_other, 34);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.ll_sms, 35);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.tv_sms_phonenum, 36);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.tv_sms, 37);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.tv_sms_get, 38);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.cx_portocol, 39);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.tv_check, 40);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.tv_portocol, 41);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.bn_previous_step, 42);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.bn_commit, 43);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root once and fills a 44-entry array using sIncludes
     * and sViewsWithIds. The private constructor then unpacks that array by index.
     */
    public ActivityQualificationMyBankBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityQualificationMyBankBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local slots, 0 to 3, which match the cases in
        // onFieldChange. Each cast takes the array entry for one view or included binding, so
        // every index here must agree with the static tables above.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[43]
            , (android.widget.Button) bindings[42]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[29]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[31]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[9]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[11]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[24]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[26]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[1]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[3]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[2]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[33]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[20]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[22]
            , (android.widget.CheckBox) bindings[39]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.support.v7.widget.RecyclerView) bindings[30]
            , (android.support.v7.widget.RecyclerView) bindings[32]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[25]
            , (android.support.v7.widget.RecyclerView) bindings[27]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[18]
            , (android.support.v7.widget.RecyclerView) bindings[16]
            , (android.support.v7.widget.RecyclerView) bindings[34]
            , (android.support.v7.widget.RecyclerView) bindings[23]
            , (com.vellarex.bcrm.bcrm_android.databinding.ShowPageBinding) bindings[5]
            , (android.widget.ScrollView) bindings[7]
            , (com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            );
        // After mapping has located them, this clears the tags on the root view and on the three
        // items whose text executeBindings writes.
        this.activityMerchantManager.setTag(null);
        this.cmLicense.setTag(null);
        this.cmLicenseOpen.setTag(null);
        this.cmOrganization.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set. This call narrows it to the all bit, so the first
        // executeBindings fills every bound view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the all bit 0x80. That bit alone passes every mask tested in
     * executeBindings (0x90, 0xc0, 0x88, 0x84), so finer bits add nothing. The call then cascades
     * to both includes before scheduling a single rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 toolBar include, 0x2 showNothing include, 0x4 toolbar variable, 0x8
                // showbean, 0x10 isBiTianOth, 0x40 isBiTianOrg, 0x80 everything.
                mDirtyFlags = 0x80L;
        }
        toolBar.invalidateAll();
        showNothing.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding or either include still has unapplied changes. Its own flags
     * are checked first under the lock, then each include in turn.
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
     * Routes a value to its typed setter by numeric id. An unmatched id returns false and changes
     * nothing. A value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22: isBiTianOth, 25: info, 59: toolbar, 53: isBiTianOrg, 65: showbean
        if (22 == variableId) {
            setIsBiTianOth((Boolean) variable);
        }
        else if (25 == variableId) {
            setInfo((com.vellarex.bcrm.bcrm_android.application.component.modle.signing.mybank.ThirdStepInfo) variable);
        }
        else if (59 == variableId) {
            setToolbar((com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar) variable);
        }
        else if (53 == variableId) {
            setIsBiTianOrg((Boolean) variable);
        }
        else if (65 == variableId) {
            setShowbean((com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 makes the next executeBindings recompute the right-hand text of cmLicenseOpen and
     * cmOrganization. notifyPropertyChanged(22) then tells observers of this binding, and
     * requestRebind schedules the pass.
     */
    @Override
    public void setIsBiTianOth(@Nullable Boolean IsBiTianOth) {
        this.mIsBiTianOth = IsBiTianOth;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setInfo(@Nullable com.vellarex.bcrm.bcrm_android.application.component.modle.signing.mybank.ThirdStepInfo Info) {
        this.mInfo = Info;
    }

    @Override
    public void setToolbar(@Nullable com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar Toolbar) {
        // Moves observation slot 2 to the new ToolBar. Its later whole-object change notifications
        // then reach onChangeToolbar and set bit 0x4 again.
        updateRegistration(2, Toolbar);
        this.mToolbar = Toolbar;
        synchronized(this) {
            // Bit 0x4 is the bit that makes executeBindings hand the toolbar to the included
            // toolBar binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setIsBiTianOrg(@Nullable Boolean IsBiTianOrg) {
        this.mIsBiTianOrg = IsBiTianOrg;
        synchronized(this) {
            // Bit 0x40 drives only the right-hand text of cmLicense.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setShowbean(@Nullable com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean Showbean) {
        // Slot 3 observes the ShowBean, so its own change notifications set bit 0x8 through
        // onChangeShowbean.
        updateRegistration(3, Showbean);
        this.mShowbean = Showbean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both includes so they observe with the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        showNothing.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a notification from observed slot 0 to 3 to its handler. A true result makes the base
     * class schedule a rebind. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding) object, fieldId);
            case 1 :
                return onChangeShowNothing((com.vellarex.bcrm.bcrm_android.databinding.ShowPageBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar) object, fieldId);
            case 3 :
                return onChangeShowbean((com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change of the whole object, marks bit 0x1 and returns true. Notifications
     * for single properties return false and schedule nothing.
     */
    private boolean onChangeToolBar(com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding ToolBar, int fieldId) {
        switch (fieldId) {
            // 0: any property changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for the show_page include, marking bit 0x2.
     */
    private boolean onChangeShowNothing(com.vellarex.bcrm.bcrm_android.databinding.ShowPageBinding ShowNothing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule, but 0x4 is also the bit setToolbar sets. So either a new ToolBar or a change
     * inside the current one makes the toolbar be passed on again.
     */
    private boolean onChangeToolbar(com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for the ShowBean, sharing bit 0x8 with setShowbean.
     */
    private boolean onChangeShowbean(com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean Showbean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen in one locked step. A setter that runs during this
        // pass therefore sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so every output in this pass sees the same
        // value.
        java.lang.Boolean isBiTianOth = mIsBiTianOth;
        java.lang.Boolean androidDatabindingViewDataBindingSafeUnboxIsBiTianOth = false;
        java.lang.String isBiTianOrgCmOrganizationAndroidStringBitianCmOrganizationAndroidStringFeibitian = null;
        java.lang.String isBiTianOrgCmLicenseOpenAndroidStringBitianCmLicenseOpenAndroidStringFeibitian = null;
        com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar toolbar = mToolbar;
        java.lang.String isBiTianOrgCmLicenseAndroidStringBitianCmLicenseAndroidStringFeibitian = null;
        java.lang.Boolean isBiTianOrg = mIsBiTianOrg;
        java.lang.Boolean androidDatabindingViewDataBindingSafeUnboxIsBiTianOrg = false;
        com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean showbean = mShowbean;

        // 0x90 is isBiTianOth's bit 0x10 plus the all bit 0x80. The two string locals carry
        // isBiTianOrg in their names, but the code fills them from isBiTianOth. Example: after
        // setIsBiTianOth(null), safeUnbox turns null into false, so cmLicenseOpen and
        // cmOrganization both receive R.string.feibitian.
        if ((dirtyFlags & 0x90L) != 0) {

                    // read ViewDataBinding.safeUnbox(isBiTianOth)
                    androidDatabindingViewDataBindingSafeUnboxIsBiTianOth = ViewDataBinding.safeUnbox(isBiTianOth);
                // The bits 0x100 to 0x800 record the chosen branch only in the local copy and
                // never reach mDirtyFlags.
                if((dirtyFlags & 0x90L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxIsBiTianOth) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read ViewDataBinding.safeUnbox(isBiTianOth) ? @string/bitian : @string/feibitian
                    isBiTianOrgCmLicenseOpenAndroidStringBitianCmLicenseOpenAndroidStringFeibitian = androidDatabindingViewDataBindingSafeUnboxIsBiTianOth ? cmLicenseOpen.getResources().getString(R.string.bitian) : cmLicenseOpen.getResources().getString(R.string.feibitian);
                    // read ViewDataBinding.safeUnbox(isBiTianOth) ? @string/bitian : @string/feibitian
                    isBiTianOrgCmOrganizationAndroidStringBitianCmOrganizationAndroidStringFeibitian = androidDatabindingViewDataBindingSafeUnboxIsBiTianOth ? cmOrganization.getResources().getString(R.string.bitian) : cmOrganization.getResources().getString(R.string.feibitian);
        }
        // 0xc0 is isBiTianOrg's bit 0x40 plus 0x80. Example: setIsBiTianOrg(true) gives cmLicense
        // R.string.bitian, and the other two items are not rewritten in that pass.
        if ((dirtyFlags & 0xc0L) != 0) {

                    // read ViewDataBinding.safeUnbox(isBiTianOrg)
                    androidDatabindingViewDataBindingSafeUnboxIsBiTianOrg = ViewDataBinding.safeUnbox(isBiTianOrg);
                if((dirtyFlags & 0xc0L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxIsBiTianOrg) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read ViewDataBinding.safeUnbox(isBiTianOrg) ? @string/bitian : @string/feibitian
                    isBiTianOrgCmLicenseAndroidStringBitianCmLicenseAndroidStringFeibitian = androidDatabindingViewDataBindingSafeUnboxIsBiTianOrg ? cmLicense.getResources().getString(R.string.bitian) : cmLicense.getResources().getString(R.string.feibitian);
        }

        // Views are written only after all values are computed, each behind the same mask used to
        // compute its value. A view is therefore never set from a local still holding its null
        // default.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.cmLicense.setText_right(isBiTianOrgCmLicenseAndroidStringBitianCmLicenseAndroidStringFeibitian);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.cmLicenseOpen.setText_right(isBiTianOrgCmLicenseOpenAndroidStringBitianCmLicenseOpenAndroidStringFeibitian);
            this.cmOrganization.setText_right(isBiTianOrgCmOrganizationAndroidStringBitianCmOrganizationAndroidStringFeibitian);
        }
        // 0x88 means a new or changed ShowBean, or a full invalidate. A null showbean is passed to
        // the include as is.
        if ((dirtyFlags & 0x88L) != 0) {
            this.showNothing.setShowbean(showbean);
        }
        // 0x84 means a new or changed ToolBar, or a full invalidate.
        if ((dirtyFlags & 0x84L) != 0) {
            this.toolBar.setToolbar(toolbar);
        }
        // Included bindings run last, so the values just handed to them are applied in this same
        // pass.
        executeBindingsOn(toolBar);
        executeBindingsOn(showNothing);
    }
}
