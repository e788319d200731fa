/*
 * Wraps a list of permission codes in a protected data field that subclasses and same-package
 * classes can reach directly.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.permission;

import java.util.ArrayList;

public class ResponsePermission {
    protected ArrayList<PermissionCode> data;

    public ArrayList<PermissionCode> getData() {
        return data;
    }

    public void setData(ArrayList<PermissionCode> data) {
        this.data = data;
    }
}
