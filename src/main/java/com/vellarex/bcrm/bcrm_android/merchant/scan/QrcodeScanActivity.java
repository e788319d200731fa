/*
 * Runs the QR scanning screen that activates a code for a merchant store. The launch extras are
 * read once into fields. Each code result, whether it arrives as a scan event on the RxBus or is
 * typed by hand, goes through onScanQRCodeSuccess to ScanViewModel.qrcodeActive together with
 * those fields. A successful request shows a blocking confirmation dialog whose button posts an
 * event and closes the screen. A failed one lets the toast callback report the error and then
 * resets the scan fragment's preview callback. The back, flashlight and manual-entry views share
 * one click handler, and ScanViewModel sets the bottom margins of the hint and edit views from the
 * screen height.
 */
package com.vellarex.bcrm.bcrm_android.merchant.scan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseActivity;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.dialogedit.DialogEditYourself;
import com.vellarex.bcrm.bcrm_android.network.error.HttpException;
import com.vellarex.bcrm.bcrm_android.rxbus.RxBus;
import com.vellarex.bcrm.bcrm_android.rxjava.Null;
import com.vellarex.bcrm.bcrm_android.view.dialog.DialogBuilder;
import com.vellarex.bcrm.bcrm_android.view.toast.ToastCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class QrcodeScanActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_back) TextView mTvBack;
    @BindView(R.id.header_action) TextView mHeaderAction;
    @BindView(R.id.tv_edit) TextView mTvEdit;
    @BindView(R.id.tv_hint) TextView mTvHint;

    private QrcodeScanFragment mQrFragment;

    /**
     * Tracks the flashlight state locally and is flipped before the fragment is told; it starts
     * false, so the first tap opens the light.
     */
    private boolean isFlashlightOpen = false;

    private int mMerchantId;
    private String mStoreId;
    private String mName;
    private String mAmount;
    private String mDetail;
    private String mStoreUserId;
    /**
     * Identifier prefix that showTextDialog prepends to a typed code to form the full code string
     * sent in the activation request.
     */
    private String mQrcodeConfig;

    private ScanViewModel mViewModel = new ScanViewModel();

    @Override protected boolean isBarLightMode() {
        return false;
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode_scan);
        ButterKnife.bind(this);

        // These keys must match the ones written by startActivity; a missing merchantId falls back
        // to 0 and a missing string extra to null.
        mMerchantId = getIntent().getIntExtra("merchantId", 0);
        mStoreId = getIntent().getStringExtra("storeId");
        mName = getIntent().getStringExtra("name");
        mAmount = getIntent().getStringExtra("amount");
        mDetail = getIntent().getStringExtra("detail");
        mStoreUserId = getIntent().getStringExtra("storeUserId");
        mQrcodeConfig = getIntent().getStringExtra("qrcodeConfig");

        // The fragment is looked up from the inflated layout, so this must run after
        // setContentView; the flashlight and reset calls below rely on it.
        mQrFragment =
                (QrcodeScanFragment) getSupportFragmentManager().findFragmentById(R.id.qr_fragment);
        // Scan results are observed on the main thread because onScanQRCodeSuccess goes on to
        // build dialogs, and the subscription is added to the activity's composite disposable.
        mCompositeDisposable.add(RxBus.scanSuccessFlowable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        onScanQRCodeSuccess(s);
                    }
                }));

        // The value 17 is the bottom term in the hint margin formula in ScanViewModel, where the
        // numbers are worked through.
        mTvHint.setLayoutParams(
                mViewModel.getHintRelativeLayoutParams(17, this, (RelativeLayout.LayoutParams) mTvHint.getLayoutParams()));
        mTvEdit.setLayoutParams(
                mViewModel.getEditRelativeLayoutParams(this, (RelativeLayout.LayoutParams) mTvEdit.getLayoutParams()));
    }

    /**
     * ButterKnife binds this handler to all three views, and the branch is chosen by view id.
     */
    @OnClick({ R.id.tv_back, R.id.header_action, R.id.tv_edit })
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_back) {
            finish();
        } else if (v.getId() == R.id.header_action) {
            isFlashlightOpen = !isFlashlightOpen;
            if (isFlashlightOpen) {
                mQrFragment.openFlashlight();
            } else {
                mQrFragment.closeFlashlight();
            }
        } else if (v.getId() == R.id.tv_edit) {
            //手动输入二维码编号
            showTextDialog("请输入二维码编号", 255);
        }
    }

    /**
     * The OK handler returns false on empty input, so no request is sent. Otherwise it prepends
     * mQrcodeConfig and returns true: prefix "A" and input "123" give "A123". The input limit is
     * max, which onClick passes as 255.
     */
    private void showTextDialog(String title, final int max) {
        DialogEditYourself dialog = new DialogEditYourself(this) {
            @Override
            public boolean writeOkButtonYouselfSuccess(EditText editText) {
                String code = editText.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    return false;
                }
                // 手动输入当前二维码编码，在头部最前面添加该二维码的识别符拼接成有效的二维码
                onScanQRCodeSuccess(mQrcodeConfig + code);
                return true;
            }

            @Override
            public void editStyleYouself(EditText editText) {
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
            }

            @Override
            public int countSizeYouself() {
                return max;
            }
        };
        dialog.showTextDialog(title);
        dialog.setInputShow();
    }

    /**
     * The result string is sent as the device id, alongside the extras captured in onCreate.
     */
    private void onScanQRCodeSuccess(String result) {
        mViewModel.qrcodeActive(mNetBuilder, mMerchantId, mStoreId, mName, mAmount, mDetail,
                mStoreUserId, result, new Consumer<Null>() {
                    @Override
                    public void accept(Null aNull) throws Exception {
                        // The dialog is made non-cancelable, so it closes only through its button,
                        // which posts 4 on the RxBus before finishing the activity.
                        new DialogBuilder(QrcodeScanActivity.this).setImage(R.mipmap.icon_active_success)
                                .setImageWrapContent()
                                .setTitleText("激活成功")
                                .setTitleTextSize(16)
                                .setContentText("请协助商户完成首笔扫码支付测试")
                                .setContentTextColor(Color.parseColor("#666666"))
                                .setContentTextSize(14)
                                .setSingleButton(true)
                                .setPositiveText("我知道了")
                                .setPositiveTextColor(Color.parseColor("#0092FF"))
                                .onPositive(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        RxBus.send(4);
                                        finish();
                                    }
                                })
                                .show()
                                .setCancelable(false);
                    }
                }, new ToastCallback() {
                    // The default failure handling runs first, and then the fragment's preview
                    // callback is reset.
                    @Override public void onRequestFail(HttpException e) {
                        super.onRequestFail(e);
                        // 重置扫码回调
                        mQrFragment.resetPreviewCallback();
                    }
                });
    }

    /**
     * The remark parameter is stored under the "detail" key that onCreate reads back.
     */
    public static void startActivity(Context mode, int merchantId, String storeId, String name,
            String amount, String remark, String storeUserId, String qrcodeConfig) {
        mode.startActivity(new Intent(mode, QrcodeScanActivity.class).putExtra("merchantId",
                merchantId)
                .putExtra("storeId", storeId)
                .putExtra("name", name)
                .putExtra("amount", amount)
                .putExtra("detail", remark)
                .putExtra("qrcodeConfig", qrcodeConfig)
                .putExtra("storeUserId", storeUserId));
    }
}
