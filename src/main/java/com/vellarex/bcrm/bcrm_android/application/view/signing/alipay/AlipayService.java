/*
 * Builds role-specific server endpoints for reading and submitting a merchant's Alipay signing and
 * sends them through DataLoader with the stored token. The token and role code are read once in
 * the constructor, so later changes to the stored login are not seen by an existing instance.
 */
package com.vellarex.bcrm.bcrm_android.application.view.signing.alipay;

import android.content.Context;
import android.content.SharedPreferences;

import com.vellarex.bcrm.bcrm_android.application.component.global.DataLoader;
import com.vellarex.bcrm.bcrm_android.application.component.modle.Response;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.alipaysign.SignAlipayBean;
import com.vellarex.bcrm.bcrm_android.base.utils.MyInfoUtils;

public class AlipayService {

    // 服务器地址
    private String url_base = "http://crm-server.example";

    private Context context;

    private SharedPreferences myInfoSharedPreferences;
    private String token;
    // 角色
    private String roleCode;

    public AlipayService(Context context) {
        this.context = context;
        myInfoSharedPreferences = MyInfoUtils.getInstance(context).getMySharedPreferences();
        token = myInfoSharedPreferences.getString("token", null);
        // Defaults to 0001 when no role is stored, a role that neither method handles.
        roleCode = myInfoSharedPreferences.getString("userInfo.roleCode", "0001");
    }

    /**
     * 获取支付宝签约信息
     */
    public Response getAlipayInfo(int merchantId, String json) {
        // 签约信息查看 agent
        String url = "";
        // Roles 0003 and 0005 use the agent endpoint, 0004 and 0006 the sub-agent one; other roles
        // get null and no request is sent. The merchant id goes in the path as well as in the
        // JSON.
        if ("0003".equals(roleCode) || "0005".equals(roleCode)) {
            url = url_base + "/app/alipay-apply/signed-info-agent-its/" + merchantId;
            // 区域经理 子经理 签约信息查看 sub_agent
        } else if ("0004".equals(roleCode) || "0006".equals(roleCode)) {
            url = url_base + "/app/alipay-apply/signed-info-sub-agent-its/" + merchantId;
        } else {
            return null;
        }
        return DataLoader.getInstance().getDataBean2(url, SignAlipayBean.class, json, token);
    }

    /**
     * 签约申请提交
     */
    public Response submitAlipayInfo(String json) {
        // 支付宝签约申请提交 agent
        String url = "";
        // Same role split as getAlipayInfo, but here the merchant is identified only by the JSON
        // body.
        if ("0003".equals(roleCode) || "0005".equals(roleCode)) {
            url = url_base + "/app/alipay-apply/submit";
            // 区域经理 子经理 支付宝签约申请提交 sub_agent
        } else if ("0004".equals(roleCode) || "0006".equals(roleCode)) {
            url = url_base + "/app/alipay-apply/manager-submit";
        } else {
            return null;
        }
        return DataLoader.getInstance().getDataBean2(url, SignAlipayBean.class, json, token);
    }
}
