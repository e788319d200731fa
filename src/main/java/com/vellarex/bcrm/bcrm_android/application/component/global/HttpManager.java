/*
 * Blocking OkHttp wrapper. The three public methods build a form, JSON or multipart body, and all
 * of them end in execute, which POSTs with the token header and returns the body text. One lazily
 * created client is shared, so its connection pool and connect timeout apply to every call.
 * Failures never throw to the caller; they are logged and come back as null.
 */
package com.vellarex.bcrm.bcrm_android.application.component.global;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Synchronous HTTP for DataLoader (callers run it on worker threads). Every request carries the
 * login token in the "token" header, as RetrofitClient does. Returns the answer's body, or null
 * when the request fails or the status is not 2xx.
 * <p>
 * DataLoader's parameter names do not say what its callers pass: the "queueName" is the token,
 * the (key, value) pair is (JSON body, token) and the upload gets (file path, url, token).
 */
public class HttpManager {

    private static final String TAG = "HttpManager";

    /**
     * Milliseconds: 1000 * 10 = 10 seconds, and only for connecting; read and write timeouts keep
     * OkHttp's defaults.
     */
    private static final long TIME_OUT = 1000 * 10;

    /**
     * Parsed once and shared by every JSON request.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * volatile, so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile HttpManager sInstance;

    private OkHttpClient mOkHttpClient;

    public static HttpManager getInstance() {
        // The first check skips the lock once the instance exists; the second, inside the lock,
        // stops two threads that both saw null from each creating a client.
        if (sInstance == null) {
            synchronized (HttpManager.class) {
                if (sInstance == null) {
                    sInstance = new HttpManager();
                }
            }
        }
        return sInstance;
    }

    private HttpManager() {
        mOkHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * POSTs the parameters as form fields.
     */
    public String dataGet(String url, HashMap<String, String> params, String token) {
        // A null map still posts, with an empty form body.
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            // Fields follow HashMap iteration order, not the order in which they were put.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // a form field cannot carry null
                if (entry.getValue() != null) {
                    builder.add(entry.getKey(), entry.getValue());
                }
            }
        }
        return execute(url, builder.build(), token);
    }

    /**
     * POSTs a JSON body (may be empty).
     */
    public String dataGet(String url, String json, String token) {
        // A null json goes out as an empty body with the JSON media type instead of failing in
        // RequestBody.create.
        return execute(url, RequestBody.create(JSON, json == null ? "" : json), token);
    }

    /**
     * Uploads the local file as the multipart part "file".
     */
    public String upLoadFile(String filePath, String url, String token) {
        // The path is not checked here; a missing file shows up as an IOException while execute
        // writes the body, which is logged and returns null.
        File file = new File(filePath);
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        return execute(url, body, token);
    }

    private String execute(String url, RequestBody body, String token) {
        // A null token becomes an empty header value, because OkHttp refuses null header values.
        Request request = new Request.Builder()
                .url(url)
                .header("token", token == null ? "" : token)
                .post(body)
                .build();
        // try-with-resources closes the response on every path, including the early return, which
        // frees its connection.
        try (Response response = mOkHttpClient.newCall(request).execute()) {
            ResponseBody responseBody = response.body();
            if (response.isSuccessful() && responseBody != null) {
                // string() reads the whole body into memory, and it must run before the response
                // is closed.
                return responseBody.string();
            }
            // A non-2xx or bodyless answer is logged with its status and falls through to null,
            // the same result as an exception.
            Log.e(TAG, url + " answered " + response.code());
        } catch (IOException e) {
            Log.e(TAG, url + " failed", e);
        }
        return null;
    }
}
