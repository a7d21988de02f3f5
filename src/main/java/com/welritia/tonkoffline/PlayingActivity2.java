/*
 * Runs a two-seat Tonk table on one Android screen: it deals from a shuffled deck, alternates
 * turns between the user and the computer player, and settles each round into chips and a per-seat
 * result list. Control moves through one static main-thread handler. Most steps post a helper
 * runnable from app.game.ui that is given this activity, and the public fields act as state shared
 * with those helpers. The user's turn runs on button clicks guarded by playerTurn and cardDrawn,
 * and ends by a discard, a knock or the turn clock; the computer player's turn runs in playTurn.
 * endRound records knocks, tonk-outs and auto-wins, finishRound settles the round, and resetTimer
 * clears the table and every pending post before each deal. A free-chips box runs on its own
 * countdown beside the game.
 */
package com.welritia.tonkoffline;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.freeLine.rummy.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

import app.game.Constants;
import app.game.GameApp;
import app.game.TonkRules;
import app.game.ui.ActivityRefreshPoster;
import app.game.ui.ActivityUiPoster;
import app.game.ui.BoardResetPostTask;
import app.game.ui.ButtonBackgroundRunnable;
import app.game.ui.CardClickListener;
import app.game.ui.FactorialUiRunnable;
import app.game.ui.FreeChipClickListener;
import app.game.ui.GameWinnerPoster;
import app.game.ui.HideViewAnimationListener;
import app.game.ui.MagicVideoClickListener2;
import app.game.ui.PeriodicUpdateTask;
import app.game.ui.PileClickListener;
import app.game.ui.Play2ClickListener;
import app.game.ui.Play2DismissListener;
import app.game.ui.Play2ExitListener;
import app.game.ui.PlayClickListener;
import app.game.ui.PlayingActivity2AnimationListener;
import app.game.ui.PlayingActivity2AnimationListener2;
import app.game.ui.PlayingActivity2CardTask;
import app.game.ui.PlayingActivity2CheckRunnable;
import app.game.ui.PlayingActivity2CheckedListener;
import app.game.ui.PlayingActivity2ClickListener;
import app.game.ui.PlayingActivity2CollectClick;
import app.game.ui.PlayingActivity2CountdownTimer;
import app.game.ui.PlayingActivity2ListTask;
import app.game.ui.PlayingActivity2MaxTask;
import app.game.ui.PlayingActivity2ScoreTask;
import app.game.ui.PlayingActivity2ScoreUpdateTask;
import app.game.ui.PlayingActivity2SlideListener;
import app.game.ui.PlayingActivity2SoundToggleListener;
import app.game.ui.PlayingActivity2StartClickListener;
import app.game.ui.PlayingActivity2Task;
import app.game.ui.PlayingActivity2TimerTask;
import app.game.ui.PlayingActivity2UpdateRunnable;
import app.game.ui.PlayingActivityMessageHandler;
import app.game.ui.PlayingActivityUiTask;
import app.game.ui.PlayingTickPoster;
import app.game.ui.SoundManager;
import app.game.ui.StartRoundRunnable;
import app.game.ui.TapHintTask;
import app.game.ui.TurnEndRunner;
import app.game.ui.VibrateToggleListener;
import utils.MagicTextView;
import utils.PreferenceManager;

/**
 * The two-player table: the user (seat 0) against one computer player (seat 1), in knock or no-knock
 * mode (extra "Type" 0 or 1). The pot is two boots. The deal, the turns and the round's end run
 * through the helpers in app.game.ui; the rules are app.game.TonkRules. A round ends on
 * Activity_GameWinner2, whose Continue and Exit come back as messages to playingHandler.
 */
public class PlayingActivity2 extends BaseActivity implements View.OnClickListener {

    /** The boots of the table list (game type 1); the quick play's are Dashboard.CHIP_AMOUNTS. */
    public static final long[] LEVELS_NORMAL = {500, 1000, 2500, 5000, 10000, 25000, 50000, 100000};
    /**
     * Indexed by PreferenceManager.getPlayingBonusCollectCount(), as BONUS_DELAYS is: slot i waits
     * BONUS_DELAYS[i] ms and then offers BONUS_AMOUNTS[i] chips. Slot 0 therefore offers 100 chips
     * after 60000 ms, one minute. The count must stay in 0..3 or the lookups throw
     * ArrayIndexOutOfBoundsException.
     */
    public static final long[] BONUS_AMOUNTS = {100, 200, 300, 500};
    /**
     * Milliseconds, so the fourth slot waits 300000 ms, five minutes.
     */
    public static final long[] BONUS_DELAYS = {60000, 120000, 180000, 300000};
    /**
     * The user's turn clock in seconds; TurnTimer turns it into a 20000 ms countdown that ticks
     * once a second.
     */
    public static final int TURN_SECONDS = 20;

    /**
     * One main-looper handler shared by this class and the posted helpers. resetTimer and
     * onDestroy call removeCallbacksAndMessages(null) on it, which drops every runnable queued
     * until then, so anything posted before those calls never runs.
     */
    public static Handler handler;
    /**
     * Both names hold one handler whose messages go to PlayingActivityMessageHandler. onDestroy
     * sets them to null, so messages can be sent only while the screen lives.
     */
    public static Handler playingHandler;
    public static Handler uiHandler;

    /**
     * dialogHelper and gameManager are the same GameApp instance, set together in onCreate.
     */
    public GameApp dialogHelper;
    public GameApp gameManager;
    public SoundManager soundManager;
    public Tracker tracker = new Tracker();
    public Settings settings = new Settings();
    /**
     * Every assignment shown sets currentBet and betValue together. currentBet is the value that
     * settle and the table label read.
     */
    public long currentBet;
    public long betValue;
    public int playMode;
    /**
     * The stock size right after the new deck is made in startDeal.
     */
    public int currentState;
    public boolean isActive;
    public View loadingView;
    public NumberFormat numberFormatter = NumberFormat.getInstance(Locale.US);
    public TextView potText;
    /** How the round ended, a TonkRules ending; -1 while it runs. */
    public int roundEndType = -1;
    /** The knocker, the seat that tonked out or the auto-winner. */
    public int endSeat;
    /**
     * Set on the first call of finishRound, so later calls in the same round return at once;
     * startDeal clears it.
     */
    public boolean isRoundEnding;
    public boolean gameStarted;
    public boolean isPaused;
    public Object overlay;
    public Dialog activeDialog;
    public Dialog menuDialog;
    public Animation clickAnimation;
    public TextView timerText;
    public CountDownTimer turnTimer;

    // the deal
    public int deckCount;
    /**
     * Cards dealt to both hands together. updateHand starts another deal slide only while
     * dealtCount is below this total.
     */
    public int dealTotal = 2 * TonkRules.HAND_SIZE;
    public int dealtCount;
    public boolean dealCancelled;
    public View dealCardView;
    public View dealIndicatorView;
    /**
     * Seat indices of the two hands in the deal; updateHand compares the receiving hand with
     * firstHand to alternate between them.
     */
    public int firstHand = 0;
    public int secondHand = 1;
    public int firstHandCount;
    public int secondHandCount;
    public boolean firstDealEnabled;
    public boolean secondDealEnabled;
    public Animation firstDealAnimation;
    public Animation secondDealAnimation;

    // the table: hands, stock, face-up pile and spreads
    public ArrayList<String> deckCards = new ArrayList<>();
    /**
     * The top card is the last element; taking and showing both use the last index. backgroundKeys
     * below is this same list object, not a copy.
     */
    public ArrayList<String> discardPile = new ArrayList<>();
    /** The face-up pile, shown by its last card. */
    public ArrayList<String> backgroundKeys = discardPile;
    public View tableBackground;
    /**
     * The user's hand in display order: index i shows in handCardViews[i] and is selected by
     * cardSelected[i].
     */
    public ArrayList<String> playerCards = new ArrayList<>();
    /** The computer player's hand. */
    public ArrayList<String> secondHandCards = new ArrayList<>();
    /**
     * Every spread on the table, in the order laid; hitSpread searches them in this order and
     * returns the first that fits.
     */
    public ArrayList<ArrayList<String>> spreads = new ArrayList<>();
    public int playerCardCount;
    /**
     * Set by takeCard as soon as the user draws. It blocks a second draw and a knock, and onClick
     * requires it for spreads, hits and discards.
     */
    public boolean cardDrawn;
    public boolean handFull;
    public boolean canDiscard;
    public boolean playerTurn;
    public View drawnCardView;
    public View[] handCardViews;
    public View[] opponentCardViews;
    /**
     * One flag per hand slot, so a hand index must be below six.
     */
    public boolean[] cardSelected = new boolean[6];
    public View selectionOverlay;
    public View knockButton;
    public View sortButton;
    public View spreadButton;
    public View discardButton;
    public boolean sortBySuit;
    public boolean defaultButtonTheme = true;
    /** The stock (PileClickListener) and the face-up pile (PlayingActivity2ClickListener). */
    public View[] pileViews;
    public int selectedCard;
    public int selectedPile;
    public int moveSource;
    public int moveTarget = 1;
    public View menuLayout;
    public View popupLayout;
    /** The names of the plays, in the order of the POPUP_ constants. */
    public View[] popupViews;
    /**
     * Indexes into popupViews, passed to showPopup and endRound.
     */
    public static final int POPUP_KNOCK = 0, POPUP_SPREAD = 1, POPUP_HIT = 2, POPUP_TONK_OUT = 3, POPUP_AUTO_WIN = 4, POPUP_TIMEOUT = 5;
    /** Up to three cards of the computer player's last spread, which are hit targets too. */
    public LinearLayout cardRowLayout;
    /**
     * Starts empty; updateCardState makes optionViews this same array.
     */
    public ImageView[] cardViews = new ImageView[0];
    public View[] optionViews;
    /** The hit button: a card of the last spread hits only while it shows. */
    public View optionPanel;
    public ArrayList<String> cardList = new ArrayList<>();
    public ArrayList<String> cardCodes = new ArrayList<>();
    public ArrayList<String> queuedCards = new ArrayList<>();
    public ArrayList<String> pendingCards = new ArrayList<>();
    public ArrayList<String> pendingItems = new ArrayList<>();
    public ArrayList<String> pendingQueue = new ArrayList<>();
    public ArrayList<String> pendingDeal = new ArrayList<>();
    public ArrayList<String> readyCards = new ArrayList<>();
    public ArrayList<String> playedCards = new ArrayList<>();
    public ArrayList<String> finishedPlayers = new ArrayList<>();
    public int pendingCount;
    /**
     * Holds 1 while the computer player's turn is pending; playTurn and resetTimer clear it.
     */
    public ArrayList<Integer> turnQueue = new ArrayList<>();
    public int currentTurn;
    public boolean roundOver;
    /**
     * Counts the discard animations started, one for each discard that passes the turn.
     */
    public int activeTask;
    public View slotView;
    public View overlayView;
    public View hintView;
    public View hintArrowView;
    public TextView hintText;
    public boolean hintPending;
    public int remainingTicks;
    public View controlsView;
    public View deckView;
    public View deckPileView;
    public TextView deckCountText;
    public LinearLayout spreadsLayout;
    public int targetIndex;
    public boolean handsShown;
    public View firstHandPanel;
    public View secondHandPanel;
    public View firstControlView;
    public View secondControlView;
    public Animation revealAnimation;
    public ImageView cardImage;
    public ImageView animatedCardImage;
    public String pendingCard;
    public View animatedView;
    public View checkedPanel;
    public TextView messageView;
    public TextView[] nameTexts;
    public ImageView opponentImage;
    public String opponentName;
    public int opponentAvatar;
    /**
     * Delays in milliseconds. turnDelay (600) spaces the start of the computer player's turn and
     * the discard made after a timeout.
     */
    public long showDelay = 1200;
    public long turnDelay = 600;
    public long animationDelay = 500;

    // the new-game countdowns
    public TextView countdownView;
    public TextView countdownText;
    public boolean countdownFinished;
    public Timer countdownTimer;
    /**
     * Seconds left on the new-game countdown; applyBet sets it to 3.
     */
    public int newGameSeconds;
    public boolean newGameStarting;
    public int nextGameMode;
    public long gameData;
    public boolean autoStartRequested;

    // the free chips box
    public boolean canCollect;
    public TextView collectButton;
    public View bonusView;
    public TextView[] bonusTimerTexts;
    public ImageView[] bonusTimerImages;
    public TextView[] bonusAmountTexts;
    public TextView[] bonusTexts;
    public TextView[] bonusChipTexts;
    /**
     * These four arrays share storage with the two constants: bonusAmounts and bonusChipAmounts
     * are BONUS_AMOUNTS itself, and bonusDelays and bonusCollectValues are BONUS_DELAYS. Writing
     * into one element changes every name that shares it.
     */
    public long[] bonusAmounts = BONUS_AMOUNTS;
    public long[] bonusChipAmounts = BONUS_AMOUNTS;
    public long[] bonusDelays = BONUS_DELAYS;
    public long[] bonusCollectValues = BONUS_DELAYS;
    public Dialog bonusDialog;
    public View freeChipView;
    public View bonusCollectView;
    public View bonusVideoView;
    public CountDownTimer bonusTimer;
    /**
     * Read and written through getLastClickTime and setLastClickTime.
     */
    public long lastBonusClick;

    /**
     * One Player per seat, each at the index equal to its seatIndex, so players[currentTurn] is
     * the seat to move.
     */
    public Player[] players = {new Player(0), new Player(1)};
    /**
     * Kept across rounds: startDeal sets its count back to zero and advanceTurn adds one per turn.
     */
    public Round round = new Round();

    /** The analytics calls of this screen, recorded through GameApp's event log. */
    public class Tracker {
        /**
         * Forwards the screen and action names unchanged to GameApp.handleEvent.
         */
        public void logEvent(String screen, String action) {
            dialogHelper.handleEvent(screen, action);
        }

        /**
         * Logs under the fixed screen name "2PlayerScreen", with "Paused" for true and "Started"
         * for false.
         */
        public void logPauseState(boolean paused) {
            dialogHelper.handleEvent("2PlayerScreen", paused ? "Paused" : "Started");
        }
    }

    /**
     * Filled from PreferenceManager in onCreate; the hints checkbox is shown with its value.
     */
    public static class Settings {
        /** The hints: "tap here" at the user's turn and the hands' points when a round ends. */
        public boolean controlEnabled;
    }

    /**
     * Holds only its seat index, fixed at construction.
     */
    public static class Player {
        public final int seatIndex;

        public Player(int seatIndex) {
            this.seatIndex = seatIndex;
        }
    }

    public static class Round {
        /** Turns played in the round. */
        public int value;
    }

    /** Run when a round starts with the free chips box open: PeriodicUpdateTask closes it. */
    public static class ActionTask extends AsyncTask<Void, Void, Void> {
        public final PlayingActivity2 activity;

        public ActionTask(PlayingActivity2 activity) {
            this.activity = activity;
        }

        /**
         * The background step does nothing, so the task serves only to reach onPostExecute, which
         * AsyncTask runs on the main thread.
         */
        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Goes through the static handler, so a resetTimer that runs before the posted task
            // starts drops it.
            handler.post(new PeriodicUpdateTask(this));
        }
    }

    /** The user's turn clock: at its end the turn is played for the user. */
    public static class TurnTimer extends CountDownTimer {
        public final PlayingActivity2 activity;

        public TurnTimer(PlayingActivity2 activity) {
            // 20 seconds in all, with a tick each second.
            super(TURN_SECONDS * 1000L, 1000L);
            this.activity = activity;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            activity.timerText.setVisibility(View.VISIBLE);
            // Integer division floors the time left: 19400 ms shows "19".
            activity.timerText.setText("" + (millisUntilFinished / 1000L));
        }

        @Override
        public void onFinish() {
            // Cleared first because this timer has ended; a later turnEnd then finds nothing to
            // cancel.
            activity.turnTimer = null;
            activity.timerText.setVisibility(View.GONE);
            // Does nothing when the turn has already left the user.
            if (!activity.playerTurn) {
                return;
            }
            activity.showPopup(POPUP_TIMEOUT);
            // A turn must draw before it discards, so a timed-out turn with no draw takes the
            // stock's top card first. pickCard removes index 0 and so needs a nonempty stock.
            if (!activity.cardDrawn) {
                pickCard(activity);
            }
            // The queue is set to the single entry "discard" before the score task is posted,
            // which runs turnDelay (600 ms) later.
            activity.pendingQueue.clear();
            activity.pendingQueue.add("discard");
            handler.postDelayed(new PlayingActivity2ScoreTask(activity, 1), activity.turnDelay);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.playing2);
        // Both fields get the one GameApp instance.
        dialogHelper = gameManager = GameApp.getInstance();
        soundManager = SoundManager.getInstance(this);
        // Both handlers run on the main looper, and creating them here replaces the static
        // handlers of any earlier instance. The second one also routes its messages to
        // PlayingActivityMessageHandler.
        handler = new Handler(Looper.getMainLooper());
        playingHandler = uiHandler = new Handler(Looper.getMainLooper(), new PlayingActivityMessageHandler(this));
        // With no extra this gives 0, the knock mode; 1 is the no-knock mode, which also hides the
        // knock button below.
        playMode = getIntent().getIntExtra("Type", 0);
        // The table list leaves the bet in GameApp.boot (game type 1), the quick play in bootAmount.
        if (PreferenceManager.getGameType() != 1) {
            dialogHelper.boot = dialogHelper.bootAmount;
        }
        // The bet chosen by the branch above becomes the round bet.
        currentBet = betValue = dialogHelper.boot;
        // Chips are read from preferences here; saveAndExit writes them back.
        dialogHelper.chips = PreferenceManager.getChips();
        settings.controlEnabled = PreferenceManager.isControlEnabled();
        // The opponent's name and avatar are picked at random once per screen, so every round on
        // this screen faces the same opponent.
        opponentName = GameApp.playerNames[TonkRules.random.nextInt(GameApp.playerNames.length)];
        opponentAvatar = GameApp.cardImages[TonkRules.random.nextInt(GameApp.cardImages.length)];
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.button_click);
        revealAnimation = new AlphaAnimation(0f, 1f);
        revealAnimation.setDuration(500);

        potText = findViewById(R.id.total_boot);
        timerText = findViewById(R.id.time);
        // Several fields below share one view: countdownView and countdownText, hintView and
        // hintArrowView, menuLayout and popupLayout, and the three names for back_card_right. A
        // visibility change through any one name shows on all of them.
        countdownView = countdownText = findViewById(R.id.startgame);
        loadingView = findViewById(R.id.watingtext);
        deckCountText = findViewById(R.id.middle_text);
        spreadsLayout = findViewById(R.id.middle_frame);
        cardRowLayout = findViewById(R.id.right_spread_card_linear1);
        hintView = hintArrowView = findViewById(R.id.bunch_bottom_arrow1);
        firstControlView = findViewById(R.id.bottom_user_boot_amount);
        secondControlView = findViewById(R.id.right_user_boot_amount);
        hintText = findViewById(R.id.tonktext);
        menuLayout = popupLayout = findViewById(R.id.back_frame);
        messageView = findViewById(R.id.message);
        selectionOverlay = findViewById(R.id.yellow_border);
        dealCardView = findViewById(R.id.back_card_left);
        drawnCardView = deckView = animatedView = findViewById(R.id.back_card_right);
        overlayView = findViewById(R.id.bunch_new_cards);
        // Both casts require bunch_new_cards to be an ImageView; discard sets its image through
        // this view.
        cardImage = (ImageView) overlayView;
        animatedCardImage = (ImageView) overlayView;
        dealIndicatorView = deckPileView = findViewById(R.id.bunch_cards);
        tableBackground = findViewById(R.id.bunch_open_cards);
        // Index 0 is the stock and 1 the face-up pile, the same pile numbers given to the two
        // click listeners below.
        pileViews = new View[]{deckPileView, tableBackground};
        firstHandPanel = findViewById(R.id.card_linear1);
        secondHandPanel = findViewById(R.id.right_user_open_card);
        controlsView = spreadsLayout;
        opponentImage = findViewById(R.id.right_user_image);
        nameTexts = new TextView[]{findViewById(R.id.bottom_user_name), findViewById(R.id.right_user_name)};
        checkedPanel = findViewById(R.id.table_info_frame);
        knockButton = findViewById(R.id.knock_btn);
        sortButton = findViewById(R.id.sort_card_btn);
        spreadButton = findViewById(R.id.spread_btn);
        optionPanel = findViewById(R.id.hit_btn);
        discardButton = findViewById(R.id.dis_card_btn);
        freeChipView = findViewById(R.id.frm_timer);
        bonusView = findViewById(R.id.iv_green_glow);
        collectButton = findViewById(R.id.tv_bonus_timer);
        handCardViews = new View[]{findViewById(R.id.card1), findViewById(R.id.card2), findViewById(R.id.card3),
                findViewById(R.id.card4), findViewById(R.id.card5), findViewById(R.id.card6)};
        opponentCardViews = new View[]{findViewById(R.id.right_user_card1), findViewById(R.id.right_user_card2),
                findViewById(R.id.right_user_card3), findViewById(R.id.right_user_card4),
                findViewById(R.id.right_user_card5), findViewById(R.id.right_user_card6)};
        popupViews = new View[]{findViewById(R.id.knock), findViewById(R.id.spread), findViewById(R.id.hit),
                findViewById(R.id.Tonksout), findViewById(R.id.autowin), findViewById(R.id.timeout)};
        // Starts on the opponent image until setTurn picks a seat.
        slotView = opponentImage;
        knockButton.setVisibility(playMode == 0 ? View.VISIBLE : View.GONE);

        // One listener is shared by all six hand slots.
        CardClickListener cardClickListener = new CardClickListener(this);
        for (View card : handCardViews) {
            card.setOnClickListener(cardClickListener);
        }
        deckPileView.setOnClickListener(new PileClickListener(this, 0));
        tableBackground.setOnClickListener(new PlayingActivity2ClickListener(this, 1));
        // These six buttons are handled in onClick.
        for (int id : new int[]{R.id.back_close, R.id.knock_btn, R.id.sort_card_btn, R.id.spread_btn, R.id.hit_btn, R.id.dis_card_btn}) {
            findViewById(id).setOnClickListener(this);
        }
        freeChipView.setOnClickListener(new FreeChipClickListener(this));
        countdownView.setOnClickListener(new PlayingActivity2StartClickListener(this));
        MagicTextView exitView = findViewById(R.id.exit_loby_btn);
        exitView.setOnClickListener(new PlayClickListener(this, exitView));
        CheckBox controlCheck = findViewById(R.id.control_check);
        controlCheck.setChecked(settings.controlEnabled);
        controlCheck.setOnCheckedChangeListener(new PlayingActivity2SoundToggleListener(this));
        MagicTextView vibrateView = findViewById(R.id.vibrate_btn);
        vibrateView.setBackgroundResource(PreferenceManager.isVibrateEnabled() ? R.drawable.vibrate_on : R.drawable.vibrate_off);
        CheckBox vibrateCheck = findViewById(R.id.vibrate_chk);
        vibrateCheck.setChecked(PreferenceManager.isVibrateEnabled());
        vibrateCheck.setOnCheckedChangeListener(new VibrateToggleListener(this, vibrateView));
        ((CheckBox) findViewById(R.id.checkbox)).setOnCheckedChangeListener(new PlayingActivity2CheckedListener(this));

        // Deal slides of 150 ms each: the first moves 300 px down and the second 250 px up, each
        // with its own listener.
        firstDealAnimation = new TranslateAnimation(0, 0, 0, 300);
        firstDealAnimation.setDuration(150);
        firstDealAnimation.setAnimationListener(new PlayingActivity2AnimationListener2(this));
        secondDealAnimation = new TranslateAnimation(0, 0, 0, -250);
        secondDealAnimation.setDuration(150);
        secondDealAnimation.setAnimationListener(new PlayingActivity2SlideListener(this));

        // One dialog serves as both menuDialog and activeDialog: Yes goes to Play2ExitListener,
        // while No and the close button dismiss it.
        menuDialog = activeDialog = new Dialog(this);
        menuDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        menuDialog.setContentView(R.layout.activity_dialog_new);
        ((TextView) menuDialog.findViewById(R.id.dialog_title)).setText("Exit");
        ((TextView) menuDialog.findViewById(R.id.dialog_message)).setText("Leave the table?");
        ((TextView) menuDialog.findViewById(R.id.dialog_btn1)).setText("Yes");
        ((TextView) menuDialog.findViewById(R.id.dialog_btn2)).setText("No");
        menuDialog.findViewById(R.id.dialog_btn1).setOnClickListener(new Play2ExitListener(this));
        menuDialog.findViewById(R.id.dialog_btn2).setOnClickListener(new Play2DismissListener(this));
        menuDialog.findViewById(R.id.btn_close).setOnClickListener(new Play2DismissListener(this));
        // Must run before startBonusTimer below, which hides bonusCollectView and bonusVideoView;
        // those views exist only once the bonus dialog is built.
        createBonusDialog();

        GameApp.screenWidth = PreferenceManager.getWidth();
        // The screen opens with no action buttons and with the knock button disabled.
        updateActionButtons(this, false, false, false);
        clearSelection(this);
        showHands();
        handler.post(new PlayingActivity2ScoreUpdateTask(this));
        handler.post(new ActivityRefreshPoster(this));
        // Box delay: GameApp.timeoutMillis when it is positive, else the slot's delay. For
        // example, a timeout of 0 with collect count 1 gives 120000 ms.
        startBonusTimer(dialogHelper.timeoutMillis > 0 ? dialogHelper.timeoutMillis : bonusDelays[PreferenceManager.getPlayingBonusCollectCount()]);
        isActive = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    public void onDestroy() {
        // cleanUp stops the turn clock, the countdown timer and every pending post. The bonus
        // countdown is not among these, so it is cancelled separately.
        cleanUp();
        if (bonusTimer != null) {
            bonusTimer.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        playingHandler = uiHandler = null;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back opens the exit confirmation instead of closing the screen.
        dialogHelper.showDialogSafely(menuDialog, this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The menu toggle works at any time; every other button below needs the user's turn.
        if (id == R.id.back_close) {
            SoundManager.playButtonClick();
            menuLayout.setVisibility(menuLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            return;
        }
        if (!playerTurn) {
            return;
        }
        // Taken before any turnEnd clears cardSelected, so the discard branch still has its card.
        ArrayList<String> selected = TonkRules.marked(playerCards, cardSelected);
        // Knocking needs knock mode and no draw yet. turnEnd stops the clock and controls before
        // the ending is recorded.
        if (id == R.id.knock_btn && playMode == 0 && !cardDrawn) {
            turnEnd();
            endRound(TonkRules.KNOCK, 0, POPUP_KNOCK);
            soundManager.playKnock1();
        } else if (id == R.id.sort_card_btn) {
            SoundManager.playButtonClick();
            sortBySuit = !sortBySuit;
            TonkRules.sort(playerCards, sortBySuit);
            handler.post(new PlayingActivity2ListTask(this, playerCards));
            handler.post(new ButtonBackgroundRunnable(this, sortBySuit));
        } else if (id == R.id.spread_btn && cardDrawn && TonkRules.isSpread(selected)) {
            playerCards.removeAll(selected);
            TonkRules.sort(selected, true);
            spreads.add(selected);
            showPopup(POPUP_SPREAD);
            soundManager.playSpread();
            handler.post(new PlayingTickPoster(this));
        } else if (id == R.id.hit_btn) {
            // onOptionSelected repeats the turn, draw and fit checks before hitting.
            onOptionSelected(this);
        } else if (id == R.id.dis_card_btn && cardDrawn && selected.size() == 1) {
            turnEnd();
            discard(selected.get(0));
        }
    }

    public static void applyBet(PlayingActivity2 a, long bet) {
        // The bet goes into all three places at once.
        a.currentBet = a.betValue = a.dialogHelper.boot = bet;
        a.isActive = true;
        handler.post(new PlayingActivity2ScoreUpdateTask(a));
        // A 3-second countdown begins. Its java.util.Timer task first runs after one second and
        // then every second, on the Timer's own thread rather than the main thread.
        a.newGameSeconds = 3;
        a.countdownText.setVisibility(View.VISIBLE);
        // Clicks on the countdown are turned off while it counts.
        a.countdownText.setOnClickListener(null);
        a.countdownTimer = new Timer();
        a.countdownTimer.schedule(new PlayingActivity2TimerTask(a), 1000L, 1000L);
    }

    public static int getTimeLimit(PlayingActivity2 a) {
        return 3;
    }

    public static void resetCountdown(PlayingActivity2 a) {
        a.countdownView.setOnClickListener(null);
        a.countdownFinished = false;
        // Stores the current bet in gameData for the next start.
        a.gameData = a.currentBet;
    }

    public static void updateTimer(PlayingActivity2 a, int seconds) {
        // Zero or a negative count shows an empty text.
        a.timerText.setText(seconds > 0 ? "" + seconds : "");
    }

    public static void updateCountdown(PlayingActivity2 a, int seconds) {
        // Only hides the view once the count reaches zero; the text is left as it is.
        if (seconds <= 0) {
            a.countdownText.setVisibility(View.GONE);
        }
    }

    public static void startGame(PlayingActivity2 a, long gameData) {
        a.currentBet = a.betValue = gameData;
        // The bet is stored before the start is posted, so ActivityUiPoster sees the new value.
        handler.post(new ActivityUiPoster(a));
    }

    public static void startNewGame(PlayingActivity2 a, int mode) {
        // Starts again at the current bet.
        startGame(a, a.currentBet);
    }

    public static void restartGame(PlayingActivity2 a) {
        a.continueGame();
    }

    public void continueGame() {
        startNewGame(this, nextGameMode);
    }

    /** Clears the table and deals a new round from a shuffled deck: five cards each, one at a time. */
    public static void startDeal(PlayingActivity2 a, int phase) {
        // resetTimer must come first: its removeCallbacksAndMessages would drop anything posted
        // earlier, and it empties the hands, pile and spreads before the new deck is made.
        resetTimer(a);
        a.gameStarted = true;
        a.isActive = true;
        // A fresh round: no ending, no cancelled deal and no turns counted.
        a.roundOver = a.isRoundEnding = a.dealCancelled = false;
        a.roundEndType = -1;
        a.round.value = 0;
        a.loadingView.setVisibility(View.GONE);
        a.countdownView.setVisibility(View.GONE);
        hideControls(a);
        handler.post(new PlayingActivity2UpdateRunnable(a));
        a.deckCards = TonkRules.newDeck();
        a.currentState = a.deckCards.size();
        applyState(a, a.currentState);
        a.dealtCount = a.firstHandCount = a.secondHandCount = 0;
        // The first hand receives the first card.
        a.firstDealEnabled = true;
        a.secondDealEnabled = false;
        a.dealIndicatorView.setVisibility(View.VISIBLE);
        a.dealCardView.setVisibility(View.VISIBLE);
        // The deal opens with the downward slide.
        a.dealCardView.startAnimation(a.firstDealAnimation);
    }

    public static boolean isRunning(PlayingActivity2 a) {
        return !a.isFinishing();
    }

    public static void handleStopped(PlayingActivity2 a) {
        // Marks the deal cancelled and stops the sliding card mid-move.
        a.dealCancelled = true;
        a.dealCardView.clearAnimation();
    }

    public static SoundManager getSounds(PlayingActivity2 a) {
        return a.soundManager;
    }

    public static void updateDeckCount(PlayingActivity2 a, int count) {
        a.deckCountText.setText("" + count);
    }

    public static void applyState(PlayingActivity2 a, int deckCount) {
        a.deckCount = deckCount;
        updateDeckCount(a, deckCount);
    }

    /** A dealt card lands in a hand; the deal then turns to the other hand. */
    public static void updateHand(PlayingActivity2 a, int hand, int count) {
        // Takes the stock's top card at index 0, so the stock must hold a card.
        a.hand(hand).add(a.deckCards.remove(0));
        a.showHands();
        // Alternates the hands: after seat 0 receives a card, the second hand's flag turns on and
        // the upward slide starts, and after seat 1 it is the reverse. dealtCount is read here but
        // not changed, so with dealTotal 10 and dealtCount 9 one more slide still starts.
        if (a.dealtCount < a.dealTotal) {
            a.firstDealEnabled = hand != a.firstHand;
            a.secondDealEnabled = hand == a.firstHand;
            a.dealCardView.startAnimation(hand == a.firstHand ? a.secondDealAnimation : a.firstDealAnimation);
        }
    }

    /** The first face-up card. */
    public static void prepareSecondDeal(PlayingActivity2 a) {
        // Turns the stock's top card face up as the pile's first card and updates the count shown.
        a.discardPile.add(a.deckCards.remove(0));
        applyState(a, a.deckCards.size());
    }

    /** A dealt hand of 49 or 50 wins at once. */
    public static void finishDeal(PlayingActivity2 a) {
        // The user's hand is sorted in the current sort mode before being shown.
        TonkRules.sort(a.playerCards, a.sortBySuit);
        a.showHands();
        // Seat 0 is checked first and the loop returns on the first match, so when both hands
        // qualify the user gets the auto-win.
        for (int seat = 0; seat < 2; seat++) {
            if (TonkRules.isAutoWin(a.hand(seat))) {
                a.endRound(TonkRules.AUTO_WIN, seat, POPUP_AUTO_WIN);
                return;
            }
        }
    }

    public static void startPlay(PlayingActivity2 a) {
        // Skips the start when the deal already ended the round, as an auto-win does.
        if (a.roundEndType < 0) {
            handler.post(new StartRoundRunnable(a));
        }
    }

    public static void setTurn(PlayingActivity2 a, int seat, boolean b) {
        a.currentTurn = seat;
        // The seat's marker, pulsed by animateSlot when its turn starts: the user's name text or
        // the opponent image.
        a.slotView = seat == 0 ? a.nameTexts[0] : a.opponentImage;
    }

    public static void resetBoard(PlayingActivity2 a) {
        // Empties both queues and redraws the pile and spreads.
        a.pendingQueue.clear();
        a.queuedCards.clear();
        a.showTable();
    }

    /** Hands the turn on once the stock is checked (TurnEndRunner ends the round on an empty stock). */
    public void advanceTurn(boolean a, boolean b) {
        // Counts turns: after the user and the computer player have each played once, the value is
        // 2.
        round.value++;
        handler.post(new TurnEndRunner(this, hand(currentTurn)));
    }

    public static void updateHand(PlayingActivity2 a, int count, boolean animate) {
        a.showHands();
    }

    public static void refreshDeck(PlayingActivity2 a) {
        applyState(a, a.deckCards.size());
    }

    /** The turn of currentTurn begins: the user's controls, or the computer player's move. */
    public static void dealCards(PlayingActivity2 a, ArrayList<String> cards, int step) {
        // A round that already has an ending gets no new turn.
        if (a.roundEndType >= 0) {
            return;
        }
        animateSlot(a, a.slotView, a.round.value);
        // The computer player's turn is queued, and CheckRunnable runs after turnDelay, 600 ms.
        if (a.currentTurn == 1) {
            a.turnQueue.add(1);
            handler.postDelayed(new PlayingActivity2CheckRunnable(a), a.turnDelay);
            return;
        }
        // A new user turn: drawing is allowed again and nothing is yet held for discard.
        a.playerTurn = true;
        a.cardDrawn = a.canDiscard = a.handFull = false;
        handler.post(new BoardResetPostTask(a));
        a.dialogHelper.hintEnabled = a.settings.controlEnabled;
        // The tap hint appears only when the hints setting is on.
        if (a.settings.controlEnabled) {
            a.hintPending = true;
            handler.post(new TapHintTask(a));
        }
        // A fresh clock every turn; turnEnd cancels it.
        a.turnTimer = new TurnTimer(a).start();
        a.soundManager.playUserTurn();
        // Vibrates for 200 ms when the vibrate setting is on.
        if (PreferenceManager.isVibrateEnabled()) {
            ((Vibrator) a.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(200);
        }
    }

    public static Player getCurrentPlayer(PlayingActivity2 a) {
        // Returns the seat to move only while a knock is possible, that is in knock mode on the
        // user's turn before a draw; otherwise null.
        return a.playMode == 0 && a.playerTurn && !a.cardDrawn ? a.players[a.currentTurn] : null;
    }

    public static Round getRound(PlayingActivity2 a) {
        return a.round;
    }

    public static void animateSlot(PlayingActivity2 a, View slot, int value) {
        // Grows to 120% around its centre in 300 ms and shrinks back in another 300 ms, 600 ms in
        // all.
        ScaleAnimation pulse = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulse.setDuration(300);
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(1);
        slot.startAnimation(pulse);
    }

    public static boolean canPickCard(PlayingActivity2 a, int card, int pile) {
        // A draw needs the user's turn, no earlier draw and a card in the stock.
        return a.playerTurn && !a.cardDrawn && a.deckCards.size() > 0;
    }

    /** Draws the top card of the stock. */
    public static void pickCard(PlayingActivity2 a) {
        // Removes index 0, so callers need a nonempty stock, the condition canPickCard tests.
        a.takeCard(a.deckCards.remove(0));
        refreshDeck(a);
    }

    public static boolean checkMove(PlayingActivity2 a, int source, int target) {
        // Taking the face-up card needs the user's turn, no earlier draw and a card on the pile.
        return a.playerTurn && !a.cardDrawn && a.discardPile.size() > 0;
    }

    /** Takes the face-up card. */
    public static void handleTap(PlayingActivity2 a) {
        // Takes the last card, the top. showTable then shows the new top, or hides the pile when
        // it is empty.
        a.takeCard(a.discardPile.remove(a.discardPile.size() - 1));
        a.showTable();
    }

    public static void nextTurn(PlayingActivity2 a, int step) {
        // Hides the hint and disables the knock button.
        a.hintPending = false;
        a.hintArrowView.setVisibility(View.GONE);
        a.hintText.setVisibility(View.GONE);
        clearSelection(a);
    }

    /** Selects or unselects a card of the user's hand; the action buttons follow the selection. */
    public static void discardCard(PlayingActivity2 a, int handIndex) {
        // Toggles the flag of the tapped slot; for example, one selected card shows the discard
        // button, plus the hit button when it fits a spread.
        a.cardSelected[handIndex] = !a.cardSelected[handIndex];
        a.showHands();
        ArrayList<String> selected = TonkRules.marked(a.playerCards, a.cardSelected);
        a.selectionOverlay.setVisibility(selected.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        // Buttons follow the selection alone; onClick and onOptionSelected also require a drawn
        // card.
        updateActionButtons(a, TonkRules.isSpread(selected), selected.size() == 1 && a.hitSpread(selected.get(0)) != null, selected.size() == 1);
    }

    /** Hits the selected card on the first spread it fits. */
    public static void onOptionSelected(PlayingActivity2 a) {
        ArrayList<String> selected = TonkRules.marked(a.playerCards, a.cardSelected);
        // Requires the user's turn, a drawn card and one selected card that fits a spread.
        if (a.playerTurn && a.cardDrawn && selected.size() == 1 && a.hitSpread(selected.get(0)) != null) {
            a.hit(selected.get(0));
            handler.post(new PlayingTickPoster(a));
        }
    }

    public static void updateActionButtons(PlayingActivity2 a, boolean spread, boolean hit, boolean discard) {
        // INVISIBLE keeps each button's space in the layout, so the others do not shift.
        a.spreadButton.setVisibility(spread ? View.VISIBLE : View.INVISIBLE);
        a.optionPanel.setVisibility(hit ? View.VISIBLE : View.INVISIBLE);
        a.discardButton.setVisibility(discard ? View.VISIBLE : View.INVISIBLE);
    }

    public static void clearSelection(PlayingActivity2 a) {
        // Disables the knock button and gives it the disabled background.
        a.knockButton.setEnabled(false);
        a.knockButton.setBackgroundResource(R.drawable.btndisable);
    }

    public static void arrangeCards(PlayingActivity2 a, int count, boolean animate) {
        a.playerCardCount = count;
    }

    public static void updateUserCards(PlayingActivity2 a, int from, boolean animate) {
        a.showHands();
    }

    public static void resetTurn(PlayingActivity2 a) {
        // Clears the selection and hides the three buttons; unlike turnEnd, it leaves playerTurn
        // and the turn clock alone.
        java.util.Arrays.fill(a.cardSelected, false);
        a.selectionOverlay.setVisibility(View.INVISIBLE);
        updateActionButtons(a, false, false, false);
    }

    public static void refreshTable(PlayingActivity2 a) {
        a.showHands();
        a.showTable();
    }

    /** After a spread or a hit: an emptied hand tonks out. */
    public void endTurn(boolean a, boolean b) {
        // When the hand of the seat to move is empty, the user's controls stop and a tonk-out is
        // recorded for that seat.
        if (hand(currentTurn).isEmpty()) {
            turnEnd();
            endRound(TonkRules.TONK_OUT, currentTurn, POPUP_TONK_OUT);
        }
    }

    public static ImageView createCard(PlayingActivity2 a, String card) {
        // Uses the slot of the hand's last card, so the card must already be in playerCards; an
        // empty hand gives index -1.
        ImageView view = (ImageView) a.handCardViews[a.playerCards.size() - 1];
        view.setImageResource(getCardResource(a, card));
        return view;
    }

    public static void addCardToHand(PlayingActivity2 a, ImageView card, boolean animate) {
        card.setVisibility(View.VISIBLE);
        // The card is always made visible; the fade-in runs only when animate is true.
        if (animate) {
            card.startAnimation(a.revealAnimation);
        }
    }

    public static void refreshHand(PlayingActivity2 a) {
        a.showHands();
    }

    /** The turn timer ran out: the card it chose is discarded. */
    public static void processQueue(PlayingActivity2 a, ArrayList<String> items, int step) {
        items.clear();
        // Discards TonkRules.chooseDiscard's pick, but only on the user's turn after a draw.
        if (a.playerTurn && a.cardDrawn) {
            a.turnEnd();
            a.discard(TonkRules.chooseDiscard(a.playerCards));
        }
    }

    public static void processPending(PlayingActivity2 a, ArrayList<String> items, int step) {
        items.clear();
    }

    public static void onCardPlaced(PlayingActivity2 a) {
        a.showHands();
    }

    public void updateControls(boolean a, boolean b) {
        // The knock button is enabled exactly when the first argument is false.
        knockButton.setEnabled(!a);
    }

    /** Knocks when low enough; else takes the face-up card that fits, or draws; spreads, hits and discards. */
    public static void playTurn(PlayingActivity2 a, int seat) {
        // The pending marker set in dealCards is cleared first.
        a.turnQueue.clear();
        ArrayList<String> hand = a.hand(seat);
        // In knock mode a low enough hand knocks at once, before drawing, and the turn ends there.
        if (a.playMode == 0 && TonkRules.canKnock(hand)) {
            a.endRound(TonkRules.KNOCK, seat, POPUP_KNOCK);
            a.soundManager.playKnock1();
            return;
        }
        // top is null on an empty pile. It is still added to withTop, but formsSpread and matches
        // are reached only when top is not null.
        String top = a.discardPile.isEmpty() ? null : a.discardPile.get(a.discardPile.size() - 1);
        ArrayList<String> withTop = new ArrayList<>(hand);
        withTop.add(top);
        // Takes the face-up card when it completes a spread or matches the hand; otherwise draws
        // stock index 0, which needs a nonempty stock.
        if (top != null && (TonkRules.formsSpread(withTop, top) || TonkRules.matches(hand, top))) {
            hand.add(a.discardPile.remove(a.discardPile.size() - 1));
        } else {
            hand.add(a.deckCards.remove(0));
        }
        a.soundManager.playChaal();
        // At most one new spread per turn.
        ArrayList<String> spread = TonkRules.findSpread(hand);
        if (spread != null) {
            hand.removeAll(spread);
            a.spreads.add(spread);
            // Keeps up to the first three cards of the new spread; a four-card spread gives its
            // first three.
            a.cardList = new ArrayList<>(spread.subList(0, Math.min(3, spread.size())));
            a.showPopup(POPUP_SPREAD);
            a.soundManager.playSpread();
        }
        // Loops over a copy because hit removes cards from the hand. Each card is checked once in
        // order, so a card that would fit only after a later hit in the same pass stays in the
        // hand.
        for (String card : new ArrayList<>(hand)) {
            if (a.hitSpread(card) != null) {
                a.hit(card);
            }
        }
        a.showHands();
        a.showTable();
        // The rest of the turn continues in PlayingActivityUiTask.
        handler.post(new PlayingActivityUiTask(a));
    }

    public static int getCardResource(PlayingActivity2 a, String card) {
        // Finds the card's drawable by name at run time; Resources.getIdentifier returns 0 when no
        // drawable has that name.
        return a.getResources().getIdentifier(TonkRules.drawableName(card), "drawable", a.getPackageName());
    }

    public static int resourceFor(PlayingActivity2 a, String key) {
        return getCardResource(a, key);
    }

    public static void updateCards(PlayingActivity2 a, ArrayList<String> codes, ArrayList<String> shown) {
        // Replaces codes with the contents of shown; passing one list as both leaves it empty,
        // since it is cleared first.
        codes.clear();
        codes.addAll(shown);
    }

    public static void updateCardState(PlayingActivity2 a) {
        a.optionViews = a.cardViews;
    }

    public static void playQueuedCards(PlayingActivity2 a, ArrayList<String> cards, int step) {
        cards.clear();
        a.finishTurn(false, false);
    }

    public static void playCards(PlayingActivity2 a, ArrayList<String> cards, int step) {
        // Empties pendingCards, then runs endTurn's tonk-out check.
        a.pendingCards.clear();
        a.endTurn(false, false);
    }

    /** The computer player's turn ends: an emptied hand tonks out, else its discard. */
    public void finishTurn(boolean a, boolean b) {
        // Does nothing once the round has an ending.
        if (roundEndType >= 0) {
            return;
        }
        // An empty hand tonks out for seat 1; otherwise the card chosen by TonkRules.chooseDiscard
        // is discarded, which passes the turn.
        if (hand(1).isEmpty()) {
            endRound(TonkRules.TONK_OUT, 1, POPUP_TONK_OUT);
        } else {
            discard(TonkRules.chooseDiscard(hand(1)));
        }
    }

    public boolean isRoundOver() {
        // True once an ending is set or the stock is empty.
        return roundEndType >= 0 || deckCards.isEmpty();
    }

    /**
     * Settles the round (an empty stock when no other ending was set), stores chips, games, wins and
     * the two-player quests, shows the computer player's hand and posts the result to
     * Activity_GameWinner2.
     */
    public void finishRound(boolean a, boolean b) {
        // Settles a round at most once until startDeal clears the flag.
        if (isRoundEnding) {
            return;
        }
        isRoundEnding = roundOver = true;
        playerTurn = false;
        // Stops the user's clock and controls before settling.
        turnEnd();
        if (roundEndType < 0) {
            roundEndType = TonkRules.STOCK_OUT;
        }
        List<ArrayList<String>> hands = new ArrayList<>();
        hands.add(playerCards);
        hands.add(secondHandCards);
        // The hands go in seat order with the ending, the seat it belongs to and the bet; the
        // settlement's winners and chips arrays use the same seat order.
        TonkRules.Settlement settlement = TonkRules.settle(hands, roundEndType, endSeat, currentBet);
        dialogHelper.storeRound(settlement, false);
        if (settlement.winners[0]) {
            soundManager.playWinner();
        }
        // One object per seat in seat order. "pp" holds the opponent avatar for both seats, and
        // only endSeat gets a nonzero "penalty" or a set ending flag. When the user knocked, for
        // example, seat 0 has "knocker" true and seat 1 false.
        JSONArray result = new JSONArray();
        try {
            for (int seat = 0; seat < 2; seat++) {
                JSONObject player = new JSONObject();
                player.put(Constants.W_KEY, settlement.winners[seat]);
                player.put(Constants.POINTS_KEY, TonkRules.points(hand(seat)));
                player.put(Constants.CARDS_KEY, new JSONArray(hand(seat)));
                player.put("si", seat);
                player.put("un", seat == 0 ? PreferenceManager.getPlayerName() : opponentName);
                player.put("pp", opponentAvatar);
                player.put(Constants.RW_KEY, settlement.chips[seat]);
                player.put("knocker", roundEndType == TonkRules.KNOCK && endSeat == seat);
                player.put("penalty", endSeat == seat ? settlement.penalty : 0);
                player.put("autoWin", roundEndType == TonkRules.AUTO_WIN && endSeat == seat ? 1 : 0);
                player.put("tonkingOUT", roundEndType == TonkRules.TONK_OUT && endSeat == seat ? 1 : 0);
                result.put(player);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((TextView) firstControlView).setText(TonkRules.points(playerCards) + " points");
        ((TextView) secondControlView).setText(TonkRules.points(secondHandCards) + " points");
        // Refreshes names, chips and the table label, then shows the computer player's hand on the
        // table.
        refreshPlayers(this);
        showTable();
        handler.post(new FactorialUiRunnable(this));
        // Waits 2000 ms before posting the result list to GameWinnerPoster.
        handler.postDelayed(new GameWinnerPoster(this, result), 2000L);
    }

    public static boolean isFinished(PlayingActivity2 a) {
        return a.roundOver;
    }

    public static void setTurnActive(PlayingActivity2 a, boolean active) {
        // The waiting text shows exactly when it is not the user's turn.
        a.playerTurn = active;
        a.loadingView.setVisibility(active ? View.GONE : View.VISIBLE);
    }

    public static void showControls(PlayingActivity2 a, boolean first, boolean second) {
        // Each points label shows only when asked for and the hints setting is on.
        a.firstControlView.setVisibility(first && a.settings.controlEnabled ? View.VISIBLE : View.GONE);
        a.secondControlView.setVisibility(second && a.settings.controlEnabled ? View.VISIBLE : View.GONE);
    }

    public static void hideControls(PlayingActivity2 a) {
        showControls(a, false, false);
    }

    /** Stops the round's timers and clears the table; the messages 1013 and 8889 start here. */
    public static void resetTimer(PlayingActivity2 a) {
        // Stops the user's clock, then the new-game countdown, then every pending post.
        a.turnEnd();
        if (a.countdownTimer != null) {
            a.countdownTimer.cancel();
            a.countdownTimer = null;
        }
        handler.removeCallbacksAndMessages(null);
        // Clears both hands, the pile, the spreads and the turn queue, and hides the computer
        // player's open panel and the pile view.
        a.playerCards.clear();
        a.secondHandCards.clear();
        a.discardPile.clear();
        a.spreads.clear();
        a.turnQueue.clear();
        a.playerTurn = a.handsShown = false;
        a.secondHandPanel.setVisibility(View.GONE);
        a.tableBackground.setVisibility(View.INVISIBLE);
        a.cardList = new ArrayList<>();
        a.cardRowLayout.removeAllViews();
        // Posted after the clearing above, so these two survive it.
        handler.post(new PlayingActivity2Task(a));
        handler.post(new PlayingActivity2MaxTask(a));
    }

    public static void refreshPlayers(PlayingActivity2 a) {
        // Chips use US grouping, so 12500 shows as "12,500"; the table label reads, for example,
        // "Knock, boot 1,000".
        a.nameTexts[0].setText(PreferenceManager.getPlayerName() + "  " + a.numberFormatter.format(a.dialogHelper.chips));
        a.nameTexts[1].setText(a.opponentName);
        a.opponentImage.setImageResource(a.opponentAvatar);
        ((TextView) a.checkedPanel).setText((a.playMode == 0 ? "Knock" : "No knock") + ", boot " + a.numberFormatter.format(a.currentBet));
    }

    public static boolean hasPendingAction(PlayingActivity2 a) {
        // Reads bonusDialog, which onCreate builds.
        return a.bonusDialog.isShowing();
    }

    public static AsyncTask<Void, Void, Void> getActionHandler(PlayingActivity2 a) {
        return new ActionTask(a);
    }

    public static boolean isGameStopped(PlayingActivity2 a) {
        // && binds before ||: stopped when the screen is finishing, or when a round has started
        // and is not over.
        return a.isFinishing() || a.gameStarted && !a.roundOver;
    }

    public static boolean isHintPending(PlayingActivity2 a) {
        return a.hintPending;
    }

    public static void setHintPending(PlayingActivity2 a, boolean pending) {
        a.hintPending = pending;
    }

    public static long getUnitValue(PlayingActivity2 a) {
        return 2;
    }

    public static long[] getLevelsNormal(PlayingActivity2 a) {
        return LEVELS_NORMAL;
    }

    public static long[] getLevelsAlt(PlayingActivity2 a) {
        return Dashboard.CHIP_AMOUNTS;
    }

    public static SoundManager getAdManager(PlayingActivity2 a) {
        return a.soundManager;
    }

    public static SoundManager onButtonClick(PlayingActivity2 a) {
        return a.soundManager;
    }

    public static SoundManager prepareExit(PlayingActivity2 a) {
        return a.soundManager;
    }

    public static SoundManager onBonusClicked(PlayingActivity2 a) {
        return a.soundManager;
    }

    public static Dialog getDialog(PlayingActivity2 a) {
        return a.bonusDialog;
    }

    public static void hideMenu(PlayingActivity2 a) {
        a.menuLayout.setVisibility(View.GONE);
    }

    /** The menu dialog's exit. */
    public static void exitGame(PlayingActivity2 a) {
        // Goes through playingHandler, so it must run before onDestroy sets that handler to null.
        playingHandler.sendEmptyMessage(147852);
    }

    public void saveAndExit() {
        // The table is cleared first, then the chip count is saved to preferences.
        cleanUp();
        PreferenceManager.setChips(dialogHelper.chips);
    }

    public void cleanUp() {
        resetTimer(this);
        // After resetTimer, the deal is also marked cancelled and the sliding card stopped.
        dealCancelled = true;
        dealCardView.clearAnimation();
    }

    public static long getLastClickTime(PlayingActivity2 a) {
        return a.lastBonusClick;
    }

    public static void setLastClickTime(PlayingActivity2 a, long t) {
        a.lastBonusClick = t;
    }

    public static String formatTime(PlayingActivity2 a, long millis) {
        // Whole seconds as minutes and seconds, so 125000 ms gives "02:05".
        long seconds = millis / 1000L;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public void startBonusTimer(long millis) {
        // The box is not collectable again until the countdown runs, and its animations and
        // collect buttons are cleared.
        canCollect = false;
        freeChipView.clearAnimation();
        collectButton.clearAnimation();
        bonusCollectView.setVisibility(View.GONE);
        bonusVideoView.setVisibility(View.GONE);
        // Any earlier countdown is cancelled, so only one runs at a time.
        if (bonusTimer != null) {
            bonusTimer.cancel();
        }
        bonusTimer = new PlayingActivity2CountdownTimer(this, millis, 1000L).start();
    }

    public void showBonusCollect(long millis) {
        startBonusTimer(millis);
    }

    /** The box is ready: its dialog opens with the collect buttons of the current slot. */
    public void collectBonus() {
        // The current slot's amount; with collect count 1 it is 200 chips. Both buttons carry it
        // through their listeners.
        long amount = bonusAmounts[PreferenceManager.getPlayingBonusCollectCount()];
        for (View button : new View[]{bonusCollectView, bonusVideoView}) {
            button.setEnabled(true);
            button.setVisibility(View.VISIBLE);
        }
        bonusCollectView.setOnClickListener(new PlayingActivity2CollectClick(this, amount));
        bonusVideoView.setOnClickListener(new MagicVideoClickListener2(this, amount));
        openBonusDialog();
    }

    public void openBonusDialog() {
        // Builds the dialog on first use when it is missing.
        if (bonusDialog == null) {
            createBonusDialog();
        }
        dialogHelper.showDialogSafely(bonusDialog, this);
    }

    public void createBonusDialog() {
        bonusDialog = new Dialog(this);
        bonusDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bonusDialog.setContentView(R.layout.playing2_bonus);
        bonusTimerTexts = new TextView[]{bonusDialog.findViewById(R.id.tv_timer_0), bonusDialog.findViewById(R.id.tv_timer_1),
                bonusDialog.findViewById(R.id.tv_timer_2), bonusDialog.findViewById(R.id.tv_timer_3)};
        // The three names share one array of four chip labels.
        bonusTexts = bonusChipTexts = bonusAmountTexts = new TextView[]{bonusDialog.findViewById(R.id.tv_chips_0),
                bonusDialog.findViewById(R.id.tv_chips_1), bonusDialog.findViewById(R.id.tv_chips_2), bonusDialog.findViewById(R.id.tv_chips_3)};
        bonusTimerImages = new ImageView[]{bonusDialog.findViewById(R.id.iv_green_0), bonusDialog.findViewById(R.id.iv_green_1),
                bonusDialog.findViewById(R.id.iv_green_2), bonusDialog.findViewById(R.id.iv_green_3)};
        // Labels each slot with its amount, for example "100 Chips", and a timer background.
        for (int i = 0; i < bonusTexts.length; i++) {
            bonusTexts[i].setText(bonusAmounts[i] + " Chips");
            bonusTimerImages[i].setImageResource(R.drawable.bgtimer);
        }
        bonusCollectView = bonusDialog.findViewById(R.id.db_collect);
        bonusVideoView = bonusDialog.findViewById(R.id.video_icn);
        // The close button goes to Play2ClickListener.
        bonusDialog.findViewById(R.id.btn_close).setOnClickListener(new Play2ClickListener(this));
    }

    public static View getCollectButton(PlayingActivity2 a) {
        return a.bonusCollectView;
    }

    public static View getMagicVideoButton(PlayingActivity2 a) {
        return a.bonusVideoView;
    }

    public static View getChipsView(PlayingActivity2 a) {
        return a.freeChipView;
    }

    public static View getAnchorView(PlayingActivity2 a) {
        return getChipsView(a);
    }

    /** The collected chips fly from the box to the user's name and chips. */
    public static void animateChips(PlayingActivity2 a, boolean normal, int x, int y) {
        // The box dialog closes before the chips fly.
        a.dialogHelper.dismissDialogSafely(a.bonusDialog);
        // The flight runs from (x, y) to the user's name by the difference of the two positions,
        // so x and y must be in the same coordinates as the name view's getX and getY. It lasts
        // 800 ms.
        TranslateAnimation fly = new TranslateAnimation(0, a.nameTexts[0].getX() - x, 0, a.nameTexts[0].getY() - y);
        fly.setDuration(800);
        a.bonusView.startAnimation(fly);
        // The names are redrawn to show the new chip total.
        refreshPlayers(a);
    }

    public static void playChipAnimation(PlayingActivity2 a, boolean normal, int x, int y) {
        animateChips(a, normal, x, y);
    }

    public static void animateButton(PlayingActivity2 a, View v) {
        v.startAnimation(AnimationUtils.loadAnimation(a, R.anim.freechipanim22));
    }

    public ArrayList<String> hand(int seat) {
        // Any seat other than 0 maps to the computer player's hand.
        return seat == 0 ? playerCards : secondHandCards;
    }

    /** The spread the card hits, at its front or its back; null when none. */
    public ArrayList<String> hitSpread(String card) {
        for (ArrayList<String> spread : spreads) {
            // Tries each spread's front, then its back.
            if (TonkRules.canHit(spread, card, true) || TonkRules.canHit(spread, card, false)) {
                return spread;
            }
        }
        return null;
    }

    public void hit(String card) {
        // Hits at the front when the card fits there, else at the back. hitSpread must find a
        // spread, which every caller shown checks first.
        ArrayList<String> spread = hitSpread(card);
        TonkRules.hit(spread, card, TonkRules.canHit(spread, card, true));
        // The card is removed from the hand of currentTurn.
        hand(currentTurn).remove(card);
        showPopup(POPUP_HIT);
        soundManager.playHit();
    }

    public void takeCard(String card) {
        // Set at once, so a second draw is refused even while the card is still moving.
        cardDrawn = true;
        TranslateAnimation draw = new TranslateAnimation(0, 0, 0, 250);
        draw.setDuration(300);
        drawnCardView.setBackgroundResource(getCardResource(this, card));
        drawnCardView.setVisibility(View.VISIBLE);
        drawnCardView.startAnimation(draw);
        // CardTask runs after 300 ms, the length of the slide.
        handler.postDelayed(new PlayingActivity2CardTask(this, card), 300L);
        soundManager.playChaal();
    }

    /** The discarded card flies to the face-up pile; the turn passes when it lands. */
    public void discard(String card) {
        // The card moves from the seat's hand to the top of the pile.
        hand(currentTurn).remove(card);
        discardPile.add(card);
        showHands();
        // Emptying the hand by a discard tonks out, and the turn does not pass.
        if (hand(currentTurn).isEmpty()) {
            endRound(TonkRules.TONK_OUT, currentTurn, POPUP_TONK_OUT);
            return;
        }
        // 1 - currentTurn swaps 0 and 1, so the turn passes before the animation starts.
        setTurn(this, 1 - currentTurn, false);
        activeTask++;
        ((ImageView) overlayView).setImageResource(getCardResource(this, card));
        overlayView.setVisibility(View.VISIBLE);
        // Uses the new seat: -250 px when the user discarded (turn now at seat 1), +250 px when
        // the computer player did.
        TranslateAnimation fly = new TranslateAnimation(0, 0, 0, currentTurn == 1 ? -250 : 250);
        fly.setDuration(300);
        fly.setAnimationListener(new PlayingActivity2AnimationListener(this));
        overlayView.startAnimation(fly);
        soundManager.playChaal();
    }

    /** The user's turn is over: its timer and controls stop. */
    public void turnEnd() {
        // Ends the user's turn: selections cleared, clock cancelled, timer, hint and action
        // buttons hidden, knock disabled.
        playerTurn = false;
        java.util.Arrays.fill(cardSelected, false);
        if (turnTimer != null) {
            turnTimer.cancel();
            turnTimer = null;
        }
        timerText.setVisibility(View.GONE);
        hintArrowView.setVisibility(View.GONE);
        hintText.setVisibility(View.GONE);
        updateActionButtons(this, false, false, false);
        clearSelection(this);
    }

    public void endRound(int ending, int seat, int popup) {
        // A later call in the same round overwrites the ending and its seat.
        roundEndType = ending;
        endSeat = seat;
        showPopup(popup);
        if (ending == TonkRules.TONK_OUT) {
            soundManager.playTonk();
        }
        // CheckRunnable runs 1000 ms later.
        handler.postDelayed(new PlayingActivity2CheckRunnable(this), 1000L);
    }

    public void showPopup(int index) {
        // The popup appears and fades out over 1200 ms, and HideViewAnimationListener gets its
        // index.
        AlphaAnimation fade = new AlphaAnimation(1f, 0f);
        fade.setDuration(1200);
        fade.setAnimationListener(new HideViewAnimationListener(this, index));
        popupViews[index].setVisibility(View.VISIBLE);
        popupViews[index].startAnimation(fade);
    }

    /** The user's cards face up, the selected ones raised; the computer player's face down. */
    public void showHands() {
        for (int i = 0; i < handCardViews.length; i++) {
            ImageView view = (ImageView) handCardViews[i];
            // Slots past the hand's size are gone; a selected card is raised 20 px.
            view.setVisibility(i < playerCards.size() ? View.VISIBLE : View.GONE);
            if (i < playerCards.size()) {
                view.setImageResource(getCardResource(this, playerCards.get(i)));
                view.setTranslationY(cardSelected[i] ? -20 : 0);
            }
            // The computer player's cards show as one view each, up to six.
            opponentCardViews[i].setVisibility(i < secondHandCards.size() ? View.VISIBLE : View.GONE);
        }
    }

    /** The face-up card and the spreads on the table, and the computer player's hand once shown. */
    public void showTable() {
        // The pile view takes the top card's image only when the pile has cards.
        if (discardPile.size() > 0) {
            tableBackground.setBackgroundResource(getCardResource(this, discardPile.get(discardPile.size() - 1)));
        }
        tableBackground.setVisibility(discardPile.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        // The spreads and the computer player's panel are rebuilt from the lists on every call.
        spreadsLayout.removeAllViews();
        for (ArrayList<String> spread : spreads) {
            spreadsLayout.addView(cardRow(spread));
        }
        ((LinearLayout) secondHandPanel).removeAllViews();
        ((LinearLayout) secondHandPanel).addView(cardRow(secondHandCards));
    }

    public LinearLayout cardRow(List<String> cards) {
        LinearLayout row = new LinearLayout(this);
        for (String card : cards) {
            ImageView view = new ImageView(this);
            view.setImageResource(getCardResource(this, card));
            // Each card view is a fixed 48 by 64; LayoutParams sizes are in pixels, not dp.
            row.addView(view, new LinearLayout.LayoutParams(48, 64));
        }
        return row;
    }
}
