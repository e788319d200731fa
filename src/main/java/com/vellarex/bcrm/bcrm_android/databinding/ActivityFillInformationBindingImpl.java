/*
 * Fills a merchant-information form from a SiginChannel record and passes a ShowBean and a ToolBar
 * to two included layouts. Each text row gets one channel field, and a null or empty value is
 * replaced by a placeholder string resource. Several rows are shown or hidden from integer scene
 * and status fields, where 1 shows a row and any other value hides it. Setters and change
 * callbacks set bits in two dirty-flag words and request a rebind. executeBindings then copies and
 * clears those words, works out further branch bits from the channel's values, and writes only to
 * the views whose inputs changed. It ends by running the bindings of both included layouts.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.vellarex.bcrm.bcrm_android.R;

/**
 * View binding with 36 slots in its bindings array. Slots 0 to 17 are views touched by
 * expressions, 18 and 19 are the included layouts, and 20 to 35 are views exposed only by id.
 */
public class ActivityFillInformationBindingImpl extends ActivityFillInformationBinding  {

    /**
     * Include table: the root (slot 0) holds show_page in slot 18, and the FrameLayout in slot 1
     * holds common_back_toolbar in slot 19. Both are passed to the superclass as ShowPageBinding
     * and CommonBackToolbarBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, 
            new String[] {"show_page"},
            new int[] {18},
            new int[] {R.layout.show_page});
        sIncludes.setIncludes(1, 
            new String[] {"common_back_toolbar"},
            new int[] {19},
            new int[] {R.layout.common_back_toolbar});
        // Maps view ids to slots 20 to 35 so mapBindings can place these views in the array. No
        // binding expression writes to any of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tw_contact, 20);
        sViewsWithIds.put(R.id.lt_contact, 21);
        sViewsWithIds.put(R.id.tw_business, 22);
        sViewsWithIds.put(R.id.lt_business, 23);
        sViewsWithIds.put(R.id.tw_hint, 24);
        sViewsWithIds.put(R.id.cm_page_show, 25);
        sViewsWithIds.put(R.id.rw_page_show, 26);
        sViewsWithIds.put(R.id.tw_page_show, 27);
        sViewsWithIds.put(R.id.cm_app_page_show, 28);
        sViewsWithIds.put(R.id.rw_app_page_show, 29);
        sViewsWithIds.put(R.id.tw_app_page_show, 30);
        sViewsWithIds.put(R.id.tw_photo_aptitude, 31);
        sViewsWithIds.put(R.id.rw_photo_aptitude, 32);
        sViewsWithIds.put(R.id.tw_aptitude, 33);
        sViewsWithIds.put(R.id.rw_photo_list, 34);
        sViewsWithIds.put(R.id.bn_save_next, 35);
    }
    /**
     * Dirty bits, first word. Bit 0x1 means the toolBar include changed and 0x2 the showNothing
     * include, 0x4 the showbean, 0x8 the toolbar and 0x10 the channel. Bit 0x40 requests a full
     * rebind. Higher bits are only set on the local copy inside executeBindings, to record which
     * branch each value took. The starting value of -1 marks everything dirty until the
     * constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second dirty word, holding more branch bits that do not fit in 64. It is set here only as a
     * local copy inside executeBindings, and invalidateAll resets it to zero.
     */
    private long mDirtyFlags_1 = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView15;

    /**
     * Walks the inflated hierarchy once, using the include and id tables, to fill an Object[36]
     * that the private constructor then casts into fields.
     */
    public ActivityFillInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before this() because the array is the delegated constructor's
        // argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityFillInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local field ids that onFieldChange handles (0 to 3). The views
        // that follow are cast from their array slots in the order the superclass constructor
        // expects.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[35]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[28]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[6]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[2]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[4]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[5]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[25]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[3]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[17]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[14]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[13]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[10]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItemAddress) bindings[16]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[8]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[9]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[12]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[21]
            , (RecyclerView) bindings[29]
            , (RecyclerView) bindings[26]
            , (RecyclerView) bindings[32]
            , (RecyclerView) bindings[34]
            , (com.vellarex.bcrm.bcrm_android.databinding.ShowPageBinding) bindings[18]
            , (com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem) bindings[31]
            );
        // Clears the tag that mapBindings used to find each bound view, so the tag is not read
        // again later.
        this.cmCategory.setTag(null);
        this.cmContact.setTag(null);
        this.cmEmail.setTag(null);
        this.cmMerchantSimpleName.setTag(null);
        this.cmPhone.setTag(null);
        this.cmTelphone.setTag(null);
        this.csAppLink.setTag(null);
        this.csAppStatus.setTag(null);
        this.csApplet.setTag(null);
        this.csDescribe.setTag(null);
        this.csSaleDescribe.setTag(null);
        this.csStoreAddress.setTag(null);
        this.csWeb.setTag(null);
        this.flLayout.setTag(null);
        this.ltCatageryMessage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Sets bit 0x40 so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
                mDirtyFlags_1 = 0x0L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately
        // before one rebind is requested.
        showNothing.invalidateAll();
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Both words are read under the same lock that setters and executeBindings use. The result
        // is also true while either include still has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setSigleChannel((com.vellarex.bcrm.bcrm_android.application.component.modle.signing.SiginChannel) variable);
        }
        else if (13 == variableId) {
            setView((android.view.View) variable);
        }
        else if (65 == variableId) {
            setShowbean((com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean) variable);
        }
        else if (59 == variableId) {
            setToolbar((com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSigleChannel(@Nullable com.vellarex.bcrm.bcrm_android.application.component.modle.signing.SiginChannel SigleChannel) {
        this.mSigleChannel = SigleChannel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    @Override
    public void setShowbean(@Nullable com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean Showbean) {
        // Registers the bean under local field id 2, replacing any earlier registration. A later
        // change notification then goes through onFieldChange to bit 0x4.
        updateRegistration(2, Showbean);
        this.mShowbean = Showbean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setToolbar(@Nullable com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar Toolbar) {
        // Same pattern as the showbean setter, but with local id 3 and bit 0x8.
        updateRegistration(3, Toolbar);
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.showNothing.setLifecycleOwner(lifecycleOwner);
        this.toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding) object, fieldId);
            case 1 :
                return onChangeShowNothing((com.vellarex.bcrm.bcrm_android.databinding.ShowPageBinding) object, fieldId);
            case 2 :
                return onChangeShowbean((com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean) object, fieldId);
            case 3 :
                return onChangeToolbar((com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only when fieldId is 0. Any other property id is ignored and no rebind happens.
     */
    private boolean onChangeToolBar(com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the toolBar handler, but sets bit 0x2.
     */
    private boolean onChangeShowNothing(com.vellarex.bcrm.bcrm_android.databinding.ShowPageBinding ShowNothing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change notified by the registered ShowBean marks the same bit its setter uses, so the bean
     * is passed to showNothing again.
     */
    private boolean onChangeShowbean(com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean Showbean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change notified by the registered ToolBar marks bit 0x8, which leads to toolBar.setToolbar
     * again.
     */
    private boolean onChangeToolbar(com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar Toolbar, int fieldId) {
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
        long dirtyFlags;
        long dirtyFlags_1;
        // The flags are copied and cleared in one locked step. A setter running on another thread
        // while views are written therefore marks dirtiness for the next pass rather than losing
        // it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The variable fields are read once into locals, so one pass uses a consistent set of
        // values even if a setter runs during it.
        com.vellarex.bcrm.bcrm_android.application.component.modle.signing.SiginChannel singleChannel = mSigleChannel;
        com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean showbean = mShowbean;
        com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar toolbar = mToolbar;
        // 0x50 is the channel bit (0x10) together with full invalidate (0x40). For example, after
        // setSigleChannel alone the flags are 0x10, 0x10 & 0x50 is nonzero, and every
        // channel-driven row is recomputed.
        long channelDirty = dirtyFlags & 0x50L;
        String mobilePhone;
        Integer appOnline;
        Integer appScene;
        Integer offlineScene;
        Integer websiteScene;
        String saleScene;
        Integer wxPublicNumberScene;
        boolean wxPublicNumberNameNull;
        boolean appDownloadAddressNull;
        boolean contactNull;
        boolean mobilePhoneNull;
        boolean categoryFullNameNull;
        boolean appOnlineNull;
        boolean websiteNull;
        boolean appSceneNull;
        boolean serviceTelephoneNull;
        boolean storeAddressNull;
        boolean offlineSceneNull;
        boolean websiteSceneNull;
        boolean saleSceneNull;
        boolean merchantSimpleNameNull;
        boolean emailNull;
        boolean goodDescriptionNull;
        boolean wxPublicNumberSceneNull;
        String appDownloadAddress;
        String website;
        String serviceTelephone;
        String storeAddress;
        String email;
        String merchantSimpleName;
        String categoryFullName;
        String contact;
        String goodDescription;
        String wxPublicNumberName;
        if (channelDirty != 0) {
            // With a null channel every field is treated as null, which later shows each text
            // row's placeholder and hides each scene-driven row.
            if (singleChannel != null) {
                wxPublicNumberName = singleChannel.getWxPublicNumberName();
                appDownloadAddress = singleChannel.getAppDownloadAddress();
                contact = singleChannel.getContact();
                mobilePhone = singleChannel.getMobilePhone();
                categoryFullName = singleChannel.getCategoryFullName();
                appOnline = singleChannel.getAppOnline();
                website = singleChannel.getWebsite();
                appScene = singleChannel.getAppScene();
                serviceTelephone = singleChannel.getServiceTelephone();
                storeAddress = singleChannel.getStoreAddress();
                offlineScene = singleChannel.getOfflineScene();
                websiteScene = singleChannel.getWebsiteScene();
                saleScene = singleChannel.getSaleScene();
                merchantSimpleName = singleChannel.getMerchantSimpleName();
                email = singleChannel.getEmail();
                goodDescription = singleChannel.getGoodDescription();
                wxPublicNumberScene = singleChannel.getWxPublicNumberScene();
            } else {
                wxPublicNumberName = null;
                appDownloadAddress = null;
                contact = null;
                mobilePhone = null;
                categoryFullName = null;
                appOnline = null;
                website = null;
                appScene = null;
                serviceTelephone = null;
                storeAddress = null;
                offlineScene = null;
                websiteScene = null;
                saleScene = null;
                merchantSimpleName = null;
                email = null;
                goodDescription = null;
                wxPublicNumberScene = null;
            }
            // These null flags choose between the null and non-null branch bits set below. They
            // also decide, after the emptiness checks, which texts become placeholders and which
            // rows are hidden.
            wxPublicNumberNameNull = wxPublicNumberName == null;
            appDownloadAddressNull = appDownloadAddress == null;
            contactNull = contact == null;
            mobilePhoneNull = mobilePhone == null;
            categoryFullNameNull = categoryFullName == null;
            appOnlineNull = appOnline == null;
            websiteNull = website == null;
            appSceneNull = appScene == null;
            serviceTelephoneNull = serviceTelephone == null;
            storeAddressNull = storeAddress == null;
            offlineSceneNull = offlineScene == null;
            websiteSceneNull = websiteScene == null;
            saleSceneNull = saleScene == null;
            merchantSimpleNameNull = merchantSimpleName == null;
            emailNull = email == null;
            goodDescriptionNull = goodDescription == null;
            wxPublicNumberSceneNull = wxPublicNumberScene == null;

            // For each field one of two bits is set: the first for a null value, the second for a
            // non-null one. The isEmpty and safeUnbox steps further down run only when the
            // non-null bit is present.
            if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlags |= wxPublicNumberNameNull ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlags |= appDownloadAddressNull ? 4294967296L : 2147483648L;
            }
            if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlags_1 |= contactNull ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlags |= mobilePhoneNull ? 4611686018427387904L : 2305843009213693952L;
            }
            if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlags |= categoryFullNameNull ? 70368744177664L : 35184372088832L;
            }
            if ((dirtyFlags_1 & 0x2000000L) != 0) {
                dirtyFlags |= appOnlineNull ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlags_1 |= appOnlineNull ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlags |= websiteNull ? 4503599627370496L : 2251799813685248L;
            }
            // A non-null appScene sets three bits. 0x800 drives the status row, 0x200000 the
            // appSceneOff test for the app link, and 0x80000 in the second word the appSceneOff
            // test for the sale container.
            if ((dirtyFlags & 0x50L) != 0) {
                if (appSceneNull) {
                    dirtyFlags = dirtyFlags | 0x1000L | 0x400000L;
                    dirtyFlags_1 |= 0x100000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x800L | 0x200000L;
                    dirtyFlags_1 |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlags_1 |= serviceTelephoneNull ? 65536L : 32768L;
            }
            if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlags |= storeAddressNull ? 274877906944L : 137438953472L;
            }
            // A non-null offlineScene sets the top bit of the first word. The store-address
            // visibility step tests this bit.
            if ((dirtyFlags & 0x50L) != 0) {
                if (offlineSceneNull) {
                    dirtyFlags_1 |= 0x1L;
                } else {
                    dirtyFlags |= 0x8000000000000000L;
                }
            }
            if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlags |= websiteSceneNull ? 281474976710656L : 140737488355328L;
            }
            if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlags_1 |= saleSceneNull ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlags_1 |= merchantSimpleNameNull ? 0x4L : 0x2L;
            }
            if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlags |= emailNull ? 1152921504606846976L : 576460752303423488L;
            }
            if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlags |= goodDescriptionNull ? 262144L : 131072L;
            }
            if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlags_1 |= wxPublicNumberSceneNull ? 0x10L : 0x8L;
            }
        } else {
            // When the channel is not dirty all these locals are dummies, because every channel
            // view write below is guarded by the same 0x50 test.
            wxPublicNumberName = null;
            appDownloadAddress = null;
            contact = null;
            mobilePhone = null;
            categoryFullName = null;
            appOnline = null;
            website = null;
            appScene = null;
            serviceTelephone = null;
            storeAddress = null;
            offlineScene = null;
            websiteScene = null;
            saleScene = null;
            merchantSimpleName = null;
            email = null;
            goodDescription = null;
            wxPublicNumberScene = null;
            wxPublicNumberNameNull = false;
            appDownloadAddressNull = false;
            contactNull = false;
            mobilePhoneNull = false;
            categoryFullNameNull = false;
            appOnlineNull = false;
            websiteNull = false;
            appSceneNull = false;
            serviceTelephoneNull = false;
            storeAddressNull = false;
            offlineSceneNull = false;
            websiteSceneNull = false;
            saleSceneNull = false;
            merchantSimpleNameNull = false;
            emailNull = false;
            goodDescriptionNull = false;
            wxPublicNumberSceneNull = false;
        }

        // An emptiness check runs only when the field's non-null bit is set. For example, a null
        // contact sets 0x400 rather than 0x200, so contactEmpty stays false here and is forced
        // true further down.
        boolean saleSceneEmpty = (dirtyFlags_1 & 0x2000L) != 0 && saleScene != null && saleScene.isEmpty();
        boolean contactEmpty = (dirtyFlags_1 & 0x200L) != 0 && contact != null && contact.isEmpty();
        boolean websiteEmpty = (dirtyFlags & 0x8000000000000L) != 0 && website != null && website.isEmpty();
        boolean emailEmpty = (dirtyFlags & 0x800000000000000L) != 0 && email != null && email.isEmpty();

        int websiteVisibility;
        // 0x800000000000 is the non-null bit for websiteScene. Visibility 0 is VISIBLE and 8 is
        // GONE. A websiteScene of 1 shows the web row, and any other number such as 2 hides it.
        if ((dirtyFlags & 0x800000000000L) != 0) {
            boolean websiteSceneOn = ViewDataBinding.safeUnbox(websiteScene) == 1;
            dirtyFlags |= websiteSceneOn ? 0x100L : 0x80L;
            websiteVisibility = websiteSceneOn ? 0 : 8;
        } else {
            websiteVisibility = 0;
        }

        boolean mobilePhoneEmpty = (dirtyFlags & 0x2000000000000000L) != 0 && mobilePhone != null && mobilePhone.isEmpty();

        int appletVisibility;
        // 0x8 in the second word is the non-null bit for wxPublicNumberScene. A value of 1 shows
        // both csApplet and the container in slot 11.
        if ((dirtyFlags_1 & 0x8L) != 0) {
            boolean wxPublicNumberSceneOn = ViewDataBinding.safeUnbox(wxPublicNumberScene) == 1;
            dirtyFlags |= wxPublicNumberSceneOn ? 17592186044416L : 8796093022208L;
            appletVisibility = wxPublicNumberSceneOn ? 0 : 8;
        } else {
            appletVisibility = 0;
        }

        boolean appSceneOff;
        int appStatusVisibility;
        // This block is skipped unless appScene was non-null, because 0x200800 and 0x80000 are its
        // three non-null bits. appStatusVisibility shows the status row only when appScene is
        // exactly 1.
        if ((dirtyFlags & 0x200800L) == 0 && (dirtyFlags_1 & 0x80000L) == 0) {
            appSceneOff = false;
            appStatusVisibility = 0;
        } else {
            int appSceneValue = ViewDataBinding.safeUnbox(appScene);
            long appSceneOnDirty = dirtyFlags & 0x800L;
            if (appSceneOnDirty != 0) {
                boolean appSceneOn = appSceneValue == 1;
                dirtyFlags |= appSceneOn ? 17179869184L : 8589934592L;
                appStatusVisibility = appSceneOn ? 0 : 8;
            } else {
                appStatusVisibility = 0;
            }
            // appSceneOff is true only when appScene equals 0. For example, appScene 2 gives
            // appSceneOff false, so the app link and sale container may still show, but the status
            // row is hidden.
            long appSceneOffDirty = dirtyFlags & 0x200000L;
            if (appSceneOffDirty == 0 && (dirtyFlags_1 & 0x80000L) == 0) {
                appSceneOff = false;
            } else {
                appSceneOff = appSceneValue == 0;
                if (appSceneOffDirty != 0) {
                    // 0x20000000 records appScene being non-zero for the app link, and 0x2000000
                    // in the second word records the same for the sale container. Both are read in
                    // later steps.
                    dirtyFlags |= appSceneOff ? 0x40000000L : 0x20000000L;
                }
                if ((dirtyFlags_1 & 0x80000L) != 0) {
                    dirtyFlags_1 |= appSceneOff ? 0x4000000L : 0x2000000L;
                }
            }
        }

        boolean storeAddressEmpty = (dirtyFlags & 0x2000000000L) != 0 && storeAddress != null && storeAddress.isEmpty();
        boolean wxPublicNumberNameEmpty = (dirtyFlags & 0x2000L) != 0 && wxPublicNumberName != null && wxPublicNumberName.isEmpty();
        boolean serviceTelephoneEmpty = (dirtyFlags_1 & 0x8000L) != 0 && serviceTelephone != null && serviceTelephone.isEmpty();
        boolean merchantSimpleNameEmpty = (dirtyFlags_1 & 0x2L) != 0 && merchantSimpleName != null && merchantSimpleName.isEmpty();
        boolean categoryFullNameEmpty = (dirtyFlags & 0x200000000000L) != 0 && categoryFullName != null && categoryFullName.isEmpty();
        boolean goodDescriptionEmpty = (dirtyFlags & 0x20000L) != 0 && goodDescription != null && goodDescription.isEmpty();
        boolean appDownloadAddressEmpty = (dirtyFlags & 0x80000000L) != 0 && appDownloadAddress != null && appDownloadAddress.isEmpty();

        int storeAddressVisibility;
        // The top bit means offlineScene is non-null. The store-address row shows only when
        // offlineScene is 1.
        if ((dirtyFlags & 0x8000000000000000L) != 0) {
            boolean offlineSceneOn = ViewDataBinding.safeUnbox(offlineScene) == 1;
            dirtyFlags |= offlineSceneOn ? 4398046511104L : 2199023255552L;
            storeAddressVisibility = offlineSceneOn ? 0 : 8;
        } else {
            storeAddressVisibility = 0;
        }

        int categoryMessageVisibility;
        // The steps below override values worked out above. A null field must give the same result
        // as an empty one, and a null scene must hide its row even though safeUnbox would have
        // turned null into 0.
        if ((dirtyFlags & 0x50L) != 0) {
            // a missing value counts as empty
            if (appSceneNull) {
                appStatusVisibility = 8;
            }
            if (wxPublicNumberNameNull) {
                wxPublicNumberNameEmpty = true;
            }
            if (goodDescriptionNull) {
                goodDescriptionEmpty = true;
            }
            if (appDownloadAddressNull) {
                appDownloadAddressEmpty = true;
            }
            if (storeAddressNull) {
                storeAddressEmpty = true;
            }
            if (categoryFullNameNull) {
                categoryFullNameEmpty = true;
            }
            if (websiteSceneNull) {
                websiteVisibility = 8;
            }
            if (websiteNull) {
                websiteEmpty = true;
            }
            if (emailNull) {
                emailEmpty = true;
            }
            if (mobilePhoneNull) {
                mobilePhoneEmpty = true;
            }
            if (offlineSceneNull) {
                storeAddressVisibility = 8;
            }
            if (merchantSimpleNameNull) {
                merchantSimpleNameEmpty = true;
            }
            if (wxPublicNumberSceneNull) {
                appletVisibility = 8;
            }
            if (contactNull) {
                contactEmpty = true;
            }
            if (saleSceneNull) {
                saleSceneEmpty = true;
            }
            if (serviceTelephoneNull) {
                serviceTelephoneEmpty = true;
            }
            // These bits record which branch each text field took. Only the boolean empty flags
            // decide the placeholders further down.
            if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlags |= wxPublicNumberNameEmpty ? 72057594037927936L : 36028797018963968L;
            }
            if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlags_1 |= goodDescriptionEmpty ? 4096L : 2048L;
            }
            if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlags |= appDownloadAddressEmpty ? 288230376151711744L : 144115188075855872L;
            }
            if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlags |= storeAddressEmpty ? 18014398509481984L : 9007199254740992L;
            }
            if ((dirtyFlags & 0x50L) != 0) {
                if (categoryFullNameEmpty) {
                    dirtyFlags |= 0x1000000000L;
                    dirtyFlags_1 |= 64L;
                } else {
                    dirtyFlags |= 0x800000000L;
                    dirtyFlags_1 |= 32L;
                }
            }
            if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlags |= websiteEmpty ? 16777216L : 8388608L;
            }
            if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlags_1 |= emailEmpty ? 262144L : 131072L;
            }
            if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlags |= mobilePhoneEmpty ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlags |= merchantSimpleNameEmpty ? 65536L : 32768L;
            }
            if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlags |= contactEmpty ? 1125899906842624L : 562949953421312L;
            }
            if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlags_1 |= saleSceneEmpty ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlags |= serviceTelephoneEmpty ? 1024L : 512L;
            }
            // The category message layout is hidden whenever the category name is empty or null.
            // For example, "" hides it, and cmCategory then shows the R.string.bitianshenhe text.
            categoryMessageVisibility = categoryFullNameEmpty ? 8 : 0;
        } else {
            storeAddressVisibility = 0;
            categoryMessageVisibility = 0;
            appStatusVisibility = 0;
            saleSceneEmpty = false;
            websiteVisibility = 0;
            appletVisibility = 0;
            storeAddressEmpty = false;
            wxPublicNumberNameEmpty = false;
            serviceTelephoneEmpty = false;
            mobilePhoneEmpty = false;
            merchantSimpleNameEmpty = false;
            categoryFullNameEmpty = false;
            goodDescriptionEmpty = false;
            contactEmpty = false;
            websiteEmpty = false;
            emailEmpty = false;
            appDownloadAddressEmpty = false;
        }

        int appOnlineVisibility;
        String mobilePhoneText;
        // 0x80000 means the mobile phone is non-empty, and 0x20000000 means appScene is non-zero.
        // The block runs if either holds.
        if ((dirtyFlags & 0x20080000L) == 0 && (dirtyFlags_1 & 0x2000000L) == 0) {
            mobilePhoneText = null;
            appOnlineVisibility = 0;
        } else {
            // A non-empty phone is shown through getMobilePhoneShow() rather than the raw
            // getMobilePhone() value tested for emptiness.
            mobilePhoneText = (dirtyFlags & 0x80000L) != 0 && singleChannel != null ? singleChannel.getMobilePhoneShow() : null;
            // appOnline is read again from the channel here because this step can decide its
            // non-null bits. The app link is visible only when appOnline is 1.
            if ((dirtyFlags & 0x20000000L) != 0 || (dirtyFlags_1 & 0x2000000L) != 0) {
                if (singleChannel != null) {
                    appOnline = singleChannel.getAppOnline();
                }
                if ((dirtyFlags_1 & 0x2000000L) != 0) {
                    appOnlineNull = appOnline == null;
                    dirtyFlags |= appOnlineNull ? 0x4000000L : 0x2000000L;
                    if ((dirtyFlags & 0x50L) != 0) {
                        dirtyFlags_1 |= appOnlineNull ? 0x100L : 0x80L;
                    }
                }
                // For example, appScene 1 and appOnline 1 give visibility 0 (VISIBLE). appOnline 0
                // gives 8 (GONE).
                if ((dirtyFlags & 0x20000000L) != 0) {
                    boolean appOnlineOn = ViewDataBinding.safeUnbox(appOnline) == 1;
                    if ((dirtyFlags_1 & 0x80L) != 0) {
                        dirtyFlags |= appOnlineOn ? 268435456L : 134217728L;
                    }
                    if ((dirtyFlags & 0x20000000L) != 0) {
                        dirtyFlags |= appOnlineOn ? 1099511627776L : 549755813888L;
                    }
                    appOnlineVisibility = appOnlineOn ? 0 : 8;
                } else {
                    appOnlineVisibility = 0;
                }
            } else {
                appOnlineVisibility = 0;
            }
        }

        long textDirty = dirtyFlags & 0x50L;
        String saleSceneText;
        // Each placeholder is loaded from the resources of the view that will show it. A null or
        // empty value is replaced, and a non-empty value is kept as it is.
        if (textDirty != 0) {
            // empty fields show a placeholder text
            if (serviceTelephoneEmpty) {
                serviceTelephone = cmTelphone.getResources().getString(R.string.bitianshouji);
            }
            if (merchantSimpleNameEmpty) {
                merchantSimpleName = cmMerchantSimpleName.getResources().getString(R.string.bitian);
            }
            if (websiteEmpty) {
                website = csWeb.getResources().getString(R.string.bitian);
            }
            if (categoryFullNameEmpty) {
                categoryFullName = cmCategory.getResources().getString(R.string.bitianshenhe);
            }
            if (contactEmpty) {
                contact = cmContact.getResources().getString(R.string.bitian);
            }
            if (storeAddressEmpty) {
                storeAddress = csStoreAddress.getResources().getString(R.string.bitian);
            }
            if (wxPublicNumberNameEmpty) {
                wxPublicNumberName = csApplet.getResources().getString(R.string.bitian);
            }
            if (appDownloadAddressEmpty) {
                appDownloadAddress = csAppLink.getResources().getString(R.string.bitian);
            }
            if (goodDescriptionEmpty) {
                goodDescription = csDescribe.getResources().getString(R.string.qingtianxieshoumai);
            }
            if (emailEmpty) {
                email = cmEmail.getResources().getString(R.string.bitian);
            }
            // An empty or null saleScene shows the R.string.kong text. Otherwise the value is
            // shown unchanged.
            saleSceneText = saleSceneEmpty ? csSaleDescribe.getResources().getString(R.string.kong) : saleScene;
        } else {
            wxPublicNumberName = null;
            categoryFullName = null;
            goodDescription = null;
            email = null;
            merchantSimpleName = null;
            appDownloadAddress = null;
            serviceTelephone = null;
            contact = null;
            website = null;
            saleSceneText = null;
            storeAddress = null;
        }
        if (textDirty != 0) {
            if (mobilePhoneEmpty) {
                mobilePhoneText = cmPhone.getResources().getString(R.string.bitian);
            }
        } else {
            mobilePhoneText = null;
        }
        // 0x200000 means appScene is non-null. If appScene is 0 the app link is hidden whatever
        // appOnline is, and if appScene is null this resets to 0 so the step that follows can hide
        // it.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (appSceneOff) {
                appOnlineVisibility = 8;
            }
        } else {
            appOnlineVisibility = 0;
        }
        // The app link ends up GONE when appScene is null. In every other case it uses the value
        // from the appOnline and appScene steps above.
        int appLinkVisibility = textDirty != 0 ? (appSceneNull ? 8 : appOnlineVisibility) : 0;

        long appOnlineOffDirty = dirtyFlags & 0x2000000L;
        String appOnlineText;
        int saleVisibility;
        // This block runs only when appOnline is non-null, marked by 0x2000000 in the first word
        // or 0x80 in the second. saleVisibility shows the sale container only when appOnline is 0.
        if (appOnlineOffDirty == 0 && (dirtyFlags_1 & 0x80L) == 0) {
            appOnlineText = null;
            saleVisibility = 0;
        } else {
            int appOnlineValue = ViewDataBinding.safeUnbox(appOnline);
            if (appOnlineOffDirty != 0) {
                boolean appOnlineOff = appOnlineValue == 0;
                dirtyFlags_1 |= appOnlineOff ? 16777216L : 8388608L;
                saleVisibility = appOnlineOff ? 0 : 8;
            } else {
                saleVisibility = 0;
            }
            if ((dirtyFlags_1 & 0x80L) != 0) {
                boolean appOnlineOn = appOnlineValue == 1;
                dirtyFlags |= appOnlineOn ? 268435456L : 134217728L;
                if ((dirtyFlags & 0x20000000L) != 0) {
                    dirtyFlags |= appOnlineOn ? 1099511627776L : 549755813888L;
                }
                Resources resources;
                int textId;
                // The status row shows the R.string.yishangxian text when appOnline is 1 and the
                // R.string.weishangxian text for any other non-null value.
                if (appOnlineOn) {
                    resources = csAppStatus.getResources();
                    textId = R.string.yishangxian;
                } else {
                    resources = csAppStatus.getResources();
                    textId = R.string.weishangxian;
                }
                appOnlineText = resources.getString(textId);
            } else {
                appOnlineText = null;
            }
        }
        // 0x2000000 in the second word means appScene is non-zero. There a null appOnline hides
        // the sale container, and otherwise the result is reset so the next step decides.
        if ((dirtyFlags_1 & 0x2000000L) != 0) {
            if (appOnlineNull) {
                saleVisibility = 8;
            }
        } else {
            saleVisibility = 0;
        }
        long bindDirty = dirtyFlags & 0x50L;
        // The status text is the online or offline label chosen above, or the R.string.yishangxian
        // text when appOnline is null.
        String appStatusText = bindDirty != 0 ? (appOnlineNull ? csAppStatus.getResources().getString(R.string.yishangxian) : appOnlineText) : null;
        // For example, appScene 0 hides the sale container here. appScene 1 with appOnline 0 keeps
        // it visible, and with appOnline 1 it was already set to 8 above.
        if ((dirtyFlags_1 & 0x80000L) != 0) {
            if (appSceneOff) {
                saleVisibility = 8;
            }
        } else {
            saleVisibility = 0;
        }
        // A null appScene always hides the sale container.
        int saleLayoutVisibility = bindDirty != 0 ? (appSceneNull ? 8 : saleVisibility) : 0;

        // All channel rows are written together and only when the channel changed or a full rebind
        // was requested. This keeps views untouched by other setters. mboundView11 follows
        // csApplet's visibility.
        if (bindDirty != 0) {
            cmCategory.setText_right(categoryFullName);
            cmContact.setText_right(contact);
            cmEmail.setText_right(email);
            cmMerchantSimpleName.setText_right(merchantSimpleName);
            cmPhone.setText_right(mobilePhoneText);
            cmTelphone.setText_right(serviceTelephone);
            this.csAppLink.setVisibility(appLinkVisibility);
            csAppLink.setText_right(appDownloadAddress);
            this.csAppStatus.setVisibility(appStatusVisibility);
            csAppStatus.setText_right(appStatusText);
            this.csApplet.setVisibility(appletVisibility);
            csApplet.setText_right(wxPublicNumberName);
            csDescribe.setText_right(goodDescription);
            csSaleDescribe.setText_right(saleSceneText);
            this.csStoreAddress.setVisibility(storeAddressVisibility);

            csStoreAddress.setText_right(storeAddress);
            this.csWeb.setVisibility(websiteVisibility);

            csWeb.setText_right(website);
            this.ltCatageryMessage.setVisibility(categoryMessageVisibility);
            this.mboundView11.setVisibility(appletVisibility);
            this.mboundView15.setVisibility(saleLayoutVisibility);
        }
        // 0x44 means the showbean changed or a full rebind was requested. The bean is then handed
        // to the show_page include, which binds it itself.
        if ((dirtyFlags & 0x44L) != 0) {
            showNothing.setShowbean(showbean);
        }
        // 0x48 is the same check for the toolbar variable and the common_back_toolbar include.
        if ((dirtyFlags & 0x48L) != 0) {
            toolBar.setToolbar(toolbar);
        }
        // Runs any pending bindings of both includes within this pass, so the values just passed
        // to them appear at the same time as the channel rows.
        executeBindingsOn(showNothing);
        executeBindingsOn(toolBar);
    }
}
