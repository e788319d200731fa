/*
 * Builds a Retrofit proxy for ServiceApi with a Gson converter and a fixed base URL, stores it in
 * the static serviceApi field and returns it. Both overloads do the same work, so each call
 * creates a new Retrofit instance and replaces whatever the field held before.
 */
package com.vellarex.bcrm.bcrm_android.application.component.service;

import android.content.Context;

import com.vellarex.bcrm.bcrm_android.application.component.service.serviceapi.ServiceApi;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ComponentService {

    private static ServiceApi serviceApi;

    public static ServiceApi createHttpApiInstance() {
        System.out.println("我是没有请求头的方法");
        serviceApi= new Retrofit.Builder().baseUrl("http://agentapp.example")
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(ServiceApi.class);

        return serviceApi;
    }
    // 与无参方法相同，context 未被使用
    public static ServiceApi createHttpApiInstance(Context context) {
        System.out.println("我是有请求头的方法");

        serviceApi= new Retrofit.Builder().baseUrl("http://agentapp.example")
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(ServiceApi.class);
        return serviceApi;
    }

}
