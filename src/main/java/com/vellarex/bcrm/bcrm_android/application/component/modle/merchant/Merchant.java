/*
 * Merchant record, parsed by Gson, passed between screens as Serializable and bound to list rows
 * through data binding. Only categoryText has a setter, and only that setter notifies the binding.
 * Every other value stays as it was at bind time unless the whole object is bound again.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.merchant;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

/**
 * 商户。name 是商户名，companyName 是所属运营商，category 是 "一级,二级,三级" 的类别 value，
 * categoryText 是查出来的类别名，由页面写入；status 0 为启用。province、city 是省市代码
 * （PickView.str），clerk 是所属业务员，account 是商户的登录账号。Serializable：修改页从 Intent 拿到它。
 */
public class Merchant extends BaseObservable implements Serializable {
    /**
     * Button texts the list row shows for status 0 and for any other status.
     */
    public String qiyong = "启用";
    /**
     * Public fields read straight from the layout; they are not transient, so serialization and
     * Gson copy them along with the data.
     */
    public String weiqiyong = "未启用";

    private int id;
    private String name;
    private String companyName;
    /**
     * A boxed Integer, so it is null when the server omits it, unlike the int fields, which
     * default to 0.
     */
    private Integer status;
    private String category;
    private String categoryText;
    private String contact;
    private String mobilePhone;
    private String email;
    private String address;
    /**
     * Ints, so a missing province or city reads as 0.
     */
    private int province;
    private int city;
    private String clerk;
    private String account;
    private String createTime;

    public int getId() {
        return id;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getCompanyName() {
        return companyName;
    }

    @Bindable
    public Integer getStatus() {
        return status;
    }

    public String getCategory() {
        return category;
    }

    @Bindable
    public String getCategoryText() {
        return categoryText;
    }

    /**
     * The server does not send categoryText, so it must be set after parsing; the notification
     * makes a row that is already bound redraw with the name.
     */
    public void setCategoryText(String categoryText) {
        this.categoryText = categoryText;
        // generated binding id of "categoryText"
        this.notifyPropertyChanged(29);
    }

    public String getContact() {
        return contact;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public int getProvince() {
        return province;
    }

    public int getCity() {
        return city;
    }

    public String getClerk() {
        return clerk;
    }

    public String getAccount() {
        return account;
    }

    public String getCreateTime() {
        return createTime;
    }
}
