/*
 * Stand-in for Stetho's OkHttp 3 network interceptor (Stetho is not served). The real one reports
 * each exchange to the Chrome developer tools; there is no inspector here, so it only hands the
 * request on down the chain and returns the response it gets back.
 */
package com.facebook.stetho.okhttp3;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class StethoInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
