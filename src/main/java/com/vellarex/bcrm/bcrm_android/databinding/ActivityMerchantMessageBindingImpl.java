/*
 * Shows one merchant's registration details on a screen of seven CommonViewItem rows, plus an
 * included back toolbar and an included show page. The setters and change callbacks only OR bits
 * into mDirtyFlags under the object lock and then request a rebind. executeBindings takes a
 * snapshot of those bits and clears them. It then adds bits for each merchant field that say
 * whether the field is null and whether it equals R.string.kong, picks each row's right-hand text
 * from them, and passes the toolbar and show bean down to the included bindings.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellarex.bcrm.bcrm_android.BR;
import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.MerchantInfo;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;

public class ActivityMerchantMessageBindingImpl extends ActivityMerchantMessageBinding {

    /**
     * Describes the two included layouts attached to the root, at slot 0. The toolbar layout lands
     * in bindings slot 8 and the show page in slot 9 of the 23-slot array that mapBindings fills.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots, 10 through 22, in the bindings array, so the views with ids
     * can be passed to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 23 must match the count passed to mapBindings: slots 0 to 22 cover the root,
        // seven tagged rows, two includes and thirteen id views.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"common_back_toolbar", "show_page"},
            new int[] {8, 9},
            new int[] {com.vellarex.bcrm.bcrm_android.R.layout.common_back_toolbar, com.vellarex.bcrm.bcrm_android.R.layout.show_page});
        // Slots 1 to 7 are absent from this map; those CommonViewItem rows are found by their tags
        // instead, which the private constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.ll_layout, 10);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.sw_layout, 11);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.tw_basic_info, 12);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.lt_basic_info, 13);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.tw_business, 14);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.lt_business, 15);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.sw_forever_time, 16);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.rw_photo_list_one, 17);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.tw_framework, 18);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.lt_framework, 19);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.rw_photo_list_two, 20);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.bn_up, 21);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.bn_save, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Public entry point; it walks the root view once through mapBindings and hands the filled
     * slot array to the private constructor.
     */
    public ActivityMerchantMessageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the order the superclass constructor expects; the count
     * 4 is the number of local observable fields, ids 0 to 3, that onFieldChange handles.
     */
    private ActivityMerchantMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[21]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[4]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[6]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[1]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[3]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[7]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[2]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.support.v7.widget.RecyclerView) bindings[17]
            , (android.support.v7.widget.RecyclerView) bindings[20]
            , (com.vellarex.bcrm.bcrm_android.databinding.ShowPageBinding) bindings[9]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.SwitchView) bindings[16]
            , (android.widget.ScrollView) bindings[11]
            , (com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            );
        // The tags were only needed to locate these rows during mapBindings; clearing them leaves
        // the views' tags free after binding.
        this.cmCategory.setTag(null);
        this.cmEndTime.setTag(null);
        this.cmMerchantName.setTag(null);
        this.cmMerchantSimpleName.setTag(null);
        this.cmOrganizationCode.setTag(null);
        this.cmRegisterAddress.setTag(null);
        this.cmStartTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root as owned by this binding, then invalidateAll sets the full-rebind bit so
        // that the first executeBindings fills every row.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any existing bits with 0x20, the full-rebind bit, which passes every mask test in
     * executeBindings (0x30, 0x28 and 0x24). This also overwrites the all-ones starting value of
     * mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately
        // before a single rebind is requested.
        toolBar.invalidateAll();
        showNothing.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included binding still has unflushed bits; it
     * checks its own flags under the lock, as the setters write them.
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
     * Routes a generic variable id to its typed setter: 28 goes to merchant, 59 to toolbar and 65
     * to showbean. Any other id returns false and changes nothing, and the cast throws if the
     * object has the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setMerchant((MerchantInfo) variable);
        }
        else if (59 == variableId) {
            setToolbar((ToolBar) variable);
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
     * Sets bit 0x10, which falls inside the 0x30 mask that recomputes all seven rows. The merchant
     * is not registered as an observable, so only a new call to this setter refreshes the rows;
     * changes inside the merchant object do not.
     */
    @Override
    public void setMerchant(@Nullable MerchantInfo Merchant) {
        this.mMerchant = Merchant;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setToolbar(@Nullable ToolBar Toolbar) {
        // Registers the toolbar as local field 2, so that a later whole-object change reaches
        // onChangeToolbar; bit 0x4 then re-sends it to the included toolbar binding.
        updateRegistration(2, Toolbar);
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setShowbean(@Nullable ShowBean Showbean) {
        // Registers the show bean as local field 3; bit 0x8 together with 0x20 forms the 0x28 mask
        // that re-sends it to the show page include.
        updateRegistration(3, Showbean);
        this.mShowbean = Showbean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * Propagates the owner to both included bindings, since each one observes separately from this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        showNothing.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId follows the registration slots: 0 and 1 are the included bindings, while 2 and
     * 3 come from updateRegistration in setToolbar and setShowbean. It returns false for unknown
     * ids, so no rebind is triggered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding) object, fieldId);
            case 1 :
                return onChangeShowNothing((com.vellarex.bcrm.bcrm_android.databinding.ShowPageBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((ToolBar) object, fieldId);
            case 3 :
                return onChangeShowbean((ShowBean) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, a notification that the whole object changed; a change to a single
     * property id returns false and sets no bit.
     */
    private boolean onChangeToolBar(com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding ToolBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowNothing(com.vellarex.bcrm.bcrm_android.databinding.ShowPageBinding ShowNothing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses the same bit, 0x4, that setToolbar sets, so a change notification and a new toolbar
     * object both lead to the same re-send.
     */
    private boolean onChangeToolbar(ToolBar Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowbean(ShowBean Showbean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the queued binding pass. It snapshots and clears the bits, derives the row texts in
     * three phases (null bits, R.string.kong bits, text choice), then writes to the views and the
     * includes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock means that a setter called during this pass sets fresh bits for
        // the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables into locals once, so that the whole pass uses the same objects even
        // if a setter replaces a field meanwhile.
        MerchantInfo merchant = mMerchant;
        ToolBar toolbar = mToolbar;
        ShowBean showbean = mShowbean;
        java.lang.Long merchantBusinessTermEnd = null;
        java.lang.Long merchantBusinessTerm = null;
        java.lang.String merchantBusinessScope = null;
        java.lang.String merchantOrganizationCode = null;
        java.lang.String merchantRegisteredAddress = null;
        java.lang.String merchantRegisterNumber = null;
        java.lang.String merchantMerchantName = null;
        boolean merchantBusinessTermEndNull = false;
        boolean merchantBusinessTermNull = false;
        boolean merchantBusinessScopeNull = false;
        boolean merchantOrganizationCodeNull = false;
        boolean merchantRegisteredAddressNull = false;
        boolean merchantRegisterNumberNull = false;
        boolean merchantMerchantNameNull = false;
        boolean merchantBusinessTermEndEqualsKong = false;
        boolean merchantBusinessTermEqualsKong = false;
        boolean merchantBusinessScopeEqualsKong = false;
        boolean merchantOrganizationCodeEqualsKong = false;
        boolean merchantRegisteredAddressEqualsKong = false;
        boolean merchantRegisterNumberEqualsKong = false;
        boolean merchantMerchantNameEqualsKong = false;
        java.lang.String businessScopeText = null;
        java.lang.String organizationCodeText = null;
        java.lang.String startTimeText = null;
        java.lang.String endTimeText = null;
        java.lang.String categoryText = null;
        java.lang.String merchantNameText = null;
        java.lang.String registeredAddressText = null;
        java.lang.String startTimeValue = null;

        // Only a new merchant (0x10) or a full rebind (0x20) recomputes the rows. With a null
        // merchant, every getter result stays null, so every row takes its null fallback text.
        if ((dirtyFlags & 0x30L) != 0) {

                if (merchant != null) {
                    // read merchant.businessTermEnd
                    merchantBusinessTermEnd = merchant.getBusinessTermEnd();
                    // read merchant.businessTerm
                    merchantBusinessTerm = merchant.getBusinessTerm();
                    // read merchant.businessScope
                    merchantBusinessScope = merchant.getBusinessScope();
                    // read merchant.organizationCode
                    merchantOrganizationCode = merchant.getOrganizationCode();
                    // read merchant.registeredAddress
                    merchantRegisteredAddress = merchant.getRegisteredAddress();
                    // read merchant.registerNumber
                    merchantRegisterNumber = merchant.getRegisterNumber();
                    // read merchant.merchantName
                    merchantMerchantName = merchant.getMerchantName();
                }

                // These flags feed both the bit choice below and the fallback choice near the end
                // of the pass.
                merchantBusinessTermEndNull = (merchantBusinessTermEnd) == (null);
                merchantBusinessTermNull = (merchantBusinessTerm) == (null);
                merchantBusinessScopeNull = (merchantBusinessScope) == (null);
                merchantOrganizationCodeNull = (merchantOrganizationCode) == (null);
                merchantRegisteredAddressNull = (merchantRegisteredAddress) == (null);
                merchantRegisterNumberNull = (merchantRegisterNumber) == (null);
                merchantMerchantNameNull = (merchantMerchantName) == (null);
            // each field gets a "null" bit or a "present" bit; present fields are checked against R.string.kong below
            if((dirtyFlags & 0x30L) != 0) {
                // Each field sets exactly one of two snapshot bits. Business term end, for
                // example, sets 0x80000 when null or 0x40000 when present, and only the present
                // bit leads to the R.string.kong comparison.
                if(merchantBusinessTermEndNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                // Business term uses 0x800 for null and 0x400 for present; the present bit later
                // gates both the comparison and the reset of startTimeText.
                if(merchantBusinessTermNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(merchantBusinessScopeNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(merchantOrganizationCodeNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(merchantRegisteredAddressNull) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                // Register number uses 0x8000 for null and 0x4000 for present; this value is shown
                // in the cmMerchantSimpleName row.
                if(merchantRegisterNumberNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(merchantMerchantNameNull) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        }


        // 0x5445400 is the OR of all seven present bits (0x4000000, 0x1000000, 0x400000, 0x40000,
        // 0x4000, 0x1000 and 0x400), so this phase runs if at least one field is non-null.
        if ((dirtyFlags & 0x5445400L) != 0) {

            // Compares the end term with R.string.kong, read through cmEndTime's resources, and
            // records the outcome as 0x80 for equal or 0x40 for not equal.
            if ((dirtyFlags & 0x40000L) != 0) {
                if (merchant != null) {
                    // read merchant.businessTermEnd
                    merchantBusinessTermEnd = merchant.getBusinessTermEnd();
                }
                // The null check avoids calling equals on a missing value; the EqualsKong flag
                // then stays false.
                if (merchantBusinessTermEnd != null) {
                    merchantBusinessTermEndEqualsKong = merchantBusinessTermEnd.equals(cmEndTime.getResources().getString(R.string.kong));
                }
                if(merchantBusinessTermEndEqualsKong) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // For the start term, equal to R.string.kong sets 0x20000; otherwise 0x10000 is set,
            // and that bit later makes merchant.setTime format the value.
            if ((dirtyFlags & 0x400L) != 0) {
                if (merchant != null) {
                    // read merchant.businessTerm
                    merchantBusinessTerm = merchant.getBusinessTerm();
                }
                if (merchantBusinessTerm != null) {
                    merchantBusinessTermEqualsKong = merchantBusinessTerm.equals(cmStartTime.getResources().getString(R.string.kong));
                }
                if(merchantBusinessTermEqualsKong) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // For business scope, the outcome goes to 0x200 or 0x100, but the text choice below
            // reads the EqualsKong flag directly.
            if ((dirtyFlags & 0x1000L) != 0) {
                if (merchant != null) {
                    // read merchant.businessScope
                    merchantBusinessScope = merchant.getBusinessScope();
                }
                if (merchantBusinessScope != null) {
                    merchantBusinessScopeEqualsKong = merchantBusinessScope.equals(cmCategory.getResources().getString(R.string.kong));
                }
                if(merchantBusinessScopeEqualsKong) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                if (merchant != null) {
                    // read merchant.organizationCode
                    merchantOrganizationCode = merchant.getOrganizationCode();
                }
                if (merchantOrganizationCode != null) {
                    merchantOrganizationCodeEqualsKong = merchantOrganizationCode.equals(cmOrganizationCode.getResources().getString(R.string.kong));
                }
                if(merchantOrganizationCodeEqualsKong) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                if (merchant != null) {
                    // read merchant.registeredAddress
                    merchantRegisteredAddress = merchant.getRegisteredAddress();
                }
                if (merchantRegisteredAddress != null) {
                    merchantRegisteredAddressEqualsKong = merchantRegisteredAddress.equals(cmRegisterAddress.getResources().getString(R.string.kong));
                }
                if(merchantRegisteredAddressEqualsKong) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                if (merchant != null) {
                    // read merchant.registerNumber
                    merchantRegisterNumber = merchant.getRegisterNumber();
                }
                if (merchantRegisterNumber != null) {
                    merchantRegisterNumberEqualsKong = merchantRegisterNumber.equals(cmMerchantSimpleName.getResources().getString(R.string.kong));
                }
                if(merchantRegisterNumberEqualsKong) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            // Example: a merchant name equal to R.string.kong sets 0x4000000 and then 0x80000000,
            // so the row shows R.string.bitianyuyingyezhizhaogongsi instead of the raw name.
            if ((dirtyFlags & 0x4000000L) != 0) {
                if (merchant != null) {
                    // read merchant.merchantName
                    merchantMerchantName = merchant.getMerchantName();
                }
                if (merchantMerchantName != null) {
                    merchantMerchantNameEqualsKong = merchantMerchantName.equals(cmMerchantName.getResources().getString(R.string.kong));
                }
                if(merchantMerchantNameEqualsKong) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
        }

        // A present scope equal to R.string.kong becomes R.string.bitianyuyingyezhizhaoyi; any
        // other present scope is shown as it is.
        if ((dirtyFlags & 0x1000L) != 0) {
                businessScopeText = merchantBusinessScopeEqualsKong ? cmCategory.getResources().getString(R.string.bitianyuyingyezhizhaoyi) : merchantBusinessScope;
        }
        // When the present bit is missing, the address local is set to null, so the choice near
        // the end relies only on the null flag and never on a value left over from reading.
        if ((dirtyFlags & 0x1000000L) != 0) {
                if(merchantRegisteredAddressEqualsKong) {
                    merchantRegisteredAddress = cmRegisterAddress.getResources().getString(R.string.bitianyuyingyezhizhaozhusuo);
                }
        }
        else {
                merchantRegisteredAddress = null;
        }
        // The register number takes R.string.bitian when it equals R.string.kong, and is set to
        // null when it is absent.
        if ((dirtyFlags & 0x4000L) != 0) {
                if(merchantRegisterNumberEqualsKong) {
                    merchantRegisterNumber = cmMerchantSimpleName.getResources().getString(R.string.bitian);
                }
        }
        else {
                merchantRegisterNumber = null;
        }
        if ((dirtyFlags & 0x4000000L) != 0) {
                if(merchantMerchantNameEqualsKong) {
                    merchantMerchantName = cmMerchantName.getResources().getString(R.string.bitianyuyingyezhizhaogongsi);
                }
        }
        else {
                merchantMerchantName = null;
        }
        // The organization code takes R.string.bitian when it equals R.string.kong; otherwise the
        // raw code is kept.
        if ((dirtyFlags & 0x400000L) != 0) {
                organizationCodeText = merchantOrganizationCodeEqualsKong ? cmOrganizationCode.getResources().getString(R.string.bitian) : merchantOrganizationCode;
        }
        // Bit 0x10000 means the start term is present and does not equal R.string.kong;
        // merchant.setTime turns the Long into the displayed text.
        if ((dirtyFlags & 0x10000L) != 0) {
                if (merchant != null) {
                    startTimeText = merchant.setTime(merchantBusinessTerm);
                }
        }
        // Bit 0x40 means the end term is present and does not equal R.string.kong, so
        // merchant.setTime formats it the same way.
        if ((dirtyFlags & 0x40L) != 0) {
                if (merchant != null) {
                    endTimeText = merchant.setTime(merchantBusinessTermEnd);
                }
        }
        // Runs after the formatting step, so an end term equal to R.string.kong overrides the
        // formatted text with R.string.dianjichangqi.
        if ((dirtyFlags & 0x40000L) != 0) {
                if(merchantBusinessTermEndEqualsKong) {
                    endTimeText = cmEndTime.getResources().getString(R.string.dianjichangqi);
                }
        }
        else {
                endTimeText = null;
        }

        // This is where the null flags take effect. Each null field gets a fixed resource text; a
        // non-null field keeps the text chosen above.
        if ((dirtyFlags & 0x30L) != 0) {
                categoryText = (merchantBusinessScopeNull) ? cmCategory.getResources().getString(R.string.bitianyuyingyezhizhaoyi) : businessScopeText;
                // This overwrites the null register number with R.string.bitian, so the
                // cmMerchantSimpleName row never shows an empty value.
                if(merchantRegisterNumberNull) {
                    merchantRegisterNumber = cmMerchantSimpleName.getResources().getString(R.string.bitian);
                }
                if(merchantOrganizationCodeNull) {
                    organizationCodeText = cmOrganizationCode.getResources().getString(R.string.bitian);
                }
                registeredAddressText = (merchantRegisteredAddressNull) ? cmRegisterAddress.getResources().getString(R.string.bitianyuyingyezhizhaozhusuo) : merchantRegisteredAddress;
                merchantNameText = (merchantMerchantNameNull) ? cmMerchantName.getResources().getString(R.string.bitianyuyingyezhizhaogongsi) : merchantMerchantName;
        }
        else {
                // Without a merchant or full-rebind bit, every text is cleared, but the writes to
                // the views below are skipped in that case anyway.
                organizationCodeText = null;
                registeredAddressText = null;
                merchantNameText = null;
                categoryText = null;
                merchantRegisterNumber = null;
        }
        // Runs after the setTime formatting, so a start term equal to R.string.kong is replaced by
        // R.string.bitian.
        if ((dirtyFlags & 0x400L) != 0) {
                if(merchantBusinessTermEqualsKong) {
                    startTimeText = cmStartTime.getResources().getString(R.string.bitian);
                }
        }
        else {
                startTimeText = null;
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // Example: a null business term sets 0x800 and not 0x400, so startTimeText is set
                // to null and the row shows R.string.bitian.
                startTimeValue = (merchantBusinessTermNull) ? cmStartTime.getResources().getString(R.string.bitian) : startTimeText;
                // A null end term shows R.string.dianjichangqi, the same text used when the end
                // term equals R.string.kong.
                if(merchantBusinessTermEndNull) {
                    endTimeText = cmEndTime.getResources().getString(R.string.dianjichangqi);
                }
        }
        else {
                endTimeText = null;
                startTimeValue = null;
        }

        // All seven rows are written together whenever the merchant or the full-rebind bit is set,
        // even if only one field changed.
        if ((dirtyFlags & 0x30L) != 0) {
                cmCategory.setText_right(categoryText);
                cmEndTime.setText_right(endTimeText);
                cmMerchantName.setText_right(merchantNameText);
                cmMerchantSimpleName.setText_right(merchantRegisterNumber);
                cmOrganizationCode.setText_right(organizationCodeText);
                cmRegisterAddress.setText_right(registeredAddressText);
                cmStartTime.setText_right(startTimeValue);
        }
        // 0x28 means a new or changed show bean (0x8) or a full rebind (0x20); 0x24 below is the
        // same test for the toolbar.
        if ((dirtyFlags & 0x28L) != 0) {
                showNothing.setShowbean(showbean);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                toolBar.setToolbar(toolbar);
        }
        // Flushes the included bindings' own pending work in the same pass, so the values set on
        // them just above appear with this frame.
        executeBindingsOn(toolBar);
        executeBindingsOn(showNothing);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
