/*
 * Turns JSON text into one class, into a Response envelope or into a list. All three go through
 * one shared Gson instance.
 */
package com.vellarex.bcrm.bcrm_android.base.utils;

import com.vellarex.bcrm.bcrm_android.application.component.modle.Response;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * JSON text to beans. A null text gives null.
 */
public class GsonUtils {

    /**
     * A Gson instance is thread-safe, so one instance serves every caller.
     */
    private static Gson sGson = new Gson();

    public static <T> T parseJsonToBean(String json, Class<T> clazz) {
        return sGson.fromJson(json, clazz);
    }

    /**
     * Parses the envelope, its "data" as clazz.
     */
    public static <T> Response<T> parseJsonToBean2(String json, Class<T> clazz) {
        // The Response<clazz> type is built at runtime, because Response<T>.class can't be
        // written. Without it, "data" would come back as Gson's own map objects.
        return sGson.fromJson(json, TypeToken.getParameterized(Response.class, clazz).getType());
    }

    /**
     * type must be the full list type, for example new TypeToken<List<Foo>>(){}.getType(). The
     * result is not checked against T.
     */
    public static <T> List<T> parseJsonToList(String json, Type type) {
        return sGson.fromJson(json, type);
    }
}
