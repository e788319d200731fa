/*
 * Builds FragmentMeBinding from an inflated fragment_me tree. mapBindings fills a nine-slot array:
 * slot 0 holds the root LinearLayout and slots 1 to 8 hold the views whose ids sViewsWithIds
 * lists. The private constructor then casts each slot into the base class's fields. No observable
 * is registered, so the only state is the dirty flag. The constructor sets it through
 * invalidateAll and executeBindings clears it under the instance lock, and hasPendingBindings
 * stays true until that pass has run.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellarex.bcrm.bcrm_android.R;

/**
 * Binding for the "me" tab. Nothing is bound by expression; MeFragment fills the views.
 */
public class FragmentMeBindingImpl extends FragmentMeBinding  {

    /**
     * Null because the layout has no include tags, so no nested bindings are created.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this list; the private constructor reads them back by the same
        // numbers.
        sViewsWithIds.put(R.id.divide, 1);
        sViewsWithIds.put(R.id.observable_scrollview, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_role, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.item_personal, 6);
        sViewsWithIds.put(R.id.item_advice, 7);
        sViewsWithIds.put(R.id.item_settings, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root slot plus the eight id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the base constructor's parameter order, so item_advice (slot 7) comes
        // before item_personal (slot 6). Each cast must match both its slot and its parameter
        // position.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.vellarex.bcrm.bcrm_android.view.itemview.ItemView) bindings[7]
            , (com.vellarex.bcrm.bcrm_android.view.itemview.ItemView) bindings[6]
            , (com.vellarex.bcrm.bcrm_android.view.itemview.ItemView) bindings[8]
            , (com.github.ksoichiro.android.observablescrollview.ObservableScrollView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's marker tag is cleared before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists, so the constructor's call replaces the initial all-ones
                // value with that single bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings swaps the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field was registered, so there is no case to match and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound by expression; only the flags are cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap is done under the same lock as invalidateAll so that no request is lost
            // between the read and the reset.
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
