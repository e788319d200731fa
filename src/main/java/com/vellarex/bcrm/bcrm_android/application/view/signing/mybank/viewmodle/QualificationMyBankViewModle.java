/*
 * Handles clicks and the protocol checkbox for the bank qualification screen, calling back into
 * QualificationMyBankActivity for SMS, place and submit actions. In commit mode the form is
 * editable: submit and save first rebuild every photo field of the bound info from the activity's
 * static maps, joining each map's values with commas, and then call activity.submit. In view-only
 * mode the checkbox and place picker are inactive, submit does nothing and save just closes the
 * screen. In commit mode the commit button is restyled and enabled to follow the checkbox.
 */
package com.vellarex.bcrm.bcrm_android.application.view.signing.mybank.viewmodle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.view.signing.SigningService;
import com.vellarex.bcrm.bcrm_android.application.view.signing.mybank.page.PortocolActivity;
import com.vellarex.bcrm.bcrm_android.application.view.signing.mybank.page.QualificationMyBankActivity;
import com.vellarex.bcrm.bcrm_android.base.component.category.CategoryView;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.dialogedit.DialogEditYourself;
import com.vellarex.bcrm.bcrm_android.base.utils.ConstantUtil;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityQualificationMyBankBinding;

import java.util.HashMap;
import java.util.Iterator;

public class QualificationMyBankViewModle implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private QualificationMyBankActivity activity;
    private Context context;
    private ActivityQualificationMyBankBinding bind;
    private SigningService service;
    /**
     * True makes the form editable; place picking, checkbox toggling and submitting are wired up
     * only in this mode.
     */
    private boolean commit;
    private int merchantId;

    /**
     * context must be a QualificationMyBankActivity because it is cast here; listeners are
     * attached immediately, so bind must already be inflated.
     */
    public QualificationMyBankViewModle(Context context, ActivityQualificationMyBankBinding bind, SigningService service, boolean commit, int merchantId) {
        this.context = context;
        this.activity = (QualificationMyBankActivity) context;
        this.bind = bind;
        this.service = service;
        this.commit = commit;
        this.merchantId = merchantId;
        initClick();
    }

    private void initClick() {
        bind.bnCommit.setOnClickListener(this);
        bind.bnPreviousStep.setOnClickListener(this);
        bind.tvPortocol.setOnClickListener(this);
        bind.tvSms.setOnClickListener(this);
        bind.tvSmsGet.setOnClickListener(this);
        if (commit) {
            bind.cxPortocol.setClickable(true);
            bind.cxPortocol.setOnCheckedChangeListener(this);
            bind.tvCheck.setOnClickListener(this);
            bind.cmPlace.setOnClickListener(this);
            // Syncs the commit button with the checkbox's starting state, because the change
            // listener only fires on later changes.
            refreshBtnBg(bind.cxPortocol.isChecked());
        } else {
            // In view-only mode the label no longer toggles the checkbox and the checkbox ignores
            // taps; cm_place gets no listener at all.
            bind.tvCheck.setOnClickListener(null);
            bind.cxPortocol.setClickable(false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //提交至银行
            case R.id.bn_commit:
                toSubmit(true);
                break;
            //保存至本地
            case R.id.bn_previous_step:
                toSubmit(false);
                break;
            //选择省份是否报备
            case R.id.cm_place:
                // Passes true to initPlace only for the picked value "1"; the raw value is stored
                // as siteCertify either way.
                new CategoryView(context, ConstantUtil.MY_BANK_PLACE, new CategoryView.ClickOptionListener() {
                    @Override
                    public void getOption(String name, String value) {
                        ((QualificationMyBankActivity) context).initPlace("1".equals(value));
                        bind.getInfo().setSiteCertify(value);
                    }
                });
                break;
            //点击后checkbox选中
            case R.id.tv_check:
                bind.cxPortocol.toggle();
                break;
            //点击到协议
            case R.id.tv_portocol:
                // Each protocol field is copied from this activity's launch intent as a string
                // extra under the same key, so a missing extra is passed on as null.
                Intent intent = new Intent(context, PortocolActivity.class);
                intent.putExtra("ARG_NAME", activity.getIntent().getStringExtra("ARG_NAME"));
                intent.putExtra("ARG_CERTIFICATE_NUM", activity.getIntent().getStringExtra("ARG_CERTIFICATE_NUM"));
                intent.putExtra("ARG_PRINCIPAL_NAME", activity.getIntent().getStringExtra("ARG_PRINCIPAL_NAME"));
                intent.putExtra("ARG_ZHIFUBAO", activity.getIntent().getStringExtra("ARG_ZHIFUBAO"));
                intent.putExtra("ARG_WECHAT", activity.getIntent().getStringExtra("ARG_WECHAT"));
                intent.putExtra("ARG_ACCOUNT_NUM", activity.getIntent().getStringExtra("ARG_ACCOUNT_NUM"));
                intent.putExtra("ARG_USERNAME", activity.getIntent().getStringExtra("ARG_USERNAME"));
                intent.putExtra("ARG_OPENING_BANK", activity.getIntent().getStringExtra("ARG_OPENING_BANK"));
                intent.putExtra("ARG_ADDRESS", activity.getIntent().getStringExtra("ARG_ADDRESS"));
                intent.putExtra("ARG_PHONE_NUM", activity.getIntent().getStringExtra("ARG_PHONE_NUM"));
                context.startActivity(intent);
                break;
            //点击到短信框
            case R.id.tv_sms:
                // The dialog accepts digits only and, on OK, copies the entered text into tvSms.
                DialogEditYourself dialogEditYourself = new DialogEditYourself((Activity) context) {
                    @Override
                    public boolean writeOkButtonYouselfSuccess(EditText et) {
                        bind.tvSms.setText(et.getText().toString());
                        return true;
                    }

                    @Override
                    public void editStyleYouself(EditText edit) {
                        edit.setInputType(InputType.TYPE_CLASS_NUMBER);
                    }

                    @Override
                    public int countSizeYouself() {
                        return 8;
                    }
                };
                dialogEditYourself.showTextDialog("请输入短信验证码");
                dialogEditYourself.setInputShow();
                break;
            case R.id.tv_sms_get:
                activity.getSms();
                break;
        }
    }

    /**
     * true submits to the bank and false saves locally. In view-only mode submit does nothing and
     * save closes the screen. In commit mode the photo fields are rebuilt first, so
     * activity.submit sees the current map contents.
     */
    public void toSubmit(boolean saveOrSubmit) {
        if (commit) {
            updatePhotoMsg();
            activity.submit(saveOrSubmit);
        } else {
            if (!saveOrSubmit) {
                activity.finish();
            }
        }
    }

    /**
     * Clears the eleven photo fields, then rebuilds each from its static map in the activity. The
     * pairing is fixed: identification one and two go to cert photos A and B; then license,
     * organization (prgPhoto), license open (industry license), store (shopPhoto), other, indoor
     * (store view), indoor cashier, group photo (personal) and agreement. An empty map yields an
     * empty string rather than null.
     */
    public void updatePhotoMsg() {
        bind.getInfo().setCertPhotoA(null);
        bind.getInfo().setCertPhotoB(null);
        bind.getInfo().setIndustryLicensePhoto(null);
        bind.getInfo().setLicensePhoto(null);
        bind.getInfo().setOtherPhoto(null);
        bind.getInfo().setPrgPhoto(null);
        bind.getInfo().setShopPhoto(null);
        bind.getInfo().setStoreViewPhoto(null);
        bind.getInfo().setStoreCashierPhoto(null);
        bind.getInfo().setPersonalPhoto(null);
        bind.getInfo().setMerchantAgreementPhoto(null);

        HashMap<String, String> hashMapIdentificationOne = QualificationMyBankActivity.hashMapIdentificationOne;
        HashMap<String, String> hashMapIdentificationTwo = QualificationMyBankActivity.hashMapIdentificationTwo;
        HashMap<String, String> hashMapLicense = QualificationMyBankActivity.hashMapLicense;
        HashMap<String, String> hashMapOrganization = QualificationMyBankActivity.hashMapOrganization;
        HashMap<String, String> hashMapLicenseOpen = QualificationMyBankActivity.hashMapLicenseOpen;
        HashMap<String, String> hashMapStore = QualificationMyBankActivity.hashMapStore;
        HashMap<String, String> hashMapOther = QualificationMyBankActivity.hashMapOther;
        HashMap<String, String> hashMapIndoor = QualificationMyBankActivity.hashMapIndoor;
        HashMap<String, String> hashMapIndoorCashier = QualificationMyBankActivity.hashMapIndoorCashier;
        HashMap<String, String> hashMapGroupPhoto = QualificationMyBankActivity.hashMapGroupPhoto;
        HashMap<String, String> hashMapAgreement = QualificationMyBankActivity.hashMapAgreement;
        Iterator<String> iteratorIdentificationOne = hashMapIdentificationOne.keySet().iterator();
        Iterator<String> iteratorIdentificationTwo = hashMapIdentificationTwo.keySet().iterator();
        Iterator<String> iteratorLicense = hashMapLicense.keySet().iterator();
        Iterator<String> iteratorOrganization = hashMapOrganization.keySet().iterator();
        Iterator<String> iteratorLicenseOpen = hashMapLicenseOpen.keySet().iterator();
        Iterator<String> iteratorStore = hashMapStore.keySet().iterator();
        Iterator<String> iteratorOther = hashMapOther.keySet().iterator();
        Iterator<String> iteratorIndoor = hashMapIndoor.keySet().iterator();
        Iterator<String> iteratorIndoorCashier = hashMapIndoorCashier.keySet().iterator();
        Iterator<String> iteratorGroupPhoto = hashMapGroupPhoto.keySet().iterator();
        Iterator<String> iteratorAgreement = hashMapAgreement.keySet().iterator();

        String url = setInfo(iteratorIdentificationOne, hashMapIdentificationOne, "");
        bind.getInfo().setCertPhotoA(url);
        String url1 = setInfo(iteratorIdentificationTwo, hashMapIdentificationTwo, "");
        bind.getInfo().setCertPhotoB(url1);
        String url2 = setInfo(iteratorLicense, hashMapLicense, "");
        bind.getInfo().setLicensePhoto(url2);
        String url3 = setInfo(iteratorOrganization, hashMapOrganization, "");
        bind.getInfo().setPrgPhoto(url3);
        String url4 = setInfo(iteratorLicenseOpen, hashMapLicenseOpen, "");
        bind.getInfo().setIndustryLicensePhoto(url4);
        String url5 = setInfo(iteratorStore, hashMapStore, "");
        bind.getInfo().setShopPhoto(url5);
        String url6 = setInfo(iteratorOther, hashMapOther, "");
        bind.getInfo().setOtherPhoto(url6);
        String url7 = setInfo(iteratorIndoor, hashMapIndoor, "");
        bind.getInfo().setStoreViewPhoto(url7);
        String url8 = setInfo(iteratorIndoorCashier, hashMapIndoorCashier, "");
        bind.getInfo().setStoreCashierPhoto(url8);
        String url9 = setInfo(iteratorGroupPhoto, hashMapGroupPhoto, "");
        bind.getInfo().setPersonalPhoto(url9);
        String url10 = setInfo(iteratorAgreement, hashMapAgreement, "");
        bind.getInfo().setMerchantAgreementPhoto(url10);
    }

    /**
     * Joins the map values in the key iterator's order, which for a HashMap is not insertion
     * order. Starting from "", the first value is taken as is and each later one is appended after
     * a comma. For example, keys mapping to "a.jpg" and "b.jpg" give "a.jpg,b.jpg". With no keys,
     * the starting url is returned unchanged.
     */
    private String setInfo(Iterator iterator, HashMap<String, String> hashMap, String url) {
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            String value = hashMap.get(key);
            if (url == "") {
                url = value;
            } else {
                url = url + ","+ value;
            }
        }
        return url;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        refreshBtnBg(isChecked);
    }

    //刷新按钮皮肤
    private void refreshBtnBg(boolean isChecked) {
        if (isChecked) {
            //改变提交按钮的背景图片和文字颜色
            bind.bnCommit.setTextColor(ContextCompat.getColor(context, R.color.whiteColor));
            bind.bnCommit.setBackground(ContextCompat.getDrawable(context, R.drawable.common_button_selector));
            bind.bnCommit.setClickable(true);
        } else {
            //改变提交按钮的背景图片和文字颜色
            bind.bnCommit.setTextColor(ContextCompat.getColor(context, R.color.buttonGrey));
            bind.bnCommit.setBackground(ContextCompat.getDrawable(context, R.drawable.common_grey_button));
            bind.bnCommit.setClickable(false);
        }
    }
}
