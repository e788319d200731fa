/*
 * Binds a person-info layout whose root LinearLayout holds a header bar and seven ItemView rows,
 * with no bindable variables or observed fields. The public constructor has mapBindings collect
 * the views into a nine-slot array, using sViewsWithIds to place each id, and passes them to the
 * superclass. The only state is the dirty-flag word: invalidateAll sets it and executeBindings
 * clears it, and no view is ever written.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellarex.bcrm.bcrm_android.R;

public class ActivityPersonInfoBindingImpl extends ActivityPersonInfoBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null here.
        sIncludes = null;
        // Each entry maps a view id to its slot in the array mapBindings fills; slot 0 is reserved
        // for the root, so the ids take slots 1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_bar, 1);
        sViewsWithIds.put(R.id.item_name, 2);
        sViewsWithIds.put(R.id.item_sex, 3);
        sViewsWithIds.put(R.id.item_status, 4);
        sViewsWithIds.put(R.id.item_phone, 5);
        sViewsWithIds.put(R.id.item_email, 6);
        sViewsWithIds.put(R.id.item_operator, 7);
        sViewsWithIds.put(R.id.item_create_time, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPersonInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the array size: the root slot plus the eight id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPersonInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because nothing is observed. Arguments follow the superclass
        // parameter order, not slot order: slot 8 (item_create_time) is passed second, right after
        // the header bar in slot 1.
        super(bindingComponent, root, 0
            , (com.vellarex.bcrm.bcrm_android.view.headerbar.HeaderBar) bindings[1]
            , (com.vellarex.bcrm.bcrm_android.view.itemview.ItemView) bindings[8]
            , (com.vellarex.bcrm.bcrm_android.view.itemview.ItemView) bindings[6]
            , (com.vellarex.bcrm.bcrm_android.view.itemview.ItemView) bindings[2]
            , (com.vellarex.bcrm.bcrm_android.view.itemview.ItemView) bindings[7]
            , (com.vellarex.bcrm.bcrm_android.view.itemview.ItemView) bindings[5]
            , (com.vellarex.bcrm.bcrm_android.view.itemview.ItemView) bindings[3]
            , (com.vellarex.bcrm.bcrm_android.view.itemview.ItemView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout once mapping has read it; setRootTag then stores
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, so 0x1 stands for "all dirty".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending exactly when any dirty bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, yet true is returned for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change arriving mid-pass sets a
            // fresh flag for the next pass; there are no expressions to evaluate after that.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
