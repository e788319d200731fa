/*
 * Binds a merchant-detail screen: it maps the layout's 23 view slots, pushes fields of an
 * LklSigingMessage into CommonViewItem rows, and forwards a ShowBean and a ToolBar to two included
 * layout bindings. Setters and change callbacks only set bits in two long dirty masks under the
 * object lock and request a rebind. executeBindings later snapshots and clears those masks, works
 * out null, empty and type branches as extra bits, then writes texts and visibilities in one pass.
 * Missing or empty values are shown as the bitian string resource. The two included bindings sit
 * in observable slots 0 and 1, the ShowBean and ToolBar in slots 2 and 3, so their changes come
 * back through onFieldChange.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.lkl.LklSigingMessage;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.SwitchView;

public class ActivityMerchantMessageLklBindingImpl extends ActivityMerchantMessageLklBinding {

    /**
     * Describes the layouts included in the root view (index 0): common_back_toolbar goes into
     * binding slot 17 and show_page into slot 18.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, placed by mapBindings at slots 19 to 22 of
     * the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 23 must equal the array size passed to mapBindings, because every index the constructor
        // reads has to be below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0
            , new String[] {"common_back_toolbar", "show_page"}
            , new int[] {17, 18}
            , new int[] {R.layout.common_back_toolbar, R.layout.show_page});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_layout, 19);
        sViewsWithIds.put(R.id.sw_layout, 20);
        sViewsWithIds.put(R.id.sw_forever_time, 21);
        sViewsWithIds.put(R.id.bn_next, 22);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    /**
     * Second mask for branch bits that do not fit in mDirtyFlags; it is likewise written only
     * during executeBindings.
     */
    private long mDirtyFlags_1 = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final TextView mboundView4;

    /**
     * mapBindings walks the root view tree and fills a 23-element array using sIncludes and
     * sViewsWithIds before the private constructor takes over.
     */
    public ActivityMerchantMessageLklBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityMerchantMessageLklBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots (0 to 3) used by updateRegistration and
        // onFieldChange; the casts must match the slot each view was mapped to.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[0]
            , (Button) bindings[22]
            , (CommonViewItem) bindings[6]
            , (CommonViewItem) bindings[7]
            , (CommonViewItem) bindings[16]
            , (CommonViewItem) bindings[13]
            , (CommonViewItem) bindings[10]
            , (CommonViewItem) bindings[3]
            , (CommonViewItem) bindings[5]
            , (CommonViewItem) bindings[9]
            , (CommonViewItem) bindings[2]
            , (CommonViewItem) bindings[8]
            , (CommonViewItem) bindings[1]
            , (CommonViewItem) bindings[14]
            , (CommonViewItem) bindings[15]
            , (CommonViewItem) bindings[12]
            , (LinearLayout) bindings[19]
            , (ShowPageBinding) bindings[18]
            , (SwitchView) bindings[21]
            , (ScrollView) bindings[20]
            , (CommonBackToolbarBinding) bindings[17]
            );
        // Clears the tags that marked these views for binding lookup once they have been mapped.
        this.activityMerchantManager.setTag(null);
        this.cmBusinessCategory.setTag(null);
        this.cmCategory.setTag(null);
        this.cmDetailAddress.setTag(null);
        this.cmEndTime.setTag(null);
        this.cmIdCard.setTag(null);
        this.cmManageName.setTag(null);
        this.cmManageNo.setTag(null);
        this.cmMerchantId.setTag(null);
        this.cmMerchantName.setTag(null);
        this.cmMerchantOwnName.setTag(null);
        this.cmMerchantType.setTag(null);
        this.cmPhone.setTag(null);
        this.cmRegisetAddres.setTag(null);
        this.cmStartTime.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root view to this binding; invalidateAll then makes the first executeBindings
        // fill every row.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the masks, because setters can run while executeBindings is reading and
        // clearing them.
        synchronized(this) {
                // Only 0x40 is set, yet every section of executeBindings tests a mask that
                // includes it (0x60, 0x44 or 0x48), so this one bit reruns the message, show-bean
                // and toolbar work.
                mDirtyFlags = 0x40L;
                mDirtyFlags_1 = 0x0L;
        }
        // Included bindings keep their own dirty state, so they must be invalidated separately.
        toolBar.invalidateAll();
        showNothing.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means either local mask is non-zero or either included binding still has work.
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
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
        // The numeric ids must match the ones passed to notifyPropertyChanged in the setters (13
        // view, 65 showbean, 41 lklMessage, 59 toolbar); an unknown id returns false and stores
        // nothing.
        boolean variableSet = true;
        if (13 == variableId) {
            setView((View) variable);
        }
        else if (65 == variableId) {
            setShowbean((ShowBean) variable);
        }
        else if (41 == variableId) {
            setLklMessage((LklSigingMessage) variable);
        }
        else if (59 == variableId) {
            setToolbar((ToolBar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable View view) {
        // Stores the view only, with no dirty bit and no rebind request.
        this.mView = view;
    }
    @Override
    public void setShowbean(@Nullable ShowBean showbean) {
        // Registers the bean in slot 2, so its later notifications arrive as onFieldChange(2, ...)
        // and set the same 0x4 bit as this setter.
        updateRegistration(2, showbean);
        this.mShowbean = showbean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setLklMessage(@Nullable LklSigingMessage lklMessage) {
        // The message is not registered as observable, so changes inside the same object show up
        // only after another call here or after invalidateAll.
        this.mLklMessage = lklMessage;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setToolbar(@Nullable ToolBar toolbar) {
        // Registers the toolbar model in slot 3; its notifications set bit 0x8 like this setter.
        updateRegistration(3, toolbar);
        this.mToolbar = toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Included bindings get the same owner so they observe with the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        showNothing.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observable slot; a true result tells the framework a rebind is needed.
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
    private boolean onChangeToolBar(CommonBackToolbarBinding object, int fieldId) {
        // Only field id 0, a whole-object change, marks the slot dirty; notifications for any
        // single property are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowNothing(ShowPageBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowbean(ShowBean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolBar object, int fieldId) {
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
        // Snapshotting and clearing under the lock means a setter called during binding sets fresh
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        ShowBean showbean = mShowbean;
        LklSigingMessage lklMessage = mLklMessage;
        ToolBar toolbar = mToolbar;
        // Non-zero when the message was replaced (0x20) or everything was invalidated (0x40); this
        // gates all row work below.
        long messageDirty = dirtyFlags & 0x60L;
        // Starts GONE and becomes VISIBLE unless certificateIsLong is present and unboxes to 1.
        int endTimeVisibility = View.GONE;
        int merchantTypeIsPerson = 0;
        Integer certificateType;
        Integer certificateIsLong;
        String contactMobile;
        String businessLicenseNumber;
        String lakalaMerchantName;
        String certificateNumber;
        int merchantType;
        int registeredAddressNull;
        int certificateStartNull;
        int certificateTypeNull;
        int certificateIsLongNull;
        int bizNameNull;
        int bizContentNull;
        int contactMobileNull;
        int businessLicenseNull;
        int mccCodeNull;
        int certificateEndNull;
        int merchantNameNull;
        int certificateNumberNull;
        int addressNull;
        int isFirm;
        int legalNameNull;
        int licenseVisibility;
        Long certificateStart;
        Long certificateEnd;
        String bizContentFullName;
        String bizName;
        String legalRepresentativeName;
        String mccCodeFullName;
        String address;
        String registeredAddressFullName;
        // Each getter is read once; a null message gives merchantType 0 and every field null, so
        // every row takes its null branch.
        if (messageDirty != 0) {
            if (lklMessage != null) {
                registeredAddressFullName = lklMessage.getRegisteredAddressFullName();
                certificateStart = lklMessage.getCertificateStart();
                certificateType = lklMessage.getCertificateType();
                certificateIsLong = lklMessage.getCertificateIsLong();
                bizName = lklMessage.getBizName();
                bizContentFullName = lklMessage.getBizContentFullName();
                contactMobile = lklMessage.getContactMobile();
                businessLicenseNumber = lklMessage.getBusinessLicenseNumber();
                mccCodeFullName = lklMessage.getMccCodeFullName();
                certificateEnd = lklMessage.getCertificateEnd();
                lakalaMerchantName = lklMessage.getLakalaMerchantName();
                certificateNumber = lklMessage.getCertificateNumber();
                address = lklMessage.getAddress();
                merchantType = lklMessage.getMerchantType();
                legalRepresentativeName = lklMessage.getLegalRepresentativeName();
            } else {
                merchantType = 0;
                registeredAddressFullName = null;
                certificateStart = null;
                certificateType = null;
                certificateIsLong = null;
                bizName = null;
                bizContentFullName = null;
                contactMobile = null;
                businessLicenseNumber = null;
                mccCodeFullName = null;
                certificateEnd = null;
                lakalaMerchantName = null;
                certificateNumber = null;
                address = null;
                legalRepresentativeName = null;
            }
            // Each indicator is 1 for a null field; later steps read these ints and the branch
            // bits rather than rechecking the objects.
            registeredAddressNull = (registeredAddressFullName == null) ? 1 : 0;
            certificateStartNull = (certificateStart == null) ? 1 : 0;
            certificateTypeNull = (certificateType == null) ? 1 : 0;
            certificateIsLongNull = (certificateIsLong == null) ? 1 : 0;
            bizNameNull = (bizName == null) ? 1 : 0;
            bizContentNull = (bizContentFullName == null) ? 1 : 0;
            contactMobileNull = (contactMobile == null) ? 1 : 0;
            businessLicenseNull = (businessLicenseNumber == null) ? 1 : 0;
            mccCodeNull = (mccCodeFullName == null) ? 1 : 0;
            certificateEndNull = (certificateEnd == null) ? 1 : 0;
            merchantNameNull = (lakalaMerchantName == null) ? 1 : 0;
            certificateNumberNull = (certificateNumber == null) ? 1 : 0;
            addressNull = (address == null) ? 1 : 0;
            // merchantType 3 gives isFirm and 1 gives isPerson; type 2 is detected later through
            // the not-firm branch bit.
            isFirm = (merchantType == 3) ? 1 : 0;
            int isPerson = (merchantType == 1) ? 1 : 0;
            legalNameNull = (legalRepresentativeName == null) ? 1 : 0;
            // Each block records which branch a later step will need as a bit: a null registered
            // address sets 0x40000000000000, a non-null one sets 0x20000000000000, and only the
            // latter lets the isEmpty call on it run.
            if (messageDirty != 0) {
                dirtyFlags |= registeredAddressNull != 0 ? 0x40000000000000L : 0x20000000000000L;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                // A non-null start sets 0x80000, which gates the start-time comparison and
                // formatting further down.
                if (certificateStartNull != 0) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            // A non-null certificate type sets 0x80 and 0x800000, the two bits that gate the
            // type-text and visibility step at the 0x800080 test.
            if ((dirtyFlags & 0x60L) != 0) {
                if (certificateTypeNull != 0) {
                    dirtyFlags = dirtyFlags | 0x100L | 0x1000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80L | 0x800000L;
                }
            }
            if ((dirtyFlags & 0x60L) != 0) {
                // A non-null certificateIsLong sets 0x800000000000000, which enables the unboxing
                // check that decides end-time visibility.
                dirtyFlags |= certificateIsLongNull != 0 ? 0x1000000000000000L : 0x800000000000000L;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                dirtyFlags |= bizNameNull != 0 ? 0x400000000000L : 0x200000000000L;
            }
            // The business-content bits live in the second mask: 0x80 for non-null, 0x100 for
            // null.
            long bizContentDirty = dirtyFlags & 0x60L;
            if (bizContentDirty != 0) {
                if (bizContentNull != 0) {
                    dirtyFlags_1 |= 0x100L;
                } else {
                    dirtyFlags_1 |= 0x80L;
                }
            }
            if (bizContentDirty != 0) {
                dirtyFlags |= contactMobileNull != 0 ? 0x10000000000000L : 0x8000000000000L;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                // Bit 0x800 marks a non-null licence number, the precondition for its isEmpty
                // check.
                dirtyFlags |= businessLicenseNull != 0 ? 0x1000L : 0x800L;
            }
            // Category (mcc) bits also live in the second mask: 0x8 for non-null, 0x10 for null.
            long mccCodeDirty = dirtyFlags & 0x60L;
            if (mccCodeDirty != 0) {
                if (mccCodeNull != 0) {
                    dirtyFlags_1 |= 0x10L;
                } else {
                    dirtyFlags_1 |= 0x8L;
                }
            }
            // A non-null end sets 0x80000000000000, which gates the end-time comparison and
            // formatting.
            if (mccCodeDirty != 0) {
                if (certificateEndNull != 0) {
                    dirtyFlags |= 0x100000000000000L;
                } else {
                    dirtyFlags |= 0x80000000000000L;
                }
            }
            if ((dirtyFlags & 0x60L) != 0) {
                dirtyFlags |= merchantNameNull != 0 ? 0x10000000L : 0x8000000L;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                // Bit 0x200 marks a non-null certificate number for its later isEmpty check.
                dirtyFlags |= certificateNumberNull != 0 ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                if (addressNull != 0) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // A type other than 3 sets 0x200000000000000, which enables the merchantType == 2
            // check below.
            if ((dirtyFlags & 0x60L) != 0) {
                if (isFirm != 0) {
                    dirtyFlags |= 0x400000000000000L;
                } else {
                    dirtyFlags |= 0x200000000000000L;
                }
            }
            if ((dirtyFlags & 0x60L) != 0) {
                dirtyFlags |= isPerson != 0 ? 0x100000000000L : 0x80000000000L;
            }
            // Tests the top bit; that bit is set later by the not-type-2 branch.
            if ((dirtyFlags & 0x8000000000000000L) != 0) {
                dirtyFlags |= isPerson != 0 ? 0x4000000000000000L : 0x2000000000000000L;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                dirtyFlags |= legalNameNull != 0 ? 0x400000L : 0x200000L;
            }
            // Any merchantType other than 1 keeps the licence row and the slot-4 text visible;
            // type 1 hides both.
            licenseVisibility = (isPerson != 0) ? View.GONE : View.VISIBLE;
        } else {
            // With the message clean these defaults never reach a view, because the final write
            // block is gated by the same mask.
            licenseVisibility = 0;
            merchantType = 0;
            isFirm = 0;
            registeredAddressNull = 0;
            certificateStartNull = 0;
            certificateTypeNull = 0;
            certificateIsLongNull = 0;
            bizNameNull = 0;
            bizContentNull = 0;
            contactMobileNull = 0;
            businessLicenseNull = 0;
            mccCodeNull = 0;
            certificateEndNull = 0;
            merchantNameNull = 0;
            certificateNumberNull = 0;
            addressNull = 0;
            legalNameNull = 0;
            registeredAddressFullName = null;
            certificateStart = null;
            certificateType = null;
            certificateIsLong = null;
            bizName = null;
            bizContentFullName = null;
            contactMobile = null;
            businessLicenseNumber = null;
            mccCodeFullName = null;
            certificateEnd = null;
            lakalaMerchantName = null;
            certificateNumber = null;
            address = null;
            legalRepresentativeName = null;
        }
        // Each isEmpty runs only when the matching non-null bit is set; for example an mcc name of
        // "" gives mccCodeEmpty true and the category row later shows bitian.
        boolean mccCodeEmpty;
        if ((dirtyFlags_1 & 0x8L) != 0 && mccCodeFullName != null) {
            mccCodeEmpty = mccCodeFullName.isEmpty();
        } else {
            mccCodeEmpty = false;
        }
        boolean addressEmpty;
        if ((dirtyFlags & 0x8000L) != 0 && address != null) {
            addressEmpty = address.isEmpty();
        } else {
            addressEmpty = false;
        }
        boolean registeredAddressEmpty;
        if ((dirtyFlags & 0x20000000000000L) != 0 && registeredAddressFullName != null) {
            registeredAddressEmpty = registeredAddressFullName.isEmpty();
        } else {
            registeredAddressEmpty = false;
        }
        String merchantNameText;
        // A null name becomes bitian; any non-null name, including "", is shown as it is because
        // no isEmpty check is made here.
        if ((dirtyFlags & 0x60L) != 0) {
            merchantNameText = merchantNameNull != 0 ? cmMerchantName.getResources().getString(R.string.bitian) : lakalaMerchantName;
        } else {
            merchantNameText = null;
        }
        boolean contactMobileEmpty;
        if ((dirtyFlags & 0x8000000000000L) != 0 && contactMobile != null) {
            contactMobileEmpty = contactMobile.isEmpty();
        } else {
            contactMobileEmpty = false;
        }
        boolean businessLicenseEmpty;
        if ((dirtyFlags & 0x800L) != 0 && businessLicenseNumber != null) {
            businessLicenseEmpty = businessLicenseNumber.isEmpty();
        } else {
            businessLicenseEmpty = false;
        }
        boolean startTimeIsKong;
        int isPersonCommon;
        boolean endTimeIsKong;
        // 0x280000000080000 combines three bits: start non-null, end non-null and type not 3;
        // without any of them the whole block is skipped.
        if ((dirtyFlags & 0x280000000080000L) != 0) {
            long startTimeDirty = dirtyFlags & 0x80000L;
            if (startTimeDirty != 0) {
                // Rereads the start from the message and compares it with the kong string; no
                // match sets 0x80000000, which lets setTime format the start below.
                if (lklMessage != null) {
                    certificateStart = lklMessage.getCertificateStart();
                }
                if (certificateStart != null) {
                    startTimeIsKong = certificateStart.equals(cmStartTime.getResources().getString(R.string.kong));
                } else {
                    startTimeIsKong = false;
                }
                if (startTimeDirty != 0) {
                    dirtyFlags |= startTimeIsKong ? 0x100000000L : 0x80000000L;
                }
            } else {
                startTimeIsKong = false;
            }
            // Same pattern for the end: no match with kong sets 0x2000000000, which lets setTime
            // format the end.
            long endTimeDirty = dirtyFlags & 0x80000000000000L;
            if (endTimeDirty != 0) {
                if (lklMessage != null) {
                    certificateEnd = lklMessage.getCertificateEnd();
                }
                if (certificateEnd != null) {
                    endTimeIsKong = certificateEnd.equals(cmEndTime.getResources().getString(R.string.kong));
                } else {
                    endTimeIsKong = false;
                }
                if (endTimeDirty != 0) {
                    dirtyFlags |= endTimeIsKong ? 0x4000000000L : 0x2000000000L;
                }
            } else {
                endTimeIsKong = false;
            }
            // For a type that is not 3, a value of 2 sets bit 0x1 in the second mask and later
            // yields person_comm; any other value sets the top bit, which enables the type-1
            // check.
            long merchantTypeDirty = dirtyFlags & 0x200000000000000L;
            if (merchantTypeDirty != 0) {
                if (lklMessage != null) {
                    merchantType = lklMessage.getMerchantType();
                }
                isPersonCommon = (merchantType == 2) ? 1 : 0;
                if (merchantTypeDirty != 0) {
                    if (isPersonCommon != 0) {
                        dirtyFlags_1 |= 0x1L;
                    } else {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                }
            } else {
                isPersonCommon = 0;
            }
        } else {
            isPersonCommon = 0;
            endTimeIsKong = false;
            startTimeIsKong = false;
        }
        int passportVisibility;
        String certificateTypeText;
        // 0x800080 holds the two bits set for a non-null certificate type; safeUnbox turns it into
        // an int, and only the value 1 counts as the first type.
        if ((dirtyFlags & 0x800080L) != 0) {
            int isIdCard = (ViewDataBinding.safeUnbox(certificateType) == 1) ? 1 : 0;
            if ((dirtyFlags & 0x800000L) != 0) {
                dirtyFlags |= isIdCard != 0 ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x80L) != 0) {
                dirtyFlags |= isIdCard != 0 ? 0x400000000L : 0x200000000L;
            }
            // Type 1 leaves the slot-11 layout visible; any other non-null type, for example 2,
            // hides it.
            passportVisibility = (dirtyFlags & 0x800000L) != 0 && isIdCard == 0 ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x80L) != 0) {
                Resources resources;
                int resId;
                // Type 1 shows the shenfenzheng string and every other value shows huzhao.
                if (isIdCard != 0) {
                    resources = cmMerchantId.getResources();
                    resId = R.string.shenfenzheng;
                } else {
                    resources = cmMerchantId.getResources();
                    resId = R.string.huzhao;
                }
                certificateTypeText = resources.getString(resId);
            } else {
                certificateTypeText = null;
            }
        } else {
            passportVisibility = 0;
            certificateTypeText = null;
        }
        boolean legalNameEmpty;
        if ((dirtyFlags & 0x200000L) != 0 && legalRepresentativeName != null) {
            legalNameEmpty = legalRepresentativeName.isEmpty();
        } else {
            legalNameEmpty = false;
        }
        boolean bizNameEmpty;
        if ((dirtyFlags & 0x200000000000L) != 0 && bizName != null) {
            bizNameEmpty = bizName.isEmpty();
        } else {
            bizNameEmpty = false;
        }
        // Only a non-null certificateIsLong reaches here; a value of 1 keeps the end-time row
        // GONE, and any other value shows it.
        long isLongDirty = dirtyFlags & 0x800000000000000L;
        if (isLongDirty != 0) {
            int isLong = (ViewDataBinding.safeUnbox(certificateIsLong) == 1) ? 1 : 0;
            if (isLongDirty != 0) {
                dirtyFlags |= isLong != 0 ? 0x4000L : 0x2000L;
            }
            if (isLong == 0) {
                endTimeVisibility = View.VISIBLE;
            }
        } else {
            // Without the bit, which includes the null case, the end-time row is visible.
            endTimeVisibility = View.VISIBLE;
        }
        boolean bizContentEmpty;
        if ((dirtyFlags_1 & 0x80L) != 0 && bizContentFullName != null) {
            bizContentEmpty = bizContentFullName.isEmpty();
        } else {
            bizContentEmpty = false;
        }
        boolean certificateNumberEmpty = (dirtyFlags & 0x200L) != 0 && certificateNumber != null ? certificateNumber.isEmpty() : false;
        // For every null field the matching empty flag is forced true, so null and "" both end up
        // as bitian; a null certificate type shows shenfenzheng with the slot-11 layout visible,
        // and a null certificateIsLong shows the end-time row.
        long emptyDirty = dirtyFlags & 0x60L;
        if (emptyDirty != 0) {
            if (certificateTypeNull != 0) {
                certificateTypeText = cmMerchantId.getResources().getString(R.string.shenfenzheng);
            }
            if (certificateNumberNull != 0) {
                certificateNumberEmpty = true;
            }
            if (businessLicenseNull != 0) {
                businessLicenseEmpty = true;
            }
            if (addressNull != 0) {
                addressEmpty = true;
            }
            if (legalNameNull != 0) {
                legalNameEmpty = true;
            }
            if (certificateTypeNull != 0) {
                passportVisibility = View.VISIBLE;
            }
            if (bizNameNull != 0) {
                bizNameEmpty = true;
            }
            if (contactMobileNull != 0) {
                contactMobileEmpty = true;
            }
            if (registeredAddressNull != 0) {
                registeredAddressEmpty = true;
            }
            if (certificateIsLongNull != 0) {
                endTimeVisibility = View.VISIBLE;
            }
            if (mccCodeNull != 0) {
                mccCodeEmpty = true;
            }
            if (bizContentNull != 0) {
                bizContentEmpty = true;
            }
            // Records empty or non-empty results as bits; a non-empty contact mobile sets
            // 0x800000000000, which lets getContactMobileShow supply the phone text.
            if (emptyDirty != 0) {
                dirtyFlags |= businessLicenseEmpty ? 0x40000000000L : 0x20000000000L;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                dirtyFlags |= addressEmpty ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                dirtyFlags |= legalNameEmpty ? 0x1000000000L : 0x800000000L;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                dirtyFlags |= bizNameEmpty ? 0x4000000000000L : 0x2000000000000L;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                dirtyFlags |= contactMobileEmpty ? 0x1000000000000L : 0x800000000000L;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                dirtyFlags |= registeredAddressEmpty ? 0x10000000000L : 0x8000000000L;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                dirtyFlags |= mccCodeEmpty ? 0x40000000L : 0x20000000L;
            }
        } else {
            certificateNumberEmpty = false;
            bizNameEmpty = false;
            endTimeVisibility = View.VISIBLE;
            mccCodeEmpty = false;
            bizContentEmpty = false;
            addressEmpty = false;
            registeredAddressEmpty = false;
            legalNameEmpty = false;
            contactMobileEmpty = false;
            businessLicenseEmpty = false;
            passportVisibility = 0;
            certificateTypeText = null;
        }
        // Empty or null text fields are replaced by the bitian string; the licence and certificate
        // numbers go into separate text variables and the rest reuse their field variables.
        long textDirty = dirtyFlags & 0x60L;
        String businessLicenseText;
        String certificateNumberText;
        if (textDirty != 0) {
            if (addressEmpty) {
                address = cmDetailAddress.getResources().getString(R.string.bitian);
            }
            if (mccCodeEmpty) {
                mccCodeFullName = cmBusinessCategory.getResources().getString(R.string.bitian);
            }
            if (legalNameEmpty) {
                legalRepresentativeName = cmMerchantOwnName.getResources().getString(R.string.bitian);
            }
            if (registeredAddressEmpty) {
                registeredAddressFullName = cmRegisetAddres.getResources().getString(R.string.bitian);
            }
            businessLicenseText = businessLicenseEmpty ? cmManageNo.getResources().getString(R.string.bitian) : businessLicenseNumber;
            if (bizNameEmpty) {
                bizName = cmManageName.getResources().getString(R.string.bitian);
            }
            if (bizContentEmpty) {
                bizContentFullName = cmCategory.getResources().getString(R.string.bitian);
            }
            certificateNumberText = certificateNumberEmpty ? cmIdCard.getResources().getString(R.string.bitian) : certificateNumber;
        } else {
            address = null;
            mccCodeFullName = null;
            certificateNumberText = null;
            bizName = null;
            bizContentFullName = null;
            registeredAddressFullName = null;
            legalRepresentativeName = null;
            businessLicenseText = null;
        }
        // The end text comes from setTime only when the end was non-null and did not match kong.
        String endTimeText = (dirtyFlags & 0x2000000000L) != 0 && lklMessage != null ? lklMessage.setTime(certificateEnd)
                : null;
        String startTimeText;
        if ((dirtyFlags & 0x80000000L) != 0 && lklMessage != null) {
            startTimeText = lklMessage.setTime(certificateStart);
        } else {
            startTimeText = null;
        }
        String merchantTypeText;
        // Reached for types other than 2 and 3: type 1 shows the person string and any other
        // value, for example 0 from a null message, shows bitian.
        if ((dirtyFlags & 0x8000000000000000L) != 0) {
            if (merchantType == 1) {
                merchantTypeIsPerson = 1;
            }
            if (textDirty != 0) {
                dirtyFlags |= merchantTypeIsPerson != 0 ? 0x100000000000L : 0x80000000000L;
            }
            if ((dirtyFlags & 0x8000000000000000L) != 0) {
                dirtyFlags |= merchantTypeIsPerson != 0 ? 0x4000000000000000L : 0x2000000000000000L;
            }
            Resources resources;
            int resId;
            if (merchantTypeIsPerson != 0) {
                resources = cmMerchantType.getResources();
                resId = R.string.person;
            } else {
                resources = cmMerchantType.getResources();
                resId = R.string.bitian;
            }
            merchantTypeText = resources.getString(resId);
        } else {
            merchantTypeText = null;
        }
        // The phone row shows getContactMobileShow rather than the raw mobile, and only when the
        // mobile is non-empty.
        String phoneText = (dirtyFlags & 0x800000000000L) != 0 && lklMessage != null ? lklMessage.getContactMobileShow()
                : null;
        // A start that matches kong shows bitian instead of the formatted time.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (startTimeIsKong) {
                startTimeText = cmStartTime.getResources().getString(R.string.bitian);
            }
        } else {
            startTimeText = null;
        }
        // An end that matches kong shows the dianjichangqi string.
        if ((dirtyFlags & 0x80000000000000L) != 0) {
            if (endTimeIsKong) {
                endTimeText = cmEndTime.getResources().getString(R.string.dianjichangqi);
            }
        } else {
            endTimeText = null;
        }
        long bindDirty = dirtyFlags & 0x60L;
        // An empty or null contact mobile overrides the phone text with bitian.
        if (bindDirty != 0) {
            if (contactMobileEmpty) {
                phoneText = cmPhone.getResources().getString(R.string.bitian);
            }
        } else {
            phoneText = null;
        }
        // Type 2 overrides the merchant-type text with person_comm.
        if ((dirtyFlags & 0x200000000000000L) != 0) {
            if (isPersonCommon != 0) {
                merchantTypeText = cmMerchantType.getResources().getString(R.string.person_comm);
            }
        } else {
            merchantTypeText = null;
        }
        // These final overrides win over earlier results: a null start shows bitian, a null end
        // shows dianjichangqi, and type 3 shows firm.
        if (bindDirty != 0) {
            if (certificateStartNull != 0) {
                startTimeText = cmStartTime.getResources().getString(R.string.bitian);
            }
            if (certificateEndNull != 0) {
                endTimeText = cmEndTime.getResources().getString(R.string.dianjichangqi);
            }
            if (isFirm != 0) {
                merchantTypeText = cmMerchantType.getResources().getString(R.string.firm);
            }
        } else {
            endTimeText = null;
            startTimeText = null;
            merchantTypeText = null;
        }
        // All row writes happen only when the message is dirty; setText_right may receive null
        // when a field had no value and no substitute applied.
        if (bindDirty != 0) {
            cmBusinessCategory.setText_right(mccCodeFullName);
            cmCategory.setText_right(bizContentFullName);
            cmDetailAddress.setText_right(address);
            cmEndTime.setVisibility(endTimeVisibility);
            cmEndTime.setText_right(endTimeText);
            cmIdCard.setText_right(certificateNumberText);
            cmManageName.setText_right(bizName);
            cmManageNo.setVisibility(licenseVisibility);
            cmManageNo.setText_right(businessLicenseText);
            cmMerchantId.setText_right(certificateTypeText);
            cmMerchantName.setText_right(merchantNameText);
            cmMerchantOwnName.setText_right(legalRepresentativeName);
            cmMerchantType.setText_right(merchantTypeText);
            cmPhone.setText_right(phoneText);
            cmRegisetAddres.setText_right(registeredAddressFullName);
            cmStartTime.setText_right(startTimeText);
            mboundView11.setVisibility(passportVisibility);
            mboundView4.setVisibility(licenseVisibility);
        }
        // 0x44 means the show bean was replaced or changed, or everything was invalidated; only
        // then is the included show page given the bean.
        if ((dirtyFlags & 0x44L) != 0) {
            showNothing.setShowbean(showbean);
        }
        // 0x48 covers a toolbar change or invalidateAll before the model is forwarded to the
        // included toolbar binding.
        if ((dirtyFlags & 0x48L) != 0) {
            toolBar.setToolbar(toolbar);
        }
        // Runs the included bindings' pending work now so they update in the same pass as this
        // binding.
        executeBindingsOn(toolBar);
        executeBindingsOn(showNothing);
    }
}
