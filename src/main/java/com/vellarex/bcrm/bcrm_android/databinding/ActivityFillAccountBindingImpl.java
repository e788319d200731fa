/*
 * Binds an account-filling screen: it finds the views of one layout, holds a ShowBean, an
 * AccountMessage and a ToolBar, and writes the AccountMessage fields into the right-hand text of
 * twelve CommonViewItem rows. Each setter stores its value, sets a bit in mDirtyFlags and asks for
 * a rebind. executeBindings then takes and clears those bits under the lock and rebuilds only the
 * parts they cover. An empty or null field shows a placeholder string resource instead of the
 * value. The ShowBean and ToolBar are passed on to the two included bindings, showNothing and
 * toolBar, which are rebound at the end of each pass.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.account.AccountMessage;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;

/**
 * All view fields and the mShowbean, mAccountMessage and mToolbar values live in
 * ActivityFillAccountBinding; this class only fills them and keeps the dirty bits.
 */
public class ActivityFillAccountBindingImpl extends ActivityFillAccountBinding {

    /**
     * Describes the two included layouts, which are bound as child bindings rather than plain
     * views.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 is the size of the bindings array that mapBindings fills; the same count is passed in
        // the public constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(29);
        // The includes sit under the root view in slot 0, and their bindings go into slots 13 and
        // 14, which the constructor casts to ShowPageBinding and CommonBackToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"show_page", "common_back_toolbar"},
            new int[] {13, 14},
            new int[] {com.vellarex.bcrm.bcrm_android.R.layout.show_page,
                com.vellarex.bcrm.bcrm_android.R.layout.common_back_toolbar});
        // Views that have ids but no bound expressions, mapped to slots 15 to 28. Slots 1 to 12
        // are found through the tags that the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.fl_layout, 15);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.tw_basic_info, 16);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.lt_basic_info, 17);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.lt_id_car, 18);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.cm_id_msg, 19);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.rw_front, 20);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.twLine, 21);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.lt_id_passport, 22);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.rw_reverse, 23);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.sw_account_forever_time, 24);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.tw_account, 25);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.lt_account, 26);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.bn_up, 27);
        sViewsWithIds.put(com.vellarex.bcrm.bcrm_android.R.id.bn_next, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root once and returns a 29-entry array indexed by the slot numbers set
     * up in the static block.
     */
    public ActivityFillAccountBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the parameter order of the base constructor. If a slot index and a
     * field disagree, a wrong view is stored or the cast fails at runtime.
     */
    private ActivityFillAccountBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observer slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[27]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[12]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[8]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[7]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[2]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[6]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[1]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[3]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[5]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[19]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[9]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[11]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[10]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[4]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.support.v7.widget.RecyclerView) bindings[20]
            , (android.support.v7.widget.RecyclerView) bindings[23]
            , (com.vellarex.bcrm.bcrm_android.databinding.ShowPageBinding) bindings[13]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.SwitchView) bindings[24]
            , (com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the tags on the twelve bound rows after mapBindings has used them to find these
        // views.
        this.cmBankAccount.setTag(null);
        this.cmBankName.setTag(null);
        this.cmBankType.setTag(null);
        this.cmCertificateName.setTag(null);
        this.cmCertificateNumber.setTag(null);
        this.cmCertificatePType.setTag(null);
        this.cmCertificateType.setTag(null);
        this.cmEndTime.setTag(null);
        this.cmOpenBank.setTag(null);
        this.cmOpenBankBranch.setTag(null);
        this.cmOpenBankCity.setTag(null);
        this.cmStartTime.setTag(null);
        // Slot 0 is the root LinearLayout, which holds the includes.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every row and passes values
        // to both includes even before any setter runs.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this binding and of both includes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 0x20 alone is enough, because every block in
                // executeBindings tests a mask that contains it (0x30, 0x24, 0x28).
                mDirtyFlags = 0x20L;
        }
        // The includes keep their own flags, so they are invalidated separately before the rebind
        // is requested.
        showNothing.invalidateAll();
        toolBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either include still has dirty bits. The lock covers
     * only this binding's own flags.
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
     * Routes a variable by its numeric id to the matching typed setter: 65 to setShowbean, 30 to
     * setAccountMessage, 59 to setToolbar. A value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setShowbean((com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean) variable);
        }
        else if (30 == variableId) {
            setAccountMessage((com.vellarex.bcrm.bcrm_android.application.component.modle.signing.account.AccountMessage) variable);
        }
        else if (59 == variableId) {
            setToolbar((com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar) variable);
        }
        else {
            // An unknown id changes nothing and returns false, so the caller can tell the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration puts the bean in observer slot 2, so later change events from it arrive
     * in onFieldChange case 2. Bit 0x4 makes the next pass hand it to showNothing.
     */
    @Override
    public void setShowbean(@Nullable com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean Showbean) {
        updateRegistration(2, Showbean);
        this.mShowbean = Showbean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        // Only schedules executeBindings; the view is not updated inside this call.
        super.requestRebind();
    }
    /**
     * Unlike the other two setters, this one registers no observer. Changes made inside the
     * AccountMessage later reach the rows only when this setter or invalidateAll runs again. Bit
     * 0x10 is part of the 0x30 mask that gates all row texts.
     */
    @Override
    public void setAccountMessage(@Nullable com.vellarex.bcrm.bcrm_android.application.component.modle.signing.account.AccountMessage AccountMessage) {
        this.mAccountMessage = AccountMessage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Observer slot 3 and dirty bit 0x8. The next pass sees 0x28 and calls toolBar.setToolbar.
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
     * Passes the same owner down so both includes follow the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        showNothing.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the observer slot from updateRegistration or from the base class. Each
     * handler returns true only when it marked something dirty, so the caller knows whether to
     * request a rebind.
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
        // An unknown slot reports no change.
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1; any other property id is ignored. No block in executeBindings
     * tests 0x1 on its own, and the include is rebound through executeBindingsOn.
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
     * Same rule as onChangeToolBar, using bit 0x2 for the showNothing include.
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
     * A whole-object change of the ShowBean sets 0x4, which makes the next pass pass the bean to
     * showNothing again.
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
     * A whole-object change of the ToolBar sets 0x8, which makes the next pass call
     * toolBar.setToolbar again.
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
     * Runs in one pass: read the AccountMessage fields, decide which are null or empty, pick a
     * value or placeholder for each row, then push the texts and child variables. Bits above 0x20
     * are added only to the local copy, to record which branch each test took so later blocks
     * compute only what they need.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so a setter called during this pass sets
        // fresh bits and schedules a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once, so this pass uses one consistent set of values even if a setter
        // runs in the meantime.
        ShowBean showbean = mShowbean;
        AccountMessage accountMessage = mAccountMessage;
        ToolBar toolbar = mToolbar;
        String accountName = null;
        String accountBankFullName = null;
        String cityOfAccountBankFullName = null;
        String endTime = null;
        String startTime = null;
        String accountType = null;
        String accountNumber = null;
        String typeOfCertificateHolder = null;
        String accountBankBranch = null;
        String nameOfCertificateHolder = null;
        String certificateNumber = null;
        String typeOfCertificate = null;
        boolean accountNameNull = false;
        boolean accountBankFullNameNull = false;
        boolean cityOfAccountBankFullNameNull = false;
        boolean endTimeNull = false;
        boolean startTimeNull = false;
        boolean accountNumberNull = false;
        boolean typeOfCertificateHolderNull = false;
        boolean accountBankBranchNull = false;
        boolean nameOfCertificateHolderNull = false;
        boolean certificateNumberNull = false;
        boolean accountTypeIsFuone = false;
        boolean typeOfCertificateIsEmpty = false;

        // 0x30 means a new AccountMessage (0x10) or a full invalidate (0x20). Without either, no
        // row text is recomputed or written.
        if ((dirtyFlags & 0x30L) != 0) {
            // A null AccountMessage leaves every field null, so every row later shows its
            // placeholder.
            if (accountMessage != null) {
                accountName = accountMessage.getAccountName();
                accountBankFullName = accountMessage.getAccountBankFullName();
                cityOfAccountBankFullName = accountMessage.getCityOfAccountBankFullName();
                endTime = accountMessage.getEndTime();
                startTime = accountMessage.getStartTime();
                accountType = accountMessage.getAccountType();
                accountNumber = accountMessage.getAccountNumber();
                typeOfCertificateHolder = accountMessage.getTypeOfCertificateHolder();
                accountBankBranch = accountMessage.getAccountBankBranch();
                nameOfCertificateHolder = accountMessage.getNameOfCertificateHolder();
                certificateNumber = accountMessage.getCertificateNumber();
                typeOfCertificate = accountMessage.getTypeOfCertificate();
            }
            accountNameNull = accountName == null;
            accountBankFullNameNull = accountBankFullName == null;
            cityOfAccountBankFullNameNull = cityOfAccountBankFullName == null;
            endTimeNull = endTime == null;
            startTimeNull = startTime == null;
            accountNumberNull = accountNumber == null;
            typeOfCertificateHolderNull = typeOfCertificateHolder == null;
            accountBankBranchNull = accountBankBranch == null;
            nameOfCertificateHolderNull = nameOfCertificateHolder == null;
            certificateNumberNull = certificateNumber == null;
            // Each field sets one of a pair of local bits, null or non-null. The non-null bit
            // later allows that field's isEmpty call.
            if ((dirtyFlags & 0x30L) != 0) {
                if (accountNameNull) {
                    dirtyFlags |= 0x800000000000L;
                } else {
                    dirtyFlags |= 0x400000000000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (accountBankFullNameNull) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (cityOfAccountBankFullNameNull) {
                    dirtyFlags |= 0x200000000000000L;
                } else {
                    dirtyFlags |= 0x100000000000000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (endTimeNull) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (startTimeNull) {
                    dirtyFlags |= 0x8000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (accountNumberNull) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (typeOfCertificateHolderNull) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (accountBankBranchNull) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (nameOfCertificateHolderNull) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (certificateNumberNull) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            // Compares against the fuone string from the row's own resources. A null accountType
            // leaves the flag false.
            if (accountType != null) {
                accountTypeIsFuone = accountType.equals(cmBankType.getResources().getString(R.string.fuone));
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (accountTypeIsFuone) {
                    dirtyFlags |= 0x200000000000L;
                } else {
                    dirtyFlags |= 0x100000000000L;
                }
            }
            // A null typeOfCertificate leaves this false, so the non-empty bit 0x1000 is set and
            // the type-matching path below runs with a null value.
            if (typeOfCertificate != null) {
                typeOfCertificateIsEmpty = typeOfCertificate.isEmpty();
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (typeOfCertificateIsEmpty) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }

        boolean accountNumberIsEmpty = false;
        // isEmpty is called only when the non-null bit is set. Null fields are set to empty in the
        // 0x30 block further down.
        if ((dirtyFlags & 0x40000000L) != 0 && accountNumber != null) {
            accountNumberIsEmpty = accountNumber.isEmpty();
        }
        boolean typeOfCertificateHolderIsEmpty = false;
        if ((dirtyFlags & 0x10000000L) != 0 && typeOfCertificateHolder != null) {
            typeOfCertificateHolderIsEmpty = typeOfCertificateHolder.isEmpty();
        }
        boolean startTimeIsEmpty = false;
        if ((dirtyFlags & 0x4000000000000L) != 0 && startTime != null) {
            startTimeIsEmpty = startTime.isEmpty();
        }
        boolean certificateNumberIsEmpty = false;
        if ((dirtyFlags & 0x1000000000L) != 0 && certificateNumber != null) {
            certificateNumberIsEmpty = certificateNumber.isEmpty();
        }
        boolean accountBankBranchIsEmpty = false;
        if ((dirtyFlags & 0x40000L) != 0 && accountBankBranch != null) {
            accountBankBranchIsEmpty = accountBankBranch.isEmpty();
        }
        boolean accountBankFullNameIsEmpty = false;
        if ((dirtyFlags & 0x4000000000L) != 0 && accountBankFullName != null) {
            accountBankFullNameIsEmpty = accountBankFullName.isEmpty();
        }
        boolean typeOfCertificateIsOne = false;
        // Reached for any typeOfCertificate that is not empty, including null. It chooses between
        // the one path and the two path for the certificate type row.
        if ((dirtyFlags & 0x1000L) != 0) {
            // Reads the value again from the message when there is one; with a null message the
            // local, then null, is kept.
            typeOfCertificate = accountMessage != null ? accountMessage.getTypeOfCertificate() : typeOfCertificate;
            if (typeOfCertificate != null) {
                typeOfCertificateIsOne = typeOfCertificate.equals(cmCertificateType.getResources().getString(R.string.one));
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                if (typeOfCertificateIsOne) {
                    dirtyFlags |= 0x2000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000L;
                }
            }
        }
        boolean nameOfCertificateHolderIsEmpty = false;
        if ((dirtyFlags & 0x100000000L) != 0 && nameOfCertificateHolder != null) {
            nameOfCertificateHolderIsEmpty = nameOfCertificateHolder.isEmpty();
        }
        boolean endTimeIsEmpty = false;
        if ((dirtyFlags & 0x10000000000L) != 0 && endTime != null) {
            endTimeIsEmpty = endTime.isEmpty();
        }
        boolean accountNameIsEmpty = false;
        if ((dirtyFlags & 0x400000000000L) != 0 && accountName != null) {
            accountNameIsEmpty = accountName.isEmpty();
        }
        boolean cityOfAccountBankFullNameIsEmpty = false;
        if ((dirtyFlags & 0x100000000000000L) != 0 && cityOfAccountBankFullName != null) {
            cityOfAccountBankFullNameIsEmpty = cityOfAccountBankFullName.isEmpty();
        }
        String bankTypeText = null;
        // Bit 0x100000000000 means accountType did not equal fuone. Example: accountType equal to
        // the one string gives duigongzhanghu; any other value, null included, gives farenzhanghu.
        if ((dirtyFlags & 0x100000000000L) != 0) {
            boolean accountTypeIsOne = false;
            if (accountType != null) {
                accountTypeIsOne = accountType.equals(cmBankType.getResources().getString(R.string.one));
            }
            if ((dirtyFlags & 0x100000000000L) != 0) {
                if (accountTypeIsOne) {
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
            // Uses the cmBankType row's resources, as the other bank type lookups do.
            Resources resources = cmBankType.getResources();
            int textId;
            if (accountTypeIsOne) {
                textId = R.string.duigongzhanghu;
            } else {
                textId = R.string.farenzhanghu;
            }
            bankTypeText = resources.getString(textId);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // a missing value counts as empty
            if (accountBankBranchNull) {
                accountBankBranchIsEmpty = true;
            }
            if (typeOfCertificateHolderNull) {
                typeOfCertificateHolderIsEmpty = true;
            }
            if (accountNumberNull) {
                accountNumberIsEmpty = true;
            }
            if (nameOfCertificateHolderNull) {
                nameOfCertificateHolderIsEmpty = true;
            }
            if (certificateNumberNull) {
                certificateNumberIsEmpty = true;
            }
            if (accountBankFullNameNull) {
                accountBankFullNameIsEmpty = true;
            }
            if (endTimeNull) {
                endTimeIsEmpty = true;
            }
            // When accountType equals fuone, the block above was skipped and bankTypeText was
            // null, so the row shows the bitian placeholder instead.
            if (accountTypeIsFuone) {
                bankTypeText = cmBankType.getResources().getString(R.string.bitian);
            }
            if (accountNameNull) {
                accountNameIsEmpty = true;
            }
            if (startTimeNull) {
                startTimeIsEmpty = true;
            }
            if (cityOfAccountBankFullNameNull) {
                cityOfAccountBankFullNameIsEmpty = true;
            }
            // Records empty or non-empty for each field. Only the non-empty bit 0x400000000 for
            // accountNumber is read later, to decide whether to fetch accountNumberShow.
            if ((dirtyFlags & 0x30L) != 0) {
                if (accountBankBranchIsEmpty) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (typeOfCertificateHolderIsEmpty) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (accountNumberIsEmpty) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (nameOfCertificateHolderIsEmpty) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (certificateNumberIsEmpty) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (accountBankFullNameIsEmpty) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (endTimeIsEmpty) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (accountNameIsEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (startTimeIsEmpty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (cityOfAccountBankFullNameIsEmpty) {
                    dirtyFlags |= 0x80000000000000L;
                } else {
                    dirtyFlags |= 0x40000000000000L;
                }
            }
        } else {
            bankTypeText = null;
            accountBankFullNameIsEmpty = false;
            endTimeIsEmpty = false;
            accountBankBranchIsEmpty = false;
            accountNameIsEmpty = false;
            certificateNumberIsEmpty = false;
            cityOfAccountBankFullNameIsEmpty = false;
            startTimeIsEmpty = false;
            typeOfCertificateHolderIsEmpty = false;
            nameOfCertificateHolderIsEmpty = false;
            accountNumberIsEmpty = false;
        }
        String bankNameText = null;
        String openBankText = null;
        String openBankCityText = null;
        String endTimeText = null;
        String startTimeText = null;
        String openBankBranchText = null;
        String certificateNameText = null;
        String certificateNumberText = null;
        // Each row shows its field when it is not empty and bitian otherwise. Example: accountName
        // "" or null gives bitian, "abc" gives "abc".
        if ((dirtyFlags & 0x30L) != 0) {
            bankNameText = accountNameIsEmpty ? cmBankName.getResources().getString(R.string.bitian) : accountName;
            startTimeText = startTimeIsEmpty ? cmStartTime.getResources().getString(R.string.bitian) : startTime;
            openBankText = accountBankFullNameIsEmpty ? cmOpenBank.getResources().getString(R.string.bitian) : accountBankFullName;
            certificateNameText = nameOfCertificateHolderIsEmpty ? cmCertificateName.getResources().getString(R.string.bitian) : nameOfCertificateHolder;
            openBankBranchText = accountBankBranchIsEmpty ? cmOpenBankBranch.getResources().getString(R.string.bitian) : accountBankBranch;
            // An empty end time shows dianjichangqi, not bitian.
            endTimeText = endTimeIsEmpty ? cmEndTime.getResources().getString(R.string.dianjichangqi) : endTime;
            certificateNumberText = certificateNumberIsEmpty ? cmCertificateNumber.getResources().getString(R.string.bitian) : certificateNumber;
            // An empty city shows bitianzhaobudao.
            openBankCityText = cityOfAccountBankFullNameIsEmpty ? cmOpenBankCity.getResources().getString(R.string.bitianzhaobudao) : cityOfAccountBankFullName;
        }
        String accountNumberShow = null;
        // Fetched only when the account number is not empty, so an empty or null number never
        // reads it. The row shows this value, not accountNumber itself.
        if ((dirtyFlags & 0x400000000L) != 0 && accountMessage != null) {
            accountNumberShow = accountMessage.getAccountNumberShow();
        }
        String certificateTypeText = null;
        // Reached when typeOfCertificate is not empty and did not equal one. Equal to two gives
        // huzhao; anything else, null included, gives bitian.
        if ((dirtyFlags & 0x1000000000000L) != 0) {
            boolean typeOfCertificateIsTwo = false;
            if (typeOfCertificate != null) {
                typeOfCertificateIsTwo = typeOfCertificate.equals(cmCertificateType.getResources().getString(R.string.two));
            }
            if ((dirtyFlags & 0x1000000000000L) != 0) {
                if (typeOfCertificateIsTwo) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            Resources resources = cmCertificateType.getResources();
            int textId;
            if (typeOfCertificateIsTwo) {
                textId = R.string.huzhao;
            } else {
                textId = R.string.bitian;
            }
            certificateTypeText = resources.getString(textId);
        }
        String certificatePTypeText = null;
        // Reached when the holder type is not empty. Equal to one gives faren, any other value
        // gives jinbanren.
        if ((dirtyFlags & 0x10000L) != 0) {
            boolean typeOfCertificateHolderIsOne = false;
            if (typeOfCertificateHolder != null) {
                typeOfCertificateHolderIsOne = typeOfCertificateHolder.equals(cmCertificatePType.getResources().getString(R.string.one));
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                if (typeOfCertificateHolderIsOne) {
                    dirtyFlags |= 0x20000000000000L;
                } else {
                    dirtyFlags |= 0x10000000000000L;
                }
            }
            Resources resources = cmCertificatePType.getResources();
            int textId;
            if (typeOfCertificateHolderIsOne) {
                textId = R.string.faren;
            } else {
                textId = R.string.jinbanren;
            }
            certificatePTypeText = resources.getString(textId);
        }
        String bankAccountText = null;
        // An empty or null holder type replaces the text chosen above with bitian, and an empty
        // account number shows bitian instead of accountNumberShow.
        if ((dirtyFlags & 0x30L) != 0) {
            if (typeOfCertificateHolderIsEmpty) {
                certificatePTypeText = cmCertificatePType.getResources().getString(R.string.bitian);
            }
            bankAccountText = accountNumberIsEmpty ? cmBankAccount.getResources().getString(R.string.bitian) : accountNumberShow;
        } else {
            certificatePTypeText = null;
        }
        // The one case overrides the text with shenfenzheng. When 0x1000 is clear, the type was
        // empty and the text is reset to null, because the empty check below supplies bitian.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (typeOfCertificateIsOne) {
                certificateTypeText = cmCertificateType.getResources().getString(R.string.shenfenzheng);
            }
        } else {
            certificateTypeText = null;
        }
        String certificateTypeTextRight = null;
        // Example: typeOfCertificate "" gives bitian; equal to one gives shenfenzheng; equal to
        // two gives huzhao; any other value gives bitian.
        if ((dirtyFlags & 0x30L) != 0) {
            certificateTypeTextRight = typeOfCertificateIsEmpty ? cmCertificateType.getResources().getString(R.string.bitian) : certificateTypeText;
        }
        // All twelve rows are written together, only when the message changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x30L) != 0) {
            cmBankAccount.setText_right(bankAccountText);
            cmBankName.setText_right(bankNameText);
            cmBankType.setText_right(bankTypeText);
            cmCertificateName.setText_right(certificateNameText);
            cmCertificateNumber.setText_right(certificateNumberText);
            cmCertificatePType.setText_right(certificatePTypeText);
            cmCertificateType.setText_right(certificateTypeTextRight);
            cmEndTime.setText_right(endTimeText);
            cmOpenBank.setText_right(openBankText);
            cmOpenBankBranch.setText_right(openBankBranchText);
            cmOpenBankCity.setText_right(openBankCityText);
            cmStartTime.setText_right(startTimeText);
        }
        // 0x24 means a new or changed ShowBean, or a full invalidate.
        if ((dirtyFlags & 0x24L) != 0) {
            this.showNothing.setShowbean(showbean);
        }
        // 0x28 means a new or changed ToolBar, or a full invalidate.
        if ((dirtyFlags & 0x28L) != 0) {
            this.toolBar.setToolbar(toolbar);
        }
        // Rebinds both includes after their variables are set, so they show the values passed in
        // this same pass.
        executeBindingsOn(showNothing);
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): showNothing
        flag 2 (0x4L): showbean
        flag 3 (0x8L): toolbar
        flag 4 (0x10L): accountMessage
        flag 5 (0x20L): null
    flag mapping end*/
}
