/*
 * Keeps the message of the empty page in step with a ShowBean. setShowbean registers the bean as
 * observed object 0 and marks it dirty, and the bean's own change notifications arrive through
 * onFieldChange and mark the same bit. executeBindings then copies the drawable and text onto the
 * message view. The list and the second action are looked up by id but are never written here;
 * their contents are set by outside code.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;

/**
 * Binds ShowBean into the message of the empty page: showText as the text and drawable as the
 * icon above it. Dirty bits: 0x1 a new showbean or a change reported by it, 0x2 full rebind.
 */
public class ShowPageBindingImpl extends ShowPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layout is included.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list and the second action have ids but no expression.
        sViewsWithIds.put(R.id.pw_pull, 2);
        sViewsWithIds.put(R.id.tw_other_mode, 3);
    }
    // views
    @NonNull
    private final TextView mboundView1;

    public ShowPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 message text, 2 list, 3 second action.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShowPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field is reserved for the showbean observer. The root FrameLayout in slot 0
        // becomes llNothing.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (com.handmark.pulltorefresh.library.PullToRefreshListView) bindings[2]
            , (TextView) bindings[3]
            );
        // llNothing is the root, so its lookup tag is cleared here instead of through a separate
        // root field. setRootTag then records this binding on it.
        this.llNothing.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, separate from the showbean bit. This lets the first
                // pass run even if setShowbean is never called; in that case the bean is null and
                // the view gets no text and no top icon.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true after construction, after invalidateAll or setShowbean, or after the
            // bean reports a whole-object change, until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 65 is the same id that setShowbean reports through notifyPropertyChanged. Any other id
        // returns false, which tells a caller that sets variables by id that the variable does not
        // belong to this layout.
        if (65 == variableId) {
            setShowbean((ShowBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowbean(@Nullable ShowBean Showbean) {
        // Moves observer slot 0 from the previous bean to the new one, so that only the current
        // bean's notifications reach onFieldChange; passing null only drops the old registration.
        updateRegistration(0, Showbean);
        this.mShowbean = Showbean;
        synchronized(this) {
            // The showbean bit is set under the same lock that executeBindings uses to read and
            // clear the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding that variable 65 changed, before the
        // rebind is requested.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the bean registered in setShowbean, so the object can be cast to
                // ShowBean.
                return onChangeShowbean((ShowBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowbean(ShowBean Showbean, int fieldId) {
        // Only fieldId 0, which the data binding library sends when all properties of an
        // observable change, marks the bean dirty. A notification for a single named property
        // returns false, and the page then keeps its old text and icon.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the bean once, so that the text and the icon are taken from the same object.
        ShowBean showbean = mShowbean;
        android.graphics.drawable.Drawable showbeanDrawable = null;
        java.lang.String showbeanShowText = null;

        // 0x3 is the showbean bit plus the full-rebind bit; a null showbean clears text and icon.
        if ((dirtyFlags & 0x3L) != 0) {



                if (showbean != null) {
                    // read showbean.drawable
                    showbeanDrawable = showbean.getDrawable();
                    // read showbean.showText
                    showbeanShowText = showbean.getShowText();
                }
        }
        // Example: after setShowbean(bean) the flags are 0x1, and 0x1 & 0x3 is 1. The bean's
        // values are read above, and both are applied together here.
        if ((dirtyFlags & 0x3L) != 0) {

            // setDrawableTop replaces only the top compound drawable and keeps the others. A null
            // drawable removes the top icon.
            TextViewBindingAdapter.setDrawableTop(this.mboundView1, showbeanDrawable);
            TextViewBindingAdapter.setText(this.mboundView1, showbeanShowText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showbean
        flag 1 (0x2L): null
    flag mapping end*/
}
