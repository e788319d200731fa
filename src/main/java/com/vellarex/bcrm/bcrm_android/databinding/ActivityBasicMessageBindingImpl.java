/*
 * Binds a BestPayInfo model, a ToolBar model and a ShowBean to one screen. Nine CommonViewItem
 * rows show text taken from the model, and two included layouts (show_page and
 * common_back_toolbar) receive the ShowBean and the ToolBar. Setters and observable-change
 * callbacks store the new value, set a bit in mDirtyFlags under the object's lock and ask for a
 * rebind. executeBindings later takes and clears those bits, recomputes only the parts whose bits
 * are set, and then runs the included bindings. Bit 0x1 tracks the toolBar binding, 0x2
 * showNothing, 0x4 the toolbar variable, 0x8 the showbean, 0x10 the basic message, and 0x20 marks
 * a full refresh.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.siginmerchant.BestPayInfo;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;

/**
 * Concrete binding for the screen: it fills the view fields and the three variable fields held by
 * the parent class, and does the dirty-bit bookkeeping.
 */
public class ActivityBasicMessageBindingImpl extends ActivityBasicMessageBinding  {

    /**
     * Tells mapBindings where the included layouts go: 16 is the size of the bindings array. Each
     * setIncludes call names the index of the parent view, the include's tag, the slot that
     * receives the included binding, and the included layout.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(16);
        // The show_page include sits under the root view (index 0), and its binding lands in slot
        // 11, which the constructor passes to the parent as showNothing.
        sIncludes.setIncludes(0, 
            new String[] {"show_page"},
            new int[] {11},
            new int[] {R.layout.show_page});
        // The common_back_toolbar include sits under view index 1, the FrameLayout flLayout, and
        // its binding lands in slot 12 as toolBar.
        sIncludes.setIncludes(1, 
            new String[] {"common_back_toolbar"},
            new int[] {12},
            new int[] {R.layout.common_back_toolbar});
        // Views that have an id but no bound expression; mapBindings puts them in slots 13 to 15
        // so the parent can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tw_basic_info, 13);
        sViewsWithIds.put(R.id.lt_contact, 14);
        sViewsWithIds.put(R.id.bn_save_next, 15);
    }
    /**
     * Root LinearLayout from bindings slot 0, kept here so its tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the view tree once and fills a 16-slot array, which the private
     * constructor then splits into typed fields.
     */
    public ActivityBasicMessageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityBasicMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable local fields: ids 0 and 1 for the two included bindings, 2
        // for the ToolBar and 3 for the ShowBean, matching the cases in onFieldChange. The casts
        // rely on the slot numbers above, with slots 2 to 10 holding the nine CommonViewItem rows
        // in the order the parent constructor expects.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[15]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[7]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[4]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[5]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[6]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[8]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[10]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[9]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[2]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (com.vellarex.bcrm.bcrm_android.databinding.ShowPageBinding) bindings[11]
            , (com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // mapBindings located these views by their tags; setting each tag back to null clears
        // those markers now that the views are held in fields.
        this.cmAddressCode.setTag(null);
        this.cmFoundingTime.setTag(null);
        this.cmHadPlatform.setTag(null);
        this.cmMerchantAddress.setTag(null);
        this.cmMerchantCounty.setTag(null);
        this.cmMerchantDetailAddress.setTag(null);
        this.cmMerchantEmail.setTag(null);
        this.cmMerchantName.setTag(null);
        this.cmMerchantSimpleName.setTag(null);
        this.flLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes the initial variables
        // (possibly null) into every view and both includes.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x20 rather than ORing it in. Every mask in executeBindings
     * (0x30, 0x28, 0x24) includes 0x20, so this one bit forces all parts to recompute. Both
     * included bindings are invalidated too, so they redraw as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        showNothing.invalidateAll();
        toolBar.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or either included binding still has work. The binding's own flags are
     * read under the same lock the setters write under.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (showNothing.hasPendingBindings()) {
            return true;
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its id: 9 goes to setBasicMessage, 59 to setToolbar and 65 to
     * setShowbean. Any other id returns false and changes nothing. A non-null object of the wrong
     * type for its id throws ClassCastException at the cast, while null passes through to the
     * setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setBasicMessage((BestPayInfo) variable);
        }
        else if (59 == variableId) {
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

    /**
     * Stores the model and sets bit 0x10. No listener is registered on the BestPayInfo, so edits
     * made inside the same object do not reach the views until this setter or invalidateAll runs
     * again.
     */
    @Override
    public void setBasicMessage(@Nullable BestPayInfo BasicMessage) {
        this.mBasicMessage = BasicMessage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that variable id 9 changed, then schedules the
        // rebind.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * updateRegistration(2, ...) moves the change listener from any previous ToolBar to the new
     * one under local id 2. Later whole-object changes of that ToolBar then reach onChangeToolbar
     * and set 0x4 again.
     */
    @Override
    public void setToolbar(@Nullable ToolBar Toolbar) {
        updateRegistration(2, Toolbar);
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    /**
     * Same pattern under local id 3: the listener follows the new ShowBean, and its whole-object
     * changes set 0x8 through onChangeShowbean.
     */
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

    /**
     * Hands the same owner down to both included bindings, so they follow the same lifecycle as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        showNothing.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object changes, with localFieldId choosing which one. True means a
     * dirty bit was set and a rebind is wanted; ids outside 0 to 3 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding) object, fieldId);
            case 1 :
                return onChangeShowNothing((com.vellarex.bcrm.bcrm_android.databinding.ShowPageBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((ToolBar) object, fieldId);
            case 3 :
                return onChangeShowbean((ShowBean) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole object
    private boolean onChangeToolBar(com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding ToolBar, int fieldId) {
        // A whole-object change of the included toolbar binding sets 0x1. Any other field id
        // returns false and sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowNothing(com.vellarex.bcrm.bcrm_android.databinding.ShowPageBinding ShowNothing, int fieldId) {
        // Same rule for the included show_page binding, which uses bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Whole-object change of the ToolBar variable reuses 0x4, so the next pass forwards it to the
     * toolbar include again.
     */
    private boolean onChangeToolbar(ToolBar Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Whole-object change of the ShowBean reuses 0x8, so the next pass forwards it to the
     * show_page include again.
     */
    private boolean onChangeShowbean(ShowBean Showbean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. The dirty bits are copied and cleared under the lock,
     * so a setter that runs during this pass sets fresh bits and schedules another pass instead of
     * being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean basicMessageGetPostCodeJavaLangObjectNull = false;
        java.lang.String basicMessagePostCode = null;
        boolean basicMessagePostCodeJavaLangStringIsEmpty = false;
        boolean basicMessageGetJoinedPlatformTextJavaLangObjectNull = false;
        java.lang.String basicMessageJoinedPlatformText = null;
        boolean basicMessageJoinedPlatformTextJavaLangStringIsEmpty = false;
        boolean basicMessageGetMerchantSimpleNameJavaLangObjectNull = false;
        java.lang.String basicMessageMerchantSimpleName = null;
        boolean basicMessageMerchantSimpleNameJavaLangStringIsEmpty = false;
        boolean basicMessageGetFoundTimeTextJavaLangObjectNull = false;
        java.lang.String basicMessageFoundTimeText = null;
        boolean basicMessageFoundTimeTextJavaLangStringIsEmpty = false;
        // The variable fields are read once into locals, so every check in this pass sees the same
        // objects even if a setter runs meanwhile.
        com.vellarex.bcrm.bcrm_android.application.component.modle.signing.siginmerchant.BestPayInfo basicMessage = mBasicMessage;
        boolean basicMessageGetMerchantNameJavaLangObjectNull = false;
        java.lang.String basicMessageMerchantName = null;
        boolean basicMessageMerchantNameJavaLangStringIsEmpty = false;
        boolean basicMessageGetAreaCodeJavaLangObjectNull = false;
        java.lang.String basicMessageAreaCode = null;
        boolean basicMessageAreaCodeJavaLangStringIsEmpty = false;
        boolean basicMessageGetMerchantAddressFullNameJavaLangObjectNull = false;
        java.lang.String basicMessageMerchantAddressFullName = null;
        boolean basicMessageMerchantAddressFullNameJavaLangStringIsEmpty = false;
        com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar toolbar = mToolbar;
        boolean basicMessageGetMerchantDetailAddressJavaLangObjectNull = false;
        java.lang.String basicMessageMerchantDetailAddress = null;
        boolean basicMessageMerchantDetailAddressJavaLangStringIsEmpty = false;
        boolean basicMessageGetBranchOfficeJavaLangObjectNull = false;
        java.lang.String basicMessageBranchOffice = null;
        boolean basicMessageBranchOfficeJavaLangStringIsEmpty = false;
        com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean showbean = mShowbean;

        // 0x30 covers a new basic message (0x10) or a full refresh (0x20); only then are the nine
        // row texts recomputed.
        if ((dirtyFlags & 0x30L) != 0) {


                // With a null model every getter is skipped and all nine strings stay null, so
                // every row ends up showing its placeholder text.
                if (basicMessage != null) {
                    // read basicMessage.postCode
                    basicMessagePostCode = basicMessage.getPostCode();
                    // read basicMessage.joinedPlatformText
                    basicMessageJoinedPlatformText = basicMessage.getJoinedPlatformText();
                    // read basicMessage.merchantSimpleName
                    basicMessageMerchantSimpleName = basicMessage.getMerchantSimpleName();
                    // read basicMessage.foundTimeText
                    basicMessageFoundTimeText = basicMessage.getFoundTimeText();
                    // read basicMessage.merchantName
                    basicMessageMerchantName = basicMessage.getMerchantName();
                    // read basicMessage.areaCode
                    basicMessageAreaCode = basicMessage.getAreaCode();
                    // read basicMessage.merchantAddressFullName
                    basicMessageMerchantAddressFullName = basicMessage.getMerchantAddressFullName();
                    // read basicMessage.merchantDetailAddress
                    basicMessageMerchantDetailAddress = basicMessage.getMerchantDetailAddress();
                    // read basicMessage.branchOffice
                    basicMessageBranchOffice = basicMessage.getBranchOffice();
                }


                // read (basicMessage.postCode) == (null)
                basicMessageGetPostCodeJavaLangObjectNull = (basicMessagePostCode) == (null);
                // read (basicMessage.joinedPlatformText) == (null)
                basicMessageGetJoinedPlatformTextJavaLangObjectNull = (basicMessageJoinedPlatformText) == (null);
                // read (basicMessage.merchantSimpleName) == (null)
                basicMessageGetMerchantSimpleNameJavaLangObjectNull = (basicMessageMerchantSimpleName) == (null);
                // read (basicMessage.foundTimeText) == (null)
                basicMessageGetFoundTimeTextJavaLangObjectNull = (basicMessageFoundTimeText) == (null);
                // read (basicMessage.merchantName) == (null)
                basicMessageGetMerchantNameJavaLangObjectNull = (basicMessageMerchantName) == (null);
                // read (basicMessage.areaCode) == (null)
                basicMessageGetAreaCodeJavaLangObjectNull = (basicMessageAreaCode) == (null);
                // read (basicMessage.merchantAddressFullName) == (null)
                basicMessageGetMerchantAddressFullNameJavaLangObjectNull = (basicMessageMerchantAddressFullName) == (null);
                // read (basicMessage.merchantDetailAddress) == (null)
                basicMessageGetMerchantDetailAddressJavaLangObjectNull = (basicMessageMerchantDetailAddress) == (null);
                // read (basicMessage.branchOffice) == (null)
                basicMessageGetBranchOfficeJavaLangObjectNull = (basicMessageBranchOffice) == (null);
            // Each pair of bits on the local copy records which side of the null test a field
            // took. For postCode, 0x200000000 means null and 0x100000000 means not null. These
            // bits exist only in this pass's local value.
            if((dirtyFlags & 0x30L) != 0) {
                if(basicMessageGetPostCodeJavaLangObjectNull) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(basicMessageGetJoinedPlatformTextJavaLangObjectNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(basicMessageGetMerchantSimpleNameJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(basicMessageGetFoundTimeTextJavaLangObjectNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(basicMessageGetMerchantNameJavaLangObjectNull) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(basicMessageGetAreaCodeJavaLangObjectNull) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(basicMessageGetMerchantAddressFullNameJavaLangObjectNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(basicMessageGetMerchantDetailAddressJavaLangObjectNull) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(basicMessageGetBranchOfficeJavaLangObjectNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // read (basicMessage.postCode == null) ? true : basicMessage.postCode.isEmpty()
                basicMessagePostCodeJavaLangStringIsEmpty = (basicMessageGetPostCodeJavaLangObjectNull) ? (true) : (basicMessagePostCode.isEmpty());
                // read (basicMessage.joinedPlatformText == null) ? true : basicMessage.joinedPlatformText.isEmpty()
                basicMessageJoinedPlatformTextJavaLangStringIsEmpty = (basicMessageGetJoinedPlatformTextJavaLangObjectNull) ? (true) : (basicMessageJoinedPlatformText.isEmpty());
                // read (basicMessage.merchantSimpleName == null) ? true : basicMessage.merchantSimpleName.isEmpty()
                basicMessageMerchantSimpleNameJavaLangStringIsEmpty = (basicMessageGetMerchantSimpleNameJavaLangObjectNull) ? (true) : (basicMessageMerchantSimpleName.isEmpty());
                // read (basicMessage.foundTimeText == null) ? true : basicMessage.foundTimeText.isEmpty()
                basicMessageFoundTimeTextJavaLangStringIsEmpty = (basicMessageGetFoundTimeTextJavaLangObjectNull) ? (true) : (basicMessageFoundTimeText.isEmpty());
                // read (basicMessage.merchantName == null) ? true : basicMessage.merchantName.isEmpty()
                basicMessageMerchantNameJavaLangStringIsEmpty = (basicMessageGetMerchantNameJavaLangObjectNull) ? (true) : (basicMessageMerchantName.isEmpty());
                // read (basicMessage.areaCode == null) ? true : basicMessage.areaCode.isEmpty()
                basicMessageAreaCodeJavaLangStringIsEmpty = (basicMessageGetAreaCodeJavaLangObjectNull) ? (true) : (basicMessageAreaCode.isEmpty());
                // read (basicMessage.merchantAddressFullName == null) ? true : basicMessage.merchantAddressFullName.isEmpty()
                basicMessageMerchantAddressFullNameJavaLangStringIsEmpty = (basicMessageGetMerchantAddressFullNameJavaLangObjectNull) ? (true) : (basicMessageMerchantAddressFullName.isEmpty());
                // read (basicMessage.merchantDetailAddress == null) ? true : basicMessage.merchantDetailAddress.isEmpty()
                basicMessageMerchantDetailAddressJavaLangStringIsEmpty = (basicMessageGetMerchantDetailAddressJavaLangObjectNull) ? (true) : (basicMessageMerchantDetailAddress.isEmpty());
                // read (basicMessage.branchOffice == null) ? true : basicMessage.branchOffice.isEmpty()
                basicMessageBranchOfficeJavaLangStringIsEmpty = (basicMessageGetBranchOfficeJavaLangObjectNull) ? (true) : (basicMessageBranchOffice.isEmpty());
            // A second set of bit pairs records the empty test, where the higher bit of each pair
            // means empty: merchantSimpleName empty sets 0x800, otherwise 0x400. Empty is true for
            // null without calling isEmpty, which avoids a NullPointerException. A string holding
            // only a space is not empty and is shown as is.
            if((dirtyFlags & 0x30L) != 0) {
                if(basicMessageMerchantSimpleNameJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(basicMessageBranchOfficeJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(basicMessageJoinedPlatformTextJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(basicMessageMerchantAddressFullNameJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(basicMessageFoundTimeTextJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(basicMessagePostCodeJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(basicMessageAreaCodeJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(basicMessageMerchantNameJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(basicMessageMerchantDetailAddressJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }


        // Swaps each empty value for a placeholder read through the target row's Resources.
        // R.string.bitian is used for simple name, address full name, found time, merchant name
        // and detail address. R.string.gengjusuoxuanzidongtianxie is used for branch office, post
        // code and area code, and R.string.feibitian for joined platform text. Example: postCode
        // "" tests empty, so cmMerchantEmail gets the gengjusuoxuanzidongtianxie string; postCode
        // "abc" is kept.
        if ((dirtyFlags & 0x30L) != 0) {


                // read (basicMessageMerchantSimpleNameJavaLangStringIsEmpty) ? (cmMerchantSimpleName.getResources().getString(R.string.bitian)) : (basicMessageMerchantSimpleName)
                basicMessageMerchantSimpleName = ((basicMessageMerchantSimpleNameJavaLangStringIsEmpty) ? (cmMerchantSimpleName.getResources().getString(R.string.bitian)) : (basicMessageMerchantSimpleName));
                // read (basicMessageBranchOfficeJavaLangStringIsEmpty) ? (cmMerchantCounty.getResources().getString(R.string.gengjusuoxuanzidongtianxie)) : (basicMessageBranchOffice)
                basicMessageBranchOffice = ((basicMessageBranchOfficeJavaLangStringIsEmpty) ? (cmMerchantCounty.getResources().getString(R.string.gengjusuoxuanzidongtianxie)) : (basicMessageBranchOffice));
                // read (basicMessageJoinedPlatformTextJavaLangStringIsEmpty) ? (cmHadPlatform.getResources().getString(R.string.feibitian)) : (basicMessageJoinedPlatformText)
                basicMessageJoinedPlatformText = ((basicMessageJoinedPlatformTextJavaLangStringIsEmpty) ? (cmHadPlatform.getResources().getString(R.string.feibitian)) : (basicMessageJoinedPlatformText));
                // read (basicMessageMerchantAddressFullNameJavaLangStringIsEmpty) ? (cmMerchantAddress.getResources().getString(R.string.bitian)) : (basicMessageMerchantAddressFullName)
                basicMessageMerchantAddressFullName = ((basicMessageMerchantAddressFullNameJavaLangStringIsEmpty) ? (cmMerchantAddress.getResources().getString(R.string.bitian)) : (basicMessageMerchantAddressFullName));
                // read (basicMessageFoundTimeTextJavaLangStringIsEmpty) ? (cmFoundingTime.getResources().getString(R.string.bitian)) : (basicMessageFoundTimeText)
                basicMessageFoundTimeText = ((basicMessageFoundTimeTextJavaLangStringIsEmpty) ? (cmFoundingTime.getResources().getString(R.string.bitian)) : (basicMessageFoundTimeText));
                // read (basicMessagePostCodeJavaLangStringIsEmpty) ? (cmMerchantEmail.getResources().getString(R.string.gengjusuoxuanzidongtianxie)) : (basicMessagePostCode)
                basicMessagePostCode = ((basicMessagePostCodeJavaLangStringIsEmpty) ? (cmMerchantEmail.getResources().getString(R.string.gengjusuoxuanzidongtianxie)) : (basicMessagePostCode));
                // read (basicMessageAreaCodeJavaLangStringIsEmpty) ? (cmAddressCode.getResources().getString(R.string.gengjusuoxuanzidongtianxie)) : (basicMessageAreaCode)
                basicMessageAreaCode = ((basicMessageAreaCodeJavaLangStringIsEmpty) ? (cmAddressCode.getResources().getString(R.string.gengjusuoxuanzidongtianxie)) : (basicMessageAreaCode));
                // read (basicMessageMerchantNameJavaLangStringIsEmpty) ? (cmMerchantName.getResources().getString(R.string.bitian)) : (basicMessageMerchantName)
                basicMessageMerchantName = ((basicMessageMerchantNameJavaLangStringIsEmpty) ? (cmMerchantName.getResources().getString(R.string.bitian)) : (basicMessageMerchantName));
                // read (basicMessageMerchantDetailAddressJavaLangStringIsEmpty) ? (cmMerchantDetailAddress.getResources().getString(R.string.bitian)) : (basicMessageMerchantDetailAddress)
                basicMessageMerchantDetailAddress = ((basicMessageMerchantDetailAddressJavaLangStringIsEmpty) ? (cmMerchantDetailAddress.getResources().getString(R.string.bitian)) : (basicMessageMerchantDetailAddress));
        }
        // Writes each row's right-hand text. cmAddressCode gets areaCode, cmFoundingTime gets
        // foundTimeText, cmHadPlatform gets joinedPlatformText, cmMerchantCounty gets branchOffice
        // and cmMerchantEmail gets postCode; the other four match their field by name.
        if ((dirtyFlags & 0x30L) != 0) {

            this.cmAddressCode.setText_right(basicMessageAreaCode);
            this.cmFoundingTime.setText_right(basicMessageFoundTimeText);
            this.cmHadPlatform.setText_right(basicMessageJoinedPlatformText);
            this.cmMerchantAddress.setText_right(basicMessageMerchantAddressFullName);
            this.cmMerchantCounty.setText_right(basicMessageBranchOffice);
            this.cmMerchantDetailAddress.setText_right(basicMessageMerchantDetailAddress);
            this.cmMerchantEmail.setText_right(basicMessagePostCode);
            this.cmMerchantName.setText_right(basicMessageMerchantName);
            this.cmMerchantSimpleName.setText_right(basicMessageMerchantSimpleName);
        }

        // 0x28 means the showbean changed (0x8) or a full refresh (0x20); the ShowBean, possibly
        // null, is then forwarded to the show_page include.
        if ((dirtyFlags & 0x28L) != 0) {

            this.showNothing.setShowbean(showbean);
        }
        // 0x24 means the toolbar changed (0x4) or a full refresh; the ToolBar is then forwarded to
        // the toolbar include.
        if ((dirtyFlags & 0x24L) != 0) {

            this.toolBar.setToolbar(toolbar);
        }
        // Runs the included bindings' pending updates right after they receive their variables, so
        // the whole screen updates in the same pass.
        executeBindingsOn(showNothing);
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
