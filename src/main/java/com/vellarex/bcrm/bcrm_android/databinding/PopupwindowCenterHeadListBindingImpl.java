/*
 * Concrete binding for popupwindow_center_head_list that copies four strings from a
 * PopUpWindowBean into four TextViews. setVariable with id 48 and setPop both store the bean, set
 * bit 0x1 and schedule a rebind; executeBindings then takes and clears the flags, reads the bean's
 * getters and writes the texts. Construction maps 23 slots, passes 18 id-bearing views to the
 * parent and keeps the root and the four text views. It then calls invalidateAll, so the first
 * pass writes the texts even before any bean is set. Every read or write of mDirtyFlags is
 * synchronized on this.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.popupwiondow.PopUpWindowBean;

/**
 * Binds the chosen header, item, label and person of PopUpWindowBean into the footer of the
 * picker. The bean is not observed: a new summary is shown by setting a new pop. Dirty bits: 0x1
 * pop, 0x2 full rebind.
 */
public class PopupwindowCenterHeadListBindingImpl extends PopupwindowCenterHeadListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot of the array that mapBindings fills; the private constructor
        // reads the same numbers, so both must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_linearlayout, 5);
        sViewsWithIds.put(R.id.tw_title, 6);
        sViewsWithIds.put(R.id.ll_head, 7);
        sViewsWithIds.put(R.id.ll_head_one, 8);
        sViewsWithIds.put(R.id.tw_head_one, 9);
        sViewsWithIds.put(R.id.tw_head_line_one, 10);
        sViewsWithIds.put(R.id.ll_head_two, 11);
        sViewsWithIds.put(R.id.tw_head_two, 12);
        sViewsWithIds.put(R.id.tw_head_line_two, 13);
        sViewsWithIds.put(R.id.tw_cut_line, 14);
        sViewsWithIds.put(R.id.ll_head_thr, 15);
        sViewsWithIds.put(R.id.tw_head_thr, 16);
        sViewsWithIds.put(R.id.tw_head_line_thr, 17);
        sViewsWithIds.put(R.id.tw_line, 18);
        sViewsWithIds.put(R.id.listView, 19);
        sViewsWithIds.put(R.id.ll_last, 20);
        sViewsWithIds.put(R.id.left_text_view, 21);
        sViewsWithIds.put(R.id.right_text_view, 22);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * These footer TextViews are reached by slot rather than by id; executeBindings writes them in
     * the order head name, name, label, person name.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public PopupwindowCenterHeadListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 1 to 4 are the footer texts, 5 to 22 the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private PopupwindowCenterHeadListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: for example, llHead is slot
        // 7, llLinearlayout is slot 5 and twTitle is slot 6.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[21]
            , (ListView) bindings[19]
            , (TextView) bindings[22]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[17]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[18]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, yet executeBindings tests the mask 0x3, so the first pass still
                // writes all four texts.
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
        // 48 is the same id that setPop passes to notifyPropertyChanged; any other id changes
        // nothing and returns false.
        if (48 == variableId) {
            setPop((PopUpWindowBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPop(@Nullable PopUpWindowBean Pop) {
        this.mPop = Pop;
        synchronized(this) {
            // OR keeps a pending 0x2, so a full rebind requested earlier is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks hear about id 48 first. requestRebind then schedules executeBindings
        // instead of running it at once, so several setPop calls in a row lead to one pass with
        // the latest bean.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no field is observed and there is never a change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and zeroed under the lock, so a setPop during this pass sets a new
            // bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local, so all four texts come from the same instance even
        // if mPop is replaced during the pass.
        PopUpWindowBean pop = mPop;
        java.lang.String popHeadName = null;
        java.lang.String popName = null;
        java.lang.String popLabel = null;
        java.lang.String popPersonName = null;

        // A null pop clears all four texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // Example: flags of 0x2 from construction give 0x2 & 0x3 = 2, and flags of 0x1
                // from setPop give 1; both are nonzero, so the getters are read whenever a bean is
                // present.
                if (pop != null) {
                    // read pop.headName
                    popHeadName = pop.getHeadName();
                    // read pop.name
                    popName = pop.getName();
                    // read pop.label
                    popLabel = pop.getLabel();
                    // read pop.personName
                    popPersonName = pop.getPersonName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when its current text already
            // matches, so rebinding an unchanged bean does not reset the text.
            TextViewBindingAdapter.setText(this.mboundView1, popHeadName);
            TextViewBindingAdapter.setText(this.mboundView2, popName);
            TextViewBindingAdapter.setText(this.mboundView3, popLabel);
            TextViewBindingAdapter.setText(this.mboundView4, popPersonName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pop
        flag 1 (0x2L): null
    flag mapping end*/
}
