/*
 * Shows one ShowList entry in a search result row, with the status on the button and the company
 * name, level text and date in three TextViews. setShowlist stores and observes the model, sets a
 * dirty bit and asks for a rebind. executeBindings later copies and clears the bits and, if any
 * bit is set, rewrites all four texts at once. Only whole-object change events mark the row dirty,
 * so a notification for a single property does not refresh it.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemSearchListviewBindingImpl extends ItemSearchListviewBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemSearchListviewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: 0 is the root, 2 is the button, and 1, 3 and 4 are the three
        // TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchListviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.MyButton) bindings[2]
            );
        // Tags are cleared on every bound view after mapping, which leaves each view's tag null.
        this.button.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 marks a full refresh, and the 0x3 mask in executeBindings covers it, so
                // the first pass runs even when no ShowList is set.
                mDirtyFlags = 0x2L;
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
        // Only variable id 42 is handled; other ids return false.
        if (42 == variableId) {
            setShowlist((com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.ShowList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowlist(@Nullable com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.ShowList Showlist) {
        // Watches the new ShowList as local field 0.
        updateRegistration(0, Showlist);
        this.mShowlist = Showlist;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowlist((com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.ShowList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowlist(com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.ShowList Showlist, int fieldId) {
        // Field id 0, which the data binding library uses for a change to all properties, sets
        // flag 0. Any specific property id returns false, so a notification for the date alone,
        // for example, leaves the text as it was until the next setShowlist or whole-object
        // change.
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
            // Takes a snapshot and resets under the lock, so changes that arrive during the pass
            // set new bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String showlistDate = null;
        java.lang.String showlistCompanyName = null;
        java.lang.String showlistLevelText = null;
        com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.ShowList showlist = mShowlist;
        java.lang.String showlistStatus = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null ShowList leaves all four strings null, and those nulls are still written
                // to the views.
                if (showlist != null) {
                    // read showlist.date
                    showlistDate = showlist.getDate();
                    // read showlist.companyName
                    showlistCompanyName = showlist.getCompanyName();
                    // read showlist.levelText
                    showlistLevelText = showlist.getLevelText();
                    // read showlist.status
                    showlistStatus = showlist.getStatus();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The four setText calls run together, so either dirty bit (0x1 or 0x2) refreshes
            // every text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.button, showlistStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, showlistCompanyName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, showlistLevelText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, showlistDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showlist
        flag 1 (0x2L): null
    flag mapping end*/
}
