/*
 * Receives Firebase data messages, shows each one as a high-priority notification, and for an
 * "give_chips" action with a positive "Chips" amount adds that amount to the stored chip balance.
 * It then sends message 50236 to the handler of each open screen so that screen can redraw.
 * Tapping the notification fires a one-shot PendingIntent at the nested IntentService, which
 * cancels that notification by the id in its extra. A single seconds-based value serves as the
 * notification id, the request code and that extra, which ties them together. New registration
 * tokens are saved under Constants.FCM_TOKEN_KEY.
 */
package utils;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.welritia.tonkoffline.Activity_Profile;
import com.welritia.tonkoffline.Dashboard;
import com.welritia.tonkoffline.Login;
import com.welritia.tonkoffline.PlayingActivity;
import com.welritia.tonkoffline.PlayingActivity2;
import com.freeLine.rummy.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.game.Constants;
import app.game.GameApp;

import java.util.Date;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (remoteMessage == null || remoteMessage.getData() == null)
            return;
        Log.e("FireBaseMessaging", "onMessageReceived: " + remoteMessage.getData());
        try {
            // Data values are strings, so optLong can still read a numeric string such as "500"; a
            // missing or unparsable value gives the default 0.
            JSONObject dataJson = new JSONObject(remoteMessage.getData());
            // The notification is posted before the action check, so "give_chips" messages show
            // one too.
            showNotification(MyFirebaseMessagingService.this, dataJson);
            if (!dataJson.optString("action").equals("give_chips")) return;
            // For example, a stored balance of 1000 and "Chips" of "500" save 1500, and the
            // GameApp copy is re-read from preferences so both hold the same value.
            long amount = dataJson.optLong("Chips", 0);
            if (amount > 0) {
                long chips = PreferenceManager.getChips();
                chips += amount;
                PreferenceManager.setChips(chips);
                GameApp.getInstance().chips = PreferenceManager.getChips();

                // tell open screens to refresh the chip count
                if (Dashboard.uiHandler != null)
                    Dashboard.uiHandler.sendEmptyMessage(50236);
                if (Activity_Profile.uiHandler != null)
                    Activity_Profile.uiHandler.sendEmptyMessage(50236);
                if (PlayingActivity.uiHandler != null)
                    PlayingActivity.uiHandler.sendEmptyMessage(50236);
                if (PlayingActivity2.uiHandler != null)
                    PlayingActivity2.uiHandler.sendEmptyMessage(50236);
            }
        } catch (Exception e) {
            // Any exception from parsing, preferences or the handlers is logged and swallowed, so
            // one bad payload does not crash the service.
            Log.w("FireBaseMessaging", "onMessageReceived: ", e);
        }
    }

    @Override
    public void onNewToken(String s) {
        Log.e("OnlineData", "onNewToken: MessageServ");
        // The token is only stored here; nothing in this method sends it anywhere.
        PreferenceManager.editor.putString(Constants.FCM_TOKEN_KEY, s).apply();
    }

    /**
     * Runs on an IntentService worker thread and handles the tap intents one at a time.
     */
    public static class NotificationActionService extends IntentService {
        public NotificationActionService() {
            super(NotificationActionService.class.getSimpleName());
        }

        @Override
        public void onHandleIntent(Intent intent) {
            NotificationManagerCompat notificationHelper = NotificationManagerCompat.from(this);
            // The id defaults to 0 when absent; cancel with a null tag matches the untagged notify
            // call in showNotification.
            int id = intent.getIntExtra("id", 0);
            notificationHelper.cancel(null, id);
            // A null Dashboard handler is taken to mean no dashboard is open, so the app is
            // started from Login; NEW_TASK is needed to start an activity from a service.
            if (Dashboard.uiHandler == null) {
                Intent intent1 = new Intent(this, Login.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent1);
            }
        }

        /**
         * Returns the element with the smallest absolute value, keeping the earlier one on ties
         * because the comparison is strict: {5, -3, 3} gives -3. An empty array throws on the
         * first read.
         */
        public int findClosestToZero(int[] intArr) {
            int val = intArr[0];
            for (int i = 1, size = intArr.length; i < size; i++) {
                int diff1 = Math.abs(intArr[i]);
                int diff2 = Math.abs(val);
                if (diff1 < diff2)
                    val = intArr[i];
            }
            return val;
        }
    }

    public void showNotification(Context context, JSONObject dataJson) {


        // optString yields an empty string when a key is absent, so the notification still builds.
        String title = dataJson.optString("title");
        String message = dataJson.optString("message");

        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) return;
        // The channel id must match the channel created below for the notification to show on
        // Android O and later.
        NotificationCompat.Builder notif = new NotificationCompat.Builder(context, "com.welritia.tonkoffline");
        notif.setSmallIcon(R.drawable.notificatio_icon);
        // also raises FLAG_SHOW_LIGHTS, as DEFAULT_ALL holds DEFAULT_LIGHTS
        notif.setDefaults(Notification.DEFAULT_ALL);
        notif.setContentTitle(title);
        // high priority
        notif.setPriority(NotificationCompat.PRIORITY_HIGH);
        Resources res = context.getResources();
        Bitmap b = BitmapFactory.decodeResource(res, R.mipmap.ic_launcher);
        notif.setLargeIcon(b);
        notif.setContentText(message);
        notif.setAutoCancel(true);
        notif.setSound(alarmSound);

        // On O and later, the channel's importance, lights and vibration take effect in place of
        // setPriority and setDefaults; creating a channel that already exists does not change its
        // importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("com.welritia.tonkoffline",
                    "Tonk Offline",
                    NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            channel.enableVibration(true);
            channel.setLightColor(Color.GREEN);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(channel);
        }

        // Whole seconds since the epoch, wrapped into int range; two messages within the same
        // second get the same id, and the second replaces the first.
        int m = (int) ((new Date().getTime() / 1000L) % Integer.MAX_VALUE);
        Intent actionService = new Intent(context, MyFirebaseMessagingService.NotificationActionService.class);
        actionService.putExtra("id", m);

        // Using m as the request code keeps each PendingIntent separate so its "id" extra isn't
        // shared; FLAG_ONE_SHOT lets it fire only once.
        PendingIntent pendingIntent = PendingIntent.getService(context, m, actionService, PendingIntent.FLAG_ONE_SHOT);
        // content intent
        notif.setContentIntent(pendingIntent);
        notificationManager.notify(m, notif.build());
    }


    /**
     * Sorts ascending in place; "swapped" stays true only when a pass made no swap, which ends the
     * loop early. {3,1,2} becomes {1,2,3} in the first pass, and the second pass finds nothing and
     * breaks.
     */
    public void sortBubble(int[] intArr) {
        if (intArr == null || intArr.length <= 1) return;
        for (int i = 0; i < intArr.length - 1; i++) {
            boolean swapped = true;
            for (int j = 0; j < intArr.length - i - 1; j++) {
                if (intArr[j] > intArr[j + 1]) {
                    int temp = intArr[j];
                    intArr[j] = intArr[j + 1];
                    intArr[j + 1] = temp;
                    swapped = false;
                }
            }

            if (swapped) {
                break;
            }
        }
    }
}
