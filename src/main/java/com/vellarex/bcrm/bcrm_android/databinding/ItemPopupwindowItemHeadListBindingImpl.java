/*
 * Drives two views of a list row: a TextView shows the TransferSalesList's name, and twLine is
 * hidden when last is true. mDirtyFlags is changed only under the object lock, and its bits record
 * what changed: 0x1 for the list item, 0x4 for last, and 0x8 for invalidateAll. executeBindings
 * takes and clears the bits, then updates the name text when 0x1 or 0x8 is set (mask 0x9) and the
 * line visibility when 0x4 or 0x8 is set (mask 0xc). Only the list item is observed, through slot
 * 0, while last takes effect only when its setter is called. The constructor's invalidateAll makes
 * the first pass set both views.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.sales.saleslisttransfer.TransferSalesList;

public class ItemPopupwindowItemHeadListBindingImpl extends ItemPopupwindowItemHeadListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only image has an id slot, slot 3; slots 0 to 2 are found through binding tags.
        sViewsWithIds.put(R.id.image, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    /**
     * Every bit starts set; the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemPopupwindowItemHeadListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the name TextView, 2 twLine, and 3 image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPopupwindowItemHeadListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which the list item uses.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The name TextView has no id, so it is kept privately and filled in executeBindings.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.twLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8, which lies inside both the 0x9 mask and the 0xc mask, so both views
                // update.
                mDirtyFlags = 0x8L;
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
        // Ids 5, 46 and 26 choose the setter; any other id returns false, and a value of the wrong
        // type throws ClassCastException at the cast.
        if (5 == variableId) {
            setTransfersales((TransferSalesList) variable);
        }
        else if (46 == variableId) {
            setChoose((Boolean) variable);
        }
        else if (26 == variableId) {
            setLast((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransfersales(@Nullable TransferSalesList transfersales) {
        // Registers the list item in slot 0 so that its change events reach onChangeTransfersales.
        updateRegistration(0, transfersales);
        this.mTransfersales = transfersales;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setChoose(@Nullable Boolean Choose) {
        this.mChoose = Choose;
    }
    @Override
    public void setLast(@Nullable Boolean Last) {
        // last is a plain Boolean, so nothing is registered; setting bit 0x4 and requesting a
        // rebind is what updates the view.
        this.mLast = Last;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTransfersales((TransferSalesList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTransfersales(TransferSalesList Transfersales, int fieldId) {
        // Only the catch-all id 0 marks the name dirty; any specific property id returns false and
        // sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means that changes made during the pass set bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellarex.bcrm.bcrm_android.application.component.modle.sales.saleslisttransfer.TransferSalesList transfersales = mTransfersales;
        boolean last = false;
        int androidDatabindingViewDataBindingSafeUnboxLastInt0LastViewGONEViewVISIBLE = 0;
        java.lang.String transfersalesName = null;

        // For example, setTransfersales leaves the flags at 0x1; 0x1 & 0x9 is nonzero and 0x1 &
        // 0xc is zero, so only the name is read again.
        if ((dirtyFlags & 0x9L) != 0) {



                if (transfersales != null) {
                    // read transfersales.name
                    transfersalesName = transfersales.getName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // read safeUnbox(last)
                last = ViewDataBinding.safeUnbox(mLast);
            if ((dirtyFlags & 0xcL) != 0) {
                if(last) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read last ? View.GONE : View.VISIBLE
            androidDatabindingViewDataBindingSafeUnboxLastInt0LastViewGONEViewVISIBLE = (last) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A null list item leaves the name null, and that null is passed to setText.
            TextViewBindingAdapter.setText(this.mboundView1, transfersalesName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.twLine.setVisibility(androidDatabindingViewDataBindingSafeUnboxLastInt0LastViewGONEViewVISIBLE);
        }
    }
}
