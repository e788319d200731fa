/*
 * Shows one row per signing channel in a RecyclerView, built from the merchant's sign menus after
 * keeping only types 2 through 5. Each row's name, logo, description and status icon come from
 * small lookup methods keyed on the channel type and sign status, and the status also decides
 * whether a question icon and a rate-update view are visible. The adapter is the click listener
 * for every row; it reads the row position from the clicked view's tag and branches on the view's
 * id. Question clicks fetch a reject reason through SigningChannelViewModel and show it in a
 * dialog. Content clicks ask the hosting activity's view model whether the detail may be opened
 * and then call the activity's setPhotoClick. Rate clicks start RateUpdateActivity for types 5 and
 * 2, and all of these read the merchant id, sign bean and operator flag straight from
 * SigningChannelActivity's fields.
 */
package com.vellarex.bcrm.bcrm_android.application.view.signing.channel;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.RejectReasonBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.SignMenus;
import com.vellarex.bcrm.bcrm_android.application.view.signing.lakala.page.MerchantMessageLklActivity;
import com.vellarex.bcrm.bcrm_android.application.view.signing.mybank.page.MerchantInfoMationActivity;
import com.vellarex.bcrm.bcrm_android.application.view.signing.rate.RateUpdateActivity;
import com.vellarex.bcrm.bcrm_android.application.view.signing.weixin.page.FillInformationActivity;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.network.NetBuilder;
import com.vellarex.bcrm.bcrm_android.view.dialog.DialogBuilder;
import com.vellarex.bcrm.bcrm_android.view.toast.ToastCallback;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class SigningChannelAdapter extends RecyclerView.Adapter implements View.OnClickListener{
    /**
     * Used only to request reject reasons; the permission check on content clicks goes through the
     * activity's own view model instead.
     */
    private SigningChannelViewModel mViewModel = new SigningChannelViewModel();
    private SigningChannelActivity mSigningChannelActivity;
    List<SignMenus> mSignList;
    private NetBuilder mNetBuilder;

    SigningChannelAdapter(SigningChannelActivity signingChannelActivity, List<SignMenus> signList, NetBuilder netBuilder) {
        mSigningChannelActivity = signingChannelActivity;
        // The list is filtered once here, so later changes to the caller's list do not reach the
        // adapter.
        mSignList = getSortedList(signList);
        mNetBuilder = netBuilder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_sign_channel, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;
        // Every visual element of the row is derived from just two values of the item, its type
        // and its sign status.
        vh.mTvName.setText(getName(mSignList.get(position).getType()));
        vh.mIvLogo.setImageResource(getLogoResId(mSignList.get(position).getType()));
        vh.mTvDescription.setText(getDescription(mSignList.get(position).getType()));
        vh.mIvStatus.setImageResource(getStatusResId(mSignList.get(position).getSignStatus(), mSignList.get(position).getType()));
        vh.mIvQuestion.setVisibility(showQuestion(mSignList.get(position).getSignStatus(), mSignList.get(position).getType()) ? View.VISIBLE : View.GONE);
        // The position is stored as a tag so the single shared onClick can find which menu item
        // was tapped; the listener is set even when the icon is hidden.
        vh.mIvQuestion.setTag(position);
        vh.mIvQuestion.setOnClickListener(this);

        vh.mViewContent.setTag(position);
        vh.mViewContent.setOnClickListener(this);
        // Visible only for types 2 and 5 with status 3, matching the two branches handled in the
        // rate click path.
        vh.mViewRate.setVisibility(showRateUpdate(mSignList.get(position).getSignStatus(), mSignList.get(position).getType()) ? View.VISIBLE : View.GONE);
        vh.mViewRate.setTag(position);
        vh.mViewRate.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mSignList.size();
    }

    /**
     * Filters rather than sorts: it keeps input order and drops any type outside 2..5, so a null
     * or fully filtered input gives an empty list and zero rows.
     */
    private List<SignMenus> getSortedList(List<SignMenus> signMenus) {
        List<SignMenus> result = new ArrayList<>();
        if (signMenus != null) {
            for (SignMenus signMenu : signMenus) {
                if (signMenu.getType() > 1 && signMenu.getType() < 6)
                result.add(signMenu);
            }
        }
        return result;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_question) {
            final int position = (int) v.getTag();
            // The reason is fetched on each tap instead of being cached, and failures are reported
            // by ToastCallback rather than opening the dialog.
            mViewModel.requestRejectReason(mNetBuilder, mSigningChannelActivity.mMerchantId, mSignList.get(position).getType(),
                    new Consumer<RejectReasonBean>() {
                        @Override
                        public void accept(RejectReasonBean rejectReasonBean) throws Exception {
                            showQuestion(rejectReasonBean.getRejectReason());
                        }
                    }, new ToastCallback());
        } else if (v.getId() == R.id.content) {
            int position = (int) v.getTag();
            int type = mSignList.get(position).getType();
            if (type == 2) {
                // Operators always pass; others need permission or an allowed status for type 2,
                // otherwise a fixed toast is shown and nothing opens.
                if (mSigningChannelActivity.mViewModel.canReadDetail(mSigningChannelActivity.mMerchantSignBean, 2, mSigningChannelActivity.mIsOperator))
                    mSigningChannelActivity.setPhotoClick(mSigningChannelActivity.mMerchantSignBean.getLklSigned(), MerchantMessageLklActivity.class);
                else
                    ToastUtils.showMessageCenter(mSigningChannelActivity, "无法操作渠道商下的商户进件");
            } else if (type == 3) {
                // Type 3 always passes canReadDetail, so this else branch can only be reached
                // through the same shared check used by the other types.
                if (mSigningChannelActivity.mViewModel.canReadDetail(mSigningChannelActivity.mMerchantSignBean, 3, mSigningChannelActivity.mIsOperator))
                    mSigningChannelActivity.setPhotoClick(mSigningChannelActivity.mMerchantSignBean.getAlipaySigned());
                else
                    ToastUtils.showMessageCenter(mSigningChannelActivity, "无法操作渠道商下的商户进件");
            } else if (type == 4) {
                if (mSigningChannelActivity.mViewModel.canReadDetail(mSigningChannelActivity.mMerchantSignBean, 4, mSigningChannelActivity.mIsOperator))
                    mSigningChannelActivity.setPhotoClick(mSigningChannelActivity.mMerchantSignBean.getWxSigned(), FillInformationActivity.class);
                else
                    ToastUtils.showMessageCenter(mSigningChannelActivity, "无法操作渠道商下的商户进件");
            } else if (type == 5){
                // Type 5 is the last channel the filtered list can hold, so no final else branch
                // is needed here.
                if (mSigningChannelActivity.mViewModel.canReadDetail(mSigningChannelActivity.mMerchantSignBean, 5, mSigningChannelActivity.mIsOperator))
                    mSigningChannelActivity.setPhotoClick(mSigningChannelActivity.mMerchantSignBean.getMybankSigned(), MerchantInfoMationActivity.class);
                else
                    ToastUtils.showMessageCenter(mSigningChannelActivity, "无法操作渠道商下的商户进件");
            }
        } else if (v.getId() == R.id.view_rate) {
            final int position = (int) v.getTag();
            int type = mSignList.get(position).getType();
            if (type == 5) {//网商
                // The second argument and the request code differ per channel: 0 with 100 for type
                // 5, and 1 with 101 for type 2.
                RateUpdateActivity.start(mSigningChannelActivity, 0, mSigningChannelActivity.mMerchantId, 100);
            } else if (type == 2) {//拉卡
                RateUpdateActivity.start(mSigningChannelActivity, 1, mSigningChannelActivity.mMerchantId, 101);
            }
        }
    }

    /**
     * Overload used only from the reject-reason success callback; it builds a one-button dialog
     * around the returned text.
     */
    private void showQuestion(String content) {
        new DialogBuilder(mSigningChannelActivity)
                .setTitleText("签约失败")
                .setTitleTextSize(16)
                .setTitleTextColor(ContextCompat.getColor(mSigningChannelActivity, R.color.textBlack))
                .setContentText(content)
                .setContentTextSize(14)
                .setContentTextColor(ContextCompat.getColor(mSigningChannelActivity, R.color.subTextBlack))
                .setSingleButton(true)
                .setPositiveText("我知道了")
                .show();
    }

    /**
     * Type 5 falls into the else branch and so shares its description text with type 2.
     */
    private String getDescription(int type) {
        if (type == 2) {
            return "秒审  |  D1结算 同时开通微信支付宝";
        } else if (type == 3) {
            return "审核：1-2天 直连支付宝官方";
        } else if (type == 4) {
            return "审核：1-5天 直连微信官方";
        } else {
            return "秒审  |  D1结算 同时开通微信支付宝";
        }
    }

    /**
     * Any type other than 2, 3 or 4 gets the last logo, which after filtering means type 5.
     */
    private int getLogoResId (int type) {
        if (type == 2) {
            return R.mipmap.icon_lacara_large;
        } else if (type == 3) {
            return R.mipmap.icon_alipay_large;
        } else if (type == 4) {
            return R.mipmap.icon_wechat_large;
        } else {
            return R.mipmap.icon_mybank_large;
        }
    }

    private String getName(int type) {
        if (type == 2) {
            return "拉卡拉聚合";
        } else if (type == 3) {
            return "支付宝";
        } else if (type == 4) {
            return "微信支付";
        } else {
            return "网商银行";

        }
    }

    /**
     * Order matters: statuses 0 and 1 are settled for every type first, then type 3 is split from
     * the rest. Example: type 3 with status 5 skips the check that follows, since for type 3 only
     * status 2 matches it, and ends at icon_sign_status7, while type 4 with status 5 gets
     * icon_sign_status5.
     */
    private int getStatusResId(int signStatus, int type) {
        if (signStatus == 0) {//0未进件
            return R.mipmap.icon_sign_status0;
        } else if (signStatus == 1) {//1审核中
            return R.mipmap.icon_sign_status1;
        } else if ((type == 3 && signStatus == 2) || (type != 3 && (signStatus == 2 || signStatus == 5))) {
            return R.mipmap.icon_sign_status5;
        } else if (type != 3 && signStatus == 3) {//已开通
            return R.mipmap.icon_sign_status3;
        } else if (type == 3 && signStatus == 3) {//提交成功
            return R.mipmap.icon_sign_status6;
        } else if (type == 3 && signStatus == 5) {//转人工
            return R.mipmap.icon_sign_status7;
        } else if (type == 3 && signStatus == 4) {//4：提交失败
            return R.mipmap.icon_sign_status8;
        }  else if (type == 3 && signStatus == 6) {// 开通失败
            return R.mipmap.icon_sign_status9;
        } else {
            // Reached for any combination not matched above, such as status 4 on a type other than
            // 3.
            return R.mipmap.icon_sign_status4;
        }
    }

    /**
     * Status 4 shows the icon on every type, and status 6 shows it on type 3 as well.
     */
    private boolean showQuestion(int signStatus, int type) {
        return (type == 3 && (signStatus == 4 || signStatus == 6)) || (type != 3 && signStatus == 4);
    }

    private boolean showRateUpdate(int signStatus, int type) {
        return (type == 2 || type == 5) && signStatus == 3;
    }

    /**
     * Looks up the row's views once per inflated layout so binding only sets values.
     */
    static class VH extends RecyclerView.ViewHolder{
        View mViewContent;
        TextView mTvName;
        View mViewRate;
        TextView mTvDescription;
        ImageView mIvLogo;
        ImageView mIvStatus;
        ImageView mIvQuestion;

        public VH(View itemView) {
            super(itemView);
            mViewContent = itemView.findViewById(R.id.content);
            mTvName = itemView.findViewById(R.id.tv_name);
            mViewRate = itemView.findViewById(R.id.view_rate);
            mTvDescription = itemView.findViewById(R.id.tv_description);
            mIvLogo = itemView.findViewById(R.id.iv_logo);
            mIvStatus = itemView.findViewById(R.id.iv_status);
            mIvQuestion = itemView.findViewById(R.id.iv_question);
        }
    }
}
