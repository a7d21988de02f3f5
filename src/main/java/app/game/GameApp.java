/*
 * Holds app-wide state in one lazily created shared object plus static fields: screen size for
 * scaling against a 1280x720 design, ringer and sound flags, the chip total and the dialogs on
 * screen. Number helpers turn chip counts into grouped or abbreviated text. Dialog helpers build a
 * dialog, show it only while its activity is alive and dismiss it the same way, and a new dialog
 * replaces the previous one of its kind. Settled rounds go through storeRound into
 * PreferenceManager and then to OnlineSync when a network is up, while ads and analytics are
 * reached through adManager and analytics.
 */
package app.game;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import app.game.ui.SoundManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.freeLine.rummy.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import utils.CircularImageView;
import utils.MagicTextView;
import utils.PreferenceManager;

/**
 * Class GameApp contains many useful method used globally in application
 */
public class GameApp {

    public static String questTag = "quest";
    /**
     * Both start at 0; until they are assigned, scaleToWidth and scaleToHeight return 0, while
     * scaleValue swaps a zero width for 1280.
     */
    public static int screenWidth = 0;
    public static int screenHeight = 0;
    public static boolean isReady = false;
    public static GameApp instance;
    public static boolean isEnabled = true;
    public static String sessionId;
    public static String fixedText = "ifjaffiggb7777";
    /**
     * Written by updateRingerState: normal mode sets both flags, vibrate sets only isRingerOn, and
     * silent clears both.
     */
    public static boolean isRingerOn = false;
    public static boolean isSoundOn = false;
    public static long dailyBonusChips = 0;
    public long startTime;
    public long endTime;

    /**
     * Holds 60 names, the same count as cardImages.
     */
    public static String[] playerNames = {"Olivia", "Gloria", "Marie", "Teresa", "Sara", "Janice", "Shirley", "Laura",
            "Rebecca", "Sharon", "Cynthia", "Kathleen", "Angela", "Brenda", "Pamela", "Nicole", "Debra", "Janet",
            "Rachel", "Carolyn", "Emma", "Maria", "Heather", "Diane", "Julie", "Joyce", "Evelyn", "Frances", "Kelly",
            "Victoria", "Lauren", "Martha", "Judith", "Cheryl", "Megan", "Andrea", "Jean", "Doris", "Jack", "Kathryn",
            "Alexis", "Jolly", "Grace", "Judy", "Theresa", "Rosef", "Beverly", "Lillian", "Jennifer", "Ella", "Ronald",
            "Paul", "Steven", "Andrew", "Arthur", "Gerald", "Kevin", "Harold", "Kyle", "Carl"};

    public static boolean isDebug = false;
    /**
     * Static, so it is shared across instances; it is created by initAds, or by showAd when it
     * finds none.
     */
    public static InterstitialAds adManager;
    public long versionCode;
    public boolean isFirstRun;
    public boolean isPaused;
    public boolean isLoading;
    public boolean isDismissed;
    /**
     * The one dialog built by showDialog. The close, ok and dismiss handlers dismiss whatever it
     * holds, so it must be non-null when they run.
     */
    public Dialog activeDialog;
    public long boot = 0;
    public AnalyticsTracker analytics;
    public String[] priceTexts;
    public int pageIndex;
    public int retryCount;
    public int attemptCount = 0;
    public boolean hasShownAd = false;
    /**
     * Built anew by each showRateUsDialog call, which first dismisses the previous one.
     */
    public Dialog rateUsDialog;
    public boolean outOfChips = false;
    public boolean isMuted = false;
    public static int[] cardImages = {R.drawable.u1, R.drawable.u2, R.drawable.u3, R.drawable.u4, R.drawable.u5,
            R.drawable.u6, R.drawable.u7, R.drawable.u8, R.drawable.u9, R.drawable.u10, R.drawable.u11, R.drawable.u12,
            R.drawable.u13, R.drawable.u14, R.drawable.u15, R.drawable.u16, R.drawable.u17, R.drawable.u18,
            R.drawable.u19, R.drawable.u20, R.drawable.u21, R.drawable.u22, R.drawable.u23, R.drawable.u24,
            R.drawable.u25, R.drawable.u26, R.drawable.u27, R.drawable.u28, R.drawable.u29, R.drawable.u30,
            R.drawable.u31, R.drawable.u32, R.drawable.u33, R.drawable.u34, R.drawable.u35, R.drawable.u36,
            R.drawable.u37, R.drawable.u38, R.drawable.u39, R.drawable.u40, R.drawable.u41, R.drawable.u42,
            R.drawable.u43, R.drawable.u44, R.drawable.u45, R.drawable.u46, R.drawable.u47, R.drawable.u48,
            R.drawable.u49, R.drawable.u50, R.drawable.u51, R.drawable.u52, R.drawable.u53, R.drawable.u54,
            R.drawable.u55, R.drawable.u56, R.drawable.u57, R.drawable.u58, R.drawable.u59, R.drawable.u60,};
    public boolean isLocked = false;
    public boolean isVisible = false;
    public boolean endedByMissedTurns = false;
    public int missedTurnsBy = -1;
    public int selectionCount = 0;
    public boolean isSorted = false;
    public long timeoutMillis = 0;
    public long collectedBonusChips = 0;
    /**
     * Uses US grouping, so 1234567 prints as "1,234,567"; formatNumber uses it only below one
     * million.
     */
    public NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);
    public long lastUpdateTime;
    public int rowCount;
    public int columnCount;
    public int year;
    public int dayOfYear;
    /**
     * Running chip total; storeRound adds each settlement's seat-0 amount and persists the result.
     */
    public long chips;
    public String configJson = "";
    public String versionName = "";
    public long bootAmount;
    public boolean serverDisconnected;
    /** The two-player table's "tap here" hint shows its arrow too (the hints setting). */
    public boolean hintEnabled;
    public List<Integer> selectedCards = new ArrayList<>();

    /*********************Creating Static Instance*******************/
    public static GameApp getInstance() {
        // Created on the first call; every later call returns that same object, so its non-static
        // fields act as shared state.
        if (instance == null) {
            instance = new GameApp();
        }
        return instance;
    }

    /*********************Extra Methods for Scaling and Resizing******************/
    public int scaleToWidth(int x) {
        // Maps x from a 1280-wide design to the real width in int math, truncating: at screenWidth
        // 1920, x=100 gives 150 and x=3 gives 4 (5760/1280 = 4.5). The product is computed before
        // dividing, so it must stay within int range.
        return ((screenWidth * x) / 1280);
    }

    public int scaleToWidthAlt(int x) {
        // Same formula as scaleToWidth.
        return ((screenWidth * x) / 1280);
    }

    public int scaleToHeight(int x) {
        // Height counterpart against a 720-high design: at screenHeight 1080, x=72 gives 108.
        return ((screenHeight * x) / 720);
    }

    public int scaleToHeightAlt(int x) {
        // Same formula as scaleToHeight.
        return ((screenHeight * x) / 720);
    }

    public int absValue(int x) {
        // Integer.MIN_VALUE has no positive int counterpart, so negating it overflows back to the
        // same value.
        return (x < 0) ? -x : x;
    }

    public String formatNumber(long n) {
        String str = "";
        // Values below one million, including every negative value, get grouped digits (999999
        // gives "999,999"); larger ones go to abbreviateNumber (2500000 gives "2.5M").
        if (n < 1000000) {
            str = numberFormat.format(n);
        } else {
            str = abbreviateNumber(n);
        }

        return str;
    }

    public String abbreviateNumber(long n) {
        try {
            String suffix = "";
            double value = n;
            // Thresholds are checked from largest down, so each value takes the biggest unit it
            // reaches: 2500000000 becomes 2.5 with "B".
            if (n >= 1000000000000L) {
                suffix = "T";
                value /= 1000000000000.0;
            } else if (n >= 1000000000) {
                suffix = "B";
                value /= 1000000000.0;
            } else if (n >= 1000000) {
                suffix = "M";
                value /= 1000000.0;
            } else if (n < 1000000) {
                return numberFormat.format(n);
            }

            // True when value has no fractional part, such as 3.0 from 3000000; the result then
            // keeps its ".0" and reads "3.0M".
            if ((value * 10) % 10 == 0) {
                return (value * 10) / 10 + suffix;
            } else {
                // Otherwise keeps at most one decimal, using DecimalFormat's default half-even
                // rounding: 1234567 gives 1.234567, formatted as "1.2", returned as "1.2M".
                DecimalFormat decimalFormat = new DecimalFormat("###.#");
                DecimalFormatSymbols dfs = new DecimalFormatSymbols();
                // The separator is forced to '.' so that Double.valueOf can parse the text where
                // the default locale uses a comma.
                dfs.setDecimalSeparator('.');
                decimalFormat.setDecimalFormatSymbols(dfs);
                // Parsing back to a double means a value that rounds to a whole number, such as
                // 2.96, prints as "3.0" rather than "3".
                return Double.valueOf(decimalFormat.format(value)) + suffix;
            }

        } catch (Exception e) {
            // Any failure falls back to the plain digits of n.
            e.printStackTrace();
        }
        return String.valueOf(n);
    }

    public float scaleValue(float n) {
        // A zero width is replaced in the shared static field, so later scaleToWidth calls also
        // use 1280 instead of returning 0.
        if (screenWidth == 0) {
            screenWidth = 1280;
        }
        // Float math keeps fractions: at width 1920, 10 gives 15.0.
        return ((screenWidth * n) / 1280f);
    }

    public String getFirstWord(String text) {
        // Splits on runs of whitespace. Leading whitespace yields an empty first element, so "
        // Tonk Master" gives "" while "Tonk Master" gives "Tonk".
        String[] splited = text.split("\\s+");
        String word = splited[0];
        if (splited.length >= 2) {
            word = splited[0];
        }
        return word;
    }

    public void updateRingerState(Activity activity) {
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // Ringer modes outside these three cases leave both flags as they were.
        switch (audioManager.getRingerMode()) {
            case AudioManager.RINGER_MODE_SILENT:
                //Silent Mode
                isRingerOn = false;
                isSoundOn = false;
                break;
            case AudioManager.RINGER_MODE_NORMAL:
                //Normal Mode
                isRingerOn = true;
                isSoundOn = true;
                break;
            case AudioManager.RINGER_MODE_VIBRATE:
                //Vibrate Mode
                isRingerOn = true;
                isSoundOn = false;
                break;
        }
    }

    public void onCloseClick(SoundManager soundManager, View v) {
        // Plays the click sound, then dismisses activeDialog directly, without the activity checks
        // of dismissDialogSafely.
        SoundManager.playButtonClick();
        activeDialog.dismiss();
    }

    public void onOkClick(SoundManager soundManager, View v) {
        // Same steps as onCloseClick.
        SoundManager.playButtonClick();
        activeDialog.dismiss();
    }

    public void onDismissClick(SoundManager soundManager, View v) {
        // Same steps as onCloseClick.
        SoundManager.playButtonClick();
        activeDialog.dismiss();
    }

    public void showDialogSafely(Dialog rateUsDialog, Activity activity) {
        try {
            // A dialog built with a theme wraps its Activity, so the base context is unwrapped and
            // cast. Any other context throws here, and the outer catch leaves the dialog unshown.
            Activity mActivity = (Activity) (((ContextWrapper) rateUsDialog.getContext()).getBaseContext());
            // Skips showing when the activity is finishing or destroyed, or when the dialog is
            // already showing, so show() is never repeated on a visible window.
            if (!mActivity.isFinishing() && !mActivity.isDestroyed() && !rateUsDialog.isShowing()) {
                try {
                    if (rateUsDialog.getWindow() != null) {
                        // The window stays unfocusable across show() and regains focus only after
                        // the activity's system UI visibility flags are copied onto its decor
                        // view, so the dialog carries the activity's bar settings before it takes
                        // focus. Without a window nothing is shown.
                        rateUsDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        rateUsDialog.show();
                        rateUsDialog.getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());
                        rateUsDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void dismissDialogSafely(Dialog rateUsDialog) {
        try {
            // Unwraps the dialog's context as showDialogSafely does; a failed cast lands in the
            // outer catch.
            Context baseContext = ((ContextWrapper) rateUsDialog.getContext()).getBaseContext();
            // A dialog backed by an Activity is dismissed only while that activity is alive and
            // the dialog is showing; with any other base context only the showing check applies.
            if (baseContext instanceof Activity) {
                Activity mActivity = (Activity) baseContext;
                if (!mActivity.isFinishing() && !mActivity.isDestroyed() && rateUsDialog.isShowing()) {
                    try {
                        rateUsDialog.dismiss();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } else {
                try {
                    if (rateUsDialog.isShowing()) {
                        rateUsDialog.dismiss();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds a fresh rate-us dialog on each call, after dismissing and dropping the previous one.
     * Its ok button goes to RateUsClickListener with the activity and its close icon to
     * DismissClickListener. The dialog is shown only while the activity is not finishing, and
     * showDialogSafely repeats that check along with the destroyed check.
     */
    @SuppressLint("SetTextI18n")
    public void showRateUsDialog(final Activity activity) {
        if (rateUsDialog != null) {
            dismissDialogSafely(rateUsDialog);
            rateUsDialog = null;
        }
        rateUsDialog = new Dialog(activity, R.style.Theme_Transparent);
        rateUsDialog.setContentView(R.layout.dialog_rateus_new);
        if (rateUsDialog.getWindow() != null) {
            rateUsDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        ImageView mClose = (ImageView) rateUsDialog.findViewById(R.id.close);
        MagicTextView btnOk = (MagicTextView) rateUsDialog.findViewById(R.id.okk);
        btnOk.setOnClickListener(new RateUsClickListener(this, activity));
        mClose.setVisibility(View.VISIBLE);
        mClose.setOnClickListener(new DismissClickListener(this));
        if (!activity.isFinishing()) {
            showDialogSafely(rateUsDialog, activity);
        }
    }

    public static void initAds(Activity activity) {
        // Each call builds a new InterstitialAds with a fresh EmptyAdListener and replaces
        // whatever adManager held.
        EmptyAdListener adListener = new EmptyAdListener();
        adManager = new InterstitialAds(activity, adListener);
    }

    public static void pauseAds(Activity activity) {
    }

    public void showAd(Activity activity) {
        // The first call only creates the manager; showOrReload runs only on later calls.
        if (adManager == null) {
            initAds(activity);
        } else {
            adManager.showOrReload();
        }
    }

    /**
     * Shows one modal dialog with a title, a message and up to two buttons. The first button's
     * click goes to ChoiceClickListener, the second's to ItemClickListener and the close icon's to
     * ActionClickListener, each handed this object and the sound manager.
     */
    public void showDialog(final Activity activity, String title, String message, String btnText1, String btnText2, String btnText3, boolean isBtn1Visible, boolean isBtn2Visible, boolean isCloseVisible, int mode) {
        final SoundManager soundManager = SoundManager.getInstance(activity);
        // Only one activeDialog is kept. A visible one is dismissed before being replaced, unless its screen is finishing or gone.
        if (activeDialog != null) {
            dismissDialogSafely(activeDialog);
            activeDialog = null;
        }
        activeDialog = new Dialog(activity, R.style.Theme_Transparent);
        // requestWindowFeature must run before setContentView, because a window feature cannot be
        // requested once content has been added.
        activeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activeDialog.setContentView(R.layout.activity_dialog_new);
        // Not cancelable: the back key and outside touches leave it open, so it closes only
        // through its buttons, its close icon or code.
        activeDialog.setCancelable(false);
        if (activeDialog.getWindow() != null) {
            activeDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        MagicTextView mDialogTitle = (MagicTextView) activeDialog.findViewById(R.id.dialog_title);
        mDialogTitle.setText(title);
        MagicTextView mDialogMessage = (MagicTextView) activeDialog.findViewById(R.id.dialog_message);
        mDialogMessage.setText(message);
        MagicTextView mDialogButton1 = (MagicTextView) activeDialog.findViewById(R.id.dialog_btn1);
        mDialogButton1.setText(btnText1);
        MagicTextView mDialogButton2 = (MagicTextView) activeDialog.findViewById(R.id.dialog_btn2);
        mDialogButton2.setText(btnText2);
        // A title of exactly "Congratulation!", in any letter case, switches both buttons to the
        // yes and no backgrounds; other titles keep the layout's defaults.
        if (mDialogTitle.getText().toString().equalsIgnoreCase("Congratulation!")) {
            mDialogButton1.setBackgroundResource(R.drawable.btn_yes);
            mDialogButton2.setBackgroundResource(R.drawable.btn_no);
        }
        ImageView mClose = (ImageView) activeDialog.findViewById(R.id.btn_close);
        // Hidden buttons use GONE, so they take no space and the remaining button lays out alone.
        if (!isBtn1Visible) {
            mDialogButton1.setVisibility(View.GONE);
        }
        if (!isBtn2Visible) {
            mDialogButton2.setVisibility(View.GONE);
        }
        mDialogButton1.setOnClickListener(new ChoiceClickListener(this, soundManager));
        mDialogButton2.setOnClickListener(new ItemClickListener(this, soundManager));
        mClose.setOnClickListener(new ActionClickListener(this, soundManager));
        if (!activity.isFinishing()) {
            showDialogSafely(activeDialog, activity);
        }
    }

    /**
     * Picks one image source in order: a non-empty picked path, else a stored profile picture
     * resource id above 0, else the default drawable. Each request caches to disk, loads at
     * immediate priority without animation, shows the default drawable while loading and gets its
     * own listener bound to this object. Any exception from the preference reads or the Glide
     * setup is caught and printed.
     */
    public void loadProfileImage(CircularImageView mImageView) {
        try {
            RequestBuilder<Drawable> mBuilder = null;
            if (!PreferenceManager.getPickPath().isEmpty()) {
                mBuilder = Glide.with(mImageView.getContext()).load(PreferenceManager.getPickPath())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .priority(Priority.IMMEDIATE)
                        .placeholder(R.drawable.menew)
                        .skipMemoryCache(false)
                        .dontAnimate();
                mBuilder.listener(new InsertionSortDrawableListener(this));
                mBuilder.into(mImageView);
            } else {
                if (PreferenceManager.getProfilePic() > 0) {
                    mBuilder = Glide.with(mImageView.getContext()).load(Integer.valueOf(PreferenceManager.getProfilePic()))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .priority(Priority.IMMEDIATE)
                            .placeholder(R.drawable.menew)
                            .skipMemoryCache(false)
                            .dontAnimate();
                    mBuilder.listener(new MaxAbsDrawableListener(this));
                    mBuilder.into(mImageView);
                } else {
                    mBuilder = Glide.with(mImageView.getContext()).load(Integer.valueOf(R.drawable.menew))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .priority(Priority.IMMEDIATE)
                            .placeholder(R.drawable.menew)
                            .skipMemoryCache(false)
                            .dontAnimate();
                    mBuilder.listener(new AbsDrawableListener(this));
                    mBuilder.into(mImageView);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Stores a round that either table settled, for the user (seat 0): the chips, a game played, a
     * win and the biggest hand, the quest counter of the ending the user made (knock wins are
     * counted per table size), then syncs when online.
     */
    public void storeRound(TonkRules.Settlement s, boolean threePlayers) {
        // Added as given, so a negative amount lowers the total; the new total is written to
        // preferences right away.
        chips += s.chips[0];
        PreferenceManager.setChips(chips);
        // Every stored round counts as a game, won or lost.
        PreferenceManager.setGameCount(PreferenceManager.getGameCount() + 1);
        if (s.winners[0]) {
            PreferenceManager.setWinCount(PreferenceManager.preferences.getInt("WinCount", 0) + 1);
            // The biggest hand only grows: it keeps the larger of the stored value and this
            // round's amount.
            PreferenceManager.setBiggestHand(Math.max(s.chips[0], PreferenceManager.getBiggestHand()));
        }
        // At most one quest counter moves per round. The three-player knock test comes first, so
        // those wins never fall into the two-player knock branch. Tonk-outs and auto-wins are
        // counted for seat 0 without checking winners[0]. For example, seat 0 with a win, KNOCK
        // and threePlayers false bumps quest_knock and the daily knock count.
        if (s.seat == 0 && s.winners[0] && s.ending == TonkRules.KNOCK && threePlayers) {
            PreferenceManager.editor.putInt("quest_knock3", PreferenceManager.getQuestKnock3() + 1).apply();
            PreferenceManager.setQuestKnockToday3(PreferenceManager.getQuestKnockToday3() + 1);
        } else if (s.seat == 0 && s.winners[0] && s.ending == TonkRules.KNOCK) {
            PreferenceManager.editor.putInt("quest_knock", PreferenceManager.getQuestKnock() + 1).apply();
            PreferenceManager.setQuestKnockToday(PreferenceManager.getQuestKnockToday() + 1);
        } else if (s.seat == 0 && s.ending == TonkRules.TONK_OUT) {
            PreferenceManager.setQuestGin(PreferenceManager.getQuestGin() + 1);
            PreferenceManager.setQuestGinToday(PreferenceManager.getQuestGinToday() + 1);
        } else if (s.seat == 0 && s.ending == TonkRules.AUTO_WIN) {
            PreferenceManager.setQuestAutowin(PreferenceManager.getQuestAutowin() + 1);
            PreferenceManager.setQuestAutoWinToday(PreferenceManager.getQuestAutoWinToday() + 1);
        }
        // Without a network the round is stored only locally at this point.
        if (PreferenceManager.isNetworkConnected()) {
            OnlineSync.syncData();
        }
    }

    /** Logs the event (its value under the event's own name) through the analytics tracker. */
    public void handleEvent(String key, String val) {
        // With no analytics tracker set, the event is dropped. handleEvent("level", "3") logs the
        // event "level" carrying level="3".
        if (analytics != null) {
            android.os.Bundle params = new android.os.Bundle();
            params.putString(key, val);
            analytics.logEvent(params, key);
        }
    }
}
