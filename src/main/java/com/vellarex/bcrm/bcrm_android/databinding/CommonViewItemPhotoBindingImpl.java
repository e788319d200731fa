/*
 * Fills the common_view_item_photo views from a MerchantSign. The merchant name goes into
 * tvLeftText, and each of the five channel icons is shown or hidden from its own signed-status
 * Integer. setSigning stores the object, sets bit 1 of mDirtyFlags and requests a rebind, while
 * invalidateAll sets bit 2 instead. executeBindings snapshots and clears the flags under the
 * object lock. It then recomputes every icon whenever either bit was set, so one change rewrites
 * all six bound views. tvRightText, twAnchor and twLine are located only by id and receive no
 * values.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.MerchantSign;

public class CommonViewItemPhotoBindingImpl extends CommonViewItemPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public CommonViewItemPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a ten-slot array. Slot 0 is the root layout, slots 7 to 9 are the
        // views listed in sViewsWithIds, and slots 1 to 6 are the remaining views the layout
        // exposes for binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CommonViewItemPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order the parent constructor expects; for example, slot 5 becomes
        // iwIconLkl and slot 2 becomes iwIconTel. The 0 means no observable fields are tracked,
        // which fits onFieldChange returning false.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[9]);
        // Clears the tag on each view taken from slots 0 to 6; the three id-mapped views in slots
        // 7 to 9 are left as they are.
        this.iwIconLkl.setTag(null);
        this.iwIconMybank.setTag(null);
        this.iwIconTel.setTag(null);
        this.iwIconWeichat.setTag(null);
        this.iwIconZhifubao.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLeftText.setTag(null);
        this.setRootTag(root);
        // Schedules the first pass, so the views are filled even if setSigning is never called.
        // With a null mSigning, every icon ends up GONE and tvLeftText is given null.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which drops a pending bit 1. Nothing is lost, because
            // executeBindings tests both bits together with mask 3.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 67 is accepted and forwarded to setSigning; any other id leaves the
        // binding untouched and returns false.
        if (67 == variableId) {
            this.setSigning((MerchantSign) variable);

        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setSigning(@Nullable MerchantSign Signing) {
        this.mSigning = Signing;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Reports id 67 to registered property listeners. requestRebind schedules executeBindings
        // instead of running it now, so several setSigning calls before the next frame are handled
        // in one pass.
        this.notifyPropertyChanged(67);
        super.requestRebind();

    }

    // Each channel icon is hidden when its signed status is missing or not the completed value.
    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setSigning arriving mid-pass sets
        // bit 1 again and gets its own rebind.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;

        }

        // Visibility values use the View constants 0 for VISIBLE and 8 for GONE. Each starts at 0
        // and is overwritten only when bit 1 or bit 2 was dirty.
        int LklSignedGone = 0;
        int AlipaySignedVISIBLE = 0;
        int mybankSignedGone = 0;
        int BestSignedVISIBLE = 0;
        int wxSignedGone = 0;


        MerchantSign Signing = this.mSigning;
        Integer wxSigned = null;
        Integer lklSigned = null;
        Integer bestSigned = null;
        String merchantName = null;
        Integer alipaySigned = null;
        Integer mybankSigned = null;

        long signingChanged = dirtyFlags & 3L;
        boolean wxSignedNull = false;
        boolean lklSignedNull = false;
        boolean bestSignedNull = false;
        boolean alipaySignedNull = false;
        boolean mybankSignedNull = false;

        if (signingChanged != 0L) {

            // With no MerchantSign, every status stays null, which later forces all five icons to
            // GONE.
            if (Signing != null) {

                wxSigned = Signing.getWxSigned();
                lklSigned = Signing.getLklSigned();
                bestSigned = Signing.getBestSigned();
                alipaySigned = Signing.getAlipaySigned();
                mybankSigned = Signing.getMybankSigned();
                merchantName = Signing.getMerchantName();
            }
            wxSignedNull = wxSigned == null;
            lklSignedNull = lklSigned == null;
            bestSignedNull = bestSigned == null;
            alipaySignedNull = alipaySigned == null;
            mybankSignedNull = mybankSigned == null;

            // For each channel, a null status sets one local bit and a non-null status sets
            // another. Only the non-null bits are tested further down to decide whether that
            // status gets compared: 64 for wx, 1048576 for lkl, 256 for best, 4096 for alipay and
            // 16 for mybank.
            if (signingChanged != 0L) {
                if (wxSignedNull) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (lklSignedNull) {
                    dirtyFlags |= 2097152L;
                } else {
                    dirtyFlags |= 1048576L;
                }
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (bestSignedNull) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (alipaySignedNull) {
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (mybankSignedNull) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
        }

        long lklSignedFlag = dirtyFlags & 1048576L;
        if (lklSignedFlag != 0L) {
            // Reached only for a non-null lklSigned. For example, lklSigned 3 gives LklSignedGone
            // 0, so the icon is shown, while lklSigned 2 gives 8, so it is hidden.
            int Lkl = ViewDataBinding.safeUnbox(lklSigned);
            boolean lklSignedThree = Lkl == 3;

            if (lklSignedFlag != 0L) {
                if (lklSignedThree) {
                    dirtyFlags |= 32768L;
                } else {
                    dirtyFlags |= 16384L;
                }
            }

            LklSignedGone = lklSignedThree ? 0 : 8;
        }

        long wxSignedtest = dirtyFlags & 64L;
        if (wxSignedtest != 0L) {

            int wx = ViewDataBinding.safeUnbox(wxSigned);

            boolean wxSignedThree = wx == 3;

            if (wxSignedtest != 0L) {
                if (wxSignedThree) {
                    dirtyFlags |= 524288L;
                } else {
                    dirtyFlags |= 262144L;
                }
            }

            wxSignedGone = wxSignedThree ? 0 : 8;
        }

        long alipaySigneds = dirtyFlags & 4096L;

        if (alipaySigneds != 0L) {
            // Unlike the other four channels, alipay is compared with 5. So alipaySigned 5 shows
            // iwIconZhifubao, and 3 hides it.
            int alipay = ViewDataBinding.safeUnbox(alipaySigned);

            boolean alipaySignedFive = alipay == 5;

            if (alipaySigneds != 0L) {
                if (alipaySignedFive) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }

            AlipaySignedVISIBLE = alipaySignedFive ? 0 : 8;
        }

        long bestsigned = dirtyFlags & 256L;
        if (bestsigned != 0L) {
            int best = ViewDataBinding.safeUnbox(bestSigned);
            boolean bestSignedThree = best == 3;

            if (bestsigned != 0L) {
                if (bestSignedThree) {
                    dirtyFlags |= 131072L;
                } else {
                    dirtyFlags |= 65536L;
                }
            }

            BestSignedVISIBLE = bestSignedThree ? 0 : 8;
        }
        int mybankSignedVISIBLE = 0;

        long mybankSigned0 = dirtyFlags & 16L;
        if (mybankSigned0 != 0L) {

            int mybanks = ViewDataBinding.safeUnbox(mybankSigned);

            boolean mybankSignedThree = mybanks == 3;


            if (mybankSigned0 != 0L) {

                if (mybankSignedThree) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            mybankSignedVISIBLE = mybankSignedThree ? 0 : 8;
        }

        long s = dirtyFlags & 3L;
        // A null status overrides any earlier result, and each null channel becomes 8 here. Mybank
        // was computed into a separate variable and is copied over only when non-null. For
        // example, a null mybankSigned leaves mybankSignedVISIBLE at 0 but still gives
        // mybankSignedGone 8.
        if (s != 0L) {

            if (mybankSignedNull) {
                mybankSignedGone = 8;
            } else {

                mybankSignedGone = mybankSignedVISIBLE;
            }

            if (wxSignedNull) {
                wxSignedGone = 8;
            }

            if (bestSignedNull) {
                BestSignedVISIBLE = 8;
            }

            if (alipaySignedNull) {
                AlipaySignedVISIBLE = 8;
            }

            if (lklSignedNull) {
                LklSignedGone = 8;
            }
        }


        if ((dirtyFlags & 3L) != 0L) {
            // All five visibilities and the name are written together. The mapping is wx to
            // iwIconWeichat, alipay to iwIconZhifubao and best to iwIconTel.
            this.iwIconLkl.setVisibility(LklSignedGone);
            this.iwIconMybank.setVisibility(mybankSignedGone);

            this.iwIconTel.setVisibility(BestSignedVISIBLE);
            this.iwIconWeichat.setVisibility(wxSignedGone);

            this.iwIconZhifubao.setVisibility(AlipaySignedVISIBLE);

            TextViewBindingAdapter.setText(this.tvLeftText, merchantName);
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        // These three ids fix slots 7, 8 and 9 to twAnchor, tvRightText and twLine in the
        // constructor. Changing a number here without changing the matching cast would hand the
        // wrong view to a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tw_anchor, 7);
        sViewsWithIds.put(R.id.tvRightText, 8);
        sViewsWithIds.put(R.id.twLine, 9);
    }
}
