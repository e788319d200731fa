/*
 * Wraps the merchant HTTP endpoints. Each method picks a path from the role code read at
 * construction, appends it to a shared base, and sends the request through DataLoader with the
 * stored token. The role code chooses between list and detail variants, limits write-off and
 * enable to "0001", and limits create and update to "0003"–"0006". An unmatched role returns null
 * without sending a request, so callers must handle null. Token and role are final and read once,
 * so a new instance is needed after either changes in preferences.
 */
package com.vellarex.bcrm.bcrm_android.merchant;

import android.content.Context;
import android.content.SharedPreferences;

import com.vellarex.bcrm.bcrm_android.application.component.global.DataLoader;
import com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.ResponseMerchant;
import com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.ResponseMerchantList;
import com.vellarex.bcrm.bcrm_android.application.component.modle.response.Response;
import com.vellarex.bcrm.bcrm_android.base.utils.MyInfoUtils;
import com.google.gson.Gson;

import java.util.HashMap;

public class MerchantServices {
    private Context context;
    private String url_base = "http://merchant-api.example";
    private SharedPreferences myInfoSharedPreferences;
    /**
     * Read once and passed unchanged to every request; it is null when no token is stored.
     */
    private final String token;
    private final String roleCode;

    public MerchantServices(Context context) {
        this.context = context;
        myInfoSharedPreferences = MyInfoUtils.getInstance(context).getMySharedPreferences();
        token = myInfoSharedPreferences.getString("token", null);
        // A missing role key defaults to "0001", which selects the "-all" endpoints below.
        roleCode = myInfoSharedPreferences.getString("userInfo.roleCode", "0001");
    }


    /**
     * 按照角色查询商户列表
     *
     * @param params 参数包
     * @return 返回商户列表信息
     */
    public ResponseMerchantList getMerchantList(HashMap<String, String> params) {
        // For example, roleCode "0004" selects list-agent-self; any unlisted code returns null and
        // nothing is sent.
        String url;
        if ("0001".equals(roleCode))
            url = url_base + "/app/merchant/list-all";
        else if ("0002".equals(roleCode))
            url = url_base + "/app/merchant/list-self";
        else if ("0003".equals(roleCode))
            url = url_base + "/app/merchant/list-agent-its";
        else if ("0004".equals(roleCode))
            url = url_base + "/app/merchant/list-agent-self";
        else if ("0005".equals(roleCode))
            url = url_base + "/app/merchant/list-sub-agent-its";
        else if ("0006".equals(roleCode))
            url = url_base + "/app/merchant/list-sub-agent-self";
        else return null;
        // The caller's params go to DataLoader untouched, together with the token.
        return DataLoader.getInstance().getDataBean(url, ResponseMerchantList.class, params, token);
    }

    /**
     * 根据角色请求商户详细信息
     *
     * @param merchantId 商户 ID
     * @return 返回商户对应 bean 类
     */
    public ResponseMerchant getMerchant(Integer merchantId) {
        // merchantId becomes the last path segment. For example, role "0002" with id 42 gives
        // ".../info-self/42".
        String url;
        if ("0001".equals(roleCode))
            url = url_base + "/app/merchant/info-all/" + merchantId;
        else if ("0002".equals(roleCode))
            url = url_base + "/app/merchant/info-self/" + merchantId;
        else if ("0003".equals(roleCode))
            url = url_base + "/app/merchant/info-agent-its/" + merchantId;
        else if ("0004".equals(roleCode))
            url = url_base + "/app/merchant/info-agent-self/" + merchantId;
        else if ("0005".equals(roleCode))
            url = url_base + "/app/merchant/info-sub-agent-its/" + merchantId;
        else if ("0006".equals(roleCode))
            url = url_base + "/app/merchant/info-sub-agent-self/" + merchantId;
        else return null;
        // An empty map is passed because the id already travels in the path.
        return DataLoader.getInstance().getDataBean(url, ResponseMerchant.class, new HashMap<String, String>(), token);
    }

    /**
     * 注销商户
     *
     * @param merchantId 商户 ID
     * @return 返回相应的 bean 类
     */
    public Response logoutMerchant(Integer merchantId) {
        String url;
        // Only role "0001" may write off; every other role gets null with no request.
        if ("0001".equals(roleCode)) {
            url = url_base + "/app/merchant/write-off-all/" + merchantId;
            return DataLoader.getInstance().getDataBean(url, Response.class, new HashMap<String, String>(), token);
        } else return null;
    }

    /**
     * 启用商户
     *
     * @param merchantId 商户 ID
     * @return 返回相应的 bean 类
     */
    public Response enableMerchant(Integer merchantId) {
        String url;
        // Same rule as logoutMerchant: only role "0001" reaches the enabled-all endpoint.
        if ("0001".equals(roleCode)) {
            url = url_base + "/app/merchant/enabled-all/" + merchantId;
            return DataLoader.getInstance().getDataBean(url, Response.class, new HashMap<String, String>(), token);
        } else return null;

    }

    /**
     * 添加/修改商户
     *
     * @param json       填入的信息
     * @param merchantId 商户 ID merchantId = -1代表添加，!= -1 代表修改
     * @return 返回可能的 bean 类
     */
    public Response addMerchant(String json, Integer merchantId) {
        String url;
        // The -1 value chooses create over update. For example, role "0005" with id 17 selects
        // update-sub-agent-its. The id is used only to choose the endpoint and is never added to
        // the URL. Roles "0001" and "0002" match nothing and get null.
        if (merchantId == -1 && "0003".equals(roleCode))
            // java 的字符串比较用equals，否则是地址比较
            url = url_base + "/app/merchant/create-agent-its";
        else if (merchantId == -1 && "0004".equals(roleCode))
            url = url_base + "/app/merchant/create-agent-self";
        else if (merchantId == -1 && "0005".equals(roleCode))
            url = url_base + "/app/merchant/create-sub-agent-its";
        else if (merchantId == -1 && "0006".equals(roleCode))
            url = url_base + "/app/merchant/create-sub-agent-self";
        else if (merchantId != -1 && "0003".equals(roleCode))
            url = url_base + "/app/merchant/update-agent-its";
        else if (merchantId != -1 && "0004".equals(roleCode))
            url = url_base + "/app/merchant/update-agent-self";
        else if (merchantId != -1 && "0005".equals(roleCode))
            url = url_base + "/app/merchant/update-sub-agent-its";
        else if (merchantId != -1 && "0006".equals(roleCode))
            url = url_base + "/app/merchant/update-sub-agent-self";
        else return null;
        // Uses the DataLoader overload that sends a JSON string body instead of a parameter map.
        return DataLoader.getInstance().getDataBean(url, Response.class, json, token);
    }

    /**
     * 检查商户名是否重复
     *
     * @param merchantName  传给服务器的商户名name
     * @param responseClass 商户名是否重复检查的bean类
     * @param <T>           泛型
     * @return 返回具体bean类
     */
    public <T> com.vellarex.bcrm.bcrm_android.application.component.modle.Response isMerchantNameSame(String merchantName, Class<T> responseClass) {
        // Unlike the other methods there is no role check; every role uses the same path.
        String url = url_base + "/app/merchant/check-repeat";
        // 商户名经 Gson 转义后再拼入 JSON
        String json = "{\"merchantName\": " + new Gson().toJson(merchantName) + "}";
        // Returns the modle.Response type and takes the caller's class, unlike the
        // response.Response returned by the other write methods.
        return DataLoader.getInstance().getDataBean2(url, responseClass, json, token);
    }

}
