/*
 * Handles the submit and leave actions of the Lakala qualification page. It copies the photo URLs
 * held in the page's static maps into the bound LklSigingMessage, checks the required photos, and
 * reports the outcome over EventBus instead of calling the page. toSubmit is the single entry
 * point for both the button and back navigation. updatePhotoMsg must run before isComplete,
 * because the check reads the fields it writes. The context passed in must be a
 * QualificationMessageLklActivity, since finishing the page and reading the certificate type both
 * cast it.
 */
package com.vellarex.bcrm.bcrm_android.application.view.signing.lakala.viewmodle;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.eventbus.EventMsg;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.lkl.LklSigingMessage;
import com.vellarex.bcrm.bcrm_android.application.view.signing.SigningService;
import com.vellarex.bcrm.bcrm_android.application.view.signing.lakala.page.QualificationMessageLklActivity;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityQualificationMessageLklBinding;

import java.util.HashMap;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

/**
 * 拉卡拉资质信息页：提交按钮交给 toSubmit(true)，返回（箭头、返回键、上一步）由页面调 toSubmit(false)。
 * 可编辑时先把各照片位的 url 写回 info，再发事件 10000（检查通过，提交）或 10001（保存后离开），
 * 页面收到后提交；只读时返回直接关闭页面。
 */
public class QualificationMessageLklViewModle implements View.OnClickListener {

    private Context context;
    private ActivityQualificationMessageLklBinding bind;
    /**
     * True when the page is editable. When false, the button does nothing and back navigation only
     * finishes the page.
     */
    private boolean commit;

    public QualificationMessageLklViewModle(Context context, ActivityQualificationMessageLklBinding bind,
                                            SigningService service, boolean commit, int merchantId) {
        this.context = context;
        this.bind = bind;
        this.commit = commit;
        bind.bnCommit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bn_commit) {
            toSubmit(true);
        }
    }

    /**
     * @param needCheck true 为提交审核（先检查必传照片），false 为离开本页
     */
    public void toSubmit(boolean needCheck) {
        if (commit) { // 填写信息
            // info 在资料请求回来前还是空的，这时既没有可提交的内容也不用保存
            if (bind.getInfo() == null) {
                if (!needCheck) {
                    ((QualificationMessageLklActivity) context).finish();
                }
                return;
            }
            // Syncs the fields first, so both the completeness check and the saved data see the
            // current photo slots. A removed photo's field becomes an empty string.
            updatePhotoMsg();
            if (needCheck) {
                if (isComplete()) {
                    postEvent(10000);
                } else {
                    // Incomplete input posts no event, so the page stays open and shows the toast.
                    ToastUtils.showMessageCenter(context, context.getString(R.string.qingtianxiewan));
                }
            } else {
                // Leaving saves without the completeness check, so a partly filled form is still
                // kept.
                postEvent(10001);
            }
        } else if (!needCheck) { // 查看信息
            ((QualificationMessageLklActivity) context).finish();
        }
    }

    /**
     * 必传：身份证两面（证件类型 1）或护照、银行卡、营业执照（自然人没有）、门头、店内、收银台照；
     * 手持身份证照和协议照片可不传。
     */
    private boolean isComplete() {
        LklSigingMessage info = bind.getInfo();
        // Reads the certificate type from the hosting activity. Any value other than 1 requires
        // the passport photo instead of both ID card sides.
        boolean idOk = ((QualificationMessageLklActivity) context).type == 1
                ? !TextUtils.isEmpty(info.getImgIdCardFront()) && !TextUtils.isEmpty(info.getImgIdCardBehind())
                : !TextUtils.isEmpty(info.getImgPassport());
        // Merchant type 1 skips the licence, so an empty licence field still passes for that type.
        boolean licenceOk = info.getMerchantType() == 1 || !TextUtils.isEmpty(info.getImgBusinessLicence());
        return idOk && licenceOk
                && !TextUtils.isEmpty(info.getImgBankCard())
                && !TextUtils.isEmpty(info.getImgLintel())
                && !TextUtils.isEmpty(info.getImgStore())
                && !TextUtils.isEmpty(info.getImgCashier());
    }

    // 发送消息
    private void postEvent(int event) {
        // The event name and sender tag are fixed. Receivers tell submit from save only by the int
        // code.
        EventBus.getDefault().post(new EventMsg("QUALIFICATION_MESSAGE", event, "QUALIFICATION_MESSAGE_VIEW_MODLE"));
    }

    // 初始化图片数据：每个字段是对应照片位 url 的逗号串，空照片位为 ""
    public void updatePhotoMsg() {
        // All ten photo fields are overwritten on each call. A field whose map is empty becomes an
        // empty string rather than keeping the value loaded from the server. hashMapLicenseTwo
        // feeds the personal photo field.
        LklSigingMessage info = bind.getInfo();
        info.setImgIdCardFront(join(QualificationMessageLklActivity.hashMapIdentificationOne));
        info.setImgIdCardBehind(join(QualificationMessageLklActivity.hashMapIdentificationTwo));
        info.setImgPassport(join(QualificationMessageLklActivity.hashMapPassport));
        info.setImgBankCard(join(QualificationMessageLklActivity.hashMapBanckCard));
        info.setImgBusinessLicence(join(QualificationMessageLklActivity.hashMapLicenseOne));
        info.setImgPersonalPhoto(join(QualificationMessageLklActivity.hashMapLicenseTwo));
        info.setImgLintel(join(QualificationMessageLklActivity.hashMapStoreOne));
        info.setImgStore(join(QualificationMessageLklActivity.hashMapStoreTwo));
        info.setImgCashier(join(QualificationMessageLklActivity.hashMapStoreThr));
        info.setImgAgreement(join(QualificationMessageLklActivity.hashMapAgreement));
    }

    /**
     * Joins the map's values in HashMap key iteration order, not insertion order. For example,
     * values a and b give "a,b" or "b,a", one value gives itself, and an empty map gives an empty
     * string.
     */
    private String join(HashMap<String, String> hashMap) {
        String str = "";
        Iterator<String> iterator = hashMap.keySet().iterator();
        while (iterator.hasNext()) {
            String value = hashMap.get(iterator.next());
            // The empty check keeps the string from starting with a comma.
            str = str.isEmpty() ? value : str + "," + value;
        }
        return str;
    }
}
