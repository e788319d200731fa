/*
 * Serializable holder for a list of EmployeeBean; the getter returns the stored list itself, and
 * an unset list is null.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.simplelist.employee;

import java.io.Serializable;
import java.util.List;

public class EmployeeListBean implements Serializable {

    private List<EmployeeBean> storeUserList;

    public List<EmployeeBean> getStoreUserList() {
        return storeUserList;
    }

    public void setStoreUserList(List<EmployeeBean> storeUserList) {
        this.storeUserList = storeUserList;
    }
}
