/*
 * Concrete binding for item_listview_tow that copies a ShowList's status, company name, level text
 * and date into four views. setShowlist registers the entry for property callbacks and sets dirty
 * bit 0x1, while invalidateAll sets 0x2. executeBindings takes and clears the bits under the
 * object lock and rereads all four values when either bit is set. Only an all-properties callback
 * marks the row dirty, so a change to one named property does not refresh it.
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
import com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.ShowList;

public class ItemListviewTowBindingImpl extends ItemListviewTowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_layout, 5);
        sViewsWithIds.put(R.id.zm_swipeitem_tow, 6);
        sViewsWithIds.put(R.id.ll_li, 7);
        sViewsWithIds.put(R.id.tw_menu, 8);
        sViewsWithIds.put(R.id.tw_cancle, 9);
        // These six views carry ids but no expressions, so mapBindings finds them by id and stores
        // them in slots 5 to 10.
        sViewsWithIds.put(R.id.tw_line, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;

    public ItemListviewTowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: root, company text, button, level text and date, then the six views that have
        // only an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemListviewTowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order: twCancle is slot 9
        // and twDate is slot 4.
        super(bindingComponent, root, 1
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.MyButton) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.swipelist.ZSwipeItem) bindings[6]
            );
        this.button.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // twDate shows the date, so its tag is cleared here along with the other bound views.
        this.twDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2, which lies in the 0x3 mask, so all four texts
                // are rewritten on the next pass.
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
        // Only 42 maps to Showlist; any other id returns false.
        if (42 == variableId) {
            setShowlist((ShowList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowlist(@Nullable ShowList Showlist) {
        // Moves the slot-0 listener from the previous entry to this one, so its property callbacks
        // reach onFieldChange.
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
                return onChangeShowlist((ShowList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowlist(ShowList Showlist, int fieldId) {
        // fieldId 0 means all properties changed; any other id returns false and leaves the row as
        // it is.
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
            // Snapshot and reset under the lock; bits set after this point stay for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String showlistDate = null;
        java.lang.String showlistStatus = null;
        java.lang.String showlistCompanyName = null;
        java.lang.String showlistLevelText = null;
        ShowList showlist = mShowlist;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entry, all four values stay null and every bound text is cleared.
                if (showlist != null) {
                    // read Showlist.date
                    showlistDate = showlist.getDate();
                    // read Showlist.status
                    showlistStatus = showlist.getStatus();
                    // read Showlist.companyName
                    showlistCompanyName = showlist.getCompanyName();
                    // read Showlist.levelText
                    showlistLevelText = showlist.getLevelText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The button shows the status, mboundView1 the company name, mboundView3 the level
            // text and twDate the date.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.button, showlistStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, showlistCompanyName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, showlistLevelText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.twDate, showlistDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Showlist
        flag 1 (0x2L): null
    flag mapping end*/
}
