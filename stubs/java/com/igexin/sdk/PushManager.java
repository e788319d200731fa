/*
 * Stand-in for the Getui push SDK's PushManager (the SDK is not served). It plays the push service
 * on the device: initialize() gives the install a client id (kept in shared preferences, so it
 * stays the same across starts), registerPushIntentService() names the app's receiver, and
 * deliver() is where the push server hands over a payload; it reaches the receiver as
 * onReceiveMessageData. Feedback reports are recorded (getFeedbackMessages) and answered with a
 * command result.
 * Callbacks run on the main thread, posted like the real service's.
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private static final String PREFS = "getui_push";
    private static final String KEY_CLIENT_ID = "client_id";

    private Context mContext;
    private String mClientId;
    private GTIntentService mService;
    private int mTaskCount;
    private final List<FeedbackCmdMessage> mFeedbacks = new ArrayList<>();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the push service for this app and gives it its client id. A new start begins with no
     * feedback recorded.
     */
    public void initialize(Context context) {
        mContext = context.getApplicationContext();
        synchronized (mFeedbacks) {
            mFeedbacks.clear();
        }
        SharedPreferences preferences = mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        mClientId = preferences.getString(KEY_CLIENT_ID, null);
        if (mClientId == null) {
            // The id is made on the device here, while the SDK gets its client id from the Getui
            // server when it registers.
            mClientId = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString(KEY_CLIENT_ID, mClientId).apply();
        }
        if (mService != null) {
            goOnline();
        }
    }

    /**
     * Names the app's receiver of push callbacks. Once the service is initialized the receiver
     * hears the service pid, the client id and that it is online.
     */
    public void registerPushIntentService(Context context, Class<? extends GTIntentService> userServiceClass) {
        try {
            // Here the receiver is built with its no-argument constructor and fails at once if it
            // cannot be. The SDK instead runs it as the service declared in the manifest.
            mService = userServiceClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException("cannot create " + userServiceClass.getName(), e);
        }
        mService.attach(context.getApplicationContext());
        if (mClientId != null) {
            goOnline();
        }
    }

    /**
     * The client id, or null before initialize().
     */
    public String getClientid(Context context) {
        return mClientId;
    }

    /**
     * Reports what the app did with a pushed message. Returns false when the service is not
     * initialized; otherwise the report is recorded and answered with a FeedbackCmdMessage.
     */
    public boolean sendFeedbackMessage(Context context, String taskid, String messageid, int actionid) {
        if (mClientId == null) {
            return false;
        }
        // The report is kept in memory and answered with a fixed "ok" result, where the SDK sends
        // it to the Getui server.
        final FeedbackCmdMessage feedback = new FeedbackCmdMessage(getAppid(), taskid, String.valueOf(actionid),
                "ok", System.currentTimeMillis(), mClientId);
        synchronized (mFeedbacks) {
            mFeedbacks.add(feedback);
        }
        final GTIntentService service = mService;
        if (service != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    service.onReceiveCommandResult(mContext, feedback);
                }
            });
        }
        return true;
    }

    /**
     * Where the push server hands over a pass-through payload for this install. It reaches the
     * registered receiver as onReceiveMessageData, with a new task and message id. Returns false
     * when there is no initialized service and receiver to take it.
     */
    public boolean deliver(final Context context, String payload) {
        final GTIntentService service = mService;
        if (mClientId == null || service == null) {
            return false;
        }
        int task;
        synchronized (this) {
            task = ++mTaskCount;
        }
        final GTTransmitMessage message = new GTTransmitMessage(getAppid(), "task-" + task, "msg-" + task,
                payload.getBytes(Charset.forName("UTF-8")), mContext.getPackageName(), mClientId);
        post(new Runnable() {
            @Override
            public void run() {
                service.onReceiveMessageData(context, message);
            }
        });
        return true;
    }

    /**
     * The feedback reports sent so far, oldest first.
     */
    public List<FeedbackCmdMessage> getFeedbackMessages() {
        synchronized (mFeedbacks) {
            return new ArrayList<>(mFeedbacks);
        }
    }

    private void goOnline() {
        final GTIntentService service = mService;
        final String clientId = mClientId;
        post(new Runnable() {
            @Override
            public void run() {
                // This reports the app's own process id, while the SDK reports the id of its
                // separate push service process.
                service.onReceiveServicePid(mContext, Process.myPid());
                service.onReceiveClientId(mContext, clientId);
                service.onReceiveOnlineState(mContext, true);
            }
        });
    }

    /**
     * The app id from the manifest's PUSH_APPID meta-data, as the real SDK reads it; null when the
     * manifest has none.
     */
    private String getAppid() {
        try {
            ApplicationInfo info = mContext.getPackageManager()
                    .getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData != null ? info.metaData.getString("PUSH_APPID") : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
