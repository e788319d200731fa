/*
 * Wraps a status string and a remark and turns the status into display text and an icon. Four
 * status values are recognized; anything else, or null, yields "". getDrawable builds on
 * getTextDescribe, so a status added to the text methods changes the icon only if getTextDescribe
 * also knows it.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.signing.bestpay;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.global.MyApplication;

public class CheckPhoneBean {
    private String status;
    private String systemOutRemark;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSystemOutRemark() {
        return systemOutRemark;
    }

    public void setSystemOutRemark(String systemOutRemark) {
        this.systemOutRemark = systemOutRemark;
    }

    /**
     * Matching is exact and case-sensitive, so "enable" falls to the default and returns "".
     */
    public String getTextDescribe() {
        if (status == null) {
            return "";
        }
        switch (status) {
            case "ENABLE":
                return "可用";
            case "AUDITING":
                return "资质审核中";
            case "AUDITED_FAIL":
                return "资质审核失败";
            case "AUDITED_SUCCESS":
                return "资质审核成功";
            default:
                return "";
        }
    }

    /**
     * Same four cases as getTextDescribe, but reads string resources through the application
     * context, so MyApplication's context must be available when called.
     */
    public String getTextDescribeLocal() {
        if (status == null) {
            return "";
        }
        switch (status) {
            case "ENABLE":
                return MyApplication.getContext().getString(R.string.gaishanghuyi);
            case "AUDITING":
                return MyApplication.getContext().getString(R.string.gaishanghuzizhi);
            case "AUDITED_FAIL":
                //                        审核失败
                return MyApplication.getContext().getString(R.string.qinggenjubo);
            case "AUDITED_SUCCESS":
                //                        审核成功
                return MyApplication.getContext().getString(R.string.zhifuchanpinqian);
            default:
                return "";
        }
    }

    /**
     * Chooses by whether getTextDescribe is empty: a null or unrecognized status gives
     * icon_keqianyue, any of the four known statuses gives icon_bukeqianyue.
     */
    public Drawable getDrawable() {
        String string = getTextDescribe();
        if (TextUtils.isEmpty(string)) {
            Drawable drawable = ContextCompat.getDrawable(MyApplication.getContext(), R.mipmap.icon_keqianyue);
            // Gives the drawable bounds of its minimum size, since a Drawable starts with empty
            // bounds; the icon returned below is not given bounds here.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            return drawable;
        }
        return ContextCompat.getDrawable(MyApplication.getContext(), R.mipmap.icon_bukeqianyue);
    }
}
