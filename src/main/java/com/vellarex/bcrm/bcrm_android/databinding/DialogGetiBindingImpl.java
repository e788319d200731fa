/*
 * Shows the result of a phone check as an icon and a status text. The constructor maps the
 * inflated tree into nine slots and schedules a first full pass. setBean stores the bean, sets bit
 * 0x1 and requests a rebind; executeBindings later copies the bean's drawable and text onto iwIcon
 * and twOne. All reads and writes of the flag mask happen inside synchronized(this), so a setter
 * and a binding pass never see a half-updated mask.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.bestpay.CheckPhoneBean;

/**
 * Binds the result of the BestPay account check: the icon from bean.drawable and the localized
 * status text from bean.textDescribeLocal. The bean is a plain object, so it is not observed.
 * Dirty bits: 0x1 bean, 0x2 view (bound nowhere), 0x4 full rebind.
 */
public class DialogGetiBindingImpl extends DialogGetiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slots 1 and 2 are absent
        // because the icon and status view are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_linearlayout, 3);
        sViewsWithIds.put(R.id.tw_title, 4);
        sViewsWithIds.put(R.id.tw_fir_name, 5);
        sViewsWithIds.put(R.id.et_fir_value, 6);
        sViewsWithIds.put(R.id.left_text_view, 7);
        sViewsWithIds.put(R.id.right_text_view, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogGetiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 icon, 2 status text, 3 to 8 the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogGetiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // The icon, the root and the status view were located by tags during mapBindings. Those
        // tags are cleared here once the views are mapped.
        this.iwIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.twOne.setTag(null);
        setRootTag(root);
        // The field initializer left every bit set; this replaces the mask with 0x4. The first
        // pass therefore runs even if no bean is ever supplied, and with a null bean it leaves
        // both views empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is absorbed; 0x4 alone already
                // passes the 0x5 test.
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
        boolean variableSet = true;
        // Id 24 is also the id setBean passes to notifyPropertyChanged. Any id other than 24 or 13
        // is refused with false.
        if (24 == variableId) {
            setBean((CheckPhoneBean) variable);
        }
        else if (13 == variableId) {
            setView((View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable CheckPhoneBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable View View) {
        // This only stores the reference: it sets no dirty bit and requests no rebind, and
        // executeBindings never reads the field.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setBean that arrives during
            // the pass sets a fresh bit and gets its own pass. For example, after setBean alone
            // the mask is 0x1, and 0x1 & 0x5 = 0x1, so both views update; a mask of 0x2 alone
            // gives 0 and skips them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckPhoneBean bean = mBean;
        android.graphics.drawable.Drawable beanDrawable = null;
        java.lang.String beanTextDescribeLocal = null;

        // 0x5 is the bean bit plus the full-rebind bit; a null bean clears icon and text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (bean != null) {
                    // read bean.drawable
                    beanDrawable = bean.getDrawable();
                    // read bean.textDescribeLocal
                    beanTextDescribeLocal = bean.getTextDescribeLocal();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.iwIcon.setImageDrawable(beanDrawable);
            TextViewBindingAdapter.setText(this.twOne, beanTextDescribeLocal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
