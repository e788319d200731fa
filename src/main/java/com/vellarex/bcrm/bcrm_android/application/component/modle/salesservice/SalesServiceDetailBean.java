/*
 * Observable form model whose fields hold display text; pages fill it through the setters, bind it
 * to a layout and carry it in an Intent. BaseObservable itself is not Serializable, so its state,
 * listeners included, is not written, and the copy rebuilt from the Intent starts with none until
 * a layout binds it. With no serialVersionUID declared, the JVM derives one from the class shape.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.salesservice;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

/**
 * 销售员/客服的详情与编辑表单，值都已经是显示用的文字（性别、级别、状态是文案而不是数字）。
 * Serializable 是因为详情页把它放进 Intent（extra "salesDetail"）交给编辑页面。
 * 只有 setName 通知绑定；其他 setter 改完后页面会把整个 bean 重新 set 到绑定上。
 */
public class SalesServiceDetailBean extends BaseObservable implements Serializable {
    /**
     * Edit-mode flag written through setUpdate; as a plain field it travels with the bean when
     * serialized.
     */
    private boolean isUpdate;
    private int id;
    private String name;
    private String sex;
    private String email;
    private String mobilePhone;
    private String level;
    private String status;
    private String createTime;
    private String updateTime;
    /**
     * Nothing sets it, so the row bound to it stays empty.
     */
    private String wait;

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Bindable
    public String getName() {
        return name;
    }

    /**
     * Assigns the value before notifying, so listeners that read getName see the new value.
     */
    public void setName(String name) {
        this.name = name;
        // generated binding id of "name"
        this.notifyPropertyChanged(34);
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getWait() {
        return wait;
    }
}
