/*
 * One granted permission; getCode is a String, so compare it with equals, not ==.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.permission;

/**
 * 用户拥有的一个功能权限，code 与 ConstantUtil 里的权限码比较。
 */
public class PermissionCode {
    private String code;

    public String getCode() {
        return code;
    }
}
