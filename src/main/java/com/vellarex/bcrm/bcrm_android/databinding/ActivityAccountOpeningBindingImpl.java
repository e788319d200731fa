/*
 * Fills eight account-opening rows (CommonViewItem views) from the object given to setWingPayEcho.
 * It swaps in string resources when a field is null, empty, or an account type that is missing or
 * 0, and passes the ShowBean and ToolBar variables on to the two included layouts. Each setter,
 * and onFieldChange when an observed object reports a change, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits, works out per-field branch
 * bits in a local copy, writes the row texts, and finally runs the included bindings. Setters and
 * executeBindings touch mDirtyFlags only inside synchronized(this).
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellarex.bcrm.bcrm_android.R;

public class ActivityAccountOpeningBindingImpl extends ActivityAccountOpeningBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen binding slots. The root at slot 0 includes show_page at slot 9 and
        // common_back_toolbar at slot 10, which the constructor casts to ShowPageBinding and
        // CommonBackToolbarBinding and hands to the base class as showNothing and toolBar.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"show_page", "common_back_toolbar"},
            new int[] {9, 10},
            new int[] {com.vellarex.bcrm.bcrm_android.R.layout.show_page,
                com.vellarex.bcrm.bcrm_android.R.layout.common_back_toolbar});
        // Views that have ids but no expressions get slots 11 to 17, so the base class can still
        // receive them, for example the two buttons at 16 and 17 and the two LinearLayouts at 13
        // and 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_layout, 11);
        sViewsWithIds.put(R.id.tw_open_account_msg, 12);
        sViewsWithIds.put(R.id.lt_basic_info, 13);
        sViewsWithIds.put(R.id.tw_open_other_msg, 14);
        sViewsWithIds.put(R.id.lt_basic_other, 15);
        sViewsWithIds.put(R.id.bn_up, 16);
        sViewsWithIds.put(R.id.bn_next, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root view once and returns an 18-entry array indexed as sIncludes and
     * sViewsWithIds describe; the private constructor then casts each entry to its field type.
     */
    public ActivityAccountOpeningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAccountOpeningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the ids handled in onFieldChange: 0 is the included
        // toolbar, 1 is the included show page, 2 is the ToolBar variable and 3 is the ShowBean
        // variable.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[16]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[2]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[7]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[8]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[1]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[6]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[4]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[3]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (com.vellarex.bcrm.bcrm_android.databinding.ShowPageBinding) bindings[9]
            , (com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the marker tags that mapBindings used to find these bound rows and the root
        // LinearLayout.
        this.cmAccountName.setTag(null);
        this.cmAccountNumber.setTag(null);
        this.cmAccountOther.setTag(null);
        this.cmAccountType.setTag(null);
        this.cmBankAccountNumber.setTag(null);
        this.cmBankAddressFullName.setTag(null);
        this.cmBusinessName.setTag(null);
        this.cmOpenBankBranch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding; invalidateAll then schedules the first full bind,
        // so the rows get their null-case texts even before any setter runs.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting only 0x20 is enough for a full refresh, because executeBindings tests it through the
     * masks 0x30 (rows), 0x28 (showbean) and 0x24 (toolbar); both includes are invalidated as
     * well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        showNothing.invalidateAll();
        toolBar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding or either include still has dirty state; the lock covers only the
     * local flag read, not the calls on the includes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (showNothing.hasPendingBindings()) {
            return true;
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id: 50, 59 and 65 go to the three setters, and any other id stores
     * nothing and returns false. A value of the wrong type under a matching id throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setWingPayEcho((com.vellarex.bcrm.bcrm_android.application.component.modle.signing.siginmerchant.BestPayInfo) variable);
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

    /**
     * Stores the object and sets 0x10. No updateRegistration is made for it, so changes inside the
     * same object show only after this setter is called again or the binding is invalidated.
     */
    @Override
    public void setWingPayEcho(@Nullable com.vellarex.bcrm.bcrm_android.application.component.modle.signing.siginmerchant.BestPayInfo WingPayEcho) {
        this.mWingPayEcho = WingPayEcho;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * updateRegistration at local id 2 replaces any earlier registration with the new ToolBar, so
     * its own change notices reach onChangeToolbar; 0x4 makes executeBindings push it into the
     * included toolbar.
     */
    @Override
    public void setToolbar(@Nullable com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar Toolbar) {
        updateRegistration(2, Toolbar);
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    /**
     * Same pattern at local id 3: the ShowBean is observed, 0x8 is set, and executeBindings passes
     * it to the included show page.
     */
    @Override
    public void setShowbean(@Nullable com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean Showbean) {
        updateRegistration(3, Showbean);
        this.mShowbean = Showbean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * Forwarded to both includes so they observe the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        showNothing.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a local field id to its handler, which sets that field's dirty bit. A true result means
     * this binding became dirty; an unknown id returns false.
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
     * Only field id 0, which data binding uses for a change to the whole object, marks bit 0x1; a
     * specific property id returns false and marks nothing.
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
     * Sets the same 0x4 bit as setToolbar, so a whole-object change inside the current ToolBar is
     * pushed to the included toolbar again.
     */
    private boolean onChangeToolbar(com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the same 0x8 bit as setShowbean, so a whole-object change re-pushes the ShowBean to the
     * included show page.
     */
    private boolean onChangeShowbean(com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean Showbean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, and the rest works on the local copy. A
     * setter that runs during the bind therefore sets fresh bits for the next pass instead of
     * having them wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false. When wingPayEcho is null, every field therefore stays
        // null and every row takes its null branch, for example bitian on the account type row.
        java.lang.String wingPayEchoBankFullName = null;
        java.lang.String wingPayEchoBankAccountNumber = null;
        java.lang.Integer wingPayEchoAccountType = null;
        java.lang.String wingPayEchoAccountName = null;
        java.lang.String wingPayEchoAccountNumber = null;
        java.lang.String wingPayEchoBankAddressFullName = null;
        java.lang.String wingPayEchoSubBranch = null;
        java.lang.String wingPayEchoOtherInfo = null;
        java.lang.String wingPayEchoBankAccountNumberShow = null;
        com.vellarex.bcrm.bcrm_android.application.component.modle.signing.siginmerchant.BestPayInfo wingPayEcho = mWingPayEcho;
        com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar toolbar = mToolbar;
        com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean showbean = mShowbean;
        boolean wingPayEchoBankFullNameNull = false;
        boolean wingPayEchoBankAccountNumberNull = false;
        boolean wingPayEchoAccountTypeNull = false;
        boolean wingPayEchoAccountNameNull = false;
        boolean wingPayEchoAccountNumberNull = false;
        boolean wingPayEchoBankAddressFullNameNull = false;
        boolean wingPayEchoSubBranchNull = false;
        boolean wingPayEchoOtherInfoNull = false;
        boolean wingPayEchoAccountNumberEmpty = false;
        boolean wingPayEchoBankAddressFullNameEmpty = false;
        boolean wingPayEchoSubBranchEmpty = false;
        boolean wingPayEchoBankFullNameEmpty = false;
        // true when the account type is missing or 0
        boolean wingPayEchoAccountTypeUnset = false;
        boolean wingPayEchoAccountTypeInt1 = false;
        java.lang.String accountNameText = null;
        java.lang.String accountNumberText = null;
        java.lang.String otherInfoText = null;
        java.lang.String accountTypeText = null;
        java.lang.String bankAddressFullNameText = null;
        java.lang.String bankFullNameText = null;
        java.lang.String subBranchText = null;

        // 0x30 covers a new wingPayEcho (0x10) and a full invalidate (0x20); all eight fields are
        // read together from the same snapshot of the object.
        if ((dirtyFlags & 0x30L) != 0) {
                if (wingPayEcho != null) {
                    // read wingPayEcho.bankFullName
                    wingPayEchoBankFullName = wingPayEcho.getBankFullName();
                    // read wingPayEcho.bankAccountNumber
                    wingPayEchoBankAccountNumber = wingPayEcho.getBankAccountNumber();
                    // read wingPayEcho.accountType
                    wingPayEchoAccountType = wingPayEcho.getAccountType();
                    // read wingPayEcho.accountName
                    wingPayEchoAccountName = wingPayEcho.getAccountName();
                    // read wingPayEcho.accountNumber
                    wingPayEchoAccountNumber = wingPayEcho.getAccountNumber();
                    // read wingPayEcho.bankAddressFullName
                    wingPayEchoBankAddressFullName = wingPayEcho.getBankAddressFullName();
                    // read wingPayEcho.subBranch
                    wingPayEchoSubBranch = wingPayEcho.getSubBranch();
                    // read wingPayEcho.otherInfo
                    wingPayEchoOtherInfo = wingPayEcho.getOtherInfo();
                }


                // read wingPayEcho.bankFullName == null
                wingPayEchoBankFullNameNull = (wingPayEchoBankFullName) == (null);
                // read wingPayEcho.bankAccountNumber == null
                wingPayEchoBankAccountNumberNull = (wingPayEchoBankAccountNumber) == (null);
                // read wingPayEcho.accountType == null
                wingPayEchoAccountTypeNull = (wingPayEchoAccountType) == (null);
                // read wingPayEcho.accountName == null
                wingPayEchoAccountNameNull = (wingPayEchoAccountName) == (null);
                // read wingPayEcho.accountNumber == null
                wingPayEchoAccountNumberNull = (wingPayEchoAccountNumber) == (null);
                // read wingPayEcho.bankAddressFullName == null
                wingPayEchoBankAddressFullNameNull = (wingPayEchoBankAddressFullName) == (null);
                // read wingPayEcho.subBranch == null
                wingPayEchoSubBranchNull = (wingPayEchoSubBranch) == (null);
                // read wingPayEcho.otherInfo == null
                wingPayEchoOtherInfoNull = (wingPayEchoOtherInfo) == (null);
            // Each null test sets one of a pair of branch bits in the local copy, a null bit or a
            // non-null bit. Later blocks test the non-null bits to decide which fields need an
            // isEmpty check or a further read; for example, a non-null bankFullName sets 0x100000.
            if((dirtyFlags & 0x30L) != 0) {
                if(wingPayEchoBankFullNameNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(wingPayEchoBankAccountNumberNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            // Account type: 0x200 when null, 0x100 when present; only 0x100 leads to the ==0 test
            // further down.
            if((dirtyFlags & 0x30L) != 0) {
                if(wingPayEchoAccountTypeNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(wingPayEchoAccountNameNull) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(wingPayEchoAccountNumberNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(wingPayEchoBankAddressFullNameNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(wingPayEchoSubBranchNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(wingPayEchoOtherInfoNull) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
        }

        // 0x410040 is the union of the non-null bits for accountNumber (0x10000),
        // bankAccountNumber (0x400000) and bankAddressFullName (0x40).
        if ((dirtyFlags & 0x410040L) != 0) {
            if ((dirtyFlags & 0x10000L) != 0) {
                if (wingPayEcho != null) {
                    // read wingPayEcho.accountNumber
                    wingPayEchoAccountNumber = wingPayEcho.getAccountNumber();
                }
                // isEmpty runs only on a non-null number. An empty string later selects the
                // feibitian resource, while null gets bitian, so the two cases show different
                // texts.
                if (wingPayEchoAccountNumber != null) {
                    // read wingPayEcho.accountNumber.isEmpty()
                    wingPayEchoAccountNumberEmpty = wingPayEchoAccountNumber.isEmpty();
                }
                if(wingPayEchoAccountNumberEmpty) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x40L) != 0) {
                if (wingPayEcho != null) {
                    // read wingPayEcho.bankAddressFullName
                    wingPayEchoBankAddressFullName = wingPayEcho.getBankAddressFullName();
                }
                if (wingPayEchoBankAddressFullName != null) {
                    // read wingPayEcho.bankAddressFullName.isEmpty()
                    wingPayEchoBankAddressFullNameEmpty = wingPayEchoBankAddressFullName.isEmpty();
                }
                if(wingPayEchoBankAddressFullNameEmpty) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            // Only a non-null bankAccountNumber leads to bankAccountNumberShow being read; the raw
            // bankAccountNumber is used only for the null test and is not set on any row.
            if ((dirtyFlags & 0x400000L) != 0) {
                if (wingPayEcho != null) {
                    // read wingPayEcho.bankAccountNumberShow
                    wingPayEchoBankAccountNumberShow = wingPayEcho.getBankAccountNumberShow();
                }
            }
        }
        // Only a non-null sub-branch is checked here; a null one is forced to empty in the 0x30
        // block below.
        if ((dirtyFlags & 0x1000L) != 0) {
                if (wingPayEchoSubBranch != null) {
                    // read wingPayEcho.subBranch.isEmpty()
                    wingPayEchoSubBranchEmpty = wingPayEchoSubBranch.isEmpty();
                }
        }
        // Only a non-null bankFullName is checked here; null is likewise forced to empty in the
        // 0x30 block.
        if ((dirtyFlags & 0x100000L) != 0) {
                if (wingPayEchoBankFullName != null) {
                    // read wingPayEcho.bankFullName.isEmpty()
                    wingPayEchoBankFullNameEmpty = wingPayEchoBankFullName.isEmpty();
                }
        }
        // A present account type counts as unset when it unboxes to 0. safeUnbox would turn null
        // into 0, but null does not get here, because 0x100 is set only for a non-null value.
        if ((dirtyFlags & 0x100L) != 0) {
                // read wingPayEcho.accountType == 0
                wingPayEchoAccountTypeUnset = ((ViewDataBinding.safeUnbox(wingPayEchoAccountType)) == (0));
        }
        // Account name and other info use only the null test, so an empty string is shown as is.
        // Null shows the bitian or the qitaxinxihint resource respectively.
        if ((dirtyFlags & 0x30L) != 0) {
                if(wingPayEchoAccountNameNull) {
                    accountNameText = cmAccountName.getResources().getString(R.string.bitian);
                }
                else {
                    accountNameText = wingPayEchoAccountName;
                }
                if(wingPayEchoOtherInfoNull) {
                    otherInfoText = cmAccountOther.getResources().getString(R.string.qitaxinxihint);
                }
                else {
                    otherInfoText = wingPayEchoOtherInfo;
                }
                // Folding null into the unset or empty flags lets one test choose the text.
                // Example: subBranch null makes subBranchEmpty true, so cmOpenBankBranch shows
                // bitian.
                if (wingPayEchoAccountTypeNull) {
                    wingPayEchoAccountTypeUnset = true;
                }
                if (wingPayEchoSubBranchNull) {
                    wingPayEchoSubBranchEmpty = true;
                }
                if (wingPayEchoBankFullNameNull) {
                    wingPayEchoBankFullNameEmpty = true;
                }
                // A null bankAccountNumber shows bitian; otherwise the bankAccountNumberShow value
                // read above is shown unchanged, even if it is null or empty.
                if (wingPayEchoBankAccountNumberNull) {
                    wingPayEchoBankAccountNumberShow = cmBankAccountNumber.getResources().getString(R.string.bitian);
                }
            // 0x400 marks a present, non-zero account type; only that bit lets the ==1 test below
            // run.
            if((dirtyFlags & 0x30L) != 0) {
                if(wingPayEchoAccountTypeUnset) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(wingPayEchoSubBranchEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(wingPayEchoBankFullNameEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // bankFullName feeds the cmBusinessName row: null or empty gives bitian, otherwise
                // the name itself.
                if(wingPayEchoBankFullNameEmpty) {
                    bankFullNameText = cmBusinessName.getResources().getString(R.string.bitian);
                }
                else {
                    bankFullNameText = wingPayEchoBankFullName;
                }
                if(wingPayEchoSubBranchEmpty) {
                    subBranchText = cmOpenBankBranch.getResources().getString(R.string.bitian);
                }
                else {
                    subBranchText = wingPayEchoSubBranch;
                }
        }
        // Only a non-null account number gets here: "" selects feibitian and any other value is
        // shown as is; the null case is set to bitian further down.
        if ((dirtyFlags & 0x10000L) != 0) {
                if(wingPayEchoAccountNumberEmpty) {
                    accountNumberText = cmAccountNumber.getResources().getString(R.string.feibitian);
                }
                else {
                    accountNumberText = wingPayEchoAccountNumber;
                }
        }
        // Worked values: type 1 gives duigongzhanghu, and type 2 or any other non-zero value gives
        // farenzhanghu. Type 0 or null never gets here and receives bitian below.
        if ((dirtyFlags & 0x400L) != 0) {
                // read wingPayEcho.accountType == 1
                wingPayEchoAccountTypeInt1 = ((ViewDataBinding.safeUnbox(wingPayEchoAccountType)) == (1));
            if((dirtyFlags & 0x400L) != 0) {
                if(wingPayEchoAccountTypeInt1) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
                if(wingPayEchoAccountTypeInt1) {
                    accountTypeText = cmAccountType.getResources().getString(R.string.duigongzhanghu);
                }
                else {
                    accountTypeText = cmAccountType.getResources().getString(R.string.farenzhanghu);
                }
        }
        // A non-null address shows bitian when empty, otherwise the address; the null case is
        // handled in the next block.
        if ((dirtyFlags & 0x40L) != 0) {
                if(wingPayEchoBankAddressFullNameEmpty) {
                    bankAddressFullNameText = cmBankAddressFullName.getResources().getString(R.string.bitian);
                }
                else {
                    bankAddressFullNameText = wingPayEchoBankAddressFullName;
                }
        }
        // These null or unset cases are assigned last, filling the texts that stayed null because
        // the non-null blocks above were skipped.
        if((dirtyFlags & 0x30L) != 0) {
                if (wingPayEchoBankAddressFullNameNull) {
                    bankAddressFullNameText = cmBankAddressFullName.getResources().getString(R.string.bitian);
                }
                if (wingPayEchoAccountTypeUnset) {
                    accountTypeText = cmAccountType.getResources().getString(R.string.bitian);
                }
                if (wingPayEchoAccountNumberNull) {
                    accountNumberText = cmAccountNumber.getResources().getString(R.string.bitian);
                }
        }
        // All eight rows are rewritten on every wingPayEcho change or invalidate, using the texts
        // worked out above.
        if ((dirtyFlags & 0x30L) != 0) {
            this.cmAccountName.setText_right(accountNameText);
            this.cmAccountNumber.setText_right(accountNumberText);
            this.cmAccountOther.setText_right(otherInfoText);
            this.cmAccountType.setText_right(accountTypeText);
            this.cmBankAccountNumber.setText_right(wingPayEchoBankAccountNumberShow);
            this.cmBankAddressFullName.setText_right(bankAddressFullNameText);
            this.cmBusinessName.setText_right(bankFullNameText);
            this.cmOpenBankBranch.setText_right(subBranchText);
        }
        // 0x28 means the ShowBean changed, either through its setter or its own notice, or
        // everything was invalidated.
        if ((dirtyFlags & 0x28L) != 0) {
            this.showNothing.setShowbean(showbean);
        }
        // 0x24 means the ToolBar changed, either through its setter or its own notice, or
        // everything was invalidated.
        if ((dirtyFlags & 0x24L) != 0) {
            this.toolBar.setToolbar(toolbar);
        }
        // Runs the includes' pending bindings after their variables were set above, so their views
        // reflect this same pass.
        executeBindingsOn(showNothing);
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
