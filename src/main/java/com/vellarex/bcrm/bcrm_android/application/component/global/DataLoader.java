/*
 * Fetches server data through HttpManager, by GET or by file upload, and turns the returned JSON
 * text into objects with GsonUtils: a single bean, a Response wrapper, a List, or the raw text.
 * Shorter overloads fill in missing arguments with null and hand off to the longest variant of the
 * same name. Each fetching method checks for a null reply first and returns null without parsing.
 * Callers reach it through one shared instance that getInstance creates lazily.
 */
package com.vellarex.bcrm.bcrm_android.application.component.global;

import com.vellarex.bcrm.bcrm_android.application.component.modle.Response;
import com.vellarex.bcrm.bcrm_android.base.utils.GsonUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class DataLoader {


    /**
     * Private, so instances come only from getInstance.
     */
    private DataLoader() {

    }

    /**
     * Holds the shared instance. It stays null until the first getInstance call.
     */
    private static DataLoader mDataLoader;

    public static DataLoader getInstance() {

        // Created on the first call. Every later call returns that same object.
        if (mDataLoader == null)
            mDataLoader = new DataLoader();

        return mDataLoader;
    }

    //get方法获取json转换成bean
    public <T> T getDataBean(String url, Class<T> bean_class) {

        // Passes a null parameter map, which reaches the four-argument overload with a null queue
        // name as well.
        return getDataBean(url, bean_class, null);
    }

    public <T> T getDataBean(String url, Class<T> bean_class, HashMap<String, String> map) {

        return getDataBean(url, bean_class, map, null);
    }

    /**
     * Every other getDataBean overload with a map ends here. url, map and queueName go to
     * HttpManager.dataGet unchanged.
     */
    public <T> T getDataBean(String url, Class<T> bean_class, HashMap<String, String> map, String queueName) {

        String data_json = HttpManager.getInstance().dataGet(url, map, queueName);

        // A null reply leaves nothing to parse, so the caller gets null instead of a bean.
        if (data_json == null)
            return null;

        return parseJson(data_json, bean_class);

    }

    /**
     * Makes the same GET as getDataBean but parses through parseJson2. The result is therefore a
     * Response built with bean_class, not a bean of type T.
     */
    public <T> Response getDataBean2(String url, Class<T> bean_class, HashMap<String, String> map, String queueName) {

        String data_json = HttpManager.getInstance().dataGet(url, map, queueName);

        if (data_json == null)
            return null;

        return parseJson2(data_json, bean_class);

    }


    //get方法获取json转换成bean
    public <T> T getDataBean(String url, Class<T> bean_class, String key, String value) {

        // Sends one key and value instead of a map, through the matching dataGet overload.
        String data_json = HttpManager.getInstance().dataGet(url, key, value);

        if (data_json == null)
            return null;

        return parseJson(data_json, bean_class);

    }

    public <T> Response getDataBean2(String url, Class<T> bean_class, String key, String value) {

        String data_json = HttpManager.getInstance().dataGet(url, key, value);

        if (data_json == null)
            return null;

        return parseJson2(data_json, bean_class);

    }


    //上传图片
    public <T> T uploadImage(String url, Class<T> bean_class, String key, String fileName) {

        // key and fileName go to upLoadFile. The JSON reply is then parsed just like a GET result.
        String data_json = HttpManager.getInstance().upLoadFile(url, key, fileName);

        if (data_json == null)
            return null;

        return parseJson(data_json, bean_class);

    }

    //得到分类json
    public String getCatageryJson(String url, String queueName) {

        // Passes an empty map as the request parameters, not null.
        HashMap<String, String> map = new HashMap<>();

        String data_json = HttpManager.getInstance().dataGet(url, map, queueName);

        if (data_json == null)
            return null;
        return data_json;
    }

    //解析
    private <T> T parseJson(String data_json, Class<T> bean_class) {

        return GsonUtils.parseJsonToBean(data_json, bean_class);

    }

    //解析
    private <T> Response parseJson2(String data_json, Class<T> bean_class) {

        return GsonUtils.parseJsonToBean2(data_json, bean_class);

    }


    /**
     * The raw List return type carries no element type. The Type argument tells GsonUtils what to
     * build.
     */
    public <T> List getDataList(String url, Type type) {

        return getDataList(url, type, null);
    }

    public <T> List getDataList(String url, Type type, HashMap<String, String> map) {

        return getDataList(url, type, map, null);
    }

    /**
     * All getDataList overloads end here. A null reply returns null, and any other reply is parsed
     * into a List.
     */
    public <T> List getDataList(String url, Type type, HashMap<String, String> map, String queueName) {

        String data_json = HttpManager.getInstance().dataGet(url, map, queueName);

        if (data_json == null)
            return null;

        return parseJsonList(data_json, type);

    }

    private <T> List parseJsonList(String data_json, Type type) {

        return GsonUtils.parseJsonToList(data_json, type);

    }

}
