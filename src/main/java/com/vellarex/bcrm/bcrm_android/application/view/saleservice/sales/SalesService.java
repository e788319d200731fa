/*
 * Sends the app's sales-management requests to the server, with one method per action and role.
 * Each action (list, add, detail, update, start, cancel, password reset, transfer) has a generic
 * method that takes a full URL. It passes that URL, the caller's params, the expected response
 * class and the stored token to DataLoader's getDataBean. Three role variants per action build the
 * URL from url_base plus a path and delegate to that generic method. The transferable-lists are
 * the exception: each role has its own response class, so each calls getDataBean directly. The
 * class never picks a role itself; each caller chooses the Service, Operator or Channel variant.
 */
package com.vellarex.bcrm.bcrm_android.application.view.saleservice.sales;

import android.content.Context;
import android.content.SharedPreferences;

import com.vellarex.bcrm.bcrm_android.application.component.global.DataLoader;
import com.vellarex.bcrm.bcrm_android.application.component.modle.sales.addsales.ResponseAddSales;
import com.vellarex.bcrm.bcrm_android.application.component.modle.sales.salescancel.ResponseSalesCancel;
import com.vellarex.bcrm.bcrm_android.application.component.modle.sales.salesdetail.ResponseSalesDetail;
import com.vellarex.bcrm.bcrm_android.application.component.modle.sales.saleslist.ResponseSalesList;
import com.vellarex.bcrm.bcrm_android.application.component.modle.sales.saleslisttransfer.ResponseTransferSalesListForChannel;
import com.vellarex.bcrm.bcrm_android.application.component.modle.sales.saleslisttransfer.ResponseTransferSalesListForOperator;
import com.vellarex.bcrm.bcrm_android.application.component.modle.sales.saleslisttransfer.ResponseTransferSalesListForService;
import com.vellarex.bcrm.bcrm_android.application.component.modle.sales.salesreset.ResponseSalesPwd;
import com.vellarex.bcrm.bcrm_android.application.component.modle.sales.salesstart.ResponseSalesStart;
import com.vellarex.bcrm.bcrm_android.application.component.modle.sales.salestransfer.ResponseTransferSales;
import com.vellarex.bcrm.bcrm_android.application.component.modle.sales.salesupdate.ResponseSalesUpdate;
import com.vellarex.bcrm.bcrm_android.base.utils.MyInfoUtils;

import java.util.HashMap;

public class SalesService {
    /**
     * Prefix for every role-specific path below, so changing it moves all of them at once. The
     * generic methods that take a url never read it, so their callers must pass a complete
     * address.
     */
    private String url_base = "https://agentapp.example";
    private Context context;
    /**
     * Sent with every request in this class. It is null when the preferences have no "token"
     * entry, and it is then passed on as null.
     */
    private final String token;
    /**
     * Falls back to "0001" when the preferences have no such entry.
     */
    private final String roleCode;
    private SharedPreferences myInfoSharedPreferences;

    /**
     * Both token and roleCode are captured once here from the preferences that MyInfoUtils
     * returns. A token written to those preferences later reaches only SalesService objects built
     * after that write.
     */
    public SalesService(Context con) {
        this.context = con;
        myInfoSharedPreferences = MyInfoUtils.getInstance(con).getMySharedPreferences();
        token = myInfoSharedPreferences.getString("token", null);
        roleCode = myInfoSharedPreferences.getString("userInfo.roleCode", "0001");
    }

    /**
     * 获取销售列表
     *
     *
     * @param url
     * @param params 参数
     *
     */
    public ResponseSalesList getSalesList(String url, HashMap<String, String> params) {
        // The three list variants below all end here. params goes to getDataBean unchanged,
        // together with the saved token, and ResponseSalesList.class fixes the type handed back.
        // Every generic method in this class has this same shape and differs only in the response
        // class.
        return DataLoader.getInstance().getDataBean(url, ResponseSalesList.class, params, token);
    }

    /**
     * 按角色获取销售列表 服务商
     *
     * @param params 参数
     *
     */
    public ResponseSalesList getSalesListForService(HashMap<String, String> params) {
        // For the Service role the address is url_base followed by "/app/manager/search-list-all".
        // The Operator and Channel variants swap the suffix for "-agent-its" or "-sub-agent-its".
        // Every action in this class follows that same suffix pattern.
        String url = url_base + "/app/manager/search-list-all";
        return getSalesList(url, params);
    }

    /**
     * 按角色获取销售列表 运营商
     *
     * @param params 参数
     *
     */
    public ResponseSalesList getSalesListForOperator(HashMap<String, String> params) {
        String url = url_base + "/app/manager/search-list-agent-its";
        return getSalesList(url, params);
    }

    /**
     * 按角色获取销售列表 渠道
     *
     * @param params 参数
     *
     */
    public ResponseSalesList getSalesListForChannel(HashMap<String, String> params) {
        String url = url_base + "/app/manager/search-list-sub-agent-its";
        return getSalesList(url, params);
    }

    /**
     * 添加销售
     *
     *
     * @param url
     * @param params 参数
     *
     */

    public ResponseAddSales addSales(String url, HashMap<String, String> params) {
        // All three add variants funnel here. A caller that already holds a full address can call
        // it directly instead of going through a role method.
        return DataLoader.getInstance().getDataBean(url, ResponseAddSales.class, params, token);
    }

    /**
     * 添加销售 服务商
     *
     * @param params 参数
     *
     */

    public ResponseAddSales addSalesForService(HashMap<String, String> params) {
        String url = url_base + "/app/manager/create-all";
        return addSales(url, params);
    }


    /**
     * 添加销售 运营商
     *
     * @param params 参数
     *
     */

    public ResponseAddSales addSalesForOperator(HashMap<String, String> params) {
        String url = url_base + "/app/manager/create-agent-its";
        return addSales(url, params);
    }

    /**
     * 添加销售 渠道
     *
     * @param params 参数
     *
     */

    public ResponseAddSales addSalesForChannel(HashMap<String, String> params) {
        String url = url_base + "/app/manager/create-sub-agent-its";
        return addSales(url, params);
    }
    /**
     * 获取销售详情
     *
     *
     * @param url
     * @param params 参数
     *
     */
    public ResponseSalesDetail getSalesDetail(String url, HashMap<String, String> params) {
        // The role variants add nothing to params, so any request fields must already be in the
        // map the caller passes. The reply comes back typed as ResponseSalesDetail.
        return DataLoader.getInstance().getDataBean(url, ResponseSalesDetail.class, params, token);
    }

    /**
     * 按角色获取销售详情  服务商
     *
     * @param params 参数
     *
     */
    public ResponseSalesDetail getSalesDetailForService(HashMap<String, String> params) {
        String url = url_base + "/app/manager/info-all";
        return getSalesDetail(url, params);
    }

    /**
     * 按角色获取销售详情  运营商
     *
     * @param params 参数
     *
     */
    public ResponseSalesDetail getSalesDetailForOperator(HashMap<String, String> params) {
        String url = url_base + "/app/manager/info-agent-its";
        return getSalesDetail(url, params);
    }

    /**
     * 按角色获取销售详情  渠道
     *
     * @param params 参数
     *
     */
    public ResponseSalesDetail getSalesDetailForChannel(HashMap<String, String> params) {
        String url = url_base + "/app/manager/info-sub-agent-its";
        return getSalesDetail(url, params);
    }
    /**
     * 修改销售
     *
     *
     * @param url
     * @param params 参数
     *
     */

    public ResponseSalesUpdate updateSales(String url, HashMap<String, String> params) {
        // The update variants pass params straight through, so each field to send must already be
        // in the caller's map. The result is typed as ResponseSalesUpdate.
        return DataLoader.getInstance().getDataBean(url, ResponseSalesUpdate.class, params, token);
    }

    /**
     * 修改销售 服务商
     *
     * @param params 参数
     *
     */
    public ResponseSalesUpdate updateSalesForService(HashMap<String, String> params) {
        String url = url_base + "/app/manager/edit-all";
        return updateSales(url, params);
    }

    /**
     * 修改销售 运营商
     *
     * @param params 参数
     *
     */

    public ResponseSalesUpdate updateSalesForOperator(HashMap<String, String> params) {
        String url = url_base + "/app/manager/edit-agent-its";
        return updateSales(url, params);
    }

    /**
     * 修改销售 渠道
     *
     * @param params 参数
     *
     */

    public ResponseSalesUpdate updateSalesForChannel(HashMap<String, String> params) {
        String url = url_base + "/app/manager/edit-sub-agent-its";
        return updateSales(url, params);
    }

    /**
     * 启动销售
     *
     *
     * @param url
     * @param params 参数
     *
     */
    public ResponseSalesStart startSales(String url, HashMap<String, String> params) {
        // The three start variants call the enable-… paths and hand their params and the stored
        // token through this method unchanged.
        return DataLoader.getInstance().getDataBean(url, ResponseSalesStart.class, params, token);
    }

    /**
     * 启动销售 服务商
     *
     * @param params 参数
     *
     */
    public ResponseSalesStart startSalesForService(HashMap<String, String> params) {
        String url = url_base + "/app/manager/enable-all";
        return startSales(url, params);
    }

    /**
     * 启动销售 运营商
     *
     * @param params 参数
     *
     */
    public ResponseSalesStart startSalesForOperator(HashMap<String, String> params) {
        String url = url_base + "/app/manager/enable-agent-its";
        return startSales(url, params);
    }

    /**
     * 启动销售 渠道
     *
     * @param params 参数
     *
     */
    public ResponseSalesStart startSalesForChannel(HashMap<String, String> params) {
        String url = url_base + "/app/manager/enable-sub-agent-its";
        return startSales(url, params);
    }


    /**
     * 注销销售
     *
     *
     * @param url
     * @param params 参数
     *
     */
    public ResponseSalesCancel cancelSales(String url, HashMap<String, String> params) {
        // The cancel variants call the disable-… paths, and the reply is returned typed as
        // ResponseSalesCancel.
        return DataLoader.getInstance().getDataBean(url, ResponseSalesCancel.class, params, token);
    }

    /**
     * 注销销售 服务商
     *
     * @param params 参数
     *
     */
    public ResponseSalesCancel cancelSalesForService(HashMap<String, String> params) {
        String url = url_base + "/app/manager/disable-all";
        return cancelSales(url, params);
    }

    /**
     * 注销销售 运营商
     *
     * @param params 参数
     *
     */
    public ResponseSalesCancel cancelSalesForOperator(HashMap<String, String> params) {
        String url = url_base + "/app/manager/disable-agent-its";
        return cancelSales(url, params);
    }

    /**
     * 注销销售 渠道
     *
     * @param params 参数
     *
     */
    public ResponseSalesCancel cancelSalesForChannel(HashMap<String, String> params) {
        String url = url_base + "/app/manager/disable-sub-agent-its";
        return cancelSales(url, params);
    }

    /**
     * 重置销售密码
     *
     *
     * @param url
     * @param params 参数
     *
     */
    public ResponseSalesPwd resetSalesPwd(String url, HashMap<String, String> params) {
        // Password resets go to the update-password-… paths. Nothing here adds fields, so whatever
        // the reset needs must travel in the caller's params.
        return DataLoader.getInstance().getDataBean(url, ResponseSalesPwd.class, params, token);
    }

    /**
     * 重置销售密码  服务商
     *
     * @param params 参数
     *
     */
    public ResponseSalesPwd resetSalesPwdForService(HashMap<String, String> params) {
        String url = url_base + "/app/manager/update-password-all";
        return resetSalesPwd(url, params);
    }

    /**
     * 重置销售密码  运营商
     *
     * @param params 参数
     *
     */
    public ResponseSalesPwd resetSalesPwdForOperator(HashMap<String, String> params) {
        String url = url_base + "/app/manager/update-password-agent-its";
        return resetSalesPwd(url, params);
    }

    /**
     * 重置销售密码  渠道
     *
     * @param params 参数
     *
     */
    public ResponseSalesPwd resetSalesPwdForChannel(HashMap<String, String> params) {
        String url = url_base + "/app/manager/update-password-sub-agent-its";
        return resetSalesPwd(url, params);
    }

    /**
     * 获取可转移销售列表   服务商
     */
    public ResponseTransferSalesListForService transferSalesListForService(HashMap<String, String> params) {
        String url = url_base + "/app/manager/move-list-all";
        // The three transferable-list methods have no shared url-taking method. Each role expects
        // its own response class, so each builds its URL and calls getDataBean directly.
        return DataLoader.getInstance().getDataBean(url, ResponseTransferSalesListForService.class, params, token);
    }

    /**
     * 获取可转移销售列表   运营商
     */
    public ResponseTransferSalesListForOperator transferSalesListForOperator(HashMap<String, String> params) {
        String url = url_base + "/app/manager/move-list-agent-its";
        return DataLoader.getInstance().getDataBean(url, ResponseTransferSalesListForOperator.class, params, token);
    }

    /**
     * 获取可转移销售列表   渠道
     */
    public ResponseTransferSalesListForChannel transferSalesListForChannel(HashMap<String, String> params) {
        String url = url_base + "/app/manager/move-list-sub-agent-its";
        return DataLoader.getInstance().getDataBean(url, ResponseTransferSalesListForChannel.class, params, token);
    }

    /**
     * 转移销售
     */
    public ResponseTransferSales transferSales(String url, HashMap<String, String> params) {
        // Transfers for all three roles share one response type, ResponseTransferSales, so unlike
        // the lists they can share this method. Their move-… paths are distinct from the
        // move-list-… paths that fetch the transferable lists.
        return DataLoader.getInstance().getDataBean(url, ResponseTransferSales.class, params, token);
    }

    /**
     * 转移销售   服务商
     */
    public ResponseTransferSales transferSalesForService(HashMap<String, String> params) {
        String url = url_base + "/app/manager/move-all";
        return transferSales(url, params);
    }

    /**
     * 转移销售   运营商
     */
    public ResponseTransferSales transferSalesForOperator(HashMap<String, String> params) {
        String url = url_base + "/app/manager/move-agent-its";
        return transferSales(url, params);
    }

    /**
     * 转移销售   渠道
     */
    public ResponseTransferSales transferSalesForChannel(HashMap<String, String> params) {
        String url = url_base + "/app/manager/move-sub-agent-its";
        // The Channel transfer uses the "-sub-agent-its" suffix, matching the Channel variant of
        // every other action above.
        return transferSales(url, params);
    }

}
