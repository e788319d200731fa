/*
 * Loads one QR code's details and its bound devices into a form, lets the user edit the name,
 * amount and note, and saves them back. onCreate reads qrcodeId and merchantId from the Intent and
 * calls requestData, which starts two independent requests through QrcodeManageViewModel. The save
 * reuses the same two ids. The header action button runs requestCommit, which checks the input
 * before calling updateInfo, and tapping the status view runs requestData again. All results
 * arrive on the main thread, so the Consumers write to views directly.
 */
package com.vellarex.bcrm.bcrm_android.merchant.qrcode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.qrcode.DeviceListBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.qrcode.QrcodeDetailBean;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseActivity;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.utils.SoftInputUtils;
import com.vellarex.bcrm.bcrm_android.rxbus.RxBus;
import com.vellarex.bcrm.bcrm_android.rxjava.Null;
import com.vellarex.bcrm.bcrm_android.view.click.ClickCallback;
import com.vellarex.bcrm.bcrm_android.view.dialog.ProgressDialogCallback;
import com.vellarex.bcrm.bcrm_android.view.headerbar.HeaderBar;
import com.vellarex.bcrm.bcrm_android.view.itemview.EditItemView;
import com.vellarex.bcrm.bcrm_android.view.itemview.ItemView;
import com.vellarex.bcrm.bcrm_android.view.statusview.StatusView;
import com.vellarex.bcrm.bcrm_android.view.toast.ToastCallback;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;

/**
 * 二维码管理：一个收款二维码的名称、固定金额、备注（可修改），所在门店、店员、二维码内容和绑定的设备。
 * A save sends RxBus EVENT_UPDATE_QRCODE, on which the merchant's QR code list reloads, and closes
 * the screen.
 */
public class QrcodeManageActivity extends BaseActivity implements View.OnClickListener {

    private HeaderBar mHeaderBar;
    private EditItemView mItemName;
    private EditItemView mItemAmount;
    private EditItemView mItemDetail;
    private ItemView mItemStore;
    private ItemView mItemClerk;
    private ItemView mItemContent;
    private TextView mTvDevice;
    private StatusView mStatusView;

    /**
     * QrcodeManageViewModel has no fields, so one instance serves every call, and each call
     * receives this activity's mNetBuilder.
     */
    private QrcodeManageViewModel mViewModel = new QrcodeManageViewModel();

    /**
     * Both ids default to 0 when the extra is absent, and both are sent unchanged with every
     * request, including the update.
     */
    private int mQrcodeId;
    private int mMerchantId;

    /**
     * These extra keys must stay identical to the keys onCreate reads; a mismatch makes the ids
     * silently fall back to 0.
     */
    public static void startActivity(Context context, int qrcodeId, int merchantId) {
        context.startActivity(new Intent(context, QrcodeManageActivity.class)
                .putExtra("qrcodeId", qrcodeId)
                .putExtra("merchantId", merchantId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode_manage);
        mHeaderBar = findViewById(R.id.header_bar);
        mItemName = findViewById(R.id.item_name);
        mItemAmount = findViewById(R.id.item_amount);
        mItemDetail = findViewById(R.id.item_detail);
        mItemStore = findViewById(R.id.item_store);
        mItemClerk = findViewById(R.id.item_clerk);
        mItemContent = findViewById(R.id.item_content);
        mTvDevice = findViewById(R.id.tv_device);
        mStatusView = findViewById(R.id.status_view);

        mQrcodeId = getIntent().getIntExtra("qrcodeId", 0);
        mMerchantId = getIntent().getIntExtra("merchantId", 0);
        // The header action acts as the save button and the status view acts as the retry target;
        // both clicks go to onClick.
        mHeaderBar.setActionClick(this);
        mStatusView.setOnClickListener(this);
        requestData();
    }

    private void requestData() {
        // Only this request receives mStatusView, so the status view follows the detail load,
        // while the device list request below reports through a toast callback alone.
        mViewModel.requestInfo(mNetBuilder, mQrcodeId, mMerchantId, new Consumer<QrcodeDetailBean>() {
            @Override
            public void accept(QrcodeDetailBean bean) throws Exception {
                // Each field is copied straight from the bean. For the amount, String.valueOf runs
                // before BigDecimal so that the short decimal text is kept rather than the binary
                // expansion of the double. For example, 12.5 shows as 12.5, while 10.0 becomes
                // "10.0", strips to 1E+1, and toPlainString turns it back into 10.
                mItemName.setRightText(bean.getQrcodeName());
                // 0 means the payer types the amount, shown as an empty field
                mItemAmount.setRightText(bean.getAmount() == 0 ? ""
                        : new BigDecimal(String.valueOf(bean.getAmount())).stripTrailingZeros().toPlainString());
                mItemDetail.setRightText(bean.getDetail());
                mItemStore.setRightText(bean.getStoreName());
                mItemClerk.setRightText(bean.getStoreUserName());
                mItemContent.setRightText(bean.getContent());
            }
        }, mStatusView, new ToastCallback(true));
        // Runs alongside requestInfo and neither request waits for the other; a retry from the
        // status view repeats both.
        mViewModel.requestAudioList(mNetBuilder, mQrcodeId, mMerchantId, new Consumer<DeviceListBean>() {
            @Override
            public void accept(DeviceListBean bean) throws Exception {
                // Builds one line per device, made of the name, two spaces and the number, so two
                // devices give "A  01", a newline, then "B  02". A null or empty list leaves the
                // builder empty, and the view then shows 未绑定设备.
                StringBuilder devices = new StringBuilder();
                if (bean.getAudioList() != null) {
                    for (DeviceListBean.AudioBean audio : bean.getAudioList()) {
                        // The separator goes before every entry except the first, so the text
                        // never ends with a newline.
                        if (devices.length() > 0) {
                            devices.append("\n");
                        }
                        devices.append(audio.getDeviceName()).append("  ").append(audio.getDeviceNum());
                    }
                }
                mTvDevice.setText(devices.length() == 0 ? "未绑定设备" : devices.toString());
            }
        }, new ToastCallback(true));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.header_action) {
            requestCommit();
        } else if (v.getId() == R.id.status_view) {
            requestData();
        }
    }

    /**
     * Refuses an empty name or an amount that is not a number; an empty amount is sent as 0.
     */
    private void requestCommit() {
        // Both fields are trimmed, so input made only of spaces counts as empty. The name is
        // checked first, so an empty name is reported even when the amount is also invalid.
        String name = mItemName.getRightText().trim();
        String amountText = mItemAmount.getRightText().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showMessageCenter(this, "二维码名称不能为空");
            return;
        }
        double amount;
        try {
            // Double.valueOf throws NumberFormatException on text such as "abc", which the catch
            // below turns into a toast; the text "12.5" gives 12.5.
            amount = TextUtils.isEmpty(amountText) ? 0 : Double.valueOf(amountText);
        } catch (NumberFormatException e) {
            ToastUtils.showMessageCenter(this, "请输入正确的金额");
            return;
        }
        // The keyboard is hidden only after validation passes, so it stays open while an error
        // toast asks the user to correct the input.
        SoftInputUtils.hideInput(this);
        // The note is passed before the name to match updateInfo's (detail, qrcodeName) order.
        // Both values are Strings, so swapping them would still compile but would send each value
        // to the wrong field. The callbacks are a ClickCallback on the header action view, a
        // progress dialog and a toast.
        mViewModel.updateInfo(mNetBuilder, mQrcodeId, mMerchantId, mItemDetail.getRightText().trim(), name, amount,
                new Consumer<Null>() {
                    @Override
                    public void accept(Null aNull) throws Exception {
                        ToastUtils.showMessageCenter(QrcodeManageActivity.this, getString(R.string.update_success));
                        RxBus.send(RxBus.EVENT_UPDATE_QRCODE);
                        finish();
                    }
                }, new ClickCallback(this, mHeaderBar.getTvAction()), new ProgressDialogCallback(this), new ToastCallback());
    }
}
