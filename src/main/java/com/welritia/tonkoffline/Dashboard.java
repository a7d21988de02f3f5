/*
 * Runs the main lobby screen of a card game. It binds the player's chip balance and name to the
 * layout, resets daily counters and may open the daily-bonus screen on creation, and re-checks
 * flags left on the GameApp singleton each time it resumes. Other code posts numbered messages to
 * the static uiHandler or sets flags such as outOfChips, hasShownAd and serverDisconnected;
 * handleMessage and onResume turn these into dialogs, ad shows or game launches. Chip counts live
 * in PreferenceManager, and gameState.chips is a copy that is reloaded after each change and then
 * formatted into the bound PlayerModel. Dialogs kept in fields are replaced the same way every
 * time: any showing instance is dismissed and the field is dropped before a new one is built.
 * Static accessors let the separate listener and task classes reach this activity's fields and
 * methods.
 */
package com.welritia.tonkoffline;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.multidex.MultiDex;

import com.freeLine.rummy.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import app.quest.ShareIntentAdapter;
import d.a.a.C;

import app.game.ui.SettingToggleListener;
import app.game.ui.NotificationToggleListener;
import app.game.ui.HowToPlayClickListener;
import app.game.ui.DashboardRefreshTask;
import app.game.ui.FeedbackClickListener;
import app.game.ui.RateAppClickListener;
import app.game.ui.FacebookLinkListener;
import app.game.ui.DashboardRateListener;
import app.game.ui.DashboardMenuListener;
import app.game.ui.DashboardMarketListener;
import app.game.ui.DashboardDismissListener;
import app.game.ui.DashboardFlagClickListener;
import app.game.ui.DashboardCountdownTask;
import app.game.ui.DashboardClickListener3;
import app.game.ui.LayoutReadyListener;
import app.game.ui.DashboardResumeListener;
import app.game.ui.DashboardViewClickListener;
import app.game.ui.MergeSortAnimation;
import app.game.ui.DashboardRunnable;
import app.game.ui.FactorialAnimListener;
import app.game.ui.DashboardClickListener4;
import app.game.ui.AdImageLoadListener;
import app.game.ui.SoundManager;
import app.game.ui.SystemUiVisibilityListener;
import app.game.ui.DashboardViewClickListener2;
import app.game.ui.DashboardClickListener5;
import app.game.ui.DashboardUpdater;
import app.game.ui.DashboardTimerTask;
import app.game.ui.DashboardMessageHandler;
import app.game.ui.DashboardTask;
import app.game.ui.DashboardClickListener7;
import app.game.ui.DashboardDialogClickListener;
import app.game.ui.DashboardPlayClick;
import app.game.ui.DashboardActionClickListener;
import app.game.ui.DashboardAdListener;
import app.game.ui.DashboardAdLoadedListener;
import app.game.ui.DashboardVideoClickListener;
import app.game.ui.ConfigFetchListener;
import app.game.ui.FcmTokenListener;
import app.game.ui.DashboardSoundToggleListener;
import app.ui.binding.DashboardBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;

import app.game.Constants;
import app.game.MergeSorter;
import app.game.RewardedVideoAds;
import app.game.AdCallbacks;
import app.game.OnlineSync;
import app.game.GameApp;
import app.game.PlayerModel;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONObject;

import utils.AVLoadingIndicatorView;
import utils.MagicTextView;
import utils.NotifyUser;
import utils.PreferenceManager;

public class Dashboard extends BaseActivity implements View.OnClickListener {

    /**
     * Boot sizes that selectBootAmount scans from the last entry down, so they must stay in
     * ascending order for the largest fitting value to win. The first entry, 500, is also the
     * floor that method falls back to.
     */
    public static long[] CHIP_AMOUNTS = {500, 1000, 1500, 2000, 3000, 4000, 5000, 6000, 7000, 9500, 12000, 14500, 15000, 20000, 25000, 30000, 40000, 50000, 60000, 70000, 75000, 100000};
    public static final String SHARE_LINK = "http://bit.ly/2mBitTe";
    /**
     * Built once from SHARE_LINK. shareApp sends it as the EXTRA_TEXT of its plain-text
     * ACTION_SEND intent.
     */
    public static final String SHARE_TEXT = "Join me on world's first Tonk offline " + SHARE_LINK;
    /**
     * Launcher labels that shareApp keeps in its chooser. A match must cover the whole label and
     * ignores case, so an app whose label has any extra word is left out.
     */
    public static final String[] MENU_APP_NAMES = {"Messaging", "Gmail", "WhatsApp", "Hangouts", "Messenger", "Snapchat", "Instagram", "hike messenger", "Facebook"};
    /**
     * Set to the newest Dashboard in onCreate and not cleared anywhere in this class, so it keeps
     * pointing at that instance until another Dashboard is created.
     */
    public static Context activeDashboard;
    /**
     * Built in onCreate with billingHelper as its callback. Both onPlayAdClicked and the
     * showVideoAd message check it for null before calling show.
     */
    public static RewardedVideoAds adController;
    public static AdConfig adConfig = new AdConfig();
    /**
     * Set by onPlayAdClicked when a video is requested. cancelLoadingDialog clears it only if the
     * loading dialog was still showing at that moment.
     */
    public static boolean isRewardPending = false;
    public static boolean isRunning = false;
    public static boolean isBonusVideoShown = false;
    public static GameApp gameState = GameApp.getInstance();
    public static boolean isChipsLow = false;
    /**
     * Static, so each new Dashboard replaces it in onCreate. Senders in this class check it for
     * null and drop the message when it is not set.
     */
    public static Handler uiHandler;
    public AlarmManager alarmManager;
    public String appVersionName = "";
    public AnimationDrawable chipAnimation;
    public Animation clickAnimation;
    /**
     * Rebuilt by onGameStub from the config's moreGames array together with cachedPackages. Index
     * i in both lists comes from the same JSON entry, so the two lists must be cleared and filled
     * together.
     */
    public ArrayList<String> cachedNames = new ArrayList<>();
    public ArrayList<String> cachedPackages = new ArrayList<>();
    /**
     * Replaced by startCountdown, which cancels any earlier timer first, so that method never
     * leaves two countdowns running.
     */
    public Timer countdownTimer;
    public AdCallbacks billingHelper;
    public Dialog exitDialog;
    public boolean hasAd;
    public boolean hasPendingReward = false;
    public Dialog outOfChipsDialog;
    public Dialog loadingDialog;
    /**
     * Click debounce state used by onClick. The lock is cleared in every onResume. lastClickTime
     * holds the elapsedRealtime of the last accepted click.
     */
    public boolean isClickLocked = false;
    public long lastClickTime = 0;
    /**
     * Stake factor for the quick-play path in handleMessage: the balance must be at least boot
     * times this value, e.g. 2 × 500 = 1000 chips for the smallest boot.
     */
    public long multiplier = 2;
    /**
     * Loaded by startCountdown and read by the DashboardCountdownTask it schedules each second.
     */
    public int secondsLeft = 0;
    /**
     * Name strings kept per instance. The static getters below hand them to listener classes that
     * only hold a Dashboard reference.
     */
    public String adsPerTag = "Ads_Per";
    public String adsVideoTimerTag = "Ads_Video_Timer";
    public String dailyBonusVideoTag = "Daily_Bonus_Video";
    public String dashboardVideoTag = "Dashboard_Watch_Video";
    public String normalUpdateTag = "Normal_Update";
    public String forceUpdateTag = "Force_Update";
    public String rewardVideoTag = "Result_Watch_Video";
    public String magicBoxVideoTag = "Magic_Box_Video";
    public String videoRewardChipTag = "Video_Reward_Chip";
    public SoundManager adManager;
    /**
     * Starts null. onExpertClicked and onMarketClicked call dismiss on it directly, so it must be
     * assigned before either of those handlers can run.
     */
    public Dialog dismissDialog = null;
    public DashboardBinding binding;
    public MathHelper handlerHelper;
    /**
     * showSettingsDialog sets this to true when notifications are disabled and to false when they
     * are enabled.
     */
    public boolean isFirstLaunch = true;
    public boolean isMusicOn = true;
    public boolean isSoundEnabled = false;
    /**
     * showSettingsDialog sets this to true when vibration is disabled in preferences.
     */
    public boolean isVibrateOff = false;
    public Dialog settingsDialog;
    public Dialog shareDialog;
    public Timer shareTimer;
    /**
     * Set when a share target is picked in onShareAppChosen. The next onResume reads it, clears it
     * and stops shareTimer.
     */
    public boolean isShareInProgress = false;
    public boolean isShareFinished = false;
    public TranslateAnimation bounceAnimation;
    public Dialog rewardDialog;
    public f.g.c.k.a_2 nativeAd;
    public PlayerModel playerState = PlayerModel.getInstance();
    /**
     * A Handler built without arguments binds to the looper of the thread that constructs the
     * activity. Listeners reach it through getDelayHandler.
     */
    public Handler delayHandler = new Handler();
    public Dialog updateDialog;

    /**
     * Lets the static DialogTask reach onDialogStub through an activity reference.
     */
    public static void runDialogStub(Dashboard activity) {
        activity.onDialogStub();
    }

    public static void openOutOfChipsDialog(Dashboard activity, String message) {
        activity.showOutOfChipsDialog(message);
    }

    public static void startTopButtonAnimation(Dashboard activity) {
        activity.animateTopButtons();
    }

    public static void startBottomButtonAnimation(Dashboard activity) {
        activity.animateBottomButtons();
    }

    public static long getMultiplier(Dashboard activity) {
        return activity.multiplier;
    }

    public static Dialog getShareDialog(Dashboard activity) {
        return activity.shareDialog;
    }

    public static String getRewardVideoTag(Dashboard activity) {
        return activity.rewardVideoTag;
    }

    public static f.g.c.k.a_2 getNativeAd(Dashboard activity) {
        return activity.nativeAd;
    }

    public static String getMagicBoxVideoTag(Dashboard activity) {
        return activity.magicBoxVideoTag;
    }

    public static String getDailyBonusVideoTag(Dashboard activity) {
        return activity.dailyBonusVideoTag;
    }

    public static String getDashboardVideoTag(Dashboard activity) {
        return activity.dashboardVideoTag;
    }

    public static String getVideoRewardChipTag(Dashboard activity) {
        return activity.videoRewardChipTag;
    }

    public static String getAdsVideoTimerTag(Dashboard activity) {
        return activity.adsVideoTimerTag;
    }

    public static String getAdsPerTag(Dashboard activity) {
        return activity.adsPerTag;
    }

    public static String getNormalUpdateTag(Dashboard activity) {
        return activity.normalUpdateTag;
    }

    public static String getForceUpdateTag(Dashboard activity) {
        return activity.forceUpdateTag;
    }

    public static Handler getDelayHandler(Dashboard activity) {
        return activity.delayHandler;
    }

    public static SoundManager getAdManager(Dashboard activity) {
        return activity.adManager;
    }

    /**
     * Builds the same 13:00 broadcast intent, with request code 13, that scheduleAlarm uses,
     * cancels a matching alarm, and then calls scheduleAlarm. scheduleAlarm repeats the cancel and
     * registers a fresh daily repeat, so calling either method leaves one alarm for that intent.
     */
    public static void rescheduleAlarm(Dashboard activity) {
        activity.alarmManager = (AlarmManager) activity.getSystemService(ALARM_SERVICE);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 13);
        calendar.set(Calendar.MINUTE, 0);
        Intent intent = new Intent(activity, NotifyUser.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, 13, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        boolean alarmUp = (PendingIntent.getBroadcast(activity, 13, intent, PendingIntent.FLAG_NO_CREATE) != null);
        if (alarmUp) {
            activity.alarmManager.cancel(pendingIntent);
        }
        activity.scheduleAlarm();
    }

    public static void openShareChooser(Dashboard activity) {
        activity.shareApp();
    }

    public static PlayerModel getPlayerState(Dashboard activity) {
        return activity.playerState;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs secondary dex files as soon as the base context is attached, which is before
        // onCreate runs.
        MultiDex.install(this);
    }

    /**
     * Counts another bonus day in two keys. DB_COUNT_DAYS starts from a default of 1, so the first
     * call stores 2; Daily_Bonus_day starts from -1, so the first call stores 0. Only d == 1
     * forwards the stored PendingChips (a long cast to int) to DailyBonus_New; any other d sends
     * 0.
     */
    public final void addDailyBonusDay(int d) {
        int daysCount = PreferenceManager.preferences.getInt("DB_COUNT_DAYS", 1) + 1;
        PreferenceManager.editor.putInt("DB_COUNT_DAYS", daysCount).apply();
        PreferenceManager.editor.putInt("Daily_Bonus_day", PreferenceManager.preferences.getInt("Daily_Bonus_day", -1) + 1).apply();
        int pendingChips = 0;
        switch (d) {
            case 1:
                pendingChips = (int) PreferenceManager.preferences.getLong("PendingChips", 0);
                break;
        }
        Intent intent = new Intent(this, DailyBonus_New.class);
        intent.putExtra("PendingChips", pendingChips);
        startActivity(intent);
    }

    /**
     * One up_down animation object is shared by the three top views so they move in step.
     * MergeSortAnimation listens to it, and clearTopAnimations or hideBottomViews stop all three.
     */
    public final void animateTopButtons() {
        new AnimationUtils();
        Animation topUpDown = AnimationUtils.loadAnimation(this, R.anim.up_down);
        topUpDown.setAnimationListener(new MergeSortAnimation(this));
        binding.imageView16.startAnimation(topUpDown);
        binding.imageView5.startAnimation(topUpDown);
        binding.imageView6.startAnimation(topUpDown);
    }

    @Override
    public void finish() {
        super.finish();
    }

    public void onHowToPlayClicked(View view) {
        SoundManager.playButtonClick();
        // Closes exitDialog before leaving so it is not still showing when this screen comes back.
        gameState.dismissDialogSafely(exitDialog);
        startActivity(new Intent(this, How_To_Play.class));
    }

    @Override
    public void onBackPressed() {
        // Back does not finish the activity here. It only shows the native dialog with a second
        // button labelled Yes; finishing depends on that button's listener.
        showNativeDialog(true, "Are You Sure Want To Exit ..?", "Exit Game ..!!", "Yes");
    }

    /**
     * Accepts at most one click per 1000 ms of elapsedRealtime, and none while isClickLocked is
     * set. An accepted click only records its time. Example: clicks at 5000 and 5600 ms → the
     * second is ignored; one at 6100 ms is accepted, since 6100 − 5000 = 1100.
     */
    @Override
    public void onClick(View v) {
        if (this.isClickLocked) return;
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Measures the display and stores it in PreferenceManager before super.onCreate runs.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int screenHeight = displaymetrics.heightPixels;
        int screenWidth = displaymetrics.widthPixels;
        PreferenceManager.setWidth(screenWidth);
        PreferenceManager.setHeight(screenHeight);

        try {
            GameApp.screenWidth = PreferenceManager.getWidth();
            GameApp.screenHeight = PreferenceManager.getHeight();
            // Swaps the stored sides so screenWidth always holds the longer one: a 1080 × 2340
            // portrait reading becomes width 2340 and height 1080.
            if (GameApp.screenHeight > GameApp.screenWidth) {
                GameApp.screenHeight = PreferenceManager.getWidth();
                GameApp.screenWidth = PreferenceManager.getHeight();
            }
            // When either stored side is 0, the bound address text is emptied and property 9 is
            // notified. Any exception in this block is only logged.
            if (GameApp.screenHeight == 0 || GameApp.screenWidth == 0) {
                playerState.address = "";
                playerState.notifyPropertyChanged(9);
            }
        } catch (Exception e32) {
            e32.printStackTrace();
        }
        super.onCreate(savedInstanceState);
        // Gets the shared SoundManager and releases its media player as the lobby starts.
        adManager = SoundManager.getInstance(getApplicationContext());
        adManager.releaseMediaPlayer();

        this.clickAnimation = AnimationUtils.loadAnimation(this, R.anim.button_click);
        chipAnimation = new AnimationDrawable();

        // Inflates the layout through data binding. Every later use of binding in this class
        // depends on this assignment.
        binding = DataBindingUtil.setContentView(this, R.layout.dashboard);

        binding.setUser(playerState);

        handlerHelper = new MathHelper();
        binding.setPresenter(handlerHelper);

        gameState.rowCount = PreferenceManager.getDbCount();
        Calendar c = Calendar.getInstance();
        int todayDate = c.get(Calendar.DAY_OF_MONTH);
        gameState.year = c.get(Calendar.YEAR);
        gameState.dayOfYear = c.get(Calendar.DAY_OF_YEAR);
        // On the first run, when the stored install day is still 0, records today's day of year
        // and year as the install date.
        if (PreferenceManager.getInstallDay() == 0) {
            PreferenceManager.editor.putInt("INSTALL_DAY", gameState.dayOfYear).apply();
            PreferenceManager.editor.putInt("INSTALL_YEAR", gameState.year).apply();
        }
        boolean isInstallValid = true;
        // Marks the install invalid when today is earlier than the stored install date, for
        // example in the same year with install day 200 and today day 150. An invalid install
        // blocks the fresh-bonus branch below.
        if (gameState.year < PreferenceManager.preferences.getInt("INSTALL_YEAR", 0) || (gameState.year == PreferenceManager.preferences.getInt("INSTALL_YEAR", 0) && gameState.dayOfYear < PreferenceManager.getInstallDay())) {
            isInstallValid = false;
        }
        Log.e("QuestCheck", " Dashboard First: Current :  " + todayDate + "  StoredDate " + PreferenceManager.getDate());

        // The daily reset keys on day of month alone. When today's number differs from the stored
        // DATE, it stores the new number, reschedules the reminder if notifications are on, and
        // zeroes every quest counter, claim flag and the playing-bonus count.
        if (todayDate != PreferenceManager.getDate()) {

            PreferenceManager.editor.putInt("DATE", todayDate).apply();
            scheduleIfEnabled();

            PreferenceManager.setQuestGinToday(0);
            PreferenceManager.setQuestKnockToday(0);
            Log.e("QuestCheck", " Dashboard : " + PreferenceManager.getQuestKnockToday());

            PreferenceManager.setQuestKnockToday3(0);
            PreferenceManager.setQuestAutoWinToday(0);

            PreferenceManager.editor.putInt("quest_gin_calim_today", 0).apply();
            PreferenceManager.editor.putInt("quest_knock_calim_today", 0).apply();
            PreferenceManager.editor.putInt("quest_knock_calim_today3", 0).apply();
            PreferenceManager.editor.putInt("quest_AutoWin_calim_today", 0).apply();

            PreferenceManager.setPlayingBonusCollectCount(0);

        }
        // On the first run, when the stored bonus date is 0, stores today's day of month and marks
        // the data as synced.
        if (PreferenceManager.getDbDateValue() == 0) {
            PreferenceManager.setDbDate(todayDate);
            PreferenceManager.setDbSynced(true);
        }
        long mc = System.currentTimeMillis();

        // Stores the launch time in milliseconds under ldate.
        PreferenceManager.editor.putLong("ldate", mc).apply();

        // Wraps the collect count back to 0 at 365 or 366, so the day-of-year test below can pass
        // again from day 1.
        if (PreferenceManager.getDbCollectCount() == 366 || PreferenceManager.getDbCollectCount() == 365) {
            PreferenceManager.setDbCollectCount(0);
        }
        // A bonus is considered only when today's day of year is past both the collect count and
        // the install day; e.g. install day 40, count 45 and today 46 → the block is entered. A
        // new day of month with a valid install opens a fresh bonus with 0 pending chips.
        // Otherwise, if the stored bonus date is not today, the bonus screen reopens with the
        // stored PendingChips.
        if ((gameState.dayOfYear > PreferenceManager.getDbCollectCount()) && gameState.dayOfYear > PreferenceManager.getInstallDay()) {
            if (todayDate != PreferenceManager.getDbDateValue() && isInstallValid) {
                addDailyBonusDay(0);
                // These two puts are not applied here. They are saved only when a later apply or
                // commit runs on the same editor.
                PreferenceManager.editor.putBoolean("WhatsApp", false);
                PreferenceManager.editor.putBoolean("FaceBook", false);
            } else if (!PreferenceManager.isDbDateToday()) {
                addDailyBonusDay(1);
            }
        }
        // Clearing both flags means the onResume that follows creation skips the out-of-chips and
        // after-ad branches.
        gameState.hasShownAd = false;
        gameState.outOfChips = false;
        // gameState.chips holds the chip balance that refreshChips formats for display.
        gameState.chips = PreferenceManager.getChips();
        // Moves 40 px down over 500 ms, repeating forever and reversing each cycle.
        this.bounceAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, 40.0f);
        this.bounceAnimation.setDuration(500);
        this.bounceAnimation.setRepeatCount(Animation.INFINITE);
        this.bounceAnimation.setRepeatMode(Animation.REVERSE);
        this.bounceAnimation.setFillAfter(false);

        try {
            // On failure, appVersionName keeps its empty default. VersionLoadTask later copies
            // this value into the bound token.
            appVersionName = this.getPackageManager().getPackageInfo(
                    this.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        ConstraintLayout mainLayout = findViewById(R.id.mainframe);
        // The listener receives the layout root and runs on global layout, which is after the
        // views have been measured.
        mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(this, mainLayout));
        activeDashboard = this;

        String.valueOf(PreferenceManager.getVideoChips());
        // Property 8 is notified before setAddress stores the video-chip count as text. The name
        // is then copied from preferences and property 13 is notified.
        playerState.notifyPropertyChanged(8);
        playerState.setAddress(String.valueOf(PreferenceManager.getVideoChips()));
        playerState.name = String.valueOf(PreferenceManager.getPlayerName());
        playerState.notifyPropertyChanged(13);
        onGameStub();

        // A new handler on the main thread with DashboardMessageHandler as its callback. It
        // replaces the static handler from any earlier Dashboard.
        uiHandler = new Handler(new DashboardMessageHandler(this));
        billingHelper = new DashboardAdListener(this);
        adController = new RewardedVideoAds(this, billingHelper);
        // The remote config's values and the messaging token, each heard when its task completes.
        nativeAd = f.g.c.k.a_2.getInstance();
        // The fetch and the instance-id request complete asynchronously; their listeners run
        // later, after onCreate has returned.
        nativeAd.fetchAndActivate().addOnCompleteListener(new ConfigFetchListener(this));
        f.g.c.e.FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new FcmTokenListener(this));
        refreshChips();

        // Adds chips1 to chips6 at 300 ms each, looping, for a full cycle of 1800 ms.
        // getIdentifier returns 0 for a missing name and getDrawable(0) throws, so all six
        // drawables must exist.
        for (int i = 1; i <= 6; i++) {
            int id = getResources().getIdentifier("chips" + i, "drawable", getPackageName());
            Drawable d = getResources().getDrawable(id);
            chipAnimation.addFrame(d, 300);
        }
        chipAnimation.setOneShot(false);
        binding.imageView18.setBackground(chipAnimation);

        // Posting to imageView18 runs DashboardRunnable after the view is attached.
        // startChipAnimation is the method here that starts the frames.
        binding.imageView18.post(new DashboardRunnable(this));
        if (gameState.isDismissed) {
            binding.imageView18.setVisibility(View.VISIBLE);
            binding.textView5.setVisibility(View.VISIBLE);
        }
        String strJson = null;
        try {
            // Sizes the buffer from available() and fills it with a single read. If the read
            // fails, strJson stays null; new JSONArray(null) then throws, and the exception is
            // only logged.
            InputStream inp = getAssets().open("quest_daily.json");
            byte[] buf = new byte[inp.available()];
            inp.read(buf);
            inp.close();
            strJson = new String(buf, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            // Parses the text only as a check. The array is not kept, and a parse failure is only
            // printed.
            new JSONArray(strJson);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            // Reuses strJson. If this read fails, the daily text read above is parsed a second
            // time in place of the lifetime text.
            InputStream inp = getAssets().open("quest_lifetime.json");
            byte[] buf = new byte[inp.available()];
            inp.read(buf);
            inp.close();
            strJson = new String(buf, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            new JSONArray(strJson);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Clamps a negative balance to 0, shows "0" in the bound field, and syncs when the network
        // is up. onResume repeats the same check.
        if (PreferenceManager.getChips() < 0) {
            playerState.setPhone(String.valueOf(0));
            PreferenceManager.setChips(0L);
            if (PreferenceManager.isNetworkConnected()) {
                OnlineSync.syncData();
            }
        }

        // When the flag is set, resets the ID key to "_id", clears the pick path, and deletes
        // temp_photo.jpg from the external storage root if it exists.
        if (PreferenceManager.getFlagValue()) {
            PreferenceManager.editor.putString(Constants.ID_KEY, "_id").apply();
            PreferenceManager.setPickPath("");

            File mediaStorageDir = Environment.getExternalStorageDirectory();
            File f = new File(mediaStorageDir.getAbsoluteFile(), "");
            File f1 = new File(f.getAbsoluteFile(), "temp_photo.jpg");
            if (f1.exists()) {
                f1.delete();
            }
        }

        // Image loader defaults: the launcher icon shows while loading, for empty URIs and on
        // failure. Per-image memory caching is off, the memory cache holds weak references, and
        // only one size of each image is kept in memory.
        DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
        optionsBuilder.showImageOnLoading(R.mipmap.ic_launcher);
        optionsBuilder.showImageForEmptyUri(R.mipmap.ic_launcher);
        optionsBuilder.showImageOnFail(R.mipmap.ic_launcher);
        optionsBuilder.cacheInMemory(false);
        DisplayImageOptions options = optionsBuilder.build();
        ImageLoaderConfiguration.Builder configBuilder = new ImageLoaderConfiguration.Builder(this);
        configBuilder.defaultDisplayImageOptions(options);
        WeakMemoryCache memoryCache = new WeakMemoryCache();
        configBuilder.memoryCache(memoryCache);
        configBuilder.denyCacheImageMultipleSizesInMemory();
        ImageLoaderConfiguration config = configBuilder.build();
        ImageLoader.getInstance().init(config);

        String subject = "Tonk Offline Feedback(Android)" + "version:" + appVersionName;
    }

    @Override
    public void onDestroy() {
        // Releases the sound pool. finishAffinity then finishes this activity and the activities
        // below it in the task that share its affinity.
        adManager.releaseSoundPool();
        finishAffinity();
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // On API 19 and above, applies the flag set 5894 to the decor view. The listener reapplies
        // it through hideSystemUi when the bars come back.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().getDecorView().setSystemUiVisibility(5894);
            final View decorView = getWindow().getDecorView();
            decorView.setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(decorView));
        }
        // Resets the playing-bonus count and the timeout on every resume, not only on the first.
        PreferenceManager.setPlayingBonusCollectCount(0);

        gameState.timeoutMillis = 0;

        onGameStub();
        gameState.updateRingerState(this);

        // Shows the out-of-chips dialog once for a flag set elsewhere, then clears the flag so it
        // is not shown again.
        if (gameState.outOfChips) {
            showOutOfChipsDialog(getResources().getString(R.string.You_dont_have_sufficient_chips_to_play_on_this_table));
            gameState.outOfChips = false;

        }
        if (gameState.hasShownAd) {
            try {
                // Compares lastUpdateTime with the balance minus bonus chips collected. Example:
                // 5000 − (5200 − 200) = 0 → the video message is sent. Any nonzero result goes to
                // showTimerStub instead.
                long chipy = gameState.lastUpdateTime - (PreferenceManager.getChips() - gameState.collectedBonusChips);
                if (chipy < 0) {
                    showTimerStub(false, true, chipy);

                } else {
                    if (chipy > 0) {
                        showTimerStub(false, true, chipy);

                    } else {
                        if (uiHandler != null) {
                            Message msg = new Message();
                            msg.what = MergeSorter.showVideoAd;
                            uiHandler.sendMessage(msg);
                        }

                        // Every fourth game count, including 0, also queues 8000. handleMessage
                        // shows an ad for that code when ads are enabled.
                        if (PreferenceManager.getGameCount() % 4 == 0) {
                            if (uiHandler != null) {
                                Message msg = new Message();
                                msg.what = 8000;
                                uiHandler.sendMessage(msg);
                            }
                        }
                    }
                }
                // Cleared only when no exception was thrown above; after a failure the flag stays
                // set and the check runs again on the next resume.
                gameState.hasShownAd = false;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        try {
            // Starts DeviceIdTask on every resume while the stored DEVICE_ID is still empty.
            if (PreferenceManager.preferences.getString("DEVICE_ID", "").equals("")) {
                new DeviceIdTask().execute(new Void[0]);

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (PreferenceManager.getChips() < 0) {
            playerState.setPhone(String.valueOf(0));
            PreferenceManager.setChips(0L);
            if (PreferenceManager.isNetworkConnected()) {
                OnlineSync.syncData();
            }
        }

        // A share counts toward the share quest only if columnCount reached 7 or more.
        // onShareAppChosen zeroes columnCount before starting the one-second share timer that this
        // block cancels.
        if (isShareInProgress) {
            isShareInProgress = false;
            if (shareTimer != null) {
                shareTimer.cancel();
                shareTimer.purge();
            }
            if (gameState.columnCount >= 7) {
                try {
                    PreferenceManager.editor.putInt("quest_share", PreferenceManager.preferences.getInt("quest_share", 0) + 1).apply();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        // Replaces any earlier updateDialog with a one-button server-disconnect alert. The close
        // icon and the second button are hidden, so DashboardClickListener5 on OK is the only
        // button shown.
        if (gameState.serverDisconnected) {
            gameState.serverDisconnected = false;
            if (updateDialog != null) {
                if (updateDialog.isShowing()) {
                    gameState.dismissDialogSafely(updateDialog);
                }
                updateDialog = null;
            }
            updateDialog = new Dialog(this, R.style.Theme_Transparent);
            updateDialog.setContentView(R.layout.activity_dialog_new);

            if (updateDialog.getWindow() != null) {
                updateDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            }
            MagicTextView updateTitle = (MagicTextView) updateDialog.findViewById(R.id.dialog_title);
            MagicTextView updateMsg = (MagicTextView) updateDialog.findViewById(R.id.dialog_message);
            MagicTextView updateBtn1 = (MagicTextView) updateDialog.findViewById(R.id.dialog_btn1);
            MagicTextView updateBtn2 = (MagicTextView) updateDialog.findViewById(R.id.dialog_btn2);
            updateBtn2.setVisibility(View.GONE);
            updateBtn1.setText(getResources().getString(R.string.OK));
            updateTitle.setText(getResources().getString(R.string.alert));
            updateMsg.setText(getResources().getString(R.string.server_disconnect));
            ((ImageView) updateDialog.findViewById(R.id.btn_close)).setVisibility(View.GONE);
            updateBtn1.setOnClickListener(new DashboardClickListener5(this));
            if (!isFinishing()) {
                gameState.showDialogSafely(updateDialog, this);
            }
        }

        // Only missedTurnsBy 1 or 2 shows a message. Both flags are reset either way.
        if (gameState.endedByMissedTurns) {

            if (gameState.missedTurnsBy == 1) {

                gameState.showDialog(this, getResources().getString(R.string.Alert), "Server didn't take turn two time.", "Ok", "", "", true, false, false, 0);
            } else if (gameState.missedTurnsBy == 2) {

                gameState.showDialog(this, getResources().getString(R.string.Alert), getResources().getString(R.string.You_didnt_take_action_2_times_so_system_automatically_lead_you_to_Dashboard), "Ok", "", "", true, false, false, 0);
            }
            gameState.endedByMissedTurns = false;
            gameState.missedTurnsBy = -1;
        }
        // Unlocks clicks each time the screen returns.
        isClickLocked = false;
        try {
            // Clears every notification this app has posted whenever the lobby comes to the front.
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancelAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        playerState.name = String.valueOf(PreferenceManager.getPlayerName());
        playerState.notifyPropertyChanged(13);
        // Handles a flag set elsewhere: selectionCount 1 shows the out-of-chips dialog and 2 shows
        // the client-chips alert. Both reset the count, and any other count only clears the flag.
        if (gameState.isVisible) {
            gameState.isVisible = false;
            if (gameState.selectionCount == 1) {
                gameState.selectionCount = 0;
                showOutOfChipsDialog(getResources().getString(R.string.You_dont_have_sufficient_chips_to_play_on_this_table));
            } else if (gameState.selectionCount == 2) {
                gameState.showDialog(this, getResources().getString(R.string.Alert), "Client has not sufficent chips..", "Ok", "", "", true, false, false, 0);
                gameState.selectionCount = 0;
            }
        }

        // Reloads the balance, loads the avatar (a failure is only logged), refreshes the chip
        // text and rebinds the model, so changes made on other screens appear.
        gameState.chips = PreferenceManager.getChips();
        try {
            gameState.loadProfileImage(binding.profileAvatar);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        refreshChips();
        binding.setUser(playerState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Static route for listeners to addVideoChips.
     */
    public static void grantVideoChips(Dashboard activity, String reward) {
        activity.addVideoChips(reward);
    }

    public void onDismissNoop(View view) {
        SoundManager.playButtonClick();
        // Dismisses the out-of-chips dialog, the same as onOutOfChipsCloseClicked.
        gameState.dismissDialogSafely(this.outOfChipsDialog);
    }

    /**
     * Same pattern as animateTopButtons for the bottom trio, with FactorialAnimListener listening.
     * clearBottomAnimations and hideSideViews stop it.
     */
    public final void animateBottomButtons() {
        new AnimationUtils();
        Animation bottomUpDown = AnimationUtils.loadAnimation(this, R.anim.up_down);
        bottomUpDown.setAnimationListener(new FactorialAnimListener(this));
        binding.imageView17.startAnimation(bottomUpDown);
        binding.imageView8.startAnimation(bottomUpDown);
        binding.imageView9.startAnimation(bottomUpDown);
    }

    public void onExitNoClicked(View view) {
        SoundManager.playButtonClick();
        gameState.dismissDialogSafely(this.exitDialog);
    }

    public void onExitYesClicked(View view) {
        SoundManager.playButtonClick();
        gameState.dismissDialogSafely(this.exitDialog);

        // Closes the exit dialog before finishing.
        finish();
    }

    public void onRateClicked(View view) {
        // On an even game count, logs a Rate Now event and queues 8000 for an ad. shareDialog is
        // dismissed whatever the count.
        if (PreferenceManager.getGameCount() % 2 == 0) {
            gameState.handleEvent("Playing Exit", "Rate Now");
            if (uiHandler != null) {
                Message msg = new Message();
                msg.what = 8000;
                uiHandler.sendMessage(msg);
            }
        }
        gameState.dismissDialogSafely(shareDialog);
    }

    public void showRewardBonus() {
        refreshChips();
        // With 300 video chips the text reads "300 Chips Rewarded! Watch Again & Get More
        // Rewards!!". showStubDialog relabels the second button Watch Again and rewires it.
        showStubDialog(true, PreferenceManager.getVideoChips() + " Chips Rewarded! Watch Again & Get More Rewards!!", "Reward Bonus", "reward");
    }

    /**
     * Starts the looping chip frames built in onCreate.
     */
    public void startChipAnimation() {
        chipAnimation.start();
    }

    public void hideRewardView() {
        // Only acts when an animation is attached, so a view whose animation is already gone is
        // left visible.
        if (binding.rewardView.getAnimation() != null) {
            binding.rewardView.clearAnimation();
            binding.rewardView.setVisibility(View.GONE);
        }
    }

    public void showRewardView() {
        binding.rewardView.setVisibility(View.VISIBLE);
        // Bounces the reward view down by the scaled height for 20 and back every 600 ms, forever.
        // DashboardRefreshTask runs 3 s later on a handler for the current thread.
        TranslateAnimation bounce = new TranslateAnimation(0.0f, 0.0f, 0.0f, gameState.scaleToHeightAlt(20));
        bounce.setDuration(600);
        bounce.setRepeatMode(Animation.REVERSE);
        bounce.setRepeatCount(Animation.INFINITE);
        bounce.setFillAfter(true);
        binding.rewardView.startAnimation(bounce);
        new Handler().postDelayed(new DashboardRefreshTask(this), 3000);
    }

    public void refreshChips() {
        // Formats gameState.chips through abbreviateNumber into the bound phone field. Callers
        // must reload gameState.chips first for the text to match storage.
        playerState.setPhone(gameState.abbreviateNumber(gameState.chips));
    }

    /**
     * Targets 13:00 today while keeping the current seconds and milliseconds: a call at 09:15:42
     * first fires at 13:00:42, then every INTERVAL_DAY. A time that has already passed fires at
     * once, as AlarmManager does for past trigger times.
     */
    public final void scheduleAlarm() {

        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 13);

        calendar.set(Calendar.MINUTE, 0);
        Intent intent = new Intent(this, NotifyUser.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 13, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        boolean alarmUp = (PendingIntent.getBroadcast(this, 13, intent, PendingIntent.FLAG_NO_CREATE) != null);
        if (alarmUp) {
            alarmManager.cancel(pendingIntent);
        }
        PendingIntent newPending = PendingIntent.getBroadcast(this, 13, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, newPending);
    }

    public void scheduleIfEnabled() {
        // Schedules the reminder only while notifications are enabled in preferences.
        if (PreferenceManager.isNotificationEnabled()) {
            scheduleAlarm();
        }
    }

    public final void shareApp() {
        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setType("text/plain");
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, SHARE_TEXT);
        List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(emailIntent, 0);
        List<ResolveInfo> filteredResInfo = new ArrayList<>();
        // Keeps each resolved app whose label matches one of MENU_APP_NAMES. The break stops after
        // the first match, so an app is added once. When nothing matches, the chooser opens with
        // an empty list.
        for (ResolveInfo info : resInfo) {
            String label = info.loadLabel(getPackageManager()).toString();
            for (String name : MENU_APP_NAMES) {
                if (name.equalsIgnoreCase(label)) {
                    filteredResInfo.add(info);
                    break;
                }
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Share Via...");
        ShareIntentAdapter adapterIntent = new ShareIntentAdapter(this, R.layout.adaptershareintent, filteredResInfo.toArray());
        // The click listener gets the adapter and the same intent, so the chosen app's package can
        // be set on it.
        builder.setAdapter(adapterIntent, new DashboardDialogClickListener(this, adapterIntent, emailIntent));
        if (!isFinishing()) {
            gameState.showDialogSafely(builder.create(), this);
        }
    }

    public static String formatCountdown(Dashboard activity, long seconds) {
        // Static route to formatTime for the countdown task.
        return activity.formatTime(seconds);
    }

    public void onCloseClicked(View view) {
        SoundManager.playButtonClick();
        // Dismisses the reward dialog built by the 1043 message.
        gameState.dismissDialogSafely(rewardDialog);
    }

    public void onShareAppChosen(ShareIntentAdapter adapterIntent, Intent emailIntent, DialogInterface dialog, int item) {
        ResolveInfo info = (ResolveInfo) adapterIntent.getItem(item);
        if (info != null) {
            info.activityInfo.loadLabel(getPackageManager()).toString();
        }
        try {
            // Marks a share in progress and starts a timer after 1 ms, then every 1000 ms, with
            // columnCount zeroed first. The next onResume reads both to decide quest credit.
            this.isShareInProgress = true;
            this.shareTimer = new Timer();
            gameState.columnCount = 0;
            this.shareTimer.schedule(new DashboardTimerTask(this), 1, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With a chosen app the intent goes straight to that package. With none, it goes out
        // unrestricted for the system to resolve.
        if (info != null) {
            emailIntent.setPackage(info.activityInfo.packageName);
        }
        // Request code 5. onResume, not a result callback in this class, handles the return.
        startActivityForResult(emailIntent, 5);
    }

    public final void clearTopAnimations() {
        // Stops the top trio's shared animation without changing visibility.
        binding.imageView16.clearAnimation();
        binding.imageView5.clearAnimation();
        binding.imageView6.clearAnimation();
    }

    /**
     * Rebuilds the settings dialog each time. It is not cancelable, so it closes only through its
     * buttons. Each toggle's initial background and field come from preferences before its
     * listener is attached.
     */
    public static void showSettingsDialog(Dashboard activity) {
        if (activity.settingsDialog != null) {
            if (activity.settingsDialog.isShowing()) {
                gameState.dismissDialogSafely(activity.settingsDialog);
            }
            activity.settingsDialog = null;
        }
        activity.settingsDialog = new Dialog(activity, R.style.Theme_Transparent);
        activity.settingsDialog.setContentView(R.layout.setting_screen_new);
        activity.settingsDialog.setCancelable(false);

        if (activity.settingsDialog.getWindow() != null) {
            activity.settingsDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }

        ImageView imgClose = (ImageView) activity.settingsDialog.findViewById(R.id.img_close);
        imgClose.setOnClickListener(new DashboardActionClickListener(activity));

        MagicTextView bgSound = (MagicTextView) activity.settingsDialog.findViewById(R.id.bg_sound);
        MagicTextView bgVibrate = (MagicTextView) activity.settingsDialog.findViewById(R.id.bg_vibrate);
        MagicTextView bgNotification = (MagicTextView) activity.settingsDialog.findViewById(R.id.bg_notification);
        Button howToPlay = (Button) activity.settingsDialog.findViewById(R.id.bg_howto_play);
        Button feedback = (Button) activity.settingsDialog.findViewById(R.id.bg_feedback);
        Button rateNow = (Button) activity.settingsDialog.findViewById(R.id.bg_ratenow);

        ImageView imageViewFacebook = (ImageView) activity.settingsDialog.findViewById(R.id.btn_facebooklike);
        ImageView imageViewWhatsapp = (ImageView) activity.settingsDialog.findViewById(R.id.btn_whatsapp);
        ImageView imageViewTwitter = (ImageView) activity.settingsDialog.findViewById(R.id.btn_twitter);
        ImageView imageViewShare = (ImageView) activity.settingsDialog.findViewById(R.id.btn_share);

        try {
            // Sound shows as off only when preferences say muted and adManager exists.
            // SoundManager.muted is set to match either way, and an exception here is only logged.
            if (PreferenceManager.isMuted() && activity.adManager != null) {
                activity.isSoundEnabled = false;
                SoundManager.muted = true;
                bgSound.setBackgroundResource(R.drawable.btn_off);
            } else {
                activity.isSoundEnabled = true;
                SoundManager.muted = false;
                bgSound.setBackgroundResource(R.drawable.btn_on);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        bgSound.setOnClickListener(new DashboardSoundToggleListener(activity, bgSound));

        if (PreferenceManager.isVibrateEnabled()) {
            activity.isVibrateOff = false;
            bgVibrate.setBackgroundResource(R.drawable.btn_on);
        } else {
            activity.isVibrateOff = true;
            bgVibrate.setBackgroundResource(R.drawable.btn_off);
        }
        bgVibrate.setOnClickListener(new SettingToggleListener(activity, bgVibrate));

        if (PreferenceManager.isNotificationEnabled()) {
            activity.isFirstLaunch = false;
            bgNotification.setBackgroundResource(R.drawable.btn_on);
        } else {
            activity.isFirstLaunch = true;
            bgNotification.setBackgroundResource(R.drawable.btn_off);
        }
        bgNotification.setOnClickListener(new NotificationToggleListener(activity, bgNotification));

        // Each listener receives the activity; how the buttons act is decided in those classes.
        howToPlay.setOnClickListener(new HowToPlayClickListener(activity));
        feedback.setOnClickListener(new FeedbackClickListener(activity));
        rateNow.setOnClickListener(new RateAppClickListener(activity));

        imageViewFacebook.setOnClickListener(new FacebookLinkListener(activity));
        imageViewWhatsapp.setOnClickListener(new DashboardRateListener(activity));
        imageViewTwitter.setOnClickListener(new DashboardMarketListener(activity));
        imageViewShare.setOnClickListener(new DashboardDismissListener(activity));

        if (!activity.isFinishing()) {
            gameState.showDialogSafely(activity.settingsDialog, activity);
        }
    }

    public static void hideSideViews(Dashboard activity) {
        // Stops the bottom trio's animation without changing visibility.
        activity.binding.imageView17.clearAnimation();
        activity.binding.imageView8.clearAnimation();
        activity.binding.imageView9.clearAnimation();
    }

    public final void clearBottomAnimations() {
        binding.imageView17.clearAnimation();
        binding.imageView8.clearAnimation();
        binding.imageView9.clearAnimation();
    }

    public void onPlayAdClicked(View view) {
        SoundManager.playButtonClick();
        gameState.dismissDialogSafely(exitDialog);
        // Online, marks a reward as pending, shows the loading dialog and asks the controller to
        // show a video. Offline, shows the exit-style dialog without a confirm button.
        if (PreferenceManager.isNetworkConnected()) {
            isRewardPending = true;
            showLoadingDialog(this);
            RewardedVideoAds controller = adController;
            if (controller != null) {
                controller.show();
            }
        } else {
            showExitDialog(false, "No network is available. Please check your network connections..", "No Internet Available", "");
        }
    }

    public static void hideSystemUi(View decorView, int visibility) {
        // Reapplies 5894 only when bit 4 of the reported visibility is clear. If that bit is still
        // set, the flags are left as they are.
        if ((visibility & 4) == 0) {
            decorView.setSystemUiVisibility(5894);
        }
    }

    public static void hideBottomViews(Dashboard activity) {
        // Stops the top trio's animation, the same as clearTopAnimations.
        activity.binding.imageView16.clearAnimation();
        activity.binding.imageView5.clearAnimation();
        activity.binding.imageView6.clearAnimation();
    }

    /**
     * Sends a GET and ignores the response. The method returns an empty string on success and on
     * any exception, which is only logged.
     */
    public static String postHttpGet(String url) {
        try {
            HttpClient httpClient = new DefaultHttpClient();
            HttpGet get = new HttpGet(url);
            httpClient.execute(get);
            return "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public void onExpertClicked(View view) {
        SoundManager.playButtonClick();
        // Calls dismiss directly on dismissDialog, so that field must be assigned first. The
        // tutorial prompt appears only when the flag value is set.
        this.dismissDialog.dismiss();
        if (PreferenceManager.getFlagValue()) {
            showExitDialog(true, "Would You Like to Check How To Play?", "Tutorial", "No, I Am Expert!");
        }
    }

    public void onOutOfChipsCloseClicked(View view) {
        SoundManager.playButtonClick();
        gameState.dismissDialogSafely(this.outOfChipsDialog);
    }

    public void onMarketClicked(View view) {
        SoundManager.playButtonClick();
        dismissDialog.dismiss();
        try {
            // Opens the store listing through a market URI. rateUs is cleared only when that start
            // succeeds; the fallback web listing does not clear it.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            PreferenceManager.editor.putBoolean("rateUs", false).apply();
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }

        // After either start, finishes the activity, kills the process and exits the VM, so
        // nothing after this runs.
        finish();

        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    // Picks the largest listed boot whose triple fits in half of the current chips.
    public boolean selectBootAmount() {
        // Starts from 0, so a boot chosen for a larger balance earlier does not stay.
        gameState.bootAmount = 0;
        // Example: 20000 chips → half is 10000; scanning down, 3000 is the first entry with 3 ×
        // amount ≤ 10000 (9000), while 4000 would need 12000.
        for (int i = CHIP_AMOUNTS.length - 1; i >= 0; i--) {
            long amount = CHIP_AMOUNTS[i];
            if (3 * amount <= PreferenceManager.getChips() / 2) {
                gameState.bootAmount = amount;
                break;
            }
        }
        // Example: 2500 chips → half 1250, and even 3 × 500 = 1500 does not fit, so the boot falls
        // back to 500.
        if (gameState.bootAmount == 0 && PreferenceManager.getChips() >= 500) {
            gameState.bootAmount = 500;
        }
        // Integer division sets the final gate: 999 chips → 499 < 500 → dialog and false; 1000
        // chips → true.
        if (PreferenceManager.getChips() / 2 < 500) {
            showOutOfChipsDialog(getResources().getString(R.string.You_dont_have_sufficient_chips_to_play_on_this_table));
            return false;
        }
        return true;
    }

    /**
     * Rebuilds exitDialog on the native-ad layout. The first button reads "no" and the second
     * reads actHeader, shown only when showBtn2 is true. The close icon is hidden but still wired.
     */
    public void showNativeDialog(boolean showBtn2, String text, String header, String actHeader) {
        if (exitDialog != null) {
            if (exitDialog.isShowing()) {
                gameState.dismissDialogSafely(exitDialog);
            }
            exitDialog = null;
        }
        exitDialog = new Dialog(this, R.style.Theme_Transparent);
        exitDialog.setContentView(R.layout.activity_dialog_nativ);
        if (exitDialog.getWindow() != null) {
            exitDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        ((ConstraintLayout) exitDialog.findViewById(R.id.main_frame_dialog)).setBackgroundResource(R.drawable.dialogback1);
        ImageView btnClose = (ImageView) exitDialog.findViewById(R.id.btn_close);
        MagicTextView dialogTitle = (MagicTextView) exitDialog.findViewById(R.id.dialog_title);
        dialogTitle.setVisibility(View.VISIBLE);
        MagicTextView dialogMessage = (MagicTextView) exitDialog.findViewById(R.id.dialog_message);
        MagicTextView btn1 = (MagicTextView) exitDialog.findViewById(R.id.dialog_btn1);
        MagicTextView btn2 = (MagicTextView) exitDialog.findViewById(R.id.dialog_btn2);
        btn2.setText(actHeader);
        btn1.setText(getResources().getString(R.string.no));
        if (showBtn2) {
            btn2.setVisibility(View.VISIBLE);
        } else {
            btn2.setVisibility(View.GONE);
        }
        btnClose.setVisibility(View.GONE);
        btnClose.setOnClickListener(new DashboardPlayClick(this));
        dialogMessage.setText(text);
        dialogTitle.setText(header);
        btn1.setOnClickListener(new DashboardClickListener7(this));
        btn2.setOnClickListener(new DashboardViewClickListener2(this));
        TemplateView template = (TemplateView) exitDialog.findViewById(R.id.gv_template);
        // DashboardAdLoadedListener receives the dialog root, the message view and the template,
        // so the loaded ad can be placed inside this dialog.
        new AdLoader.Builder(this, "YOUR_NATIVE_AD_UNIT_ID").forUnifiedNativeAd(new DashboardAdLoadedListener(this,
                (ConstraintLayout) exitDialog.findViewById(R.id.main_frame_dialog), dialogMessage, template)).build().loadAd(new AdRequest.Builder().build());
        // Shown only while the activity is not finishing.
        if (!isFinishing()) {
            gameState.showDialogSafely(exitDialog, this);
        }
    }

    public final void addVideoChips(String reward) {
        // Adds the stored video-chip reward, saves it, then rereads storage so gameState.chips
        // matches what was saved. The reward string is not read. The UI update runs through
        // runOnUiThread because the caller's thread is not fixed.
        gameState.chips += (long) PreferenceManager.getVideoChips();
        PreferenceManager.setChips(gameState.chips);
        gameState.chips = PreferenceManager.getChips();
        if (PreferenceManager.isNetworkConnected()) {
            OnlineSync.syncData();
        }
        runOnUiThread(new DashboardUpdater(this));
    }

    public boolean handleMessage(Message message) {
        // Each code is tested separately and the method always returns false. 50236 refreshes the
        // text from storage without updating gameState.chips.
        if (message.what == 50236) {
            playerState.setPhone(gameState.abbreviateNumber(PreferenceManager.getChips()));
        }
        if (message.what == 50237) {
            onGameStub();
        }
        // 50233 opens the Watch Again dialog with empty text and header.
        if (message.what == 50233) {
            showStubDialog(true, "", "", "frombuy");
        }
        if (message.what == 1004) {
            String label = gameState.priceTexts[4];
        }
        // Shows a video only when the controller exists and video ads are enabled.
        if (message.what == MergeSorter.showVideoAd && adController != null && PreferenceManager.isVideoAdEnabled()) {
            adController.show();
        }
        if (message.what == 23395) {
            // 23395 clears FIRST_TIME_KEY, then runs DashboardTask 200 ms later.
            Boolean flag = false;
            PreferenceManager.editor.putBoolean(Constants.FIRST_TIME_KEY, flag).apply();
            new Handler().postDelayed(new DashboardTask(this), 200);
        }
        if (message.what == 1065) {
            showOutOfChipsDialog(getResources().getString(R.string.You_dont_have_sufficient_chips_to_play_on_this_table));
        }
        if (message.what == 1043) {
            // 1043 needs message.obj set: a null obj throws here, and text that is not a plain
            // decimal number makes parseLong throw below.
            String claimed = message.obj.toString();
            gameState.chips = PreferenceManager.getChips();
            refreshChips();
            String amountText = String.valueOf(claimed);
            if (rewardDialog != null) {
                if (rewardDialog.isShowing()) {
                    gameState.dismissDialogSafely(rewardDialog);
                }
                rewardDialog = null;
            }
            rewardDialog = new Dialog(this, R.style.Theme_Transparent);
            rewardDialog.setContentView(R.layout.activity_dialog_new);
            if (rewardDialog.getWindow() != null) {
                rewardDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            }
            ImageView btnClose = (ImageView) rewardDialog.findViewById(R.id.btn_close);
            MagicTextView dialogTitle = (MagicTextView) rewardDialog.findViewById(R.id.dialog_title);
            MagicTextView dialogMessage = (MagicTextView) rewardDialog.findViewById(R.id.dialog_message);
            MagicTextView btn1 = (MagicTextView) rewardDialog.findViewById(R.id.dialog_btn1);
            MagicTextView btn2 = (MagicTextView) rewardDialog.findViewById(R.id.dialog_btn2);
            btn1.setText(getResources().getString(R.string.OK));
            btn2.setText(getResources().getString(R.string.No));
            btn2.setVisibility(View.GONE);
            btnClose.setVisibility(View.GONE);
            dialogTitle.setText(getResources().getString(R.string.claimed));
            // Example: obj "2500" → numberFormat's rendering of 2500 followed by " Chips Added".
            dialogMessage.setText(String.valueOf(gameState.numberFormat.format(Long.parseLong(amountText)) + " Chips Added"));
            btn1.setOnClickListener(new DashboardViewClickListener(this));
            if (!isFinishing()) {
                gameState.showDialogSafely(rewardDialog, this);
            }
            // Refreshes the quest list through its static adapter after a claim.
            ActivityQuestAchivement.questAdapter.notifyDataSetChanged();
        }
        if (message.what == 8000 && PreferenceManager.isAddEnabled()) {
            gameState.showAd(this);
        }
        if (message.what == 7777) {
            // 7777 shows the daily-reward total. A non-null obj marks a pending reward, so the
            // next onDialogButtonClicked queues an ad.
            showExitDialog(false, "You Have Collect " + String.valueOf(GameApp.dailyBonusChips) + " Chips. \n Come Back Tomorrow For More..!", "Daily Reward", "OK");
            if (message.obj != null) {
                hasPendingReward = true;
            }
        }
        // 50238 is quick play. selectBootAmount must pass and the balance must reach 1000. The
        // boot is stored under four setters and then reread from the "boot" preference.
        if (message.what == 50238 && selectBootAmount()) {
            if (PreferenceManager.getChips() >= 1000) {
                long boot = gameState.bootAmount;
                PreferenceManager.setBoot(boot);
                PreferenceManager.setValueK3(boot);
                long boot1 = gameState.bootAmount;
                PreferenceManager.setBoot2(boot1);
                PreferenceManager.setValueK2(boot1);
                gameState.bootAmount = PreferenceManager.preferences.getLong("boot", 0);
                // Example: 2500 chips, boot 500 → 2500 ≥ 1000 → PlayingActivity opens with type 0,
                // and game type 0 is stored after the start call.
                if (PreferenceManager.getChips() >= gameState.bootAmount * multiplier) {
                    openPlayingActivity(0);
                    PreferenceManager.setGameType(0);
                } else {
                    showOutOfChipsDialog(getResources().getString(R.string.You_dont_have_sufficient_chips_to_play_on_this_table));
                }
            } else {
                showOutOfChipsDialog(getResources().getString(R.string.You_dont_have_sufficient_chips_to_play_on_this_table));
            }
        }
        // PrivateTable's choice, 111111 for knock and noKnockBootSelected for no-knock; the boot
        // it stored is in GameApp.boot, which the three-player table plays at under game type 1,
        // as when Activity_Tables_New opens it.
        if (message.what == 111111 || message.what == MergeSorter.noKnockBootSelected) {
            // Game type 1 is stored before the table opens. Code 111111 maps to type 0 and the
            // no-knock code to type 1.
            PreferenceManager.setGameType(1);
            openPlayingActivity(message.what == 111111 ? 0 : 1);
        }
        return false;
    }

    public void shareOnTwitter(Context context, String message) {
        // If the app is installed and enabled, sends the text directly to its package; otherwise
        // opens the web tweet page with the URL-encoded text. An exception on the direct path
        // falls back to the web page. A failing web start shows an alert.
        Intent intent = new Intent(Intent.ACTION_SEND);
        try {
            if (isAppInstalled(context, "com.twitter.android")) {
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, message);
                intent.setPackage("com.twitter.android");
                intent.setType("image/jpeg");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                Intent webIntent = new Intent(Intent.ACTION_VIEW);
                webIntent.setData(Uri.parse("https://twitter.com/intent/tweet?text=" + URLEncoder.encode(message, "UTF-8")));
                webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(webIntent);
                } catch (Exception e) {
                    gameState.showDialog(this, "Alert", "Opps, Ther Is Something Problem.\nTry Agian Later.", "OK", "", "", true, false, false, 0);
                }
            }
        } catch (Exception e) {
            Intent webIntent = new Intent(Intent.ACTION_VIEW);
            try {
                webIntent.setData(Uri.parse("https://twitter.com/intent/tweet?text=" + URLEncoder.encode(message, "UTF-8")));
                webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(webIntent);
            } catch (Exception e2) {
                gameState.showDialog(this, "Alert", "Opps, Ther Is Something Problem.\nTry Agian Later.", "OK", "", "", true, false, false, 0);
            }
        }
    }

    public void cancelLoadingDialog() {
        // Drops the loading dialog in every case. isRewardPending is cleared only if the dialog
        // was still showing.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.cancel();
                isRewardPending = false;
            }
            loadingDialog = null;
        }
    }

    public static void hideSideButtons(Dashboard activity) {
        // Acts only while imageView17 is visible. It stops the bottom trio and removes imageView17
        // from layout, but leaves the other two holding their space as INVISIBLE.
        if (activity.binding.imageView17.getVisibility() == View.VISIBLE) {
            activity.clearBottomAnimations();
            activity.binding.imageView17.setVisibility(View.GONE);
            activity.binding.imageView8.setVisibility(View.INVISIBLE);
            activity.binding.imageView9.setVisibility(View.INVISIBLE);
        }
    }

    public void shareOnWhatsApp(Context context, String message) {
        // The context must be an Activity, since it is cast for startActivityForResult with
        // request code 111. A missing or disabled app shows an alert instead.
        if (isAppInstalled(context, "com.whatsapp")) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.setPackage("com.whatsapp");
            intent.putExtra(Intent.EXTRA_TEXT, message);
            ((Activity) context).startActivityForResult(intent, 111);
        } else {
            gameState.showDialog(this, "Alert", "Whatsapp have not been installed.", "OK", "", "", true, false, false, 0);
        }
    }

    public final String twoDigits(long n) {
        // Pads single digits: 5 → "05", while 12 → "12".
        if (n < 10) {
            return "0" + n;
        }
        return "" + n;
    }

    public void openPlayingActivity(int type) {
        // Starts the three-player table with the "Type" extra; 0 is knock and 1 is no-knock.
        Intent i = new Intent(getApplicationContext(), PlayingActivity.class);

        i.putExtra("Type", type);
        startActivity(i);
    }

    /**
     * Panel 0 is the two-player table (PlayingActivity2), panel 1 the three-player one
     * (PlayingActivity); the "Type" extra is 0 for knock and 1 for no-knock.
     */
    public void startKnockGame(int panel) {
        if (panel == 0) {
            openPlayingActivity2(0);
        } else {
            openPlayingActivity(0);
        }
    }

    public void startNoKnockGame(int panel) {
        if (panel == 0) {
            openPlayingActivity2(1);
        } else {
            openPlayingActivity(1);
        }
    }

    public static void hideTooltips(Dashboard activity) {
        // Static route to hideRewardView.
        activity.hideRewardView();
    }

    public static void toggleTopPanel(Dashboard activity) {
        // Opens the tables screen.
        activity.startActivity(new Intent(activity, Activity_Tables_New.class));
    }

    public static void hideBottomButtons(Dashboard activity) {
        // Same as hideSideButtons for the top trio: only when imageView16 is visible, imageView16
        // goes GONE and the others go INVISIBLE.
        if (activity.binding.imageView16.getVisibility() == View.VISIBLE) {
            activity.clearTopAnimations();
            activity.binding.imageView16.setVisibility(View.GONE);
            activity.binding.imageView5.setVisibility(View.INVISIBLE);
            activity.binding.imageView6.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Rebuilds the out-of-chips dialog with msg as its text. Only the Buy Chips button, handled by
     * DashboardMenuListener, is shown; the second button is hidden after it has been styled.
     */
    public final void showOutOfChipsDialog(String msg) {
        if (outOfChipsDialog != null) {
            if (outOfChipsDialog.isShowing()) {
                gameState.dismissDialogSafely(outOfChipsDialog);
            }
            outOfChipsDialog = null;
        }

        outOfChipsDialog = new Dialog(Dashboard.this, R.style.Theme_Transparent);
        outOfChipsDialog.setContentView(R.layout.activity_dialog_new);
        if (outOfChipsDialog.getWindow() != null) {
            this.outOfChipsDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        ImageView btnClose = (ImageView) this.outOfChipsDialog.findViewById(R.id.btn_close);
        MagicTextView dialogTitle = (MagicTextView) this.outOfChipsDialog.findViewById(R.id.dialog_title);
        MagicTextView dialogMessage = (MagicTextView) this.outOfChipsDialog.findViewById(R.id.dialog_message);
        MagicTextView btn1 = (MagicTextView) this.outOfChipsDialog.findViewById(R.id.dialog_btn1);
        MagicTextView btn2 = (MagicTextView) this.outOfChipsDialog.findViewById(R.id.dialog_btn2);
        btn1.setText(getResources().getString(R.string.BuyChips));
        btn2.setText(getResources().getString(R.string.free_chips));
        dialogTitle.setText(getResources().getString(R.string.OutOfChips));
        btn2.setVisibility(View.GONE);
        btn2.setBackgroundResource(R.drawable.btn_yes);
        dialogMessage.setText(msg);
        btn1.setOnClickListener(new DashboardMenuListener(this));
        if (!isFinishing()) {
            gameState.showDialogSafely(this.outOfChipsDialog, this);
        }
        // Attached after the dialog is shown. This still works because the views already exist.
        btnClose.setOnClickListener(new DashboardClickListener4(this));
    }

    /**
     * Merges the sorted runs [from..middle] and [middle+1..to] into a temporary array, then copies
     * it back. Example: [1,4,2,3] with 0, 1, 3 → 1, 2, 3, 4 are taken in turn. On equal values the
     * strict < takes the right element first.
     */
    public void mergeRange(int[] array, int from, int middle, int to) {
        int[] result = new int[((to - from) + 1)];
        int resultIndx = 0;
        int leftIndx = from;
        int rightIndx = middle + 1;
        while (leftIndx <= middle && rightIndx <= to) {
            if (array[leftIndx] < array[rightIndx]) {
                int resultIndx2 = resultIndx + 1;
                result[resultIndx] = array[leftIndx];
                leftIndx++;
                resultIndx = resultIndx2;
            } else {
                int resultIndx2 = resultIndx + 1;
                result[resultIndx] = array[rightIndx];
                rightIndx++;
                resultIndx = resultIndx2;
            }
        }
        while (leftIndx <= middle) {
            int resultIndx2 = resultIndx + 1;
            result[resultIndx] = array[leftIndx];
            leftIndx++;
            resultIndx = resultIndx2;
        }
        while (rightIndx <= to) {
            int resultIndx2 = resultIndx + 1;
            result[resultIndx] = array[rightIndx];
            rightIndx++;
            resultIndx = resultIndx2;
        }
        for (int i = 0; i < result.length; i++) {
            array[from + i] = result[i];
        }
    }

    /**
     * Rebuilds exitDialog on the standard layout. btn2 shows buttonDesc and carries isConfirm to
     * DashboardFlagClickListener. btn1 ("yes_sure") is shown only when isConfirm is true.
     */
    public void showExitDialog(boolean isConfirm, String message, String title, String buttonDesc) {
        if (exitDialog != null) {
            if (exitDialog.isShowing()) {
                gameState.dismissDialogSafely(exitDialog);
            }
            exitDialog = null;
        }
        exitDialog = new Dialog(this, R.style.Theme_Transparent);
        exitDialog.setContentView(R.layout.activity_dialog_new);
        if (exitDialog.getWindow() != null) {
            this.exitDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        ImageView btnClose = (ImageView) this.exitDialog.findViewById(R.id.btn_close);
        btnClose.setVisibility(View.GONE);
        MagicTextView dialogTitle = (MagicTextView) this.exitDialog.findViewById(R.id.dialog_title);
        MagicTextView dialogMessage = (MagicTextView) this.exitDialog.findViewById(R.id.dialog_message);
        MagicTextView btn1 = (MagicTextView) this.exitDialog.findViewById(R.id.dialog_btn1);
        MagicTextView btn2 = (MagicTextView) this.exitDialog.findViewById(R.id.dialog_btn2);
        btn2.setText(buttonDesc);

        // Compared after trimming but with case: " OK " gets the yes background, while "Ok" does
        // not.
        if (btn2.getText().toString().trim().equals("OK")) {
            btn2.setBackgroundResource(0);
            btn2.setBackgroundResource(R.drawable.btn_yes);

        }

        btn1.setText(getResources().getString(R.string.yes_sure));
        if (isConfirm) {
            btn1.setVisibility(View.VISIBLE);
        } else {
            btn1.setVisibility(View.GONE);
        }
        dialogMessage.setText(message);

        dialogTitle.setText(title);
        btn2.setOnClickListener(new DashboardFlagClickListener(this, isConfirm));
        btn1.setOnClickListener(new DashboardClickListener3(this));
        btnClose.setOnClickListener(new DashboardClickListener7(this));

        if (!isFinishing()) {
            gameState.showDialogSafely(this.exitDialog, this);
        }
    }

    /**
     * hasPendingReward is cleared after sending 8000, so each reward produces one ad request. With
     * disable set, 23395 clears FIRST_TIME_KEY and shows the reward tooltip 200 ms later.
     */
    public void onDialogButtonClicked(boolean disable, View view) {
        SoundManager.playButtonClick();
        // The pending flag comes from a 7777 message with an obj. It is cleared even when
        // uiHandler is null and nothing is sent.
        if (this.hasPendingReward) {

            if (uiHandler != null) {
                Message msg = new Message();
                msg.what = 8000;
                uiHandler.sendMessage(msg);
            }
            this.hasPendingReward = false;
        }
        if (disable) {
            Message message = new Message();
            message.what = 23395;
            if (uiHandler != null) {
                uiHandler.sendMessage(message);
            }

        }
        // The dialog is dismissed last, after both messages are queued.
        gameState.dismissDialogSafely(this.exitDialog);
    }

    public void onUpdateCloseClicked(View view) {
        SoundManager.playButtonClick();
        // Dismisses the server-disconnect dialog.
        gameState.dismissDialogSafely(updateDialog);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            // Returns false for a missing package, since getPackageInfo throws, and also for an
            // installed but disabled app.
            pm.getPackageInfo(packageName, PackageManager.GET_META_DATA);
            return pm.getApplicationInfo(packageName, 0).enabled;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void startCountdown(Dashboard activity, int totalSecond) {
        // The stored ads timer decides, not the argument: with a stored value ≤ 0, 90 seconds
        // passed in becomes 180. The old timer is cancelled, then the task runs at once and every
        // 1000 ms.
        activity.secondsLeft = totalSecond;
        if (PreferenceManager.getAdsVideoTimer() <= 0) {
            activity.secondsLeft = 3 * 60;
        }
        String result = String.format("%02d", 1);

        if (activity.countdownTimer != null) {
            activity.countdownTimer.cancel();
            activity.countdownTimer = null;
        }

        activity.countdownTimer = new Timer();

        activity.countdownTimer.scheduleAtFixedRate(new DashboardCountdownTask(activity), 0, 1000);
    }

    public final String formatTime(long seconds) {
        // Example: 125 → "02:05". Minutes are not capped, so 3600 → "60:00".
        long minute = seconds / 60;
        long second = seconds % 60;

        return twoDigits(minute) + ":" + twoDigits(second);
    }

    /**
     * Rebuilds the loading dialog for the given activity. It is not cancelable, so only its
     * button, handled by DashboardResumeListener, or cancelLoadingDialog closes it. It is shown
     * without an isFinishing check.
     */
    public void showLoadingDialog(Activity activity) {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        loadingDialog = new Dialog(activity, R.style.Theme_Transparent);
        loadingDialog.setContentView(R.layout.dotted_dialog);
        loadingDialog.setCancelable(false);
        if (loadingDialog.getWindow() != null) {
            loadingDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        AVLoadingIndicatorView avi = (AVLoadingIndicatorView) loadingDialog.findViewById(R.id.avi);
        avi.setIndicator("BallPulseIndicator");
        avi.a();
        TextView dialog_title = (TextView) loadingDialog.findViewById(R.id.dialog_title);
        dialog_title.setVisibility(View.VISIBLE);

        TextView btn = (TextView) loadingDialog.findViewById(R.id.dialog_btn1);

        dialog_title.setText(getResources().getString(R.string.video_rewards));
        dialog_title.setTextColor(Color.parseColor("#fecc0c"));

        btn.setOnClickListener(new DashboardResumeListener(this));
        gameState.showDialogSafely(loadingDialog, activity);
    }

    public void openPlayingActivity2(int type) {

        Intent i = new Intent(getApplicationContext(), PlayingActivity2.class);
        i.putExtra("Type", type);
        startActivity(i);

    }

    /**
     * Ignores the layout and message views and passes the ad to showTemplateAdStub.
     */
    public void showNativeAdStub(ConstraintLayout mainLayout, MagicTextView dialogTextView1, TemplateView nativeAdView, UnifiedNativeAd ad) {
        showTemplateAdStub(nativeAdView, ad);
    }

    public void showTemplateAdStub(TemplateView nativeAdView, UnifiedNativeAd ad) {
        // Binds the ad to the template and then reveals the template.
        nativeAdView.setNativeAd(ad);
        nativeAdView.setVisibility(View.VISIBLE);
    }

    public void showTimerStub(boolean disable1, boolean disable2, long amount1) {
    }

    /**
     * The native dialog whose second button plays the next video; actHeader names what it is for
     * ("reward" after a rewarded video).
     */
    public void showStubDialog(boolean showBtn2, String text, String header, String actHeader) {
        // Builds the native dialog with the second button labelled Watch Again. It then replaces
        // that button's listener with DashboardVideoClickListener, so this call must come after
        // showNativeDialog has assigned exitDialog.
        showNativeDialog(showBtn2, text, header, "Watch Again");
        exitDialog.findViewById(R.id.dialog_btn2).setOnClickListener(new DashboardVideoClickListener(this));
    }

    public final void onDialogStub() {
    }

    public final void onGameStub() {
        // Runs only when config JSON is present and the banner is not already visible. Both
        // branches hide the banner; the Glide request below fills it, and AdImageLoadListener
        // handles the result. Any exception is only logged.
        if (gameState.configJson.length() != 0 && binding.imageView4.getVisibility() != View.VISIBLE) {
            try {

                Log.e("OnlineDataGame", " setOfferImages  Enter ");
                JSONObject unusedDraws = new JSONObject(gameState.configJson);

                JSONObject gameData = unusedDraws.getJSONObject("game");

                JSONArray moreGames = gameData.getJSONArray("moreGames");

                // isNull(0) is true for an empty array or a null first entry, and in both cases
                // the list work is skipped.
                if (moreGames.isNull(0)) {
                    binding.imageView4.setVisibility(View.GONE);

                } else {
                    binding.imageView4.setVisibility(View.GONE);

                    JSONObject games = unusedDraws.getJSONObject("game");
                    JSONArray moreGamesArray = games.getJSONArray("moreGames");
                    String IconURL = games.getString("cpath");
                    String IconURL1 = games.getString("ipath");
                    // When the stored path differs from the new cpath, the old stored path is
                    // passed to C.a with the loader's memory cache and then with its disk cache.
                    // The ipath check below works the same way.
                    if (!PreferenceManager.getBkImagePath().equals(IconURL)) {
                        String s = PreferenceManager.getBkImagePath();
                        ImageLoader imageLoader = ImageLoader.getInstance();
                        C.a(s, imageLoader.getMemoryCache());
                        String s1 = PreferenceManager.getBkImagePath();
                        ImageLoader imageLoader1 = ImageLoader.getInstance();
                        C.a(s1, imageLoader1.getDiskCache());
                    }
                    if (!PreferenceManager.getUpImagePath().equals(IconURL1)) {
                        String s = PreferenceManager.getUpImagePath();
                        ImageLoader imageLoader = ImageLoader.getInstance();
                        C.a(s, imageLoader.getMemoryCache());
                        String s1 = PreferenceManager.getUpImagePath();
                        ImageLoader imageLoader1 = ImageLoader.getInstance();
                        C.a(s1, imageLoader1.getDiskCache());
                    }
                    Log.e("OnlineDataGame", " ImagePath : " + IconURL);

                    // Loads cpath into the banner with full disk caching, immediate priority, the
                    // more-games placeholder and no crossfade.
                    RequestBuilder<Drawable> btime = Glide.with(this)
                            .load(IconURL)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .priority(Priority.IMMEDIATE)
                            .placeholder(R.drawable.btn_moregame)
                            .skipMemoryCache(false)
                            .dontAnimate();
                    AdImageLoadListener loadListener = new AdImageLoadListener(this);
                    // Replaces any earlier request listeners with this one.
                    btime.listener(loadListener);
                    btime.into(binding.imageView4);
                    // Clears both lists before refilling, so entry i in each stays paired with
                    // moreGames entry i.
                    cachedNames.clear();
                    cachedPackages.clear();
                    for (int i = 0; i < moreGamesArray.length(); i++) {
                        cachedNames.add("" + moreGamesArray.getJSONObject(i).getString("i"));
                        cachedPackages.add("" + moreGamesArray.getJSONObject(i).getString("pn"));

                    }

                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    public void onVersionLoadedStub() {
    }

    /**
     * The remote config's video-ad switches, which ConfigFetchListener sets.
     */
    public static class AdConfig {
        public boolean rewardVideoEnabled;
        public boolean magicBoxVideoEnabled;
        public boolean dailyBonusVideoEnabled;
        public boolean dashboardVideoEnabled;
    }

    /**
     * Presenter bound to the layout. Its onViewEvent routes a bound click to onPlayAdClicked.
     */
    public class MathHelper {
        public final Dashboard dashboard = Dashboard.this;

        public int absValue(int number) {
            // Integer.MIN_VALUE has no positive counterpart, so negating it overflows back to
            // itself.
            if (number < 0) {
                return -number;
            }
            return number;
        }

        public void onViewEvent(View view) {
            onPlayAdClicked(view);
        }
    }

    /**
     * Holds the activity weakly. onPostExecute copies appVersionName into the bound token,
     * notifies property 14 and then calls onVersionLoadedStub, so the activity must still be
     * reachable at that point.
     */
    public static class VersionLoadTask extends AsyncTask<String, Void, String> {
        public WeakReference<Dashboard> acRef;

        public VersionLoadTask(Dashboard act) {
            this.acRef = new WeakReference<>(act);
        }

        @Override
        protected String doInBackground(String... params) {
            return null;
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            PlayerModel state = Dashboard.getPlayerState(acRef.get());
            state.token = acRef.get().appVersionName;
            state.notifyPropertyChanged(14);
            acRef.get().onVersionLoadedStub();
        }

        /**
         * Multiplies 1..number into a long: 0 → 1 and 5 → 120. Values up to 20 fit, while 21 and
         * above overflow. A negative input throws.
         */
        public long factorial(int number) {
            if (number < 0) {
                throw new ArithmeticException("n < 0");
            }
            long fact = 1;
            for (int i = 1; i <= number; i++) {
                fact *= (long) i;
            }
            return fact;
        }
    }

    /**
     * Runs postHttpGet on the first parameter off the main thread. The result is the empty string
     * and is not used afterward.
     */
    public static class UrlFetchTask extends AsyncTask<String, Void, String> {

        public UrlFetchTask(Activity act) {
            new WeakReference<>(act);
        }

        @Override
        protected String doInBackground(String... params) {
            return Dashboard.postHttpGet(params[0]);
        }

        @Override
        protected void onPostExecute(String response2) {
        }

        public long factorial(int number) {
            if (number < 0) {
                throw new ArithmeticException("n < 0");
            }
            long fact = 1;
            for (int i = 1; i <= number; i++) {
                fact *= (long) i;
            }
            return fact;
        }
    }

    static class DeviceIdTask extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPostExecute(String did) {
            // Stores the background result only while the stored device id is still empty, so an
            // existing id is never replaced.
            if (PreferenceManager.getStoredDeviceId().equals("")) {
                PreferenceManager.setDeviceId(did);
            }
        }

        /**
         * Returns the element with the smallest absolute value, and the first one wins a tie: [-3,
         * 2, -2] → 2. An empty array throws at arr[0].
         */
        public int findMinAbs(int[] arr) {
            int minIndx = 0;
            for (int i = 1; i < arr.length; i++) {
                if (Math.abs(arr[i]) < Math.abs(arr[minIndx])) {
                    minIndx = i;
                }
            }
            return arr[minIndx];
        }

        @Override
        protected String doInBackground(Void... params) {
            return null;
        }
    }

    /**
     * After an empty background step, calls onDialogStub on the main thread through the weak
     * reference. Any exception there is only logged.
     */
    public static class DialogTask extends AsyncTask<Void, Void, Void> {
        public WeakReference<Dashboard> acRef;

        public DialogTask(Dashboard activity) {
            this.acRef = new WeakReference<>(activity);
        }

        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            try {
                Dashboard.runDialogStub(acRef.get());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Sorts ascending in place by shifting larger elements right: [3,1,2] → [1,3,2] → [1,2,3].
         * Equal values keep their order, and arrays shorter than 2 are left as they are.
         */
        public void insertionSort(int[] list) {
            if (list.length >= 2) {
                for (int i = 1; i < list.length; i++) {
                    int temp = list[i];
                    int j = i - 1;
                    while (j >= 0 && list[j] > temp) {
                        list[j + 1] = list[j];
                        j--;
                    }
                    list[j + 1] = temp;
                }
            }
        }
    }
}
