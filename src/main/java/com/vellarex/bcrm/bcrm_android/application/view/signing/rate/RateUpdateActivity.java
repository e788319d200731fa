/*
 * Edits the WeChat and Alipay fees of one merchant, and for type 1 also an optional UnionPay fee
 * and up to five agreement photos. On create it reads type and merchantId from the intent and
 * loads the current values through RateUpdateViewModel into the fields. It also fills the photo
 * grid with any existing URLs. Photos picked later are uploaded one by one on a worker thread
 * while the user keeps editing. mImages holds what the grid shows, mImageUrls records which of
 * those have an uploaded URL, and onSubmit refuses to send while any shown photo lacks one.
 */
package com.vellarex.bcrm.bcrm_android.application.view.signing.rate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.photo.ResphonsePhoto;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.LacaraBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.MyBankBean;
import com.vellarex.bcrm.bcrm_android.application.view.signing.SigningService;
import com.vellarex.bcrm.bcrm_android.application.view.signing.adaapter.FullyGridLayoutManager;
import com.vellarex.bcrm.bcrm_android.application.view.signing.adaapter.GridImageAdapter;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseActivity;
import com.vellarex.bcrm.bcrm_android.base.utils.StringUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.rxjava.Null;
import com.vellarex.bcrm.bcrm_android.view.dialog.ProgressDialogCallback;
import com.vellarex.bcrm.bcrm_android.view.statusview.StatusView;
import com.vellarex.bcrm.bcrm_android.view.toast.ToastCallback;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 修改费率：已开通的网商银行（type 0）或拉卡拉（type 1）商户改微信、支付宝费率；拉卡拉另有银联费率
 * （unionpayWalletFeeConfig 为 1 时）和协议照片。提交成功后 RESULT_OK 返回，渠道页把该渠道显示为审核中。
 * 费率是否在允许范围内由服务端判断，拒绝时显示它的提示。
 */
public class RateUpdateActivity extends BaseActivity {

    public static final int TYPE_MYBANK = 0;
    public static final int TYPE_LACARA = 1;

    /**
     * Limit for the agreement grid. The picker offers only what is left, so 3 shown photos allow 2
     * more.
     */
    private static final int MAX_IMAGE = 5;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_wechat)
    EditText mEtWechat;
    @BindView(R.id.et_alipay)
    EditText mEtAlipay;
    @BindView(R.id.et_bank)
    EditText mEtBank;
    @BindView(R.id.layout_bank)
    View mViewBank;
    @BindView(R.id.layout_image)
    View mViewImage;
    @BindView(R.id.status_view)
    StatusView mStatusView;

    private RateUpdateViewModel mViewModel = new RateUpdateViewModel();

    private int mType;
    private int mMerchantId;

    /**
     * 协议照片：显示的列表和 本地路径(或已有的 url) → 上传后的 url。
     */
    private List<LocalMedia> mImages = new ArrayList<>();
    /**
     * LinkedHashMap keeps insertion order, so the submitted URL string follows the order in which
     * photos were loaded or finished uploading.
     */
    private LinkedHashMap<String, String> mImageUrls = new LinkedHashMap<>();
    private GridImageAdapter mImageAdapter;

    /**
     * @param type 0 网商银行，1 拉卡拉
     */
    public static void start(Activity activity, int type, int merchantId, int requestCode) {
        Intent intent = new Intent(activity, RateUpdateActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("merchantId", merchantId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate_update);
        ButterKnife.bind(this);
        mType = getIntent().getIntExtra("type", TYPE_MYBANK);
        // Defaults to 0 when the extra is missing, and the requests then go out with merchant id
        // 0.
        mMerchantId = getIntent().getIntExtra("merchantId", 0);
        // 银联费率行等拉卡拉的数据回来再决定是否显示
        mViewBank.setVisibility(View.GONE);
        mViewImage.setVisibility(mType == TYPE_LACARA ? View.VISIBLE : View.GONE);
        // The add tile opens the gallery in multi-select mode with camera and compression. The
        // chosen photos come back in onActivityResult under CHOOSE_REQUEST.
        mImageAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                PictureSelector.create(RateUpdateActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(MAX_IMAGE - mImages.size())
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(false)
                        .isCamera(true)
                        .glideOverride(160, 160)
                        .compress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
        mImageAdapter.setSelectMax(MAX_IMAGE);
        mImageAdapter.setList(mImages);
        mImageAdapter.setOnItemDeleteListener(new GridImageAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDelete(int position) {
                // Uses getKey, so the entry stored at load or upload time is the one removed. A
                // photo still uploading has no entry, so nothing is removed for it.
                mImageUrls.remove(getKey(mImages.get(position)));
            }
        });
        mRecyclerView.setLayoutManager(new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mImageAdapter);
        requestInfo();
    }

    private void requestInfo() {
        if (mType == TYPE_LACARA) {
            // Both requests use the status view for loading and failure, and a tap on it calls
            // this method again.
            mViewModel.getLacaraInfo(mNetBuilder, mMerchantId, new Consumer<LacaraBean>() {
                @Override
                public void accept(LacaraBean lacaraBean) throws Exception {
                    showLacara(lacaraBean);
                }
            }, mStatusView, new ToastCallback(true));
        } else {
            mViewModel.getMyBankInfo(mNetBuilder, mMerchantId, new Consumer<MyBankBean>() {
                @Override
                public void accept(MyBankBean myBankBean) throws Exception {
                    showMyBank(myBankBean);
                }
            }, mStatusView, new ToastCallback(true));
        }
    }

    private void showMyBank(MyBankBean bean) {
        // Without second-step info the fields stay empty and only the range hint is set.
        if (bean.getSecondStepInfo() != null) {
            mEtWechat.setText(bean.getSecondStepInfo().getWxT1Fee());
            mEtAlipay.setText(bean.getSecondStepInfo().getAliT1Fee());
        }
        setRangeHint(bean.getFeeRange());
    }

    private void showLacara(LacaraBean bean) {
        // stripTrailingZeros and toPlainString drop redundant zeros without an exponent. For
        // example, 0.6 shows as "0.6" and 10.0 becomes 1E+1 and then prints as "10".
        mEtWechat.setText(BigDecimal.valueOf(bean.getWechatPayFee()).stripTrailingZeros().toPlainString());
        mEtAlipay.setText(BigDecimal.valueOf(bean.getAlipayWalletFee()).stripTrailingZeros().toPlainString());
        if ("1".equals(bean.getUnionpayWalletFeeConfig())) {
            mViewBank.setVisibility(View.VISIBLE);
            // A missing UnionPay fee leaves the field empty instead of showing a number.
            mEtBank.setText(bean.getUnionpayWalletFee() == null ? "" : BigDecimal.valueOf(bean.getUnionpayWalletFee()).stripTrailingZeros().toPlainString());
        } else {
            mViewBank.setVisibility(View.GONE);
        }
        setRangeHint(bean.getFeeRange());
        // 已上传的协议照片以 url 作为路径显示，原样保留到提交
        mImages.clear();
        mImageUrls.clear();
        if (!TextUtils.isEmpty(bean.getImgAgreement())) {
            // Each existing URL serves as both key and value. getKey reads the path when no
            // compress path is set, so submit finds the entry and treats the photo as uploaded.
            for (String url : bean.getImgAgreement().split(",")) {
                LocalMedia media = new LocalMedia();
                media.setPath(url);
                media.setPictureType("image/jpeg");
                media.setMimeType(PictureMimeType.ofImage());
                mImages.add(media);
                mImageUrls.put(url, url);
            }
        }
        mImageAdapter.notifyDataSetChanged();
    }

    private void setRangeHint(String feeRange) {
        // An empty range leaves the hints from the layout in place. The range is only shown here
        // and never checked on the client.
        if (!TextUtils.isEmpty(feeRange)) {
            String hint = getString(R.string.ketianxiefeilv) + feeRange;
            mEtWechat.setHint(hint);
            mEtAlipay.setHint(hint);
            mEtBank.setHint(hint);
        }
    }

    @OnClick(R.id.status_view)
    public void onStatusViewClick(View v) {
        requestInfo();
    }

    /**
     * 点标题把焦点和键盘给同一行的输入框。
     */
    @OnClick({R.id.tv_wechat, R.id.tv_alipay, R.id.tv_bank})
    public void requestFocus(View v) {
        // Any id other than the WeChat and Alipay titles falls through to the UnionPay field.
        EditText target = v.getId() == R.id.tv_wechat ? mEtWechat : v.getId() == R.id.tv_alipay ? mEtAlipay : mEtBank;
        target.requestFocus();
        // Moves the cursor to the end, so typing continues after the current fee.
        target.setSelection(target.getText().length());
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 微信、支付宝费率必填，银联费率显示时可空；格式不对提示"请输入正确的费率"，不发请求。
     */
    @OnClick(R.id.btn_submit)
    public void onSubmit(View v) {
        String wechat = mEtWechat.getText().toString().trim();
        String alipay = mEtAlipay.getText().toString().trim();
        String bank = mEtBank.getText().toString().trim();
        // StringUtils.testPoint decides the format. The UnionPay value is checked only when its
        // row is visible and the field is not blank.
        if (!StringUtils.testPoint(wechat) || !StringUtils.testPoint(alipay)
                || (mViewBank.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(bank) && !StringUtils.testPoint(bank))) {
            ToastUtils.showMessageCenter(this, getString(R.string.qingzhengque));
            return;
        }
        Consumer<Null> success = new Consumer<Null>() {
            @Override
            public void accept(Null aNull) throws Exception {
                ToastUtils.showMessageCenter(RateUpdateActivity.this, getString(R.string.tijiaochenggong));
                setResult(RESULT_OK);
                finish();
            }
        };
        if (mType == TYPE_LACARA) {
            // A photo without a URL entry is still uploading, because failed ones are removed from
            // mImages. Submit therefore waits instead of sending a partial list.
            for (LocalMedia media : mImages) {
                if (!mImageUrls.containsKey(getKey(media))) {
                    ToastUtils.showMessageCenter(this, "图片正在上传，请稍候");
                    return;
                }
            }
            // Sends null rather than an empty string when the UnionPay row is hidden or blank.
            String unionpay = mViewBank.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(bank) ? bank : null;
            // With no photos the agreement is null; otherwise two URLs a and b go as "a,b".
            String agreement = mImageUrls.isEmpty() ? null : TextUtils.join(",", mImageUrls.values());
            mViewModel.updateLacaraFee(mNetBuilder, mMerchantId, wechat, alipay, unionpay, agreement, success,
                    new ProgressDialogCallback(this), new ToastCallback());
        } else {
            // The MyBank type sends only the two fees.
            mViewModel.updateMyBankFee(mNetBuilder, mMerchantId, wechat, alipay, success,
                    new ProgressDialogCallback(this), new ToastCallback());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's result is handled here.
        if (requestCode != PictureConfig.CHOOSE_REQUEST || resultCode != RESULT_OK) return;
        List<LocalMedia> chosen = PictureSelector.obtainMultipleResult(data);
        // Picked photos appear on the grid at once and stay while uploading. upload removes any
        // that fail.
        mImages.addAll(chosen);
        mImageAdapter.notifyDataSetChanged();
        upload(chosen);
    }

    /**
     * 逐张上传（阻塞请求，放在工作线程）；失败的照片从列表里拿掉并提示。
     */
    private void upload(final List<LocalMedia> chosen) {
        // Created on the UI thread and used from the worker thread. uploadImage blocks until the
        // server answers, which is why it runs off the UI thread.
        final SigningService service = new SigningService(this);
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (final LocalMedia media : chosen) {
                    // Only compressed photos are uploaded. A photo with no compressed file is
                    // treated as a failed upload and removed.
                    final ResphonsePhoto photo = media.isCompressed() ? service.uploadImage(ResphonsePhoto.class, media.getCompressPath()) : null;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Results arriving after the page has started finishing are dropped.
                            if (isFinishing()) return;
                            if (photo != null && photo.isSuccess() && photo.getData() != null) {
                                // The key matches getKey as used by submit and delete, so this
                                // marks the photo as uploaded.
                                mImageUrls.put(getKey(media), photo.getData().getUrl());
                            } else {
                                mImages.remove(media);
                                mImageAdapter.notifyDataSetChanged();
                                // Shows the server's error message when there is one, otherwise
                                // the generic upload failure text.
                                ToastUtils.showMessageCenter(RateUpdateActivity.this, photo == null || TextUtils.isEmpty(photo.getErrMsg())
                                        ? getString(R.string.tupianshangchuan) : photo.getErrMsg());
                            }
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Compressed photos are keyed by their compress path and loaded URLs by their path. Storing,
     * checking and removing must all use this same rule.
     */
    private String getKey(LocalMedia media) {
        return media.getCompressPath() != null ? media.getCompressPath() : media.getPath();
    }
}
