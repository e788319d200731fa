/*
 * Concrete binding for item_home that copies a FunctionBean's text and drawable onto the button.
 * setFunction stores the bean, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings later takes and clears the bits under the object lock and writes the
 * button when either bit is set. The bean is never registered for change callbacks, and
 * onFieldChange always returns false. Edits inside the bean therefore appear only after another
 * setFunction or invalidateAll.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.home.FunctionBean;

public class ItemHomeBindingImpl extends ItemHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // linearlayout has an id but no expression, so mapBindings looks it up by id and stores it
        // in slot 2.
        sViewsWithIds.put(R.id.linearlayout, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: root in slot 0, button in slot 1 and linearlayout
        // in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the binding markers on the bound views, and setRootTag lets this binding be found
        // again from the root view.
        this.button.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first pass write the button even if setFunction is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x2 falls inside the 0x3 mask, so the next pass
                // rereads the bean.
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
        // Any id other than 17 returns false, which tells the caller that this layout has no such
        // variable.
        if (17 == variableId) {
            setFunction((FunctionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFunction(@Nullable FunctionBean Function) {
        this.mFunction = Function;
        synchronized(this) {
            // The lock guards mDirtyFlags against executeBindings, which reads and clears it under
            // the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so bits a setter sets after this point are kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        FunctionBean function = mFunction;
        java.lang.String functionText = null;
        android.graphics.drawable.Drawable functionDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, text and drawable stay null, so the button is cleared rather
                // than left stale.
                if (function != null) {
                    // read Function.text
                    functionText = function.getText();
                    // read Function.drawable
                    functionDrawable = function.getDrawable();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Replaces only the top compound drawable; a null drawable removes it and keeps the
            // other three.
            android.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.button, functionDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.button, functionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Function
        flag 1 (0x2L): null
    flag mapping end*/
}
