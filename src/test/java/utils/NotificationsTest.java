/*
 * Robolectric tests of the app's notifications: the daily reminder alarm that Dashboard schedules,
 * and a push message delivered through the messaging broadcast. dailyAlarmAfter fires the
 * scheduled alarm twice, first on the day the app was opened and then after moving the stored
 * "DATE" back with the app faked into the background, and returns what the shadow
 * NotificationManager holds. The push test follows the message from broadcast to messaging service
 * to notification, then runs that notification's action.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import com.freeLine.rummy.R;
import com.welritia.tonkoffline.Dashboard;
import com.welritia.tonkoffline.Login;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import app.game.GameApp;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    /**
     * The application Robolectric built; every system service queried below is its shadowed
     * instance.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    private static void idle() {
        // Advances the main looper's clock by two seconds, which runs posted tasks and any delayed
        // ones due in that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private List<Notification> posted() {
        // Lists only notifications still showing, so a cancelled one drops out of the list.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** Opens Dashboard, which sets the daily alarm; the alarm fires that day, then a day later without the app in front. */
    private List<Notification> dailyAlarmAfter(boolean tapNotificationSwitch) throws Exception {
        // setup() drives the activity through create, start and resume, which is when Dashboard
        // sets the alarm.
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        idle();
        if (tapNotificationSwitch) {
            Dashboard.showSettingsDialog(dashboard);
            // The second test expects notifications to be off after this click.
            dashboard.settingsDialog.findViewById(R.id.bg_notification).performClick();
        }
        // peek leaves the alarm scheduled, so its operation can be sent twice below.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        // The same day the app was opened, the reminder is skipped.
        alarm.operation.send();
        idle();
        assertTrue(posted().isEmpty());
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // Stores a day that differs from today's, so the second firing is not treated as the same
        // day. On the 15th this stores 14; on the 1st it stores 2, since 0 is no day of the month.
        PreferenceManager.editor.putInt("DATE", today == 1 ? 2 : today - 1).apply();
        // The app is in the background, its task still among the recent ones.
        ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningTaskInfo recent = new ActivityManager.RunningTaskInfo();
        recent.topActivity = new ComponentName(app, Dashboard.class);
        shadowOf(manager).setTasks(List.of(recent));
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), Process.myPid(), null);
        // Cached importance marks the process as not in the foreground, while the task above keeps
        // Dashboard among the recent ones.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(manager).setProcesses(List.of(process));
        alarm.operation.send();
        idle();
        return posted();
    }

    @Test
    public void dailyAlarmPostsTheReminderThatOpensLogin() throws Exception {
        List<Notification> notifications = dailyAlarmAfter(false);
        assertEquals(1, notifications.size());
        Notification reminder = notifications.get(0);
        assertEquals(app.getString(R.string.daily_noti), reminder.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(Login.class.getName(), shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void dailyAlarmPostsNothingOnceTheSwitchTurnsNotificationsOff() throws Exception {
        // Neither firing may post anything once the switch has been tapped.
        assertTrue(dailyAlarmAfter(true).isEmpty());
        assertEquals(false, PreferenceManager.isNotificationEnabled());
    }

    @Test
    public void pushMessageShowsItsNotificationAndHandsChipsToOpenScreens() throws Exception {
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        idle();
        // Taken before the push so the 5000 chips it grants can be checked as a difference.
        long chips = PreferenceManager.getChips();
        // As Google Play services delivers a high-priority push: a broadcast to firebase-iid's receiver, which queues
        // the message and starts the service with the messaging event; the service handles it on its own thread.
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
                .putExtra("title", "Gift").putExtra("message", "5,000 chips for you").putExtra("action", "give_chips").putExtra("Chips", "5000"));
        // Lets the receiver's queued work run, which starts the service with the messaging event.
        idle();
        Intent event = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("com.google.firebase.MESSAGING_EVENT", event.getAction());
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class, event).create().startCommand(0, 1).get();
        // The message is handled on the service's own thread, so this polls for up to 500 × 10 ms
        // = 5 s until the service stops itself.
        for (int i = 0; i < 500 && !shadowOf(service).isStoppedBySelf(); i++) Thread.sleep(10);
        // Runs whatever the worker thread posted to the main thread, such as the Dashboard title
        // update.
        idle();
        assertEquals(chips + 5000, PreferenceManager.getChips());
        // The open Dashboard must show the new total in its abbreviated form.
        assertEquals(GameApp.getInstance().abbreviateNumber(chips + 5000), dashboard.binding.titleText.getText().toString());
        Notification notification = posted().get(0);
        assertEquals("Gift", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("5,000 chips for you", notification.extras.getString(Notification.EXTRA_TEXT));

        // Its action: the content intent starts the action service, which takes the notification away.
        notification.contentIntent.send();
        Intent action = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MyFirebaseMessagingService.NotificationActionService.class.getName(), action.getComponent().getClassName());
        // onHandleIntent is called directly here, so the action runs on the test thread before the
        // next check.
        Robolectric.buildService(MyFirebaseMessagingService.NotificationActionService.class, action).create().get().onHandleIntent(action);
        assertTrue(posted().isEmpty());
    }
}
