/*
 * Keeps the three fee EditTexts of activity_lkl_modify_rate in step with a Roating object, and
 * forwards the ToolBar and ShowBean variables to the included toolbar and show_page bindings.
 * Setters record a bit in mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits, recomputes only the values whose bits are set, writes them to the views and
 * then runs the included bindings. Observable ToolBar and ShowBean objects use listener slots 0
 * and 2, the included bindings use slots 1 and 3, and onFieldChange turns their callbacks into the
 * same dirty bits. Methods touch mDirtyFlags only inside synchronized(this).
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import com.vellarex.bcrm.bcrm_android.R;

public class ActivityLklModifyRateBindingImpl extends ActivityLklModifyRateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots for mapBindings: slot 0 is the root LinearLayout, slots 1 to 3 the tagged
        // EditTexts, slots 4 and 5 the included layouts, and slots 6 to 8 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Both includes are children of the root at index 0, and they land in slots 4 and 5 as the
        // toolbar and show_page bindings.
        sIncludes.setIncludes(0, 
            new String[] {"common_back_toolbar", "show_page"},
            new int[] {4, 5},
            new int[] {R.layout.common_back_toolbar, R.layout.show_page});
        // Views that have ids but no binding expressions are looked up by id and placed in slots 6
        // to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lt_layout, 6);
        sViewsWithIds.put(R.id.lt_unin, 7);
        sViewsWithIds.put(R.id.rw_photo, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLklModifyRateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the nine-element array that the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLklModifyRateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of listener slots, matching localFieldId cases 0 to 3 in
        // onFieldChange; bindings[1] is etWechat, bindings[2] is etAlipay and bindings[3] is
        // etBank.
        super(bindingComponent, root, 4
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (com.vellarex.bcrm.bcrm_android.databinding.ShowPageBinding) bindings[5]
            , (com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so later
        // code can use the tags freely.
        this.etAlipay.setTag(null);
        this.etBank.setTag(null);
        this.etWechat.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that a later bind or DataBindingUtil.getBinding on
        // the same view finds it again.
        setRootTag(root);
        // Runs last, so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 matches every mask in executeBindings (0x30, 0x24 and 0x21), so the next
                // pass recomputes everything; note that it replaces the flags rather than ORing
                // into them.
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated as well, because they keep their own dirty state.
        toolBar.invalidateAll();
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
        if (showNothing.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setRoat((com.vellarex.bcrm.bcrm_android.application.component.modle.signing.Roating) variable);
        }
        else if (59 == variableId) {
            setToolbar((com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar) variable);
        }
        else if (65 == variableId) {
            setShowbean((com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoat(@Nullable com.vellarex.bcrm.bcrm_android.application.component.modle.signing.Roating Roat) {
        this.mRoat = Roat;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setToolbar(@Nullable com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar Toolbar) {
        // Moves the slot 0 listener from the previous ToolBar to this one, so its changes arrive
        // through onFieldChange; passing null just drops the listener.
        updateRegistration(0, Toolbar);
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setShowbean(@Nullable com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean Showbean) {
        // Does the same for ShowBean in slot 2.
        updateRegistration(2, Showbean);
        this.mShowbean = Showbean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner down so the included bindings observe LiveData with the same
        // owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        showNothing.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar) object, fieldId);
            case 1 :
                return onChangeShowNothing((com.vellarex.bcrm.bcrm_android.databinding.ShowPageBinding) object, fieldId);
            case 2 :
                return onChangeShowbean((com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean) object, fieldId);
            case 3 :
                return onChangeToolBar((com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar Toolbar, int fieldId) {
        // Only fieldId 0, which is BR._all (a change to the whole object), marks the slot dirty; a
        // change to a single property returns false and triggers no rebind.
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
    private boolean onChangeToolBar(com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roatUnionpayWalletFeeString = null;
        java.lang.String roatWechatPayFeeToPlainString = null;
        com.vellarex.bcrm.bcrm_android.application.component.modle.signing.Roating roat = mRoat;
        com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar toolbar = mToolbar;
        java.lang.String roatAlipayWalletFeeString = null;
        com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean showbean = mShowbean;
        java.math.BigDecimal roatUnionpayWalletFeeInteger = null;
        java.math.BigDecimal roatWechatPayFeeInteger = null;
        java.math.BigDecimal roatAlipayWalletFeeInteger = null;
        boolean roatUnionpayWalletFeeIntegerInteger0H0E;
        java.lang.String roatUnionpayWalletFeeIntegerInteger0HroatUnionpayWalletFeeString = null;

        // 0x30 combines roat's bit 0x10 with the invalidate-all bit 0x20; the fee strings are
        // recomputed only in that case.
        if ((dirtyFlags & 0x30L) != 0) {



                // A null Roating leaves all three fees null.
                if (roat != null) {
                    // read roat.unionpayWalletFee
                    roatUnionpayWalletFeeInteger = roat.getUnionpayWalletFee();
                    // read roat.WechatPayFee
                    roatWechatPayFeeInteger = roat.getWechatPayFee();
                    // read roat.alipayWalletFee
                    roatAlipayWalletFeeInteger = roat.getAlipayWalletFee();
                }


                // toPlainString avoids exponent notation: a fee held as 1E+3 is shown as "1000",
                // not "1E+3".
                if (roatUnionpayWalletFeeInteger != null) {
                    // read roat.unionpayWalletFee.toPlainString()
                    roatUnionpayWalletFeeString = roatUnionpayWalletFeeInteger.toPlainString();
                }
                if (roatWechatPayFeeInteger != null) {
                    // read roat.WechatPayFee.toPlainString()
                    roatWechatPayFeeToPlainString = roatWechatPayFeeInteger.toPlainString();
                }
                if (roatAlipayWalletFeeInteger != null) {
                    // read roat.alipayWalletFee.toPlainString()
                    roatAlipayWalletFeeString = roatAlipayWalletFeeInteger.toPlainString();
                }


                // read roat.unionpayWalletFee == null
                roatUnionpayWalletFeeIntegerInteger0H0E = roatUnionpayWalletFeeInteger == null;
            if((dirtyFlags & 0x30L) != 0) {
                if(roatUnionpayWalletFeeIntegerInteger0H0E) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read roat.unionpayWalletFee == null ? @string/kong : roat.unionpayWalletFee.toPlainString()
                roatUnionpayWalletFeeIntegerInteger0HroatUnionpayWalletFeeString = ((roatUnionpayWalletFeeIntegerInteger0H0E) ? (etBank.getResources().getString(R.string.kong)) : (roatUnionpayWalletFeeString));
        }
        // The EditTexts are written only when roat changed or everything was invalidated, so text
        // typed into them is not overwritten by toolbar or show bean updates.
        if ((dirtyFlags & 0x30L) != 0) {

            TextViewBindingAdapter.setText(this.etAlipay, roatAlipayWalletFeeString);
            TextViewBindingAdapter.setText(this.etBank, roatUnionpayWalletFeeIntegerInteger0HroatUnionpayWalletFeeString);
            TextViewBindingAdapter.setText(this.etWechat, roatWechatPayFeeToPlainString);
        }
        // 0x24 is showbean's bit or the invalidate-all bit; the included show_page binding
        // receives the same ShowBean.
        if ((dirtyFlags & 0x24L) != 0) {

                    showNothing.setShowbean(showbean);
        }
        // 0x21 is toolbar's bit or the invalidate-all bit, and it drives the included toolbar
        // binding in the same way.
        if ((dirtyFlags & 0x21L) != 0) {

                    toolBar.setToolbar(toolbar);
        }
        // The included bindings run after they have received their new variables, so they render
        // them in this same pass.
        executeBindingsOn(toolBar);
        executeBindingsOn(showNothing);
    }
    /**
     * All bits start set, but invalidateAll in the constructor replaces them with 0x20 before any
     * binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): showNothing
        flag 2 (0x4L): showbean
        flag 3 (0x8L): toolBar
        flag 4 (0x10L): roat
        flag 5 (0x20L): null
        flag 6 (0x40L): roat.unionpayWalletFee != null
        flag 7 (0x80L): roat.unionpayWalletFee == null
    flag mapping end*/
}
