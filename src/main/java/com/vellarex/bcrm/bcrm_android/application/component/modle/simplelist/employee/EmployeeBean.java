/*
 * Serializable pair of a store user's name and id, used as the element type of EmployeeListBean's
 * list.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.simplelist.employee;

import java.io.Serializable;

public class EmployeeBean implements Serializable {

    private String storeUserName;
    /**
     * Boxed, so an unset id stays null instead of 0.
     */
    private Integer storeUserId;

    public String getStoreUserName() {
        return storeUserName;
    }

    public void setStoreUserName(String storeUserName) {
        this.storeUserName = storeUserName;
    }

    public Integer getStoreUserId() {
        return storeUserId;
    }

    public void setStoreUserId(Integer storeUserId) {
        this.storeUserId = storeUserId;
    }
}
