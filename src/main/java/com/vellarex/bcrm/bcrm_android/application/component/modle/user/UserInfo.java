/*
 * Holds the logged-in user's profile as read from JSON. There are only getters, so its values
 * change only when a new JSON is read.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.user;

/**
 * 登录用户的信息。登录后以 JSON 存在偏好 "userInfo" 里，roleCode（"0001"~"0006"）另存为
 * "userInfo.roleCode"，决定各个接口用哪个角色路径。agentName 是用户所属的运营方名称。
 */
public class UserInfo {
    private String name;
    private String agentName;
    private String roleCode;
    /**
     * sex and status are primitive int, so a value missing from the JSON reads as 0. That is the
     * value the getters' comments give as 男 and 启用.
     */
    private int sex;
    private int status;
    private String mobilePhone;
    private String email;
    private String createTime;

    public String getName() {
        return name;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getRoleCode() {
        return roleCode;
    }

    /**
     * 0 男，其他 女
     */
    public int getSex() {
        return sex;
    }

    /**
     * 0 启用，其他 注销
     */
    public int getStatus() {
        return status;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getEmail() {
        return email;
    }

    public String getCreateTime() {
        return createTime;
    }
}
