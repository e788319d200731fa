/*
 * Collects merchant form values and drives a validate, name-check and save path. The header action
 * calls checkInput, which may first go through the view model's testMerchantName. requestCommit
 * then picks addMerchant or updateMerchant by whether mMerchant is set, and onCommitted ends both.
 * Typed fields are read from the EditItemViews only at submit time. Category and area live in
 * mCategory, mProvince and mCity, set either by initView from the edited merchant or by the picker
 * callbacks. Every request goes through the inherited mNetBuilder with click, progress and toast
 * callbacks.
 */
package com.vellarex.bcrm.bcrm_android.merchant;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.eventbus.EventMsg;
import com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.Merchant;
import com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.MerchantAddSuccessBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.MerchantNameSame;
import com.vellarex.bcrm.bcrm_android.base.component.category.CategoryView;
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
 * 新增/修改商户
 * Form for one merchant: name, business category (picked), contact, contact phone, e-mail
 * (optional), province and city (picked) and street address. Opened with a Merchant it edits that
 * merchant, with null it adds one. Empty required fields are refused with a message; a new name is
 * checked for duplicates first. A save posts EventMsg("MerchantAddUpdateActivity", 1,
 * "requestCommit"), on which the merchant list and detail reload, and closes the form.
 */
public class MerchantAddUpdateActivity extends BaseActivity implements View.OnClickListener {

    private HeaderBar mHeaderBar;
    private EditItemView mItemName;
    private EditItemView mItemCategory;
    private EditItemView mItemContact;
    private EditItemView mItemPhone;
    private EditItemView mItemEmail;
    private EditItemView mItemArea;
    private EditItemView mItemAddress;

    private MerchantAddUpdateViewModel mViewModel = new MerchantAddUpdateViewModel();

    /**
     * The merchant being edited; null when adding.
     */
    private Merchant mMerchant;

    /**
     * "一级,二级,三级" values of the chosen category; null until one is chosen.
     */
    private String mCategory;

    /**
     * Codes of the chosen province and city (as in PickView.str); -1 until one is chosen.
     */
    private int mProvince = -1;
    private int mCity = -1;

    /**
     * @param merchant the merchant to edit, or null to add one
     */
    public static Intent newIntent(Context context, Merchant merchant) {
        // The merchant travels as a Serializable extra under "MERCHANT", the same key onCreate
        // reads. A null merchant comes back as null there, which selects add mode.
        return new Intent(context, MerchantAddUpdateActivity.class).putExtra("MERCHANT", merchant);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_add_update);
        mHeaderBar = findViewById(R.id.header_bar);
        mItemName = findViewById(R.id.item_name);
        mItemCategory = findViewById(R.id.item_category);
        mItemContact = findViewById(R.id.item_contact);
        mItemPhone = findViewById(R.id.item_phone);
        mItemEmail = findViewById(R.id.item_email);
        mItemArea = findViewById(R.id.item_area);
        mItemAddress = findViewById(R.id.item_address);

        mMerchant = (Merchant) getIntent().getSerializableExtra("MERCHANT");
        TextView title = mHeaderBar.findViewById(R.id.header_bar_title);
        // The same null test chooses the title here and the add or update request in
        // requestCommit.
        title.setText(mMerchant == null ? R.string.merchant_add : R.string.merchant_update);
        mHeaderBar.setActionClick(this);
        // The category and area rows take no typing; a tap opens their picker.
        mItemCategory.setOnClickListener(this);
        mItemArea.setOnClickListener(this);
        // Only edit mode prefills. In add mode every field starts empty, and category and area
        // keep their unset defaults.
        if (mMerchant != null) {
            initView();
        }
    }

    /**
     * Fills the form from the merchant being edited.
     */
    private void initView() {
        mItemName.setRightText(mMerchant.getName());
        mCategory = mMerchant.getCategory();
        // A stored category that is null or does not split into exactly three parts (e.g. "A,B"
        // gives 2) leaves the row text blank. mCategory still holds that stored value, so
        // checkInput accepts it and it is sent back unchanged.
        String[] split = mCategory == null ? new String[0] : mCategory.split(",");
        if (split.length == 3) {
            mItemCategory.setRightText(StringUtils.getCategory(CategoryView.str, split[0], split[1], split[2]));
        }
        mItemContact.setRightText(mMerchant.getContact());
        mItemPhone.setRightText(mMerchant.getMobilePhone());
        mItemEmail.setRightText(mMerchant.getEmail());
        mProvince = mMerchant.getProvince();
        mCity = mMerchant.getCity();
        // Looks up display names for the stored codes in PickView.str and shows them as "province
        // city". requestCommit sends the codes, not these names.
        String[] area = StringUtils.getProvinceAndCity(PickView.str, mProvince, mCity);
        mItemArea.setRightText(area[0] + " " + area[1]);
        mItemAddress.setRightText(mMerchant.getAddress());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_category:
                // The keyboard is hidden before the picker opens; the area row below does the
                // same.
                SoftInputUtils.hideInput(this);
                // Constructing the CategoryView is all this code does to open it. The callback
                // joins the three values with commas (values A, B, C give "A,B,C"), which is the
                // format initView splits back into three.
                new CategoryView(this, new CategoryView.ClickListener() {
                    @Override
                    public void getCategory(String txt, String value1, String value2, String value3) {
                        mCategory = value1 + "," + value2 + "," + value3;
                        mItemCategory.setRightText(StringUtils.getCategory(CategoryView.str, value1, value2, value3));
                    }
                });
                break;
            case R.id.item_area:
                SoftInputUtils.hideInput(this);
                new PickView(this, 2) {
                    @Override
                    public void getCityAndProvince(String province, String city, int levelOfLinkage, int proLevel) {
                        // proLevel is stored as the province code and levelOfLinkage as the city
                        // code. Both replace the -1 defaults, so after one pick the area check in
                        // checkInput passes.
                        mProvince = proLevel;
                        mCity = levelOfLinkage;
                        mItemArea.setRightText(province + " " + city);
                    }
                };
                break;
            case R.id.header_action:
                checkInput();
                break;
            default:
                break;
        }
    }

    /**
     * Refuses the form with a message while a required field is empty (or the phone or e-mail is
     * malformed); then checks a new or changed name for duplicates and saves.
     */
    private void checkInput() {
        // Values are trimmed, so a field holding only spaces counts as empty below, and the
        // trimmed text is what gets sent.
        final String name = mItemName.getRightText().trim();
        final String contact = mItemContact.getRightText().trim();
        final String phone = mItemPhone.getRightText().trim();
        final String email = mItemEmail.getRightText().trim();
        final String address = mItemAddress.getRightText().trim();
        // Checks run in form order and stop at the first failure, so only one message shows. For
        // example, with an empty name and no category, the user sees only the name message.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showMessageCenter(this, getString(R.string.merchant_null_name));
            return;
        }
        if (TextUtils.isEmpty(mCategory)) {
            ToastUtils.showMessageCenter(this, getString(R.string.merchant_choose_category));
            return;
        }
        if (TextUtils.isEmpty(contact)) {
            ToastUtils.showMessageCenter(this, getString(R.string.null_contact));
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showMessageCenter(this, getString(R.string.qingshurushoujihao));
            return;
        }
        if (!StringUtils.testPhoneNum(phone)) {
            ToastUtils.showMessageCenter(this, getString(R.string.qingshuruzhengqueshou));
            return;
        }
        // E-mail is optional: an empty value skips the format test and is sent as an empty string.
        if (!TextUtils.isEmpty(email) && !StringUtils.testEmail(email)) {
            ToastUtils.showMessageCenter(this, getString(R.string.email_error));
            return;
        }
        // In add mode, either code still at -1 means no area has been picked yet.
        if (mProvince == -1 || mCity == -1) {
            ToastUtils.showMessageCenter(this, getString(R.string.choose_address));
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showMessageCenter(this, getString(R.string.null_address));
            return;
        }
        SoftInputUtils.hideInput(this);
        // The merchant keeps its own name without a check; any other name must be free.
        if (mMerchant != null && name.equals(mMerchant.getName())) {
            requestCommit(name, contact, phone, email, address);
            return;
        }
        // The name query shows a progress dialog, and the save text is passed to a ClickCallback.
        // Only a getRepeat() of Boolean.TRUE blocks saving; false or null lets the save go ahead.
        mViewModel.testMerchantName(mNetBuilder, name, new Consumer<MerchantNameSame>() {
            @Override
            public void accept(MerchantNameSame merchantNameSame) throws Exception {
                if (Boolean.TRUE.equals(merchantNameSame.getRepeat())) {
                    ToastUtils.showMessageCenter(MerchantAddUpdateActivity.this, getString(R.string.merchant_name_repeat));
                } else {
                    requestCommit(name, contact, phone, email, address);
                }
            }
        }, new ClickCallback(this, mHeaderBar.getTvAction()), new ProgressDialogCallback(this), new ToastCallback());
    }

    /**
     * Category and area come from the fields mCategory, mProvince and mCity, not from the
     * arguments. Both branches end in onCommitted, each with its own message.
     */
    private void requestCommit(String name, String contact, String phone, String email, String address) {
        // The save text takes no second tap while the request runs.
        ClickCallback clickCallback = new ClickCallback(this, mHeaderBar.getTvAction());
        if (mMerchant == null) {
            mViewModel.addMerchant(mNetBuilder, name, mCategory, contact, phone, email, address, mProvince, mCity,
                    new Consumer<MerchantAddSuccessBean>() {
                        @Override
                        public void accept(MerchantAddSuccessBean bean) throws Exception {
                            onCommitted(R.string.save_success);
                        }
                    }, clickCallback, new ProgressDialogCallback(this), new ToastCallback());
        } else {
            // The existing id is sent with every field, including a changed name that has just
            // passed the duplicate check.
            mViewModel.updateMerchant(mNetBuilder, mMerchant.getId(), name, mCategory, contact, phone, email, address,
                    mProvince, mCity, new Consumer<Null>() {
                        @Override
                        public void accept(Null aNull) throws Exception {
                            onCommitted(R.string.update_success);
                        }
                    }, clickCallback, new ProgressDialogCallback(this), new ToastCallback());
        }
    }

    private void onCommitted(int message) {
        ToastUtils.showMessageCenter(this, getString(message));
        // Subscribers compare all three values of this event; MerchantListActivity.onEvent, for
        // instance, tests the code, the 1 and the method name. Changing any of them stops that
        // reload without an error.
        finish();
        EventBus.getDefault().post(new EventMsg("MerchantAddUpdateActivity", 1, "requestCommit"));
    }
}
