/*
 * Binds a billing-information screen: it takes an LklSigingMessage, a ShowBean and a ToolBar,
 * writes the message's bank, account, settlement and fee fields into CommonViewItem rows, and
 * passes the other two objects to the included show-page and toolbar bindings. Each setter marks a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits,
 * clears them, and updates only the views whose inputs are marked. Changes inside registered
 * objects reach it through onFieldChange, which sets the same bits. Null or empty text is replaced
 * by string resources, fees get a "%" suffix, and the union pay row shows only when its config
 * equals 1.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.lkl.LklSigingMessage;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;

import java.math.BigDecimal;

/**
 * Concrete binding for the billing info layout. The inherited view fields are filled from the slot
 * array in the private constructor.
 */
public class ActivityBillingInfoBindingImpl extends ActivityBillingInfoBinding  {

    /**
     * Describes 19 binding slots. The root view in slot 0 includes common_back_toolbar as slot 12
     * and show_page as slot 13.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views with ids but no binding expression the slots 14 to 18, so mapBindings also
     * collects them into the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"common_back_toolbar", "show_page"},
            new int[] {12, 13},
            new int[] {com.vellarex.bcrm.bcrm_android.R.layout.common_back_toolbar,
                com.vellarex.bcrm.bcrm_android.R.layout.show_page});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.ll_layout, 14);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.sw_layout, 15);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.tw_getBankMessage, 16);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.bn_previous_step, 17);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.bn_next, 18);
    }

    /**
     * Holds one bit per pending cause of a rebind. It starts with every bit set until the
     * constructor's invalidateAll narrows it to 0x80. It is read and written only under
     * synchronized(this), because setters and executeBindings may run on different threads.
     */
    private long mDirtyFlags = -1L;

    /**
     * Walks the view tree under root once, collecting the 19 slot views into an array that the
     * private constructor casts to typed fields.
     */
    public ActivityBillingInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Private so that only the public constructor, which builds the slot array, can reach it.
     */
    private ActivityBillingInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the ViewDataBinding count of observable local fields, which matches
        // localFieldId 0 to 3 in onFieldChange. Each cast picks the slot laid out in the static
        // block, e.g. slot 12 is the toolbar include and slot 16 is the TextView.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[17]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[5]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[6]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[4]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[10]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[8]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[1]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[2]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[3]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[7]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[11]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (com.vellarex.bcrm.bcrm_android.databinding.ShowPageBinding) bindings[13]
            , (android.widget.ScrollView) bindings[15]
            , (com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding) bindings[12]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tag on each bound view once the views have been found, before the first bind
        // runs.
        this.activityMerchantManager.setTag(null);
        this.cmAccountName.setTag(null);
        this.cmAccountNumber.setTag(null);
        this.cmAccountType.setTag(null);
        this.cmAliPay.setTag(null);
        this.cmIdCard.setTag(null);
        this.cmOpenBank.setTag(null);
        this.cmOpenBankNo.setTag(null);
        this.cmSettleAccount.setTag(null);
        this.cmSettlePeriod.setTag(null);
        this.cmUnin.setTag(null);
        this.cmWechatPay.setTag(null);
        // Links the root view back to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Forces the first executeBindings to fill every view, since no setter has marked any bit
        // yet.
        invalidateAll();
    }

    /**
     * Sets 0x80, a bit contained in every mask executeBindings tests (0xa0, 0x84 and 0x88), so the
     * next pass rewrites all rows and both includes. The two child bindings are invalidated too,
     * so they also rebind fully.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        toolBar.invalidateAll();
        showNothing.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's own bits are non-zero or either included binding
     * has pending work. The lock is released before the children are asked.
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
     * Routes a variable by its numeric id to the matching typed setter. The cast throws
     * ClassCastException if the object has the wrong type for that id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setView((android.view.View) variable);
        }
        else if (65 == variableId) {
            setShowbean((com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean) variable);
        }
        else if (41 == variableId) {
            setLklMessage((com.vellarex.bcrm.bcrm_android.application.component.modle.signing.lkl.LklSigingMessage) variable);
        }
        else if (59 == variableId) {
            setToolbar((com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar) variable);
        }
        else if (31 == variableId) {
            setStr((com.vellarex.bcrm.bcrm_android.base.utils.ConstantUtil) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view. No dirty bit is set and no rebind is requested, so executeBindings
     * never reads it.
     */
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    /**
     * Registers the ShowBean under local id 2, so changes it reports come back through
     * onFieldChange case 2. Bit 0x4 falls under the 0x84 mask, which passes the bean to the
     * showNothing include on the next pass.
     */
    @Override
    public void setShowbean(@Nullable com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean Showbean) {
        updateRegistration(2, Showbean);
        this.mShowbean = Showbean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    /**
     * Not registered for change events, so only assigning a new message triggers a rebind, not
     * edits inside the old one. Bit 0x20 falls under the 0xa0 mask that drives every
     * CommonViewItem row.
     */
    @Override
    public void setLklMessage(@Nullable com.vellarex.bcrm.bcrm_android.application.component.modle.signing.lkl.LklSigingMessage LklMessage) {
        this.mLklMessage = LklMessage;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * Registered under local id 3. Bit 0x8 falls under the 0x88 mask, which passes the toolbar
     * model to the included toolbar binding.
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
     * Only stores the value. Nothing in executeBindings reads mStr, and no rebind is requested.
     */
    @Override
    public void setStr(@Nullable com.vellarex.bcrm.bcrm_android.base.utils.ConstantUtil Str) {
        this.mStr = Str;
    }

    /**
     * Passes the owner on to both included bindings, so their observation follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        showNothing.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change event by the local id it was registered under: 0 and 1 are the included
     * bindings, 2 the ShowBean and 3 the ToolBar model. Returning true tells the caller to
     * schedule a rebind.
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
     * Included toolbar binding, as opposed to the ToolBar model in onChangeToolbar. Only fieldId 0
     * sets bit 0x1; any other fieldId returns false and schedules nothing.
     */
    private boolean onChangeToolBar(com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 for fieldId 0. Neither 0x1 nor 0x2 is in any mask tested below; the includes
     * still refresh through executeBindingsOn at the end of each pass.
     */
    private boolean onChangeShowNothing(com.vellarex.bcrm.bcrm_android.databinding.ShowPageBinding ShowNothing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses the same bit as setShowbean, so a change inside the bean resends it to the show page
     * just as assigning a new bean does.
     */
    private boolean onChangeShowbean(com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean Showbean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * ToolBar model handler. It shares bit 0x8 with setToolbar, so a change inside the model
     * reaches the included toolbar binding.
     */
    private boolean onChangeToolbar(com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on rebind and turns the dirty bits into view updates in stages. It extracts the message
     * fields, records null or non-null bits, tests empty strings only where non-null, swaps in
     * placeholder resources, and finally pushes text and visibility to the rows. The upper bits
     * are local scratch flags that choose which derived value to compute.
     */
    @Override
    protected void executeBindings() {
        // Copies the bits and resets the field inside one lock. A setter that runs while views are
        // updating marks a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshot of the current variables, so later reassignments do not mix old and new values
        // within a single pass.
        ShowBean showbean = mShowbean;
        LklSigingMessage lklMessage = mLklMessage;
        ToolBar toolbar = mToolbar;
        String openningBankName = null;
        String openningBankNo = null;
        String accountKind = null;
        BigDecimal wechatPayFee = null;
        String accountName = null;
        String accountNo = null;
        String settlePeriod = null;
        BigDecimal alipayWalletFee = null;
        String clearingBankNo = null;
        String idCard = null;
        Integer unionpayWalletFeeConfig = null;
        BigDecimal unionpayWalletFee = null;
        boolean openningBankNameNull = false;
        boolean openningBankNoNull = false;
        boolean accountKindNull = false;
        boolean wechatPayFeeNull = false;
        boolean accountNameNull = false;
        boolean accountNoNull = false;
        boolean settlePeriodNull = false;
        boolean alipayWalletFeeNull = false;
        boolean clearingBankNoNull = false;
        boolean idCardNull = false;
        boolean unionpayWalletFeeConfigNull = false;
        boolean unionpayWalletFeeNull = false;
        boolean accountKindIs57 = false;

        // Bits 0x80 (full invalidation) or 0x20 (new message) both require re-reading the message.
        if ((dirtyFlags & 0xa0L) != 0) {
            // A null message leaves every field null. Each Null flag is then true, and every row
            // shows its placeholder.
            if (lklMessage != null) {
                openningBankName = lklMessage.getOpenningBankName();
                openningBankNo = lklMessage.getOpenningBankNo();
                accountKind = lklMessage.getAccountKind();
                wechatPayFee = lklMessage.getWechatPayFee();
                accountName = lklMessage.getAccountName();
                accountNo = lklMessage.getAccountNo();
                settlePeriod = lklMessage.getSettlePeriod();
                alipayWalletFee = lklMessage.getAlipayWalletFee();
                clearingBankNo = lklMessage.getClearingBankNo();
                idCard = lklMessage.getIdCard();
                unionpayWalletFeeConfig = lklMessage.getUnionpayWalletFeeConfig();
                unionpayWalletFee = lklMessage.getUnionpayWalletFee();
            }

            // These flags decide both which extra bit is set below and, later, whether a
            // placeholder replaces the value.
            openningBankNameNull = openningBankName == null;
            openningBankNoNull = openningBankNo == null;
            accountKindNull = accountKind == null;
            wechatPayFeeNull = wechatPayFee == null;
            accountNameNull = accountName == null;
            accountNoNull = accountNo == null;
            settlePeriodNull = settlePeriod == null;
            alipayWalletFeeNull = alipayWalletFee == null;
            clearingBankNoNull = clearingBankNo == null;
            idCardNull = idCard == null;
            unionpayWalletFeeConfigNull = unionpayWalletFeeConfig == null;
            unionpayWalletFeeNull = unionpayWalletFee == null;

            // the flags below select which of the derived values are evaluated further down
            if((dirtyFlags & 0xa0L) != 0) {
                // Each field gets one of two bits, e.g. a null bank name sets 0x80000 and a
                // non-null one sets 0x40000. Only the non-null bit lets isEmpty run further down.
                if(openningBankNameNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(openningBankNoNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(accountKindNull) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(wechatPayFeeNull) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(accountNameNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(accountNoNull) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(settlePeriodNull) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(alipayWalletFeeNull) {
                        dirtyFlags |= 0x20000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000000L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(clearingBankNoNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(idCardNull) {
                        dirtyFlags |= 0x8000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                // The config sets two bits because it drives two outputs: the visibility of the
                // union pay row and the line flag on the Alipay row.
                if(unionpayWalletFeeConfigNull) {
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x100000000000L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(unionpayWalletFeeNull) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
        }

        boolean openningBankNameEmpty = false;
        // The null check repeats what bit 0x40000 already guarantees. A null name is treated as
        // empty later instead.
        if ((dirtyFlags & 0x40000L) != 0 && openningBankName != null) {
            openningBankNameEmpty = openningBankName.isEmpty();
        }
        boolean accountNameEmpty = false;
        if ((dirtyFlags & 0x1000L) != 0 && accountName != null) {
            accountNameEmpty = accountName.isEmpty();
        }
        boolean clearingBankNoEmpty = false;
        if ((dirtyFlags & 0x400000L) != 0 && clearingBankNo != null) {
            clearingBankNoEmpty = clearingBankNo.isEmpty();
        }
        String alipayWalletFeeText = null;
        if ((dirtyFlags & 0x10000000000000L) != 0) {
            // toPlainString keeps the scale and never uses exponent form, e.g. 0.60 becomes
            // "0.60%".
            alipayWalletFeeText = (alipayWalletFee != null ? alipayWalletFee.toPlainString() : null) + "%";
        }
        boolean accountNoEmpty = false;
        if ((dirtyFlags & 0x10000000000L) != 0 && accountNo != null) {
            accountNoEmpty = accountNo.isEmpty();
        }
        String unionpayWalletFeeText = null;
        if ((dirtyFlags & 0x40000000L) != 0) {
            // stripTrailingZeros drops zeros after the point, e.g. 0.60 becomes "0.6%", unlike the
            // Alipay and WeChat rows.
            unionpayWalletFeeText = String.valueOf(unionpayWalletFee != null ? unionpayWalletFee.stripTrailingZeros() : null) + "%";
        }
        boolean idCardEmpty = false;
        if ((dirtyFlags & 0x4000000000000L) != 0 && idCard != null) {
            idCardEmpty = idCard.isEmpty();
        }
        boolean settlePeriodEmpty = false;
        if ((dirtyFlags & 0x10000000L) != 0 && settlePeriod != null) {
            settlePeriodEmpty = settlePeriod.isEmpty();
        }
        String wechatPayFeeText = null;
        if ((dirtyFlags & 0x1000000L) != 0) {
            // Same format as the Alipay fee, e.g. 0.38 becomes "0.38%".
            wechatPayFeeText = (wechatPayFee != null ? wechatPayFee.toPlainString() : null) + "%";
        }
        boolean accountKindEmpty = false;
        if ((dirtyFlags & 0x40000000000L) != 0 && accountKind != null) {
            accountKindEmpty = accountKind.isEmpty();
        }
        boolean openningBankNoEmpty = false;
        if ((dirtyFlags & 0x4000L) != 0 && openningBankNo != null) {
            openningBankNoEmpty = openningBankNo.isEmpty();
        }

        boolean unionpayWalletFeeConfigOne = false;
        int cmUninVisibility = 0;
        // Runs only when the config is non-null, since both bits tested here are set only on the
        // non-null path.
        if ((dirtyFlags & 0x100100000000L) != 0) {
            // safeUnbox avoids unboxing a null Integer, and the comparison is numeric, e.g. config
            // 2 gives false.
            unionpayWalletFeeConfigOne = ViewDataBinding.safeUnbox(unionpayWalletFeeConfig) == 1;
            if((dirtyFlags & 0x100000000L) != 0) {
                if(unionpayWalletFeeConfigOne) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x100000000000L) != 0) {
                if(unionpayWalletFeeConfigOne) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }
            // the union pay item is only shown when the config equals 1
            cmUninVisibility = ((dirtyFlags & 0x100000000L) != 0 && !unionpayWalletFeeConfigOne) ? View.GONE : View.VISIBLE;
            // Falls back to false unless the bit for the Alipay line flag is set, so setTwLine
            // receives true only for a config of exactly 1.
            if ((dirtyFlags & 0x100000000000L) == 0) {
                unionpayWalletFeeConfigOne = false;
            }
        }

        // A null field counts as empty, so null and "" both end up with the same placeholder.
        if ((dirtyFlags & 0xa0L) != 0) {
            if (accountNameNull) {
                accountNameEmpty = true;
            }
            if (openningBankNoNull) {
                openningBankNoEmpty = true;
            }
            if (openningBankNameNull) {
                openningBankNameEmpty = true;
            }
            if (clearingBankNoNull) {
                clearingBankNoEmpty = true;
            }
            if (wechatPayFeeNull) {
                // A null WeChat fee shows the lrbitian resource instead of "null%".
                wechatPayFeeText = cmWechatPay.getResources().getString(R.string.lrbitian);
            }
            if (settlePeriodNull) {
                settlePeriodEmpty = true;
            }
            if (unionpayWalletFeeNull) {
                // A null union pay fee uses the lrfbitian resource, not the lrbitian one used for
                // WeChat and Alipay.
                unionpayWalletFeeText = cmUnin.getResources().getString(R.string.lrfbitian);
            }
            if (unionpayWalletFeeConfigNull) {
                // A null config hides the union pay row, the same as any config other than 1.
                cmUninVisibility = View.GONE;
            }
            if (accountNoNull) {
                accountNoEmpty = true;
            }
            if (accountKindNull) {
                accountKindEmpty = true;
            }
            if (unionpayWalletFeeConfigNull) {
                unionpayWalletFeeConfigOne = false;
            }
            if (idCardNull) {
                idCardEmpty = true;
            }
            if (alipayWalletFeeNull) {
                alipayWalletFeeText = cmAliPay.getResources().getString(R.string.lrbitian);
            }
            // Second pair of bits per field, chosen by emptiness. Only the accountKind pair
            // (0x20000 or 0x10000) is tested again later.
            if((dirtyFlags & 0xa0L) != 0) {
                if(accountNameEmpty) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(openningBankNoEmpty) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(openningBankNameEmpty) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(clearingBankNoEmpty) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(settlePeriodEmpty) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(accountNoEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(accountKindEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(idCardEmpty) {
                        dirtyFlags |= 0x80000000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000000L;
                }
            }
        }
        else {
            // With no message bits set, the locals fall back to defaults. None of them is applied
            // to a row, because the view updates below are also guarded by 0xa0, so the rows keep
            // what they showed before.
            unionpayWalletFeeConfigOne = false;
            cmUninVisibility = 0;
            accountNoEmpty = false;
            settlePeriodEmpty = false;
            accountKindEmpty = false;
            openningBankNoEmpty = false;
            clearingBankNoEmpty = false;
            idCardEmpty = false;
            accountNameEmpty = false;
            openningBankNameEmpty = false;
            unionpayWalletFeeText = null;
            wechatPayFeeText = null;
            alipayWalletFeeText = null;
        }

        String accountKindText = null;
        // Bit 0x10000 means the account kind is non-null and non-empty, so a label is chosen only
        // for a real value.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (accountKind != null) {
                // An exact string match: "57" selects R.string.duigongzhanghu and any other
                // non-empty value, e.g. "58", selects R.string.farenzhanghu.
                accountKindIs57 = accountKind.equals("57");
            }
            if((dirtyFlags & 0x10000L) != 0) {
                if(accountKindIs57) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            accountKindText = cmAccountType.getResources().getString(accountKindIs57 ? R.string.duigongzhanghu : R.string.farenzhanghu);
        }

        String accountNameText = null;
        String accountNoText = null;
        String accountTypeText = null;
        String idCardText = null;
        String openBankText = null;
        String openBankNoText = null;
        String settleAccountText = null;
        String settlePeriodText = null;
        // Each row shows its value, or a placeholder resource when the value is null or empty. The
        // bank name, bank number and settlement account fall back to R.string.gang, and the ID
        // card and account type to R.string.bitian.
        if ((dirtyFlags & 0xa0L) != 0) {
            accountNoText = accountNoEmpty ? cmAccountNumber.getResources().getString(R.string.sbitian) : accountNo;
            openBankText = openningBankNameEmpty ? cmOpenBank.getResources().getString(R.string.gang) : openningBankName;
            settleAccountText = clearingBankNoEmpty ? cmSettleAccount.getResources().getString(R.string.gang) : clearingBankNo;
            settlePeriodText = settlePeriodEmpty ? cmSettlePeriod.getResources().getString(R.string.jieshuanzhouqi) : settlePeriod;
            accountNameText = accountNameEmpty ? cmAccountName.getResources().getString(R.string.lzbitian) : accountName;
            openBankNoText = openningBankNoEmpty ? cmOpenBankNo.getResources().getString(R.string.gang) : openningBankNo;
            idCardText = idCardEmpty ? cmIdCard.getResources().getString(R.string.bitian) : idCard;
            // The account type shows the mapped label, not the raw code, e.g. "57" shows
            // duigongzhanghu, while null or "" shows bitian.
            accountTypeText = accountKindEmpty ? cmAccountType.getResources().getString(R.string.bitian) : accountKindText;
        }

        // Writes every row in one block under the same guard as the values above, so a pass
        // triggered only by ShowBean or ToolBar leaves these rows untouched.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.cmAccountName.setText_right(accountNameText);
            this.cmAccountNumber.setText_right(accountNoText);
            this.cmAccountType.setText_right(accountTypeText);
            this.cmAliPay.setText_right(alipayWalletFeeText);
            // The Alipay row's line flag follows the union pay config, true only for a config of
            // 1, the same case in which the union pay row below it is visible.
            this.cmAliPay.setTwLine(unionpayWalletFeeConfigOne);
            this.cmIdCard.setText_right(idCardText);
            this.cmOpenBank.setText_right(openBankText);
            this.cmOpenBankNo.setText_right(openBankNoText);
            this.cmSettleAccount.setText_right(settleAccountText);
            this.cmSettlePeriod.setText_right(settlePeriodText);
            // Visibility is set before the text, and the text is still written while the row is
            // hidden.
            this.cmUnin.setVisibility(cmUninVisibility);
            this.cmUnin.setText_right(unionpayWalletFeeText);
            this.cmWechatPay.setText_right(wechatPayFeeText);
        }
        // Runs on a full invalidation or a new ShowBean, either assigned or reported changed
        // through onFieldChange.
        if ((dirtyFlags & 0x84L) != 0) {
            this.showNothing.setShowbean(showbean);
        }
        // Runs on a full invalidation or a ToolBar model change. This is the model, not the
        // included toolbar binding's own bit 0x1.
        if ((dirtyFlags & 0x88L) != 0) {
            this.toolBar.setToolbar(toolbar);
        }
        // Runs pending work in both included bindings on every pass, whatever bits were set here,
        // so values set on them just above take effect in the same frame.
        executeBindingsOn(toolBar);
        executeBindingsOn(showNothing);
    }
}
