/*
 * Shows the result of a two-player round and routes the player onward. onCreate binds the layout
 * and resolves the numbered name, avatar, chip, point and card views by generated id names. It
 * hides every card slot and crown, builds a looping chip animation, and sets up a layout listener
 * and the static winnerHandler. ResultLoader.onPostExecute parses the JSON result array from the
 * intent, reorders it with sortPlayers and hands it to showWinnerInfo, which fills the view slots
 * in reverse order. Button clicks post message codes to PlayingActivity2.playingHandler and close
 * the screen. State is shared through the GameApp and PlayerModel singletons and through
 * PreferenceManager.
 */
package com.welritia.tonkoffline;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.freeLine.rummy.R;

import androidx.databinding.DataBindingUtil;

import app.game.ui.SoundManager;
import app.ui.binding.PlayerBoardBindingBase;
import app.game.ui.GameWinnerClickListener4;
import app.game.ui.GameWinnerMessageHandler2;
import app.game.ui.GameWinnerRunnable2;
import app.game.ui.GameWinner2LayoutListener;
import app.game.ui.WinnerAnimatorListener;
import app.game.ui.AdClosedListener2;

import java.lang.ref.WeakReference;
import java.util.Random;

import app.game.Constants;
import app.game.MergeSorter;
import app.game.OnlineSync;
import app.game.GameApp;
import app.game.PlayerModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.CircularImageView;
import utils.MagicTextView;
import utils.PreferenceManager;

/**
 * The activity is itself the click listener for the continue, exit, close and video-ad views
 * registered in onCreate.
 */
public class Activity_GameWinner2 extends BaseActivity implements View.OnClickListener, View.OnTouchListener {

    /**
     * Singleton model bound to the layout; onCreate clears its address and then sets it to the
     * stored video chip count.
     */
    public PlayerModel playerState = PlayerModel.getInstance();
    public MagicTextView titleText, exitGameView, continueGameView, penaltyText;

    public Button closeButton;
    public Dialog dialog;
    public CountDownTimer countDownTimer;
    public JSONArray results;
    /**
     * Slot 1 of each two-element view array shows the first sorted result entry and slot 0 shows
     * the second, as wired in showWinnerInfo.
     */
    @SuppressLint("StaticFieldLeak") public MagicTextView[] nameViews = new MagicTextView[2];
    @SuppressLint("StaticFieldLeak") public static GameApp gameState = GameApp.getInstance();
    public CircularImageView[] avatarViews = new CircularImageView[2];

    @SuppressLint("StaticFieldLeak") public ImageView[] progressRings = new ImageView[2];
    @SuppressLint("StaticFieldLeak") public ImageView[] knockIcons = new ImageView[2];
    @SuppressLint("StaticFieldLeak") public ImageView[] chipIcons = new ImageView[2];

    @SuppressLint("StaticFieldLeak") public MagicTextView[] chipTexts = new MagicTextView[2];
    /**
     * Six card slots for the second sorted entry; secondCardViews holds the six for the first
     * entry, and onCreate relies on both arrays having the same length.
     */
    public ImageView[] firstCardViews = new ImageView[6];

    @SuppressLint("StaticFieldLeak") public ImageView[] secondCardViews = new ImageView[6];

    @SuppressLint("StaticFieldLeak")
    public MagicTextView[] pointTexts = new MagicTextView[2];
    @SuppressLint("StaticFieldLeak") public ImageView[] dividers = new ImageView[1];

    @SuppressLint("StaticFieldLeak") public ImageView firstCrown, secondCrown, tonkImage;

    public Animation clickAnimation;

    /**
     * Evaluated once when the instance is created, from gameState values and the stored chip
     * balance; showWinnerInfo computes the same expression into a local of the same name.
     */
    public long remainingTime = gameState.lastUpdateTime - (PreferenceManager.getChips() - gameState.collectedBonusChips);

    public AnimationDrawable chipAnimation;
    /**
     * Incremented once for each entry whose W_KEY flag is true each time sortPlayers runs.
     */
    public int winnerCount = 0;
    public PlayerBoardBindingBase viewBinding;
    /**
     * Reset in onCreate and set by showWinnerInfo when the first entry has tonkingOUT equal to 1;
     * the second entry's loss amount is then shown as twice the boot.
     */
    public boolean tonkingOut;
    public SoundManager soundManager;
    /**
     * Static so that code holding no reference to this instance can post to the current screen;
     * onDialogOkClicked sends 50239 through it.
     */
    public static Handler winnerHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding call inflates and installs the layout, so every findViewById below depends
        // on it running first.
        viewBinding = DataBindingUtil.setContentView(Activity_GameWinner2.this, R.layout.game_winnertwo_new);

        // Clearing the address and then notifying the binding resets the bound text before the
        // video chip count is written further down.
        playerState.address = "";
        playerState.notifyPropertyChanged(9);
        viewBinding.setModel(playerState);


        // A missing animation resource is only logged, so the rest of onCreate still runs.
        try {
            soundManager = SoundManager.getInstance(this);
            clickAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_click);
            chipAnimation = new AnimationDrawable();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

        ConstraintLayout overallLayout = findViewById(R.id.FrameLayout1);
        ViewTreeObserver observer = overallLayout.getViewTreeObserver();
        // The listener receives this activity and the root layout and runs once layout passes
        // happen, after the views below have been resolved.
        observer.addOnGlobalLayoutListener(new GameWinner2LayoutListener(this, overallLayout));
        winnerHandler = new Handler(new GameWinnerMessageHandler2(this));

        titleText = findViewById(R.id.activity_wt_ctitle);
        closeButton = findViewById(R.id.close);

        // Ids are built from an index, so i = 0 resolves "name1", "image1", "chip1" and so on, and
        // i = 1 resolves the "...2" ids.
        for (int i = 0; i < 2; i++) {
            nameViews[i] = findViewById(getResources().getIdentifier("name" + (i + 1), "id", getPackageName()));
            nameViews[i].setVisibility(View.VISIBLE);
            avatarViews[i] = findViewById(getResources().getIdentifier("image" + (i + 1), "id", getPackageName()));
            avatarViews[i].setVisibility(View.VISIBLE);

            progressRings[i] = findViewById(getResources().getIdentifier("bottom_user_progress_ring" + (i + 1), "id", getPackageName()));
            knockIcons[i] = findViewById(getResources().getIdentifier("knock" + (i + 1), "id", getPackageName()));
            chipIcons[i] = findViewById(getResources().getIdentifier("chip_icon" + (i + 1), "id", getPackageName()));
            chipTexts[i] = findViewById(getResources().getIdentifier("chip" + (i + 1), "id", getPackageName()));
            chipTexts[i].setVisibility(View.VISIBLE);
            pointTexts[i] = findViewById(getResources().getIdentifier("point" + (i + 1), "id", getPackageName()));

        }

        // The second-player card ids follow the pattern "card2_1" to "card2_6", matching the first
        // player's "card1_" slots index for index.
        for (int i = 0; i < firstCardViews.length; i++) {
            firstCardViews[i] = findViewById(getResources().getIdentifier("card1_" + (i + 1), "id", getPackageName()));
            secondCardViews[i] = findViewById(getResources().getIdentifier("card2_" + (i + 1), "id", getPackageName()));
        }

        dividers[0] = findViewById(R.id.divider1);

        firstCrown = findViewById(R.id.crown1);
        secondCrown = findViewById(R.id.crown2);
        firstCrown.setVisibility(View.GONE);
        secondCrown.setVisibility(View.GONE);

        tonkImage = findViewById(R.id.tonk);
        exitGameView = findViewById(R.id.exit_game);
        continueGameView = findViewById(R.id.continue_game);
        penaltyText = findViewById(R.id.penalty1);
        penaltyText.setVisibility(View.GONE);

        exitGameView.setOnClickListener(this);
        continueGameView.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        viewBinding.imageView.setOnClickListener(this);
        viewBinding.titleView.setOnClickListener(this);


        exitGameView.setText(getResources().getString(R.string.ExitGame));
        continueGameView.setText(getResources().getString(R.string.Continue));


        // Every card starts hidden with no background, so showCards later makes visible only the
        // slots that have a dealt card.
        for (int i = 0; i < firstCardViews.length; i++) {
            firstCardViews[i].setVisibility(View.GONE);
            firstCardViews[i].setBackgroundResource(0);
            secondCardViews[i].setVisibility(View.GONE);
            secondCardViews[i].setBackgroundResource(0);
        }

        // Frames chips1 to chips6 at 300 ms each give an 1800 ms cycle, and setOneShot(false)
        // below makes it loop.
        for (int i = 0; i < 6; i++) {
            int imageResource = getResources().getIdentifier("chips" + (i + 1), "drawable", this.getPackageName());
            Drawable image = getResources().getDrawable(imageResource);
            chipAnimation.addFrame(image, 300);
        }

        chipAnimation.setOneShot(false);
        viewBinding.imageView.setBackground(chipAnimation);
        // Posting to the view's queue defers the runnable until the view is attached and laid out.
        viewBinding.imageView.post(new GameWinnerRunnable2(this));

        playerState.setAddress(String.valueOf(PreferenceManager.getVideoChips()));
// Must be reset here because the flag is only ever set to true, by showWinnerInfo.
tonkingOut=false;
        if (PreferenceManager.isNetworkConnected())
            OnlineSync.syncData();

        // Only on the first run is the video-ad button's visibility tied to whether an ad is
        // already loaded; otherwise the layout's own visibility stands.
        if (gameState.isFirstRun) {
            if (Dashboard.adController != null && Dashboard.adController.isLoaded()) {
                viewBinding.imageView.setVisibility(View.VISIBLE);
                viewBinding.titleView.setVisibility(View.VISIBLE);
            } else {
                viewBinding.imageView.setVisibility(View.GONE);
                viewBinding.titleView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is only cancelled when one was created; nothing in onCreate creates it.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Clearing backgrounds lets the drawables go with the screen; the catch covers views that
        // were never resolved.
        try {
            for (int i = 0; i < 2; i++) {
                avatarViews[i].setBackgroundResource(0);
                knockIcons[i].setBackgroundResource(0);
                chipIcons[i].setBackgroundResource(0);
            }
            dividers[0].setBackgroundResource(0);

            firstCrown.setBackgroundResource(0);
            secondCrown.setBackgroundResource(0);
            tonkImage.setBackgroundResource(0);

            exitGameView.setBackgroundResource(0);
            continueGameView.setBackgroundResource(0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();


    }

    @Override
    public void onClick(View v) {

        // Four sources are handled: continue forwards to the playing screen, close just finishes,
        // exit resets session state and may open a banner, and the image or title view shows a
        // video ad.
        if (v == continueGameView) {
            SoundManager.playButtonClick();
            continueGameView.startAnimation(clickAnimation);

            // Only a NullPointerException is caught here, for example one caused by a missing
            // click animation or view.
            try {
                // Example with boot 1000: a balance of 3000 or 400 is below 5000 and
                // outside 500–2499, so MergeSorter.nextRound is sent. A balance of 1000
                // takes the 1013 path instead. On that path the screen only closes when the
                // handler exists.
                if (gameState.chips < gameState.boot * 5 && (gameState.chips >= 2500 || (gameState.chips < 500))) {
                    Message msg = new Message();
                    msg.what = MergeSorter.nextRound;
                    if (PlayingActivity2.playingHandler != null) {
                        PlayingActivity2.playingHandler.sendMessage(msg);
                    }

                    finish();

                } else {
                    if (PlayingActivity2.playingHandler != null) {
                        Message msg = new Message();
                        msg.what = 1013;
                        PlayingActivity2.playingHandler.sendMessage(msg);

                        finish();
                    }
                }

            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        } else if (v == closeButton) {

            SoundManager.playButtonClick();
            closeButton.startAnimation(clickAnimation);
            finish();

        } else if (v == exitGameView) {
            // Session flags and counters are reset before notifying the playing screen, so a later
            // rate prompt must be re-armed by a new win.
            gameState.hasShownAd = false;
            GameApp.isReady = false;
            PreferenceManager.setGameCountRate(0);
            PreferenceManager.setPlayingBonusCollectCount(0);
            gameState.timeoutMillis = 0;

            SoundManager.playButtonClick();
            exitGameView.startAnimation(clickAnimation);
            Message msg = new Message();
            msg.what = 1165;
            // When the playing handler is gone the 1165 message is silently skipped, but the
            // screen still finishes below.
            if (PlayingActivity2.playingHandler != null)
                PlayingActivity2.playingHandler.sendMessage(msg);

            try {
                try {
                    SoundManager.playButtonClick();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // An empty configJson skips the banner. Otherwise one entry of game.banner is
                // picked at random. Its "banner" value other than "0", together with a network
                // connection and ads enabled, opens Banner_activity. Any parse failure is
                // swallowed and finish below still runs.
                if (!gameState.configJson.equals("")) {
                    try {


                        JSONObject jobj = new JSONObject(gameState.configJson);
                        if (jobj.getJSONObject("game").getJSONArray("banner").length() > 0) {

                            int text_image = new Random().nextInt(jobj.getJSONObject("game").getJSONArray("banner").length());

                            String defaultBannerBoolean = jobj.getJSONObject("game").getJSONArray("banner").getJSONObject(text_image).getString("banner");

                            if (!defaultBannerBoolean.equals("0") && PreferenceManager.isNetworkConnected()) {

                                if (PreferenceManager.isAddEnabled()) {
                                    Intent intent = new Intent(this, Banner_activity.class);
                                    startActivity(intent);
                                }
                            }


                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            finish();
        } else if (v == viewBinding.imageView || v == viewBinding.titleView) {
            gameState.handleEvent("Result", "Screen Video");
            if (PreferenceManager.isNetworkConnected()) {
                if (Dashboard.adController != null && Dashboard.adController.isLoaded()) {
                    Dashboard.adController.showWithCallback(new AdClosedListener2(this));
                } else if (Dashboard.adController != null && !Dashboard.adController.isLoaded()) {
                    Dashboard.adController.requestAd();
                }
            }
        }
    }


    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        // Only down and up are handled, so a cancelled gesture leaves the filter in place until
        // the next up.
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Darken the view while pressed
                v.getBackground().setColorFilter(Color.parseColor("#30000000"), PorterDuff.Mode.SRC_ATOP);
                v.invalidate();
                break;

            case MotionEvent.ACTION_UP:
                // Restore the view on release
                v.getBackground().clearColorFilter();
                v.invalidate();
                break;
        }
        // Returning false lets the touch continue to click handling, so the tint never swallows
        // the click.
        return false;
    }

    /**
     * Holds the activity only weakly; all of its result work happens in onPostExecute on the main
     * thread.
     */
    @SuppressLint("StaticFieldLeak")
    public class ResultLoader extends AsyncTask<Void, Void, Void> {
        public WeakReference<Activity_GameWinner2> activityReference;

        public ResultLoader(Activity_GameWinner2 context) {
            activityReference = new WeakReference<>(context);
        }

        @Override
        public Void doInBackground(Void... voids) {

            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            try {
                // The DATA_KEY extra must be stored into results before the sort, because
                // sortPlayers reads the results field rather than a parameter.
                String data = activityReference.get().getIntent().getStringExtra(Constants.DATA_KEY);


                activityReference.get().results = new JSONArray(data);

                activityReference.get().results = getSortedResults(activityReference.get());
                showResults(activityReference.get(), activityReference.get().results);
            } catch (Exception e) {
                // Any parse or display error closes the screen. If the weak reference has already
                // been cleared, the finish call itself throws and the method returns before the
                // second block.
                try {
                    e.printStackTrace();
                    activityReference.get().finish();
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return;
                }
            }
            try {
                activityReference.get();
                AnimationUtils.loadAnimation(activityReference.get().getApplicationContext(), R.anim.scalebounce_coin_per);

                RotateAnimation animation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(1000);
                animation.setRepeatCount(Animation.INFINITE);
                animation.setInterpolator(new LinearInterpolator());

                // The tonk image pulses even when showWinnerInfo has hidden it.
                pulseViewFor(activityReference.get(), activityReference.get().tonkImage);

                // A missing extras bundle makes containsKey throw, and the catch below swallows
                // it, which also skips the rate prompt.
                Bundle bundle = activityReference.get().getIntent().getExtras();
                assert bundle != null;
                if (bundle.containsKey("isKnock")) {
                    getKnockFlag(activityReference.get(), activityReference.get().getIntent().getExtras().getBoolean("isKnock"));
                }
                // The rate prompt needs a network connection, no earlier rating, a game count
                // above 3 (4 passes, 3 does not) and GameApp.isReady, which is set by a "You Won"
                // title.
                if (PreferenceManager.isNetworkConnected() && !PreferenceManager.isRateUs() && PreferenceManager.getGameCountRate() > 3 && GameApp.isReady) {
                    gameState.handleEvent("Result", "Rate Now");
                    gameState.showRateUsDialog(Activity_GameWinner2.this);
                    // The counters and the flag are reset right after showing the prompt, so it
                    // cannot appear again until they build up once more.
                    PreferenceManager.setWinCount(0);
                    PreferenceManager.setGameCountRate(0);
                    GameApp.isReady = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        /**
         * Ascending in-place sort. ifSwap stays true only when a pass makes no swap, which ends
         * the loop early; for [3, 1, 2] the first pass gives [1, 2, 3] and the second pass swaps
         * nothing and breaks.
         */
        public void bubbleSort(int[] arr) {
            if (arr == null || arr.length <= 1) {
                return;
            }
            for (int i = 0; i < arr.length - 1; i++) {
                boolean ifSwap = true;
                for (int j = 0; j < arr.length - i - 1; j++) {
                    if (arr[j] > arr[j + 1]) {
                        int temp = arr[j];
                        arr[j] = arr[j + 1];
                        arr[j + 1] = temp;
                        ifSwap = false;
                    }
                }
                if (ifSwap) {
                    break;
                }
            }
        }
    }

    /**
     * Two passes put every W_KEY winner first and then every other entry, each group in its
     * original order. Any entry without a boolean W_KEY throws JSONException to the caller.
     */
    public final JSONArray sortPlayers() throws JSONException {
        JSONArray sortedResults = new JSONArray();
        for (int i = 0; i < results.length(); i++) {
            if (results.getJSONObject(i).getBoolean(Constants.W_KEY)) {
                sortedResults.put(results.getJSONObject(i));
                winnerCount++;
            }
        }

        for (int i = 0; i < results.length(); i++) {
            if (!results.getJSONObject(i).getBoolean(Constants.W_KEY)) {
                sortedResults.put(results.getJSONObject(i));
            }
        }

        // Entries 1 and 2 are only compared when both exist. For winner A, then B with 30 points
        // and C with 20, C moves ahead of B; with two entries the order is left as is.
        if (!sortedResults.isNull(1) && !sortedResults.isNull(2)) {

            if (sortedResults.getJSONObject(2).getInt(Constants.POINTS_KEY) < sortedResults.getJSONObject(1).getInt(Constants.POINTS_KEY)) {
                JSONObject tempObject = new JSONObject();
                tempObject = sortedResults.getJSONObject(1);
                sortedResults.put(1, sortedResults.getJSONObject(2));
                sortedResults.put(2, tempObject);
            }

        }
        return sortedResults;
    }


    /**
     * Only code 50239 is acted on, and it applies the same loaded-ad visibility rule as onCreate.
     * Returning false reports the message as unhandled.
     */
    public boolean handleDashboardMessage(Message msg) {
        if (msg.what == 50239) {
            if (Dashboard.adController != null && Dashboard.adController.isLoaded()) {
                viewBinding.imageView.setVisibility(View.VISIBLE);
                viewBinding.titleView.setVisibility(View.VISIBLE);
            } else {
                viewBinding.imageView.setVisibility(View.GONE);
                viewBinding.titleView.setVisibility(View.GONE);
            }
        }

        return false;
    }

    /**
     * The first animator waits 1000 ms, grows to 1.05 over 150 ms and reverses once. The second
     * then starts 10 ms later and does the same at 1.10, so one run takes about 1610 ms.
     */
    public final void pulseView(ImageView targetView) {
        PropertyValuesHolder scaleXUp = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.05f);
        PropertyValuesHolder scaleYUp = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.05f);
        ObjectAnimator animatorUp = ObjectAnimator.ofPropertyValuesHolder(targetView, scaleXUp, scaleYUp);
        animatorUp.setDuration(150);
        animatorUp.setStartDelay(1000);
        animatorUp.setRepeatCount(1);
        animatorUp.setRepeatMode(ValueAnimator.REVERSE);


        PropertyValuesHolder scaleXDown = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.10f);
        PropertyValuesHolder scaleYDown = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.10f);
        ObjectAnimator animatorDown = ObjectAnimator.ofPropertyValuesHolder(targetView, scaleXDown, scaleYDown);
        animatorDown.setDuration(150);
        animatorDown.setStartDelay(10);
        animatorDown.setRepeatCount(1);
        animatorDown.setRepeatMode(ValueAnimator.REVERSE);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animatorUp).before(animatorDown);
        animatorSet.start();
        // The listener is attached after the set starts; this still works because the second
        // animator only begins after the first finishes.
        animatorDown.addListener(new WinnerAnimatorListener(this));
    }

    /**
     * Returns the integer after the first dash, so "c-10" yields 10. A value without a dash or
     * with a non-numeric part throws, and the exception reaches the catch in showWinnerInfo.
     */
    public final int parseCardValue(String Pvalue) {
        String[] split = Pvalue.split("-");
        return Integer.valueOf(split[1]);
    }


    public static void showResults(Activity_GameWinner2 gameWinner, JSONArray data) {
        gameWinner.showWinnerInfo(data);
    }

    public final void showWinnerInfo(JSONArray data) {
        long remainingTime = gameState.lastUpdateTime - (PreferenceManager.getChips() - gameState.collectedBonusChips);

        // Screen dimensions are copied from preferences into the GameApp statics each time results
        // are shown.
        GameApp.screenHeight = PreferenceManager.getHeight();
        GameApp.screenWidth = PreferenceManager.getWidth();

        try {
            JSONObject currentPlayer;
            String pointss = "";
            String cardSum;
            JSONObject entry;


            // The first sorted entry fills slot 1 of each view array and the second sorted entry
            // fills slot 0.
            currentPlayer = data.getJSONObject(0);

            // Points text is only written for a nonzero total. Cards valued 3 and 5 with 8 points
            // give "3 + 5 = " followed by a bold 8; with one card only the bold total appears.
            if (currentPlayer.getInt(Constants.POINTS_KEY) != 0) {
                entry = currentPlayer;
                pointss = "<b>" + entry.getString(Constants.POINTS_KEY) + "</b>";
                cardSum = "";
                if (entry.getJSONArray(Constants.CARDS_KEY).length() > 1) {
                    for (int cardIndex = 0; cardIndex < entry.getJSONArray(Constants.CARDS_KEY).length(); cardIndex++) {
                        String cardValue = entry.getJSONArray(Constants.CARDS_KEY).getString(cardIndex);
                        cardSum = cardSum + "" + parseCardValue(cardValue) + "" + ((cardIndex >= entry.getJSONArray(Constants.CARDS_KEY).length() - 1) ? " = " : " + ");
                    }
                }
                // Card values come first, followed by the bold total
                pointss = cardSum + pointss;

                try {
                    pointTexts[1].setText(Html.fromHtml(pointss));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A nonzero "si" on the first entry switches the title to the lost text and adds one
            // to the stored loss count.
            if (currentPlayer.getInt("si") != 0) {
                titleText.setText(R.string.you_lost);
                PreferenceManager.setLost(PreferenceManager.getLost() + 1);
            }
            // The win is detected from the title text as displayed. Only an exact "You Won" after
            // trimming resets the loss streak, bumps the profile win count and arms
            // GameApp.isReady for the rate prompt.
            if (titleText.getText().toString().trim().equals("You Won")) {
                GameApp.isReady = true;
                PreferenceManager.setLost(0);
                PreferenceManager.setWinCountProfile(PreferenceManager.getWinCountProfile() + 1);
            }
            nameViews[1].setText(currentPlayer.getString("un"));

            // A nonzero "si" takes the avatar from the drawable id in "pp"; otherwise the progress
            // ring is shown and the profile image is loaded.
            if (currentPlayer.getInt("si") != 0)
                avatarViews[1].setImageResource(currentPlayer.getInt("pp"));
            else {
                this.progressRings[1].setVisibility(View.VISIBLE);

                try {
                    gameState.loadProfileImage(avatarViews[1]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            chipTexts[1].setText(String.valueOf("" + gameState.numberFormat.format(currentPlayer.getLong(Constants.RW_KEY))));

            // The first entry always gets a crown, so the draw check at the end depends only on
            // the second entry's crown.
            secondCrown.setVisibility(View.VISIBLE);
            secondCrown.setBackgroundResource(R.drawable.winner_crown);

            // A knocker's cards are always shown. A non-knocker with no cards gets the tonk image
            // and no points, and any other non-knocker gets cards and points.
            if (currentPlayer.has("knocker") && currentPlayer.getBoolean("knocker")) {
                knockIcons[1].setVisibility(View.VISIBLE);
                knockIcons[1].setBackgroundResource(R.drawable.knock_winner);
                tonkImage.setVisibility(View.GONE);
                showCards(secondCardViews, currentPlayer.getJSONArray(Constants.CARDS_KEY));
            } else {
                knockIcons[1].setVisibility(View.GONE);
                if (currentPlayer.getJSONArray(Constants.CARDS_KEY).length() > 0) {
                    tonkImage.setVisibility(View.GONE);

                    showCards(secondCardViews, currentPlayer.getJSONArray(Constants.CARDS_KEY));
                    this.pointTexts[1].setVisibility(View.VISIBLE);
                } else {
                    tonkImage.setVisibility(View.VISIBLE);
                    knockIcons[1].setVisibility(View.GONE);
                    this.pointTexts[1].setVisibility(View.GONE);
                }
            }
            // An auto-win replaces the knock icon's image with the auto_win drawable, even after
            // the knocker branch has set it.
            if (currentPlayer.has("autoWin") && currentPlayer.getInt("autoWin") == 1) {

                knockIcons[1].setVisibility(View.VISIBLE);
                knockIcons[1].setBackgroundResource(R.drawable.auto_win);
            }
            if (currentPlayer.has("tonkingOUT") && currentPlayer.getInt("tonkingOUT") == 1) {
                tonkingOut=true;
                tonkImage.setBackgroundResource(R.drawable.tonks_out);
            }
            // Everything below needs a second entry; with one entry, slot 0 keeps its onCreate
            // state.
            if (data.length() > 1) {

                JSONObject player2 = data.getJSONObject(1);

                Log.e("WiinerScreen","   Winner 1 : "+player2);
                if (player2.getInt(Constants.POINTS_KEY) != 0) {
                    entry = player2;
                    pointss = "<b>" + entry.getString(Constants.POINTS_KEY) + "</b>";
                    cardSum = "";
                    if (entry.getJSONArray(Constants.CARDS_KEY).length() > 1) {
                        for (int cardIndex = 0; cardIndex < entry.getJSONArray(Constants.CARDS_KEY).length(); cardIndex++) {
                            String cardValue = entry.getJSONArray(Constants.CARDS_KEY).getString(cardIndex);
                            cardSum = cardSum + "" + parseCardValue(cardValue) + "" + ((cardIndex >= entry.getJSONArray(Constants.CARDS_KEY).length() - 1) ? " = " : " + ");
                        }
                    }
                    pointss = cardSum + pointss;

                    try {
                        pointTexts[0].setText(Html.fromHtml(pointss));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                nameViews[0].setText(String.valueOf("" + player2.getString("un")));

                if (player2.getInt("si") != 0)
                    avatarViews[0].setImageResource(player2.getInt("pp"));
                else {
                    this.progressRings[0].setVisibility(View.VISIBLE);
                    try {
                        gameState.loadProfileImage(avatarViews[0]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                // This reads the literal "w" key rather than Constants.W_KEY. A true value shows a
                // second crown, which turns the title into "Draw" below.
                boolean isPlayer1Win = player2.getBoolean("w");
                if (isPlayer1Win) {
                    this.firstCrown.setVisibility(View.VISIBLE);
                    this.firstCrown.setBackgroundResource(R.drawable.winner_crown);
                    chipTexts[0].setText(String.valueOf("" + gameState.numberFormat.format(currentPlayer.getLong(Constants.RW_KEY))));


                } else {
                    this.firstCrown.setVisibility(View.GONE);
                    // On a tonk-out the loser is shown twice the boot. For example, 500 is
                    // formatted as 1000 with a leading minus.
                    if (tonkingOut)
                        chipTexts[0].setText(String.valueOf("- " + gameState.numberFormat.format(2 * gameState.boot)));
                    else
                        chipTexts[0].setText(String.valueOf("- " + gameState.numberFormat.format(gameState.boot)));
                    // The loss amount is shown in red; the winner branch leaves the text color
                    // unchanged.
                    chipTexts[0].setTextColor(getResources().getColor(R.color.red));

                }

                penaltyText.setVisibility(View.GONE);
                if (player2.has("knocker") && player2.getBoolean("knocker")) {

                    knockIcons[0].setVisibility(View.VISIBLE);
                    knockIcons[0].setBackgroundResource(R.drawable.knock_winner);


                } else {
                    knockIcons[0].setVisibility(View.GONE);
                    penaltyText.setVisibility(View.GONE);
                }
                // A penalty line appears only for a knocker whose penalty is at least 100, so 80
                // stays hidden and 150 is shown as "- 150" after the penalty label.
                if (player2.has("penalty") && player2.has("knocker") && player2.getBoolean("knocker")) {

                    if (player2.getLong("penalty") >= 100) {
                        penaltyText.setText(String.valueOf(getResources().getString(R.string.Penalty) + "  - " + gameState.numberFormat.format(player2.getLong("penalty"))));
                        penaltyText.setVisibility(View.VISIBLE);
                    }
                } else {
                    penaltyText.setVisibility(View.GONE);
                }


                // The auto-win icon for the second entry needs that entry to be a winner as well.
                if (isPlayer1Win && player2.has("autoWin") && player2.getInt("autoWin") == 1) {

                    knockIcons[0].setVisibility(View.VISIBLE);
                    knockIcons[0].setBackgroundResource(R.drawable.auto_win);


                }
                // The second entry's cards are always shown here, unlike the first entry's, which
                // depend on the knocker and card-count checks.
                showCards(firstCardViews, player2.getJSONArray(Constants.CARDS_KEY));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.firstCrown.getVisibility() == View.VISIBLE && this.secondCrown.getVisibility() == View.VISIBLE) {
            titleText.setText("Draw");
        }
    }


    // Single partition pass around the first element of the range
    public void partition(int[] arr, int low, int high) {
        // Empty and single-element ranges are left untouched.
        if (low >= high) {
            return;
        }
        // The pivot's slot acts as a hole that is filled alternately from the right and the left.
        // For [5, 8, 2], 2 moves to index 0, 8 moves to index 2, and 5 lands at index 1, giving
        // [2, 5, 8].
        int middle = arr[low];
        int i = low, j = high;
        while (i < j) {
            while (i < j && arr[j] >= middle)
                j--;
            if (i < j)
                arr[i++] = arr[j];
            while (i < j && arr[i] <= middle)
                i++;
            if (i < j)
                arr[j--] = arr[i];
        }
        // Afterwards values left of index i are at most the pivot and values right of it are at
        // least the pivot; there is no recursion into either side.
        arr[i] = middle;
    }

    public void startChipAnimation() {
        // Starts the looping frame animation built in onCreate and installed as the image view's
        // background.
        chipAnimation.start();
    }

    public static JSONArray getSortedResults(Activity_GameWinner2 gameWinner) throws JSONException {
        return gameWinner.sortPlayers();
    }

    public static void pulseViewFor(Activity_GameWinner2 gameWinner, ImageView targetView) {
        gameWinner.pulseView(targetView);
    }

    public final void showCards(ImageView[] cardViews, JSONArray cards) {
        try {
            // Every slot is hidden first, so a shorter hand leaves no cards from a previous call
            // visible.
            for (ImageView i : cardViews)
                i.setVisibility(View.GONE);

            for (int i = 0; i < cards.length(); i++) {
                // Cards beyond the number of slots are ignored, so only the first six of a longer
                // array appear.
                if (i < cardViews.length) {
                    try {
                        // The card string with its dashes removed is used as the drawable name. If
                        // no such drawable exists the id is 0, and setBackgroundResource(0) shows
                        // the slot with no image.
                        String cardName = cards.getString(i).replace("-", "");
                        int cardResource = getResources().getIdentifier(cardName, "drawable", getPackageName());
                        cardViews[i].setVisibility(View.VISIBLE);
                        cardViews[i].setBackgroundResource(cardResource);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean getKnockFlag(Activity_GameWinner2 gameWinner, boolean isKnock) {
        return isKnock;
    }

    // Dialog related stuff

    public static void showClaimedDialog(Activity_GameWinner2 gameWinner, String remove) {
        // Any dialog already held is dismissed if showing and dropped, so the activity keeps at
        // most one.
        if (gameWinner.dialog != null) {
            if (gameWinner.dialog.isShowing()) {
                gameState.dismissDialogSafely(gameWinner.dialog);
            }
            gameWinner.dialog = null;
        }
        gameWinner.dialog = new Dialog(gameWinner, R.style.Theme_Transparent);
        gameWinner.dialog.setContentView(R.layout.activity_dialog_new);
        if (gameWinner.dialog.getWindow() != null) {
            gameWinner.dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        // The dialog can't be cancelled, so only the OK button closes it.
        gameWinner.dialog.setCancelable(false);


        ImageView closeIcon = gameWinner.dialog.findViewById(R.id.btn_close);

        TextView titleView = gameWinner.dialog.findViewById(R.id.dialog_title);
        TextView middleText = gameWinner.dialog.findViewById(R.id.dialog_message);
        TextView okButton = gameWinner.dialog.findViewById(R.id.dialog_btn1);
        TextView noButton = gameWinner.dialog.findViewById(R.id.dialog_btn2);

        okButton.setText(gameWinner.getResources().getString(R.string.OK));
        noButton.setText(gameWinner.getResources().getString(R.string.No));

        // Only the OK button is offered; the No button and the close icon stay hidden.
        noButton.setVisibility(View.GONE);
        closeIcon.setVisibility(View.GONE);

        titleView.setText(gameWinner.getResources().getString(R.string.claimed));
        // The amount must be a decimal long string. For example "2500" is formatted and followed
        // by " Chips Added"; anything non-numeric throws NumberFormatException to the caller.
        middleText.setText(String.valueOf("" + gameState.numberFormat.format(Long.parseLong(remove))+" Chips Added"));
        okButton.setOnClickListener(new GameWinnerClickListener4(gameWinner));
        // The dialog is not shown while the activity is finishing.
        if (!gameWinner.isFinishing()) {
            gameState.showDialogSafely(gameWinner.dialog, gameWinner);
        }
    }

    /**
     * Requests a new ad if none is loaded, then sends 50239 to this screen's handler before
     * dismissing the dialog.
     */
    public void onDialogOkClicked(View view) {
        SoundManager.playButtonClick();
        if (Dashboard.adController != null && !Dashboard.adController.isLoaded()) {
            Dashboard.adController.requestAd();
        }

        // The message is only sent when the handler exists; the dialog is dismissed either way.
        if (winnerHandler != null) {
            Message msgTimer = new Message();
            msgTimer.what = 50239;
            winnerHandler.sendMessage(msgTimer);
        }

        gameState.dismissDialogSafely(dialog);
    }

    /**
     * Back presses are ignored, so the screen can only be left through its buttons.
     */
    @Override
    public void onBackPressed() {

    }


}
