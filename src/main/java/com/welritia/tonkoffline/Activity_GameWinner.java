/*
 * Shows the end-of-round result screen for a three-seat card game and routes the player back to
 * play, out to the banner screen, or into a rewarded video. onCreate binds views by generated ids,
 * decides from a shuffled schedule whether to ask the dashboard for a video ad, and starts the
 * chip animation. The result JSON comes from the launching intent's DATA_KEY extra.
 * ResultLoadTask's onPostExecute parses it, sorts it with sortResults and draws it with
 * populateResults. The views, static handlers and the GameApp singleton are shared with the
 * dashboard and playing screens, which receive messages from the buttons and dialogs here.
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
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.freeLine.rummy.R;

import app.game.ui.SoundManager;
import app.ui.binding.GameTableBindingBase2;
import app.game.ui.GameWinnerMessageHandler;
import app.game.ui.GameWinnerClickListener2;
import app.game.ui.GameWinnerRetryTask;
import app.game.ui.GameWinnerCallbackTask;
import app.game.ui.GameWinnerLayoutListener;
import app.game.ui.GameWinnerAnimatorListener;
import app.game.ui.GameWinnerAdClosedListener;
import app.game.ui.GameWinnerClickListener;
import app.game.ui.GameWinnerClickListener3;
import app.game.ui.GameWinnerRunnable;

import java.lang.ref.WeakReference;
import java.util.Collections;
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

import static app.game.Constants.CARDS_KEY;
import static app.game.Constants.DATA_KEY;
import static app.game.Constants.POINTS_KEY;
import static app.game.Constants.W_KEY;

/**
 * Activity that draws one round's result; touch, click and dialog callbacks all run on the UI
 * thread and read the shared singleton state.
 */
@SuppressLint("CutPasteId")
public class Activity_GameWinner extends BaseActivity
        implements View.OnClickListener, View.OnTouchListener {

    // ==================== Constants ====================
    private static final int HIDE_AD_MSG = 50239;
    /**
     * Message codes. HIDE_AD_MSG is the value handleMessage tests for on this screen's handler;
     * SHOW_AD_MSG is sent only to the dashboard's handler.
     */
    private static final int SHOW_AD_MSG = 50238;

    /**
     * Set in onCreate and nulled in onDestroy, so every sender checks it for null before posting;
     * a message sent after the screen closes is dropped rather than delivered.
     */
    public static Handler winnerHandler;
    /**
     * Process-wide game state shared with the other screens; chips, boot, retry schedule and
     * dialog helpers are all read from or written to it.
     */
    public static GameApp gameState = GameApp.getInstance();

    // ==================== UI Views ====================
    public GameTableBindingBase2 binding;

    /**
     * Only its length is read here; it sets the number of seats the lookup and cleanup loops walk.
     */
    public FrameLayout[] playerFrames = new FrameLayout[3];

    /**
     * Seat arrays are indexed by screen position, not result order: index 1 holds the first sorted
     * entry, index 2 the second and index 0 the third.
     */
    public MagicTextView[] nameViews = new MagicTextView[3];

    public FrameLayout[] avatarFrames = new FrameLayout[3];

    public CircularImageView[] avatarImages = new CircularImageView[3];

    public ImageView[] progressRings = new ImageView[3];

    public ImageView[] knockIcons = new ImageView[3];

    public MagicTextView[] chipViews = new MagicTextView[3];

    /**
     * Card rows per seat, indexed like the other seat arrays.
     */
    public LinearLayout[] cardLayouts = new LinearLayout[3];
    /**
     * Card slots per seat, six each: cardSlots2 shows the first sorted entry, cardSlots3 the
     * second and cardSlots1 the third; cards past the sixth are not drawn.
     */
    public ImageView[] cardSlots1 = new ImageView[6];
    public ImageView[] cardSlots2 = new ImageView[6];
    public ImageView[] cardSlots3 = new ImageView[6];

    /**
     * Point breakdown text per seat, indexed like nameViews.
     */
    public MagicTextView[] pointViews = new MagicTextView[3];

    public ImageView[] dividers = new ImageView[2];

    /**
     * Crowns by seat: crown2View is shown for the first entry, crown3View for a winning second
     * entry, and crown1View for a winning third entry; all three visible turns the title into
     * "Draw".
     */
    public ImageView crown1View;
    public ImageView crown2View;
    public ImageView crown3View;

    public MagicTextView exitButton;
    public MagicTextView continueButton;
    public MagicTextView titleView;

    /**
     * Penalty line for the third entry's seat; it is shown only for a knocker with a penalty of at
     * least 100.
     */
    public MagicTextView penalty1View;

    /**
     * Penalty line for the second entry's seat; it is shown whenever that entry has a penalty key.
     */
    public MagicTextView penalty3View;

    public ImageView tonkView;

    /**
     * Incremented once per winning entry by sortResults and never reset, so sorting twice counts
     * each winner twice.
     */
    public int winnerCount = 0;
    /**
     * Read from the intent's "isTutorial" extra; when true, a win does not raise the profile win
     * count.
     */
    public boolean isTutorial = false;

    // ==================== State ====================
    public PlayerModel configState = PlayerModel.getInstance();
    /**
     * Holds the parsed result entries, replaced by the sorted copy before drawing.
     */
    public JSONArray resultArray;
    /**
     * Result dialog built by showWinDialog; any showing instance is dismissed before a new one
     * replaces it.
     */
    public Dialog dialog;
    /**
     * Chip-claim confirmation built by showClaimedDialog and dismissed by onClaimCloseClick.
     */
    public Dialog claimedDialog;
    public SoundManager soundManager;
    public AnimationDrawable winnerAnimation;
    public CountDownTimer timer;
    public Animation buttonClickAnim;

    /**
     * Computed once in onCreate from stored chip totals and copied by populateResults into a
     * local.
     */
    public long remainingTime = 0;
    /**
     * Set when the first sorted entry tonked out; populateResults reads it afterward to double the
     * loss shown for losing seats.
     */
    public boolean isTonkedOut = false;

    // ==================== Lifecycle Methods ====================

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Steps run in a fixed order: the binding and model come first, then the ad schedule, the
        // handler, the view lookups, then visibility defaults, then animation and sync; views must
        // exist before any visibility call.
        super.onCreate(savedInstanceState);

        binding = (GameTableBindingBase2) DataBindingUtil.setContentView(this, R.layout.game_winnernew_new);
        // The bound address field is cleared and the binding notified, then set later in this
        // method to the stored video-chip count.
        configState.address = "";
        configState.notifyPropertyChanged(9);
        binding.setModel(configState);
        try {
            soundManager = SoundManager.getInstance(this);
            buttonClickAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_click);
            winnerAnimation = new AnimationDrawable();

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        isTutorial = getIntent().getBooleanExtra("isTutorial", false);

        // Example: lastUpdateTime 500, getChips() 1200 and collectedBonusChips 1000 give 500 - (1200 -
        // 1000) = 300.
        remainingTime = gameState.lastUpdateTime - (PreferenceManager.getChips() - gameState.collectedBonusChips);
        isTonkedOut = false;


        // Rebuilds the ad schedule when it is empty or after its tenth slot is used. With
        // "getpers" at 3 the list gets three 0s and seven 1s, shuffled, so three of the next ten
        // visits ask for a video. A "getpers" above 10 gives no 1s and a longer list, but only
        // slots 0 through 9 are reached.
        if (gameState.selectedCards.size() <= 0 || gameState.retryCount >= 9) {
            gameState.retryCount = -1;
            gameState.selectedCards.clear();

            for (int i = 0; i < PreferenceManager.preferences.getInt("getpers", 10); i++) {
                gameState.selectedCards.add(0);
            }
            int param = 0;
            param = 10 - gameState.selectedCards.size();

            for (int i = 0; i < param; i++) {
                gameState.selectedCards.add(1);
            }
            Collections.shuffle(gameState.selectedCards);

        }
        // Incrementing before the lookup turns the reset value of -1 into index 0, so the first
        // slot of a fresh schedule is used at once.
        gameState.retryCount = gameState.retryCount + 1;


        // A 0 in the current slot asks the dashboard to show a video ad; nothing is sent if that
        // handler is gone.
        if (gameState.selectedCards.get(gameState.retryCount) == 0) {
            if (Dashboard.uiHandler != null) {
                Message mes = new Message();
                mes.what = MergeSorter.showVideoAd;
                Dashboard.uiHandler.sendMessage(mes);
            }
        }


        // The handler is created before the views are bound, and messages are handled on the main
        // looper of this thread.
        winnerHandler = new Handler(new GameWinnerMessageHandler(this));


        titleView = findViewById(R.id.activity_wt_ctitle);
        // Seat views are found by names built from the index, so seat i uses ids such as "name1"
        // through "name3"; a missing id gives null and the following setVisibility throws.
        for (int i = 0; i < playerFrames.length; i++) {

            nameViews[i] = findViewById(getResources().getIdentifier(
                    "name" + (i + 1), "id", getPackageName()));
            nameViews[i].setVisibility(View.VISIBLE);
            avatarImages[i] = findViewById(getResources().getIdentifier(
                    "image" + (i + 1), "id", getPackageName()));
            avatarImages[i].setVisibility(View.VISIBLE);
            progressRings[i] = findViewById(getResources().getIdentifier(
                    "bottom_user_progress_ring" + (i + 1), "id", getPackageName()));
            knockIcons[i] = findViewById(getResources().getIdentifier(
                    "knock" + (i + 1), "id", getPackageName()));

            chipViews[i] = findViewById(getResources().getIdentifier(
                    "chip" + (i + 1), "id", getPackageName()));

            chipViews[i].setVisibility(View.VISIBLE);
            // Debug mode hides the chip amounts; the chip views keep their text either way.
            if (GameApp.isDebug) chipViews[i].setVisibility(View.GONE);
            cardLayouts[i] = findViewById(getResources().getIdentifier(
                    "card_linear" + (i + 1), "id", getPackageName()));
            pointViews[i] = findViewById(getResources().getIdentifier(
                    "point" + (i + 1), "id", getPackageName()));
        }
        // Card slot ids follow "cardS_N", with S from 1 to 3 for the row and N from 1 to 6 for the
        // slot.
        for (int j = 0; j < cardSlots1.length; j++) {

            cardSlots1[j] = findViewById(getResources().getIdentifier(
                    "card1_" + (j + 1), "id", getPackageName()));
            cardSlots2[j] = findViewById(getResources().getIdentifier(
                    "card2_" + (j + 1), "id", getPackageName()));
            cardSlots3[j] = findViewById(getResources().getIdentifier(
                    "card3_" + (j + 1), "id", getPackageName()));
        }


        dividers[0] = findViewById(R.id.divider1);
        dividers[1] = findViewById(R.id.divider2);

        crown1View = findViewById(R.id.crown1);
        crown2View = findViewById(R.id.crown2);
        crown3View = findViewById(R.id.crown3);
        // Crowns and penalty lines start hidden; populateResults reveals only those that apply.
        crown1View.setVisibility(View.GONE);
        crown2View.setVisibility(View.GONE);
        crown3View.setVisibility(View.GONE);

        tonkView = findViewById(R.id.tonk);


        exitButton = findViewById(R.id.exit_game);
        continueButton = findViewById(R.id.continue_game);

        penalty1View = findViewById(R.id.penalty1);

        penalty3View = findViewById(R.id.penalty3);
        penalty1View.setVisibility(View.GONE);
        penalty3View.setVisibility(View.GONE);

        exitButton.setOnClickListener(this);
        continueButton.setOnClickListener(this);
        binding.imageView.setOnClickListener(this);
        binding.titleView.setOnClickListener(this);

        exitButton.setText(getResources().getString(R.string.ExitGame));
        continueButton.setText(getResources().getString(R.string.Continue));

        // All card slots start hidden with no image, so a seat with fewer cards than slots shows
        // only its own cards.
        for (int i = 0; i < cardSlots1.length; i++) {
            cardSlots1[i].setVisibility(View.GONE);
            cardSlots1[i].setBackgroundResource(0);

            cardSlots2[i].setVisibility(View.GONE);
            cardSlots2[i].setBackgroundResource(0);


            cardSlots3[i].setVisibility(View.GONE);
            cardSlots3[i].setBackgroundResource(0);
        }


        // Builds a looping six-frame animation from the drawables "chips1" to "chips6" at 300 ms
        // each, so one cycle takes 1800 ms.
        for (int j = 1; j <= 6; j++) {
            winnerAnimation.addFrame(getResources().getDrawable(
                    getResources().getIdentifier(
                            "chips" + j, "drawable", getPackageName())), 300);
        }
        winnerAnimation.setOneShot(false);
        binding.imageView.setBackground(winnerAnimation);
        // Posting defers the runnable until the view is attached and laid out, which lets an
        // AnimationDrawable start properly.
        binding.imageView.post(new GameWinnerRunnable(this));


        final ConstraintLayout mainLayout = findViewById(R.id.FrameLayout1);

        mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(new GameWinnerLayoutListener(this, mainLayout));


        // Shows the stored video-chip count through the bound model.
        configState.setAddress(String.valueOf(PreferenceManager.getVideoChips()));
        if (PreferenceManager.isNetworkConnected()) {

            OnlineSync.syncData();

        }

        // On a first run, the video-reward image and caption are shown only when the dashboard's
        // ad is already loaded.
        if (gameState.isFirstRun) {

            if (Dashboard.adController != null && Dashboard.adController.isLoaded()) {
                binding.imageView.setVisibility(View.VISIBLE);
                binding.titleView.setVisibility(View.VISIBLE);
            } else {
                binding.imageView.setVisibility(View.GONE);
                binding.titleView.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Lifecycle hooks that only call through to the base class.
     */
    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Empty body, so the back key does nothing and the player must use the on-screen buttons.
     */
    @Override
    public void onBackPressed() {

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
     * Cleanup runs after the base call. The view work is wrapped in a catch so a missing view
     * cannot abort it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the static handler stops later posts from other code reaching this destroyed
        // screen.
        winnerHandler = null;


        if (timer != null) {
            timer.cancel();
        }

        // Setting resource 0 removes each view's background drawable so the views no longer hold
        // them.
        try {
            for (int j = 0; j < playerFrames.length; j++) {

                if (avatarFrames[j] != null) avatarFrames[j].setBackgroundResource(0);
                avatarImages[j].setBackgroundResource(0);
                knockIcons[j].setBackgroundResource(0);
            }

            dividers[0].setBackgroundResource(0);
            dividers[1].setBackgroundResource(0);

            crown1View.setBackgroundResource(0);
            crown2View.setBackgroundResource(0);
            crown3View.setBackgroundResource(0);


            tonkView.setBackgroundResource(0);

            exitButton.setBackgroundResource(0);

            continueButton.setBackgroundResource(0);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Darkens the touched view's background on press and clears the tint on release; returning
     * false leaves the event to click handling.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_DOWN) {
            v.getBackground().setColorFilter(Color.parseColor("#30000000"), PorterDuff.Mode.SRC_ATOP);
            v.invalidate();
        } else if (action == MotionEvent.ACTION_UP) {
            v.getBackground().clearColorFilter();
            v.invalidate();
        }
        return false;
    }

    /**
     * Dispatches on which view was clicked: continue, exit, or the video-reward image or caption.
     */
    @Override
    public void onClick(View v) {
        if (v == continueButton) {

            SoundManager.playButtonClick();
            continueButton.startAnimation(buttonClickAnim);

            try {

                // Example: with boot 1000 the upper bound is 5000. A balance of 3000
                // or 400 takes this branch, while 1000 falls into the 500–2500 gap and goes to the
                // else branch.
                if (gameState.chips < gameState.boot * 5L
                        && (gameState.chips >= 2500L || gameState.chips < 500L)) {

                    // In this branch the round is finished whether or not the playing screen's
                    // handler exists.
                    Message m = new Message();
                    m.what = MergeSorter.nextRound;

                    if (PlayingActivity.playingHandler != null) {
                        PlayingActivity.playingHandler.sendMessage(m);
                    }
                    finish();

                } else {

                    // Here the screen closes only when the playing screen's handler exists; if it
                    // does not, the result screen stays open.
                    if (PlayingActivity.playingHandler != null) {
                        Message m = new Message();
                        m.what = 1013;
                        PlayingActivity.playingHandler.sendMessage(m);


                        finish();

                    }
                }
            } catch (NullPointerException e1) {
                e1.printStackTrace();
            }


        } else if (v == exitButton) {

            // Leaving resets the shared ad, rate and bonus counters before the playing screen is
            // told to close with code 1165.
            gameState.hasShownAd = false;
            GameApp.isReady = false;
            PreferenceManager.setGameCountRate(0);
            PreferenceManager.setPlayingBonusCollectCount(0);
            gameState.timeoutMillis = 0L;
            SoundManager.playButtonClick();
            exitButton.startAnimation(buttonClickAnim);

            Message m = new Message();
            m.what = 1165;

            if (PlayingActivity.playingHandler != null) {

                PlayingActivity.playingHandler.sendMessage(m);

            }
            try {

                SoundManager.playButtonClick();

            } catch (Exception e) {

                e.printStackTrace();
            }

            // Randomly open the banner screen when the config lists banners
            try {
                // Any parse failure in this block is caught, and finish still runs after it.
                if (!gameState.configJson.equals("")) {
                    JSONObject config = new JSONObject(gameState.configJson);

                    String closeAds = "0";

                    // Picks one entry from game.banner at random; if its "banner" value is
                    // anything other than "0", the banner screen opens, provided the network is up
                    // and ads are enabled.
                    if (config.getJSONObject("game").getJSONArray("banner").length() > 0) {

                        int value = new Random().nextInt(config.getJSONObject("game").getJSONArray("banner").length());

                        closeAds = config.getJSONObject("game").getJSONArray("banner").getJSONObject(value).getString("banner");

                    }

                    if (!closeAds.equals("0") && PreferenceManager.isNetworkConnected()) {

                        if (PreferenceManager.isAddEnabled()) {
                            Intent i = new Intent(this, Banner_activity.class);
                            startActivity(i);

                        }
                    }


                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }


            // The result screen closes on every exit path, even if the banner screen was started.
            finish();

        } else if (v == binding.imageView || v == binding.titleView) {
            // Logs an analytics event, then shows the dashboard's ad when loaded or requests one
            // when not; with no network, nothing happens.
            gameState.handleEvent("Result", "Screen Video");
            Log.e("AdCheck", "Button Click " + (Dashboard.adController != null && Dashboard.adController.isLoaded()) + "  : " + Dashboard.adController);

            if (PreferenceManager.isNetworkConnected()) {

                if (Dashboard.adController != null && Dashboard.adController.isLoaded()) {

                    // The closed-listener receives this activity so it can update the screen after
                    // the ad.
                    Dashboard.adController.showWithCallback(new GameWinnerAdClosedListener(this));

                } else if (Dashboard.adController != null && !Dashboard.adController.isLoaded()) {

                    Dashboard.adController.requestAd();

                }
            }


        }
    }

    // ==================== Dialog Actions ====================

    public void onDialogCloseClick(View view) {
        // Dismisses the result dialog and closes the screen.
        SoundManager.playButtonClick();
        gameState.dismissDialogSafely(dialog);
        finish();
    }

    /**
     * The stored getChips() value becomes chips, which the continue button compares against
     * boot. SHOW_AD_MSG goes to the dashboard's handler, not this screen's.
     */
    public void onOkClick(View view) {
        SoundManager.playButtonClick();
        gameState.dismissDialogSafely(dialog);

        // Clears the first-time preference only when the stored flag is currently set.
        if (PreferenceManager.getFlagValue()) {
            PreferenceManager.editor.putBoolean(Constants.FIRST_TIME_KEY, false).apply();
        }

        PreferenceManager.setGameType(2);
        // Copies the stored chip balance into the shared state so the next continue check uses the
        // current balance.
        gameState.chips = PreferenceManager.getChips();

        if (Dashboard.uiHandler != null) {
            Message msg = new Message();
            msg.what = SHOW_AD_MSG;
            Dashboard.uiHandler.sendMessage(msg);
        }

        finish();
    }

    /**
     * Dismisses the claim dialog after sending HIDE_AD_MSG to this screen's handler, which
     * re-evaluates whether the video-reward views should show.
     */
    public void onClaimCloseClick(View view) {
        SoundManager.playButtonClick();

        if (Dashboard.adController != null && !Dashboard.adController.isLoaded()) {

            Dashboard.adController.show();

        }

        // Nothing is sent once onDestroy has cleared the handler.
        if (winnerHandler != null) {
            Message msg = new Message();
            msg.what = HIDE_AD_MSG;
            winnerHandler.sendMessage(msg);
        }

        gameState.dismissDialogSafely(claimedDialog);
    }

    /**
     * Starts the looping chip animation built in onCreate.
     */
    public void startWinnerAnimation() {
        winnerAnimation.start();
    }

    // ==================== Helper Methods ====================

    // Winners first, then the others; the two non-first entries are ordered by points
    public final JSONArray sortResults() throws JSONException {
        // Makes two passes over resultArray so winners keep their relative order and losers keep
        // theirs.
        JSONArray sortedResults = new JSONArray();

        for (int i = 0; i < resultArray.length(); i++) {
            // An entry without a boolean W_KEY throws JSONException, which aborts the sort.
            if (resultArray.getJSONObject(i).getBoolean(W_KEY)) {
                sortedResults.put(resultArray.getJSONObject(i));
                winnerCount++;
            }
        }

        for (int i = 0; i < resultArray.length(); i++) {
            if (!resultArray.getJSONObject(i).getBoolean(W_KEY)) {
                sortedResults.put(resultArray.getJSONObject(i));
            }
        }

        // With fewer than three entries, isNull returns true for the missing index and no swap
        // happens. Example: winner, 30 points, 12 points becomes winner, 12, 30.
        if (!sortedResults.isNull(1) && !sortedResults.isNull(2)) {
            int player1Points = sortedResults.getJSONObject(1).getInt(POINTS_KEY);
            int player2Points = sortedResults.getJSONObject(2).getInt(POINTS_KEY);

            if (player2Points < player1Points) {
                JSONObject temp = sortedResults.getJSONObject(1);
                sortedResults.put(1, sortedResults.getJSONObject(2));
                sortedResults.put(2, temp);
            }
        }

        return sortedResults;
    }

    /**
     * Returns the integer after the first dash; "x-7" gives 7. A string without a dash, or with
     * non-numeric text there, throws.
     */
    public final int parseCardValue(String cardString) {
        String[] parts = cardString.split("-");
        return Integer.valueOf(parts[1]);
    }

    /**
     * Hides every slot, then fills slots in order from the card list, so slot i shows card i.
     */
    public final void setCardImages(ImageView[] cardSlots, JSONArray cards) {
        try {
            for (ImageView slot : cardSlots) {
                slot.setVisibility(View.GONE);
            }
            for (int i = 0; i < cards.length(); i++) {

                // Cards beyond the slot count are skipped rather than raising an index error.
                if (i < cardSlots.length) {
                    try {
                        // The drawable name is the card string with dashes removed, so "x-7" looks
                        // up "x7". An unknown name gives id 0, which leaves the slot visible with
                        // no background.
                        String cardName = cards.getString(i).replace("-", "");
                        int resourceId = getResources().getIdentifier(cardName, "drawable", getPackageName());
                        cardSlots[i].setVisibility(View.VISIBLE);
                        cardSlots[i].setBackgroundResource(resourceId);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays a two-step pulse. After a 1000 ms delay the view grows to 1.05 and back over 300 ms.
     * After 10 ms more it grows to 1.1 and back over 300 ms, about 1610 ms in all.
     */
    public final void pulseView(final ImageView view) {
        ObjectAnimator scaleUp = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("scaleX", 1.05f),
                PropertyValuesHolder.ofFloat("scaleY", 1.05f));

        scaleUp.setDuration(150);
        scaleUp.setStartDelay(1000);

        scaleUp.setRepeatCount(1);
        scaleUp.setRepeatMode(ValueAnimator.REVERSE);

        // Each animator repeats once in REVERSE mode, so it returns the view to its starting
        // scale.
        final ObjectAnimator scaleDown = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("scaleX", 1.1f),
                PropertyValuesHolder.ofFloat("scaleY", 1.1f));

        scaleDown.setDuration(150);
        scaleDown.setStartDelay(10);

        scaleDown.setRepeatCount(1);
        scaleDown.setRepeatMode(ValueAnimator.REVERSE);

        AnimatorSet pulseSet = new AnimatorSet();
        pulseSet.play(scaleUp).before(scaleDown);
        pulseSet.start();

        // Adding the listener after start still works because scaleDown has not begun yet; the
        // listener fires when the second step ends.
        scaleDown.addListener(new GameWinnerAnimatorListener(this));
    }

    /**
     * Builds a two-button dialog: button 2 shows buttonText and uses GameWinnerClickListener, and
     * button 1 always reads "Exit" and uses GameWinnerClickListener3.
     */
    public void showWinDialog(String message, String title, String buttonText) {
        // Dismisses any dialog already showing so two result dialogs never stack.
        if (dialog != null && dialog.isShowing()) {
            gameState.dismissDialogSafely(dialog);
            dialog = null;
        }

        dialog = new Dialog(this, R.style.Theme_Transparent);
        dialog.setContentView(R.layout.activity_dialog_new);
        // The dialog is not cancelable, so only its buttons close it.
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {

            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        ImageView closeButton = dialog.findViewById(R.id.btn_close);
        closeButton.setVisibility(View.GONE);
        MagicTextView dialogTitle = dialog.findViewById(R.id.dialog_title);
        MagicTextView dialogMessage = dialog.findViewById(R.id.dialog_message);
        dialogTitle.setTextColor(Color.WHITE);
        MagicTextView okButton = dialog.findViewById(R.id.dialog_btn1);
        MagicTextView yesButton = dialog.findViewById(R.id.dialog_btn2);


        // Concatenating with "" makes a null argument display as the text "null" instead of
        // throwing.
        yesButton.setText("" + buttonText);
        okButton.setText("Exit");
        okButton.setVisibility(View.VISIBLE);

        dialogMessage.setText("" + message);
        dialogMessage.setTextColor(Color.WHITE);
        dialogMessage.setShadowLayer(0f, 0f, 0f, Color.BLACK);

        dialogTitle.setText("" + title);
        yesButton.setBackgroundResource(R.drawable.btn_yes);
        okButton.setBackgroundResource(R.drawable.btn_no);

        yesButton.setOnClickListener(new GameWinnerClickListener(this));

        okButton.setOnClickListener(new GameWinnerClickListener3(this));

        // The dialog is not shown while the activity is finishing, which would fail to attach a
        // window.
        if (!isFinishing()) {
            gameState.showDialogSafely(dialog, this);
        }

    }

    /**
     * Static so it can be called with an explicit activity. It replaces any earlier claim dialog
     * and shows only an OK button.
     */
    public static void showClaimedDialog(Activity_GameWinner activity, String chipCount) {
        if (activity.claimedDialog != null) {
            if (activity.claimedDialog.isShowing()) {
                gameState.dismissDialogSafely(activity.claimedDialog);

            }
            activity.claimedDialog = null;
        }

        activity.claimedDialog = new Dialog(activity, R.style.Theme_Transparent);
        activity.claimedDialog.setContentView(R.layout.activity_dialog_new);
        if (activity.claimedDialog.getWindow() != null) {

            activity.claimedDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        activity.claimedDialog.setCancelable(false);

        ImageView closeBtn = activity.claimedDialog.findViewById(R.id.btn_close);
        MagicTextView dialogTitle = activity.claimedDialog.findViewById(R.id.dialog_title);
        MagicTextView dialogMessage = activity.claimedDialog.findViewById(R.id.dialog_message);
        MagicTextView yes = activity.claimedDialog.findViewById(R.id.dialog_btn1);
        MagicTextView no = activity.claimedDialog.findViewById(R.id.dialog_btn2);


        String yesTxt = activity.getResources().getString(R.string.OK);
        String noTxt = activity.getResources().getString(R.string.No);

        yes.setText(yesTxt);
        no.setText(noTxt);
        no.setVisibility(View.GONE);
        closeBtn.setVisibility(View.GONE);
        dialogTitle.setText(activity.getResources().getString(R.string.claimed));
        // chipCount must be a decimal whole number; anything else throws NumberFormatException
        // before the dialog is shown.
        dialogMessage.setText(gameState.numberFormat.format(Long.parseLong(chipCount)) + " Chips Added");
        yes.setOnClickListener(new GameWinnerClickListener2(activity));
        if (!activity.isFinishing()) {
            gameState.showDialogSafely(activity.claimedDialog, activity);


        }
    }

    /**
     * doInBackground does no work, so the task only moves its UI work into onPostExecute on the
     * main thread.
     */
    public class ResultLoadTask extends AsyncTask<Void, Integer, Void> {
        /**
         * A weak reference, so the task does not keep a closed activity alive; each get() can
         * return null, and the outer catch absorbs the resulting exception.
         */
        public WeakReference<Activity_GameWinner> winnerRef;

        public ResultLoadTask(Activity_GameWinner activity) {
            winnerRef = new WeakReference<>(activity);
        }

        @Override
        public Void doInBackground(Void... voids) {


            return null;

        }

        @Override
        public void onPostExecute(Void mm) {
            super.onPostExecute(mm);
            try {
                // In debug mode the buttons are hidden and the flag is cleared, so this branch
                // runs once. The retry task is posted to run 3000 ms later, if the handler exists.
                if (GameApp.isDebug) {
                    winnerRef.get().exitButton.setVisibility(View.GONE);
                    winnerRef.get().continueButton.setVisibility(View.GONE);

                    GameApp.isDebug = false;

                    if (winnerHandler != null) {

                        // Define the delay in milliseconds (1000 milliseconds = 1 second)
                        long delayMillis = 3000;

                        // Schedule a task to be executed after the delay
                        winnerHandler.postDelayed(new GameWinnerRetryTask(this), delayMillis);

                    }
                }
                try {
                    // Parse, sort, then draw, in that order. A missing or malformed DATA_KEY extra
                    // lands in the inner catch, which closes the screen.
                    String jsonData = winnerRef.get().getIntent().getStringExtra(DATA_KEY);

                    winnerRef.get().resultArray = new JSONArray(jsonData);
                    winnerRef.get().resultArray = getSortedResults(winnerRef.get());
                    populateResults(winnerRef.get(), winnerRef.get().resultArray);
                } catch (Exception ee1) {
                    ee1.printStackTrace();
                    winnerRef.get().finish();
                }


                AnimationUtils.loadAnimation(winnerRef.get().getApplicationContext(), R.anim.scalebounce);
                // Pulses the tonk image whether or not populateResults showed it.
                runPulse(winnerRef.get(), winnerRef.get().tonkView);
                // The "isKnock" extra is read only when present; the value is passed through
                // unchanged and not stored.
                if (winnerRef.get().getIntent().getExtras() != null && winnerRef.get().getIntent().getExtras().containsKey("isKnock")) {


                    getKnockFlag(winnerRef.get(), winnerRef.get().getIntent().getExtras().getBoolean("isKnock"));
                }


                // The rate prompt needs all four conditions. GameApp.isReady is set by
                // populateResults on a win, so it must run first. After prompting, both counters
                // and the flag are reset.
                if (PreferenceManager.isNetworkConnected() && !PreferenceManager.isRateUs() && PreferenceManager.getGameCountRate() > 3 && GameApp.isReady) {

                    gameState.handleEvent("Result", "Rate Now");
                    // Refers to the outer activity instance, which this non-static inner class
                    // holds implicitly.
                    gameState.showRateUsDialog(Activity_GameWinner.this);
                    PreferenceManager.setWinCount(0);
                    PreferenceManager.setGameCountRate(0);
                    GameApp.isReady = false;

                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Returns the magnitude: -4 gives 4. Integer.MIN_VALUE has no positive int counterpart and
         * stays negative.
         */
        public int absoluteValue(int value) {
            return value < 0 ? -value : value;
        }


        /**
         * Shows the tutorial-complete dialog with fixed text through the activity's showWinDialog.
         */
        public void showLearnDialog() {
            winnerRef.get().showWinDialog("You Learned how to play Tonk and also won your Game. You are now ready to play and got experience!.", "Congratulation ", "Play Now!");
        }

        /**
         * Runs the callback task on the activity's UI thread.
         */
        public void postCallback() {
            winnerRef.get().runOnUiThread(new GameWinnerCallbackTask(this));
        }
    }


    /**
     * Draws up to three sorted entries into fixed seats: entry 0 into the middle seat (index 1),
     * entry 1 into seat 2 and entry 2 into seat 0. A single try wraps all of it, so an exception
     * on one entry skips every later seat, but the draw check after the catch still runs.
     */
    public static void populateResults(Activity_GameWinner activity,
                                       JSONArray results) {
        long endTimestamp = activity.remainingTime;

        try {
            JSONObject player1 = results.getJSONObject(0);

            // A points value of 0 leaves the seat's point text as the layout set it.
            if (player1.getInt(POINTS_KEY) != 0) {
                String pointsFormatted = "<b>" + player1.getString(POINTS_KEY)
                        + "</b>";
                String pointsText = "";
                StringBuilder cardString = new StringBuilder();
                // With two or more cards, the text lists each value and ends with the bold total.
                // For example, cards "a-3" and "b-5" with 8 points give "3 + 5 = 8", the total in
                // bold. With one card, only the bold total appears.
                if (player1.getJSONArray(CARDS_KEY).length() > 1) {
                    for (int i = 0; i < player1.getJSONArray(CARDS_KEY).length(); i++) {
                        cardString.append(
                                activity.parseCardValue(player1.getJSONArray(CARDS_KEY)
                                        .getString(i))
        );
                        cardString
                                .append(i >= (player1.getJSONArray(CARDS_KEY)
                                        .length() - 1) ? " = "
                                        : " + ");
                    }
                }

                pointsText = cardString + pointsFormatted;
                try {

                    activity.pointViews[1]
                            .setText(Html.fromHtml(pointsText));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A nonzero "si" marks this entry as not the local player: the title changes to "You
            // Lost" and the stored loss count goes up by one.
            if (player1.getInt("si") != 0) {
                activity.titleView.setText("You Lost");
                PreferenceManager.setLost(PreferenceManager.getLost() + 1);
            }

            // This compares against the title text already on screen. It only matches if the
            // layout set "You Won" and the check above did not replace it. A win here arms the
            // rate dialog through GameApp.isReady.
            if (activity.titleView.getText().toString().trim().equals("You Won")) {
                GameApp.isReady = true;
                PreferenceManager.setLost(0);
                if (!activity.isTutorial) {
                    PreferenceManager
                            .setWinCountProfile(PreferenceManager
                                    .getWinCountProfile() + 1);
                }
            }

            activity.nameViews[1].setText(player1
                    .getString("un"));
            // Non-local players get a built-in image from "pp"; the local player gets the progress
            // ring and a loaded profile image.
            if (player1.getInt("si") != 0) {
                activity.avatarImages[1].setImageResource(player1
                        .getInt("pp"));
            } else {
                activity.progressRings[1].setVisibility(View.VISIBLE);
                try {
                    gameState.loadProfileImage(activity.avatarImages[1]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The first entry always gets the crown and its RW_KEY amount, since winners are
            // sorted to the front.
            activity.chipViews[1]
                    .setText(String.valueOf(gameState.numberFormat.format(player1.getLong(Constants.RW_KEY))));
            activity.crown2View.setVisibility(View.VISIBLE);
            activity.crown2View
                    .setBackgroundResource(R.drawable.winner_crown);

            // The tutorial shows 0 chips instead of the real amount.
            if (How_To_Play.isTutorialActive) {
                activity.chipViews[1].setText(String.valueOf(0));
            }
            // A knocker's cards are shown and the tonk image hidden. Otherwise cards are shown if
            // any exist, and an empty hand shows the tonk image in place of cards and points.
            if (player1.has("knocker") && player1.getBoolean("knocker")) {

                activity.knockIcons[1].setVisibility(View.VISIBLE);
                activity.knockIcons[1].setBackgroundResource(
                        R.drawable.knock_winner);
                activity.tonkView.setVisibility(View.GONE);
                activity.setCardImages(activity.cardSlots2,
                        player1.getJSONArray(CARDS_KEY));
            } else {
                activity.knockIcons[1].setVisibility(View.GONE);
                if (player1.getJSONArray(CARDS_KEY).length() > 0) {
                    activity.tonkView.setVisibility(View.GONE);
                    activity.setCardImages(activity.cardSlots2,
                            player1.getJSONArray(CARDS_KEY));
                    activity.cardLayouts[1].setVisibility(View.VISIBLE);
                    activity.pointViews[1].setVisibility(View.VISIBLE);
                } else {

                    activity.tonkView.setVisibility(View.VISIBLE);
                    activity.knockIcons[1].setVisibility(View.GONE);
                    activity.cardLayouts[1].setVisibility(View.GONE);
                    activity.pointViews[1].setVisibility(View.GONE);
                }
            }

            // Checked after the knock branch, so an auto-win icon replaces a knock icon.
            if (player1.has("autoWin") && player1.getInt("autoWin") == 1) {
                activity.knockIcons[1].setVisibility(View.VISIBLE);
                activity.knockIcons[1].setBackgroundResource(
                        R.drawable.auto_win);
            }
            // Must run before the other entries are drawn, because isTonkedOut decides whether
            // their losses show one boot or two.
            if (player1.has("tonkingOUT")
                    && player1.getInt("tonkingOUT") == 1) {
                activity.isTonkedOut = true;
                activity.tonkView.setBackgroundResource(
                        R.drawable.tonks_out);
            }


            // Seats 2 and 0 are drawn only when the result has that many entries; otherwise they
            // keep their defaults.
            if (results.length() > 1) {
                JSONObject player2 = results.getJSONObject(1);

                if (player2.getInt(POINTS_KEY) != 0) {
                    String pointsFormatted = "<b>" + player2.getString(POINTS_KEY)
                            + "</b>";
                    String pointsText = "";
                    StringBuilder cardString = new StringBuilder();
                    if (player2.getJSONArray(CARDS_KEY).length() > 1) {
                        for (int i = 0; i < player2.getJSONArray(CARDS_KEY).length(); i++) {
                            cardString.append(activity
                                    .parseCardValue(player2.getJSONArray(
                                            CARDS_KEY).getString(i)));
                            cardString
                                    .append(i >= (player2.getJSONArray(CARDS_KEY)
                                            .length() - 1) ? " = "
                                            : " + ");
                        }
                    }

                    pointsText = cardString + pointsFormatted;
                    try {

                        activity.pointViews[2]
                                .setText(Html.fromHtml(pointsText));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                activity.nameViews[2].setText(player2
                        .getString("un"));
                if (player2.getInt("si") != 0) {
                    activity.avatarImages[2].setImageResource(player2
                            .getInt("pp"));
                } else {
                    activity.progressRings[2].setVisibility(View.VISIBLE);
                    try {
                        gameState.loadProfileImage(
                                activity.avatarImages[2]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // A missing or non-boolean "w" throws here and stops drawing every later seat.
                boolean wonFlag = player2.getBoolean("w");

                // A winning entry gets a crown. A losing one shows the boot as a red loss; with
                // boot 500 that reads "- 500", or "- 1000" after a tonk-out.
                if (wonFlag) {

                    activity.crown3View.setVisibility(View.VISIBLE);
                    activity.crown3View
                            .setBackgroundResource(R.drawable.winner_crown);

                    activity.chipViews[2].setText(gameState.numberFormat.format(player1.getLong(Constants.RW_KEY)));
                } else {

                    activity.crown3View.setVisibility(View.GONE);

                    // Example: with boot 500, a losing seat shows "- 500", or "- 1000"
                    // when the first entry tonked out.
                    if (activity.isTonkedOut) {

                        activity.chipViews[2]
                                .setText(String.valueOf("- " + gameState.numberFormat.format((gameState.boot * 2L))));
                    } else {
                        activity.chipViews[2].setText(String.valueOf("- " + gameState.numberFormat.format(gameState.boot)));

                    }

                    activity.chipViews[2].setTextColor(activity
                            .getResources().getColor(R.color.red));
                }

                if (How_To_Play.isTutorialActive) {
                    activity.chipViews[2].setText(String.valueOf(0));
                }
                // The penalty line is hidden first and then shown again only if the entry carries
                // a "penalty" key.
                activity.penalty3View.setVisibility(View.GONE);

                if (player2.has("knocker") && player2.getBoolean("knocker")) {
                    activity.knockIcons[2].setVisibility(View.VISIBLE);
                    activity.knockIcons[2].setBackgroundResource(
                            R.drawable.knock_winner);
                } else {
                    activity.knockIcons[2].setVisibility(View.GONE);
                    activity.penalty3View.setVisibility(View.GONE);
                }
                if (player2.has("penalty")) {
                    activity.penalty3View.setVisibility(View.VISIBLE);
                    activity.penalty3View
                            .setText(activity.getResources().getString(
                                    R.string.Penalty)
                                    + "  - "
                                    + gameState.numberFormat.format(
                                    player2.getLong("penalty")
                                            ));
                    activity.penalty3View.setVisibility(View.VISIBLE);
                } else {
                    activity.penalty3View.setVisibility(View.GONE);
                }
                // The auto-win icon is shown only for an entry that also won.
                if (wonFlag && player2.has("autoWin")
                        && player2.getInt("autoWin") == 1) {
                    activity.knockIcons[2].setVisibility(View.VISIBLE);
                    activity.knockIcons[2].setBackgroundResource(
                            R.drawable.auto_win);
                }
                // Cards are drawn for this seat whether it won or lost.
                activity.setCardImages(activity.cardSlots3,
                        player2.getJSONArray(CARDS_KEY));
            }

            // The third entry follows the same rules as the second, except for the penalty
            // condition and the tutorial reset below.
            if (results.length() > 2) {
                JSONObject player3 = results.getJSONObject(2);

                if (player3.getInt(POINTS_KEY) != 0) {

                    String pointsFormatted = "<b>" + player3.getString(POINTS_KEY)
                            + "</b>";
                    String pointsText = "";
                    StringBuilder cardString = new StringBuilder();
                    if (player3.getJSONArray(CARDS_KEY).length() > 1) {
                        for (int i = 0; i < player3.getJSONArray(CARDS_KEY).length(); i++) {
                            cardString.append(activity
                                    .parseCardValue(player3.getJSONArray(
                                            CARDS_KEY).getString(i)));
                            cardString
                                    .append(i >= (player3.getJSONArray(CARDS_KEY)
                                            .length() - 1) ? " = "
                                            : " + ");
                        }
                    }

                    pointsText = cardString + pointsFormatted;
                    try {

                        activity.pointViews[0]
                                .setText(Html.fromHtml(pointsText));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                activity.nameViews[0].setText(player3
                        .getString("un"));
                if (player3.getInt("si") != 0) {

                    activity.avatarImages[0].setImageResource(player3
                            .getInt("pp"));
                } else {
                    activity.progressRings[0].setVisibility(View.VISIBLE);
                    try {
                        gameState.loadProfileImage(
                                activity.avatarImages[0]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // As for the second entry, a missing "w" throws and ends drawing.
                boolean wonFlag = player3.getBoolean("w");

                if (wonFlag) {
                    activity.crown1View.setVisibility(View.VISIBLE);
                    activity.crown1View
                            .setBackgroundResource(R.drawable.winner_crown);

                    activity.chipViews[0].setText(gameState.numberFormat.format(player1.getLong(Constants.RW_KEY)));
                } else {

                    activity.crown1View.setVisibility(View.GONE);

                    if (activity.isTonkedOut) {

                        activity.chipViews[0]
                                .setText(String.valueOf("- " + gameState.numberFormat.format((gameState.boot * 2L))));
                    } else {
                        activity.chipViews[0].setText(String.valueOf("- " + gameState.numberFormat.format(gameState.boot)));

                    }
                    activity.chipViews[0].setTextColor(activity
                            .getResources().getColor(R.color.red));

                }
                if (How_To_Play.isTutorialActive) {
                    activity.chipViews[0].setText(String.valueOf(0));
                    // The tutorial flag is cleared only here, so it stays set when the result has
                    // fewer than three entries.
                    How_To_Play.isTutorialActive = false;
                }
                activity.penalty1View.setVisibility(View.GONE);

                if (player3.has("knocker") && player3.getBoolean("knocker")) {
                    activity.knockIcons[0].setVisibility(View.VISIBLE);
                    activity.knockIcons[0].setBackgroundResource(
                            R.drawable.knock_winner);
                } else {
                    activity.penalty1View.setVisibility(View.GONE);
                    activity.knockIcons[0].setVisibility(View.GONE);

                }

                // The third seat shows a penalty only for a knocker whose penalty is at least 100;
                // 80 leaves the line hidden, and 150 shows it.
                if (player3.has("penalty") && player3.has("knocker") && player3.getBoolean("knocker")) {
                    long pp = player3
                            .getLong("penalty");
                    if (pp >= 100) {
                        activity.penalty1View
                                .setText(activity.getResources().getString(
                                        R.string.Penalty)
                                        + "  - "
                                        + gameState.numberFormat.format(
                                        player3.getLong("penalty")
                                                ));
                        activity.penalty1View.setVisibility(View.VISIBLE);
                    }
                } else {
                    activity.penalty1View.setVisibility(View.GONE);
                }
                if (wonFlag && player3.has("autoWin")
                        && player3.getInt("autoWin") == 1) {
                    activity.knockIcons[0].setVisibility(View.VISIBLE);
                    activity.knockIcons[0].setBackgroundResource(
                            R.drawable.auto_win);
                }
                activity.setCardImages(activity.cardSlots1,
                        player3.getJSONArray(CARDS_KEY));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // All three crowns visible means both other entries won alongside the first, and the title
        // changes to "Draw".
        if (activity.crown1View.getVisibility() == View.VISIBLE
                && activity.crown2View.getVisibility() == View.VISIBLE
                && activity.crown3View.getVisibility() == View.VISIBLE) {
            activity.titleView.setText("Draw");
        }
    }

    /**
     * Static entry point that delegates to the instance sortResults, including its winnerCount
     * side effect.
     */
    public static JSONArray getSortedResults(Activity_GameWinner activity) throws JSONException {
        return activity.sortResults();
    }

    /**
     * Static entry point that runs pulseView on the given activity.
     */
    public static void runPulse(Activity_GameWinner activity, ImageView view) {
        activity.pulseView(view);
    }

    /**
     * Multiplies 1 through number: 5 gives 120, and 0 gives 1. Negative input throws
     * ArithmeticException. Results above 20! exceed the long range and wrap.
     */
    public long factorial(int number) {
        if (number < 0) {
            throw new ArithmeticException("n < 0");
        }

        long result = 1L;
        for (int i = 1; i <= number; i++) {
            result *= i;
        }
        return result;

    }

    /**
     * Returns its knock argument unchanged; the activity is not read.
     */
    public static boolean getKnockFlag(Activity_GameWinner activity, boolean knock) {

        return knock;
    }

    // ==================== Message Handler ====================

    public boolean handleMessage(Message msg) {
        // Applies the same rule as onCreate: the video-reward image and caption show only while
        // the dashboard's ad is loaded.
        if (msg.what == HIDE_AD_MSG) {
            if (Dashboard.adController != null && Dashboard.adController.isLoaded()) {
                binding.imageView.setVisibility(View.VISIBLE);
                binding.titleView.setVisibility(View.VISIBLE);

            } else {
                binding.imageView.setVisibility(View.GONE);
                binding.titleView.setVisibility(View.GONE);

            }
        }
        // Returns false even for HIDE_AD_MSG, so the message is never reported as consumed.
        return false;
    }



}
