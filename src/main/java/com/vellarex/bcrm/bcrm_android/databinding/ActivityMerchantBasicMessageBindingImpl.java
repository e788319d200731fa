/*
 * Binds a merchant basic-info screen: the root layout, two included layouts (a toolbar and a
 * show-page), a save button and thirteen CommonViewItem rows. Setters store a variable, set its
 * bit in mDirtyFlags under a lock, and request a rebind. executeBindings then takes a snapshot of
 * those bits, turns each BestPayInfo field into row text, and pushes only the dirty results to the
 * views. Each field shows its own value unless it is null or equals @string/kong, in which case a
 * placeholder string resource is shown. The ShowBean, ToolBar, lifecycle owner and all pending
 * work are forwarded to the two included bindings.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.siginmerchant.BestPayInfo;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.SwitchView;

public class ActivityMerchantBasicMessageBindingImpl extends ActivityMerchantBasicMessageBinding  {

    /**
     * Declares that the root (tag index 0) includes two layouts, which land in binding slots 14
     * and 15.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 23 here must equal the slot count passed to mapBindings and cover the highest index
        // used below (22).
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Slot 14 becomes the toolbar include and slot 15 the show-page include; the constructor
        // casts those slots to the matching binding classes.
        sIncludes.setIncludes(0, 
            new String[] {"common_back_toolbar", "show_page"},
            new int[] {14, 15},
            new int[] {R.layout.common_back_toolbar, R.layout.show_page});
        // Views that are only found by id and bound to nothing fill slots 16 to 22, after the
        // tagged views (0–13) and the includes (14–15).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_layout, 16);
        sViewsWithIds.put(R.id.sw_layout, 17);
        sViewsWithIds.put(R.id.tw_basic_info, 18);
        sViewsWithIds.put(R.id.lt_basic_info, 19);
        sViewsWithIds.put(R.id.sw_forever_time, 20);
        sViewsWithIds.put(R.id.tw_contact, 21);
        sViewsWithIds.put(R.id.lt_contact, 22);
    }
    /**
     * Bit map: 0x1 toolbar include, 0x2 show-page include, 0x4 showbean, 0x8 toolbar, 0x20 commit,
     * 0x40 merchant, 0x80 rebind everything. The higher bits are only ever set on executeBindings'
     * local copy.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Resolves the view tree into the 23-slot array once, then hands it to the private
     * constructor.
     */
    public ActivityMerchantBasicMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityMerchantBasicMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the four local field ids (0–3) that onFieldChange handles. Each slot index
        // must line up with the layout tag or id map above, or a cast fails at inflation.
        super(bindingComponent, root, 4
            , (Button) bindings[13]
            , (CommonViewItem) bindings[10]
            , (CommonViewItem) bindings[11]
            , (CommonViewItem) bindings[12]
            , (CommonViewItem) bindings[8]
            , (CommonViewItem) bindings[5]
            , (CommonViewItem) bindings[3]
            , (CommonViewItem) bindings[9]
            , (CommonViewItem) bindings[1]
            , (CommonViewItem) bindings[7]
            , (CommonViewItem) bindings[6]
            , (CommonViewItem) bindings[2]
            , (CommonViewItem) bindings[4]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[22]
            , (ShowPageBinding) bindings[15]
            , (SwitchView) bindings[20]
            , (ScrollView) bindings[17]
            , (CommonBackToolbarBinding) bindings[14]
            , (TextView) bindings[18]
            , (TextView) bindings[21]
            );
        // Clears the tags used to find the bound views so they do not stay on the views after
        // mapping.
        this.bnSave.setTag(null);
        this.cmBusiness.setTag(null);
        this.cmContactName.setTag(null);
        this.cmContactPhone.setTag(null);
        this.cmDetailAddress.setTag(null);
        this.cmEndTime.setTag(null);
        this.cmIdNumber.setTag(null);
        this.cmIndustry.setTag(null);
        this.cmMerchantAccount.setTag(null);
        this.cmMerchantAddressCity.setTag(null);
        this.cmMerchantAddressProvince.setTag(null);
        this.cmMerchantName.setTag(null);
        this.cmStartTime.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the root tag is set, invalidateAll marks everything dirty so the first pass writes
        // every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so this replaces any pending bits. Because 0x80 is part
                // of every mask checked in executeBindings (0xa0, 0xc0, 0x84, 0x88), the next pass
                // rewrites all views.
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
            // Own flags are checked first under the lock, then each include. Any pending work,
            // here or in a child, reports true.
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
        // Maps a variable id to its typed setter and returns false for an id this layout does not
        // declare. The casts throw ClassCastException when given the wrong type.
        boolean variableSet = true;
        if (13 == variableId) {
            setView((View) variable);
        }
        else if (65 == variableId) {
            setShowbean((ShowBean) variable);
        }
        else if (8 == variableId) {
            // The Boolean is unboxed into setCommit(boolean), so passing null for id 8 throws
            // NullPointerException.
            setCommit((Boolean) variable);
        }
        else if (28 == variableId) {
            setMerchant((BestPayInfo) variable);
        }
        else if (59 == variableId) {
            setToolbar((ToolBar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the view. It sets no dirty bit and requests no rebind, and executeBindings
        // never reads mView.
        this.mView = View;
    }
    @Override
    public void setShowbean(@Nullable ShowBean Showbean) {
        // Registers the bean under local field id 2, so its change notifications reach
        // onFieldChange case 2 and set bit 0x4 again without a new set call.
        updateRegistration(2, Showbean);
        this.mShowbean = Showbean;
        synchronized(this) {
            // The lock pairs with the one in executeBindings, so a bit set during a pass survives
            // the clear and is handled by the following pass.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that property 65 changed, and then schedules the rebind.
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setCommit(boolean Commit) {
        // A primitive field, so no observer registration. Only bit 0x20 feeds the button-text
        // step.
        this.mCommit = Commit;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setMerchant(@Nullable BestPayInfo Merchant) {
        // Unlike showbean and toolbar, the merchant is not registered for changes. Edits made
        // inside an existing BestPayInfo show up only after setMerchant is called again or the
        // binding is invalidated.
        this.mMerchant = Merchant;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setToolbar(@Nullable ToolBar Toolbar) {
        // Registered as local field 3, so change notifications from the ToolBar set bit 0x8
        // through onChangeToolbar.
        updateRegistration(3, Toolbar);
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bindings need the same owner to observe anything bound to a lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        showNothing.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the includes and 2 and 3 the registered variables. Any other id returns
        // false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((CommonBackToolbarBinding) object, fieldId);
            case 1 :
                return onChangeShowNothing((ShowPageBinding) object, fieldId);
            case 2 :
                return onChangeShowbean((ShowBean) object, fieldId);
            case 3 :
                return onChangeToolbar((ToolBar) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(CommonBackToolbarBinding ToolBar, int fieldId) {
        // Only a whole-object notification (field id 0) marks bit 0x1 and returns true. Other
        // field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowNothing(ShowPageBinding ShowNothing, int fieldId) {
        // Same rule as onChangeToolBar, with bit 0x2 for the show-page include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowbean(ShowBean Showbean, int fieldId) {
        // Same rule, using the bit that setShowbean sets (0x4).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolBar Toolbar, int fieldId) {
        // Same rule, using the bit that setToolbar sets (0x8).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside one lock. Setters that run during the rest
            // of this pass then mark work for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read into locals once, so every step of this pass sees one consistent set
        // of values.
        ShowBean showbean = mShowbean;
        boolean commit = mCommit;
        BestPayInfo merchant = mMerchant;
        ToolBar toolbar = mToolbar;
        java.lang.String buttonString = null;

        // Runs when commit changed (0x20) or on a full rebind (0x80). For example, after
        // invalidateAll the flags are 0x80 and 0x80 & 0xa0 is nonzero.
        if ((dirtyFlags & 0xa0L) != 0) {
            // These bits go only on the local copy; they record which branch was taken.
            dirtyFlags |= commit ? 0x2000000L : 0x1000000L;
            // read commit ? @string/save_and_next : @string/xiayibu
            buttonString = commit
                    ? bnSave.getResources().getString(R.string.save_and_next)
                    : bnSave.getResources().getString(R.string.xiayibu);
        }

        java.lang.String contactPhone = null;
        java.lang.String contactName = null;
        java.lang.String loginNo = null;
        java.lang.String provinceName = null;
        java.lang.String cityName = null;
        java.lang.Long operatingPeriodDeadline = null;
        java.lang.String businessScope = null;
        java.lang.String registrationNumber = null;
        java.lang.Integer operatingPeriodIsLong = null;
        java.lang.String mccFullName = null;
        java.lang.String merchantDetailAddress = null;
        java.lang.String merchantName = null;
        java.lang.Long operatingPeriodStartTime = null;
        boolean contactPhoneIsNull = false;
        boolean contactNameIsNull = false;
        boolean loginNoIsNull = false;
        boolean provinceNameIsNull = false;
        boolean cityNameIsNull = false;
        boolean operatingPeriodDeadlineIsNull = false;
        boolean businessScopeIsNull = false;
        boolean registrationNumberIsNull = false;
        boolean operatingPeriodIsLongIsNull = false;
        boolean mccFullNameIsNull = false;
        boolean merchantDetailAddressIsNull = false;
        boolean merchantNameIsNull = false;
        boolean operatingPeriodStartTimeIsNull = false;

        // Runs when the merchant changed (0x40) or on a full rebind (0x80). With a null merchant
        // every field stays null, so every row later falls back to its placeholder.
        if ((dirtyFlags & 0xc0L) != 0) {
                if (merchant != null) {
                    contactPhone = merchant.getContactPhone();
                    contactName = merchant.getContactName();
                    loginNo = merchant.getLoginNo();
                    provinceName = merchant.getProvinceName();
                    cityName = merchant.getCityName();
                    operatingPeriodDeadline = merchant.getOperatingPeriodDeadline();
                    businessScope = merchant.getBusinessScope();
                    registrationNumber = merchant.getRegistrationNumber();
                    operatingPeriodIsLong = merchant.getOperatingPeriodIsLong();
                    mccFullName = merchant.getMccFullName();
                    merchantDetailAddress = merchant.getMerchantDetailAddress();
                    merchantName = merchant.getMerchantName();
                    operatingPeriodStartTime = merchant.getOperatingPeriodStartTime();
                }

                contactPhoneIsNull = contactPhone == null;
                contactNameIsNull = contactName == null;
                loginNoIsNull = loginNo == null;
                provinceNameIsNull = provinceName == null;
                cityNameIsNull = cityName == null;
                operatingPeriodDeadlineIsNull = operatingPeriodDeadline == null;
                businessScopeIsNull = businessScope == null;
                registrationNumberIsNull = registrationNumber == null;
                operatingPeriodIsLongIsNull = operatingPeriodIsLong == null;
                mccFullNameIsNull = mccFullName == null;
                merchantDetailAddressIsNull = merchantDetailAddress == null;
                merchantNameIsNull = merchantName == null;
                operatingPeriodStartTimeIsNull = operatingPeriodStartTime == null;

            // a non-null value marks the field for the "equals @string/kong" check below
            dirtyFlags |= contactPhoneIsNull ? 0x20000000000L : 0x10000000000L;
            dirtyFlags |= contactNameIsNull ? 0x800000L : 0x400000L;
            dirtyFlags |= loginNoIsNull ? 0x200000000000L : 0x100000000000L;
            dirtyFlags |= provinceNameIsNull ? 0x800000000L : 0x400000000L;
            dirtyFlags |= cityNameIsNull ? 0x2000000000L : 0x1000000000L;
            dirtyFlags |= operatingPeriodDeadlineIsNull ? 0x200000000L : 0x100000000L;
            dirtyFlags |= businessScopeIsNull ? 0x200000000000000L : 0x100000000000000L;
            // The not-null bit of each field (for example 0x100 for registrationNumber) opens that
            // field's kong check in the block at 364.
            dirtyFlags |= registrationNumberIsNull ? 0x200L : 0x100L;
            dirtyFlags |= operatingPeriodIsLongIsNull ? 0x20000000L : 0x10000000L;
            dirtyFlags |= mccFullNameIsNull ? 0x80000000000000L : 0x40000000000000L;
            dirtyFlags |= merchantDetailAddressIsNull ? 0x8000000000000L : 0x4000000000000L;
            dirtyFlags |= merchantNameIsNull ? 0x8000L : 0x4000L;
            dirtyFlags |= operatingPeriodStartTimeIsNull ? 0x80000000000L : 0x40000000000L;
        }

        int operatingPeriodIsLongVisibility = 0;
            // This bit is set only when operatingPeriodIsLong is not null. safeUnbox would turn
            // null into 0 anyway.
            if ((dirtyFlags & 0x10000000L) != 0) {
                    // read operatingPeriodIsLong == 1
                    boolean periodIsLong = ViewDataBinding.safeUnbox(operatingPeriodIsLong) == 1;
                    // Example: a value of 1 gives GONE and hides the end-time row; 0, 2 or any
                    // other value gives VISIBLE.
                    dirtyFlags |= periodIsLong ? 0x20000000000000L : 0x10000000000000L;
                    // read operatingPeriodIsLong == 1 ? View.GONE : View.VISIBLE
                    operatingPeriodIsLongVisibility = periodIsLong ? View.GONE : View.VISIBLE;
            }

        boolean contactPhoneIsEmpty = false;
        boolean contactNameIsEmpty = false;
        boolean provinceNameIsEmpty = false;
        boolean cityNameIsEmpty = false;
        boolean operatingPeriodDeadlineIsEmpty = false;
        boolean businessScopeIsEmpty = false;
        boolean registrationNumberIsEmpty = false;
        boolean mccFullNameIsEmpty = false;
        boolean merchantDetailAddressIsEmpty = false;
        boolean merchantNameIsEmpty = false;
        boolean operatingPeriodStartTimeIsEmpty = false;

        // The mask is the union of the eleven not-null bits set above. loginNo and
        // operatingPeriodIsLong have no kong check, so their bits are not included.
        if ((dirtyFlags & 0x144051500404100L) != 0) {

                // Each block re-reads its field from merchant, compares it with that row's
                // @string/kong, and sets one of two bits to record the result.
                if ((dirtyFlags & 0x10000000000L) != 0) {
                        if (merchant != null) {
                            contactPhone = merchant.getContactPhone();
                        }
                        if (contactPhone != null) {
                            // read merchant.contactPhone.equals(@string/kong)
                            contactPhoneIsEmpty = contactPhone.equals(cmContactPhone.getResources().getString(R.string.kong));
                        }
                        dirtyFlags |= contactPhoneIsEmpty ? 0x2000L : 0x1000L;
                }

                if ((dirtyFlags & 0x400000L) != 0) {
                        if (merchant != null) {
                            contactName = merchant.getContactName();
                        }
                        if (contactName != null) {
                            contactNameIsEmpty = contactName.equals(cmContactName.getResources().getString(R.string.kong));
                        }
                        dirtyFlags |= contactNameIsEmpty ? 0x20000L : 0x10000L;
                }

                if ((dirtyFlags & 0x400000000L) != 0) {
                        if (merchant != null) {
                            provinceName = merchant.getProvinceName();
                        }
                        if (provinceName != null) {
                            provinceNameIsEmpty = provinceName.equals(cmMerchantAddressProvince.getResources().getString(R.string.kong));
                        }
                        dirtyFlags |= provinceNameIsEmpty ? 0x800L : 0x400L;
                }

                if ((dirtyFlags & 0x1000000000L) != 0) {
                        if (merchant != null) {
                            cityName = merchant.getCityName();
                        }
                        if (cityName != null) {
                            cityNameIsEmpty = cityName.equals(cmMerchantAddressCity.getResources().getString(R.string.kong));
                        }
                        dirtyFlags |= cityNameIsEmpty ? 0x8000000L : 0x4000000L;
                }

                if ((dirtyFlags & 0x100000000L) != 0) {
                        if (merchant != null) {
                            operatingPeriodDeadline = merchant.getOperatingPeriodDeadline();
                        }
                        if (operatingPeriodDeadline != null) {
                            operatingPeriodDeadlineIsEmpty = operatingPeriodDeadline.equals(cmEndTime.getResources().getString(R.string.kong));
                        }
                        dirtyFlags |= operatingPeriodDeadlineIsEmpty ? 0x80000000L : 0x40000000L;
                }

                if ((dirtyFlags & 0x100000000000000L) != 0) {
                        if (merchant != null) {
                            businessScope = merchant.getBusinessScope();
                        }
                        if (businessScope != null) {
                            businessScopeIsEmpty = businessScope.equals(cmBusiness.getResources().getString(R.string.kong));
                        }
                        dirtyFlags |= businessScopeIsEmpty ? 0x200000L : 0x100000L;
                }

                if ((dirtyFlags & 0x100L) != 0) {
                        if (merchant != null) {
                            registrationNumber = merchant.getRegistrationNumber();
                        }
                        if (registrationNumber != null) {
                            registrationNumberIsEmpty = registrationNumber.equals(cmIdNumber.getResources().getString(R.string.kong));
                        }
                        dirtyFlags |= registrationNumberIsEmpty ? 0x80000L : 0x40000L;
                }

                if ((dirtyFlags & 0x40000000000000L) != 0) {
                        if (merchant != null) {
                            mccFullName = merchant.getMccFullName();
                        }
                        if (mccFullName != null) {
                            mccFullNameIsEmpty = mccFullName.equals(cmIndustry.getResources().getString(R.string.kong));
                        }
                        dirtyFlags |= mccFullNameIsEmpty ? 0x8000000000L : 0x4000000000L;
                }

                if ((dirtyFlags & 0x4000000000000L) != 0) {
                        if (merchant != null) {
                            merchantDetailAddress = merchant.getMerchantDetailAddress();
                        }
                        if (merchantDetailAddress != null) {
                            merchantDetailAddressIsEmpty = merchantDetailAddress.equals(cmDetailAddress.getResources().getString(R.string.kong));
                        }
                        dirtyFlags |= merchantDetailAddressIsEmpty ? 0x800000000000000L : 0x400000000000000L;
                }

                if ((dirtyFlags & 0x4000L) != 0) {
                        if (merchant != null) {
                            merchantName = merchant.getMerchantName();
                        }
                        if (merchantName != null) {
                            merchantNameIsEmpty = merchantName.equals(cmMerchantName.getResources().getString(R.string.kong));
                        }
                        dirtyFlags |= merchantNameIsEmpty ? 0x2000000000000L : 0x1000000000000L;
                }

                if ((dirtyFlags & 0x40000000000L) != 0) {
                        if (merchant != null) {
                            operatingPeriodStartTime = merchant.getOperatingPeriodStartTime();
                        }
                        if (operatingPeriodStartTime != null) {
                            operatingPeriodStartTimeIsEmpty = operatingPeriodStartTime.equals(cmStartTime.getResources().getString(R.string.kong));
                        }
                        dirtyFlags |= operatingPeriodStartTimeIsEmpty ? 0x800000000000L : 0x400000000000L;
                }
        }

        // The last steps decide values when the merchant was dirty. When it was not, they clear to
        // null and nothing is written to the rows.
        boolean merchantDirty = (dirtyFlags & 0xc0L) != 0;
        if (merchantDirty) {
            // loginNo has only a null fallback, the kong string itself. A non-null value is shown
            // unchanged, even an empty one.
            if (loginNoIsNull) {
                loginNo = cmMerchantAccount.getResources().getString(R.string.kong);
            }
        } else {
            loginNo = null;
        }
        // When operatingPeriodIsLong is null this falls back to 0, which is View.VISIBLE, so a
        // missing flag keeps the end-time row shown.
        int endTimeVisibility = merchantDirty && !operatingPeriodIsLongIsNull ? operatingPeriodIsLongVisibility : 0;

        // If the province equals kong it becomes qingxuanzebitian. If it was null the bit is clear
        // and this sets it to null; the null case is filled in at 560.
        if ((dirtyFlags & 0x400000000L) != 0) {
            if (provinceNameIsEmpty) {
                provinceName = cmMerchantAddressProvince.getResources().getString(R.string.qingxuanzebitian);
            }
        } else {
            provinceName = null;
        }
        // The contact phone follows the same pattern, with bitian as the replacement text.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            if (contactPhoneIsEmpty) {
                contactPhone = cmContactPhone.getResources().getString(R.string.bitian);
            }
        } else {
            contactPhone = null;
        }
        // Kong becomes bitian, any other non-null name is kept, and null yields null here before
        // being replaced at 559.
        java.lang.String contactNameText = (dirtyFlags & 0x400000L) != 0
                ? (contactNameIsEmpty ? cmContactName.getResources().getString(R.string.bitian) : contactName) : null;
        if ((dirtyFlags & 0x100L) != 0) {
            if (registrationNumberIsEmpty) {
                registrationNumber = cmIdNumber.getResources().getString(R.string.bitian);
            }
        } else {
            registrationNumber = null;
        }
        if ((dirtyFlags & 0x100000000000000L) != 0) {
            if (businessScopeIsEmpty) {
                businessScope = cmBusiness.getResources().getString(R.string.bitian);
            }
        } else {
            businessScope = null;
        }
        // The formatted start time comes from merchant.setTime. It is set only when the start time
        // is non-null and not equal to kong; later steps may override it.
        java.lang.String startTimeText = (dirtyFlags & 0x400000000000L) != 0 && merchant != null
                ? merchant.setTime(operatingPeriodStartTime) : null;
        // The end time is handled the same way as the start time, using the kong-check bit for the
        // deadline.
        java.lang.String endTimeText = (dirtyFlags & 0x40000000L) != 0 && merchant != null
                ? merchant.setTime(operatingPeriodDeadline) : null;
        // City and industry (mccFullName) both use qingxuanzebitian for the kong case.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            if (cityNameIsEmpty) {
                cityName = cmMerchantAddressCity.getResources().getString(R.string.qingxuanzebitian);
            }
        } else {
            cityName = null;
        }
        if ((dirtyFlags & 0x40000000000000L) != 0) {
            if (mccFullNameIsEmpty) {
                mccFullName = cmIndustry.getResources().getString(R.string.qingxuanzebitian);
            }
        } else {
            mccFullName = null;
        }
        // The merchant name's placeholder is bitianxuyuyingyezhizhao, different from the other
        // text rows.
        java.lang.String merchantNameText = (dirtyFlags & 0x4000L) != 0
                ? (merchantNameIsEmpty ? cmMerchantName.getResources().getString(R.string.bitianxuyuyingyezhizhao) : merchantName)
                : null;
        if ((dirtyFlags & 0x4000000000000L) != 0) {
            if (merchantDetailAddressIsEmpty) {
                // The detail address uses its own placeholder resource, lipushanlu8099, for both
                // the kong and null cases.
                merchantDetailAddress = cmDetailAddress.getResources().getString(R.string.lipushanlu8099);
            }
        } else {
            merchantDetailAddress = null;
        }

        java.lang.String merchantNameValue = null;
        java.lang.String contactNameValue = null;
        java.lang.String contactPhoneValue = null;
        java.lang.String provinceNameValue = null;
        java.lang.String cityNameValue = null;
        java.lang.String businessScopeValue = null;
        java.lang.String registrationNumberValue = null;
        java.lang.String mccFullNameValue = null;
        java.lang.String merchantDetailAddressValue = null;
        // Null fields get the placeholder here; all others take the result of their kong step.
        // Example: merchantName "Shop A" is not null and not kong, so it stays "Shop A". A name
        // equal to kong, or a null name, becomes bitianxuyuyingyezhizhao.
        if (merchantDirty) {
            registrationNumberValue = registrationNumberIsNull ? cmIdNumber.getResources().getString(R.string.bitian) : registrationNumber;
            merchantNameValue = merchantNameIsNull ? cmMerchantName.getResources().getString(R.string.bitianxuyuyingyezhizhao) : merchantNameText;
            contactNameValue = contactNameIsNull ? cmContactName.getResources().getString(R.string.bitian) : contactNameText;
            provinceNameValue = provinceNameIsNull ? cmMerchantAddressProvince.getResources().getString(R.string.qingxuanzebitian) : provinceName;
            cityNameValue = cityNameIsNull ? cmMerchantAddressCity.getResources().getString(R.string.qingxuanzebitian) : cityName;
            contactPhoneValue = contactPhoneIsNull ? cmContactPhone.getResources().getString(R.string.bitian) : contactPhone;
            merchantDetailAddressValue = merchantDetailAddressIsNull ? cmDetailAddress.getResources().getString(R.string.lipushanlu8099) : merchantDetailAddress;
            mccFullNameValue = mccFullNameIsNull ? cmIndustry.getResources().getString(R.string.qingxuanzebitian) : mccFullName;
            businessScopeValue = businessScopeIsNull ? cmBusiness.getResources().getString(R.string.bitian) : businessScope;
        }

        // If the non-null deadline equals kong, the setTime text is replaced with dianjichangqi.
        // Without the not-null bit the text is cleared, and 582 then fills in the null case.
        if ((dirtyFlags & 0x100000000L) != 0) {
            if (operatingPeriodDeadlineIsEmpty) {
                endTimeText = cmEndTime.getResources().getString(R.string.dianjichangqi);
            }
        } else {
            endTimeText = null;
        }
        // The start time follows the same pattern, with bitian as the replacement.
        if ((dirtyFlags & 0x40000000000L) != 0) {
            if (operatingPeriodStartTimeIsEmpty) {
                startTimeText = cmStartTime.getResources().getString(R.string.bitian);
            }
        } else {
            startTimeText = null;
        }
        // This must run after 568–580, because those steps clear the text when the value is null.
        // Here a null deadline becomes dianjichangqi and a null start time becomes bitian.
        if (merchantDirty) {
            if (operatingPeriodDeadlineIsNull) {
                endTimeText = cmEndTime.getResources().getString(R.string.dianjichangqi);
            }
            if (operatingPeriodStartTimeIsNull) {
                startTimeText = cmStartTime.getResources().getString(R.string.bitian);
            }
        } else {
            endTimeText = null;
            startTimeText = null;
        }

        // The button text is written only when commit changed or on a full rebind; it switches
        // between save_and_next and xiayibu.
        if ((dirtyFlags & 0xa0L) != 0) {
                TextViewBindingAdapter.setText(this.bnSave, buttonString);
        }
        // Every row, plus the end-time visibility, is written together whenever the merchant is
        // dirty. No single row is updated on its own.
        if (merchantDirty) {
                this.cmBusiness.setText_right(businessScopeValue);
                this.cmContactName.setText_right(contactNameValue);
                this.cmContactPhone.setText_right(contactPhoneValue);
            this.cmDetailAddress.setText_right(merchantDetailAddressValue);
            this.cmEndTime.setVisibility(endTimeVisibility);
            this.cmEndTime.setText_right(endTimeText);
            this.cmIdNumber.setText_right(registrationNumberValue);
            this.cmIndustry.setText_right(mccFullNameValue);
            this.cmMerchantAccount.setText_right(loginNo);
            this.cmMerchantAddressCity.setText_right(cityNameValue);
                this.cmMerchantAddressProvince.setText_right(provinceNameValue);
                this.cmMerchantName.setText_right(merchantNameValue);
                this.cmStartTime.setText_right(startTimeText);
        }
        // Forwarded when showbean changed (0x4) or on a full rebind (0x80).
        if ((dirtyFlags & 0x84L) != 0) {
                this.showNothing.setShowbean(showbean);
        }
        // Forwarded when the toolbar changed (0x8) or on a full rebind.
        if ((dirtyFlags & 0x88L) != 0) {
                this.toolBar.setToolbar(toolbar);
        }
        // Runs after the variables are forwarded, so each include applies the values just set,
        // together with any pending changes of its own.
        executeBindingsOn(toolBar);
        executeBindingsOn(showNothing);
    }
}
