/*
 * Bundles a user profile, a permission code list, extension-application data and count info into
 * one object so the four can be passed around together. The constructor fills all four at once,
 * and each setter later replaces one field on its own. Every value is stored by reference with no
 * copy or null check, so a list passed in stays shared with the caller, and changes made through
 * either side are seen by both.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.main;

import com.vellarex.bcrm.bcrm_android.application.component.modle.extend.ExtendApplicationBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.permission.PermissionCode;
import com.vellarex.bcrm.bcrm_android.application.component.modle.user.CountInfo;
import com.vellarex.bcrm.bcrm_android.application.component.modle.user.UserInfo;

import java.util.List;

public class MainCombineBean {
    private UserInfo userInfo;
    /**
     * Kept as the caller's list instance; getPermissionCodes returns that same instance.
     */
    private List<PermissionCode> permissionCodes;
    private ExtendApplicationBean extendApplicationBean;
    private CountInfo countInfo;

    public MainCombineBean(UserInfo userInfo, List<PermissionCode> permissionCodes, ExtendApplicationBean extendApplicationBean, CountInfo countInfo) {
        this.userInfo = userInfo;
        this.permissionCodes = permissionCodes;
        this.extendApplicationBean = extendApplicationBean;
        this.countInfo = countInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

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

    public CountInfo getCountInfo() {
        return countInfo;
    }

    public void setCountInfo(CountInfo countInfo) {
        this.countInfo = countInfo;
    }
}
