/*
 * Binds a settlement-information screen to its data. A SecondStepInfo record, a merchant name, a
 * ShowBean and a ToolBar model fill a column of CommonViewItem rows, a hint TextView and two
 * included layouts. Each setter stores its value, ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the object lock, works out text
 * and visibility for the rows whose inputs changed, and pushes the results to the views. Blank
 * fields are shown with the R.string.bitian text instead of their value. The included toolbar and
 * show-page bindings are forwarded lifecycle owners, invalidation and execution alongside this
 * one.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.stringutils.ConstriantString;

/**
 * Extends ActivitySettlementInfomationBinding, whose constructor receives the views cast below and
 * declares the m-prefixed fields that the setters write here.
 */
public class ActivitySettlementInfomationBindingImpl extends ActivitySettlementInfomationBinding  {

    /**
     * Describes the two included layouts inside the root view at slot 0, so that mapBindings can
     * bind them as nested bindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the view ids of four views that have no data expressions to the bindings-array slots
     * they are stored in.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 22, matching the slot count passed to mapBindings, so every index used below is in
        // range.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(22);
        // The common_back_toolbar include goes to slot 16 and the show_page include goes to slot
        // 17. Both sit under root slot 0 and become the toolBar and showNothing bindings.
        sIncludes.setIncludes(0, 
            new String[] {"common_back_toolbar", "show_page"},
            new int[] {16, 17},
            new int[] { com.vellarex.bcrm.bcrm_android.R.layout.common_back_toolbar,
                com.vellarex.bcrm.bcrm_android.R.layout.show_page});
        // Slots 18 to 21 hold ll_layout, sw_layout, bn_previous_step and bn_next. Slots 0 to 15
        // are views found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.ll_layout, 18);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.sw_layout, 19);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.bn_previous_step, 20);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.bn_next, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * The hint TextView whose text is built from the account type and the merchant or bank
     * certificate name. mboundView14 is the row container that is shown only for one settle mode.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Scans the inflated root view once and collects 22 views and nested bindings into an array,
     * then hands that array to the private constructor.
     */
    public ActivitySettlementInfomationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Takes views out of the bindings array by slot index. The index for each cast must agree with
     * the layout of sIncludes and sViewsWithIds above.
     */
    private ActivitySettlementInfomationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields. It matches ids 0 to 3 handled in
        // onFieldChange: the two included bindings and the ShowBean and ToolBar models.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[20]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[4]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[8]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[10]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[13]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[12]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[15]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[2]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[1]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[7]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[5]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[6]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (com.vellarex.bcrm.bcrm_android.databinding.ShowPageBinding) bindings[17]
            , (android.widget.ScrollView) bindings[19]
            , (com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding) bindings[16]
            );
        // Each tagged view has its tag cleared once it has been pulled into the bindings array.
        this.activityMerchantManager.setTag(null);
        this.cmAccountCategory.setTag(null);
        this.cmBankAccountNumber.setTag(null);
        this.cmContactLine.setTag(null);
        this.cmIdCardAddress.setTag(null);
        this.cmIdCardNo.setTag(null);
        this.cmOtherBankNo.setTag(null);
        this.cmSettleAlipay.setTag(null);
        this.cmSettleMethod.setTag(null);
        this.cmSettleOpenBranchBank.setTag(null);
        this.cmSettleOpenCity.setTag(null);
        this.cmSettleOpenName.setTag(null);
        this.cmSettleWxpay.setTag(null);
        this.ltNoneIfNaturepeople.setTag(null);
        // These two views get private fields here because the parent class exposes no field for
        // them.
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Marks the root view as belonging to this binding before the first rebind is scheduled.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x200, so that the first
        // executeBindings pass fills every row.
        invalidateAll();
    }

    /**
     * Bit 0x200 is part of every mask tested in executeBindings (0x210, 0x290, 0x204, 0x208,
     * 0x610), so it forces a full refresh. Both includes are invalidated too, and a single rebind
     * request then covers all three.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        toolBar.invalidateAll();
        showNothing.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding has unflushed bits or while either include still has its own
     * pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the local flags so that a pending rebind in an include also keeps this
        // binding reported as pending.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        if (showNothing.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its numeric BR id to the matching typed setter. For example,
     * setVariable(12, "Shop") calls setMerchantName("Shop"). The cast throws ClassCastException if
     * the object has the wrong type for that id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true for the seven known ids. An unknown id falls through to false, telling the
        // caller that this layout has no such variable.
        boolean variableSet = true;
        if (32 == variableId) {
            setSteptow((com.vellarex.bcrm.bcrm_android.application.component.modle.signing.mybank.SecondStepInfo) variable);
        }
        else if (13 == variableId) {
            setView((android.view.View) variable);
        }
        else if (65 == variableId) {
            setShowbean((com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean) variable);
        }
        else if (59 == variableId) {
            setToolbar((com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar) variable);
        }
        else if (44 == variableId) {
            setString((com.vellarex.bcrm.bcrm_android.base.utils.ConstantUtil) variable);
        }
        else if (12 == variableId) {
            setMerchantName((java.lang.String) variable);
        }
        else if (31 == variableId) {
            setStr((com.vellarex.bcrm.bcrm_android.application.component.modle.stringutils.ConstriantString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Any change to the step record sets bit 0x10. Most of executeBindings is gated on 0x210, so
     * every row derived from SecondStepInfo is recomputed.
     */
    @Override
    public void setSteptow(@Nullable com.vellarex.bcrm.bcrm_android.application.component.modle.signing.mybank.SecondStepInfo Steptow) {
        this.mSteptow = Steptow;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Stored only. No dirty bit is set and executeBindings never reads mView, so calling this does
     * not refresh anything. setString and setStr below behave the same way.
     */
    @Override
    public void setView(@Nullable android.view.View view) {
        this.mView = view;
    }
    /**
     * Unlike setSteptow, this setter also registers the ShowBean as observable local field 2. A
     * later change notification with BR._all then arrives at onChangeShowbean and sets bit 0x4
     * again.
     */
    @Override
    public void setShowbean(@Nullable com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean Showbean) {
        // updateRegistration runs before the field is stored, so that any previous ShowBean is
        // swapped out of field slot 2 for the new one.
        updateRegistration(2, Showbean);
        this.mShowbean = Showbean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    /**
     * Registers the ToolBar model as local field 3 and sets bit 0x8. Only the call at the end of
     * executeBindings that forwards it to the included toolbar depends on this bit.
     */
    @Override
    public void setToolbar(@Nullable com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar Toolbar) {
        updateRegistration(3, Toolbar);
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    /**
     * The parameter is named String but has the type ConstantUtil. Inside this method, the name
     * hides java.lang.String.
     */
    @Override
    public void setString(@Nullable com.vellarex.bcrm.bcrm_android.base.utils.ConstantUtil String) {
        this.mString = String;
    }
    /**
     * Bit 0x80 is in mask 0x290, so a new merchant name recomputes the account-type branch and the
     * hint text without re-reading the other step fields.
     */
    @Override
    public void setMerchantName(@Nullable java.lang.String MerchantName) {
        this.mMerchantName = MerchantName;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setStr(@Nullable com.vellarex.bcrm.bcrm_android.application.component.modle.stringutils.ConstriantString Str) {
        this.mStr = Str;
    }

    /**
     * Passes the same owner down to both includes, so that their observables follow the host's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        showNothing.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change. localFieldId picks the handler, and
     * returning true means a dirty bit was set and a rebind will follow.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding) object, fieldId);
            case 1 :
                return onChangeShowNothing((com.vellarex.bcrm.bcrm_android.databinding.ShowPageBinding) object, fieldId);
            case 2 :
                return onChangeShowbean((com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean) object, fieldId);
            case 3 :
                return onChangeToolbar((com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar) object, fieldId);
        }
        return false;
    }
    /**
     * toolBar (capital B) is the included layout binding, local id 0. Toolbar is the model, local
     * id 3. Only a BR._all notification marks it dirty, so a change to a single property returns
     * false.
     */
    private boolean onChangeToolBar(com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding ToolBar, int fieldId) {
        if (fieldId == com.vellarex.bcrm.bcrm_android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowNothing(com.vellarex.bcrm.bcrm_android.databinding.ShowPageBinding ShowNothing, int fieldId) {
        if (fieldId == com.vellarex.bcrm.bcrm_android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowbean(com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean Showbean, int fieldId) {
        if (fieldId == com.vellarex.bcrm.bcrm_android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar Toolbar, int fieldId) {
        if (fieldId == com.vellarex.bcrm.bcrm_android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flushes the pending changes to the views. High bits in the local dirtyFlags copy serve as
     * branch markers, for example whether a field is null or empty. Later stages test those
     * markers instead of the original inputs.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A setter that runs during this pass
        // therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so that the whole pass works from one consistent
        // set of values even if a setter runs meanwhile.
        com.vellarex.bcrm.bcrm_android.application.component.modle.signing.mybank.SecondStepInfo steptow = mSteptow;
        com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean showbean = mShowbean;
        com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar toolbar = mToolbar;
        java.lang.String merchantName = mMerchantName;
        java.lang.String steptowAliT1Fee = null;
        java.lang.String steptowBankCertName = null;
        java.lang.String steptowBranchAddressText = null;
        java.lang.String steptowCertHolderAddress = null;
        java.lang.String steptowBranchName = null;
        java.lang.String steptowBankCardNo = null;
        java.lang.String steptowOtherBankCardNo = null;
        java.lang.String steptowContactLine = null;
        java.lang.String steptowWxT1Fee = null;
        java.lang.String steptowCertNo = null;
        boolean steptowAliT1FeeNull = false;
        boolean steptowBankCertNameNull = false;
        boolean steptowBranchAddressTextNull = false;
        boolean steptowCertHolderAddressNull = false;
        boolean steptowBranchNameNull = false;
        boolean steptowBankCardNoNull = false;
        boolean steptowOtherBankCardNoNull = false;
        boolean steptowContactLineNull = false;
        boolean steptowWxT1FeeNull = false;
        boolean steptowCertNoNull = false;
        boolean accountTypeIsZeroTow = false;
        boolean steptowBankCertNameMissing = false;
        java.lang.String settleMethodText = null;
        java.lang.String accountCategoryText = null;
        int settleModeVisibility = 0;
        int accountTypeVisibility = 0;

        // 0x290 means the step record changed, the merchant name changed, or everything was
        // invalidated. Only then are the account-type branch and the hint recomputed.
        if ((dirtyFlags & 0x290L) != 0) {
            java.lang.String zeroTow = ConstriantString.ZERO_TOW;
            // 0x210 leaves out the merchant-name bit. A merchant-name change alone skips
            // re-reading the step fields, so they stay null here.
            if ((dirtyFlags & 0x210L) != 0) {
                java.lang.String steptowSettleMode = null;
                // When steptow is null, every getter is skipped and each field counts as null.
                // Each row then ends up showing the R.string.bitian text.
                if (steptow != null) {
                    steptowAliT1Fee = steptow.getAliT1Fee();
                    steptowBankCertName = steptow.getBankCertName();
                    steptowBranchAddressText = steptow.getBranchAddressText();
                    steptowCertHolderAddress = steptow.getCertHolderAddress();
                    steptowBranchName = steptow.getBranchName();
                    steptowBankCardNo = steptow.getBankCardNo();
                    steptowOtherBankCardNo = steptow.getOtherBankCardNo();
                    steptowContactLine = steptow.getContactLine();
                    steptowWxT1Fee = steptow.getWxT1Fee();
                    steptowSettleMode = steptow.getSettleMode();
                    steptowCertNo = steptow.getCertNo();
                }
                // Each null test is stored both as a boolean and as a pair of marker bits. The
                // bits let later stages that run outside this block decide whether a value still
                // has to be checked for emptiness.
                steptowAliT1FeeNull = steptowAliT1Fee == null;
                steptowBankCertNameNull = steptowBankCertName == null;
                steptowBranchAddressTextNull = steptowBranchAddressText == null;
                steptowCertHolderAddressNull = steptowCertHolderAddress == null;
                steptowBranchNameNull = steptowBranchName == null;
                steptowBankCardNoNull = steptowBankCardNo == null;
                steptowOtherBankCardNoNull = steptowOtherBankCardNo == null;
                steptowContactLineNull = steptowContactLine == null;
                steptowWxT1FeeNull = steptowWxT1Fee == null;
                steptowCertNoNull = steptowCertNo == null;
                if ((dirtyFlags & 0x210L) != 0) {
                    // Bit 0x400000000000 means the Alipay fee is not null. Only then is isEmpty
                    // called on it further down, which avoids calling a method on null.
                    if (steptowAliT1FeeNull) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                // Mask 0x610 includes the private-account marker 0x400. The bank certificate name
                // is also needed for the hint, not only for its own row.
                if ((dirtyFlags & 0x610L) != 0) {
                    if (steptowBankCertNameNull) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0x210L) != 0) {
                    if (steptowBranchAddressTextNull) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                if ((dirtyFlags & 0x210L) != 0) {
                    if (steptowCertHolderAddressNull) {
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000L;
                    }
                }
                if ((dirtyFlags & 0x210L) != 0) {
                    if (steptowBranchNameNull) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x210L) != 0) {
                    if (steptowBankCardNoNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x210L) != 0) {
                    if (steptowOtherBankCardNoNull) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x210L) != 0) {
                    if (steptowContactLineNull) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
                if ((dirtyFlags & 0x210L) != 0) {
                    if (steptowWxT1FeeNull) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x210L) != 0) {
                    if (steptowCertNoNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                // read Steptow.settleMode.equals(ZeroTow)
                boolean settleModeIsZeroTow = false;
                // A null settle mode counts as not equal to ConstriantString.ZERO_TOW, so it takes
                // the other-card text and hides mboundView14.
                if (steptowSettleMode != null) {
                    settleModeIsZeroTow = steptowSettleMode.equals(zeroTow);
                }
                // The marker bits for settle mode are set here but are not tested again within
                // executeBindings. The booleans settleModeIsZeroTow and the results below carry
                // the decision.
                if ((dirtyFlags & 0x210L) != 0) {
                    if (settleModeIsZeroTow) {
                            dirtyFlags |= 0x8000000080000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000040000L;
                    }
                }
                // Picks R.string.jiesuandaoyulibao when the mode equals ZERO_TOW and
                // R.string.jiesuandaotahangka otherwise. The resources are read through the view
                // that will show the text.
                settleMethodText = (settleModeIsZeroTow) ? (cmSettleMethod.getResources().getString(R.string.jiesuandaoyulibao)) : (cmSettleMethod.getResources().getString(R.string.jiesuandaotahangka));
                // The same test drives the visibility of mboundView14, so the extra rows appear
                // only in the ZERO_TOW settle mode.
                settleModeVisibility = (settleModeIsZeroTow) ? (View.VISIBLE) : (View.GONE);
            }

            // read Steptow.accountType.equals(ZeroTow)
            java.lang.String steptowAccountType = null;
            // The account type is read outside the 0x210 block, so that a merchant-name change
            // alone still knows which hint to build.
            if (steptow != null) {
                steptowAccountType = steptow.getAccountType();
            }
            if (steptowAccountType != null) {
                accountTypeIsZeroTow = steptowAccountType.equals(zeroTow);
            }
            // Bit 0x800 selects the hint built from the merchant name, and 0x400 selects the one
            // built from the bank certificate name. Exactly one of the two is set whenever 0x290
            // is set.
            if ((dirtyFlags & 0x290L) != 0) {
                if (accountTypeIsZeroTow) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // These marker bits are not tested again within executeBindings. accountTypeIsZeroTow
            // is what the code below uses.
            if ((dirtyFlags & 0x210L) != 0) {
                if (accountTypeIsZeroTow) {
                        dirtyFlags |= 0x202000000000L;
                }
                else {
                        dirtyFlags |= 0x101000000000L;
                }
            }
            // Account type ZERO_TOW hides ltNoneIfNaturepeople and labels the category
            // R.string.duigongzhanghu. Any other value, including null, shows it and uses
            // R.string.farenzhanghu.
            if ((dirtyFlags & 0x210L) != 0) {
                accountTypeVisibility = (accountTypeIsZeroTow) ? (View.GONE) : (View.VISIBLE);
                accountCategoryText = (accountTypeIsZeroTow) ? (cmAccountCategory.getResources().getString(R.string.duigongzhanghu)) : (cmAccountCategory.getResources().getString(R.string.farenzhanghu));
            }
        }

        // The emptiness of a field is checked only under its not-null marker. The null case is
        // folded into the same empty flag later, at the 0x210 stage.
        boolean steptowCertNoEmpty = false;
        if ((dirtyFlags & 0x100000L) != 0 && steptowCertNo != null) {
            steptowCertNoEmpty = steptowCertNo.isEmpty();
        }
        boolean steptowAliT1FeeEmpty = false;
        boolean steptowWxT1FeeEmpty = false;
        // Entered when the Alipay fee is not null, the WeChat fee is not null, or the
        // private-account hint is needed. Each sub-block re-reads its field, because on a
        // merchant-name-only pass the 0x210 reads above did not run.
        if ((dirtyFlags & 0x400000400400L) != 0) {
            // An empty Alipay fee sets 0x80000000000000 and a non-empty one sets 0x40000000000000.
            // Only the non-empty case becomes a percentage.
            if ((dirtyFlags & 0x400000000000L) != 0) {
                if (steptow != null) {
                    steptowAliT1Fee = steptow.getAliT1Fee();
                }
                if (steptowAliT1Fee != null) {
                    steptowAliT1FeeEmpty = steptowAliT1Fee.isEmpty();
                }
                if ((dirtyFlags & 0x400000000000L) != 0) {
                    if (steptowAliT1FeeEmpty) {
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000000L;
                    }
                }
            }
            // The private-account hint needs the bank certificate name even when only the merchant
            // name changed. It is fetched again here and its null marker is set anew.
            if ((dirtyFlags & 0x400L) != 0) {
                if (steptow != null) {
                    steptowBankCertName = steptow.getBankCertName();
                }
                steptowBankCertNameNull = steptowBankCertName == null;
                if ((dirtyFlags & 0x610L) != 0) {
                    if (steptowBankCertNameNull) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
            }
            // The WeChat fee follows the same path as the Alipay fee: 0x8000 means empty and
            // 0x4000 means a non-empty value that will be shown as a percentage.
            if ((dirtyFlags & 0x400000L) != 0) {
                if (steptow != null) {
                    steptowWxT1Fee = steptow.getWxT1Fee();
                }
                if (steptowWxT1Fee != null) {
                    steptowWxT1FeeEmpty = steptowWxT1Fee.isEmpty();
                }
                if ((dirtyFlags & 0x400000L) != 0) {
                    if (steptowWxT1FeeEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
        }
        boolean steptowBankCardNoEmpty = false;
        if ((dirtyFlags & 0x1000L) != 0 && steptowBankCardNo != null) {
            steptowBankCardNoEmpty = steptowBankCardNo.isEmpty();
        }
        boolean steptowCertHolderAddressEmpty = false;
        if ((dirtyFlags & 0x10000000000000L) != 0 && steptowCertHolderAddress != null) {
            steptowCertHolderAddressEmpty = steptowCertHolderAddress.isEmpty();
        }
        // only a missing value is replaced by the "required" text here, an empty one is kept
        if ((dirtyFlags & 0x210L) != 0) {
            if (steptowOtherBankCardNoNull) {
                steptowOtherBankCardNo = cmOtherBankNo.getResources().getString(R.string.bitian);
            }
            if (steptowContactLineNull) {
                steptowContactLine = cmContactLine.getResources().getString(R.string.bitian);
            }
        }
        else {
            steptowOtherBankCardNo = null;
            steptowContactLine = null;
        }
        boolean steptowBranchAddressTextEmpty = false;
        if ((dirtyFlags & 0x4000000000L) != 0 && steptowBranchAddressText != null) {
            steptowBranchAddressTextEmpty = steptowBranchAddressText.isEmpty();
        }
        boolean steptowBranchNameEmpty = false;
        if ((dirtyFlags & 0x10000000L) != 0 && steptowBranchName != null) {
            steptowBranchNameEmpty = steptowBranchName.isEmpty();
        }
        // Built only on the ZERO_TOW account-type path.
        java.lang.String corporateAccountHint = null;
        if ((dirtyFlags & 0x800L) != 0) {
            // read mboundView9.getResources().getString(R.string.nixuanzedeshiduigongzhanghuhanmingzi) + merchantName + mboundView9.getResources().getString(R.string.yihangzhanghao)
            corporateAccountHint = (mboundView9.getResources().getString(R.string.nixuanzedeshiduigongzhanghuhanmingzi)) + (merchantName) + (mboundView9.getResources().getString(R.string.yihangzhanghao));
        }
        // Five rows share one rule: a value that is null or empty shows R.string.bitian, otherwise
        // the raw value is shown. For example, a certNo of "" or null shows the R.string.bitian
        // text, while "1234" is shown as is.
        if ((dirtyFlags & 0x210L) != 0) {
            // a missing value counts as empty
            if (steptowBankCardNoNull) {
                steptowBankCardNoEmpty = true;
            }
            if (steptowCertNoNull) {
                steptowCertNoEmpty = true;
            }
            if (steptowBranchNameNull) {
                steptowBranchNameEmpty = true;
            }
            if (steptowBranchAddressTextNull) {
                steptowBranchAddressTextEmpty = true;
            }
            if (steptowCertHolderAddressNull) {
                steptowCertHolderAddressEmpty = true;
            }
            // These marker bits record the outcome of the empty test. The texts below are chosen
            // directly from the boolean flags.
            if ((dirtyFlags & 0x210L) != 0) {
                if (steptowBankCardNoEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x210L) != 0) {
                if (steptowCertNoEmpty) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
            if ((dirtyFlags & 0x210L) != 0) {
                if (steptowBranchNameEmpty) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x210L) != 0) {
                if (steptowBranchAddressTextEmpty) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
            if ((dirtyFlags & 0x210L) != 0) {
                if (steptowCertHolderAddressEmpty) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        else {
            // Without 0x210 nothing is pushed to the rows, so these flags are only reset to a
            // neutral value.
            steptowCertNoEmpty = false;
            steptowBankCardNoEmpty = false;
            steptowBranchAddressTextEmpty = false;
            steptowBranchNameEmpty = false;
            steptowCertHolderAddressEmpty = false;
        }
        // Tested only under the not-null marker 0x400000000 that was set earlier, either in the
        // 0x210 block or in the private-account sub-block.
        boolean steptowBankCertNameEmpty = false;
        if ((dirtyFlags & 0x400000000L) != 0 && steptowBankCertName != null) {
            steptowBankCertNameEmpty = steptowBankCertName.isEmpty();
        }
        java.lang.String certNoText = null;
        java.lang.String certHolderAddressText = null;
        java.lang.String branchNameText = null;
        java.lang.String bankCardNoText = null;
        java.lang.String branchAddressTextText = null;
        // Each ternary reads the resources of the row that will show the text, and the results are
        // used only at the 0x210 push below.
        if ((dirtyFlags & 0x210L) != 0) {
            bankCardNoText = (steptowBankCardNoEmpty) ? (cmBankAccountNumber.getResources().getString(R.string.bitian)) : (steptowBankCardNo);
            certHolderAddressText = (steptowCertHolderAddressEmpty) ? (cmIdCardAddress.getResources().getString(R.string.bitian)) : (steptowCertHolderAddress);
            branchNameText = (steptowBranchNameEmpty) ? (cmSettleOpenBranchBank.getResources().getString(R.string.bitian)) : (steptowBranchName);
            branchAddressTextText = (steptowBranchAddressTextEmpty) ? (cmSettleOpenCity.getResources().getString(R.string.bitian)) : (steptowBranchAddressText);
            certNoText = (steptowCertNoEmpty) ? (cmIdCardNo.getResources().getString(R.string.bitian)) : (steptowCertNo);
        }
        // A non-empty fee gets a percent sign: a WeChat fee of "0.38" is shown as "0.38%". An
        // empty or null fee is replaced by the R.string.bitian text in the steps that follow.
        java.lang.String wxpayText = null;
        if ((dirtyFlags & 0x4000L) != 0) {
            wxpayText = steptowWxT1Fee + "%";
        }
        // The Alipay fee follows the same rule. Its text is set first and then overridden at the
        // 0x400000000000 and 0x210 stages below.
        java.lang.String alipayText = ((dirtyFlags & 0x40000000000000L) != 0) ? steptowAliT1Fee + "%" : null;
        if ((dirtyFlags & 0x400000L) != 0) {
            if (steptowWxT1FeeEmpty) {
                wxpayText = cmSettleWxpay.getResources().getString(R.string.bitian);
            }
        }
        else {
            wxpayText = null;
        }
        // The name counts as missing when it is null or empty. That decides both the text of the
        // cmSettleOpenName row (marker 0x200000000000000 or 0x100000000000000) and which
        // private-account hint is used (0x8000000 or 0x4000000).
        if ((dirtyFlags & 0x610L) != 0) {
            steptowBankCertNameMissing = steptowBankCertNameNull ? true : steptowBankCertNameEmpty;
            if ((dirtyFlags & 0x400L) != 0) {
                if (steptowBankCertNameMissing) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x210L) != 0) {
                if (steptowBankCertNameMissing) {
                        dirtyFlags |= 0x200000000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000000L;
                }
            }
        }
        // The Alipay text is resolved in order: the percentage, then R.string.bitian if empty,
        // then null if the value was never known to be non-null, and finally R.string.bitian if
        // the value was null.
        if ((dirtyFlags & 0x400000000000L) != 0) {
            if (steptowAliT1FeeEmpty) {
                alipayText = cmSettleAlipay.getResources().getString(R.string.bitian);
            }
        }
        else {
            alipayText = null;
        }
        // The null case comes last, so that a null fee on a step change ends up as R.string.bitian
        // and not as null.
        if ((dirtyFlags & 0x210L) != 0) {
            if (steptowWxT1FeeNull) {
                wxpayText = cmSettleWxpay.getResources().getString(R.string.bitian);
            }
            if (steptowAliT1FeeNull) {
                alipayText = cmSettleAlipay.getResources().getString(R.string.bitian);
            }
        }
        else {
            alipayText = null;
            wxpayText = null;
        }
        // The long hint with the name filled in is built only when the bank certificate name is
        // present (marker 0x4000000), so no null name is concatenated.
        java.lang.String privateAccountHint = null;
        if ((dirtyFlags & 0x4000000L) != 0) {
            // read mboundView9.getResources().getString(R.string.nishixuanzhededuisizhanghuhanmingzi) + Steptow.bankCertName + mboundView9.getResources().getString(R.string.yihangzhanghao)
            privateAccountHint = (mboundView9.getResources().getString(R.string.nishixuanzhededuisizhanghuhanmingzi)) + (steptowBankCertName) + (mboundView9.getResources().getString(R.string.yihangzhanghao));
        }
        // The bank certificate name local is reused as the row text. It is changed only after the
        // private-account hint above has already read the real name.
        if ((dirtyFlags & 0x210L) != 0) {
            if (steptowBankCertNameMissing) {
                steptowBankCertName = cmSettleOpenName.getResources().getString(R.string.bitian);
            }
        }
        else {
            steptowBankCertName = null;
        }
        // A missing name swaps in the shorter hint R.string.nishixuanzhededuisizhanghu. On the
        // corporate path this hint is left null.
        if ((dirtyFlags & 0x400L) != 0) {
            if (steptowBankCertNameMissing) {
                privateAccountHint = mboundView9.getResources().getString(R.string.nishixuanzhededuisizhanghu);
            }
        }
        else {
            privateAccountHint = null;
        }
        // Picks the corporate hint or the private hint by account type. In the corporate hint,
        // Java concatenation writes a null merchant name as the text "null".
        java.lang.String accountHintText = ((dirtyFlags & 0x290L) != 0) ? (accountTypeIsZeroTow ? corporateAccountHint : privateAccountHint) : null;
        // All rows filled from the step record are written together, only on a pass where the
        // record changed or everything was invalidated.
        if ((dirtyFlags & 0x210L) != 0) {
                this.cmAccountCategory.setText_right(accountCategoryText);
                this.cmBankAccountNumber.setText_right(bankCardNoText);
                this.cmContactLine.setText_right(steptowContactLine);
                this.cmIdCardAddress.setText_right(certHolderAddressText);
                this.cmIdCardNo.setText_right(certNoText);
                this.cmOtherBankNo.setText_right(steptowOtherBankCardNo);
                this.cmSettleAlipay.setText_right(alipayText);
                this.cmSettleMethod.setText_right(settleMethodText);
                this.cmSettleOpenBranchBank.setText_right(branchNameText);
                this.cmSettleOpenCity.setText_right(branchAddressTextText);
                this.cmSettleOpenName.setText_right(steptowBankCertName);
                this.cmSettleWxpay.setText_right(wxpayText);
                this.ltNoneIfNaturepeople.setVisibility(accountTypeVisibility);
                this.mboundView14.setVisibility(settleModeVisibility);
        }
        // The hint also refreshes on a merchant-name change, because the corporate hint embeds
        // that name.
        if ((dirtyFlags & 0x290L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView9, accountHintText);
        }
        // The ShowBean is passed to the included show_page binding, which renders it itself.
        if ((dirtyFlags & 0x204L) != 0) {
                this.showNothing.setShowbean(showbean);
        }
        // The ToolBar model is handed to the included toolbar binding only when the model changed
        // or on a full refresh.
        if ((dirtyFlags & 0x208L) != 0) {
                this.toolBar.setToolbar(toolbar);
        }
        // Runs the included bindings in the same pass, so that their views are updated right after
        // this layout's rows. The included bindings are run on every pass, whatever flags are set.
        executeBindingsOn(toolBar);
        executeBindingsOn(showNothing);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
