/*
 * Display row filled through setters with text that is already formatted; setColor turns a status
 * label into a color, so a row's label and its color come from the same string.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.merchant;

import android.content.Context;
import android.databinding.BaseObservable;
import android.support.v4.content.ContextCompat;

import com.vellarex.bcrm.bcrm_android.R;

/**
 * 列表/搜索结果的一行，值都已经是显示用的文字。绑定只监听整体变化，setter 不发通知，
 * 改完要重新 set 到绑定上。status 是公开字段，适配器直接读它。
 */
public class ShowList extends BaseObservable {
    private String id;
    private String companyName;
    private String levelText;
    private String date;
    public String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getLevelText() {
        return levelText;
    }

    public void setLevelText(String levelText) {
        this.levelText = levelText;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /*
     * 待审核,已签约,过期,未启用,启用,注销；其他（包括 null）为灰色
     * */
    public static int setColor(Context context, String status) {
        // Matching is on the exact label text, not a numeric code, so any other wording or a stray
        // space falls to grey.
        int color;

        // Constant-first equals sends a null status to the grey branch instead of throwing.
        if ("待审核".equals(status)) {
            color = R.color.buttonYellow;
        } else if ("已签约".equals(status)) {
            color = R.color.buttonGreen;
        } else if ("过期".equals(status)) {
            color = R.color.bottomNavigationCheckColor;
        } else if ("注销".equals(status)) {
            color = R.color.buttonRed;
        } else if ("未启用".equals(status)) {
            color = R.color.buttonGrey;
        } else if ("启用".equals(status)) {
            // 启用 shares green with 已签约, and 未启用 shares grey with unknown labels, so the color
            // alone cannot tell those pairs apart.
            color = R.color.buttonGreen;
        } else {
            color = R.color.buttonGrey;
        }

        // The branches choose only a resource id; this call resolves it to an ARGB int for the
        // context, e.g. 注销 gives the value of R.color.buttonRed.
        return ContextCompat.getColor(context, color);
    }
}
