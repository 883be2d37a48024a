/*
 * Drives the reminder from start to finish. Both remotes schedule it, and the test checks that one
 * wake-up alarm sits about 23 hours out. It then fires the alarm through Robolectric's alarm
 * shadow and inspects the posted notification's channel and target activity.
 */
package com.allarel.vianotvremote;

import static com.allarel.vianotvremote.Remotes.page;
import static com.allarel.vianotvremote.Remotes.registerIrBlaster;
import static com.allarel.vianotvremote.Remotes.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** The reminder that scheduleAlarm sets 23 hours ahead. */
@RunWith(RobolectricTestRunner.class)
public class AlarmTest {

    @Test
    public void reminderFiresOnceAndOpensTheApp() {
        registerIrBlaster(true);
        KeralavisionActivity app = startApp();
        Context context = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));

        // Read before scheduling, so the trigger time minus this is never under the 23-hour delay.
        long start = System.currentTimeMillis();
        ((Vianotv1) page(app, 0)).scheduleAlarm(null);
        ((Vianotv2) page(app, 1)).scheduleAlarm(null);

        // Both remotes scheduled, yet only one alarm may remain.
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        long ahead = alarm.getTriggerAtMs() - start;
        // 82800000 ms is 23 h; the extra 60000 ms allows up to a minute between reading start and
        // scheduling.
        assertTrue(ahead >= 82800000L && ahead < 82800000L + 60000L);

        alarms.fireAlarm(alarm);
        // Runs the main looper so the broadcast reaches AlarmReciever before notifications are
        // read.
        Remotes.idle();

        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).size());
        Notification reminder = shadowOf(notifications).getAllNotifications().get(0);
        // Returns null if the notification names a channel that was never created.
        assertNotNull(notifications.getNotificationChannel(reminder.getChannelId()));
        // The content intent must target the launcher, so a tap opens the remotes.
        assertEquals(KeralavisionActivity.class.getName(),
                shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
