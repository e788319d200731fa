/*
 * Binds the channel list layout. The constructor pulls views and included bindings out of the
 * inflated tree. The toolbar and show-page variables pass from their setters through dirty bits to
 * the included toolbar and show_page bindings. The search include is invalidated, checked and
 * executed along with the others, but it gets no variable from this class. Bit 0x20, set by
 * invalidateAll, is in every mask, so a full invalidation rebinds both variable-fed includes.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ActivityChannelManagerBindingImpl extends ActivityChannelManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root in slot 0 includes the toolbar and show_page layouts at slots 2 and
        // 4, the view in slot 1 includes the search layout at slot 3, and the list view is found
        // by id into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_back_toolbar", "show_page"},
            new int[] {2, 4},
            new int[] {R.layout.common_back_toolbar, R.layout.show_page});
        sIncludes.setIncludes(1, 
            new String[] {"common_search"},
            new int[] {3},
            new int[] {R.layout.common_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lw_qrcodelist, 5);
    }

    public ActivityChannelManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0 and 1 are the two LinearLayouts; the local field count of 5 matches the five cases
     * in onFieldChange.
     */
    private ActivityChannelManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (PullToRefreshListView) bindings[5]
            , (CommonSearchBinding) bindings[3]
            , (ShowPageBinding) bindings[4]
            , (CommonBackToolbarBinding) bindings[2]
            );
        // Clears the layout tags from the two views that were located by tag, once they are
        // captured.
        this.activityOperatorManager.setTag(null);
        this.llLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x20, invalidates all three includes, then schedules a single
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        toolBar.invalidateAll();
        search.invalidateAll();
        showNothing.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        if (search.hasPendingBindings()) {
            return true;
        }
        if (showNothing.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only ids 59 and 65 belong to this layout; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            setToolbar((ToolBar) variable);
        }
        else if (65 == variableId) {
            setShowbean((ShowBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbar(@Nullable ToolBar Toolbar) {
        // Here the toolbar uses local field 2 and bit 0x4, because fields 0 and 1 go to search and
        // showNothing; the id must agree with onFieldChange case 2 and the 0x24 mask.
        updateRegistration(2, Toolbar);
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setShowbean(@Nullable ShowBean Showbean) {
        updateRegistration(3, Showbean);
        this.mShowbean = Showbean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        search.setLifecycleOwner(lifecycleOwner);
        showNothing.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change by local field id; a false result means the event marked nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearch((CommonSearchBinding) object, fieldId);
            case 1 :
                return onChangeShowNothing((ShowPageBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((ToolBar) object, fieldId);
            case 3 :
                return onChangeShowbean((ShowBean) object, fieldId);
            case 4 :
                return onChangeToolBar((CommonBackToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * As in each handler below, only field id 0 sets a bit, and other property ids are ignored.
     */
    private boolean onChangeSearch(CommonSearchBinding Search, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowNothing(ShowPageBinding ShowNothing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolBar Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowbean(ShowBean Showbean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(CommonBackToolbarBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter running during the pass
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolBar toolbar= mToolbar;
        ShowBean showbean= mShowbean;

        // For example, after only setShowbean the flags are 0x8; 0x8 & 0x28 is nonzero, so
        // showNothing gets the new bean, while 0x8 & 0x24 is 0 and the toolbar is not reset.
        if ((dirtyFlags & 0x28L) != 0) {

            this.showNothing.setShowbean(showbean);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.toolBar.setToolbar(toolbar);
        }
        // Flushes all three includes now, including search, whose pending bindings run even though
        // nothing here sets its variables.
        executeBindingsOn(toolBar);
        executeBindingsOn(search);
        executeBindingsOn(showNothing);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): search
        flag 1 (0x2L): showNothing
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): showbean
        flag 4 (0x10L): toolBar
        flag 5 (0x20L): null
    flag mapping end*/
}
