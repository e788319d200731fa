/*
 * Sets up process-wide state before any activity starts: the static context and main-thread
 * handler that other classes read, the host in PackConfig, and push registration. getInstance,
 * getContext and the static fields hold values only after onCreate has run, which Android does
 * before it creates any activity.
 */
package com.vellarex.bcrm.bcrm_android.application.component.global;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vellarex.bcrm.bcrm_android.base.component.getui.PushIntentService;
import com.vellarex.bcrm.bcrm_android.pack.PackConfig;
import com.igexin.sdk.PushManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The application: holds the application context and a main-thread handler for the rest of the
 * app, and starts the push service.
 */
public class MyApplication extends Application {

    /**
     * The application context, set before any activity or preference is used.
     */
    public static Context mContext;

    /**
     * Posts to the main thread; screens use it to touch views from worker threads.
     */
    public static Handler handler;

    private static MyApplication sInstance;

    /**
     * Weak references, because nothing removes an activity once it is destroyed.
     */
    private final List<WeakReference<Activity>> mActivities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so code reached from the later lines can already call getInstance.
        sInstance = this;
        mContext = getApplicationContext();
        handler = new Handler(Looper.getMainLooper());
        // Overwrites PackConfig's host on every launch, before any request can read it.
        PackConfig.HOST_URL = "http://agentapp.example";

        PushManager.getInstance().initialize(this);
        // Registering PushIntentService after initialize routes incoming push payloads to that
        // service.
        PushManager.getInstance().registerPushIntentService(this, PushIntentService.class);
    }

    public static MyApplication getInstance() {
        return sInstance;
    }

    public static Context getContext() {
        return mContext;
    }

    public void addActivity(Activity activity) {
        mActivities.add(new WeakReference<>(activity));
    }
}
