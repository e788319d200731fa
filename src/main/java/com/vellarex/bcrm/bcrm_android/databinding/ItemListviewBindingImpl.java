/*
 * Concrete binding for item_listview that fills one row from a Merchant: the name, a prefixed
 * company name, a prefixed category, and a status text on the button. setMerchant registers the
 * merchant for property callbacks in slot 0, and onFieldChange maps each callback to its own dirty
 * bit. executeBindings then recomputes only the texts whose bits are set. Every method reads and
 * writes mDirtyFlags under the object lock. setCon stores its value but sets no bit and requests
 * no rebind.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.Merchant;
import com.vellarex.bcrm.bcrm_android.base.utils.ConstantUtil;

public class ItemListviewBindingImpl extends ItemListviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views carry ids but no expressions, so mapBindings finds them by id and stores
        // them in slots 5 to 7.
        sViewsWithIds.put(R.id.zm_swipeitem, 5);
        sViewsWithIds.put(R.id.ll_li, 6);
        sViewsWithIds.put(R.id.tw_menu, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ItemListviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: root, name text, button, company text and category text, then the three views
        // that have only an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemListviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object: the Merchant, registered in slot 0 by setMerchant.
        super(bindingComponent, root, 1
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.MyButton) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.swipelist.ZSwipeItem) bindings[5]
            );
        this.button.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit, and it lies in every mask that executeBindings
                // uses, so all four texts are rewritten.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 selects Merchant and 3 selects Con; any other id returns false.
        if (28 == variableId) {
            setMerchant((Merchant) variable);
        }
        else if (3 == variableId) {
            setCon((ConstantUtil) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMerchant(@Nullable Merchant Merchant) {
        // Moves the slot-0 listener from the previous merchant to this one, so this merchant's
        // later property changes reach onFieldChange.
        updateRegistration(0, Merchant);
        this.mMerchant = Merchant;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setCon(@Nullable ConstantUtil Con) {
        // Only stores the value: no dirty bit, no notification and no rebind, so nothing on screen
        // changes because of it.
        this.mCon = Con;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered object; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMerchant((Merchant) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMerchant(Merchant Merchant, int fieldId) {
        // fieldId 0 means all properties changed, so the whole-merchant bit 0x1 is set and all
        // four texts are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Fields not listed here return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock; bits set after this point stay for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer merchantStatus = null;
        java.lang.String merchantCompanyName = null;
        java.lang.String stringValueOfMerchantCompanyName = null;
        java.lang.String merchantQiyong = null;
        java.lang.String stringValueOfMerchantStatus = null;
        boolean androidDatabindingViewDataBindingSafeUnboxMerchantStatusInt0 = false;
        java.lang.String merchantCategoryText = null;
        java.lang.String merchantName = null;
        java.lang.String stringValueOfMerchantCategoryText = null;
        java.lang.String merchantWeiqiyong = null;
        Merchant merchant = mMerchant;

        // 0x7d is every bit except 0x2, the Con bit, so a change to Con alone would compute
        // nothing here.
        if ((dirtyFlags & 0x7dL) != 0) {


            // 0x51 combines merchant, companyName and full refresh; any one of them recomputes the
            // company text.
            if ((dirtyFlags & 0x51L) != 0) {

                    // A null merchant or company name still gives the prefix followed by the word
                    // null, because Java string concatenation prints null that way.
                    if (merchant != null) {
                        // read Merchant.companyName
                        merchantCompanyName = merchant.getCompanyName();
                    }


                    // read ("运营商: ") + (Merchant.companyName)
                    stringValueOfMerchantCompanyName = ("运营商: ") + (merchantCompanyName);
            }
            // 0x49 combines merchant, status and full refresh.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (merchant != null) {
                        // read Merchant.status
                        merchantStatus = merchant.getStatus();
                    }


                // read ViewDataBinding.safeUnbox(Merchant.status) == 0
                androidDatabindingViewDataBindingSafeUnboxMerchantStatusInt0 = ViewDataBinding.safeUnbox(merchantStatus) == 0;
                // mark which of the two status texts has to be read
                if((dirtyFlags & 0x49L) != 0) {
                    // safeUnbox turns a null status into 0, so null and 0 both choose qiyong:
                    // status 0 sets 0x100 and status 1 sets 0x80. These bits go only on the local
                    // copy and steer the two reads below.
                    if(androidDatabindingViewDataBindingSafeUnboxMerchantStatusInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // 0x61 combines merchant, categoryText and full refresh; as with the company text, a
            // null category shows the prefix plus the word null.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (merchant != null) {
                        // read Merchant.categoryText
                        merchantCategoryText = merchant.getCategoryText();
                    }


                    // read ("经营类别: ") + (Merchant.categoryText)
                    stringValueOfMerchantCategoryText = ("经营类别: ") + (merchantCategoryText);
            }
            // 0x45 combines merchant, name and full refresh; a null merchant leaves the name null
            // and clears that text.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (merchant != null) {
                        // read Merchant.name
                        merchantName = merchant.getName();
                    }
            }
        }

        // Only the field that the status chose is read; with a null merchant it stays null and the
        // button text is cleared.
        if (((dirtyFlags & 0x100L) != 0)) {

                if (merchant != null) {
                    // read Merchant.qiyong
                    merchantQiyong = merchant.qiyong;
                }
        }
        if (((dirtyFlags & 0x80L) != 0)) {

                if (merchant != null) {
                    // read Merchant.weiqiyong
                    merchantWeiqiyong = merchant.weiqiyong;
                }
        }

        if ((dirtyFlags & 0x49L) != 0) {

                // read ViewDataBinding.safeUnbox(Merchant.status) == 0 ? Merchant.qiyong : Merchant.weiqiyong
                stringValueOfMerchantStatus = ((androidDatabindingViewDataBindingSafeUnboxMerchantStatusInt0) ? (merchantQiyong) : (merchantWeiqiyong));
        }
        // Each view is written under the same mask that recomputed its value, so views whose bits
        // are clear keep their text.
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.button, stringValueOfMerchantStatus);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, merchantName);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfMerchantCompanyName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfMerchantCategoryText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Merchant
        flag 1 (0x2L): Con
        flag 2 (0x4L): Merchant.name
        flag 3 (0x8L): Merchant.status
        flag 4 (0x10L): Merchant.companyName
        flag 5 (0x20L): Merchant.categoryText
        flag 6 (0x40L): null
        flag 7 (0x80L): ViewDataBinding.safeUnbox(Merchant.status) == 0 ? Merchant.qiyong : Merchant.weiqiyong (false)
        flag 8 (0x100L): ViewDataBinding.safeUnbox(Merchant.status) == 0 ? Merchant.qiyong : Merchant.weiqiyong (true)
    flag mapping end*/
}
