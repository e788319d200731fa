/*
 * Builds per-role REST endpoint URLs for merchant signing, channel applications (wx-signed,
 * best-signed, lkl-poly-signed, mybank-sign), store management and lookup lists, then passes each
 * URL to the DataLoader singleton with the session token. The constructor reads the token and role
 * code from MyInfoUtils' shared preferences once. Each role-dependent method then picks a path
 * suffix from that cached role code and hands the URL, plus a parameter map or a JSON body, to
 * DataLoader. Typed beans come from getDataBean, Response wrappers from getDataBean2, and raw JSON
 * text from getCatageryJson, so callers choose a method by the result shape they need.
 */
package com.vellarex.bcrm.bcrm_android.application.view.signing;

import android.content.Context;
import android.content.SharedPreferences;

import com.vellarex.bcrm.bcrm_android.application.component.global.DataLoader;
import com.vellarex.bcrm.bcrm_android.application.component.modle.Response;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.RejectReason;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.ResponseChannel;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.ResponseMerchant;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.wingpay.wingstore.ResponseDeleteWingStore;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.wingpay.wingstore.ResponseWingStoreDetail;
import com.vellarex.bcrm.bcrm_android.base.utils.MyInfoUtils;

import java.util.HashMap;

/**
 * The only state is what the constructor caches from preferences, so one instance can serve many
 * calls. It must be recreated to pick up a token or role written after it was built.
 */
public class SigningService {
    /**
     * Every endpoint in the class is this prefix plus a fixed path, so changing the host here
     * moves all requests at once.
     */
    private String url_base = "http://api.example";

    private Context context;
    /**
     * Kept only so the constructor can read the two values below. No method reads it again, so
     * later preference writes are not seen by this instance.
     */
    private SharedPreferences myInfoSharedPreferences;
    /**
     * Sent with every DataLoader call. It is null when no "token" entry exists yet.
     */
    private String token;
    /**
     * Decides which path suffix each role-aware method uses: "0001" maps to "all", "0003" to
     * "agent-its", "0005" to "sub-agent-its", "0004" to "agent-self" and "0006" to
     * "sub-agent-self".
     */
    private String roleCode;

    public SigningService(Context context) {
        this.context = context;
        myInfoSharedPreferences = MyInfoUtils.getInstance(context).getMySharedPreferences();
        // The token is read once here rather than per request, so a login that stores a new token
        // needs a new SigningService.
        token = myInfoSharedPreferences.getString("token", null);
        // When no role is stored, the default "0001" applies, which selects the "-all" endpoints
        // in the methods below.
        roleCode = myInfoSharedPreferences.getString("userInfo.roleCode", "0001");
    }


    /**
     * Fetches one signed merchant's channel info. For example, with roleCode "0003", id 42 and id2
     * "3", the URL is url_base + "/app/merchant/signed-info-agent-its/42" and the map sent is
     * {version=3}.
     */
    public ResponseChannel getDetail(int id, String id2) {
        String url = "";
        if ("0001".equals(roleCode)) {
            url = url_base + "/app/merchant/signed-info-all/" + id;
        } else if ("0003".equals(roleCode)) {
            url = url_base + "/app/merchant/signed-info-agent-its/" + id;
        } else if ("0005".equals(roleCode)) {
            url = url_base + "/app/merchant/signed-info-sub-agent-its/" + id;
        } else if ("0004".equals(roleCode)) {
            url = url_base + "/app/merchant/signed-info-agent-self/" + id;
        } else if ("0006".equals(roleCode)) {
            url = url_base + "/app/merchant/signed-info-sub-agent-self/" + id;
        } else {
            // An unknown role code returns null before any request is made, so callers must handle
            // a null result.
            return null;
        }

        HashMap<String, String> client = new HashMap<>();
        // The second argument is sent only in the map under the key "version", never in the path.
        client.put("version", id2);

        return DataLoader.getInstance().getDataBean(url, ResponseChannel.class, client, token);
    }

    /**
     * The caller's map is forwarded unchanged as the request parameters. Only the endpoint depends
     * on the role, and an unknown role returns null without a request.
     */
    public ResponseMerchant getMerchantList(HashMap<String, String> client) {
        String url = "";
        if ("0001".equals(roleCode)) {
            url = url_base + "/app/merchant/signed-list-all";
        } else if ("0003".equals(roleCode)) {
            url = url_base + "/app/merchant/signed-list-agent-its";
        } else if ("0005".equals(roleCode)) {
            url = url_base + "/app/merchant/signed-list-sub-agent-its";
        } else if ("0004".equals(roleCode)) {
            url = url_base + "/app/merchant/signed-list-agent-self";
        } else if ("0006".equals(roleCode)) {
            url = url_base + "/app/merchant/signed-list-sub-agent-self";
        } else {
            return null;
        }
        return DataLoader.getInstance().getDataBean(url, ResponseMerchant.class, client, token);
    }


    /**
     * Looks up the wx-signed application for one merchant. The merchant id is the last path
     * segment, for example role "0004" and id 9 give
     * "/app/wx-signed/search-information-agent-self/9".
     */
    public <T> Response getWxSignedInfo(HashMap<String, String> client, Class<T> tClass, int merchantId) {
        String url = null;
        if ("0001".equals(roleCode)) {
            url = url_base + "/app/wx-signed/search-information-all/" + merchantId;
        } else if ("0003".equals(roleCode)) {
            url = url_base + "/app/wx-signed/search-information-agent-its/" + merchantId;
        } else if ("0005".equals(roleCode)) {
            url = url_base + "/app/wx-signed/search-information-sub-agent-its/" + merchantId;
        } else if ("0004".equals(roleCode)) {
            url = url_base + "/app/wx-signed/search-information-agent-self/" + merchantId;
        } else if ("0006".equals(roleCode)) {
            url = url_base + "/app/wx-signed/search-information-sub-agent-self/" + merchantId;
        }

        // getDataBean2 wraps the tClass payload in a Response, unlike getDataBean above, which
        // returns the bean itself.
        return DataLoader.getInstance().getDataBean2(url, tClass, client, token);
    }

    /**
     * Posts the JSON body to the role's wx-signed submit endpoint. The result is the bean of type
     * tClass as returned by getDataBean.
     */
    public <T> T submitWxInfo(String json, Class<T> tClass, int merchantId) {
        String url = null;
        if ("0001".equals(roleCode)) {
            url = url_base + "/app/wx-signed/submit-information-all";
        } else if ("0003".equals(roleCode)) {
            url = url_base + "/app/wx-signed/submit-information-agent-its";
        } else if ("0005".equals(roleCode)) {
            url = url_base + "/app/wx-signed/submit-information-sub-agent-its";
        } else if ("0004".equals(roleCode)) {
            url = url_base + "/app/wx-signed/submit-information-agent-self";
        } else if ("0006".equals(roleCode)) {
            url = url_base + "/app/wx-signed/submit-information-sub-agent-self";
        }
        // This is the String-body overload of getDataBean: the json text goes in as the request
        // body, not as a parameter map.
        return DataLoader.getInstance().getDataBean(url, tClass, json, token);
    }

    /**
     * Same role-to-URL choice as submitWxInfo, but the result comes back through getDataBean2 as a
     * Response wrapper for callers that need the status fields.
     */
    public <T> Response submitWxInfo2(String json, Class<T> tClass, int merchantId) {
        String url = null;
        if ("0001".equals(roleCode)) {
            url = url_base + "/app/wx-signed/submit-information-all";
        } else if ("0003".equals(roleCode)) {
            url = url_base + "/app/wx-signed/submit-information-agent-its";
        } else if ("0005".equals(roleCode)) {
            url = url_base + "/app/wx-signed/submit-information-sub-agent-its";
        } else if ("0004".equals(roleCode)) {
            url = url_base + "/app/wx-signed/submit-information-agent-self";
        } else if ("0006".equals(roleCode)) {
            url = url_base + "/app/wx-signed/submit-information-sub-agent-self";
        }

        return DataLoader.getInstance().getDataBean2(url, tClass, json, token);
    }

    /**
     * Uploads the local file at filePath to the single-file OSS endpoint. No role selection
     * applies; only the token accompanies the upload.
     */
    public <T> T uploadImage(Class<T> tClass, String filePath) {
        String url = url_base + "/app/oss/upload-signle-file";
        return DataLoader.getInstance().uploadImage(filePath, tClass, url, token);
    }


    /**
     * Returns the category list as raw JSON. ids is appended as the "type" query value, for
     * example "2" gives "/app/category/list?type=2".
     */
    public String getCatageryJson(String ids) {
        String url = url_base + "/app/category/list?type=" + ids;
        return DataLoader.getInstance().getCatageryJson(url, token);
    }

    /**
     * Reads one category's wx detail. id is the final path segment and the map goes along as
     * request parameters.
     */
    public <T> T getCatageryDetail(HashMap<String, String> client, Class<T> tClass, String id) {
        String url = url_base + "/app/category/wx-detail/" + id;
        return DataLoader.getInstance().getDataBean(url, tClass, client, token);
    }

    public String getDictJson(String type) {
        // The list id in the path is always 1, so every call fetches the same dictionary list.
        String url = url_base + "/app/sys-dict/list/" + 1;
        return DataLoader.getInstance().getCatageryJson(url, token);
    }

    /**
     * Returns raw JSON for the bank list. id is appended to the path as given.
     */
    public String getSignedBanck(String id) {
        String url = url_base + "/app/signed-bank/list/" + id;
        return DataLoader.getInstance().getCatageryJson(url, token);
    }

    /**
     * Region list for the given id, as raw JSON. getBanckCity2 is the same call against the
     * list-with-office path.
     */
    public String getBanckCity(String ids) {
        String url = url_base + "/app/signed-region/list/" + ids;
        return DataLoader.getInstance().getCatageryJson(url, token);
    }

    public String getBanckCity2(String ids) {
        String url = url_base + "/app/signed-region/list-with-office/" + ids;
        return DataLoader.getInstance().getCatageryJson(url, token);
    }

    /**
     * Office list with no parameters, returned as raw JSON.
     */
    public String getWingCity() {
        String url = url_base + "/app/office/office-list";
        return DataLoader.getInstance().getCatageryJson(url, token);
    }

    /**
     * Reads the best-signed application for one merchant. The id goes into the path, for example
     * role "0006" and id 5 give "/app/best-signed/search-information-sub-agent-self/5".
     */
    public <T> Response getWingSignedInfo(HashMap<String, String> client, Class<T> tClass, int id) {
        String url = null;
        if ("0001".equals(roleCode)) {
            url = url_base + "/app/best-signed/search-information-all/" + id;
        } else if ("0003".equals(roleCode)) {
            url = url_base + "/app/best-signed/search-information-agent-its/" + id;
        } else if ("0005".equals(roleCode)) {
            url = url_base + "/app/best-signed/search-information-sub-agent-its/" + id;
        } else if ("0004".equals(roleCode)) {
            url = url_base + "/app/best-signed/search-information-agent-self/" + id;
        } else if ("0006".equals(roleCode)) {
            url = url_base + "/app/best-signed/search-information-sub-agent-self/" + id;
        }

        return DataLoader.getInstance().getDataBean2(url, tClass, client, token);
    }


    /**
     * A new submission: isEdit false and statusCode 0 always select the submit-information
     * endpoints in the overload below.
     */
    public <T> Response submitWingInfo(String json, Class<T> tClass, Integer merchantId) {
        return submitWingInfo(json, tClass, merchantId, false, 0);
    }

    /**
     * Chooses among three endpoint families. For example, isEdit true with statusCode 3 and role
     * "0005" gives "/app/best-signed/update-personal-sub-agent-its", and isEdit true with
     * statusCode 2 and the same role gives "submit-personal-sub-agent-its".
     */
    public <T> Response submitWingInfo(String json, Class<T> tClass, Integer merchantId, boolean isEdit, int statusCode) {
        String url = null;
        // statusCode only matters when isEdit is true. A new submission ignores it, as the
        // three-argument overload shows.
        if (isEdit && statusCode == 3) {
            // The update and submit-personal branches map only the four agent role codes. Only the
            // new-submission branch below also maps "0001".
            if ("0003".equals(roleCode)) {
                url = url_base + "/app/best-signed/update-personal-agent-its";
            } else if ("0005".equals(roleCode)) {
                url = url_base + "/app/best-signed/update-personal-sub-agent-its";
            } else if ("0004".equals(roleCode)) {
                url = url_base + "/app/best-signed/update-personal-agent-self";
            } else if ("0006".equals(roleCode)) {
                url = url_base + "/app/best-signed/update-personal-sub-agent-self";
            }
        } else if (isEdit) {
            if ("0003".equals(roleCode)) {
                url = url_base + "/app/best-signed/submit-personal-agent-its";
            } else if ("0005".equals(roleCode)) {
                url = url_base + "/app/best-signed/submit-personal-sub-agent-its";
            } else if ("0004".equals(roleCode)) {
                url = url_base + "/app/best-signed/submit-personal-agent-self";
            } else if ("0006".equals(roleCode)) {
                url = url_base + "/app/best-signed/submit-personal-sub-agent-self";
            }
        } else {
            if ("0001".equals(roleCode)) {
                url = url_base + "/app/best-signed/submit-information-all";
            } else if ("0003".equals(roleCode)) {
                url = url_base + "/app/best-signed/submit-information-agent-its";
            } else if ("0005".equals(roleCode)) {
                url = url_base + "/app/best-signed/submit-information-sub-agent-its";
            } else if ("0004".equals(roleCode)) {
                url = url_base + "/app/best-signed/submit-information-agent-self";
            } else if ("0006".equals(roleCode)) {
                url = url_base + "/app/best-signed/submit-information-sub-agent-self";
            }
        }
        // Whichever branch ran, the JSON body is posted to the chosen URL through getDataBean2.
        return DataLoader.getInstance().getDataBean2(url, tClass, json, token);
    }

    //门店相关
    public <T> Response addWingStore(String json, Class<T> tClass) {
        // Creates a store from the JSON body. An unknown role returns null with no request, as do
        // the other store methods.
        String url = null;
        if ("0001".equals(roleCode)) {
            url = url_base + "/app/store/create-all";
        } else if ("0003".equals(roleCode)) {
            url = url_base + "/app/store/create-agent-its";
        } else if ("0005".equals(roleCode)) {
            url = url_base + "/app/store/create-sub-agent-its";
        } else if ("0004".equals(roleCode)) {
            url = url_base + "/app/store/create-agent-self";
        } else if ("0006".equals(roleCode)) {
            url = url_base + "/app/store/create-sub-agent-self";
        } else {
            return null;
        }
        return DataLoader.getInstance().getDataBean2(url, tClass, json, token);
    }

    /**
     * Same role mapping as addWingStore, but under the update-* paths. The store to change is
     * identified only inside the JSON body.
     */
    public <T> Response updateWingStore(String json, Class<T> tClass) {// 更新门店
        String url = null;
        if ("0001".equals(roleCode)) {
            url = url_base + "/app/store/update-all";
        } else if ("0003".equals(roleCode)) {
            url = url_base + "/app/store/update-agent-its";
        } else if ("0005".equals(roleCode)) {
            url = url_base + "/app/store/update-sub-agent-its";
        } else if ("0004".equals(roleCode)) {
            url = url_base + "/app/store/update-agent-self";
        } else if ("0006".equals(roleCode)) {
            url = url_base + "/app/store/update-sub-agent-self";
        } else {
            return null;
        }
        return DataLoader.getInstance().getDataBean2(url, tClass, json, token);
    }

    /**
     * Deletes the store whose id ends the path, for example role "0001" and id 17 give
     * "/app/store/delete-all/17". The map is passed as request parameters.
     */
    public ResponseDeleteWingStore deleteWingStore(HashMap<String, String> client, int id) {
        String url = null;
        if ("0001".equals(roleCode)) {
            url = url_base + "/app/store/delete-all/" + id;
        } else if ("0003".equals(roleCode)) {
            url = url_base + "/app/store/delete-agent-its/" + id;
        } else if ("0005".equals(roleCode)) {
            url = url_base + "/app/store/delete-sub-agent-its/" + id;
        } else if ("0004".equals(roleCode)) {
            url = url_base + "/app/store/delete-agent-self/" + id;
        } else if ("0006".equals(roleCode)) {
            url = url_base + "/app/store/delete-sub-agent-self/" + id;
        } else {
            return null;
        }
        return DataLoader.getInstance().getDataBean(url, ResponseDeleteWingStore.class, client, token);
    }

    /**
     * Searches stores one page at a time. The page number is the last path segment, for example
     * page 2 as role "0003" gives "/app/store/search-list-agent-its/2", and json carries the
     * filters as the body.
     */
    public <T> Response getWingStoreList(String json, int page, Class<T> tClass) {
        String url = null;
        if ("0001".equals(roleCode)) {
            url = url_base + "/app/store/search-list-all/" + page;
        } else if ("0003".equals(roleCode)) {
            url = url_base + "/app/store/search-list-agent-its/" + page;
        } else if ("0005".equals(roleCode)) {
            url = url_base + "/app/store/search-list-sub-agent-its/" + page;
        } else if ("0004".equals(roleCode)) {
            url = url_base + "/app/store/search-list-agent-self/" + page;
        } else if ("0006".equals(roleCode)) {
            url = url_base + "/app/store/search-list-sub-agent-self/" + page;
        } else {
            return null;
        }
        return DataLoader.getInstance().getDataBean2(url, tClass, json, token);
    }

    /**
     * Loads one store's detail as a typed ResponseWingStoreDetail through getDataBean, with the id
     * in the path.
     */
    public ResponseWingStoreDetail getWingStoreDetail(HashMap<String, String> client, int id) {
        String url = null;
        if ("0001".equals(roleCode)) {
            url = url_base + "/app/store/search-info-all/" + id;
        } else if ("0003".equals(roleCode)) {
            url = url_base + "/app/store/search-info-agent-its/" + id;
        } else if ("0005".equals(roleCode)) {
            url = url_base + "/app/store/search-info-sub-agent-its/" + id;
        } else if ("0004".equals(roleCode)) {
            url = url_base + "/app/store/search-info-agent-self/" + id;
        } else if ("0006".equals(roleCode)) {
            url = url_base + "/app/store/search-info-sub-agent-self/" + id;
        } else {
            return null;
        }
        return DataLoader.getInstance().getDataBean(url, ResponseWingStoreDetail.class, client, token);
    }

    /**
     * Reads the lkl-poly-signed application for one merchant id, using the same role suffixes as
     * the other search-information calls.
     */
    public <T> Response getLklSignedInfo(HashMap<String, String> client, Class<T> tClass, int id) {
        String url = null;
        if ("0001".equals(roleCode)) {
            url = url_base + "/app/lkl-poly-signed/search-information-all/" + id;
        } else if ("0003".equals(roleCode)) {
            url = url_base + "/app/lkl-poly-signed/search-information-agent-its/" + id;
        } else if ("0005".equals(roleCode)) {
            url = url_base + "/app/lkl-poly-signed/search-information-sub-agent-its/" + id;
        } else if ("0004".equals(roleCode)) {
            url = url_base + "/app/lkl-poly-signed/search-information-agent-self/" + id;
        } else if ("0006".equals(roleCode)) {
            url = url_base + "/app/lkl-poly-signed/search-information-sub-agent-self/" + id;
        }

        return DataLoader.getInstance().getDataBean2(url, tClass, client, token);
    }

    /**
     * These submit URLs end with a trailing slash and no id. The merchant is identified only
     * inside the JSON body.
     */
    public <T> Response subLklSignedInfo(String json, Class<T> tClass) {
        String url = null;
        if ("0001".equals(roleCode)) {
            url = url_base + "/app/lkl-poly-signed/submit-information-all/";
        } else if ("0003".equals(roleCode)) {
            url = url_base + "/app/lkl-poly-signed/submit-information-agent-its/";
        } else if ("0005".equals(roleCode)) {
            url = url_base + "/app/lkl-poly-signed/submit-information-sub-agent-its/";
        } else if ("0004".equals(roleCode)) {
            url = url_base + "/app/lkl-poly-signed/submit-information-agent-self/";
        } else if ("0006".equals(roleCode)) {
            url = url_base + "/app/lkl-poly-signed/submit-information-sub-agent-self/";
        }
        return DataLoader.getInstance().getDataBean2(url, tClass, json, token);
    }

    /**
     * Posts fee settings for the lkl-poly-signed channel. Object.class is passed as the target
     * type, so only the Response wrapper's own fields carry typed data. An unknown role returns
     * null.
     */
    public Response saveRate(String json) {
        String url = null;
        if ("0001".equals(roleCode)) {
            url = url_base + "/app/lkl-poly-signed/update-fee-all";
        } else if ("0003".equals(roleCode)) {
            url = url_base + "/app/lkl-poly-signed/update-fee-agent-its";
        } else if ("0005".equals(roleCode)) {
            url = url_base + "/app/lkl-poly-signed/update-fee-sub-agent-its";
        } else if ("0004".equals(roleCode)) {
            url = url_base + "/app/lkl-poly-signed/update-fee-agent-self";
        } else if ("0006".equals(roleCode)) {
            url = url_base + "/app/lkl-poly-signed/update-fee-sub-agent-self";
        } else {
            return null;
        }
        return DataLoader.getInstance().getDataBean2(url, Object.class, json, token);
    }


    /**
     * Fetches a reject reason, with roleCode choosing the suffix and type choosing the channel (1
     * best-signed, 2 lkl-poly-signed, 3 alipay-apply, 4 wx-signed, 5 mybank-sign). Only the four
     * agent roles are mapped; "0001" falls to the final else and returns null.
     */
    public Response getRejectReason(Integer id, int type) {
        String url = "";
        if ("0003".equals(roleCode)) {//首先获取角色区分是哪类id
            if (type == 1) {// 获取best-signed驳回原因
                url = url_base + "/app/best-signed/get-reject-reason-agent-its/" + id;
            } else if (type == 2) {// 获取银联驳回原因
                url = url_base + "/app/lkl-poly-signed/get-reject-reason-agent-its/" + id;
            } else if (type == 3) {//支付宝驳回原因
                url = url_base + "/app/alipay-apply/get-reject-reason-agent-its/" + id;
            } else if (type == 4) {//微信驳回原因
                url = url_base + "/app/wx-signed/get-reject-reson-agent-its/" + id;
            } else if (type == 5) {//网商驳回原因
                url = url_base + "/app/mybank-sign/get-reject-reason-agent-its/" + id;
            }
        } else if ("0005".equals(roleCode)) {
            if (type == 1) {// 获取best-signed驳回原因
                // Path spellings differ across services and roles (subAgent here, sub-agentIts for
                // type 5), so each URL must be kept exactly as written.
                url = url_base + "/app/best-signed/get-reject-reason-subAgent-its/" + id;
            } else if (type == 2) {// 获取银联驳回原因
                url = url_base + "/app/lkl-poly-signed/get-reject-reason-subAgent-its/" + id;
            } else if (type == 3) {//支付宝驳回原因
                url = url_base + "/app/alipay-apply/get-reject-reason-subAgent-its/" + id;
            } else if (type == 4) {//微信驳回原因
                url = url_base + "/app/wx-signed/get-reject-reson-subAgent-its/" + id;
            } else if (type == 5) {//网商驳回原因
                url = url_base + "/app/mybank-sign/get-reject-reason-sub-agentIts/" + id;
            }
        } else if ("0004".equals(roleCode)) {
            if (type == 1) {// 获取best-signed驳回原因
                url = url_base + "/app/best-signed/get-reject-reason-agent-self/" + id;
            } else if (type == 2) {// 获取银联驳回原因
                url = url_base + "/app/lkl-poly-signed/get-reject-reason-agent-self/" + id;
            } else if (type == 3) {//支付宝驳回原因
                url = url_base + "/app/alipay-apply/get-reject-reason-agent-self/" + id;
            } else if (type == 4) {//微信驳回原因
                url = url_base + "/app/wx-signed/get-reject-reson-agent-self/" + id;
            } else if (type == 5) {//网商驳回原因
                url = url_base + "/app/mybank-sign/get-reject-reason-agent-self/" + id;
            }
        } else if ("0006".equals(roleCode)) {
            if (type == 1) {// 获取best-signed驳回原因
                url = url_base + "/app/best-signed/get-reject-reason-subAgent-self/" + id;
            } else if (type == 2) {// 获取银联驳回原因
                url = url_base + "/app/lkl-poly-signed/get-reject-reason-subAgent-self/" + id;
            } else if (type == 3) {//支付宝驳回原因
                url = url_base + "/app/alipay-apply/get-reject-reason-subAgent-self/" + id;
            } else if (type == 4) {//微信驳回原因
                url = url_base + "/app/wx-signed/get-reject-reson-subAgent-self/" + id;
            } else if (type == 5) {//网商驳回原因
                url = url_base + "/app/mybank-sign/get-reject-reason-sub-agent-self/" + id;
            }
        } else {
            return null;
        }
        // The id goes both into the path and into the map under "id". For example, id 7, type 2
        // and role "0004" give "/app/lkl-poly-signed/get-reject-reason-agent-self/7" with {id=7}.
        HashMap<String, String> client = new HashMap<>();
        client.put("id", id + "");
        // The payload is always parsed as RejectReason, whatever the channel.
        return DataLoader.getInstance().getDataBean2(url, RejectReason.class, client, token);
    }


    /**
     * Loads mybank-sign details. The same id appears in the path and in the map under
     * "merchantId", for example id 12 gives ".../get-detail-agent-its/12" with {merchantId=12} for
     * role "0003".
     */
    public <T> Response getMyBankSignedInfo(Class<T> tClass, int id) {
        String url = null;
        HashMap<String, String> client = new HashMap<>();
        client.put("merchantId", String.valueOf(id));
        if ("0003".equals(roleCode)) {
            url = url_base + "/app/mybank-sign/get-detail-agent-its/" + id;
        } else if ("0005".equals(roleCode)) {
            url = url_base + "/app/mybank-sign/get-detail-sub-agent-its/" + id;
        } else if ("0004".equals(roleCode)) {
            url = url_base + "/app/mybank-sign/get-detail-agent-self/" + id;
        } else if ("0006".equals(roleCode)) {
            url = url_base + "/app/mybank-sign/get-detail-sub-agent-self/" + id;
        }
        return DataLoader.getInstance().getDataBean2(url, tClass, client, token);
    }

    /**
     * Posts edits to an existing mybank-sign merchant. Only the four agent roles are mapped, and
     * the reply is read with Object.class as the payload type.
     */
    public <T> Response updateMyBankSignedInfo(String json) {
        String url = null;
        if ("0003".equals(roleCode)) {
            url = url_base + "/app/mybank-sign/update-signed-merchant-agent-its";
        } else if ("0005".equals(roleCode)) {
            url = url_base + "/app/mybank-sign/update-signed-merchant-sub-agent-its";
        } else if ("0004".equals(roleCode)) {
            url = url_base + "/app/mybank-sign/update-signed-merchant-agent-self";
        } else if ("0006".equals(roleCode)) {
            url = url_base + "/app/mybank-sign/update-signed-merchant-sub-agent-self";
        }
        return DataLoader.getInstance().getDataBean2(url, Object.class, json, token);
    }


    /**
     * Posts a new mybank-sign application, using the same four agent-role mapping as the update
     * call above.
     */
    public <T> Response submitMyBankSignedInfo(String json) {
        String url = null;
        if ("0003".equals(roleCode)) {
            url = url_base + "/app/mybank-sign/submit-information-agent-its";
        } else if ("0005".equals(roleCode)) {
            url = url_base + "/app/mybank-sign/submit-information-sub-agent-its";
        } else if ("0004".equals(roleCode)) {
            url = url_base + "/app/mybank-sign/submit-information-agent-self";
        } else if ("0006".equals(roleCode)) {
            url = url_base + "/app/mybank-sign/submit-information-sub-agent-self";
        }
        return DataLoader.getInstance().getDataBean2(url, Object.class, json, token);
    }

    /**
     * Checks a phone number for best-signed personal accounts. The phone is appended to the path
     * as given, and an empty string is sent as the body.
     */
    public <T> Response checkAccount(String phone,Class<T> tClass) {
        String url = url_base + "/app/best-signed/check-phone-personal/" + phone;
        return DataLoader.getInstance().getDataBean2(url, tClass,"", token);
    }

    /**
     * Returns the province list as raw JSON, with no role selection. getCityList then narrows it
     * with a province id in the path.
     */
    public String getProvinceList() {
        String url = url_base + "/app/best-signed/search-province-personal";
        return DataLoader.getInstance().getCatageryJson(url, token);
    }

    public String getCityList(String id) {
        String url = url_base + "/app/best-signed/search-city-personal/"+ id;
        return DataLoader.getInstance().getCatageryJson(url, token);
    }

    /**
     * Requests an SMS code for the phone, which goes in the path. The reply payload is read as a
     * String inside the Response.
     */
    public Response getSms(String phone) {
        String url = url_base + "/app/mybank-sign/send-captcha/" + phone;
        return DataLoader.getInstance().getDataBean2(url, String.class,"", token);
    }
}
