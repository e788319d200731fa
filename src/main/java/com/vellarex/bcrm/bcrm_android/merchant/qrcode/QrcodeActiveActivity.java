/*
 * Collects the fields for activating one QR code and hands them to QrcodeScanActivity. Store and
 * clerk are chosen from pickers filled by requests for this merchant, with clerks only after a
 * store, while name, amount and remark are typed. goScan checks the form, requests the QR code
 * config and starts the scan screen with the form and the config's activation URL. onCreate
 * subscribes to RxBus's activation success through mCompositeDisposable and closes the screen when
 * it fires. The only state kept between taps is the chosen store and clerk ids.
 */
package com.vellarex.bcrm.bcrm_android.merchant.qrcode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.qrcode.QrcodeConfig;
import com.vellarex.bcrm.bcrm_android.application.component.modle.simplelist.employee.EmployeeBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.simplelist.employee.EmployeeListBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.simplelist.store.StoreBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.simplelist.store.StoreListBean;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseActivity;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.utils.SoftInputUtils;
import com.vellarex.bcrm.bcrm_android.merchant.scan.QrcodeScanActivity;
import com.vellarex.bcrm.bcrm_android.rxbus.RxBus;
import com.vellarex.bcrm.bcrm_android.rxjava.Null;
import com.vellarex.bcrm.bcrm_android.view.click.ClickCallback;
import com.vellarex.bcrm.bcrm_android.view.dialog.ProgressDialogCallback;
import com.vellarex.bcrm.bcrm_android.view.itemview.EditItemView;
import com.vellarex.bcrm.bcrm_android.view.toast.ToastCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 激活二维码：选门店、填二维码名称、固定金额（不填为 0，即不固定）、备注，可选店员，然后去扫码（或手动输入编号）。
 * The scan screen gets the activation address prefix (qrcodeConfig) with the form; after a
 * successful activation it sends RxBus EVENT_ACTIVE_QRCODE, on which this form closes too.
 */
public class QrcodeActiveActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvMerchant;
    private EditItemView mItemStore;
    private EditItemView mItemName;
    private EditItemView mItemAmount;
    private EditItemView mItemDetail;
    private EditItemView mItemClerk;
    private Button mBtnNext;

    private QrcodeActiveViewModel mViewModel = new QrcodeActiveViewModel();

    /**
     * 0 when the extra is missing; every request uses it as it is.
     */
    private int mMerchantId;

    /**
     * The chosen store and clerk; null until chosen (the clerk is optional).
     */
    private Integer mStoreId;
    /**
     * Reset to null whenever a different store is chosen, so the clerk always belongs to mStoreId.
     */
    private Integer mStoreUserId;

    /**
     * merchantName may be null; the detail screen passes null before its record has loaded.
     */
    public static void startActivity(Context context, int merchantId, String merchantName) {
        context.startActivity(new Intent(context, QrcodeActiveActivity.class)
                .putExtra("merchantId", merchantId)
                .putExtra("merchantName", merchantName));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode_active);
        mTvMerchant = findViewById(R.id.tv_merchant);
        mItemStore = findViewById(R.id.item_store);
        mItemName = findViewById(R.id.item_name);
        mItemAmount = findViewById(R.id.item_amount);
        mItemDetail = findViewById(R.id.item_detail);
        mItemClerk = findViewById(R.id.item_clerk);
        mBtnNext = findViewById(R.id.btn_next);

        mMerchantId = getIntent().getIntExtra("merchantId", 0);
        String merchantName = getIntent().getStringExtra("merchantName");
        // The push route ("signed without a QR code") gives no name.
        mTvMerchant.setVisibility(TextUtils.isEmpty(merchantName) ? View.GONE : View.VISIBLE);
        mTvMerchant.setText("商户：" + merchantName);
        // The store and clerk rows take no typing; a tap opens their picker.
        mItemStore.setOnClickListener(this);
        mItemClerk.setOnClickListener(this);
        mBtnNext.setOnClickListener(this);

        // observeOn runs finish() on the main thread whatever thread posts the event; the
        // subscription is held in mCompositeDisposable.
        mCompositeDisposable.add(RxBus.activeQrcodeResponseSuccessFlowable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Null>() {
                    @Override
                    public void accept(Null aNull) throws Exception {
                        finish();
                    }
                }));
    }

    @Override
    public void onClick(View v) {
        // The keyboard is closed before the request so the picker that follows is not opened under
        // it.
        if (v.getId() == R.id.item_store) {
            SoftInputUtils.hideInput(this);
            chooseStore();
        } else if (v.getId() == R.id.item_clerk) {
            SoftInputUtils.hideInput(this);
            chooseClerk();
        } else if (v.getId() == R.id.btn_next) {
            goScan();
        }
    }

    private void chooseStore() {
        // The store list is fetched on every tap rather than cached, so the picker reflects the
        // current stores.
        mViewModel.requestStoreList(mNetBuilder, mMerchantId, new Consumer<StoreListBean>() {
            @Override
            public void accept(StoreListBean storeListBean) throws Exception {
                final List<StoreBean> stores = storeListBean.getStoreList();
                // For a null or empty list only the toast shows, and the current store choice
                // stays as it was.
                if (stores == null || stores.isEmpty()) {
                    ToastUtils.showMessageCenter(QrcodeActiveActivity.this, "该商户还没有门店");
                    return;
                }
                // Names are built in the same order as the stores, so the picker index options1
                // maps straight back to stores.get(options1).
                List<String> names = new ArrayList<>();
                for (StoreBean store : stores) {
                    names.add(store.getStoreName());
                }
                showPicker(names, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        StoreBean store = stores.get(options1);
                        // Another store's clerk does not fit: the clerk is chosen again.
                        if (!store.getStoreId().equals(mStoreId)) {
                            mStoreUserId = null;
                            mItemClerk.setRightText("");
                        }
                        mStoreId = store.getStoreId();
                        mItemStore.setRightText(store.getStoreName());
                    }
                });
            }
        }, new ProgressDialogCallback(this), new ToastCallback());
    }

    private void chooseClerk() {
        // Clerks are listed per store, so no request is made until a store is set.
        if (mStoreId == null) {
            ToastUtils.showMessageCenter(this, "请先选择门店");
            return;
        }
        // Both the merchant id and the chosen store id go to the request.
        mViewModel.requestEmployeeList(mNetBuilder, mMerchantId, mStoreId, new Consumer<EmployeeListBean>() {
            @Override
            public void accept(EmployeeListBean employeeListBean) throws Exception {
                final List<EmployeeBean> employees = employeeListBean.getStoreUserList();
                if (employees == null || employees.isEmpty()) {
                    ToastUtils.showMessageCenter(QrcodeActiveActivity.this, "该门店还没有店员");
                    return;
                }
                List<String> names = new ArrayList<>();
                for (EmployeeBean employee : employees) {
                    names.add(employee.getStoreUserName());
                }
                showPicker(names, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // The picker index maps to employees in the same order in which their
                        // names were added.
                        mStoreUserId = employees.get(options1).getStoreUserId();
                        mItemClerk.setRightText(employees.get(options1).getStoreUserName());
                    }
                });
            }
        }, new ProgressDialogCallback(this), new ToastCallback());
    }

    /**
     * Only a first column is given through setPicker, so options1 is the chosen index and option2
     * and options3 are not read.
     */
    private void showPicker(List<String> names, OptionsPickerView.OnOptionsSelectListener listener) {
        OptionsPickerView<String> pvOptions = new OptionsPickerView.Builder(this, listener)
                .setSubmitText("确定")
                .setCancelText("取消")
                .setSubCalSize(16)
                .setSubmitColor(ContextCompat.getColor(this, R.color.themeColor))
                .setCancelColor(ContextCompat.getColor(this, R.color.themeColor))
                .setContentTextSize(16)
                .setCyclic(false, false, false)
                .build();
        pvOptions.setPicker(names);
        pvOptions.show();
    }

    /**
     * Refuses the form without a store or a name, or with an amount that is not a number; then
     * fetches the activation address prefix and opens the scan screen with the form.
     */
    private void goScan() {
        // Every field is trimmed, so for example "  12.5 " is checked and sent as "12.5".
        final String name = mItemName.getRightText().trim();
        final String amount = mItemAmount.getRightText().trim();
        final String detail = mItemDetail.getRightText().trim();
        // The checks run in the order store, name, amount; the first failure shows its toast and
        // stops.
        if (mStoreId == null) {
            ToastUtils.showMessageCenter(this, "请选择门店");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showMessageCenter(this, "二维码名称不能为空");
            return;
        }
        // An empty amount passes; otherwise it must parse with Double.valueOf, so "12.5" passes
        // and "12,5" fails, and the trimmed text, not the parsed number, is what gets sent.
        if (!TextUtils.isEmpty(amount)) {
            try {
                Double.valueOf(amount);
            } catch (NumberFormatException e) {
                ToastUtils.showMessageCenter(this, "请输入正确的金额");
                return;
            }
        }
        // The config is requested only after the form passes; mBtnNext goes to ClickCallback
        // together with the progress and toast callbacks.
        mViewModel.requestQrcodeConfig(mNetBuilder, new Consumer<QrcodeConfig>() {
            @Override
            public void accept(QrcodeConfig qrcodeConfig) throws Exception {
                // Store and clerk ids are sent as strings, with the clerk null when none was
                // chosen and the amount possibly empty; the activation URL from the config goes
                // last.
                QrcodeScanActivity.startActivity(QrcodeActiveActivity.this, mMerchantId, String.valueOf(mStoreId),
                        name, amount, detail, mStoreUserId == null ? null : String.valueOf(mStoreUserId),
                        qrcodeConfig.getQrcodeActivateUrl());
            }
        }, new ClickCallback(this, mBtnNext), new ProgressDialogCallback(this), new ToastCallback());
    }
}
