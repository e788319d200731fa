/*
 * Accepts a device number from the camera or from a text dialog, then binds that device to, or
 * swaps it onto, a set of QR codes. onCreate reads merchantId, qrcodeIds and type from the Intent,
 * finds the embedded QrcodeScanFragment and subscribes to scan results. Scans and typed numbers
 * both go to onScanDeviceSuccess, which chooses the bind or rebind request by type. The header
 * action toggles the torch through the fragment, and onCreate also moves the hint and edit views
 * using layout params from ScanViewModel.
 */
package com.vellarex.bcrm.bcrm_android.merchant.scan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseActivity;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.dialogedit.DialogEditYourself;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.network.error.HttpException;
import com.vellarex.bcrm.bcrm_android.rxbus.RxBus;
import com.vellarex.bcrm.bcrm_android.rxjava.Null;
import com.vellarex.bcrm.bcrm_android.view.dialog.ProgressDialogCallback;
import com.vellarex.bcrm.bcrm_android.view.toast.ToastCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

/**
 * 扫描云音响/云喇叭的设备号：type 0 把设备绑定到勾选的二维码上，type 1 给勾选的二维码换绑这台设备。
 * The device number comes from the camera (RxBus EVENT_SCAN) or is typed in; an empty typed
 * number is refused. On success RxBus EVENT_DEVICE makes the device binding screen reload, and
 * this screen closes; on failure a toast shows and scanning starts again.
 */
public class DeviceScanActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvBack;
    private TextView mTvTitle;
    private TextView mHeaderAction;
    private TextView mTvEdit;
    private TextView mTvHint;

    private QrcodeScanFragment mQrFragment;

    /**
     * Tracks the torch state this screen last asked for. It starts false, so the first tap on the
     * header action turns the torch on.
     */
    private boolean isFlashlightOpen = false;

    private int mMerchantId;
    /**
     * Ids of the ticked QR codes, joined with ",".
     */
    private String mQrcodeIds;
    /**
     * 0 means bind and any other value means rebind. This value chooses both the screen title and
     * the request that onScanDeviceSuccess sends.
     */
    private int mType;

    private ScanViewModel mViewModel = new ScanViewModel();

    @Override
    protected boolean isBarLightMode() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_scan);
        mTvBack = findViewById(R.id.tv_back);
        mTvTitle = findViewById(R.id.tv_title);
        mHeaderAction = findViewById(R.id.header_action);
        mTvEdit = findViewById(R.id.tv_edit);
        mTvHint = findViewById(R.id.tv_hint);
        mTvBack.setOnClickListener(this);
        mHeaderAction.setOnClickListener(this);
        mTvEdit.setOnClickListener(this);

        // When extras are missing, merchantId is 0, type is 0 (bind) and qrcodeIds is null.
        mMerchantId = getIntent().getIntExtra("merchantId", 0);
        mQrcodeIds = getIntent().getStringExtra("qrcodeIds");
        mType = getIntent().getIntExtra("type", 0);
        mTvTitle.setText(mType == 0 ? "扫码绑定设备" : "扫码更换设备");

        // The fragment is declared in the layout, so this lookup must come after setContentView.
        mQrFragment = (QrcodeScanFragment) getSupportFragmentManager().findFragmentById(R.id.qr_fragment);
        // Scan results are observed on the main thread because onScanDeviceSuccess starts a
        // request with a progress dialog and may finish the activity. The subscription is added to
        // mCompositeDisposable, which comes from BaseActivity.
        mCompositeDisposable.add(RxBus.scanSuccessFlowable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        onScanDeviceSuccess(s);
                    }
                }));

        // Hint and manual entry sit below the 240dp scan window, as on the QR code scan screen.
        mTvHint.setLayoutParams(
                mViewModel.getHintRelativeLayoutParams(17, this, (RelativeLayout.LayoutParams) mTvHint.getLayoutParams()));
        mTvEdit.setLayoutParams(
                mViewModel.getEditRelativeLayoutParams(this, (RelativeLayout.LayoutParams) mTvEdit.getLayoutParams()));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_back) {
            finish();
        } else if (v.getId() == R.id.header_action) {
            // The flag flips before the fragment call, so it always records the state just
            // requested. The fragment's camera must be open at this point, which is true between
            // the fragment's onResume and onPause.
            isFlashlightOpen = !isFlashlightOpen;
            if (isFlashlightOpen) {
                mQrFragment.openFlashlight();
            } else {
                mQrFragment.closeFlashlight();
            }
        } else if (v.getId() == R.id.tv_edit) {
            //手动输入设备编号
            showTextDialog("请输入设备编号", 64);
        }
    }

    /**
     * Opens a DialogEditYourself whose overridden hooks set plain text input, cap the length at
     * max (64 when called from onClick) and handle the OK button. The OK hook returns true only
     * after the number has been passed to onScanDeviceSuccess.
     */
    private void showTextDialog(String title, final int max) {
        DialogEditYourself dialog = new DialogEditYourself(this) {
            @Override
            public boolean writeOkButtonYouselfSuccess(EditText editText) {
                // The text is trimmed first, so a number made only of spaces counts as empty.
                String deviceNum = editText.getText().toString().trim();
                // An empty number is refused and the dialog stays open.
                if (TextUtils.isEmpty(deviceNum)) {
                    ToastUtils.showMessageCenter(DeviceScanActivity.this, "设备编号不能为空");
                    return false;
                }
                onScanDeviceSuccess(deviceNum);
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
     * Scanned and typed numbers both end here.
     */
    private void onScanDeviceSuccess(String deviceNum) {
        // Shared by both branches below, so bind and rebind finish the same way; only the toast
        // text depends on mType.
        Consumer<Null> success = new Consumer<Null>() {
            @Override
            public void accept(Null aNull) throws Exception {
                ToastUtils.showMessageCenter(DeviceScanActivity.this, mType == 0 ? "绑定成功" : "更换成功");
                RxBus.send(RxBus.EVENT_DEVICE);
                finish();
            }
        };
        // Calls super first to keep the base toast, then re-arms the fragment's one-shot decoder.
        // Without this reset the preview would stay open but never report another code, and typing
        // the number would be the only way to retry.
        ToastCallback toastCallback = new ToastCallback() {
            @Override
            public void onRequestFail(HttpException e) {
                super.onRequestFail(e);
                // 重置扫码回调
                mQrFragment.resetPreviewCallback();
            }
        };
        // The ScanViewModel parameters are named (merchantId, storeId, deviceId), but
        // RetrofitClient sends the second as qrcodeId and the third as deviceNum.
        if (mType == 0) {
            // The comma-joined qrcodeIds string is sent as one value covering every ticked code,
            // and each request gets its own new ProgressDialogCallback.
            mViewModel.qrcodeBindDevice(mNetBuilder, mMerchantId, mQrcodeIds, deviceNum, success,
                    new ProgressDialogCallback(this), toastCallback);
        } else {
            mViewModel.qrcodeReBindDevice(mNetBuilder, mMerchantId, mQrcodeIds, deviceNum, success,
                    new ProgressDialogCallback(this), toastCallback);
        }
    }

    /**
     * @param qrcodeIds ids of the ticked QR codes joined with ","
     * @param type      0 bind, 1 rebind (更换设备)
     */
    public static void startActivity(Context context, int merchantId, String qrcodeIds, int type) {
        // These extra keys must match the keys onCreate reads; a wrong key makes onCreate fall
        // back to its defaults.
        context.startActivity(new Intent(context, DeviceScanActivity.class)
                .putExtra("merchantId", merchantId)
                .putExtra("qrcodeIds", qrcodeIds)
                .putExtra("type", type));
    }
}
