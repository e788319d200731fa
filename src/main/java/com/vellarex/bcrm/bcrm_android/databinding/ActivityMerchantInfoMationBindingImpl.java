/*
 * Generated binding for the MyBank merchant-info form. Setters store a model, set a dirty bit and
 * request a rebind. The toolbar and showbean setters also move this binding's observation onto the
 * new object. executeBindings later takes and clears the flags, derives each row's text and the
 * blocks' visibility from stepOne and wechatChannel, then forwards toolbar and showbean into the
 * two included bindings. It finishes by running those includes' own bindings. The toolbar and
 * showNothing includes share the lock-guarded flag word and are invalidated and checked for
 * pending work together with this binding.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.mybank.FirstStepInfo;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.mybank.WechatChannel;
import com.vellarex.bcrm.bcrm_android.application.component.modle.stringutils.ConstriantString;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem;

/**
 * Binds the MyBank merchant-info form (step one). Every row shows its FirstStepInfo field, or the
 * "required" / "optional" placeholder when the field is empty; the merchant type decides which of
 * the licence, person and company blocks is shown; the WeChat channel rows show only when the
 * server sent a channel. Neither stepOne nor wechatChannel is observable, so the view model sets
 * them again after each edit. Dirty bits: 0x1 toolBar include, 0x2 showNothing include,
 * 0x4 showbean, 0x8 toolbar, 0x10 stepOne, 0x20 wechatChannel, 0x40 full rebind.
 */
public class ActivityMerchantInfoMationBindingImpl extends ActivityMerchantInfoMationBinding  {

    /**
     * The include table describes what mapBindings puts into slots 31 and 32.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 37 slots: 0 root, 1 to 30 the rows and blocks with expressions, 31 and 32 the includes,
        // 33 to 36 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // Index 0 means both includes sit directly in the root. Each name is paired with its slot
        // and layout id in the same array position.
        sIncludes.setIncludes(0,
            new String[] {"common_back_toolbar", "show_page"},
            new int[] {31, 32},
            new int[] {R.layout.common_back_toolbar, R.layout.show_page});
        // These four views are looked up by id but have no expressions, so no setTag(null) is done
        // for them below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_layout, 33);
        sViewsWithIds.put(R.id.sw_layout, 34);
        sViewsWithIds.put(R.id.iw_image, 35);
        sViewsWithIds.put(R.id.bn_next, 36);
    }

    public ActivityMerchantInfoMationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root, 30 expression views, 2 includes and 4 id-only views make 37 slots, matching
        // the include table's size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityMerchantInfoMationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 sizes the observed-field table for local ids 0 to 3 used by onFieldChange. The
        // casts follow the base constructor's parameter order, so the slot numbers are not
        // sequential.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[0]
            , (Button) bindings[36]
            , (CommonViewItem) bindings[4]
            , (CommonViewItem) bindings[11]
            , (CommonViewItem) bindings[5]
            , (CommonViewItem) bindings[12]
            , (CommonViewItem) bindings[21]
            , (CommonViewItem) bindings[22]
            , (CommonViewItem) bindings[23]
            , (CommonViewItem) bindings[9]
            , (CommonViewItem) bindings[14]
            , (CommonViewItem) bindings[18]
            , (CommonViewItem) bindings[17]
            , (CommonViewItem) bindings[7]
            , (CommonViewItem) bindings[2]
            , (CommonViewItem) bindings[6]
            , (CommonViewItem) bindings[3]
            , (CommonViewItem) bindings[1]
            , (CommonViewItem) bindings[26]
            , (TextView) bindings[24]
            , (CommonViewItem) bindings[8]
            , (CommonViewItem) bindings[19]
            , (CommonViewItem) bindings[20]
            , (CommonViewItem) bindings[15]
            , (CommonViewItem) bindings[25]
            , (CommonViewItem) bindings[30]
            , (CommonViewItem) bindings[28]
            , (CommonViewItem) bindings[29]
            , (ImageView) bindings[35]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[13]
            , (ShowPageBinding) bindings[32]
            , (ScrollView) bindings[34]
            , (CommonBackToolbarBinding) bindings[31]
            , (TextView) bindings[27]
            );
        // Each view bound by an expression carries a binding tag in the layout. Clearing it marks
        // the view as handled.
        this.activityMerchantManager.setTag(null);
        this.cmBusinessCategory.setTag(null);
        this.cmBusinessNumber.setTag(null);
        this.cmCategory.setTag(null);
        this.cmCetorgCode.setTag(null);
        this.cmContactName.setTag(null);
        this.cmContactPhone.setTag(null);
        this.cmContactWeixin.setTag(null);
        this.cmEmail.setTag(null);
        this.cmIdCardNumber.setTag(null);
        this.cmLegalPerson.setTag(null);
        this.cmLegalPersonName.setTag(null);
        this.cmMerchantDetailAddress.setTag(null);
        this.cmMerchantName.setTag(null);
        this.cmMerchantRegistAddress.setTag(null);
        this.cmMerchantSimpleName.setTag(null);
        this.cmMerchantType.setTag(null);
        this.cmOtherInfo.setTag(null);
        this.cmPartnerType.setTag(null);
        this.cmPhone.setTag(null);
        this.cmPrincipalCertno.setTag(null);
        this.cmPrincipalNobile.setTag(null);
        this.cmPrincipalPerson.setTag(null);
        this.cmSubscribeAppid.setTag(null);
        this.cmWechatJjzt.setTag(null);
        this.cmWechatQdh.setTag(null);
        this.cmWechatZshh.setTag(null);
        this.ltNumber.setTag(null);
        this.ltSomeComp.setTag(null);
        this.ltSomePerson.setTag(null);
        this.twWxMsg.setTag(null);
        setRootTag(root);
        // This sets the rebind bit and schedules the first pass. Nothing is shown until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0x50, 0x60, 0x44, 0x48) includes 0x40, so
                // this one bit makes every group run.
                mDirtyFlags = 0x40L;
        }
        // The includes keep their own flags, so they must be invalidated separately or they would
        // keep stale content.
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
        // Pending work in either include counts as pending for this binding, because it runs them
        // in executeBindings.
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
        // 51 stepOne, 2 wechatChannel, 13 view, 31 str, 59 toolbar, 65 showbean.
        if (51 == variableId) {
            setStepOne((FirstStepInfo) variable);
        }
        else if (2 == variableId) {
            setWechatChannel((WechatChannel) variable);
        }
        else if (13 == variableId) {
            setView((View) variable);
        }
        else if (31 == variableId) {
            setStr((ConstriantString) variable);
        }
        else if (59 == variableId) {
            setToolbar((ToolBar) variable);
        }
        else if (65 == variableId) {
            setShowbean((ShowBean) variable);
        }
        else {
            // An unknown id returns false, leaving the caller to report that the layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStepOne(@Nullable FirstStepInfo StepOne) {
        // The setter stores the model and marks bit 0x10, then notifies id 51 and queues a rebind.
        // The form is redrawn later in executeBindings, not here.
        this.mStepOne = StepOne;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setWechatChannel(@Nullable WechatChannel WechatChannel) {
        // Bit 0x20 makes only the WeChat group recompute, together with the rebind bit if it is
        // set.
        this.mWechatChannel = WechatChannel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable View View) {
        // No dirty bit is set and executeBindings never reads mView, so changing it triggers no
        // redraw.
        this.mView = View;
    }
    @Override
    public void setStr(@Nullable ConstriantString Str) {
        // Only stored; the type codes are compared with the static ConstriantString constants.
        this.mStr = Str;
    }
    @Override
    public void setToolbar(@Nullable ToolBar Toolbar) {
        // Local field 3 now watches the new ToolBar and stops watching the old one. A later change
        // on it arrives in onFieldChange case 3.
        updateRegistration(3, Toolbar);
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setShowbean(@Nullable ShowBean Showbean) {
        // Local field 2 is moved to the new ShowBean, so its change notifications reach
        // onChangeShowbean.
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
        // The includes get the same owner, so LiveData they observe follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        showNothing.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id maps to one flag bit: 0 to 0x1, 1 to 0x2, 2 to 0x4 and 3 to 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((CommonBackToolbarBinding) object, fieldId);
            case 1 :
                return onChangeShowNothing((ShowPageBinding) object, fieldId);
            case 2 :
                return onChangeShowbean((ShowBean) object, fieldId);
            case 3 :
                return onChangeToolbar((ToolBar) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(CommonBackToolbarBinding ToolBar, int fieldId) {
        // fieldId 0 is the data binding catch-all id, so only whole-object notifications mark the
        // flag. A specific property id returns false and causes no rebind.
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
    private boolean onChangeShowbean(ShowBean Showbean, int fieldId) {
        // Only a whole-object change on the ShowBean sets 0x4, which later re-forwards it to
        // showNothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolBar Toolbar, int fieldId) {
        // Setting 0x8 here leads executeBindings to pass the same ToolBar to the toolbar include
        // again.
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
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter called during this pass sets
        // a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so a setter on another thread cannot change the value midway
        // through the pass.
        ShowBean showbean = mShowbean;
        ToolBar toolbar = mToolbar;
        FirstStepInfo stepOne = mStepOne;
        WechatChannel wechatChannel = mWechatChannel;
        java.lang.String stepOneMerchantType = null;
        java.lang.String stepOneDealType = null;
        java.lang.String stepOnePartnerType = null;
        java.lang.String stepOneMerchantName = null;
        java.lang.String stepOneAlias = null;
        java.lang.String stepOneMccText = null;
        java.lang.String stepOneAddressCodeText = null;
        java.lang.String stepOneAddress = null;
        java.lang.String stepOneServicePhoneNo = null;
        java.lang.String stepOneEmail = null;
        java.lang.String stepOneBussAuthNum = null;
        java.lang.String stepOneCertOrgCode = null;
        java.lang.String stepOnePrincipalCertNo = null;
        java.lang.String stepOnePrincipalPerson = null;
        java.lang.String stepOneLegalPerson = null;
        java.lang.String stepOnePrincipalMobile = null;
        java.lang.String stepOneContactName = null;
        java.lang.String stepOneContactMobile = null;
        java.lang.String stepOneContactWechatNumber = null;
        java.lang.String stepOneSubscribeAppId = null;
        java.lang.String stepOneOtherInfo = null;
        java.lang.String cmMerchantNameText = null;
        java.lang.String cmMerchantSimpleNameText = null;
        java.lang.String cmCategoryText = null;
        java.lang.String cmMerchantRegistAddressText = null;
        java.lang.String cmMerchantDetailAddressText = null;
        java.lang.String cmPhoneText = null;
        java.lang.String cmEmailText = null;
        java.lang.String cmBusinessNumberText = null;
        java.lang.String cmCetorgCodeText = null;
        java.lang.String cmIdCardNumberText = null;
        java.lang.String cmPrincipalPersonText = null;
        java.lang.String cmLegalPersonNameText = null;
        java.lang.String cmLegalPersonText = null;
        java.lang.String cmPrincipalCertnoText = null;
        java.lang.String cmPrincipalNobileText = null;
        java.lang.String cmContactNameText = null;
        java.lang.String cmContactPhoneText = null;
        java.lang.String cmContactWeixinText = null;
        java.lang.String cmSubscribeAppidText = null;
        java.lang.String cmOtherInfoText = null;
        java.lang.String cmMerchantTypeText = null;
        java.lang.String cmBusinessCategoryText = null;
        java.lang.String cmPartnerTypeText = null;
        // 0 is View.VISIBLE. The three values are written to views only inside the 0x50 block that
        // assigns them.
        int ltNumberVisibility = 0;
        int ltSomePersonVisibility = 0;
        int ltSomeCompVisibility = 0;

        // 0x50 is stepOne plus the full-rebind bit. A null stepOne shows every placeholder and
        // the person block.
        if ((dirtyFlags & 0x50L) != 0) {



                // With a null stepOne every string stays null. Each row then falls to its
                // placeholder, and the merchant-type checks all fail.
                if (stepOne != null) {
                    // read stepOne.merchantType
                    stepOneMerchantType = stepOne.getMerchantType();
                    // read stepOne.dealType
                    stepOneDealType = stepOne.getDealType();
                    // read stepOne.partnerType
                    stepOnePartnerType = stepOne.getPartnerType();
                    // read stepOne.merchantName
                    stepOneMerchantName = stepOne.getMerchantName();
                    // read stepOne.alias
                    stepOneAlias = stepOne.getAlias();
                    // read stepOne.mccText
                    stepOneMccText = stepOne.getMccText();
                    // read stepOne.addressCodeText
                    stepOneAddressCodeText = stepOne.getAddressCodeText();
                    // read stepOne.address
                    stepOneAddress = stepOne.getAddress();
                    // read stepOne.servicePhoneNo
                    stepOneServicePhoneNo = stepOne.getServicePhoneNo();
                    // read stepOne.email
                    stepOneEmail = stepOne.getEmail();
                    // read stepOne.bussAuthNum
                    stepOneBussAuthNum = stepOne.getBussAuthNum();
                    // read stepOne.certOrgCode
                    stepOneCertOrgCode = stepOne.getCertOrgCode();
                    // read stepOne.principalCertNo
                    stepOnePrincipalCertNo = stepOne.getPrincipalCertNo();
                    // read stepOne.principalPerson
                    stepOnePrincipalPerson = stepOne.getPrincipalPerson();
                    // read stepOne.legalPerson
                    stepOneLegalPerson = stepOne.getLegalPerson();
                    // read stepOne.principalMobile
                    stepOnePrincipalMobile = stepOne.getPrincipalMobile();
                    // read stepOne.contactName
                    stepOneContactName = stepOne.getContactName();
                    // read stepOne.contactMobile
                    stepOneContactMobile = stepOne.getContactMobile();
                    // read stepOne.contactWechatNumber
                    stepOneContactWechatNumber = stepOne.getContactWechatNumber();
                    // read stepOne.subscribeAppId
                    stepOneSubscribeAppId = stepOne.getSubscribeAppId();
                    // read stepOne.otherInfo
                    stepOneOtherInfo = stepOne.getOtherInfo();
                }


            // read ConstriantString.ZERO_ONE.equals(stepOne.merchantType) ? @string/person : ...
            cmMerchantTypeText = ConstriantString.ZERO_ONE.equals(stepOneMerchantType) ? cmMerchantType.getResources().getString(R.string.person)
                    : ConstriantString.ZERO_TOW.equals(stepOneMerchantType) ? cmMerchantType.getResources().getString(R.string.person_comm)
                    : ConstriantString.ZERO_THREE.equals(stepOneMerchantType) ? cmMerchantType.getResources().getString(R.string.firm)
                    : cmMerchantType.getResources().getString(R.string.bitian);
            // read ConstriantString.ZERO_ONE.equals(stepOne.dealType) ? "实体特约商户" : ...
            cmBusinessCategoryText = ConstriantString.ZERO_ONE.equals(stepOneDealType) ? "实体特约商户"
                    : ConstriantString.ZERO_TOW.equals(stepOneDealType) ? "网络特约商户"
                    : ConstriantString.ZERO_THREE.equals(stepOneDealType) ? "实体兼网络特约商户"
                    : cmBusinessCategory.getResources().getString(R.string.bitian);
            // read ConstriantString.ZERO_ONE.equals(stepOne.partnerType) ? "使用商户公众号" : ...
            cmPartnerTypeText = ConstriantString.ZERO_ONE.equals(stepOnePartnerType) ? "使用商户公众号"
                    : ConstriantString.ZERO_THREE.equals(stepOnePartnerType) ? "使用服务商公众号"
                    : cmPartnerType.getResources().getString(R.string.bitian);
            // A natural person ("01") has no business licence; an enterprise ("03") shows the
            // company block instead of the person block.
            ltNumberVisibility = ConstriantString.ZERO_ONE.equals(stepOneMerchantType) ? View.GONE : View.VISIBLE;
            // For example, ZERO_THREE gives ltNumber VISIBLE, ltSomePerson GONE and ltSomeComp
            // VISIBLE with the firm label. ZERO_ONE gives ltNumber GONE and ltSomePerson VISIBLE.
            // Any other value shows ltNumber and the person block.
            ltSomePersonVisibility = ConstriantString.ZERO_THREE.equals(stepOneMerchantType) ? View.GONE : View.VISIBLE;
            // Only ZERO_THREE shows the company block, so it and the person block are never
            // visible together.
            ltSomeCompVisibility = ConstriantString.ZERO_THREE.equals(stepOneMerchantType) ? View.VISIBLE : View.GONE;
            // TextUtils.isEmpty treats null and "" the same way, so an empty merchant name shows
            // the bitian placeholder.
            cmMerchantNameText = android.text.TextUtils.isEmpty(stepOneMerchantName) ? cmMerchantName.getResources().getString(R.string.bitian) : stepOneMerchantName;
            cmMerchantSimpleNameText = android.text.TextUtils.isEmpty(stepOneAlias) ? cmMerchantSimpleName.getResources().getString(R.string.bitian) : stepOneAlias;
            cmCategoryText = android.text.TextUtils.isEmpty(stepOneMccText) ? cmCategory.getResources().getString(R.string.bitian) : stepOneMccText;
            cmMerchantRegistAddressText = android.text.TextUtils.isEmpty(stepOneAddressCodeText) ? cmMerchantRegistAddress.getResources().getString(R.string.bitian) : stepOneAddressCodeText;
            cmMerchantDetailAddressText = android.text.TextUtils.isEmpty(stepOneAddress) ? cmMerchantDetailAddress.getResources().getString(R.string.bitian) : stepOneAddress;
            cmPhoneText = android.text.TextUtils.isEmpty(stepOneServicePhoneNo) ? cmPhone.getResources().getString(R.string.bitian) : stepOneServicePhoneNo;
            // Email, cert org code, WeChat number, subscribe app id and other info use the
            // feibitian placeholder instead of bitian.
            cmEmailText = android.text.TextUtils.isEmpty(stepOneEmail) ? cmEmail.getResources().getString(R.string.feibitian) : stepOneEmail;
            cmBusinessNumberText = android.text.TextUtils.isEmpty(stepOneBussAuthNum) ? cmBusinessNumber.getResources().getString(R.string.bitian) : stepOneBussAuthNum;
            cmCetorgCodeText = android.text.TextUtils.isEmpty(stepOneCertOrgCode) ? cmCetorgCode.getResources().getString(R.string.feibitian) : stepOneCertOrgCode;
            cmIdCardNumberText = android.text.TextUtils.isEmpty(stepOnePrincipalCertNo) ? cmIdCardNumber.getResources().getString(R.string.bitian) : stepOnePrincipalCertNo;
            cmPrincipalPersonText = android.text.TextUtils.isEmpty(stepOnePrincipalPerson) ? cmPrincipalPerson.getResources().getString(R.string.bitian) : stepOnePrincipalPerson;
            cmLegalPersonNameText = android.text.TextUtils.isEmpty(stepOneLegalPerson) ? cmLegalPersonName.getResources().getString(R.string.bitian) : stepOneLegalPerson;
            // cmLegalPerson shows principalPerson, as cmPrincipalPerson does, while
            // cmLegalPersonName shows legalPerson. Editing principalPerson therefore changes two
            // rows.
            cmLegalPersonText = android.text.TextUtils.isEmpty(stepOnePrincipalPerson) ? cmLegalPerson.getResources().getString(R.string.bitian) : stepOnePrincipalPerson;
            // This row also shows principalCertNo, the same value as cmIdCardNumber.
            cmPrincipalCertnoText = android.text.TextUtils.isEmpty(stepOnePrincipalCertNo) ? cmPrincipalCertno.getResources().getString(R.string.bitian) : stepOnePrincipalCertNo;
            cmPrincipalNobileText = android.text.TextUtils.isEmpty(stepOnePrincipalMobile) ? cmPrincipalNobile.getResources().getString(R.string.bitian) : stepOnePrincipalMobile;
            cmContactNameText = android.text.TextUtils.isEmpty(stepOneContactName) ? cmContactName.getResources().getString(R.string.bitian) : stepOneContactName;
            cmContactPhoneText = android.text.TextUtils.isEmpty(stepOneContactMobile) ? cmContactPhone.getResources().getString(R.string.bitian) : stepOneContactMobile;
            cmContactWeixinText = android.text.TextUtils.isEmpty(stepOneContactWechatNumber) ? cmContactWeixin.getResources().getString(R.string.feibitian) : stepOneContactWechatNumber;
            cmSubscribeAppidText = android.text.TextUtils.isEmpty(stepOneSubscribeAppId) ? cmSubscribeAppid.getResources().getString(R.string.feibitian) : stepOneSubscribeAppId;
            cmOtherInfoText = android.text.TextUtils.isEmpty(stepOneOtherInfo) ? cmOtherInfo.getResources().getString(R.string.feibitian) : stepOneOtherInfo;
        }

        java.lang.String wechatChannelChannelId = null;
        java.lang.String wechatChannelWechatMerchId = null;
        java.lang.String wechatChannelStatus = null;
        int wechatChannelVisibility = 0;
        // 0x60 is wechatChannel plus the full-rebind bit; without a channel the block is hidden.
        if ((dirtyFlags & 0x60L) != 0) {



                // A null channel leaves all three strings null. They are then replaced by the gang
                // string below while the block is hidden.
                if (wechatChannel != null) {
                    // read wechatChannel.channelId
                    wechatChannelChannelId = wechatChannel.getChannelId();
                    // read wechatChannel.wechatMerchId
                    wechatChannelWechatMerchId = wechatChannel.getWechatMerchId();
                    // read wechatChannel.status
                    wechatChannelStatus = wechatChannel.getStatus();
                }
            // read wechatChannel == null ? View.GONE : View.VISIBLE
            wechatChannelVisibility = (wechatChannel == null) ? View.GONE : View.VISIBLE;
            // A present channel with an empty channel id shows the gang string instead of a blank
            // row.
            if (android.text.TextUtils.isEmpty(wechatChannelChannelId)) {
                wechatChannelChannelId = cmWechatQdh.getResources().getString(R.string.gang);
            }
            if (android.text.TextUtils.isEmpty(wechatChannelWechatMerchId)) {
                wechatChannelWechatMerchId = cmWechatZshh.getResources().getString(R.string.gang);
            }
            if (android.text.TextUtils.isEmpty(wechatChannelStatus)) {
                wechatChannelStatus = cmWechatJjzt.getResources().getString(R.string.gang);
            }
        }
        // All values are computed before any view is written, and the same mask decides both
        // steps.
        if ((dirtyFlags & 0x50L) != 0) {

            this.cmMerchantType.setText_right(cmMerchantTypeText);
            this.cmBusinessCategory.setText_right(cmBusinessCategoryText);
            // This row is written through TextViewBindingAdapter.setText, which skips the write
            // when the text has not changed, instead of setText_right.
            TextViewBindingAdapter.setText(this.cmPartnerType, cmPartnerTypeText);
            this.cmMerchantName.setText_right(cmMerchantNameText);
            this.cmMerchantSimpleName.setText_right(cmMerchantSimpleNameText);
            this.cmCategory.setText_right(cmCategoryText);
            this.cmMerchantRegistAddress.setText_right(cmMerchantRegistAddressText);
            this.cmMerchantDetailAddress.setText_right(cmMerchantDetailAddressText);
            this.cmPhone.setText_right(cmPhoneText);
            this.cmEmail.setText_right(cmEmailText);
            this.cmBusinessNumber.setText_right(cmBusinessNumberText);
            this.cmCetorgCode.setText_right(cmCetorgCodeText);
            this.cmIdCardNumber.setText_right(cmIdCardNumberText);
            this.cmPrincipalPerson.setText_right(cmPrincipalPersonText);
            this.cmLegalPersonName.setText_right(cmLegalPersonNameText);
            this.cmLegalPerson.setText_right(cmLegalPersonText);
            this.cmPrincipalCertno.setText_right(cmPrincipalCertnoText);
            this.cmPrincipalNobile.setText_right(cmPrincipalNobileText);
            this.cmContactName.setText_right(cmContactNameText);
            this.cmContactPhone.setText_right(cmContactPhoneText);
            this.cmContactWeixin.setText_right(cmContactWeixinText);
            this.cmSubscribeAppid.setText_right(cmSubscribeAppidText);
            this.cmOtherInfo.setText_right(cmOtherInfoText);
            this.ltNumber.setVisibility(ltNumberVisibility);
            this.ltSomePerson.setVisibility(ltSomePersonVisibility);
            this.ltSomeComp.setVisibility(ltSomeCompVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The heading and all three WeChat rows share one visibility value, so they appear and
            // disappear together.
            this.twWxMsg.setVisibility(wechatChannelVisibility);
            this.cmWechatQdh.setVisibility(wechatChannelVisibility);
            this.cmWechatQdh.setText_right(wechatChannelChannelId);
            this.cmWechatZshh.setVisibility(wechatChannelVisibility);
            this.cmWechatZshh.setText_right(wechatChannelWechatMerchId);
            this.cmWechatJjzt.setVisibility(wechatChannelVisibility);
            this.cmWechatJjzt.setText_right(wechatChannelStatus);
        }
        // A ShowBean change or a full rebind re-forwards showbean. The include then marks its own
        // flags.
        if ((dirtyFlags & 0x44L) != 0) {

            this.showNothing.setShowbean(showbean);
        }
        // A ToolBar change or a full rebind re-forwards the toolbar model to the toolbar include.
        if ((dirtyFlags & 0x48L) != 0) {

            this.toolBar.setToolbar(toolbar);
        }
        // The includes run last, after their variables are set above, so they render the new
        // values in this same pass.
        executeBindingsOn(toolBar);
        executeBindingsOn(showNothing);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): showNothing
        flag 2 (0x4L): showbean
        flag 3 (0x8L): toolbar
        flag 4 (0x10L): stepOne
        flag 5 (0x20L): wechatChannel
        flag 6 (0x40L): null
    flag mapping end*/
}
