/*
 * Builds and posts the reminder when the alarm's broadcast arrives. onReceive fetches the
 * notification service and, on Android 8 and later, first creates the channel that the builder is
 * then bound to. It attaches a content intent that opens the launcher activity, and the
 * notification clears itself once tapped.
 */
package com.allarel.vianotvremote;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Receives the reminder that scheduleAlarm sets and posts a notification that opens the app.
 */
public class AlarmReciever extends BroadcastReceiver {
    /**
     * Used both to create the channel and to build the notification, so the two stay matched.
     */
    private static final String CHANNEL_ID = "reminder";
    /**
     * A fixed id, so a reminder still on screen is replaced by a newer one, not joined by a
     * second.
     */
    private static final int NOTIFICATION_ID = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        // From Android 8 a notification without a channel is dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists keeps a single channel, so this can run
            // on every broadcast.
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.reminder_channel), NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent across broadcasts
        // instead of adding another.
        PendingIntent openApp = PendingIntent.getActivity(context, 0,
                new Intent(context, KeralavisionActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
        // setAutoCancel removes the notification once the user taps it and the content intent
        // runs.
        notificationManager.notify(NOTIFICATION_ID, builder
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(context.getString(R.string.reminder_title))
                .setContentText(context.getString(R.string.reminder_text))
                .setContentIntent(openApp)
                .setAutoCancel(true)
                .build());
    }
}
