/*
 * Groups four separate results into one object so they can be passed around together: login data,
 * user info, permission codes and extended application data. The constructor takes all four, and
 * each one can later be replaced through its own setter. The permission code list is kept as the
 * same list object that was passed in.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.loginout;

import com.vellarex.bcrm.bcrm_android.application.component.modle.extend.ExtendApplicationBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.permission.PermissionCode;
import com.vellarex.bcrm.bcrm_android.application.component.modle.user.UserInfo;

import java.util.List;

/**
 * Describe:合并的对象
 */

public class CombineBean {
    private LoginBean loginBean;
    private UserInfo userInfo;
    private List<PermissionCode> permissionCodes;
    private ExtendApplicationBean extendApplicationBean;

    /**
     * Stores each argument as given. Nothing here checks for null, so any of the four may be null.
     */
    public CombineBean(LoginBean loginBean, UserInfo userInfo, List<PermissionCode> permissionCodes, ExtendApplicationBean extendApplicationBean) {
        this.loginBean = loginBean;
        this.userInfo = userInfo;
        this.permissionCodes = permissionCodes;
        this.extendApplicationBean = extendApplicationBean;
    }

    public LoginBean getLoginBean() {
        return loginBean;
    }

    public void setLoginBean(LoginBean loginBean) {
        this.loginBean = loginBean;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Returns the stored list itself, so any changes a caller makes to it also show up in this
     * object.
     */
    public List<PermissionCode> getPermissionCodes() {
        return permissionCodes;
    }

    public void setPermissionCodes(List<PermissionCode> permissionCodes) {
        this.permissionCodes = permissionCodes;
    }

    public ExtendApplicationBean getExtendApplicationBean() {
        return extendApplicationBean;
    }

    public void setExtendApplicationBean(ExtendApplicationBean extendApplicationBean) {
        this.extendApplicationBean = extendApplicationBean;
    }
}
