/*
 * Maps four-digit role codes to path segments, display labels and registration path segments
 * through exact string matches, returning an empty string for anything unmatched.
 */
package com.vellarex.bcrm.bcrm_android.role;

public class Role {

    /**
     * Codes 0001 through 0006 each map to one segment, e.g. "0003" gives "agent-its"; null or any
     * other code gives an empty string.
     */
    public static String getPathFromRole(String role) {
        if ("0001".equals(role)) {
            return "all";
        }
        if ("0002".equals(role)) {
            return "self";
        }
        if ("0003".equals(role)) {
            return "agent-its";
        }
        if ("0004".equals(role)) {
            return "agent-self";
        }
        if ("0005".equals(role)) {
            return "sub-agent-its";
        }
        if ("0006".equals(role)) {
            return "sub-agent-self";
        }
        return "";
    }

    /**
     * Covers the same six codes as getPathFromRole, returning the Chinese label shown for each;
     * unknown or null codes give an empty string.
     */
    public static String getRoleName(String role) {
        if ("0001".equals(role)) {
            return "服务商高级";
        }
        if ("0002".equals(role)) {
            return "服务商普通";
        }
        if ("0003".equals(role)) {
            return "运营商高级";
        }
        if ("0004".equals(role)) {
            return "运营商普通";
        }
        if ("0005".equals(role)) {
            return "渠道商高级";
        }
        if ("0006".equals(role)) {
            return "渠道商普通";
        }
        return "";
    }


    /**
     * Only 0003 and 0004 have a register path, "list" and "list-self"; every other role, including
     * 0001, yields an empty string.
     */
    public static String getRegisterPathFromRole(String role) {
        if ("0003".equals(role)) {
            return "list";
        }
        if ("0004".equals(role)) {
            return "list-self";
        }
        return "";
    }
}
