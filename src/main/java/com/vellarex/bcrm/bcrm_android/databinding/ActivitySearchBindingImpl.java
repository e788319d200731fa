/*
 * Binds the search screen layout to a SearchHandlers object and a ShowBean model. The constructor
 * maps the inflated views into a 10-slot array, with slot 3 holding an included show_page binding,
 * hands them to the superclass and marks everything dirty. setHandler and setShowbean record a
 * change as a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock and applies only the parts whose bits are set: click listeners for
 * cancel and delete, and the ShowBean forwarded into the included binding. The included binding is
 * invalidated, rebound and given the lifecycle owner together with this one.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.search.Search;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.view.handlers.SearchHandlers;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots, one per bound object; index 0 (the root) includes the show_page layout, whose
        // binding lands in slot 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"show_page"},
            new int[] {3},
            new int[] {com.vellarex.bcrm.bcrm_android.R.layout.show_page});
        // Views located only by id go into slots 4 to 9; none of them carries a binding
        // expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchEditText, 4);
        sViewsWithIds.put(R.id.ll_layout, 5);
        sViewsWithIds.put(R.id.ll_history_s, 6);
        sViewsWithIds.put(R.id.ll_history, 7);
        sViewsWithIds.put(R.id.flowLayout, 8);
        sViewsWithIds.put(R.id.lw_qrcodelist, 9);
    }
    /**
     * These listener wrappers are created once and reused on every rebind, and setValue only
     * repoints them at the current handler.
     */
    private OnClickListenerImpl mHandlerOnCancelAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerOnDeleteAndroidViewViewOnClickListener;

    public ActivitySearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 10-element array whose indexes
        // match sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: search (0), showNothing (1) and showbean (2),
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.FlowLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.handmark.pulltorefresh.library.PullToRefreshListView) bindings[9]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.EditTextClear) bindings[4]
            , (com.vellarex.bcrm.bcrm_android.databinding.ShowPageBinding) bindings[3]
            );
        // Tags are cleared on the views that bindings touch, since mapBindings uses tags to find
        // them in the tree.
        this.activitySearch.setTag(null);
        this.cancelTextView.setTag(null);
        this.deleteImage.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with the single invalidate-all bit and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit; both masks in executeBindings (0x18 and 0x14) contain
                // it, so a full invalidation rebinds the listeners and the ShowBean.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
        showNothing.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit or the included binding
            // reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (showNothing.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids map as 1 to handler, 49 to search and 65 to showbean; any other id returns
        // false so the caller learns this layout does not declare it.
        if (1 == variableId) {
            setHandler((SearchHandlers) variable);
        }
        else if (49 == variableId) {
            setSearch((Search) variable);
        }
        else if (65 == variableId) {
            setShowbean((com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable SearchHandlers Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Only stores the reference: no observer registration, dirty bit or rebind request follows, so
     * calling this alone updates no view.
     */
    public void setSearch(@Nullable Search Search) {
        this.mSearch = Search;
    }
    public void setShowbean(@Nullable com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean Showbean) {
        // Slot 2 is the local field id, so change notifications from this ShowBean come back
        // through onFieldChange case 2.
        updateRegistration(2, Showbean);
        this.mShowbean = Showbean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        showNothing.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes observable change callbacks by local field id; true is returned only when a dirty
        // bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeSearch((Search) object, fieldId);
            case 1 :
                return onChangeShowNothing((com.vellarex.bcrm.bcrm_android.databinding.ShowPageBinding) object, fieldId);
            case 2 :
                return onChangeShowbean((com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearch(Search Search, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks the flag; notifications for any
        // specific property return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowNothing(com.vellarex.bcrm.bcrm_android.databinding.ShowPageBinding ShowNothing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowbean(com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean Showbean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset together under the lock, so a change that arrives while
            // views are being updated sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl handlerOnCancelAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerOnDeleteAndroidViewViewOnClickListener = null;
        SearchHandlers handler = mHandler;
        ShowBean showbean = mShowbean;

        // 0x18 combines the handler bit 0x8 and the invalidate-all bit 0x10; for example
        // setHandler sets 0x8, and 0x8 & 0x18 is nonzero, so the listeners are rebuilt.
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null handler both locals stay null, and the views below get
            // setOnClickListener(null), which removes their click handling.
            if (handler != null) {
                    // read handler::onCancel
                    handlerOnCancelAndroidViewViewOnClickListener = (((mHandlerOnCancelAndroidViewViewOnClickListener == null) ? (mHandlerOnCancelAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnCancelAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onDelete
                    handlerOnDeleteAndroidViewViewOnClickListener = (((mHandlerOnDeleteAndroidViewViewOnClickListener == null) ? (mHandlerOnDeleteAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnDeleteAndroidViewViewOnClickListener).setValue(handler));
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.cancelTextView.setOnClickListener(handlerOnCancelAndroidViewViewOnClickListener);
            this.deleteImage.setOnClickListener(handlerOnDeleteAndroidViewViewOnClickListener);
        }
        // 0x14 combines the showbean bit 0x4 with invalidate-all, so a new or changed ShowBean is
        // pushed into the included binding.
        if ((dirtyFlags & 0x14L) != 0) {
            this.showNothing.setShowbean(showbean);
        }
        // Runs the included binding's pending updates inside this same pass.
        executeBindingsOn(showNothing);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SearchHandlers value;
        /**
         * Returns null for a null handler, so the view gets no listener at all rather than one
         * whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(SearchHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancel(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private SearchHandlers value;
        /**
         * Same pattern as OnClickListenerImpl, but clicks are routed to onDelete instead of
         * onCancel.
         */
        public OnClickListenerImpl1 setValue(SearchHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDelete(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): search
        flag 1 (0x2L): showNothing
        flag 2 (0x4L): showbean
        flag 3 (0x8L): handler
        flag 4 (0x10L): null
    flag mapping end*/
}
