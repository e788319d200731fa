/*
 * Wraps a Retrofit ApiServer that runs on one shared OkHttpClient, and exposes each backend call
 * as an RxJava Flowable. Each public method builds its parameters into a HashMap, picks a
 * scheduler and maps the result through ModelHandler or ResponseModelHandler. Every request passes
 * first through TokenInterceptor and then through an anonymous interceptor that sets the stored
 * token and a JSON User-Agent. When a 200 response carries one particular error code,
 * TokenInterceptor logs in again with the saved account, stores the new token and replays the
 * request. Shared state is the lazily built singleton, the cached agent string and the token that
 * logout() captures; calls on the single-thread executor run one at a time.
 */
package com.vellarex.bcrm.bcrm_android.network;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.vellarex.bcrm.bcrm_android.application.component.global.MyApplication;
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
import com.vellarex.bcrm.bcrm_android.application.component.modle.update.VersionBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.user.CountInfo;
import com.vellarex.bcrm.bcrm_android.application.component.modle.user.UserInfo;
import com.vellarex.bcrm.bcrm_android.base.utils.StringUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.utils.AESUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.utils.Utils;
import com.vellarex.bcrm.bcrm_android.preference.AccountPreferences;
import com.vellarex.bcrm.bcrm_android.preference.MyinfoPreferences;
import com.vellarex.bcrm.bcrm_android.role.Role;
import com.vellarex.bcrm.bcrm_android.rxjava.Null;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.igexin.sdk.PushManager;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.ConnectException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    /**
     * Charset used by isTokenExpired to decode the cloned response body into a JSON string.
     */
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * 1000 * 10 ms = 10 seconds. It is applied only as the connect timeout, both on the main
     * client and on the client TokenInterceptor builds to log in again; read and write timeouts
     * keep OkHttp's defaults.
     */
    private static final long TIME_OUT = 1000 * 10;

    /**
     * Retrofit proxy created once in the constructor. Every public method here goes through it
     * except checkUpdate, and TokenInterceptor's re-login also bypasses it.
     */
    private ApiServer mApiServer;

    /**
     * JSON User-Agent built by getAgent on first use and returned from here afterwards; a null or
     * empty value makes getAgent rebuild it.
     */
    private String mAgent;


    /**
     * Token captured when logout() is called. The header interceptor sends it in place of the
     * stored preferences token, but only for the logout URL.
     */
    private String mLogoutToken;

    /**
     * One thread shared by every call that subscribes on Schedulers.from(mSingleExecutorService):
     * login, logout and the paged list loaders. Those requests queue behind each other and run in
     * subscription order, while the Schedulers.io() calls run in parallel.
     */
    private ExecutorService mSingleExecutorService = Executors.newSingleThreadExecutor();

    /**
     * volatile, so a thread that reads a non-null reference in get() also sees the client fully
     * constructed.
     */
    private static volatile RetrofitClient mRetrofitClient;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from building two clients.
     */
    public static RetrofitClient get() {
        if (mRetrofitClient == null) {
            synchronized (RetrofitClient.class) {
                if (mRetrofitClient == null) {
                    mRetrofitClient = new RetrofitClient();
                }
            }
        }
        return mRetrofitClient;
    }

    /**
     * Forces the singleton to be built now, so OkHttp and Retrofit setup cost is paid here and not
     * on the first request.
     */
    public static void init() {
        get();
    }

    /**
     * Application interceptors run in the order they are added, so TokenInterceptor wraps the
     * header interceptor, and every attempt it proceeds with gets its headers set afterwards. That
     * includes the replay after a re-login. Stetho is a network interceptor, so it sees requests
     * after both headers are in place.
     */
    private RetrofitClient() {

        OkHttpClient okHttpClient = new OkHttpClient()
                .newBuilder()
                .addNetworkInterceptor(new StethoInterceptor())
                .addInterceptor(new TokenInterceptor())
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(@NonNull Chain chain) throws IOException {
                        try {

                            // Read on every request rather than cached, so a token that
                            // TokenInterceptor has just saved to preferences is sent from the next
                            // attempt on.
                            String token = MyinfoPreferences.get().getString("token", null);

                            Request request = chain.request();
                            String url = request.url().toString();
                            // Exact string match: only this full URL, with no query string, uses
                            // the token captured by logout(); every other URL uses the preferences
                            // token.
                            if (url != null && url.equals("https://agentapp.example/logout")) {

                                token = mLogoutToken;
                            }
                            // header() replaces any existing value, so the token set by
                            // TokenInterceptor on a replay is overwritten here with the
                            // preferences value, which is the same token it just saved. A missing
                            // token is sent as an empty header, not left out.
                            request = request.newBuilder().header("token", token == null ? "" : token).header("User-Agent", getAgent()).build();

                            return chain.proceed(request);
                        } catch (Exception e) {
                            // interceptors may only throw IOException
                            throw new ConnectException(e.getMessage());
                        }
                    }
                })
                .connectTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
                .build();
        // The Gson converter parses bodies, and the RxJava2 adapter lets ApiServer methods return
        // Flowable so the wrappers below can chain subscribeOn and map.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://agentapp.example")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
        mApiServer = retrofit.create(ApiServer.class);
    }

    /**
     * With a version name of "2.3.1" this yields {"version":"2.3.1","device":"0"}. The device
     * field is always "0", and the string is built once and then reused.
     */
    private String getAgent() {
        if (TextUtils.isEmpty(mAgent)) {
            StringBuilder sb = new StringBuilder();
            sb.append("{");
            sb.append("\"version\":\"");
            sb.append(Utils.getVerName(MyApplication.getContext(), "999999.0.0"));
            sb.append("\",");
            sb.append("\"device\":\"0\"");
            sb.append("}");
            mAgent = sb.toString();
        }
        return mAgent;
    }

    /**
     * A null clientId is sent as cid "1"; the other values go in as given. The call runs on the
     * single-thread executor, so it cannot overlap with logout or the list loads.
     */
    public Flowable<LoginBean> login(String username, String password, String clientId, String uid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("username", username);
        map.put("password", password);
        map.put("uid", uid);
        map.put("cid", clientId == null ? "1" : clientId);
        return mApiServer.login(map).subscribeOn(Schedulers.from(mSingleExecutorService)).map(new ModelHandler<>());
    }

    /**
     * The token is read and stored in mLogoutToken when logout() is called, before anyone
     * subscribes, and is also sent in the body. The header interceptor then sends the same value
     * for the logout URL even if preferences change before the request runs. With no saved token,
     * both carry "".
     */
    public Flowable<Null> logout() {
        HashMap<String, Object> map = new HashMap<>();
        mLogoutToken = MyinfoPreferences.get().getString("token", "");
        map.put("token", mLogoutToken);
        return mApiServer.logout(map).subscribeOn(Schedulers.from(mSingleExecutorService)).map(new ResponseModelHandler());
    }

    public Flowable<UserInfo> getUserInfo() {
        return mApiServer.getUserInfo().subscribeOn(Schedulers.io()).map(new ModelHandler<>());
    }

    public Flowable<List<PermissionCode>> getUserAuthority() {
        return mApiServer.getComponentList().subscribeOn(Schedulers.io()).map(new ModelHandler<>());
    }

    /**
     * 获取扩展应用列表
     */
    public Flowable<ExtendApplicationBean> getExtendApplication() {
        // Always asks for the first page only: page number 1, with page size and total count both
        // fixed at 4.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page.pageNO", 1);
        map.put("page.everyPageCount", 4);
        map.put("page.totalCount", 4);
        return mApiServer.getExtendApplication(map).subscribeOn(Schedulers.io()).map(new ModelHandler<>());
    }

    /**
     * 获取所有的扩展应用
     */
    public Flowable<List<ExtendApplicationBean.OpenApplicationBean>> getExtendList() {
        return mApiServer.getExtendList().subscribeOn(Schedulers.io()).map(new ModelHandler<>());
    }


    /**
     * 点击获取应用权限code
     */
    public Flowable<ExtendCodeBean> getApplicationCode(long applicationId) {
        // The id goes into the map as a long under "id", not as a string as many other calls do.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", applicationId);
        return mApiServer.getApplicationCode(map).subscribeOn(Schedulers.io()).map(new ModelHandler<>());
    }


    public Flowable<CountInfo> getCountinfo() {
        return mApiServer.getCountInfo().subscribeOn(Schedulers.io()).map(new ModelHandler<>());
    }

    public Flowable<Null> addAdvice(String content) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("content", content);
        return mApiServer.addAdvice(map).subscribeOn(Schedulers.io()).map(new ResponseModelHandler());
    }

    /**
     * Bypasses Retrofit and the shared client: a bare OkHttpClient fetches the version file, so no
     * token or User-Agent header is added and TokenInterceptor is not involved. The JSON is parsed
     * into VersionBean, and only its version string is emitted before completion.
     */
    public Flowable<String> checkUpdate() {
        return Flowable.create(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull FlowableEmitter<String> emitter) throws Exception {
                Request request = new Request.Builder().url("http://app-install.example/install/android-app/version.json").build();
                OkHttpClient okHttpClient = new OkHttpClient().newBuilder().build();
                // execute() blocks; subscribeOn(Schedulers.io()) makes subscribe run on an io
                // thread. An exception thrown here leaves subscribe and reaches the subscriber as
                // onError.
                Response response = okHttpClient.newCall(request).execute();
                ResponseBody body = response.body();
                if (body != null) {
                    String json = body.string();
                    Gson gson = new Gson();
                    VersionBean versionBean = gson.fromJson(json, VersionBean.class);
                    emitter.onNext(versionBean.getVersion());
                    emitter.onComplete();
                }
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io());
    }

    /**
     * Page size is fixed at 20, and the endpoint path comes from Role.getPathFromRole(role).
     * subAgentId is added only when non-null, while name is put even when null. For example,
     * pageNo 2, status 1 and no subAgentId send pageNumber 2, pageSize 20, status 1, name and
     * version.
     */
    public Flowable<MerchantList> getMerchantList(String role, int pageNo, int status, String name, Integer subAgentId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNumber", pageNo);
        if (subAgentId != null) {
            map.put("subAgentId", subAgentId);
        }
        map.put("pageSize", 20);
        map.put("status", status);
        map.put("name", name);
        map.put("version", StringUtils.getVersionName(MyApplication.getContext()));
        return mApiServer.getMerchantList(Role.getPathFromRole(role), map).subscribeOn(Schedulers.from(mSingleExecutorService)).map(new ModelHandler<>());
    }

    /**
     * Sends the search text as subAgentName on the single-thread executor, so it queues behind any
     * other list load.
     */
    public Flowable<List<ChannelSearchBean>> getChannelOfOperator(String role, String name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("subAgentName", name);
        return mApiServer.getChannelOfOperator(Role.getPathFromRole(role), map).subscribeOn(Schedulers.from(mSingleExecutorService)).map(new ModelHandler<>());
    }

    /**
     * A status of -1 means no filter and is left out, as is a null or empty name. For example,
     * status -1 with name "" sends only pageNumber and pageSize 20.
     */
    public Flowable<ChannelBean> getChannelList(String role, int pageNo, int status, String name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNumber", pageNo);
        map.put("pageSize", 20);
        if (status != -1) {
            map.put("status", status);
        }
        if (!TextUtils.isEmpty(name)) {
            map.put("name", name);
        }
        return mApiServer.getChannelList(Role.getPathFromRole(role), map).subscribeOn(Schedulers.from(mSingleExecutorService)).map(new ModelHandler<>());
    }

    /**
     * Province and city are sent as strings, and level is fixed at "0". operatorAdd sends the same
     * fields with level "1".
     */
    public Flowable<Null> channelAdd(String role, String name, String contact, String mobilePhone, String address, int province, int city) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("companyName", name);
        map.put("contact", contact);
        map.put("contactPhone", mobilePhone);
        map.put("address", address);
        map.put("province", String.valueOf(province));
        map.put("level", "0");
        map.put("city", String.valueOf(city));
        return mApiServer.channelAdd(Role.getPathFromRole(role), map).subscribeOn(Schedulers.io()).map(new ResponseModelHandler());
    }

    /**
     * Same fields as channelAdd plus the id as a string; level stays "0" here as well.
     */
    public Flowable<Null> channelUpdate(String role, long agentId, String name, String contact, String mobilePhone, String address, int province, int city) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", String.valueOf(agentId));
        map.put("companyName", name);
        map.put("contact", contact);
        map.put("contactPhone", mobilePhone);
        map.put("address", address);
        map.put("province", String.valueOf(province));
        map.put("level", "0");
        map.put("city", String.valueOf(city));
        return mApiServer.channelUpdate(Role.getPathFromRole(role), map).subscribeOn(Schedulers.io()).map(new ResponseModelHandler());
    }

    /**
     * The id is turned into a string and passed to ApiServer alongside the role path; no map is
     * built.
     */
    public Flowable<Merchant> getMerchant(String role, long id) {
        return mApiServer.getMerchant(Role.getPathFromRole(role), String.valueOf(id)).subscribeOn(Schedulers.io()).map(new ModelHandler<>());
    }

    /**
     * Unlike getMerchant, no role path is passed; only the id string. The same holds for
     * disableMerchant below.
     */
    public Flowable<Null> enableMerchant(long id) {
        return mApiServer.enableMerchant(String.valueOf(id)).subscribeOn(Schedulers.io()).map(new ResponseModelHandler());
    }

    public Flowable<Null> disableMerchant(long id) {
        return mApiServer.disableMerchant(String.valueOf(id)).subscribeOn(Schedulers.io()).map(new ResponseModelHandler());
    }

    public Flowable<ChannelDetail> getChannel(String role, long id) {
        return mApiServer.getChannel(Role.getPathFromRole(role), String.valueOf(id)).subscribeOn(Schedulers.io()).map(new ModelHandler<>());
    }

    public Flowable<Null> deleteChannel(String role, long id) {
        return mApiServer.deleteChannel(Role.getPathFromRole(role), String.valueOf(id)).subscribeOn(Schedulers.io()).map(new ResponseModelHandler());
    }

    public Flowable<Null> commitChannel(String role, long id) {
        return mApiServer.commitChannel(Role.getPathFromRole(role), String.valueOf(id)).subscribeOn(Schedulers.io()).map(new ResponseModelHandler());
    }

    /**
     * The boolean is sent as "1" for pass and "0" for reject, with the id as a string;
     * auditOperator follows the same pattern.
     */
    public Flowable<Null> auditChannel(String role, long id, boolean pass) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", String.valueOf(id));
        map.put("pass", pass ? "1" : "0");
        return mApiServer.auditChannel(Role.getPathFromRole(role), map).subscribeOn(Schedulers.io()).map(new ResponseModelHandler());
    }

    /**
     * Sends the name under "merchantName" with no role path.
     */
    public Flowable<MerchantNameSame> testMerchantName(String name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("merchantName", name);
        return mApiServer.testMerchantName(map).subscribeOn(Schedulers.io()).map(new ModelHandler<>());
    }


    /**
     * 新增商户
     *
     * @param category    所属类别
     * @param contact     负责人
     * @param mobilePhone 负责人电话
     */
    public Flowable<MerchantAddSuccessBean> addMerchant(String role, String name, String category, String contact, String mobilePhone, String email, String address, int province, int city, int agentId) {
        // Province and city go in as ints here, unlike the channel calls, which convert them to
        // strings. An agentId of -1 is left out of the map.
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("category", category);

        map.put("contact", contact);
        map.put("mobilePhone", mobilePhone);
        map.put("email", email);
        map.put("address", address);
        map.put("province", province);
        map.put("city", city);
        if (agentId != -1) {
            map.put("agentId", agentId);
        }

        return mApiServer.addMerchant(Role.getPathFromRole(role), map).subscribeOn(Schedulers.io()).map(new ModelHandler<>());

    }

    /**
     * The id is already a string and is sent as is; unlike addMerchant there is no agentId.
     */
    public Flowable<Null> updateMerchant(String role, String id, String name, String category, String contact, String mobilePhone, String email, String address, int province, int city) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("name", name);
        map.put("category", category);
        map.put("contact", contact);
        map.put("mobilePhone", mobilePhone);
        map.put("email", email);
        map.put("address", address);
        map.put("province", province);
        map.put("city", city);
        return mApiServer.updateMerchant(Role.getPathFromRole(role), map).subscribeOn(Schedulers.io()).map(new ResponseModelHandler());
    }

    /**
     * The version name is always sent, while merchantName is added only when the search text is
     * non-empty; page size is fixed at 20.
     */
    public Flowable<MerchantData> getSigningMerchantList(String role, int pageNo, String name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNumber", pageNo);
        map.put("pageSize", 20);
        map.put("version",StringUtils.getVersionName(MyApplication.getContext()));
        if (!TextUtils.isEmpty(name)) {
            map.put("merchantName", name);
        }
        return mApiServer.getSigningMerchantList(Role.getPathFromRole(role), map).subscribeOn(Schedulers.io()).map(new ModelHandler<>());
    }

    /**
     * The subAgentId parameter is sent under the key "agentId", and only when non-null. Everything
     * else matches getSigningMerchantList.
     */
    public Flowable<MerchantData> getSigningMerchantListForOperator(String role, int pageNo, String name, Integer subAgentId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNumber", pageNo);
        map.put("pageSize", 20);
        map.put("version",StringUtils.getVersionName(MyApplication.getContext()));
        if (!TextUtils.isEmpty(name)) {
            map.put("merchantName", name);
        }
        if (subAgentId != null) {
            map.put("agentId", subAgentId);
        }

        return mApiServer.getSigningMerchantListForOperator(Role.getPathFromRole(role), map).subscribeOn(Schedulers.io()).map(new ModelHandler<>());
    }


    /**
     * 入网详情
     */
    public Flowable<MerchantSign> getSigningDetail(String role, String id) {
        // The id is passed to ApiServer separately, and the map carries only the version name.
        HashMap<String, Object> map = new HashMap<>();
        map.put("version",StringUtils.getVersionName(MyApplication.getContext()));
        return mApiServer.getSigningDetail(Role.getPathFromRole(role), id, map).subscribeOn(Schedulers.io()).map(new ModelHandler<>());
    }

    /**
     * signType picks a path segment: 1 to 5 map to the strings below, and any other value leaves
     * it as "". For example, signType 4 gives "wx-signed". The id is sent both as its own argument
     * and in the map.
     */
    public Flowable<RejectReasonBean> getSignRejectReason(String role, String id, int signType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);

        String type = "";
        if (signType == 1) {
            type = "best-signed";
        } else if (signType == 2) {
            type = "lkl-poly-signed";
        } else if (signType == 3) {
            type = "alipay-apply";
        } else if (signType == 4) {
            type = "wx-signed";
        } else if (signType == 5) {
            type = "mybank-sign";
        }
        return mApiServer.getSignRejectReason(Role.getPathFromRole(role), type, id, map).subscribeOn(Schedulers.io()).map(new ModelHandler<>());
    }

    /**
     * Same filter rules as getChannelList: status -1 and an empty name are left out, page size is
     * 20, and the call runs on the single-thread executor.
     */
    public Flowable<SalesListBean> getSalesManList(String role, int pageNo, int status, String name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNumber", pageNo);
        map.put("pageSize", 20);
        if (status != -1) {
            map.put("status", status);
        }
        if (!TextUtils.isEmpty(name)) {
            map.put("name", name);
        }
        return mApiServer.getSalesManList(Role.getPathFromRole(role), map).subscribeOn(Schedulers.from(mSingleExecutorService)).map(new ModelHandler<>());
    }

    /**
     * Sends the id as a long in the map; updateSalesman converts it to a string.
     */
    public Flowable<SalesDetailBean> getSalesman(String role, long id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        return mApiServer.getSalesman(Role.getPathFromRole(role), map).subscribeOn(Schedulers.io()).map(new ModelHandler<>());
    }

    public Flowable<Null> startSalesman(String role, long id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        return mApiServer.startSalesman(Role.getPathFromRole(role), map).subscribeOn(Schedulers.io()).map(new ResponseModelHandler());
    }

    public Flowable<Null> cancelSalesman(String role, long id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        return mApiServer.cancelSalesman(Role.getPathFromRole(role), map).subscribeOn(Schedulers.io()).map(new ResponseModelHandler());
    }

    /**
     * Numeric values (sex, status, id) are all converted to strings before being put in the map.
     */
    public Flowable<Null> updateSalesman(String role, long id, String name, String mobilePhone, String email, int sex, int status) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("mobilePhone", mobilePhone);
        map.put("email", email);
        map.put("sex", String.valueOf(sex));
        map.put("status", String.valueOf(status));
        map.put("id", String.valueOf(id));
        return mApiServer.updateSalesman(Role.getPathFromRole(role), map).subscribeOn(Schedulers.io()).map(new ResponseModelHandler());
    }

    /**
     * pid is sent under the key "position", as a string.
     */
    public Flowable<Null> addSalesman(String role, int pid, String name, String mobilePhone, String email, int sex, int status) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("mobilePhone", mobilePhone);
        map.put("email", email);
        map.put("sex", String.valueOf(sex));
        map.put("status", String.valueOf(status));
        map.put("position", String.valueOf(pid));
        return mApiServer.addSalesman(Role.getPathFromRole(role), map).subscribeOn(Schedulers.io()).map(new ResponseModelHandler());
    }

    /**
     * Same paging and filter rules as getChannelList and getSalesManList.
     */
    public Flowable<OperatorBean> getOperatorList(String role, int pageNo, int status, String name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNumber", pageNo);
        map.put("pageSize", 20);
        if (status != -1) {
            map.put("status", status);
        }
        if (!TextUtils.isEmpty(name)) {
            map.put("name", name);
        }
        return mApiServer.getOperatorList(Role.getPathFromRole(role), map).subscribeOn(Schedulers.from(mSingleExecutorService)).map(new ModelHandler<>());
    }

    public Flowable<OperatorDetail> getOperator(String role, long id) {
        return mApiServer.getOperator(Role.getPathFromRole(role), String.valueOf(id)).subscribeOn(Schedulers.io()).map(new ModelHandler<>());
    }

    public Flowable<Null> deleteOperator(String role, long id) {
        return mApiServer.deleteOperator(Role.getPathFromRole(role), String.valueOf(id)).subscribeOn(Schedulers.io()).map(new ResponseModelHandler());
    }

    public Flowable<Null> commitOperator(String role, long id) {
        return mApiServer.commitOperator(Role.getPathFromRole(role), String.valueOf(id)).subscribeOn(Schedulers.io()).map(new ResponseModelHandler());
    }

    /**
     * pass is sent as "1" or "0", with the id as a string.
     */
    public Flowable<Null> auditOperator(String role, long id, boolean pass) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", String.valueOf(id));
        map.put("pass", pass ? "1" : "0");
        return mApiServer.auditOperator(Role.getPathFromRole(role), map).subscribeOn(Schedulers.io()).map(new ResponseModelHandler());
    }


    /**
     * Same fields as channelAdd, but level is fixed at "1".
     */
    public Flowable<Null> operatorAdd(String role, String name, String contact, String mobilePhone, String address, int province, int city) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("companyName", name);
        map.put("contact", contact);
        map.put("contactPhone", mobilePhone);
        map.put("address", address);
        map.put("province", String.valueOf(province));
        map.put("level", "1");
        map.put("city", String.valueOf(city));
        return mApiServer.operatorAdd(Role.getPathFromRole(role), map).subscribeOn(Schedulers.io()).map(new ResponseModelHandler());
    }

    /**
     * Same fields as channelUpdate, with level "1".
     */
    public Flowable<Null> operatorUpdate(String role, long agentId, String name, String contact, String mobilePhone, String address, int province, int city) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", String.valueOf(agentId));
        map.put("companyName", name);
        map.put("contact", contact);
        map.put("contactPhone", mobilePhone);
        map.put("address", address);
        map.put("province", String.valueOf(province));
        map.put("level", "1");
        map.put("city", String.valueOf(city));
        return mApiServer.operatorUpdate(Role.getPathFromRole(role), map).subscribeOn(Schedulers.io()).map(new ResponseModelHandler());
    }


    /**
     * The path comes from Role.getRegisterPathFromRole, not getPathFromRole. Paging uses the
     * dotted keys page.everyPageCount and page.pageNO, merchantName is put even when null, and a
     * status of -1 is left out.
     */
    public Flowable<FastSignList> enterList(String role, String search, int pageNo, int status) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("merchantName", search);
        map.put("page.everyPageCount", 20);
        map.put("page.pageNO", pageNo);
        if (status != -1) {
            map.put("status", status);
        }
        return mApiServer.enterList(Role.getRegisterPathFromRole(role), map).subscribeOn(Schedulers.io()).map(new ModelHandler<>());
    }


    /**
     * 获取门店列表
     */
    public Flowable<StoreListBean> getStoreList(int merchantId, String searchStoreName) {
        // storeName is put even when null or empty.
        HashMap<String, Object> map = new HashMap<>();
        map.put("merchantId", merchantId);
        map.put("storeName", searchStoreName);
        return mApiServer.getStoreList(map).subscribeOn(Schedulers.io()).map(new ModelHandler<>());
    }

    /**
     * 获取二维码设置数据
     */
    public Flowable<QrcodeConfig> getQrcodeConfig() {

        // An empty map is sent; the call takes no arguments.
        HashMap<String, Object> map = new HashMap<>();
        return mApiServer.getQrcodeConfig(map).subscribeOn(Schedulers.io()).map(new ModelHandler<>());
    }

    /**
     * The search text is sent as "userName" together with both ids.
     */
    public Flowable<EmployeeListBean> getEmployeeList(int merchantId, int storeId, String searchStuteName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("merchantId", merchantId);
        map.put("storeId", storeId);
        map.put("userName", searchStuteName);
        return mApiServer.getEmployeeList(map).subscribeOn(Schedulers.io()).map(new ModelHandler<>());
    }


    /**
     * 获取二维码列表
     */
    public Flowable<DeviceList> getQrcodeList(int merchantId, String searchText, int type, int page) {
        // Status is fixed at 0. The page settings go into a nested map under "page", with
        // everyPageCount 5000, so one page usually holds the whole list.
        HashMap<String, Object> map = new HashMap<>();
        map.put("merchantId", merchantId);
        map.put("qrcodeName", searchText);
        map.put("status", 0);
        map.put("type", type);

        HashMap<String, Object> pageMap = new HashMap<>();
        pageMap.put("pageNO", page);
        pageMap.put("everyPageCount", 5000);
        map.put("page", pageMap);

        return mApiServer.getQrcodeList(map).subscribeOn(Schedulers.from(mSingleExecutorService)).map(new ModelHandler<>());
    }


    /**
     * 绑定设备
     */
    public Flowable<Null> qrcodeBindDevice(int merchantId, String deviceId, String deviceNum) {
        // The deviceId parameter is sent under the key "qrcodeId".
        HashMap<String, Object> map = new HashMap<>();
        map.put("merchantId", merchantId);
        map.put("qrcodeId", deviceId);
        map.put("deviceNum", deviceNum);

        return mApiServer.qrcodeBindDevice(map).subscribeOn(Schedulers.io()).map(new ResponseModelHandler());
    }


    /**
     * 解绑设备
     */
    public Flowable<Null> qrcodeUnBindDevice(int merchantId, String qrcodeId, int audioQrcodeRefId) {
        // audioQrcodeRefId is sent alongside merchantId and qrcodeId.
        HashMap<String, Object> map = new HashMap<>();
        map.put("merchantId", merchantId);
        map.put("qrcodeId", qrcodeId);
        map.put("audioQrcodeRefId", audioQrcodeRefId);

        return mApiServer.qrcodeUnBindDevice(map).subscribeOn(Schedulers.io()).map(new ResponseModelHandler());
    }


    /**
     * 重新绑定
     */
    public Flowable<Null> qrcodeReBindDevice(int merchantId, String qrcodeId, String deviceNum) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("merchantId", merchantId);
        map.put("qrcodeId", qrcodeId);
        map.put("deviceNum", deviceNum);

        return mApiServer.qrcodeReBindDevice(map).subscribeOn(Schedulers.io()).map(new ResponseModelHandler());
    }


    /**
     * 生成二维码
     */
    public Flowable<Null> qrcodeActive(int merchantId, String storeId, String qrcodeName, String qrcodeAmount, String detail, String storeUserId, String customMessage) {
        // A null or empty amount is sent as "0"; any other text is sent as typed. customMessage
        // goes under "content".
        HashMap<String, Object> map = new HashMap<>();
        map.put("merchantId", merchantId);
        map.put("storeId", storeId);
        map.put("name", qrcodeName);
        map.put("amount", TextUtils.isEmpty(qrcodeAmount) ? "0" : qrcodeAmount);
        map.put("detail", detail);
        map.put("storeUserId", storeUserId);
        map.put("content", customMessage);

        return mApiServer.qrcodeActive(map).subscribeOn(Schedulers.io()).map(new ResponseModelHandler());
    }


    /**
     * 获取二维码详情数据
     */
    public Flowable<QrcodeDetailBean> getQrcodeInfo(int qrcodeId, int merchantId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("qrcodeId", qrcodeId);
        map.put("merchantId", merchantId);

        return mApiServer.getQrcodeInfo(map).subscribeOn(Schedulers.io()).map(new ModelHandler<>());
    }


    /**
     * 二维码信息修改
     */
    public Flowable<Null> updateQrcodeInfo(int qrcodeId, int merchantId, String content, String qrcodeName, double amount) {
        // The amount goes in as a double, and content is sent under the key "detail".
        HashMap<String, Object> map = new HashMap<>();
        map.put("qrcodeId", qrcodeId);
        map.put("merchantId", merchantId);
        map.put("detail", content);
        map.put("qrcodeName", qrcodeName);
        map.put("amount", amount);

        return mApiServer.updateQrcodeInfo(map).subscribeOn(Schedulers.io()).map(new ResponseModelHandler());
    }


    /**
     * 二维码id解绑
     */
    public Flowable<Null> untiedQrcodeById(int qrcodeId, int merchantId, String storecode) {
        // Uses the same untiedQrcode endpoint as untiedQrcodeByUrl but identifies the code by
        // qrcodeId; storecode is sent as "password".
        HashMap<String, Object> map = new HashMap<>();
        map.put("qrcodeId", qrcodeId);
        map.put("merchantId", merchantId);
        map.put("password", storecode);

        return mApiServer.untiedQrcode(map).subscribeOn(Schedulers.io()).map(new ResponseModelHandler());
    }


    /**
     * 二维码url解绑
     */

    public Flowable<Null> untiedQrcodeByUrl(String content, int merchantId, String storecode) {
        // Identifies the code by its content rather than by qrcodeId; the other fields match
        // untiedQrcodeById.
        HashMap<String, Object> map = new HashMap<>();
        map.put("content", content);
        map.put("merchantId", merchantId);
        map.put("password", storecode);

        return mApiServer.untiedQrcode(map).subscribeOn(Schedulers.io()).map(new ResponseModelHandler());
    }


    /**
     * 获取绑定关系的设备
     */
    public Flowable<DeviceListBean> getAudioList(int qrcodeId, int merchantId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("qrcodeId", qrcodeId);
        map.put("merchantId", merchantId);

        return mApiServer.getAudioList(map).subscribeOn(Schedulers.io()).map(new ModelHandler<>());
    }


    /**
     * 获取网商银行的进件信息
     */
    public Flowable<MyBankBean> getMyBankSignedInfo(String role, int merchantId) {
        // merchantId is passed both as a string argument built by concatenation and in the map via
        // String.valueOf.
        HashMap<String, Object> map = new HashMap<>();
        map.put("merchantId", String.valueOf(merchantId));

        return mApiServer.getMyBankSignedInfo(Role.getPathFromRole(role), merchantId + "", map).subscribeOn(Schedulers.io()).map(new ModelHandler<>());
    }


    /**
     * Same request shape as getMyBankSignedInfo, only routed to getLacaraSignedInfo.
     */
    public Flowable<LacaraBean> getLacaraSignedInfo(String role, int merchantId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("merchantId", String.valueOf(merchantId));

        return mApiServer.getLacaraSignedInfo(Role.getPathFromRole(role), merchantId + "", map).subscribeOn(Schedulers.io()).map(new ModelHandler<>());
    }


    /**
     * 网商银行的进件费率修改
     */
    public Flowable<Null> updateMyBankFee(int merchantId, String weixinSignRatio, String alipaySignRatio) {
        // weixinSignRatio is sent as wechatPayFee and alipaySignRatio as alipayWalletFee; no role
        // path is used.
        HashMap<String, Object> map = new HashMap<>();
        map.put("merchantId", merchantId);
        map.put("wechatPayFee", weixinSignRatio);
        map.put("alipayWalletFee", alipaySignRatio);

        return mApiServer.updateBankFee(map).subscribeOn(Schedulers.io()).map(new ResponseModelHandler());
    }


    /**
     * 拉卡拉进件费率修改
     */
    public Flowable<Null> updateLacaraFee(int merchantId, String weixinSignRatio, String alipaySignRatio, String unionpayWalletFee, String imgAgreement) {
        // Same as updateMyBankFee plus unionpayWalletFee and imgAgreement.
        HashMap<String, Object> map = new HashMap<>();
        map.put("merchantId", merchantId);
        map.put("wechatPayFee", weixinSignRatio);
        map.put("alipayWalletFee", alipaySignRatio);
        map.put("unionpayWalletFee", unionpayWalletFee);
        map.put("imgAgreement", imgAgreement);

        return mApiServer.updateLacaraFee(map).subscribeOn(Schedulers.io()).map(new ResponseModelHandler());
    }


    /**
     * Inner class, so it can use getAgent and TIME_OUT. It lets each request through once and,
     * when isTokenExpired is true, logs in with the saved account. On success it saves the new
     * token and replays the original request once.
     */
    private class TokenInterceptor implements Interceptor {

        @Override
        public Response intercept(@NonNull Chain chain) throws IOException {
            try {

                // First attempt. The header interceptor further down the chain adds the current
                // token.
                Response response = chain.proceed(chain.request());
                if (isTokenExpired(response)) {
                    // log in again with the saved account to get a fresh token
                    String cid = PushManager.getInstance().getClientid(MyApplication.getContext());
                    // A missing user is sent as ""; a null cid is handled the same way below.
                    String user = AccountPreferences.get().getString("user", null);
                    String pwd = AESUtils.decrypt(AccountPreferences.get().getString("pwd", null));
                    // Each re-login sends a new random UUID as uid.
                    FormBody formBody = new FormBody.Builder()
                            .add("uid", UUID.randomUUID().toString())
                            .add("cid", cid == null ? "" : cid)
                            .add("username", user == null ? "" : user)
                            .add("password", pwd)
                            .build();
                    Request request = new Request.Builder().url("https://agentapp.example/login").post(formBody).header("User-Agent", getAgent()).build();
                    // A separate client with no interceptors, so the re-login request is not
                    // itself checked or retried by TokenInterceptor and cannot recurse. Only the
                    // connect timeout is set.
                    Call call = new OkHttpClient().newBuilder().connectTimeout(TIME_OUT, TimeUnit.MILLISECONDS).build().newCall(request);
                    ResponseBody body = call.execute().body();
                    if (body != null) {
                        String json = body.string();
                        Gson gson = new Gson();
                        // The anonymous TypeToken subclass keeps the generic argument, so Gson
                        // builds a CommonBean holding a LoginBean, not raw maps.
                        CommonBean<LoginBean> bean = gson.fromJson(json, new TypeToken<CommonBean<LoginBean>>() {
                        }.getType());
                        // If the body is null or the login is not successful, control falls
                        // through and the original response is returned unchanged.
                        if (bean.isSuccess()) {
                            String token = bean.getData().getToken();
                            // apply() updates the in-memory preferences at once, so the header
                            // interceptor reads this token when the replay passes through it.
                            MyinfoPreferences.edit().putString("token", token).apply();
                            Request newRequest = chain.request().newBuilder().header("token", token == null ? "" : token).header("User-Agent", getAgent()).build();
                            // OkHttp refuses a second proceed() from an application interceptor
                            // while the previous response is still open, so it must be closed
                            // first.
                            response.close();
                            // The replayed response is returned directly without another expiry
                            // check, so a request is retried at most once.
                            return chain.proceed(newRequest);
                        }
                    }
                }
                return response;
            } catch (Exception e) {
                // interceptors may only throw IOException
                throw new ConnectException(e.getMessage());
            }
        }

        /**
         * Only a 200 response with a body is inspected. Any parse failure, including a null bean
         * from an empty body that throws on getErrCode, is caught and yields false.
         */
        private boolean isTokenExpired(Response response) {

            ResponseBody body = response.body();
            if (response.code() == 200 && body != null) {
                try {
                    BufferedSource source = body.source();
                    // Buffers the whole body, then reads a clone, so the original buffer stays
                    // unread and the caller can still consume the body.
                    source.request(Long.MAX_VALUE);
                    Buffer buffer = source.buffer();
                    Buffer clone = buffer.clone();
                    String json = clone.readString(UTF8);
                    Gson gson = new Gson();
                    ResponseBean responseBean = gson.fromJson(json, ResponseBean.class);
                    String errCode = responseBean.getErrCode();
                    // Only this exact error code counts as expired; any other code, or a missing
                    // one, leaves the response as is.
                    return "000006".equals(errCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return false;
        }
    }
}
