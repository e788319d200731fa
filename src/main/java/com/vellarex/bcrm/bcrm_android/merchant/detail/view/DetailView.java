/*
 * Builds a merchant detail panel by inflating a layout into this LinearLayout and keeping its item
 * rows and two buttons. Setters write text or an icon into a row, and getters hand the rows and
 * buttons to callers. It also estimates the panel's height: the visibility setters record a 64dp
 * allowance for each shown button, and getMeasureHeight adds those allowances to the unconstrained
 * heights of four rows plus 12dp of spacing.
 */
package com.vellarex.bcrm.bcrm_android.merchant.detail.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.base.utils.utils.MeasureUtils;
import com.vellarex.bcrm.bcrm_android.view.itemview.ItemView;

public class DetailView extends LinearLayout {

    private ItemView mAddress;
    private ItemView mEmail;
    private ItemView mCategory;
    private ItemView mBelong;
    private ItemView mStatus;
    private ItemView mAccount;
    private ItemView mTime;
    private Button mEnable;
    private Button mDisable;
    private Context mContext;

    /**
     * Pixel allowance for each button, 64dp when shown and 0 when gone; it stays 0 until the
     * matching visibility setter is called.
     */
    private int mMeasuredEnableButton;
    private int mMeasuredDisableButton;
    /**
     * UNSPECIFIED specs with size 0 put no limit on a row, so each row reports its own wanted size
     * when the height is estimated.
     */
    int measureWidthSpec = View.MeasureSpec
            .makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
    int measureHeightSpec = View.MeasureSpec
            .makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);

    public DetailView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        // Passing this as the root attaches the inflated layout as children of this view, so the
        // lookups below search inside it.
        View view = View.inflate(context, R.layout.view_detail, this);
        mAddress = (ItemView) view.findViewById(R.id.item_address);
        mEmail = (ItemView) view.findViewById(R.id.item_email);
        mCategory = (ItemView) view.findViewById(R.id.item_category);
        mBelong = (ItemView) view.findViewById(R.id.item_belong);
        mStatus = (ItemView) view.findViewById(R.id.item_status);
        mAccount = (ItemView) view.findViewById(R.id.item_account);
        mTime = (ItemView) view.findViewById(R.id.item_time);
        mEnable = (Button) view.findViewById(R.id.btn_enable);
        mDisable = (Button) view.findViewById(R.id.btn_disable);
    }

    public void setAddress(String address) {
        // Each row setter does nothing when its row id was not found in the layout.
        if (mAddress != null) {
            mAddress.setRightText(address);
        }
    }

    public ItemView getAddressItem() {
        return mAddress;
    }

    public void setEmail(String email) {
        if (mEmail != null) {
            mEmail.setRightText(email);
        }
    }

    public ItemView getEmailItem() {
        return mEmail;
    }

    public void setCategory(String category) {
        if (mCategory != null) {
            mCategory.setRightText(category);
        }
    }

    public ItemView getCategoryItem() {
        return mCategory;
    }

    public void setBelong(String belong) {
        if (mBelong != null) {
            mBelong.setRightText(belong);
        }
    }

    public ItemView getBelongItem() {
        return mBelong;
    }

    public void setStatus(Drawable stateImg) {
        if (mStatus != null) {
            mStatus.setRightIcon(stateImg);
        }
    }

    public void setTime(String time) {
        if (mTime != null) {
            mTime.setRightText(time);
        }
    }

    public void setAccount(String account) {
        if (mAccount != null) {
            mAccount.setRightText(account);
        }
    }

    public Button getEnableBtn() {
        return mEnable;
    }

    public Button getDisableBtn() {
        return mDisable;
    }

    /**
     * Keeps visibility and the height allowance in step, so hiding a button also removes its 64dp
     * from the estimate.
     */
    public void setEnableBtnVisible(boolean visible) {
        mEnable.setVisibility(visible ? VISIBLE : GONE);
        mMeasuredEnableButton = visible ? MeasureUtils.dp2px(mContext, 64) : 0;
    }

    public void setDisableBtnVisible(boolean visible) {
        mDisable.setVisibility(visible ? VISIBLE : GONE);
        mMeasuredDisableButton = visible ? MeasureUtils.dp2px(mContext, 64) : 0;
    }

    /**
     * Only the belong, status, time and account rows count; the address, email and category rows
     * are left out. Example: four rows of 48px each and both buttons shown, at a scale of 2px per
     * dp, give 192 + 128 + 128 + 24 = 472px.
     */
    public int getMeasureHeight() {
        int defaultSpace = 12;
        int mMeasureScrollHeight = getViewMeasuredHeight(mBelong) +
                getViewMeasuredHeight(mStatus) +
                getViewMeasuredHeight(mTime) +
                getViewMeasuredHeight(mAccount) +
                mMeasuredEnableButton +
                mMeasuredDisableButton +
                MeasureUtils.dp2px(mContext, defaultSpace);
        return mMeasureScrollHeight;
    }

    /**
     * Measures the row again on every call, so the height reflects its current content.
     */
    private int getViewMeasuredHeight(ItemView view) {
        view.measure(measureWidthSpec, measureHeightSpec);
        return view.getMeasuredHeight();
    }
}
