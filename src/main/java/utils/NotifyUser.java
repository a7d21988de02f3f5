/*
 * A BroadcastReceiver that posts a daily reminder notification for intents that carry no "for"
 * extra. It skips when today's day of month equals the date stored in PreferenceManager. It posts
 * only when notifications are enabled and the app's process is not in the foreground. Tapping the
 * reminder opens Login with the reminder text as the "msg" extra. It also holds an insertion sort
 * helper.
 */
package utils;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.welritia.tonkoffline.Login;
import com.freeLine.rummy.R;

import androidx.core.app.NotificationCompat;

import java.util.Calendar;
import java.util.List;

public class NotifyUser extends BroadcastReceiver {
    /**
     * Scans running processes for one at foreground importance whose name matches the package
     * name, ignoring case; a missing ActivityManager or a null list yields false.
     */
    public final boolean isAppInForeground(Context context) {
        Context appContext = context.getApplicationContext();

        ActivityManager activityManager = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> tasks = null;
        if (activityManager != null) {
            tasks = activityManager.getRunningAppProcesses();
        }
        boolean isActivityFound = false;

        if (tasks != null) {
            for (int i = 0; i < tasks.size(); i++) {
                if (tasks.get(i).importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && tasks.get(i).processName.equalsIgnoreCase(appContext.getPackageName())) {
                    isActivityFound = true;
                    break;
                }
            }
        }
        return isActivityFound;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // This is only the day of the month (1–31), so the 5th of any month matches a stored 5.
        int m = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        Context appContext = context.getApplicationContext();
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        String title = appContext.getResources().getString(R.string.app_name);
        boolean isOn = PreferenceManager.isNotificationEnabled();

        // Intents carrying a "for" extra fall through and do nothing.
        if (!intent.hasExtra("for")) {
            if (m == PreferenceManager.getDate())
                return;
            NotificationManager notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder notif = new NotificationCompat.Builder(appContext, "com.welritia.tonkoffline");
            notif.setSmallIcon(R.drawable.noty2);
            notif.setContentTitle(title);
            Resources res = appContext.getResources();
            Bitmap b = BitmapFactory.decodeResource(res, R.mipmap.ic_launcher);
            notif.setLargeIcon(b);
            notif.setContentText(appContext.getResources().getString(R.string.daily_noti));
            notif.setAutoCancel(true);
            notif.setSound(alarmSound);

            if (notificationManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel("com.welritia.tonkoffline",
                        "Tonk Offline", NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);
            }

            // The date check repeats the earlier return, so only the foreground test and the
            // enabled setting decide here.
            if (!isAppInForeground(appContext) && isOn && m != PreferenceManager.getDate()) {
                Intent it = new Intent(appContext, Login.class);
                it.putExtra("msg", appContext.getResources().getString(R.string.daily_noti));
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // With request code 0 and no flags, an existing matching PendingIntent is returned
                // with the extras it was first given.
                PendingIntent intent1 = PendingIntent.getActivity(appContext, 0, it, 0);
                // content intent
                notif.setContentIntent(intent1);
                // The fixed id 0 means each new reminder replaces the previous one.
                if (notificationManager != null)
                    notificationManager.notify(0, notif.build());
            } else {
                String namVal = ">>>>>>>>>>>>   noti no .avyu..===========.  :: a!" + !isOn + " Game Is On  " + isAppInForeground(appContext);
            }
        }
    }

    /**
     * Sorts ascending in place by shifting larger elements right: {4,2,3} becomes {2,4,3} after
     * i=1 and {2,3,4} after i=2.
     */
    public void sortInsertion(int[] intArr) {
        if (intArr.length < 2)
            return;
        int i, j;
        for (i = 1; i < intArr.length; i++) {
            int key = intArr[i];
            for (j = i - 1; j >= 0 && intArr[j] > key; j--) {
                intArr[j + 1] = intArr[j];
            }
            intArr[j + 1] = key;
        }
    }
}
