/*
 * Stand-in for the Getui push SDK's GTIntentService (the SDK is not served). The app subclasses it
 * to hear from the push service; PushManager creates the registered subclass once and calls these
 * callbacks on the main thread, with the subclass attached to the application context.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends Service {

    /**
     * The process id of the push service, once it runs.
     */
    public abstract void onReceiveServicePid(Context context, int pid);

    /**
     * A pass-through message pushed by the server.
     */
    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    /**
     * The client id this install is known by on the push server.
     */
    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    /**
     * The result of a command the app sent, such as a feedback report.
     */
    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * This only gives the instance a base context; it is never started through the system, so
     * onCreate never runs, unlike the SDK's declared service.
     */
    void attach(Context context) {
        attachBaseContext(context);
    }
}
