/*
 * Binds one SalesServiceBean to a search row. Its status goes to a MyButton, its level to twLevel,
 * and its name to a TextView held as mboundView1. setSale registers the bean for property-change
 * callbacks, sets a dirty bit and schedules a rebind. When the bean later reports a change,
 * onFieldChange routes it to onChangeSale, which records which part went stale. executeBindings
 * takes and clears the bits under the instance lock, reads only the getters those bits need from
 * mSale, and writes the texts through TextViewBindingAdapter.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Search result row for sales staff. Dirty bits: 0x1 means a new sale, 0x2 means the name changed,
 * and 0x4 means a full rebind. Status and level are refreshed only on 0x1 or 0x4, while the name
 * is refreshed on any of the three.
 */
public class ItemSearchListviewForSsalesServiceBindingImpl extends ItemSearchListviewForSsalesServiceBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; all four views are found by the tags their bound
     * expressions give them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Slot 0 is the root and slot 1 the name view, and both are kept only in this class. The base
     * class receives slots 2 and 3.
     */
    public ItemSearchListviewForSsalesServiceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged slots: 0 root, 1 name, 2 status button, 3 level.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSearchListviewForSsalesServiceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: a single observed slot, id 0, which setSale fills with the bean.
        super(bindingComponent, root, 1
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.MyButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each view's marker tag is cleared once the view is held in a field, leaving the tag
        // free.
        this.button.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.twLevel.setTag(null);
        setRootTag(root);
        // Sets the 0x4 bit so that the first executeBindings fills all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No input sets 0x4, so it stands only for invalidation. It passes both masks in
                // executeBindings, because 0x4 & 0x5 and 0x4 & 0x7 are both 0x4.
                mDirtyFlags = 0x4L;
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
        // Only id 61 is consumed; any other id leaves the row unchanged.
        boolean variableSet = true;
        // 61 is the variable id of sale. Any other id returns false.
        if (61 == variableId) {
            // The cast throws ClassCastException if the object passed under id 61 is not a
            // SalesServiceBean.
            setSale((com.vellarex.bcrm.bcrm_android.application.component.modle.salesservice.SalesServiceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSale(@Nullable com.vellarex.bcrm.bcrm_android.application.component.modle.salesservice.SalesServiceBean Sale) {
        // Moves the property listener to the new bean under local field id 0. A null bean stops
        // observation.
        updateRegistration(0, Sale);
        // Only the reference is stored; the getters are read later in executeBindings, so the last
        // bean set before that pass is the one shown.
        this.mSale = Sale;
        synchronized(this) {
            // OR-ing keeps bits from earlier changes that are still waiting for the pass.
            mDirtyFlags |= 0x1L;
        }
        // The binding is itself observable, so listeners on it hear that variable 61 changed.
        notifyPropertyChanged(61);
        // Several setSale calls before the next frame still produce a single executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one, and it always holds whatever setSale last
                // registered.
                return onChangeSale((com.vellarex.bcrm.bcrm_android.application.component.modle.salesservice.SalesServiceBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSale(com.vellarex.bcrm.bcrm_android.application.component.modle.salesservice.SalesServiceBean Sale, int fieldId) {
        // Field id 0 is the data binding library's "all properties changed" id, so the whole-bean
        // bit 0x1 is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 34) {
                // With only this bit set, the flags are 0x2. Then 0x2 & 0x5 is 0, so the status
                // and level keep their text, while 0x2 & 0x7 is 0x2, so the name alone is reread
                // and written.
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        // Any other property id sets no bit. Returning false tells the library that no rebind is
        // needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset share one lock, so a bit set during the pass is not wiped and
            // schedules another pass instead.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String saleStatus = null;
        java.lang.String saleLevel = null;
        // mSale is read once into a local so every getter in this pass reads the same bean even if
        // setSale runs meanwhile.
        com.vellarex.bcrm.bcrm_android.application.component.modle.salesservice.SalesServiceBean sale = mSale;
        java.lang.String saleName = null;

        // The mask 0x5 excludes the name-only bit 0x2, so a change to the name alone does not
        // reread the status or level.
        if ((dirtyFlags & 0x5L) != 0) {



                if (sale != null) {
                    // read sale.status
                    saleStatus = sale.getStatus();
                    // read sale.level
                    saleLevel = sale.getLevel();
                }
        }

        // The mask 0x7 includes 0x2, so a name change rereads only the name. With a null sale, all
        // three texts are set to null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (sale != null) {
                    // read sale.name
                    saleName = sale.getName();
                }
        }
        // The write masks match the read masks, so a view is written only in a pass that just read
        // its value. Otherwise it would receive the local's null initial value.
        if ((dirtyFlags & 0x5L) != 0) {

            // The adapter skips the write when the text is unchanged, so a full rebind of an
            // unchanged row does not touch the views.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.button, saleStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.twLevel, saleLevel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, saleName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sale
        flag 1 (0x2L): sale.name
        flag 2 (0x4L): null
    flag mapping end*/
}
