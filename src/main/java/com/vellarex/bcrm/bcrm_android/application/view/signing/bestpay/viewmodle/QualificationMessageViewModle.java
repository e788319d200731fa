/*
 * Runs a qualification-photo screen: it lets the user open and close three sections and decides
 * what happens when the commit button is pressed. It copies photo references from static maps on
 * QualificationMessageActivity into the binding's info object, joining each map's values with
 * commas. In fill-in mode (commit true) it checks the required photo fields. It then posts an
 * EventBus message with code 10000, asks for confirmation first when isGeTi is set, or shows a
 * toast; unchecked calls post 10001. In view mode it opens AccountOpeningActivity or finishes the
 * activity. The binding must already have an info object before toNextStep runs.
 */
package com.vellarex.bcrm.bcrm_android.application.view.signing.bestpay.viewmodle;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.eventbus.EventMsg;
import com.vellarex.bcrm.bcrm_android.application.view.signing.SigningService;
import com.vellarex.bcrm.bcrm_android.application.view.signing.bestpay.page.AccountOpeningActivity;
import com.vellarex.bcrm.bcrm_android.application.view.signing.bestpay.page.QualificationMessageActivity;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.dialogedit.MyAlertDialog;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityQualificationMessageBinding;
import com.vellarex.bcrm.bcrm_android.databinding.DialogSubmitBinding;

import java.util.HashMap;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

public class QualificationMessageViewModle implements View.OnClickListener {

    /**
     * Used for resources, the dialog and starting activities, and cast to
     * QualificationMessageActivity when finishing, so it must be that activity.
     */
    private Context context;
    /**
     * Down and right triangle icons, loaded once in initClick and shown beside a section title
     * when it is open or closed.
     */
    private Drawable drawableD;
    private Drawable drawableR;
    private ActivityQualificationMessageBinding bind;
    private SigningService service;
    /**
     * Chooses the fill-in branch (true) or the view branch (false) in toNextStep.
     */
    private boolean commit;
    /**
     * When true, five photos are required and a confirmation dialog comes before the event. When
     * false, six photos are required and the event is posted at once.
     */
    private boolean isGeTi;
    private int merchantId;

    public QualificationMessageViewModle(Context context, ActivityQualificationMessageBinding bind,
                                         SigningService service, boolean commit, int merchantId, boolean isGeTi) {
        this.context = context;
        this.bind = bind;
        this.service = service;
        this.commit = commit;
        this.merchantId = merchantId;
        this.isGeTi = isGeTi;
        // Listeners and icons are set up here, so the binding's views must exist before this class
        // is built.
        initClick();
    }

    private void initClick() {
        bind.bnCommit.setOnClickListener(this);
        bind.twIdentification.setOnClickListener(this);
        bind.twLicense.setOnClickListener(this);
        bind.twStore.setOnClickListener(this);
        drawableR = ContextCompat.getDrawable(context, R.mipmap.icon_triangle_right);
        drawableD = ContextCompat.getDrawable(context, R.mipmap.icon_triangle_down);
    }

    @Override
    public void onClick(View view) {
        // Each title click flips its own content section. A section that is VISIBLE becomes GONE
        // with the right icon; any other state becomes VISIBLE with the down icon.
        switch (view.getId()) {
            case R.id.bn_commit:
                toNextStep(true);
                break;
            case R.id.tw_identification:
                if (bind.ltIdentification.getVisibility() == View.VISIBLE) {
                    bind.ltIdentification.setVisibility(View.GONE);
                    setLinearLayoutOb(drawableR, bind.twIdentification);
                } else {
                    bind.ltIdentification.setVisibility(View.VISIBLE);
                    setLinearLayoutOb(drawableD, bind.twIdentification);
                }
                break;
            case R.id.tw_license:
                if (bind.ltLicense.getVisibility() == View.VISIBLE) {
                    bind.ltLicense.setVisibility(View.GONE);
                    setLinearLayoutOb(drawableR, bind.twLicense);
                } else {
                    bind.ltLicense.setVisibility(View.VISIBLE);
                    setLinearLayoutOb(drawableD, bind.twLicense);
                }
                break;
            case R.id.tw_store:
                if (bind.ltStore.getVisibility() == View.VISIBLE) {
                    bind.ltStore.setVisibility(View.GONE);
                    setLinearLayoutOb(drawableR, bind.twStore);
                } else {
                    bind.ltStore.setVisibility(View.VISIBLE);
                    setLinearLayoutOb(drawableD, bind.twStore);
                }
                break;
        }
    }

    /**
     * 个体户提交时 弹出确认dialog
     */
    private void showMyDialog() {
        // Inflates the confirm layout and binds it. The left view only closes the dialog, and the
        // right view closes it and posts 10000, the same code the non-isGeTi path posts without
        // asking.
        View view = View.inflate(context, R.layout.dialog_submit, null);
        final MyAlertDialog dialog = new MyAlertDialog(context, view, false);
        final DialogSubmitBinding binding = DataBindingUtil.bind(view);
        binding.leftTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.closeDialog();
            }
        });
        binding.rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.closeDialog();
                postEvent(10000);
            }
        });
    }

    /**
     * @param needCheck 是否进行检查
     */
    public void toNextStep(boolean needCheck) {
        // The photo fields are rebuilt from the static maps first, so the checks below see the
        // current map contents rather than stale values.
        if (commit) { // 填写信息
            updatePhotoMsg();
            // The non-isGeTi rule needs all six fields, including the checkstand photo. Special
            // industry info is filled in but never checked in either rule.
            if (!isGeTi && needCheck &&
                    !TextUtils.isEmpty(bind.getInfo().getDocumentPhotoPositive()) &&
                    !TextUtils.isEmpty(bind.getInfo().getDocumentPhotoNegative()) &&
                    !TextUtils.isEmpty(bind.getInfo().getBusinessLicensePhoto()) &&
                    !TextUtils.isEmpty(bind.getInfo().getDoorPhoto()) &&
                    !TextUtils.isEmpty(bind.getInfo().getInteriorPhoto()) &&
                    !TextUtils.isEmpty(bind.getInfo().getCheckstandPhoto())
            ) {
                postEvent(10000);
            } else if (isGeTi && needCheck &&
                    !TextUtils.isEmpty(bind.getInfo().getDocumentPhotoPositive()) &&
                    !TextUtils.isEmpty(bind.getInfo().getDocumentPhotoNegative()) &&
                    !TextUtils.isEmpty(bind.getInfo().getBusinessLicensePhoto()) &&
                    !TextUtils.isEmpty(bind.getInfo().getDoorPhoto()) &&
                    !TextUtils.isEmpty(bind.getInfo().getInteriorPhoto())
            ) {
                showMyDialog();
            } else if (needCheck) {
                ToastUtils.showMessageCenter(context, context.getString(R.string.qingtianxiewan));
            } else if (!needCheck) {
                postEvent(10001);
            }
        } else { // 查看信息
            // In view mode, the non-isGeTi case opens AccountOpeningActivity and passes merchantId
            // and the current commit flag as extras. The isGeTi case with checking does nothing.
            // Every call without checking finishes the activity.
            if (!isGeTi && needCheck) { //企业
                Intent intent = new Intent(context, AccountOpeningActivity.class);
                intent.putExtra("merchantId", merchantId);
                intent.putExtra("commit", commit);
                context.startActivity(intent);
            } else if (isGeTi && needCheck) {
            } else {
                ((QualificationMessageActivity) context).finish();
            }
        }
    }

    // 发送消息
    private void postEvent(int event) {
        // The tag and source strings are fixed; only the event code tells listeners which outcome
        // happened.
        EventBus.getDefault().post(new EventMsg("QUALIFICATION_MESSAGE", event, "QUALIFICATION_MESSAGE_VIEW_MODLE"));
    }

    private void setLinearLayoutOb(Drawable drawableD, TextView tw) {
        // setCompoundDrawablePadding takes pixels, so the 30 gap is not scaled by screen density.
        tw.setCompoundDrawablePadding(30);
        // The icon goes on the left, and the other three compound drawables are cleared because
        // they are passed as null.
        tw.setCompoundDrawablesWithIntrinsicBounds(drawableD, null, null, null);
    }

    // 初始化图片数据
    public void updatePhotoMsg() {
        // All seven fields are cleared, then each is set from its own map: identification one and
        // two, license one and two, then store one, two and three.
        bind.getInfo().setDocumentPhotoPositive(null);
        bind.getInfo().setDocumentPhotoNegative(null);
        bind.getInfo().setBusinessLicensePhoto(null);
        bind.getInfo().setSpecialIndustryInfo(null);
        bind.getInfo().setDoorPhoto(null);
        bind.getInfo().setInteriorPhoto(null);
        bind.getInfo().setCheckstandPhoto(null);
        Iterator hashMap1 = QualificationMessageActivity.hashMapIdentificationOne.keySet().iterator();
        Iterator hashMap2 = QualificationMessageActivity.hashMapIdentificationTwo.keySet().iterator();
        Iterator hashMap3 = QualificationMessageActivity.hashMapLicenseOne.keySet().iterator();
        Iterator hashMap4 = QualificationMessageActivity.hashMapLicenseTwo.keySet().iterator();
        Iterator hashMap5 = QualificationMessageActivity.hashMapStoreOne.keySet().iterator();
        Iterator hashMap6 = QualificationMessageActivity.hashMapStoreTwo.keySet().iterator();
        Iterator hashMap7 = QualificationMessageActivity.hashMapStoreThr.keySet().iterator();
        String s = setInfo(hashMap1, QualificationMessageActivity.hashMapIdentificationOne, "");
        bind.getInfo().setDocumentPhotoPositive(s);
        String s1 = setInfo(hashMap2, QualificationMessageActivity.hashMapIdentificationTwo, "");
        bind.getInfo().setDocumentPhotoNegative(s1);
        String s2 = setInfo(hashMap3, QualificationMessageActivity.hashMapLicenseOne, "");
        bind.getInfo().setBusinessLicensePhoto(s2);
        String s3 = setInfo(hashMap4, QualificationMessageActivity.hashMapLicenseTwo, "");
        bind.getInfo().setSpecialIndustryInfo(s3);
        String s4 = setInfo(hashMap5, QualificationMessageActivity.hashMapStoreOne, "");
        bind.getInfo().setDoorPhoto(s4);
        String s5 = setInfo(hashMap6, QualificationMessageActivity.hashMapStoreTwo, "");
        bind.getInfo().setInteriorPhoto(s5);
        String s6 = setInfo(hashMap7, QualificationMessageActivity.hashMapStoreThr, "");
        bind.getInfo().setCheckstandPhoto(s6);
    }

    /**
     * Joins the map's values in key-iteration order, starting from the given str. For a map
     * {a→"x.jpg", b→"y.jpg"} and "", the first value replaces the empty string and the second is
     * appended, giving "x.jpg,y.jpg" (or the reverse, since HashMap order is not fixed). An empty
     * map returns str unchanged.
     */
    private String setInfo(Iterator hashMap, HashMap<String, String> hashMap1, String str) {
        while (hashMap.hasNext()) {
            String value = hashMap1.get((String) hashMap.next());
            // The check relies on str still being the same "" literal passed in. After the first
            // value is stored, every later value is appended after a comma.
            if (str == "") {
                str = value;
            } else {
                str += ("," + value);
            }
        }
        return str;
    }
}
