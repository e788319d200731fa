/*
 * Collects a salesman's form, checks it in a fixed order and sends either an add or an update
 * request, choosing by whether the intent carried a SalesDetailBean. onCreate reads that bean once
 * and, when editing, fills the fields from it and hides the position row. commit later reads the
 * same mSalesman to choose the request and the success toast. The header action reaches commit
 * through onClick. ClickCallback detaches and then restores this activity as that view's listener
 * around the request, so the activity itself must stay the action's click listener.
 */
package com.vellarex.bcrm.bcrm_android.salesman;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.eventbus.EventMsg;
import com.vellarex.bcrm.bcrm_android.application.component.modle.sales.salesdetail.SalesDetailBean;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseActivity;
import com.vellarex.bcrm.bcrm_android.base.utils.StringUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.utils.SoftInputUtils;
import com.vellarex.bcrm.bcrm_android.network.RetrofitClient;
import com.vellarex.bcrm.bcrm_android.preference.MyinfoPreferences;
import com.vellarex.bcrm.bcrm_android.rxjava.Null;
import com.vellarex.bcrm.bcrm_android.view.click.ClickCallback;
import com.vellarex.bcrm.bcrm_android.view.dialog.ProgressDialogCallback;
import com.vellarex.bcrm.bcrm_android.view.headerbar.HeaderBar;
import com.vellarex.bcrm.bcrm_android.view.itemview.EditItemView;
import com.vellarex.bcrm.bcrm_android.view.toast.SingleToast;
import com.vellarex.bcrm.bcrm_android.view.toast.ToastCallback;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增 / 修改业务员
 * Without a salesman in the intent the screen adds one (with a position); with one it edits that
 * salesman's name, phone, e-mail, sex and status. A successful commit posts
 * ("SalesmanAddUpdateActivity", 1, "requestCommit"), on which the list and the detail reload.
 */
public class SalesmanAddUpdateActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Extra key shared by newIntent and onCreate; onCreate reads the bean back with
     * getSerializableExtra.
     */
    private static final String ARG_SALESMAN = "ARG_SALESMAN";

    private HeaderBar mHeaderBar;
    private EditItemView mItemName;
    private EditItemView mItemPhone;
    private EditItemView mItemEmail;
    private RadioGroup mRgSex;
    private RadioGroup mRgStatus;
    private RadioGroup mRgPosition;

    /**
     * 要修改的业务员，null 为新增
     */
    private SalesDetailBean mSalesman;

    /**
     * @param salesman 要修改的业务员，null 为新增
     */
    public static Intent newIntent(Context context, SalesDetailBean salesman) {
        // A null salesman leaves no bean to read back, so onCreate gets null and the screen opens
        // in add mode.
        return new Intent(context, SalesmanAddUpdateActivity.class).putExtra(ARG_SALESMAN, salesman);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesman_add_update);
        mHeaderBar = findViewById(R.id.header_bar);
        mItemName = findViewById(R.id.item_name);
        mItemPhone = findViewById(R.id.item_phone);
        mItemEmail = findViewById(R.id.item_email);
        mRgSex = findViewById(R.id.rg_sex);
        mRgStatus = findViewById(R.id.rg_status);
        mRgPosition = findViewById(R.id.rg_position);

        // Read only here; commit relies on this field alone to tell add from edit.
        mSalesman = (SalesDetailBean) getIntent().getSerializableExtra(ARG_SALESMAN);
        mHeaderBar.setActionClick(this);
        if (mSalesman != null) {
            // 修改：职位不可改
            ((TextView) mHeaderBar.findViewById(R.id.header_bar_title)).setText(getString(R.string.xiugaiyewuyuan));
            findViewById(R.id.ll_position).setVisibility(View.GONE);
            mItemName.setRightText(mSalesman.getName());
            mItemPhone.setRightText(mSalesman.getMobilePhone());
            mItemEmail.setRightText(mSalesman.getEmail());
            // Only 0 selects rb_man and only 0 selects rb_enable. Any other stored value, e.g.
            // status 2, shows rb_disable, and commit then saves it as 1.
            mRgSex.check(mSalesman.getSex() == 0 ? R.id.rb_man : R.id.rb_woman);
            mRgStatus.check(mSalesman.getStatus() == 0 ? R.id.rb_enable : R.id.rb_disable);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the header action is registered with this listener. The clicked view is passed on
        // so ClickCallback can block that same view.
        if (v.getId() == R.id.header_action) {
            commit(v);
        }
    }

    /**
     * Checks the form, then sends add or update; the header action takes no clicks meanwhile.
     */
    private void commit(View v) {
        // Checks stop at the first failure with one toast, in this order: name, phone, empty
        // e-mail, e-mail format.
        String name = mItemName.getRightText().trim();
        String phone = mItemPhone.getRightText().trim();
        String email = mItemEmail.getRightText().trim();
        if (TextUtils.isEmpty(name)) {
            SingleToast.get().shortShow("请输入姓名");
            return;
        }
        // The phone must pass both StringUtils.testPhoneNum and TextUtils.isDigitsOnly; failing
        // either one shows the same hint.
        if (!StringUtils.testPhoneNum(phone) || !TextUtils.isDigitsOnly(phone)) {
            SingleToast.get().shortShow("请输入正确的11位手机号");
            return;
        }
        // E-mail is required: an empty field gets its own message before the format check runs.
        if (TextUtils.isEmpty(email)) {
            SingleToast.get().shortShow("请输入邮箱");
            return;
        }
        if (!StringUtils.testEmail(email)) {
            SingleToast.get().shortShow(getString(R.string.email_error));
            return;
        }
        // 性别 0男 1女；状态 0启用 1注销；职位 0高级 1普通
        int sex = mRgSex.getCheckedRadioButtonId() == R.id.rb_man ? 0 : 1;
        int status = mRgStatus.getCheckedRadioButtonId() == R.id.rb_enable ? 0 : 1;
        // The role code is read from the stored user info on every commit; when it is absent, an
        // empty string is sent.
        String role = MyinfoPreferences.get().getString("userInfo.roleCode", "");
        Flowable<Null> request;
        if (mSalesman == null) {
            // Position is read only in add mode, because its row is hidden when editing and
            // updateSalesman takes no position.
            int position = mRgPosition.getCheckedRadioButtonId() == R.id.rb_high ? 0 : 1;
            request = RetrofitClient.get().addSalesman(role, position, name, phone, email, sex, status);
        } else {
            // An update names the salesman by the id of the bean that was passed in.
            request = RetrofitClient.get().updateSalesman(role, mSalesman.getId(), name, phone, email, sex, status);
        }
        SoftInputUtils.hideInput(this);
        // Observed on the main thread because the success consumer shows a toast, posts the event
        // and calls finish. ClickCallback blocks the clicked action until the request completes.
        mNetBuilder.request(request.observeOn(AndroidSchedulers.mainThread()),
                new Consumer<Null>() {
                    @Override
                    public void accept(Null aNull) throws Exception {
                        SingleToast.get().shortShow(getString(mSalesman == null ? R.string.save_success : R.string.update_success));
                        // Posted before finish. The tag, code 1 and "requestCommit" are what
                        // receivers get, so changing any of them changes what they can match on.
                        EventBus.getDefault().post(new EventMsg("SalesmanAddUpdateActivity", 1, "requestCommit"));
                        finish();
                    }
                },
                new ClickCallback(this, v),
                new ProgressDialogCallback(this),
                new ToastCallback());
    }
}
