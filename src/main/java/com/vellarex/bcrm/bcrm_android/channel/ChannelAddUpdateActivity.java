/*
 * A form for adding or editing a channel. onCreate reads the optional ChannelDetail extra, which
 * sets the mode and the title, and fills the fields from it when editing. onClick sends taps on
 * the area row to a province and city picker, and taps on the header action to requestCommit.
 * mProvince and mCity are shared: initView or the picker callback writes them, and requestCommit
 * checks and sends them. requestCommit checks the fields in order and then calls the view model's
 * add or update method, whose success callback closes the form and posts the event.
 */
package com.vellarex.bcrm.bcrm_android.channel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.eventbus.EventMsg;
import com.vellarex.bcrm.bcrm_android.application.component.modle.channel.ChannelDetail;
import com.vellarex.bcrm.bcrm_android.base.component.pickerview.PickView;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseActivity;
import com.vellarex.bcrm.bcrm_android.base.utils.StringUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.utils.SoftInputUtils;
import com.vellarex.bcrm.bcrm_android.rxjava.Null;
import com.vellarex.bcrm.bcrm_android.view.click.ClickCallback;
import com.vellarex.bcrm.bcrm_android.view.dialog.ProgressDialogCallback;
import com.vellarex.bcrm.bcrm_android.view.headerbar.HeaderBar;
import com.vellarex.bcrm.bcrm_android.view.itemview.EditItemView;
import com.vellarex.bcrm.bcrm_android.view.toast.ToastCallback;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增/修改渠道商
 * Form for one channel: company name, contact, contact phone, province and city (picked) and
 * street address. Opened with a ChannelDetail it edits that channel, with null it adds one. A
 * save posts EventMsg("ChannelAddUpdateActivity", 1, "requestCommit"), on which the channel list
 * and detail reload, and closes the form.
 */
public class ChannelAddUpdateActivity extends BaseActivity implements View.OnClickListener {

    private HeaderBar mHeaderBar;
    private EditItemView mItemCompany;
    private EditItemView mItemContact;
    private EditItemView mItemPhone;
    private EditItemView mItemArea;
    private EditItemView mItemAddress;

    /**
     * Each activity gets its own view model, and only addChannel and updateChannel are used here.
     */
    private ChannelAddUpdateViewModel mViewModel = new ChannelAddUpdateViewModel();

    /**
     * The channel being edited; null when adding.
     */
    private ChannelDetail mChannel;

    /**
     * Codes of the chosen province and city (as in PickView.str); -1 until one is chosen.
     */
    private int mProvince = -1;
    /**
     * Both codes are checked together in requestCommit, so a form with only one of them set is
     * refused.
     */
    private int mCity = -1;

    /**
     * @param channel the channel to edit, or null to add one
     */
    public static Intent newIntent(Context context, ChannelDetail channel) {
        // The "CHANNEL" key must match the one read in onCreate. A null channel gives a null extra
        // there, which means add mode.
        return new Intent(context, ChannelAddUpdateActivity.class).putExtra("CHANNEL", channel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_add_update);
        mHeaderBar = findViewById(R.id.header_bar);
        mItemCompany = findViewById(R.id.item_company);
        mItemContact = findViewById(R.id.item_contact);
        mItemPhone = findViewById(R.id.item_phone);
        mItemArea = findViewById(R.id.item_area);
        mItemAddress = findViewById(R.id.item_address);

        // A missing extra and a null extra both give null here, so both open the form in add mode.
        mChannel = (ChannelDetail) getIntent().getSerializableExtra("CHANNEL");
        TextView title = mHeaderBar.findViewById(R.id.header_bar_title);
        title.setText(mChannel == null ? R.string.channel_add : R.string.channel_update);
        mHeaderBar.setActionClick(this);
        // The area row takes no typing; a tap opens the province and city picker.
        mItemArea.setOnClickListener(this);
        // In add mode the fields start empty, and the area codes stay -1 until the picker is used.
        if (mChannel != null) {
            initView();
        }
    }

    /**
     * Fills the form from the channel being edited.
     */
    private void initView() {
        mItemCompany.setRightText(mChannel.getCompanyName());
        mItemContact.setRightText(mChannel.getContact());
        mItemPhone.setRightText(mChannel.getContactPhone());
        // Taking the codes from the channel lets an unchanged edit pass the area check without
        // opening the picker.
        mProvince = mChannel.getProvince();
        mCity = mChannel.getCity();
        // The province and city names are looked up from the codes, in this order.
        String[] area = StringUtils.getProvinceAndCity(PickView.str, mProvince, mCity);
        mItemArea.setRightText(area[0] + " " + area[1]);
        mItemAddress.setRightText(mChannel.getAddress());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_area:
                // The keyboard is hidden first so it does not stay up over the picker.
                SoftInputUtils.hideInput(this);
                new PickView(this, 2) {
                    @Override
                    public void getCityAndProvince(String province, String city, int levelOfLinkage, int proLevel) {
                        // proLevel is stored as the province code and levelOfLinkage as the city
                        // code, as the picker reports them. requestCommit sends these values.
                        mProvince = proLevel;
                        mCity = levelOfLinkage;
                        // The names are shown in the same "province city" form that initView uses.
                        mItemArea.setRightText(province + " " + city);
                    }
                };
                break;
            // header_action is the header bar's action text, which is set up as the save button.
            case R.id.header_action:
                requestCommit();
                break;
            default:
                break;
        }
    }

    /**
     * Refuses the form with a message while a field is empty (or the phone is not 11 digits long),
     * else adds or updates the channel.
     */
    private void requestCommit() {
        // Trimming makes a field of spaces only count as empty. For example, "  " becomes "" and
        // shows the company message.
        String companyName = mItemCompany.getRightText().trim();
        String contact = mItemContact.getRightText().trim();
        String contactPhone = mItemPhone.getRightText().trim();
        String address = mItemAddress.getRightText().trim();
        // Only the first failing check shows its message, in this order: company, contact, phone,
        // phone format, area, address.
        if (TextUtils.isEmpty(companyName)) {
            ToastUtils.showMessageCenter(this, getString(R.string.null_company));
            return;
        }
        if (TextUtils.isEmpty(contact)) {
            ToastUtils.showMessageCenter(this, getString(R.string.null_contact));
            return;
        }
        if (TextUtils.isEmpty(contactPhone)) {
            ToastUtils.showMessageCenter(this, getString(R.string.qingshurushoujihao));
            return;
        }
        if (!StringUtils.testPhoneNum(contactPhone)) {
            ToastUtils.showMessageCenter(this, getString(R.string.qingshuruzhengqueshou));
            return;
        }
        // A -1 here means no province or city has been chosen yet.
        if (mProvince == -1 || mCity == -1) {
            ToastUtils.showMessageCenter(this, getString(R.string.choose_address));
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showMessageCenter(this, getString(R.string.null_address));
            return;
        }

        // Declared final so the anonymous Consumer can read it after the request returns.
        final boolean isAdd = mChannel == null;
        Consumer<Null> onSuccess = new Consumer<Null>() {
            @Override
            public void accept(Null aNull) throws Exception {
                ToastUtils.showMessageCenter(ChannelAddUpdateActivity.this,
                        getString(isAdd ? R.string.save_success : R.string.update_success));
                // finish() only schedules the activity to close, so the post on the next line
                // still runs.
                finish();
                EventBus.getDefault().post(new EventMsg("ChannelAddUpdateActivity", 1, "requestCommit"));
            }
        };
        // The save text takes no second tap while the request runs.
        ClickCallback clickCallback = new ClickCallback(this, mHeaderBar.getTvAction());
        // The same choice as isAdd: with no channel given, a new one is created.
        if (isAdd) {
            mViewModel.addChannel(mNetBuilder, companyName, contact, contactPhone, address, mProvince, mCity,
                    onSuccess, clickCallback, new ProgressDialogCallback(this), new ToastCallback());
        } else {
            // The channel's id tells the update which record to change. Every other field is sent
            // exactly as for an add.
            mViewModel.updateChannel(mNetBuilder, mChannel.getId(), companyName, contact, contactPhone, address,
                    mProvince, mCity, onSuccess, clickCallback, new ProgressDialogCallback(this), new ToastCallback());
        }
    }
}
