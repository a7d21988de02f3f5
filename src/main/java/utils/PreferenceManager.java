/*
 * Android Application subclass that owns one private SharedPreferences file and exposes static
 * getters and setters over its keys, plus the app's startup work. onCreate opens the file and
 * keeps it and one shared editor in static fields. It then starts image-loader setup on a
 * background task, registers lifecycle callbacks and analytics, and finally stores the application
 * context. Most setters write through the shared editor and apply asynchronously; a few open a
 * fresh editor or commit synchronously. The preference accessors read the static fields without
 * null checks, so they rely on onCreate having run; isNotificationEnabled and setDeviceId check
 * for null first.
 */
package utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import com.freeLine.rummy.R;
import com.welritia.tonkoffline.Dashboard;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.Calendar;

import app.game.ActivityLifecycleHandler;
import app.game.AnalyticsTracker;
import app.game.Constants;
import app.game.DevUtil;
import app.game.GameApp;

public class PreferenceManager extends Application {
    /**
     * Assigned in onCreate and read by every preference accessor; null before that.
     */
    public static SharedPreferences preferences;
    /**
     * One editor reused by most setters, so an apply from any of them writes everything staged on
     * it so far.
     */
    public static SharedPreferences.Editor editor;
    /**
     * Assigned only at the end of onCreate; isNetworkConnected depends on it.
     */
    public static Context appContext;

    /**
     * Runs when the platform instantiates the application, before onCreate has set preferences;
     * onCreate calls DevUtil.setDBValues again afterwards.
     */
    public PreferenceManager() {
        DevUtil.setDBValues();
    }

    public static int getQuestKnock3() {
        return preferences.getInt("quest_knock3", 0);
    }

    public static void setGameType(int value) {
        PreferenceManager.editor.putInt("typeGame", value).apply();
    }

    /**
     * The catch also swallows a NullPointerException if this is called before onCreate has created
     * the editor.
     */
    public static void setHeight(int value) {
        try {
            PreferenceManager.editor.putInt("heightm", value).apply();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike setHeight, failures here are dropped without any log output.
     */
    public static void setWidth(int value) {
        try {
            PreferenceManager.editor.putInt("widthm", value).apply();

        } catch (RuntimeException ignored) {
        }
    }

    public static void setMuted(boolean b) {
        PreferenceManager.editor.putBoolean("Mute", b).apply();
    }

    public static int getAdsVideoTimerFail() {
        return preferences.getInt("ads_video_timerfail", 0);
    }

    public static void setAdsVideoTimerFail(int i) {
        // Opens a new editor instead of the shared one, so only this key is applied by this call.
        preferences.edit().putInt("ads_video_timerfail", i).apply();
    }
    public static void setVibrate(boolean b) {
        PreferenceManager.editor.putBoolean("Vibrate", b).apply();
    }

    public static void setControlEnabled(boolean value) {
        PreferenceManager.editor.putBoolean("control", value).apply();
    }

    public static long getBoot() {
        return preferences.getLong("boot", 0L);
    }

    public static void setBoot(long val) {
        PreferenceManager.editor.putLong("boot", val).apply();
    }

    public static void setBoot2(long val) {
        PreferenceManager.editor.putLong("boot2", val).apply();
    }

    public static void setBootNoKnock(long value) {
        PreferenceManager.editor.putLong("bootNoKnock", value).apply();
    }
    public static void setBootNoKnock2(long value) {
        PreferenceManager.editor.putLong("bootNoKnock2", value).apply();
    }

    /**
     * Reads the key written by setBootNoKnock2.
     */
    public static long getTwoPlayerNoKnockBoot() {
        return preferences.getLong("bootNoKnock2", 0L);
    }

    public static String getBkImagePath() {
        return preferences.getString("BKImagePath", "");
    }


    public static int getQuestKnockClaimLife3() {
        return preferences.getInt("quest_knock_calim_life3", 0);
    }

    public static void setAdsVideoTimer(int value) {
        preferences.edit().putInt("ads_video_timer", value).apply();

    }

    public static int getAdsVideoTimer() {
        return preferences.getInt("ads_video_timer", 0);
    }

    public static boolean isControlEnabled() {
        // Defaults to true when nothing has been stored yet.
        return preferences.getBoolean("control", true);
    }



    public static void setQuestKnockToday(int k) {
        editor.putInt("quest_knock_today", k).apply();
    }
    public static void setQuestKnockToday3(int k) {
        editor.putInt("quest_knock_today3", k).apply();
    }


    public static boolean isMuted() {
        return preferences.getBoolean("Mute", false);
    }

    // True when the stored DB date equals the current day of the month.
    public static boolean isDbDateToday() {
        // Compares only the day of the month, so a DB_DATE of 5 saved in March also matches the
        // 5th of April.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        return getDbDateValue() == today;
    }

    public static void setDbCollectCount(int count) {
        PreferenceManager.editor.putInt("Get_DB_Collect_Count", count).apply();
    }

    public static int getDbCollectCount() {
        return preferences.getInt("Get_DB_Collect_Count", 0);
    }

    public static void setDbCount(int count) {
        PreferenceManager.editor.putInt("DB_COUNT", count).apply();
    }

    public static int getDbCount() {
        return preferences.getInt("DB_COUNT", 0);
    }

    public static int getQuestKnockClaimLife() {
        return preferences.getInt("quest_knock_calim_life", 0);
    }

    public static int getQuestKnock() {
        return preferences.getInt("quest_knock", 0);
    }

    public static int getQuestKnockToday() {
        return preferences.getInt("quest_knock_today", 0);
    }
    public static int getQuestKnockToday3() {
        return preferences.getInt("quest_knock_today3", 0);
    }

    public static boolean isNotificationEnabled() {
        // Returns true when preferences is still null, so this can be called before onCreate
        // without failing.
        return null == preferences || preferences.getBoolean("Notification", true);
    }

    public static boolean isVibrateEnabled() {
        return preferences.getBoolean("Vibrate", false);
    }

    public static boolean isAddEnabled() {
        // Defaults to true until setAddEnabled(false) stores a value.
        return preferences.getBoolean("Add", true);
    }

    public static void setAddEnabled(boolean b) {
        PreferenceManager.editor.putBoolean("Add", b).apply();
    }

    /** The rewarded-video switch of the remote config, which ConfigFetchListener copies into Dashboard.adConfig. */
    public static boolean isVideoAdEnabled() {
        return Dashboard.adConfig.rewardVideoEnabled;
    }

    public static void setOffline() {
        PreferenceManager.editor.putBoolean("offline", true).apply();
    }

    public static String getStakeValue() {
        // Falls back to the string "1000" when no stake has been saved.
        return preferences.getString(Constants.ID_KEY, "1000");
    }

    public static long getChips() {
        // A new install starts with 10000 chips until setChips stores a value.
        return preferences.getLong("chips", 10000L);
    }

    public static void setChips(long value) {
        PreferenceManager.editor.putLong("chips", value).apply();
    }

    /** The most chips the user has won in one round. */
    public static long getBiggestHand() {
        return preferences.getLong("BiggestHand", 0L);
    }

    public static void setBiggestHand(long value) {
        PreferenceManager.editor.putLong("BiggestHand", value).apply();
    }

    public static void setQuestAutowin(int k) {
        editor.putInt("quest_autowin", k).apply();

    }

    public static void setQuestGin(int k) {
        editor.putInt("quest_gin", k).apply();
    }

    public static void setQuestAutoWinToday(int k) {
        editor.putInt("quest_AutoWin_today", k).apply();
    }

    public static String getPrimaryString() {
        return preferences.getString(Constants.UNIQID_KEY, "");
    }

    public static void setQuestGinToday(int k) {
        editor.putInt("quest_gin_today", k).apply();
    }

    public static int getQuestAutoWinToday() {
        return preferences.getInt("quest_AutoWin_today", 0);
    }

    public static int getGameCount() {
        return preferences.getInt("Gcnt", 0);
    }

    public static void setGameCount(int gcnt) {
        PreferenceManager.editor.putInt("Gcnt", gcnt).apply();
    }

    public static int getGameCountRate() {
        return preferences.getInt("Gcntrate", 0);
    }

    public static void setGameCountRate(int gcnt) {
        PreferenceManager.editor.putInt("Gcntrate", gcnt).apply();
    }

    public static int getGameType() {
        return preferences.getInt("typeGame", 0);
    }

    public static int getInstallDay() {
        return preferences.getInt("INSTALL_DAY", 0);
    }

    public static int getQuestGinClaimLife() {
        return preferences.getInt("quest_gin_calim_life", 0);
    }

    public static int getQuestAutoWinClaimLife() {
        return preferences.getInt("quest_AutoWin_calim_life", 0);
    }

    public static int getQuestGin() {
        return preferences.getInt("quest_gin", 0);
    }

    public static int getQuestGinToday() {
        return preferences.getInt("quest_gin_today", 0);
    }

    public static Boolean getFlagValue() {
        // Returns true until a false value is stored under this key.
        return preferences.getBoolean(Constants.FIRST_TIME_KEY, true);
    }

    public static int getHeight() {
        return preferences.getInt("heightm", 0);
    }

    public static int getWidth() {
        return preferences.getInt("widthm", 0);
    }

    public static void setBootValueM(long l) {
        PreferenceManager.editor.putLong("Bootvaluem", l).apply();
    }



    public static int getVideoChips() {
        // Defaults to 150 when no amount has been stored.
        return preferences.getInt("videochips", 150);
    }
    public static void setVideoChips(int k) {
        editor.putInt("videochips", k).apply();

    }

    public static int getQuestAutowin() {
        return preferences.getInt("quest_autowin", 0);
    }

    public static void setWinCount(int winCount) {
        PreferenceManager.editor.putInt("WinCount", winCount).apply();
    }

    public static int getWinCountProfile() {
        return preferences.getInt("WinCountProfile", 0);
    }

    public static void setWinCountProfile(int winCountProfile) {
        PreferenceManager.editor.putInt("WinCountProfile", winCountProfile).apply();
    }

    public static int getDate() {
        return preferences.getInt("DATE", 0);
    }

    public static int getLost() {
        return preferences.getInt("lost", 0);
    }

    public static void setLost(int lost) {
        PreferenceManager.editor.putInt("lost", lost).apply();
    }

    public static String getPickPath() {
        return preferences.getString("pickPathc", "");
    }

    public static String getPlayerName() {
        // Falls back to "Guest" when no name has been saved.
        return preferences.getString(Constants.UN_KEY, "Guest");
    }

    public static void setPickPath(String sAddress) {
        PreferenceManager.editor.putString("pickPathc", sAddress).apply();

    }

    public static void setPlayerNameValue(String s) {

        PreferenceManager.editor.putString(Constants.UN_KEY, s).apply();
    }

    public static String getUpImagePath() {

        return preferences.getString("UPImagePath", "");
    }

    public static int getProfilePic() {

        // The default is a drawable resource id, so callers treat the stored int as a resource id.
        return preferences.getInt("profilepic", R.drawable.menew);
    }

    public static void setPers(int per) {

        // Uses a fresh editor, so this apply does not flush values staged on the shared editor.
        preferences.edit().putInt("getpers", per).apply();

    }

    public static int getDbDateValue() {
        return preferences.getInt("DB_DATE", 0);
    }

    public static void setDbDate(int db_date) {
        PreferenceManager.editor.putInt("DB_DATE", db_date).apply();
    }

    public static int getPlayingBonusCollectCount() {
        return preferences.getInt("playing_bonus_collect_count", 0);
    }

    public static void setPlayingBonusCollectCount(int counter) {
        PreferenceManager.editor.putInt("playing_bonus_collect_count", counter).apply();
    }

    public static void setValueNK3(long i) {
        // Only stages the value on the shared editor; it reaches storage when a later apply or
        // commit on that same editor runs. The same holds for the three setters below.
        editor.putLong("ValueNK3", i);
    }

    public static void setValueNK2(long i) {
        editor.putLong("ValueNK2", i);
    }

    public static void setValueK3(long i) {
        editor.putLong("ValueK3", i);
    }

    public static void setValueK2(long i) {
        editor.putLong("ValueK2", i);
    }

    public static boolean isNetworkConnected() {
        // Uses appContext, so this must run after onCreate has finished.
        ConnectivityManager cm = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo[] info = cm.getAllNetworkInfo();

            if (info != null) {
                // Returns true on the first network in the CONNECTED state; an empty array or a
                // null manager gives false.
                for (NetworkInfo anInfo : info) {
                    if (anInfo.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // Falls back to a fresh editor when the shared one has not been created yet.
    public static void setDeviceId(String deviceId) {
        // When both editor and preferences are null, nothing is stored and the call returns
        // quietly.
        try {
            if (editor != null) {
                editor.putString("DEVICE_ID", deviceId).apply();
            } else if (preferences != null) {
                editor = preferences.edit();
                editor.putString("DEVICE_ID", deviceId).apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getStoredDeviceId() {
        return preferences.getString("DEVICE_ID", "");
    }

    public static void setDbSynced(boolean b) {
        editor.putBoolean("SetDBcollected", b).apply();
    }

    public static void setPreVersion(int version) {
        // commit writes synchronously and blocks the caller until the write finishes; its boolean
        // result is ignored.
        editor.putInt("fdownload", version).commit();
    }

    public static boolean isRateUs() {
        return preferences.getBoolean("rateUs", false);
    }

    @Override
    @SuppressLint("CommitPrefEdits")
    public void onCreate() {
        super.onCreate();

        // preferences and editor must be set before DevUtil.setDBValues and the other startup
        // steps below, which may use the static accessors.
        preferences = getSharedPreferences("myGamePreferences", Context.MODE_PRIVATE);
        editor = preferences.edit();
        // Image-loader configuration runs off the main thread, so images requested right after
        // startup may find the loader not yet initialised.
        new SdkInitTask().execute();
        f.b.a_2.a(getApplicationContext());
        DevUtil.setDBValues();
        registerActivityLifecycleCallbacks(new ActivityLifecycleHandler(this));
        GameApp.getInstance().analytics = AnalyticsTracker.getInstance(this);
        // Set last, so isNetworkConnected fails if it is called during the earlier startup steps.
        appContext = getApplicationContext();

    }

    public long factorial(int n) {
        // Negative input throws; n = 0 skips the loop and returns 1.
        if (n < 0) throw new ArithmeticException("n < 0");
        long result = 1L;
        for (int i = 1; i <= n; i++) {
            // For example, n = 5 gives 1·2·3·4·5 = 120. From n = 21 onward the product exceeds
            // Long.MAX_VALUE and wraps around without any error.
            result *= (long) i;
        }
        return result;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing multidex here, before onCreate, lets classes from secondary dex files load on
        // platforms without native multidex support.
        androidx.multidex.MultiDex.install(this);
    }

    private class SdkInitTask extends AsyncTask<String, String, String> {

        @Override
        public String doInBackground(String... args) {

            DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
            // Images are cached on disk only, not in memory, which keeps heap use down at the cost
            // of disk reads.
            optionsBuilder.cacheInMemory(false);
            optionsBuilder.cacheOnDisk(true);
            DisplayImageOptions defaultOptions = optionsBuilder.build();

            ImageLoaderConfiguration.Builder configBuilder = new ImageLoaderConfiguration.Builder(getApplicationContext());
            configBuilder.defaultDisplayImageOptions(defaultOptions);
            ImageLoaderConfiguration config = configBuilder.build();
            // Initialises the process-wide ImageLoader singleton; the returned null is passed to
            // onPostExecute.
            ImageLoader.getInstance().init(config);

            return null;
        }


        @Override
        public void onPostExecute(String msg) {
            // Adds nothing to the base behaviour; no work follows completion.
            super.onPostExecute(msg);

        }

        public int findLargestAbs(int[] a) {
            int retAbs;
            // An empty array throws ArrayIndexOutOfBoundsException here.
            int ret = a[0];
            for (int i = 1, aLength = a.length; i < aLength; i++) {
                retAbs = Math.abs(ret);
                int nextAbs = Math.abs(a[i]);
                // Strict comparison keeps the earliest element on ties and keeps its sign, so {3,
                // -7, 7} yields -7. Math.abs(Integer.MIN_VALUE) stays negative, so that value is
                // never chosen unless it is the first element.
                if (nextAbs > retAbs) {
                    ret = a[i];
                }
            }
            return ret;
        }
    }
}
