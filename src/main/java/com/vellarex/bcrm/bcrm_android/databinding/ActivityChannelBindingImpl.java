/*
 * Implements the activity_channel binding. The static tables tell mapBindings which of the 14 view
 * slots hold included layouts and which view ids map to which slot, and the constructor hands the
 * found views to the abstract parent. Each setter or observed-field callback sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock and pushes only the changed values into views. The channel's three signed values drive
 * setIsDredge on the three CommonViewPhoto views, showbean and toolbar are forwarded to the
 * included bindings, and those inner bindings are then executed in the same pass.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.MerchantSign;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;

public class ActivityChannelBindingImpl extends ActivityChannelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 is the total number of slots. Slot 0, the root, includes show_page as slot 6, and
        // slot 1 includes common_back_toolbar as slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"show_page"},
            new int[] {6},
            new int[] {R.layout.show_page});
        sIncludes.setIncludes(1, 
            new String[] {"common_back_toolbar"},
            new int[] {5},
            new int[] {R.layout.common_back_toolbar});
        // Views found by id go into slots 7 to 13. Slots 2 to 4 have no entry here; they are the
        // tagged views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_layout, 7);
        sViewsWithIds.put(R.id.lt_alipay_message, 8);
        sViewsWithIds.put(R.id.iw_close, 9);
        sViewsWithIds.put(R.id.iw_one, 10);
        sViewsWithIds.put(R.id.tw_one_msg, 11);
        sViewsWithIds.put(R.id.tw_tow_msg, 12);
        sViewsWithIds.put(R.id.iw_tow, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityChannelBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an Object[14] indexed by slot, which
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityChannelBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 observable slots, matching onFieldChange: 0 toolbar, 1 showbean, 2 toolBar
        // binding and 3 showNothing binding. The bindings indexes below must agree with sIncludes
        // and sViewsWithIds.
        super(bindingComponent, root, 4
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewPhoto) bindings[4]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewPhoto) bindings[2]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewPhoto) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (com.vellarex.bcrm.bcrm_android.databinding.ShowPageBinding) bindings[6]
            , (com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // The layout tags were only needed to find these views during mapBindings, so they are
        // reset to null here.
        this.coTel.setTag(null);
        this.coWeichat.setTag(null);
        this.coZhifubao.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, and every section of executeBindings tests it through the masks
                // 0x30, 0x22 and 0x21, so this one bit forces a full rebind. The included bindings
                // are invalidated separately.
                mDirtyFlags = 0x20L;
        }
        toolBar.invalidateAll();
        showNothing.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either included binding still has dirty flags. Only the
        // local check runs under the lock.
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
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false, telling the caller the variable does not belong to
        // this layout.
        if (59 == variableId) {
            setToolbar((ToolBar) variable);
        }
        else if (65 == variableId) {
            setShowbean((ShowBean) variable);
        }
        else if (7 == variableId) {
            setChannel((MerchantSign) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbar(@Nullable ToolBar Toolbar) {
        // updateRegistration on slot 0 observes the new toolbar in place of the old one, so its
        // later changes reach onChangeToolbar.
        updateRegistration(0, Toolbar);
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setShowbean(@Nullable ShowBean Showbean) {
        updateRegistration(1, Showbean);
        this.mShowbean = Showbean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setChannel(@Nullable MerchantSign Channel) {
        // Unlike the other two setters, this one does not register channel for observation. A
        // change inside a MerchantSign therefore redraws nothing until setChannel is called again.
        this.mChannel = Channel;
        synchronized(this) {
            // 0x10 together with 0x20 forms the 0x30 mask that the channel section of
            // executeBindings checks.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The superclass call is followed by forwarding the same owner to both included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        showNothing.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot to the handler that sets that slot's dirty bit. An
        // unknown slot returns false, so no rebind happens.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolBar) object, fieldId);
            case 1 :
                return onChangeShowbean((ShowBean) object, fieldId);
            case 2 :
                return onChangeToolBar((com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding) object, fieldId);
            case 3 :
                return onChangeShowNothing((com.vellarex.bcrm.bcrm_android.databinding.ShowPageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolBar Toolbar, int fieldId) {
        // fieldId 0 stands for a change to the whole object. Any specific property id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowbean(ShowBean Showbean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowNothing(com.vellarex.bcrm.bcrm_android.databinding.ShowPageBinding ShowNothing, int fieldId) {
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
        // Copying mDirtyFlags and then zeroing it under the lock means a setter that runs during
        // this pass sets fresh bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolBar toolbar = mToolbar;
        ShowBean showbean = mShowbean;
        MerchantSign channel = mChannel;
        java.lang.Integer channelAlipaySignedGet = null;
        java.lang.Integer channelBestSignedGet = null;
        java.lang.Integer channelWxSignedGet = null;
        int channelAlipaySignedInt = 0;
        int channelBestSignedInt = 0;
        int channelWxSignedInt = 0;
        boolean channelAlipaySignedEqual1 = false;
        int coZhifubaoDredge = 0;

        // This section runs when channel changed (0x10) or on a full invalidate (0x20).
        if ((dirtyFlags & 0x30L) != 0) {
                // A null channel leaves all three boxed values null.
                if (channel != null) {
                    channelAlipaySignedGet = channel.getAlipaySigned();
                    channelBestSignedGet = channel.getBestSigned();
                    channelWxSignedGet = channel.getWxSigned();
                }
                // safeUnbox turns null into 0, so a missing channel or a missing signed value
                // shows as state 0.
                channelAlipaySignedInt = ViewDataBinding.safeUnbox(channelAlipaySignedGet);
                channelBestSignedInt = ViewDataBinding.safeUnbox(channelBestSignedGet);
                channelWxSignedInt = ViewDataBinding.safeUnbox(channelWxSignedGet);
                channelAlipaySignedEqual1 = (channelAlipaySignedInt) == (1);
                if((dirtyFlags & 0x30L) != 0) {
                    if(channelAlipaySignedEqual1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // an Alipay signing state of 1 is shown as state 3
            coZhifubaoDredge = ((channelAlipaySignedEqual1) ? (3) : (channelAlipaySignedInt));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Example: bestSigned 2, wxSigned null and alipaySigned 1 give coTel 2, coWeichat 0
            // and coZhifubao 3. An alipaySigned of 2 would pass through unchanged as 2.
            this.coTel.setIsDredge(channelBestSignedInt);
            this.coWeichat.setIsDredge(channelWxSignedInt);
            this.coZhifubao.setIsDredge(coZhifubaoDredge);
        }
        // Mask 0x22 covers a showbean change or a full invalidate, and the value is handed to the
        // included show_page binding.
        if ((dirtyFlags & 0x22L) != 0) {
            showNothing.setShowbean(showbean);
        }
        // Mask 0x21 covers a toolbar change or a full invalidate, and the value goes to the
        // included toolbar binding.
        if ((dirtyFlags & 0x21L) != 0) {
            toolBar.setToolbar(toolbar);
        }
        // The included bindings run after their variables are set, so they draw the new values in
        // this same pass.
        executeBindingsOn(toolBar);
        executeBindingsOn(showNothing);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): showbean
        flag 2 (0x4L): toolBar
        flag 3 (0x8L): showNothing
        flag 4 (0x10L): channel
        flag 5 (0x20L): null
        flag 6 (0x40L): channel.alipaySigned != 1
        flag 7 (0x80L): channel.alipaySigned == 1
    flag mapping end*/
}
