/*
 * Runs the daily-bonus screen, which pays a reward that grows along a five-day streak. onCreate
 * reads the stored collect day and day counter, resets the streak when a day was missed, sets
 * today's reward into GameApp.dailyBonusChips and marks the past, today and tomorrow tiles.
 * onClick handles two kinds of collect. A normal collect adds the chips, advances the counter,
 * records today and messages Dashboard.uiHandler before finishing. A video collect requests an ad,
 * or posts message 50234 to messageHandler, and processMessage handles that code by showing a
 * loaded ad. The class shares state through the GameApp singleton, static fields on Dashboard and
 * PreferenceManager.
 */
package com.welritia.tonkoffline;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.freeLine.rummy.R;

import app.game.ui.DailyBonusBlinkTask;
import app.game.ui.DailyBonusButtonListener;
import app.game.ui.DailyBonusClickListener;
import app.game.ui.DailyBonusClickListener2;
import app.game.ui.DailyBonusClickListener3;
import app.game.ui.DailyBonusHandlerCallback;
import app.game.ui.DailyBonusRunnable;
import app.game.ui.SoundManager;

import java.util.Calendar;
import java.util.Timer;

import app.game.GameApp;
import app.game.OnlineSync;

import utils.AVLoadingIndicatorView;
import utils.MagicTextView;
import utils.PreferenceManager;

@SuppressLint("CutPasteId")
public class DailyBonus_New extends BaseActivity implements View.OnClickListener {
    public Dialog loadingDialog;
    /**
     * Static, and rebuilt around a DailyBonusHandlerCallback in each onCreate; onClick posts the
     * video message 50234 through it.
     */
    public static Handler messageHandler;
    public Dialog messageDialog;
    /**
     * Time of the last accepted tap, in SystemClock.elapsedRealtime milliseconds, used by onClick
     * to drop taps that come too close together.
     */
    public long lastClickTime = 0;
    public GameApp gameState;
    public int savedDay, currentDay;
    /**
     * Reward per streak day, indexed by savedDay; dayCount takes its length (5), and both the wrap
     * in onClick and the reset in onCreate depend on it.
     */
    public Integer[] bonusAmounts = {100, 250, 500, 1000, 1500};
    public int dayCount = bonusAmounts.length;
    public MagicTextView dailyChipsText, bonusText;
    public ImageView regularCollectFrame;
    public ImageButton videoButton;
    /**
     * Fixed at five slots, to match bonusAmounts: initViews fills them by bonusAmounts.length,
     * while onDestroy walks a literal 5.
     */
    public ImageView[] dayFrames = new ImageView[5], transparentDayFrames = new ImageView[5], rightDayFrames = new ImageView[5], chipImages = new ImageView[5];
    public ImageView collectButton, orImage;
    public MagicTextView[] todayLabels = new MagicTextView[5];
    public MagicTextView[] dayChips = new MagicTextView[5];
    public SoundManager audioManager;
    public Animation buttonClickAnimation, freeChipAnimation, shakeAnimation;
    public Timer timer = new Timer();
    public Handler uiHandler;
    /**
     * Posted on uiHandler by startShakeAnimation one second after it loads shakeAnimation.
     */
    public Runnable shakeTask = new DailyBonusBlinkTask(this);

    /**
     * On message 50234 it dismisses the loading dialog and clears Dashboard.isRunning. Only when
     * Dashboard.adController exists and is loaded does it show the ad, flag isBonusVideoShown and
     * finish; otherwise the screen stays open without the dialog. It returns false for every
     * message.
     */
    public boolean processMessage(Message msg) {
        switch (msg.what) {
            case 50234:
                dismissLoadingDialog();
                Dashboard.isRunning = false;
                if (Dashboard.adController != null && Dashboard.adController.loaded) {
                    Dashboard.adController.show();
                    Dashboard.isBonusVideoShown = true;
                    dismissLoadingDialog();
                    finish();
                }
                break;
        }
        return false;
    }

    /**
     * The video offer shows only while the remote config's daily-bonus video switch is on.
     */
    public void initViews() {
        MagicTextView titleText = (MagicTextView) findViewById(R.id.text_title);
        dailyChipsText = (MagicTextView) findViewById(R.id.text_chipsdaily);
        bonusText = (MagicTextView) findViewById(R.id.db_txt);
        regularCollectFrame = (ImageView) findViewById(R.id.frame_regularcollect);
        videoButton = (ImageButton) findViewById(R.id.video_icn);
        collectButton = (ImageView) findViewById(R.id.db_collect);
        orImage = (ImageView) findViewById(R.id.or_txt);
        if (Dashboard.adConfig.dailyBonusVideoEnabled) {
            videoButton.setVisibility(View.VISIBLE);
            bonusText.setVisibility(View.VISIBLE);
            collectButton.setVisibility(View.VISIBLE);
            orImage.setVisibility(View.VISIBLE);
        }
        // Day views are looked up by their numbered resource names
        for (int dayIndex = 0; dayIndex < this.bonusAmounts.length; dayIndex++) {
            // Ids are built from the day number, for example index 2 looks up frame_day3, so the
            // layout needs all six id families numbered 1 to 5.
            this.dayFrames[dayIndex] = (ImageView) findViewById(getResources().getIdentifier("frame_day" + (dayIndex + 1), "id", getPackageName()));
            this.transparentDayFrames[dayIndex] = (ImageView) findViewById(getResources().getIdentifier("frame_trans_day" + (dayIndex + 1), "id", getPackageName()));
            this.rightDayFrames[dayIndex] = (ImageView) findViewById(getResources().getIdentifier("frame_right_day" + (dayIndex + 1), "id", getPackageName()));
            this.todayLabels[dayIndex] = (MagicTextView) findViewById(getResources().getIdentifier("text_today" + (dayIndex + 1), "id", getPackageName()));
            this.dayChips[dayIndex] = (MagicTextView) findViewById(getResources().getIdentifier("text_chips" + (dayIndex + 1), "id", getPackageName()));
            this.chipImages[dayIndex] = (ImageView) findViewById(getResources().getIdentifier("image_chips" + (dayIndex + 1), "id", getPackageName()));
            // Each tile shows its day's reward; for example tile index 3 shows 1000.
            this.dayChips[dayIndex].setText(String.valueOf("" + this.bonusAmounts[dayIndex]));
            // Every overlay starts hidden; onCreate later shows them only for days already passed.
            this.transparentDayFrames[dayIndex].setVisibility(View.GONE);
            this.chipImages[dayIndex].setVisibility(View.GONE);
            this.rightDayFrames[dayIndex].setVisibility(View.GONE);
        }
        // All three collect views route to onClick, which tells them apart by reference.
        regularCollectFrame.setOnClickListener(this);
        videoButton.setOnClickListener(this);
        collectButton.setOnClickListener(this);
    }

    /**
     * Clears the reference as well, so the next showLoadingDialog starts from null.
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    /**
     * uiHandler must already exist, since onCreate creates it; the task runs one second later on
     * the main thread.
     */
    public void startShakeAnimation() {
        this.shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake_animation_dailybonus_screen);
        uiHandler.postDelayed(shakeTask, 1000);
    }

    @Override
    public void onClick(View view) {
        // Drops any tap less than 2000 ms after the last accepted one. For example, with an
        // accepted tap at 10000, a tap at 11500 is ignored and a tap at 12000 passes, because
        // 12000 - 10000 is not below 2000.
        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        if (view == regularCollectFrame) {
            audioManager.playButtonClick();
            regularCollectFrame.startAnimation(buttonClickAnimation);
            // The event is logged with the day number before it advances.
            gameState.handleEvent("DailyBonus", "Day" + gameState.rowCount + "Normal Collect");
            gameState.rowCount++;
            // Wraps the counter after the last day: with dayCount 5, index 4 becomes 5, which is
            // above 4, so it goes back to 0.
            if (gameState.rowCount > dayCount - 1) {
                gameState.rowCount = 0;
            }
            PreferenceManager.setDbCount(gameState.rowCount);
            // Adds the reward that onCreate put in GameApp.dailyBonusChips to the stored chip
            // count, not to the in-memory value.
            gameState.chips = PreferenceManager.getChips() + GameApp.dailyBonusChips;
            PreferenceManager.setChips(gameState.chips);

            if (PreferenceManager.isNetworkConnected()) {
                OnlineSync.syncData();
            }

            // dayOfYear holds the day of year computed in onCreate.
            PreferenceManager.setDbCollectCount(gameState.dayOfYear);
            // Marks today as collected, stores the day of month and clears PendingChips, so that
            // the next onCreate compares against today.
            PreferenceManager.setDbSynced(true);
            PreferenceManager.setDbDate(Calendar.getInstance().get(Calendar.DATE));
            PreferenceManager.editor.putLong("PendingChips", 0L).apply();
            if (Dashboard.uiHandler != null) {
                // Message 7777 carries the reward in arg1; the int cast holds for these amounts,
                // which top out at 1500.
                Message msg = new Message();
                msg.what = 7777;
                msg.arg1 = (int) GameApp.dailyBonusChips;
                // On streak days 1, 3 and 5 (indexes 0, 2 and 4), obj is set to true, but only
                // while the rate-us flag is unset; Dashboard receives that flag along with the
                // reward.
                if ((savedDay == 0 || savedDay == 2 || savedDay == 4) && !PreferenceManager.isRateUs()) {
                    msg.obj = true;
                }
                Dashboard.uiHandler.sendMessage(msg);
            }
            finish();
        }
        // The video offer gives twice the reward, as onCreate shows in bonusText, and it is paid
        // through the ad path rather than here.
        if (view == videoButton || view == collectButton) {
            gameState.handleEvent("DailyBonus", "Day" + gameState.rowCount + "Video Collect");
            if (PreferenceManager.isNetworkConnected()) {
                Log.e("DailyBonus", " 1 :  " + Dashboard.adController + " 11 : " + (Dashboard.adController != null && Dashboard.adController.isLoaded()));
                // A controller that exists but is not yet loaded gets an ad request, and isRunning
                // is raised while it loads. A null or loaded controller falls through to message
                // 50234.
                if (Dashboard.adController != null && !Dashboard.adController.isLoaded()) {
                    Log.e("DailyBonus", " 1.1 :  " + Dashboard.adController + " 11.1 : " + Dashboard.adController.isLoaded());
                    Dashboard.adController.requestAd();
                    Dashboard.isRunning = true;
                } else {
                    // A loaded ad sends no load event, so it is shown at once.
                    messageHandler.sendEmptyMessage(50234);
                }
                // The dialog opens before message 50234 is handled: the message only waits in the
                // main looper's queue until onClick returns, so the dismiss in processMessage
                // finds the dialog open.
                showLoadingDialog(this);
            } else {
                // With share false, only the single OK button is shown.
                showMessageDialog(false,
                        "No network is available. Please check your network connections..", "No Internet Available",
                        "OK");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dailybonus_new);
        // Must come before initViews and the DailyBonusRunnable post, because both
        // startShakeAnimation and that post need uiHandler.
        uiHandler = new Handler();
        audioManager = SoundManager.getInstance(getApplicationContext());
        buttonClickAnimation = AnimationUtils.loadAnimation(this, R.anim.button_click);
        this.gameState = GameApp.getInstance();
        GameApp dialogHelper2 = this.gameState;
        GameApp.screenHeight = PreferenceManager.getHeight();
        dialogHelper2 = this.gameState;
        GameApp.screenWidth = PreferenceManager.getWidth();
        freeChipAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.freechipanim22);
        // Fills the view arrays that the tile loop below indexes.
        initViews();
        messageHandler = new Handler(new DailyBonusHandlerCallback(this));
        Calendar calendar = Calendar.getInstance();
        int dayOfMonth = calendar.get(Calendar.DATE);
        // Kept on gameState, so that a later collect in onClick stores this same day of year.
        this.gameState.dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        // This is the day of year of the last collect; 0 means none was recorded, and then the
        // streak is left as is.
        int firstDayReceived = PreferenceManager.getDbCollectCount();
        this.gameState.rowCount = PreferenceManager.getDbCount();

        // Reset the streak unless the last collect was on the previous day
        if (firstDayReceived != 0) {
            // For example, with the last collect on day 100, today being 101 keeps the streak and
            // 102 resets it. Day 1 after day 365 or 366 keeps it across the new year. A difference
            // of 0 also resets it.
            if (!(this.gameState.dayOfYear - firstDayReceived == 1 ||
                    (this.gameState.dayOfYear == 1 && firstDayReceived == 365) ||
                    (this.gameState.dayOfYear == 1 && firstDayReceived == 366))) {

                this.gameState.rowCount = 0;
                PreferenceManager.setDbCount(gameState.rowCount);
                PreferenceManager.editor.putInt("Daily_Bonus_day", 0).apply();
            }
        }
        this.savedDay = PreferenceManager.preferences.getInt("Daily_Bonus_day", -1);
        // The runnable runs only after onCreate returns, since the post goes to the main looper's
        // queue.
        uiHandler.post(new DailyBonusRunnable(this));

        // A stored day of 5 or more starts the cycle over at day 0, and both the preference and
        // rowCount follow.
        if (this.savedDay >= dayCount) {
            this.savedDay = 0;
            PreferenceManager.editor.putInt("Daily_Bonus_day", this.savedDay).apply();
            this.gameState.rowCount = this.savedDay;
        }

        this.currentDay = this.savedDay;
        // For example, day index 3 gives bonusAmounts[3], which is 1000 chips.
        GameApp.dailyBonusChips = Long.valueOf((long) bonusAmounts[currentDay % 5].intValue());

        try {
            dailyChipsText.setText(String.valueOf(this.bonusAmounts[currentDay]));
            // The video offer shows double; day index 3 shows 2000. An index outside the array is
            // caught, and the texts are left unset.
            bonusText.setText(String.valueOf(this.bonusAmounts[currentDay].intValue() * 2));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only tiles 0 to savedDay change here. For example, with savedDay 2, tiles 0 and 1 show
        // "Day 1" and "Day 2" with overlays and are disabled, tile 2 shows today, tile 3 shows
        // tomorrow, and tile 4 keeps its initial look.
        for (int dayIndex = 0; dayIndex <= this.savedDay; dayIndex++) {
            if (dayIndex == this.currentDay) {
                this.todayLabels[dayIndex].setVisibility(View.VISIBLE);
                this.todayLabels[dayIndex].setText(R.string.today);
                // On the last day, the "tomorrow" label wraps to tile 0, matching the counter's
                // wrap in onClick.
                if (dayIndex == dayCount - 1) {
                    this.todayLabels[0].setVisibility(View.VISIBLE);
                    this.todayLabels[0].setText(R.string.tomorrow);
                } else {
                    this.todayLabels[dayIndex + 1].setVisibility(View.VISIBLE);
                    this.todayLabels[dayIndex + 1].setText(R.string.tomorrow);
                }
                this.chipImages[dayIndex].setVisibility(View.VISIBLE);
                this.chipImages[dayIndex].startAnimation(freeChipAnimation);
                this.dayFrames[dayIndex].setBackgroundResource(R.drawable.store_one_daily);
            } else {
                this.todayLabels[dayIndex].setVisibility(View.VISIBLE);
                this.todayLabels[dayIndex].setText(String.valueOf("Day " + (dayIndex + 1)));
                this.dayFrames[dayIndex].setEnabled(false);
                this.transparentDayFrames[dayIndex].setVisibility(View.VISIBLE);
                this.rightDayFrames[dayIndex].setVisibility(View.VISIBLE);
                this.chipImages[dayIndex].setVisibility(View.GONE);
                dayFrames[dayIndex].setBackgroundResource(R.drawable.store_one_daily);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the backgrounds of all five tiles; the bound of 5 relies on the arrays' fixed
        // size.
        for (int z = 0; z < 5; z++) {
            this.dayFrames[z].setBackgroundResource(0);
            this.transparentDayFrames[z].setBackgroundResource(0);
            this.rightDayFrames[z].setBackgroundResource(0);
            this.chipImages[z].setBackgroundResource(0);

        }
        if (this.timer != null) {
            this.timer.cancel();
        }
        if (this.timer != null) {
            this.timer.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Any current loading dialog is closed and replaced, so at most one is kept in loadingDialog.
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
        // Back presses and outside taps don't close it, so it ends through dismissLoadingDialog or
        // its button's listener.
        loadingDialog.setCancelable(false);

        if (loadingDialog.getWindow() != null)
            loadingDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        AVLoadingIndicatorView animatedIndicatorView = loadingDialog.findViewById(R.id.avi);
        animatedIndicatorView.setIndicator("BallPulseIndicator");
        animatedIndicatorView.a();

        TextView dialogTitleTextView = loadingDialog.findViewById(R.id.dialog_title);
        dialogTitleTextView.setVisibility(View.VISIBLE);
        TextView dialogButtonTextView = loadingDialog.findViewById(R.id.dialog_btn1);

        dialogTitleTextView.setText(getResources().getString(R.string.video_rewards));
        dialogTitleTextView.setTextColor(Color.parseColor("#fecc0c"));
        dialogButtonTextView.setOnClickListener(new DailyBonusButtonListener(this));
        // Shown through gameState.showDialogSafely with the given activity.
        gameState.showDialogSafely(loadingDialog, activity);
    }

    /**
     * Shifts each larger element one place right and drops the new one into the gap. For example,
     * [3,1,2] becomes [1,3,2] and then [1,2,3]; arrays shorter than 2 are returned untouched.
     */
    public void insertionSort(int[] array) {
        if (array.length < 2) {
            return;
        }
        for (int firstUnsortedIndex = 1; firstUnsortedIndex < array.length; firstUnsortedIndex++) {
            int newElement = array[firstUnsortedIndex];
            int i = firstUnsortedIndex - 1;

            while (i >= 0 && array[i] > newElement) {
                array[i + 1] = array[i];
                i--;
            }
            array[i + 1] = newElement;
        }
    }

    /**
     * The leftBtnText argument labels dialog_btn2, and when that text is "OK" it gets the btn_yes
     * background. dialog_btn1 shows "yes sure" only when share is true. The close icon stays
     * hidden, and the share flag is passed on to dialog_btn2's listener.
     */
    public void showMessageDialog(boolean share, String message, String title, String leftBtnText) {
        if (messageDialog != null) {
            if (messageDialog.isShowing()) {
                gameState.dismissDialogSafely(messageDialog);
            }
            messageDialog = null;
        }

        messageDialog = new Dialog(this, R.style.Theme_Transparent);
        messageDialog.setContentView(R.layout.activity_dialog_new);

        if (messageDialog.getWindow() != null)
            messageDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        ImageView closeImageView = messageDialog.findViewById(R.id.btn_close);
        closeImageView.setVisibility(View.GONE);

        MagicTextView dialogTitleTextView = messageDialog.findViewById(R.id.dialog_title);
        MagicTextView dialogMessageTextView = messageDialog.findViewById(R.id.dialog_message);
        MagicTextView leftButtonTextView = messageDialog.findViewById(R.id.dialog_btn1);
        MagicTextView rightButtonTextView = messageDialog.findViewById(R.id.dialog_btn2);

        rightButtonTextView.setText(leftBtnText);

        if (rightButtonTextView.getText().toString().trim().equals("OK")) {
            rightButtonTextView.setBackgroundResource(0);
            rightButtonTextView.setBackgroundResource(R.drawable.btn_yes);
        }
        leftButtonTextView.setText(getResources().getString(R.string.yes_sure));
        if (share) {
            leftButtonTextView.setVisibility(View.VISIBLE);
        } else {
            leftButtonTextView.setVisibility(View.GONE);
        }
        dialogMessageTextView.setText(message);
        dialogTitleTextView.setText(title);

        rightButtonTextView.setOnClickListener(new DailyBonusClickListener(this, share));
        leftButtonTextView.setOnClickListener(new DailyBonusClickListener2(this));
        closeImageView.setOnClickListener(new DailyBonusClickListener3(this));

        // Nothing is shown once the activity is finishing.
        if (!isFinishing()) {
            gameState.showDialogSafely(messageDialog, this);
        }
    }

    /**
     * When notify is true it sends message 23395 to Dashboard.uiHandler, if that handler exists;
     * either way it dismisses messageDialog.
     */
    public void notifyAndCloseDialog(boolean notify, View view) {
        audioManager.playButtonClick();
        if (notify) {
            Message notificationMessage = new Message();
            notificationMessage.what = 23395;
            if (Dashboard.uiHandler != null) {
                Dashboard.uiHandler.sendMessage(notificationMessage);
            }
        }
        gameState.dismissDialogSafely(messageDialog);
    }

    public void dismissMessageDialog(View view) {
        audioManager.playButtonClick();
        gameState.dismissDialogSafely(messageDialog);
    }

    @Override
    public void onBackPressed() {

    }
}
