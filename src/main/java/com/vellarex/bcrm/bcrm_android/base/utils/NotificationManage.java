/*
 * Posts one notification built from the title, content and intent given to the constructor. show()
 * makes sure the channel exists on Android 8 and later, wraps the intent in a PendingIntent and
 * notifies. Every call to show() posts a separate notification.
 */
package com.vellarex.bcrm.bcrm_android.base.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

/**
 * Shows one push message as a system notification; tapping it starts the given intent.
 */
public class NotificationManage {

    /**
     * All notifications from this class share this one channel.
     */
    private static final String CHANNEL_ID = "push";

    /**
     * Name of the channel as users see it in the system settings.
     */
    private static final String CHANNEL_NAME = "消息通知";

    private Context mContext;
    private String mTitle;
    private String mContent;
    private Intent mIntent;

    public NotificationManage(Context context, String title, String content, Intent intent) {
        mContext = context;
        mTitle = title;
        mContent = content;
        mIntent = intent;
    }

    public void show() {
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android 8, where a notification without a channel
        // is not shown. Creating a channel that already exists leaves it as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH));
        }
        // Started from a service, so the activity needs a task of its own.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Each message gets its own id, so a newer one neither replaces an older one nor reuses
        // its extras.
        int id = (int) System.currentTimeMillis();
        // FLAG_UPDATE_CURRENT puts this intent's extras into any matching PendingIntent.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Newer targets must state whether a PendingIntent is mutable, and FLAG_IMMUTABLE
            // exists from Android 6.
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // The same id serves as the request code here and as the notification id in notify().
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, id, mIntent, flags);
        // The app's own launcher icon is used as the small icon. BigTextStyle shows the whole
        // content when the notification is expanded, where plain text shows a single line.
        // DEFAULT_ALL adds the default sound, vibration and lights. Auto-cancel removes the
        // notification when it is tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(mContext.getApplicationInfo().icon)
                .setContentTitle(mTitle)
                .setContentText(mContent)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(mContent))
                .setContentIntent(pendingIntent)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setAutoCancel(true);
        // Because the cast keeps only the low 32 bits of the time, the id can be negative, which
        // notify accepts.
        manager.notify(id, builder.build());
    }
}
