/*
 * Declares the backend calls as a Retrofit interface: each method is one HTTP endpoint, and
 * Retrofit builds an implementation that turns the arguments into a request and the answer into a
 * Flowable of the declared type. Calls that return data wrap it in CommonBean; calls with nothing
 * to return give ResponseBean. Endpoints whose path holds a placeholder take its value as a Path
 * argument; the others take none. No header is declared here, so the token header seen on these
 * requests is added by the client that builds this interface.
 */
package com.vellarex.bcrm.bcrm_android.network;

import com.vellarex.bcrm.bcrm_android.application.component.modle.channel.ChannelBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.channel.ChannelDetail;
import com.vellarex.bcrm.bcrm_android.application.component.modle.device.DeviceList;
import com.vellarex.bcrm.bcrm_android.application.component.modle.extend.ExtendApplicationBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.extend.ExtendCodeBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.fastsign.FastSignList;
import com.vellarex.bcrm.bcrm_android.application.component.modle.loginout.LoginBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.Merchant;
import com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.MerchantAddSuccessBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.MerchantList;
import com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.MerchantNameSame;
import com.vellarex.bcrm.bcrm_android.application.component.modle.network.CommonBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.network.ResponseBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.operator.OperatorBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.operator.OperatorDetail;
import com.vellarex.bcrm.bcrm_android.application.component.modle.permission.PermissionCode;
import com.vellarex.bcrm.bcrm_android.application.component.modle.qrcode.DeviceListBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.qrcode.QrcodeConfig;
import com.vellarex.bcrm.bcrm_android.application.component.modle.qrcode.QrcodeDetailBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.sales.salesdetail.SalesDetailBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.sales.saleslist.SalesListBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.search.ChannelSearchBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.LacaraBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.MerchantData;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.MerchantSign;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.MyBankBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.RejectReasonBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.simplelist.employee.EmployeeListBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.simplelist.store.StoreListBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.user.CountInfo;
import com.vellarex.bcrm.bcrm_android.application.component.modle.user.UserInfo;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Flowable;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Backend API used by RetrofitClient; paths are relative to https://agentapp.example/, {role} is
 * Role.getPathFromRole(roleCode). Maps that may hold null values or nested maps travel as a JSON
 * body (null entries are left out); the others as form fields.
 */
public interface ApiServer {

    // ------------------------------------------------------------------ account

    @FormUrlEncoded
    @POST("login")
    Flowable<CommonBean<LoginBean>> login(@FieldMap HashMap<String, Object> map);

    /**
     * A form-encoded call like login: Retrofit writes each map entry as one field and throws on a
     * null key or value. Callers must therefore leave empty values out of the map rather than
     * store null.
     */
    @FormUrlEncoded
    @POST("logout")
    Flowable<ResponseBean> logout(@FieldMap HashMap<String, Object> map);

    /**
     * GET with no parameters, so which user is meant comes only from the request's token header.
     * The network test shows this call repeated with a renewed token after the first token
     * expires.
     */
    @GET("app/user/info")
    Flowable<CommonBean<UserInfo>> getUserInfo();

    @GET("app/component/list")
    Flowable<CommonBean<List<PermissionCode>>> getComponentList();

    @FormUrlEncoded
    @POST("app/extend-application/list")
    Flowable<CommonBean<ExtendApplicationBean>> getExtendApplication(@FieldMap HashMap<String, Object> map);

    /**
     * Unlike the paged, form-posted list above, this fetches every extend application at once. It
     * yields the nested OpenApplicationBean items directly as a list.
     */
    @GET("app/extend-application/list-all")
    Flowable<CommonBean<List<ExtendApplicationBean.OpenApplicationBean>>> getExtendList();

    @FormUrlEncoded
    @POST("app/extend-application/code")
    Flowable<CommonBean<ExtendCodeBean>> getApplicationCode(@FieldMap HashMap<String, Object> map);

    /**
     * Feeds the main screen's counters. For a role-0001 account the login test expects 6
     * operators, 7 channels and 8 merchants from this answer.
     */
    @GET("app/statistics/count")
    Flowable<CommonBean<CountInfo>> getCountInfo();

    @POST("app/advice/create")
    Flowable<ResponseBean> addAdvice(@Body HashMap<String, Object> map);

    // ------------------------------------------------------------------ merchant

    @POST("app/merchant/list-{role}")
    Flowable<CommonBean<MerchantList>> getMerchantList(@Path("role") String role, @Body HashMap<String, Object> map);

    /**
     * Two placeholders are filled: role after "info-" and id as its own segment. Retrofit
     * URL-encodes both, so an id holding a slash arrives as %2F rather than as an extra segment.
     */
    @GET("app/merchant/info-{role}/{id}")
    Flowable<CommonBean<Merchant>> getMerchant(@Path("role") String role, @Path("id") String id);

    @POST("app/merchant/enabled-all/{id}")
    Flowable<ResponseBean> enableMerchant(@Path("id") String id);

    @POST("app/merchant/write-off-all/{id}")
    Flowable<ResponseBean> disableMerchant(@Path("id") String id);

    @POST("app/merchant/check-repeat")
    Flowable<CommonBean<MerchantNameSame>> testMerchantName(@Body HashMap<String, Object> map);

    @POST("app/merchant/create-{role}")
    Flowable<CommonBean<MerchantAddSuccessBean>> addMerchant(@Path("role") String role, @Body HashMap<String, Object> map);

    @POST("app/merchant/update-{role}")
    Flowable<ResponseBean> updateMerchant(@Path("role") String role, @Body HashMap<String, Object> map);

    // ------------------------------------------------------------------ channel (sub-agent)

    @POST("app/sub-agent/name-list-{role}")
    Flowable<CommonBean<List<ChannelSearchBean>>> getChannelOfOperator(@Path("role") String role, @Body HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("app/sub-agent/list-{role}")
    Flowable<CommonBean<ChannelBean>> getChannelList(@Path("role") String role, @FieldMap HashMap<String, Object> map);

    @POST("app/sub-agent/create-{role}")
    Flowable<ResponseBean> channelAdd(@Path("role") String role, @Body HashMap<String, Object> map);

    @POST("app/sub-agent/update-{role}")
    Flowable<ResponseBean> channelUpdate(@Path("role") String role, @Body HashMap<String, Object> map);

    @GET("app/sub-agent/info-{role}/{id}")
    Flowable<CommonBean<ChannelDetail>> getChannel(@Path("role") String role, @Path("id") String id);

    @POST("app/sub-agent/delete-{role}/{id}")
    Flowable<ResponseBean> deleteChannel(@Path("role") String role, @Path("id") String id);

    /**
     * Only the id is sent. In the channel test a channel committed this way reads status 1
     * afterwards, which the detail shows as 待审核.
     */
    @POST("app/sub-agent/submit-audit-{role}/{id}")
    Flowable<ResponseBean> commitChannel(@Path("role") String role, @Path("id") String id);

    @FormUrlEncoded
    @POST("app/sub-agent/audit-{role}")
    Flowable<ResponseBean> auditChannel(@Path("role") String role, @FieldMap HashMap<String, Object> map);

    // ------------------------------------------------------------------ signing

    @FormUrlEncoded
    @POST("app/merchant/signed-list-{role}")
    Flowable<CommonBean<MerchantData>> getSigningMerchantList(@Path("role") String role, @FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("app/merchant/agent-signed-list-{role}")
    Flowable<CommonBean<MerchantData>> getSigningMerchantListForOperator(@Path("role") String role, @FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("app/merchant/signed-info-{role}/{id}")
    Flowable<CommonBean<MerchantSign>> getSigningDetail(@Path("role") String role, @Path("id") String id, @FieldMap HashMap<String, Object> map);

    /**
     * Placeholders are matched by name, not by argument order. type fills the first segment and
     * picks the resource group: type "merchant", role "all", id "7" gives
     * app/merchant/get-reject-reason-all/7.
     */
    @FormUrlEncoded
    @POST("app/{type}/get-reject-reason-{role}/{id}")
    Flowable<CommonBean<RejectReasonBean>> getSignRejectReason(@Path("role") String role, @Path("type") String type, @Path("id") String id, @FieldMap HashMap<String, Object> map);

    /**
     * Here the merchant id goes in the path; the form fields travel alongside it.
     */
    @FormUrlEncoded
    @POST("app/mybank-sign/get-detail-{role}/{merchantId}")
    Flowable<CommonBean<MyBankBean>> getMyBankSignedInfo(@Path("role") String role, @Path("merchantId") String merchantId, @FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("app/lkl-poly-signed/search-information-{role}/{merchantId}")
    Flowable<CommonBean<LacaraBean>> getLacaraSignedInfo(@Path("role") String role, @Path("merchantId") String merchantId, @FieldMap HashMap<String, Object> map);

    /**
     * Fee updates for both signing kinds go as JSON bodies with no role in the path.
     */
    @POST("app/mybank-sign/update-fee")
    Flowable<ResponseBean> updateBankFee(@Body HashMap<String, Object> map);

    @POST("app/lkl-poly-signed/update-fee")
    Flowable<ResponseBean> updateLacaraFee(@Body HashMap<String, Object> map);

    // ------------------------------------------------------------------ salesman (manager)

    @FormUrlEncoded
    @POST("app/manager/search-list-{role}")
    Flowable<CommonBean<SalesListBean>> getSalesManList(@Path("role") String role, @FieldMap HashMap<String, Object> map);

    /**
     * Unlike the operator and channel detail calls, this one has no id segment. The salesman to
     * read must be named in the form fields.
     */
    @FormUrlEncoded
    @POST("app/manager/info-{role}")
    Flowable<CommonBean<SalesDetailBean>> getSalesman(@Path("role") String role, @FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("app/manager/enable-{role}")
    Flowable<ResponseBean> startSalesman(@Path("role") String role, @FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("app/manager/disable-{role}")
    Flowable<ResponseBean> cancelSalesman(@Path("role") String role, @FieldMap HashMap<String, Object> map);

    /**
     * Edit and create take JSON bodies, while enable and disable above take form fields.
     */
    @POST("app/manager/edit-{role}")
    Flowable<ResponseBean> updateSalesman(@Path("role") String role, @Body HashMap<String, Object> map);

    @POST("app/manager/create-{role}")
    Flowable<ResponseBean> addSalesman(@Path("role") String role, @Body HashMap<String, Object> map);

    // ------------------------------------------------------------------ operator (agent)

    @FormUrlEncoded
    @POST("app/agent/list-{role}")
    Flowable<CommonBean<OperatorBean>> getOperatorList(@Path("role") String role, @FieldMap HashMap<String, Object> map);

    /**
     * GET detail: role and id both go in the path, and there is no body.
     */
    @GET("app/agent/info-{role}/{id}")
    Flowable<CommonBean<OperatorDetail>> getOperator(@Path("role") String role, @Path("id") String id);

    @POST("app/agent/delete-{role}/{id}")
    Flowable<ResponseBean> deleteOperator(@Path("role") String role, @Path("id") String id);

    @POST("app/agent/submit-audit-{role}/{id}")
    Flowable<ResponseBean> commitOperator(@Path("role") String role, @Path("id") String id);

    /**
     * Audit takes its decision as form fields, while the submit step above sends only the id.
     */
    @FormUrlEncoded
    @POST("app/agent/audit-{role}")
    Flowable<ResponseBean> auditOperator(@Path("role") String role, @FieldMap HashMap<String, Object> map);

    /**
     * For role "all" this posts to app/agent/create-all, the single request the operator add test
     * expects from service_senior.
     */
    @POST("app/agent/create-{role}")
    Flowable<ResponseBean> operatorAdd(@Path("role") String role, @Body HashMap<String, Object> map);

    @POST("app/agent/update-{role}")
    Flowable<ResponseBean> operatorUpdate(@Path("role") String role, @Body HashMap<String, Object> map);

    // ------------------------------------------------------------------ fast sign (register)

    @POST("app/register/{registerPath}")
    Flowable<CommonBean<FastSignList>> enterList(@Path("registerPath") String registerPath, @Body HashMap<String, Object> map);

    // ------------------------------------------------------------------ stores, QR codes, devices

    @POST("app/store/list")
    Flowable<CommonBean<StoreListBean>> getStoreList(@Body HashMap<String, Object> map);

    /**
     * This call and the store list are plain JSON posts with no role segment.
     */
    @POST("app/store/employee-list")
    Flowable<CommonBean<EmployeeListBean>> getEmployeeList(@Body HashMap<String, Object> map);

    @POST("app/qrcode/config")
    Flowable<CommonBean<QrcodeConfig>> getQrcodeConfig(@Body HashMap<String, Object> map);

    /**
     * The answer is a DeviceList, a different type from the DeviceListBean that the device-list
     * call at the end returns.
     */
    @POST("app/qrcode/list")
    Flowable<CommonBean<DeviceList>> getQrcodeList(@Body HashMap<String, Object> map);

    /**
     * Bind, unbind and rebind share one shape: a JSON body in, a bare ResponseBean out.
     */
    @POST("app/qrcode/bind-device")
    Flowable<ResponseBean> qrcodeBindDevice(@Body HashMap<String, Object> map);

    @POST("app/qrcode/unbind-device")
    Flowable<ResponseBean> qrcodeUnBindDevice(@Body HashMap<String, Object> map);

    @POST("app/qrcode/rebind-device")
    Flowable<ResponseBean> qrcodeReBindDevice(@Body HashMap<String, Object> map);

    @POST("app/qrcode/activate")
    Flowable<ResponseBean> qrcodeActive(@Body HashMap<String, Object> map);

    /**
     * Detail and update for a QR code both go through JSON bodies; nothing is placed in the path.
     */
    @POST("app/qrcode/info")
    Flowable<CommonBean<QrcodeDetailBean>> getQrcodeInfo(@Body HashMap<String, Object> map);

    @POST("app/qrcode/update")
    Flowable<ResponseBean> updateQrcodeInfo(@Body HashMap<String, Object> map);

    @POST("app/qrcode/untie")
    Flowable<ResponseBean> untiedQrcode(@Body HashMap<String, Object> map);

    /**
     * Posts to the qrcode device-list path and yields DeviceListBean, not the DeviceList type of
     * the qrcode list call.
     */
    @POST("app/qrcode/device-list")
    Flowable<CommonBean<DeviceListBean>> getAudioList(@Body HashMap<String, Object> map);
}
