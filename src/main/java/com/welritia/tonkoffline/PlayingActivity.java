/*
 * Runs an offline three-seat Tonk table on Android. It deals a shuffled 52-card deck, cycles turns
 * from the user to the two computer seats and back, and ends each round by settling it through
 * TonkRules and posting a JSON result. Most steps are Runnables and listeners from app.game.ui
 * posted on the static main-looper handler, and they call back into the static methods here with
 * the activity as argument. So the round's state lives in public fields that those helpers and
 * these methods share. Several fields are aliases of one list or array, so a write through one
 * name shows through all of them.
 */
package com.welritia.tonkoffline;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.freeLine.rummy.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;

import app.game.GameApp;
import app.game.PlayerModel;
import app.game.TonkRules;
import app.game.ui.ActivityListPoster;
import app.game.ui.ActivityMessageTask;
import app.game.ui.ActivityRefreshTask;
import app.game.ui.ActivityStringTask;
import app.game.ui.AutoStartTask;
import app.game.ui.CardAnimationEndListener;
import app.game.ui.DebouncedCollectListener;
import app.game.ui.HandRefreshTask;
import app.game.ui.HidePlayingViewRunnable;
import app.game.ui.ListUpdateRunnable;
import app.game.ui.MagicVideoClickListener;
import app.game.ui.PlayerTurnRunnable;
import app.game.ui.PlayingActionClickListener;
import app.game.ui.PlayingActivityAnimationListener;
import app.game.ui.PlayingActivityAnimationListener2;
import app.game.ui.PlayingActivityCardClickListener;
import app.game.ui.PlayingActivityClickListener;
import app.game.ui.PlayingActivityCollectClick;
import app.game.ui.PlayingActivityDismissListener;
import app.game.ui.PlayingActivityHideListener;
import app.game.ui.PlayingActivityJsonTask;
import app.game.ui.PlayingActivityListTask2;
import app.game.ui.PlayingActivityMergeTask;
import app.game.ui.PlayingActivityPoster;
import app.game.ui.PlayingActivityRunner2;
import app.game.ui.PlayingActivityTimerTask;
import app.game.ui.PlayingActivityTimerTask2;
import app.game.ui.PlayingActivityTurnTask;
import app.game.ui.PlayingActivityUiPoster;
import app.game.ui.PlayingActivityUiTask2;
import app.game.ui.PlayingActivityUiTask3;
import app.game.ui.PlayingActivityUiTask4;
import app.game.ui.PlayingActivityUiTask5;
import app.game.ui.PlayingActivityUpdateRunnable;
import app.game.ui.PlayingAnimationListener;
import app.game.ui.PlayingAnimationListener2;
import app.game.ui.PlayingAutoPlayTask;
import app.game.ui.PlayingCardAnimListener;
import app.game.ui.PlayingMessageHandler;
import app.game.ui.PlayingSortTask;
import app.game.ui.PlayingTapHintTask;
import app.game.ui.PlayingTimer;
import app.game.ui.RoundCountdownTimer;
import app.game.ui.SlotClickListener;
import app.game.ui.SortButtonBackgroundTask;
import app.game.ui.SoundManager;
import app.game.ui.SoundToggleListener;
import app.game.ui.SpreadDealTask;
import app.game.ui.VibrateToggleListener2;
import app.ui.binding.TableBinding;
import utils.MagicTextView;
import utils.PreferenceManager;

/**
 * The three-player table: the user (seat 0, bottom) against two computer players (seat 1 left,
 * seat 2 right), in knock (extra "Type" 0) or no-knock mode (1). The helpers in app.game.ui run
 * the round; the rules are those of {@link TonkRules}.
 */
public class PlayingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Shared main-looper handler that carries every delayed step of a round. resetRound, endRound
     * and releaseResources call removeCallbacksAndMessages(null) on it, which is how pending steps
     * of an old or ended round are dropped. Being static, it is replaced by each onCreate.
     */
    public static Handler handler;
    /**
     * Delivers Messages to PlayingMessageHandler. The exit dialog sends 147852 through it and
     * Tracker.logPlayer sends 1004. uiHandler is the same object, and onDestroy sets both to null.
     */
    public static Handler playingHandler;
    public static Handler uiHandler;

    /** Time a computer player thinks, a step of its turn, and the user's turn, in ms. */
    private static final long THINK_DELAY = 1200L;
    private static final long TURN_DELAY = 600L;
    /**
     * Length of every moveCard flight and of the chip flight. userDraw waits this long before
     * posting ActivityStringTask, so the card has landed before the hand changes.
     */
    private static final long MOVE_DURATION = 400L;
    /**
     * Wait between finishRound showing the loading dialog and posting PlayingActivityJsonTask with
     * the results.
     */
    private static final long RESULT_DELAY = 2500L;
    /**
     * Starting value of the user's clock, which updateGame counts down once a second.
     */
    private static final int TURN_SECONDS = 20;

    /**
     * The GameApp singleton: chips, boot, number format, bonus timeout, and the outOfChips and
     * missed-turn flags that other screens read after this one finishes. getDialogHelper and
     * getGameManager both return it.
     */
    public GameApp dialogHelper;
    public SoundManager soundManager;
    public DealAnimator animator = new DealAnimator();
    public CardSound cardSound = new CardSound();
    public Tracker tracker = new Tracker();
    public Settings settings = new Settings();
    public KnockState knockState = new KnockState();
    /**
     * Index equals seat. Each Player.cards list is final and resetRound only clears it, so the
     * alias fields below keep pointing at the live hands for the activity's whole life.
     */
    public Player[] players = {new Player(0), new Player(1), new Player(2)};

    // The hands: one list a seat, under each name its callers use.
    public ArrayList<String> cards = players[0].cards;
    /**
     * drawnCards and bottomSpreadCards are the same list object as cards (the user's hand), and
     * secondPlayerCards is playerTwoCards. Adding or removing through any of these names changes
     * all of them.
     */
    public ArrayList<String> drawnCards = cards;
    public ArrayList<String> bottomSpreadCards = cards;
    public ArrayList<String> firstPlayerCards = players[1].cards;
    public ArrayList<String> playerTwoCards = players[2].cards;
    public ArrayList<String> secondPlayerCards = playerTwoCards;
    /**
     * Stock: index 0 is the top, so startDealing, draws and onDiscardShown all take from the head.
     * The discard pile's top is its last element, and openCards is the same list.
     */
    public ArrayList<String> deck = new ArrayList<>();
    public ArrayList<String> discardPile = new ArrayList<>();
    public ArrayList<String> openCards = discardPile;
    /** The cards dealt to seat 1, seat 2 and the user. */
    public ArrayList<String> firstDealCards = new ArrayList<>();
    /**
     * Alias of firstDealCards. These dealt lists only stage the deal: a card joins a hand when its
     * animation arrives in animateCard or placeCard.
     */
    public ArrayList<String> dealCards = firstDealCards;
    public ArrayList<String> secondDealCards = new ArrayList<>();
    public ArrayList<String> userDealCards = new ArrayList<>();
    /** The spreads on the table: two rows a seat, row = seat * 2 + n. */
    public ArrayList<ArrayList<String>> spreads = new ArrayList<>();
    /** The three cards each spread row shows; hits show in its front and back slots. */
    public ArrayList<ArrayList<String>> spreadCores = new ArrayList<>();
    /**
     * Copies of the cards seats 1 and 2 laid as spreads. laySpread puts the user's laid cards in
     * pendingNames instead.
     */
    public ArrayList<String> firstPlayerMelds = new ArrayList<>();
    public ArrayList<String> secondPlayerMelds = new ArrayList<>();
    /**
     * Points at the core list of the row that showRow last drew, together with pileRow and
     * pileLayout.
     */
    public ArrayList<String> pileCards = new ArrayList<>();
    public ArrayList<String> tableCards = new ArrayList<>();
    public ArrayList<String> pendingCards = new ArrayList<>();
    /**
     * The next spread refreshState found for the seat in turn; empty when there is none or the
     * round has ended.
     */
    public ArrayList<String> pendingItems = new ArrayList<>();
    /**
     * Holds the computer's next hit card. completeSequence fills it with one card, and
     * updateCardCount clears it and adds the following hit when there is one.
     */
    public ArrayList<String> pendingQueue = new ArrayList<>();
    public ArrayList<String> pendingNames = new ArrayList<>();
    public ArrayList<String> cardsToDeal = new ArrayList<>();
    public ArrayList<String> spreadQueue = new ArrayList<>();
    public ArrayList<String> spreadCards = new ArrayList<>();
    public ArrayList<String> revealedCards = new ArrayList<>();
    /**
     * The computer seat whose move waits for PlayingAutoPlayTask; playTurn clears it.
     */
    public ArrayList<Integer> pendingTurns = new ArrayList<>();
    /** The spread a computer player lays next, and the hit it makes next. */
    public ArrayList<String> nextSpread = new ArrayList<>();
    /**
     * Written together only by planHit and read by completeSequence and updateCardCount. hitFront
     * true means the front end of the row, the same flag TonkRules.canHit and TonkRules.hit take.
     */
    public String hitCard;
    public int hitRow;
    public boolean hitFront;

    /**
     * Seat in turn, 0 to 2, or -1 before the round's first turn. setTurn opens the first turn only
     * while it is still -1.
     */
    public int currentTurn = -1;
    public int firstPlayerIndex = 1;
    public int secondPlayerIndex = 2;
    /**
     * Gates the user's buttons, the turn clock in updateGame, the idle timer and refreshHand's
     * tonk-out check.
     */
    public boolean isPlayerTurn;
    public boolean isTouchEnabled;
    public boolean isPaused;
    public boolean isStopped;
    /**
     * Set when a turn starts with an empty stock, just before the round is ended as a stock out.
     */
    public boolean gameOver;
    public boolean isEnding;
    /**
     * The ending, a TonkRules constant (KNOCK, TONK_OUT, AUTO_WIN or STOCK_OUT), and the seat that
     * caused it. endSeat is -1 for a stock out.
     */
    public int endType = -1;
    public int endSeat = -1;
    /**
     * Set once by endRound. Nearly every turn step checks it, so a task already queued does
     * nothing after the end. settled keeps prepareRound to one run, and resultPosted keeps the
     * result to one post.
     */
    public boolean roundOver;
    public boolean settled;
    public boolean resultPosted;
    /**
     * Built by prepareRound: one object per seat, in seat order, handed to
     * PlayingActivityJsonTask.
     */
    public JSONArray results = new JSONArray();
    public int gameMode;
    /**
     * resetRound sets it to 1, and nextTurn lowers it when the turn passes to the user. Seat 1 may
     * knock only at 0, that is, after the turn has once come back to the user through nextTurn.
     */
    public int knockDelay;
    public boolean autoStarted;
    public boolean dealingStarted;
    /**
     * True from startDealing until onDealFinished or stopDealing; dealCards and the deal branch of
     * placeCard check it.
     */
    public boolean dealing;
    public boolean messageHidden;
    /**
     * cardDrawn: the user has taken a card this turn, which blocks a second draw and the knock.
     * drawFinished: that card has landed, which selection and the spread, hit and discard actions
     * require.
     */
    public boolean cardDrawn;
    public boolean drawFinished;
    public boolean isRevealed;
    public boolean profileEnabled;
    public boolean handShown;
    public boolean tapHintShown;
    /**
     * selectedCard is the index of the only marked card, or -1 when none or several are marked.
     * targetCard is the hit slot (0 to 11) being previewed, or -1.
     */
    public int selectedCard = -1;
    public int targetCard = -1;
    public int moveSource;
    public int moveTarget;
    public int delayedActionTarget;
    public int pendingItem;
    /**
     * One flag per hand position. Six positions cover the five dealt cards plus the drawn one.
     */
    public boolean[] selectedCards = new boolean[6];
    /**
     * Turn clocks that ran out. userDraw resets it to 0, resetRound caps it at 1, and updateGame
     * ends the table when it reaches 2.
     */
    public int missedTurns;
    public int turnSeconds;

    /**
     * startGame keeps all three equal to the boot of the round being played.
     */
    public long bootAmount;
    public long betValue;
    public long nextGameData;
    public String[] seatNames = new String[3];
    public int[] seatImages = new int[3];

    public boolean handFull;
    public int drawnCount;
    public int playerTwoCardCount;
    public boolean playerTwoHandFull;
    /**
     * The hand size when the user's turn started.
     */
    public int startUserCardSize;
    public boolean cardSizeLocked;
    public int spreadCount;
    public boolean cardsSpread;
    public int deckCount;
    /**
     * Set by applyState and setDeckCount to the stock size they display.
     */
    public int id;

    // Deal animation state
    public ImageView animatedView;
    /**
     * Indexed by seat: the image that flies for that seat's draw in drawCard and takeDiscard.
     * Entry 0 is dealAnimView, which computerDiscard also uses for the discard flight.
     */
    public ImageView[] animatedViews;
    public ImageView animatedCardView;
    public ImageView dealAnimView;
    public ImageView dealCardView;
    public ImageView drawCardView;
    public Animation cardAnimation;
    public Animation revealAnim;
    public Animation handAnimation;
    public Animation overlayAnim;
    public Animation bottomAnim;
    public Animation sideAnim;
    public Animation firstAnimation;
    public Animation secondAnimation;
    public boolean hasOverlay;
    public boolean hasBottomView;
    public boolean hasSideView;
    public boolean useFirstAnimation;
    public boolean showDiscard;
    public boolean showDeck;
    public int cardIndex;
    public int secondCardIndex;
    public int completedAnimations;
    /**
     * startDealing sets it to twice the hand size, one deal flight per card for each of the two
     * computer seats.
     */
    public int totalAnimations;
    public int dealtCount;
    public int dealTotal;
    public int dealIndex;
    public int dealTarget;
    public int firstIndex = 1;
    public int secondIndex = 2;
    public int cardWidth = 48;
    public float scale = 1f;

    // Views
    public ImageView[] cardViews;
    /**
     * cardViews is the same array; refreshTable points it back at handViews.
     */
    public ImageView[] handViews;
    public View[] cardButtons;
    /**
     * Twelve hit slots, two per spread row: row * 2 is the front slot and row * 2 + 1 the back.
     */
    public ImageView[] cardSlotViews;
    public View[] seatViews;
    /**
     * Rows 0–1 are the user's, 2–3 the left seat's and 4–5 the right seat's, matching row = seat *
     * 2 + n.
     */
    public LinearLayout[] spreadViews;
    /**
     * One turn marker per seat; showNextTurn shows only the current seat's.
     */
    public View[] turnViews;
    public LinearLayout cardContainer;
    public LinearLayout pileLayout;
    /**
     * pileRow, pileLayout and pileCards are set together by showRow and say which row refreshPile
     * and the row drawing work on.
     */
    public int pileRow;
    public LinearLayout firstPlayerView;
    public LinearLayout secondPlayerView;
    public View overlayView;
    public View popupView;
    public View popupLayout;
    public View infoPanel;
    public View actionLayout;
    public View depositLayout;
    public View messageView;
    public View dealingView;
    public View bottomView;
    public TextView deckView;
    public View discardView;
    public ImageView discardTopView;
    public ImageView openCardView;
    public View openCardLayout;
    public View revealView;
    public View secondaryView;
    public View topView;
    public View sidePanel;
    public View sidePanel2;
    public View indicatorView;
    public TextView tapHereView;
    public View hintView;
    /**
     * Banners by index: 0 knock, 1 tonk out, 2 auto-win, 3 timeout. refreshBoard picks one by
     * endType, and updateGame shows 3.
     */
    public View[] eventViews;
    public Button knockButton;
    public Button sortButton;
    public Button drawButton;
    public Button faceUpButton;
    public Button spreadButton;
    public Button hitButton;
    public Button discardButton;
    public TextView potText;
    public TextView chipsText;
    public TextView pointsText;
    public TextView turnTimeText;
    public TextView countdownText;
    public TextView vibrateLabel;
    public Dialog activeDialog;
    public Dialog loadingDialog;
    public View collectButton;
    public View videoButton;

    // Timers
    public int countdown;
    public boolean countdownFinished;
    /**
     * A java.util.Timer, so its task runs on the timer's own thread rather than the main thread.
     * releaseResources cancels it.
     */
    public Timer countdownTimer;
    public int lastCountdown;
    public int timerCount;
    /**
     * Five-second PlayingTimer that resetIdleTimer rebuilds on each tap. It only runs during the
     * user's turn.
     */
    public PlayingTimer idleTimer;
    public RoundCountdownTimer bonusTimer;
    public boolean hintEnabled;
    /**
     * stepDelay is the pause between a computer seat's spread, hit and discard steps. sortDelay is
     * the gap between the two SortButtonBackgroundTask posts.
     */
    public long stepDelay = 700L;
    public long sortDelay = 300L;
    public long dealDelay = 300L;
    public long delay = 500L;
    public long delayMillis = 500L;

    // Bonus ("magic box"): the slot amounts and the countdown before each slot
    public boolean bonusReady;
    public Dialog bonusDialog;
    public View bonusButton;
    public TextView bonusTimerText;
    public ImageView[] bonusTimerImages;
    public TextView[] bonusSlotTimeTexts;
    public TextView[] bonusAmountTexts;
    public TextView[] bonusChipTexts;
    public TextView[] bonusTexts;
    /**
     * Both arrays are indexed by PreferenceManager.getPlayingBonusCollectCount(): slot i pays
     * bonusAmounts[i] after bonusDelays[i]. For example, count 2 waits 15 minutes and pays 300
     * chips. The count must stay between 0 and 3 for onCreate and collectBonus to index them.
     */
    public long[] bonusAmounts = {100, 200, 300, 500};
    /**
     * Same array as bonusAmounts; likewise bonusCollectValues is the same array as bonusDelays.
     */
    public long[] bonusChipAmounts = bonusAmounts;
    public long[] bonusDelays = {5 * 60000L, 10 * 60000L, 15 * 60000L, 20 * 60000L};
    public long[] bonusCollectValues = bonusDelays;
    /**
     * Time of the last bonus tap. openBonusDialog sets it to 0 just before it clicks the bonus
     * button itself.
     */
    public long lastBonusClick;

    /**
     * Flipped on each tap of the sort button.
     */
    public boolean sequenceStyle;
    /**
     * Set by releaseResources; isActive reads it.
     */
    public boolean destroyed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is used only for the user's profile image.
        TableBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_playing);
        dialogHelper = GameApp.getInstance();
        soundManager = SoundManager.getInstance(this);
        GameApp.screenWidth = PreferenceManager.getWidth();
        GameApp.screenHeight = PreferenceManager.getHeight();
        handler = new Handler(Looper.getMainLooper());
        playingHandler = new Handler(Looper.getMainLooper(), new PlayingMessageHandler(this));
        uiHandler = playingHandler;

        // Mode from the launching intent; a missing extra means knock mode.
        gameMode = getIntent().getIntExtra("Type", 0);
        // Tables put the boot in GameApp.boot (game type 1); the dashboard's play buttons in bootAmount.
        bootAmount = PreferenceManager.getGameType() == 1 ? dialogHelper.boot : dialogHelper.bootAmount;
        // All boot fields start equal, and the chosen value is written back to GameApp.boot so
        // both sources agree from here on.
        betValue = bootAmount;
        nextGameData = bootAmount;
        dialogHelper.boot = bootAmount;
        dialogHelper.chips = PreferenceManager.getChips();
        profileEnabled = true;
        settings.controlEnabled = PreferenceManager.isControlEnabled();
        settings.indicatorEnabled = settings.controlEnabled;
        // Six rows, created once. Later code only clears them, so indexes 0 to 5 exist for the
        // life of the screen.
        for (int i = 0; i < 6; i++) {
            spreads.add(new ArrayList<String>());
            spreadCores.add(new ArrayList<String>());
        }
        findViews();
        // findViews creates seatViews with a null first entry, so the user's profile image has to
        // be filled in after it.
        seatViews[0] = binding.profileImage;
        seatViews[0].setOnClickListener(new PlayingActionClickListener(this));
        makeAnimations();
        // The labels below show the name, the boot and the minimum chips, which is boot ×
        // getBootDivisor (a 1000 boot shows 2000), the same bar startGame applies.
        seatNames[0] = String.valueOf(PreferenceManager.getPlayerName());
        ((TextView) findViewById(R.id.bottom_user_name)).setText(seatNames[0]);
        ((TextView) findViewById(R.id.table_info_bootamount_value)).setText(dialogHelper.numberFormat.format(bootAmount));
        ((TextView) findViewById(R.id.table_info_minimum_chip_value)).setText(dialogHelper.numberFormat.format(bootAmount * getBootDivisor(this)));
        ((TextView) findViewById(R.id.table_type)).setText(gameMode == 0 ? R.string.pa_knock_mode : R.string.pa_no_knock_mode);
        refreshChips();
        // A positive GameApp.timeoutMillis resumes the bonus countdown from there; otherwise the
        // full delay of the current slot runs, for example 10 minutes when the collect count is 1.
        startBonusTimer(dialogHelper.timeoutMillis > 0 ? dialogHelper.timeoutMillis
                : bonusDelays[PreferenceManager.getPlayingBonusCollectCount()]);
        handler.post(new PlayingActivityTimerTask2(this));
        handler.postDelayed(new AutoStartTask(this), 500L);
    }

    private void findViews() {
        // Six views: the five-card hand plus a place for the drawn card.
        handViews = new ImageView[]{findViewById(R.id.card1), findViewById(R.id.card2), findViewById(R.id.card3),
                findViewById(R.id.card4), findViewById(R.id.card5), findViewById(R.id.card6)};
        cardViews = handViews;
        // One listener serves all six hand views.
        PlayingActivityClickListener cardListener = new PlayingActivityClickListener(this);
        for (ImageView view : handViews) {
            view.setOnClickListener(cardListener);
        }
        spreadViews = new LinearLayout[]{findViewById(R.id.bottom_spread_card_linear1), findViewById(R.id.bottom_spread_card_linear2),
                findViewById(R.id.left_spread_card_linear1), findViewById(R.id.left_spread_card_linear2),
                findViewById(R.id.right_spread_card_linear1), findViewById(R.id.right_spread_card_linear2)};
        // Each row's two slots come in front, back order, matching the row * 2 and row * 2 + 1
        // arithmetic in hitTargets, canPlaceCard and refreshPile.
        cardSlotViews = new ImageView[]{findViewById(R.id.bottom_hit1_aagal), findViewById(R.id.bottom_hit1_pachal),
                findViewById(R.id.bottom_hit2_aagal), findViewById(R.id.bottom_hit2_pachal),
                findViewById(R.id.left_hit1_aagal), findViewById(R.id.left_hit1_pachal),
                findViewById(R.id.left_hit2_aagal), findViewById(R.id.left_hit2_pachal),
                findViewById(R.id.right_hit1_aagal), findViewById(R.id.right_hit1_pachal),
                findViewById(R.id.right_hit2_aagal), findViewById(R.id.right_hit2_pachal)};
        for (int i = 0; i < cardSlotViews.length; i++) {
            // Each slot listener keeps its own slot index.
            cardSlotViews[i].setOnClickListener(new SlotClickListener(this, i));
        }
        // Seat 0 is left null here and filled from the binding in onCreate.
        seatViews = new View[]{null, findViewById(R.id.left_user_image), findViewById(R.id.right_user_image)};
        turnViews = new View[]{findViewById(R.id.rayBottom), findViewById(R.id.rayLeft), findViewById(R.id.rayRight)};
        firstPlayerView = findViewById(R.id.left_user_card);
        secondPlayerView = findViewById(R.id.right_user_card);
        cardContainer = spreadViews[0];
        // cardContainer and pileLayout start at row 0; showRow moves pileLayout to the row it
        // draws.
        pileLayout = spreadViews[0];
        overlayView = findViewById(R.id.yellow_border);
        popupView = findViewById(R.id.back_frame);
        popupLayout = popupView;
        infoPanel = findViewById(R.id.table_info_frame);
        actionLayout = infoPanel;
        depositLayout = findViewById(R.id.online_notification);
        messageView = findViewById(R.id.watingtext);
        dealingView = findViewById(R.id.middle_text);
        countdownText = findViewById(R.id.startgame);
        bottomView = findViewById(R.id.bottom_spread);
        deckView = findViewById(R.id.bunch_cards);
        discardTopView = findViewById(R.id.bunch_open_cards);
        discardView = discardTopView;
        openCardView = discardTopView;
        topView = firstPlayerView;
        revealView = findViewById(R.id.left_user_open_card);
        secondaryView = findViewById(R.id.right_user_open_card);
        openCardLayout = secondaryView;
        indicatorView = findViewById(R.id.bunch_bottom_arrow1);
        tapHereView = findViewById(R.id.discard_text);
        hintView = findViewById(R.id.bunch_hand1);
        eventViews = new View[]{findViewById(R.id.knock), findViewById(R.id.Tonksout), findViewById(R.id.autowin), findViewById(R.id.timeout)};
        sidePanel = eventViews[0];
        sidePanel2 = sidePanel;
        drawCardView = findViewById(R.id.bunch_new_cards);
        animatedCardView = findViewById(R.id.bottom_user_boot_amount);
        dealAnimView = findViewById(R.id.bunch_faceup_cards);
        animatedView = findViewById(R.id.back_card_left);
        dealCardView = findViewById(R.id.back_card_right);
        // Order is seat 0, 1, 2, which is what drawCard and takeDiscard index by.
        animatedViews = new ImageView[]{dealAnimView, animatedView, dealCardView};
        potText = findViewById(R.id.total_boot);
        chipsText = findViewById(R.id.chip_btn);
        pointsText = findViewById(R.id.txt_knock_points);
        turnTimeText = findViewById(R.id.time);
        knockButton = findViewById(R.id.knock_btn);
        sortButton = findViewById(R.id.sort_card_btn);
        drawButton = findViewById(R.id.new_card_btn);
        faceUpButton = findViewById(R.id.faceup_btn);
        spreadButton = findViewById(R.id.spread_btn);
        hitButton = findViewById(R.id.hit_btn);
        discardButton = findViewById(R.id.dis_card_btn);
        cardButtons = new View[]{drawButton, faceUpButton, spreadButton, hitButton, discardButton};
        // Every button here goes through onClick. The info panel is included so that tapping the
        // open panel hides it.
        for (View view : new View[]{knockButton, sortButton, drawButton, faceUpButton, spreadButton, hitButton, discardButton,
                findViewById(R.id.back_btn), findViewById(R.id.back_close), findViewById(R.id.exit_loby_btn),
                findViewById(R.id.switch_table_btn), findViewById(R.id.table_info_btn), findViewById(R.id.how_to_play_btn),
                findViewById(R.id.sound_check), infoPanel}) {
            view.setOnClickListener(this);
        }
        CheckBox soundCheck = findViewById(R.id.sound_check);
        // Checked means sound on; onClick stores the inverse as the muted setting.
        soundCheck.setChecked(!PreferenceManager.isMuted());
        CheckBox controlCheck = findViewById(R.id.control_check);
        controlCheck.setChecked(settings.controlEnabled);
        controlCheck.setOnCheckedChangeListener(new SoundToggleListener(this));
        vibrateLabel = findViewById(R.id.vibrate_btn);
        CheckBox vibrateCheck = findViewById(R.id.vibrate_check);
        vibrateCheck.setChecked(PreferenceManager.isVibrateEnabled());
        vibrateCheck.setOnCheckedChangeListener(new VibrateToggleListener2(this, (MagicTextView) vibrateLabel));

        bonusButton = findViewById(R.id.frm_timer);
        bonusTimerText = findViewById(R.id.tv_bonus_timer);
        bonusButton.setOnClickListener(new DebouncedCollectListener(this));
        bonusTimerImages = new ImageView[4];
        bonusSlotTimeTexts = new TextView[4];
        bonusTexts = new TextView[4];
        // The ids are looked up by name with the index as suffix, so the layout must define
        // suffixes 0 to 3 for the image, time and chips views.
        for (int i = 0; i < 4; i++) {
            bonusTimerImages[i] = findViewById(getResources().getIdentifier("iv_green_" + i, "id", getPackageName()));
            bonusSlotTimeTexts[i] = findViewById(getResources().getIdentifier("tv_timer_" + i, "id", getPackageName()));
            bonusTexts[i] = findViewById(getResources().getIdentifier("tv_chips_" + i, "id", getPackageName()));
            bonusTexts[i].setText(bonusAmounts[i] + " Chips");
        }
        // Both fields are the same array as bonusTexts.
        bonusAmountTexts = bonusTexts;
        bonusChipTexts = bonusTexts;
    }

    private void makeAnimations() {
        // Offsets are multiples of the card's own size: overlayAnim moves 2.5 widths left and half
        // a height up, bottomAnim 2.5 widths right and half up, and firstAnimation 2.5 heights
        // down. Each lasts 250 ms.
        overlayAnim = moveAnimation(0, -2.5f, 0, -0.5f);
        overlayAnim.setAnimationListener(new PlayingAnimationListener(this));
        bottomAnim = moveAnimation(0, 2.5f, 0, -0.5f);
        bottomAnim.setAnimationListener(new PlayingAnimationListener2(this));
        // sideAnim is the same object as overlayAnim, and secondAnimation the same as
        // firstAnimation, so each pair shares one listener.
        sideAnim = overlayAnim;
        firstAnimation = moveAnimation(0, 0, 0, 2.5f);
        firstAnimation.setAnimationListener(new PlayingActivityAnimationListener2(this));
        secondAnimation = firstAnimation;
        // handAnimation squeezes a card to zero width about its centre over 200 ms; cardAnimation
        // grows it back from zero width.
        handAnimation = new ScaleAnimation(1f, 0f, 1f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        handAnimation.setDuration(200L);
        handAnimation.setAnimationListener(new CardAnimationEndListener(this));
        cardAnimation = new ScaleAnimation(0f, 1f, 1f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        cardAnimation.setDuration(200L);
        // Half-second fade-in, used for the opponents' avatars and a revealed drawn card.
        revealAnim = new AlphaAnimation(0f, 1f);
        revealAnim.setDuration(500L);
    }

    /** A card moving by the given multiples of its own size. */
    private static Animation moveAnimation(float fromX, float toX, float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(250L);
        return animation;
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // The sound toggle plays no click of its own.
        if (viewId != R.id.sound_check) {
            SoundManager.playButtonClick();
        }
        // Any tap restarts the idle hint timer.
        resetIdleTimer(this);
        if (viewId == R.id.new_card_btn || viewId == R.id.faceup_btn) {
            // Both draw buttons share one path; the face-up button takes the discard's top card.
            userDraw(viewId == R.id.faceup_btn);
        } else if (viewId == R.id.knock_btn) {
            // Knocking is allowed only in the user's turn, before drawing, in knock mode, and
            // while the status is 0. knock sets the status to 1, so there is at most one knock per
            // round.
            if (isPlayerTurn && !cardDrawn && gameMode == 0 && knockState.status == 0) {
                knock(this, 0);
            }
        } else if (viewId == R.id.spread_btn) {
            userSpread();
        } else if (viewId == R.id.hit_btn) {
            userHitTarget();
        } else if (viewId == R.id.dis_card_btn) {
            if (selectedCard >= 0) {
                // The discard button reuses the card's own click listener on the one selected
                // card's view.
                new PlayingActivityCardClickListener(this, selectedCard).onClick(cardViews[selectedCard]);
            }
        } else if (viewId == R.id.sort_card_btn) {
            // The button background flips on now and back after sortDelay. The selection is
            // cleared before sorting so the flags do not point at cards that move.
            sequenceStyle = !sequenceStyle;
            handler.post(new SortButtonBackgroundTask(this, true));
            handler.postDelayed(new SortButtonBackgroundTask(this, false), sortDelay);
            resetSelection(this);
            sortHand(this);
        } else if (viewId == R.id.back_btn) {
            popupView.setVisibility(View.VISIBLE);
        } else if (viewId == R.id.back_close) {
            popupView.setVisibility(View.GONE);
        } else if (viewId == R.id.exit_loby_btn) {
            popupView.setVisibility(View.GONE);
            showExitDialog();
        } else if (viewId == R.id.switch_table_btn || viewId == R.id.how_to_play_btn) {
            popupView.setVisibility(View.GONE);
            // Both screens get the same extras; PlayNowSetting is true in knock mode.
            startActivity(new android.content.Intent(this, viewId == R.id.how_to_play_btn ? How_To_Play.class : PrivateTable.class)
                    .putExtra("opentype", 0).putExtra("PlayNowSetting", gameMode == 0).putExtra("open", true));
        } else if (viewId == R.id.table_info_btn) {
            popupView.setVisibility(View.GONE);
            infoPanel.setVisibility(View.VISIBLE);
        } else if (view == infoPanel) {
            hideInfoPanel(this);
        } else if (viewId == R.id.sound_check) {
            // Checked means sound on. The setting is stored in the preferences and in
            // SoundManager.muted.
            boolean on = ((CheckBox) view).isChecked();
            PreferenceManager.setMuted(!on);
            SoundManager.muted = !on;
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the open menu first; only with the menu closed does it ask to leave.
        if (popupView.getVisibility() == View.VISIBLE) {
            popupView.setVisibility(View.GONE);
        } else {
            showExitDialog();
        }
    }

    /** Asks before leaving the table; yes sends 147852 to this screen's handler. */
    private void showExitDialog() {
        activeDialog = new Dialog(this, R.style.Theme_Transparent);
        activeDialog.setContentView(R.layout.activity_dialog_nativ);
        ((TextView) activeDialog.findViewById(R.id.dialog_title)).setText(R.string.ExitGame);
        ((TextView) activeDialog.findViewById(R.id.dialog_message)).setText(R.string.pa_exit_message);
        TextView no = activeDialog.findViewById(R.id.dialog_btn1);
        TextView yes = activeDialog.findViewById(R.id.dialog_btn2);
        no.setText(R.string.no);
        yes.setText(R.string.yes_sure);
        no.setOnClickListener(new PlayingActivityDismissListener(this));
        activeDialog.findViewById(R.id.btn_close).setOnClickListener(new PlayingActivityDismissListener(this));
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playButtonClick();
                activeDialog.dismiss();
                // Leaving resets the game count rate, the bonus collect count and the saved bonus
                // timeout, so the next table's bonus starts at slot 0 with its full delay.
                PreferenceManager.setGameCountRate(0);
                PreferenceManager.setPlayingBonusCollectCount(0);
                dialogHelper.timeoutMillis = 0;
                // Timers and pending steps stop before the exit message is sent.
                releaseResources();
                playingHandler.sendEmptyMessage(147852);
            }
        });
        dialogHelper.showDialogSafely(activeDialog, this);
    }

    @Override
    public void onDestroy() {
        releaseResources();
        // The static handlers are cleared after releaseResources has emptied the shared handler.
        playingHandler = null;
        uiHandler = null;
        super.onDestroy();
    }

    public static boolean isBlocked(PlayingActivity a) {
        // True while the screen is finishing or while dealingStarted is set.
        return a.isFinishing() || a.dealingStarted;
    }

    /** The countdown before the first game of the table. */
    public void startRound() {
        countdown = 3;
        countdownFinished = false;
        messageView.setVisibility(View.GONE);
        countdownText.setVisibility(View.VISIBLE);
        countdownText.setText(getResources().getString(R.string.NewGamestartsin) + countdown + getResources().getString(R.string.seconds));
        countdownTimer = new Timer();
        // The first tick comes after one second, then one per second, on the timer's thread.
        countdownTimer.scheduleAtFixedRate(new PlayingActivityTimerTask(this), 1000L, 1000L);
    }

    public static void startNewGame(PlayingActivity a, long boot) {
        // A fresh 52-card deck is in place before startGame, so startGame's own size check does
        // not rebuild it.
        resetRound(a);
        a.id = 52;
        applyState(a, a.id);
        startGame(a, boot);
    }

    /** A new round at this boot, when the chips allow it; else back to the dashboard, out of chips. */
    public static void startGame(PlayingActivity a, long boot) {
        if (a.isFinishing()) {
            // A screen that is finishing starts nothing.
            return;
        }
        a.bootAmount = boot;
        a.betValue = boot;
        a.nextGameData = boot;
        a.profileEnabled = true;
        getGameManager(a).boot = boot;
        // The chips must cover boot × 2; for example, a 500 boot needs 1000 chips. Otherwise
        // GameApp is flagged out of chips and the screen finishes.
        if (getGameManager(a).chips < boot * getBootDivisor(a)) {
            getGameManager(a).outOfChips = true;
            a.releaseResources();
            a.finish();
            return;
        }
        // The deck is rebuilt only when it no longer holds all 52 cards, such as after a round has
        // drawn from it.
        if (a.deck.size() != 52) {
            resetRound(a);
            applyState(a, 52);
        }
        handler.post(new PlayingActivityTimerTask2(a));
        ((TextView) a.findViewById(R.id.table_info_bootamount_value)).setText(getNumberFormatter(a).format(boot));
        JSONObject message = new JSONObject();
        try {
            int first = TonkRules.random.nextInt(GameApp.playerNames.length);
            // The offset 1 to length − 1 means the second name is never the first. With 5 names,
            // first 3 and a draw of 3, second = (3 + 1 + 3) % 5 = 2. At least two names are
            // needed.
            int second = (first + 1 + TonkRules.random.nextInt(GameApp.playerNames.length - 1)) % GameApp.playerNames.length;
            message.put("boot", boot);
            message.put("names", new JSONArray(Arrays.asList(GameApp.playerNames[first], GameApp.playerNames[second])));
            // Images use the same indexes, wrapped by the image list's length.
            message.put("images", new JSONArray(Arrays.asList(GameApp.cardImages[first % GameApp.cardImages.length],
                    GameApp.cardImages[second % GameApp.cardImages.length])));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs at once on this thread, not posted.
        new ActivityMessageTask(a, message.toString()).run();
    }

    public static JSONObject parseMessage(PlayingActivity a, String message) {
        try {
            // Malformed text gives an empty object, so applyMessage keeps the current boot and
            // changes no seat.
            return new JSONObject(message);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /** The table of the new round: its boot and the two computer players. */
    public static void applyMessage(PlayingActivity a, JSONObject message, boolean animate) {
        // optLong falls back to the present betValue when "boot" is missing.
        a.betValue = message.optLong("boot", a.betValue);
        JSONArray names = message.optJSONArray("names");
        JSONArray images = message.optJSONArray("images");
        int[] nameIds = {R.id.left_user_name, R.id.right_user_name};
        // Seats 1 and 2 take entries 0 and 1, and only when both arrays are present. optString and
        // optInt give "" and 0 for missing entries.
        for (int i = 0; names != null && images != null && i < 2; i++) {
            a.seatNames[i + 1] = names.optString(i);
            a.seatImages[i + 1] = images.optInt(i);
            ((TextView) a.findViewById(nameIds[i])).setText(a.seatNames[i + 1]);
            ((ImageView) a.seatViews[i + 1]).setImageResource(a.seatImages[i + 1]);
            if (animate) {
                a.seatViews[i + 1].startAnimation(a.revealAnim);
            }
        }
    }

    /** Clears the table for a new round; the deck comes from applyState. */
    public static void resetRound(PlayingActivity a) {
        // Pending steps of the old round are dropped before its lists are cleared, so none of them
        // runs against the new table.
        handler.removeCallbacksAndMessages(null);
        for (Player player : a.players) {
            // The hands are cleared, not replaced, so every alias field keeps pointing at the live
            // lists.
            player.cards.clear();
        }
        for (int i = 0; i < 6; i++) {
            a.spreads.get(i).clear();
            a.spreadCores.get(i).clear();
            a.spreadViews[i].removeAllViews();
        }
        a.discardPile.clear();
        a.firstPlayerMelds.clear();
        a.secondPlayerMelds.clear();
        a.pendingTurns.clear();
        a.pendingItems.clear();
        a.pendingQueue.clear();
        a.currentTurn = -1;
        a.isPlayerTurn = false;
        a.roundOver = false;
        a.settled = false;
        a.resultPosted = false;
        a.gameOver = false;
        a.isRevealed = false;
        a.handShown = false;
        a.tapHintShown = false;
        a.dealingStarted = false;
        a.isPaused = false;
        a.isStopped = false;
        a.endType = -1;
        a.endSeat = -1;
        // Knock mode opens at 0; no-knock mode starts at 1, so neither the user's knock button nor
        // seat 1's knock ever qualifies.
        a.knockState.status = a.gameMode == 0 ? 0 : 1;
        a.knockDelay = 1;
        // Keeps at most one earlier timeout, so one more missed turn in the new round ends the
        // table.
        a.missedTurns = Math.min(a.missedTurns, 1);
        a.endRoundViews();
        resetSelection(a);
        // Redraws the now-empty hand, backs, rows and pile.
        refreshViews(a);
    }

    private void endRoundViews() {
        for (View view : eventViews) {
            view.setVisibility(View.GONE);
        }
        revealView.setVisibility(View.GONE);
        secondaryView.setVisibility(View.GONE);
        topView.setVisibility(View.VISIBLE);
        secondPlayerView.setVisibility(View.VISIBLE);
        for (int winnerId : new int[]{R.id.wincbottom, R.id.wincleft, R.id.wincright}) {
            findViewById(winnerId).setVisibility(View.GONE);
        }
        new ActivityListPoster(this, new ArrayList<>(Arrays.asList(drawCardView, dealAnimView, animatedView, dealCardView))).run();
        // Seats 1 and 2's flying images go back to card backs, since takeDiscard may have set a
        // face image on them.
        animatedView.setImageResource(R.drawable.card_back);
        dealCardView.setImageResource(R.drawable.card_back);
        deckView.setVisibility(View.INVISIBLE);
        discardTopView.setVisibility(View.INVISIBLE);
        // All action buttons stay off until startTurn turns the right ones on for the user.
        updateActionButtons(this, false, false, false);
        drawButton.setEnabled(false);
        faceUpButton.setEnabled(false);
        showKnock(this, false);
    }

    /** The knock button: its green art carries the word, the grey one takes it as text. */
    private static void showKnock(PlayingActivity a, boolean on) {
        a.knockButton.setEnabled(on);
        a.knockButton.setBackgroundResource(on ? R.drawable.btnknockgreen1 : R.drawable.btndisable);
        a.knockButton.setText(on ? "" : a.getResources().getString(R.string.pa_knock));
    }

    /** A fresh, shuffled deck of the given size (52). */
    public static void applyState(PlayingActivity a, int state) {
        a.deck.clear();
        // The argument is the deck size: the first state cards of a new shuffled deck, so 52 gives
        // the full deck. id and deckCount both record it.
        a.deck.addAll(TonkRules.newDeck().subList(0, state));
        a.id = state;
        a.deckCount = state;
        setDeckCount(a, state);
    }

    /** Deals five cards to each seat: seat 1, seat 2, then the user, one at a time. */
    public static void startDealing(PlayingActivity a) {
        a.dealing = true;
        a.firstDealCards.clear();
        a.secondDealCards.clear();
        a.userDealCards.clear();
        // Each pass gives one card to seat 1, then seat 2, then the user. Five passes take 15
        // cards off the top, leaving 37 of 52.
        for (int i = 0; i < TonkRules.HAND_SIZE; i++) {
            a.firstDealCards.add(a.deck.remove(0));
            a.secondDealCards.add(a.deck.remove(0));
            a.userDealCards.add(a.deck.remove(0));
        }
        a.cardIndex = 0;
        a.secondCardIndex = 0;
        a.completedAnimations = 0;
        a.totalAnimations = 2 * TonkRules.HAND_SIZE;
        a.dealIndex = 0;
        a.dealtCount = 0;
        a.dealTotal = TonkRules.HAND_SIZE;
        a.dealTarget = 0;
        a.hasOverlay = false;
        a.hasBottomView = true;
        a.hasSideView = false;
        a.useFirstAnimation = false;
        a.showDiscard = false;
        a.showDeck = false;
        a.deckView.setVisibility(View.VISIBLE);
        a.dealingView.setVisibility(View.VISIBLE);
        // The flag is true when the stored game count is a multiple of 4 (0, 4, 8 …).
        handler.post(new PlayingCardAnimListener(a, PreferenceManager.getGameCount() % 4 == 0));
        // The deal's first flight goes to seat 1.
        handler.post(new SpreadDealTask(a, 1));
    }

    /** Sends a card of the list towards the seat: the deal's first card, or a later one. */
    public static void dealCards(PlayingActivity a, ArrayList<String> cards, int player) {
        // Does nothing outside the deal or for an empty list.
        if (!a.dealing || cards.isEmpty()) {
            return;
        }
        a.animatedView.setVisibility(View.VISIBLE);
        // Seat 1 takes overlayAnim; any other seat takes bottomAnim.
        a.animatedView.startAnimation(player == 1 ? a.overlayAnim : a.bottomAnim);
    }

    /** The deal's card number index of seat 1 or 2 has arrived; the next card goes to the next seat. */
    public static void animateCard(PlayingActivity a, ArrayList<String> cards, int index) {
        // The index is 1-based: card index − 1 joins the hand, and an index past the list's end is
        // ignored.
        if (index > cards.size()) {
            return;
        }
        // The seat is chosen by list identity; any list other than firstDealCards counts as seat
        // 2.
        int seat = cards == a.firstDealCards ? 1 : 2;
        a.players[seat].cards.add(cards.get(index - 1));
        showCards(a, seat == 1 ? a.firstPlayerView : a.secondPlayerView, a.players[seat].cards);
        // True after seat 1's card and false after seat 2's, for the animation listeners to read.
        a.hasBottomView = seat == 1;
        // A card reaching seat 2 starts firstAnimation, the downward flight to the user.
        if (seat == 2) {
            a.dealCardView.setVisibility(View.VISIBLE);
            a.dealCardView.startAnimation(a.firstAnimation);
        }
    }

    /**
     * During the deal, the user's card number index has arrived (then the next round of cards
     * starts); after it, index is the width a settled card takes and the hand is redrawn.
     */
    public static void placeCard(PlayingActivity a, int target, int index) {
        if (!a.dealing) {
            // After the deal this is only a hand redraw.
            refreshHand(a, target);
            return;
        }
        // 1-based like animateCard: index 1 adds userDealCards[0].
        a.cards.add(a.userDealCards.get(index - 1));
        refreshHand(a, 0);
        // Before the user's last card the next flight starts; after it, the deck and discard flags
        // are set for the animation listeners.
        if (index < a.dealTotal) {
            a.animatedView.setVisibility(View.VISIBLE);
            a.animatedView.startAnimation(a.overlayAnim);
        } else {
            a.showDiscard = true;
            a.showDeck = true;
        }
    }

    public static void updatePendingCount(PlayingActivity a, int count) {
        a.deckCount = count;
        // deckCount and the label change, but id does not.
        a.deckView.setText(String.valueOf(count));
    }

    public static void setDeckCount(PlayingActivity a, int count) {
        // id and the label change, but deckCount does not; updateStockCount sets both from the
        // real stock size.
        a.id = count;
        a.deckView.setText(String.valueOf(count));
    }

    public static void updateStockCount(PlayingActivity a) {
        setDeckCount(a, a.deck.size());
        a.deckCount = a.deck.size();
    }

    public static void recoverState(PlayingActivity a) {
        a.isPaused = true;
    }

    public static void stopDealing(PlayingActivity a) {
        a.isStopped = true;
        a.dealing = false;
    }

    /** The computer players' hands are dealt. */
    public static void finishDealAnimation(PlayingActivity a) {
        a.animatedView.setVisibility(View.GONE);
    }

    public static void afterDealAnimation(PlayingActivity a) {
        a.playerTwoCardCount = a.playerTwoCards.size();
        a.spreadCount = a.firstPlayerCards.size();
    }

    public static void showOverlayView(PlayingActivity a) {
        a.overlayView.setVisibility(View.VISIBLE);
    }

    public static void showBottomView(PlayingActivity a) {
        a.bottomView.setVisibility(View.VISIBLE);
    }

    /** The first card of the discard pile is turned up from the stock. */
    public static void onDiscardShown(PlayingActivity a) {
        // Starts the discard pile with the stock's top card.
        a.discardPile.add(a.deck.remove(0));
        a.discardTopView.setBackgroundResource(getCardResource(a, a.discardPile.get(a.discardPile.size() - 1)));
    }

    public static void onDealFinished(PlayingActivity a) {
        a.dealing = false;
        a.dealingView.setVisibility(View.GONE);
    }

    /** After the deal: RoundStartTask2 shows the table and opens the round. */
    public static void startTurn(PlayingActivity a) {
        handler.post(new PlayingActivityUiTask2(a));
    }

    /** Turns the user's hand face up; CardAnimationTask and PlayingActivityDelayTask then start the user's turn. */
    public static void updateUserCards(PlayingActivity a, int mode, boolean flag) {
        refreshHand(a, mode);
        a.cardViews[0].startAnimation(a.handAnimation);
    }

    public static void startSpreadDeal(PlayingActivity a, int player) {
        handler.post(new SpreadDealTask(a, player));
    }

    public static void showFirst(PlayingActivity a) {
        showCards(a, a.firstPlayerView, a.firstPlayerCards);
    }

    public static void showSecond(PlayingActivity a) {
        showCards(a, a.secondPlayerView, a.secondPlayerCards);
    }

    /** The round opens: a dealt hand of 49 or 50 wins at once; else the user's turn comes. */
    public void startTurn(boolean a, boolean b) {
        for (int seat = 0; seat < 3; seat++) {
            // Seats are checked in order 0, 1, 2, so when several hands qualify the user's wins.
            if (TonkRules.isAutoWin(players[seat].cards)) {
                endRound(TonkRules.AUTO_WIN, seat);
                return;
            }
        }
    }

    /** The user's hand is face up (PlayingActivityDelayTask): the round's first turn starts. */
    public static void setTurn(PlayingActivity a, int player, boolean flag) {
        for (ImageView view : a.handViews) {
            // Stops the flip animations on the hand views.
            view.clearAnimation();
        }
        // From here on refreshHand shows faces instead of backs.
        a.handShown = true;
        refreshHand(a, 0);
        // Opens a turn only once: while no turn has been played and the round is still live.
        if (a.currentTurn == -1 && !a.roundOver) {
            startTurn(a, player);
        }
    }

    /** The seat's turn starts: the user's controls, or a computer player's move after a pause. */
    public static void startTurn(PlayingActivity a, int player) {
        if (a.roundOver || a.isFinishing()) {
            return;
        }
        a.currentTurn = player;
        // Draw, landing and hand-full flags start fresh for every seat's turn.
        a.cardDrawn = false;
        a.drawFinished = false;
        a.handFull = false;
        a.playerTwoHandFull = false;
        showNextTurn(a);
        // An empty stock at the start of a turn ends the round; finishRound turns it into a
        // STOCK_OUT through endRound.
        if (a.deck.isEmpty()) {
            a.gameOver = true;
            a.finishRound(false, false);
            return;
        }
        // A computer seat is recorded as pending and moves after THINK_DELAY.
        if (player != 0) {
            a.isPlayerTurn = false;
            a.pendingTurns.add(player);
            handler.postDelayed(new PlayingAutoPlayTask(a), THINK_DELAY);
            return;
        }
        a.isPlayerTurn = true;
        a.isTouchEnabled = true;
        a.startUserCardSize = a.cards.size();
        refreshChips(a);
        new ActivityRefreshTask(a).run();
        // The knock is offered only in knock mode while the status is 0.
        showKnock(a, a.gameMode == 0 && a.knockState.status == 0);
        a.drawButton.setEnabled(true);
        // Taking the face-up card needs a non-empty discard pile.
        a.faceUpButton.setEnabled(!a.discardPile.isEmpty());
        // The tap hint is shown once per round (resetRound clears tapHintShown), and only when
        // controls are enabled.
        if (a.settings.controlEnabled && !a.tapHintShown) {
            a.tapHintShown = true;
            handler.post(new PlayingTapHintTask(a));
        } else {
            a.overlayView.setVisibility(View.GONE);
        }
        a.soundManager.playUserTurn();
        // A 200 ms buzz when vibration is on and the device has a vibrator service.
        if (PreferenceManager.isVibrateEnabled()) {
            Vibrator vibrator = (Vibrator) a.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(200L);
            }
        }
        a.hintEnabled = a.settings.controlEnabled;
        // isPlayerTurn is already true here, so the rebuilt idle timer actually starts.
        resetIdleTimer(a);
        a.turnSeconds = TURN_SECONDS;
        a.turnTimeText.setText(String.valueOf(a.turnSeconds));
        // The first tick comes one second after the clock shows 20.
        handler.postDelayed(new PlayingActivityUpdateRunnable(a), 1000L);
    }

    /** The user's turn clock; at 0 the turn is played for the user, and two missed turns leave the table. */
    public void updateGame() {
        // The clock stops when the turn has passed, the round has ended or the screen is closing.
        if (!isPlayerTurn || roundOver || isFinishing()) {
            return;
        }
        turnSeconds--;
        turnTimeText.setText(String.valueOf(turnSeconds));
        // From 20, the 19th tick shows 1 and the 20th reaches 0 and acts.
        if (turnSeconds > 0) {
            handler.postDelayed(new PlayingActivityUpdateRunnable(this), 1000L);
            return;
        }
        missedTurns++;
        eventViews[3].setVisibility(View.VISIBLE);
        // The second consecutive timeout flags GameApp and closes the table; a successful draw
        // resets the count.
        if (missedTurns >= 2) {
            dialogHelper.endedByMissedTurns = true;
            dialogHelper.missedTurnsBy = 2;
            releaseResources();
            finish();
            return;
        }
        // When nothing was drawn yet, the stock's top card is taken for the user and onCardDrawn
        // redraws the hand and buttons.
        if (!cardDrawn) {
            cardDrawn = true;
            String card = deck.remove(0);
            updateStockCount(this);
            cards.add(card);
            drawFinished = true;
            onCardDrawn(this);
        }
        resetSelection(this);
        // Marks TonkRules.chooseDiscard's pick and discards it through the same listener the
        // discard button uses.
        selectedCard = cards.indexOf(TonkRules.chooseDiscard(cards));
        selectedCards[selectedCard] = true;
        new PlayingActivityCardClickListener(this, selectedCard).onClick(cardViews[selectedCard]);
    }

    public static void showNextTurn(PlayingActivity a) {
        for (int i = 0; i < 3; i++) {
            a.turnViews[i].setVisibility(i == a.currentTurn ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /** The next seat plays after a short pause, unless the round is over. */
    public static void nextTurn(PlayingActivity a, int player) {
        if (a.roundOver) {
            return;
        }
        // The user's controls and clock go off before the next seat's step.
        a.isPlayerTurn = false;
        a.turnTimeText.setText("");
        a.currentTurn = player;
        // Counts down seat 1's knock wait each time the turn comes back to the user.
        if (player == 0 && a.knockDelay > 0) {
            a.knockDelay--;
        }
        handler.post(new PlayingActivityPoster(a));
        // PlayingActivityPoster is posted first; PlayerTurnRunnable follows TURN_DELAY later.
        handler.postDelayed(new PlayerTurnRunnable(a, player), TURN_DELAY);
    }

    public static void updateTurn(PlayingActivity a, int player) {
        nextTurn(a, player);
    }

    /** After a computer player's discard: the next seat. */
    public void continueRound(boolean a, boolean b) {
        // Seats run 0, 1, 2 and back; after seat 2 comes (2 + 1) % 3 = 0.
        nextTurn(this, (currentTurn + 1) % 3);
    }

    public void endTurn(boolean a, boolean b) {
        nextTurn(this, (currentTurn + 1) % 3);
    }

    public static void startNextTurn(PlayingActivity a) {
        new PlayingActivityMergeTask(a, a.currentTurn).run();
    }

    public boolean canKnock(ArrayList<String> hand, int player) {
        // The player argument is not used; the mode and the hand decide.
        return gameMode == 0 && TonkRules.canKnock(hand);
    }

    public static boolean canMeldWith(PlayingActivity a, ArrayList<String> handPlusCard, String card, int player) {
        // The player argument is not used.
        return TonkRules.formsSpread(handPlusCard, card);
    }

    public static boolean matchesCard(PlayingActivity a, ArrayList<String> hand, String card) {
        return TonkRules.matches(hand, card);
    }

    /** A card from the stock joins the hand; the caller takes it off the stock. */
    public static void drawCard(PlayingActivity a, int player, String card) {
        // The hand changes at once; the flight from the stock to the seat's avatar is only shown.
        a.players[player].cards.add(card);
        // Shows one card less than the stock holds, because the caller removes the card after this
        // call.
        setDeckCount(a, a.deck.size() - 1);
        a.animatedViews[player].setImageResource(R.drawable.card_back);
        moveCard(a, a.animatedViews[player], a.deckView, a.seatViews[player], new PlayingActivityHideListener(a, player));
    }

    public static void takeDiscard(PlayingActivity a, int player, String card) {
        // Removes the pile's top, so the caller must pass that same top card.
        a.discardPile.remove(a.discardPile.size() - 1);
        a.players[player].cards.add(card);
        showDiscardTop(a);
        a.animatedViews[player].setImageResource(getCardResource(a, card));
        moveCard(a, a.animatedViews[player], a.discardTopView, a.seatViews[player], new PlayingActivityHideListener(a, player));
    }

    /** A computer player's turn: knock, or draw; then spread, hit and discard, one step at a time. */
    public static void playTurn(PlayingActivity a, int player) {
        // The pending seat is taken off before it plays.
        a.pendingTurns.clear();
        if (player == 2) {
            // Seat 2's move is done by PlayingActivityTurnTask; seat 1's is worked out inline
            // below.
            new PlayingActivityTurnTask(a).run();
        } else {
            ArrayList<String> hand = a.firstPlayerCards;
            // Seat 1 knocks when TonkRules allows it, no knock has happened and its knock wait has
            // run out. The knock ends the round at once.
            if (a.canKnock(hand, 1) && getKnockState(a).status == 0 && a.knockDelay == 0) {
                knock(a, 1);
                return;
            }
            // Seat 1 takes the top discard when it completes a spread with the hand or matches a
            // hand card; otherwise it draws the stock's top. startTurn has already checked that
            // the stock is not empty.
            String top = a.discardPile.isEmpty() ? null : a.discardPile.get(a.discardPile.size() - 1);
            ArrayList<String> handPlusTop = new ArrayList<>(hand);
            handPlusTop.add(top);
            if (top != null && (canMeldWith(a, handPlusTop, top, 1) || matchesCard(a, hand, top))) {
                takeDiscard(a, 1, top);
            } else {
                drawCard(a, 1, a.deck.get(0));
                a.deck.remove(0);
            }
        }
        // Seat 2's task may have ended the round already.
        if (a.roundOver) {
            return;
        }
        showCards(a, player == 1 ? a.firstPlayerView : a.secondPlayerView, a.players[player].cards);
        // A spread is looked for only when the seat still has a free row; otherwise the turn goes
        // straight to hits.
        a.nextSpread = freeRow(a, player) >= 0 ? TonkRules.findSpread(a.players[player].cards) : null;
        if (a.nextSpread != null) {
            // The spread is laid after stepDelay by ListUpdateRunnable.
            handler.postDelayed(new ListUpdateRunnable(a, a.nextSpread), a.stepDelay);
        } else {
            a.completeSequence(false, false);
        }
    }

    /** The first of the seat's two spread rows that is empty, or -1. */
    private static int freeRow(PlayingActivity a, int seat) {
        // Checks only the seat's own two rows: seat 2 checks row 4, then row 5.
        for (int row = seat * 2; row < seat * 2 + 2; row++) {
            if (a.spreads.get(row).isEmpty()) {
                return row;
            }
        }
        return -1;
    }

    /** Lays the cards as the seat's next spread. */
    private static void laySpread(PlayingActivity a, int seat, List<String> spread) {
        // Callers check freeRow first; a full seat would give row −1 here.
        int row = freeRow(a, seat);
        ArrayList<String> laid = new ArrayList<>(spread);
        TonkRules.sort(laid, false);
        // The laid cards leave the hand by value.
        a.players[seat].cards.removeAll(laid);
        a.spreads.get(row).addAll(laid);
        // The first three sorted cards become the row's core, which later hits never change;
        // refreshPile compares the row's ends against it. A spread needs at least three cards for
        // this subList.
        a.spreadCores.get(row).addAll(laid.subList(0, 3));
        (seat == 1 ? a.firstPlayerMelds : seat == 2 ? a.secondPlayerMelds : a.pendingNames).addAll(laid);
        a.cardsSpread = true;
        if (seat == 0) {
            a.soundManager.playSpread();
        } else {
            a.soundManager.playSpread1();
        }
        showRow(a, row);
    }

    /** A computer player's spread (ListUpdateRunnable): count is its size. */
    public static void updateCount(PlayingActivity a, int count, boolean flag) {
        // Acts only when the size matches the pending spread, so a stale runnable for another
        // spread changes nothing.
        if (!a.roundOver && a.nextSpread != null && a.nextSpread.size() == count) {
            laySpread(a, a.currentTurn, a.nextSpread);
        }
    }

    /** After a computer player's spread: the next one, if the seat still has one and a free row. */
    public static void refreshState(PlayingActivity a) {
        int seat = a.currentTurn;
        showCards(a, seat == 1 ? a.firstPlayerView : a.secondPlayerView, a.players[seat].cards);
        a.pendingItems.clear();
        ArrayList<String> spread = freeRow(a, seat) >= 0 ? TonkRules.findSpread(a.players[seat].cards) : null;
        // checkTonkOut runs only while the round is live and ends it if the spread emptied the
        // hand; only then is a further spread queued.
        if (!a.roundOver && !a.checkTonkOut(seat) && spread != null) {
            a.pendingItems.addAll(spread);
        }
    }

    public static void processPending(PlayingActivity a, ArrayList<String> items, int player) {
        // A copy, so nextSpread does not share the list that refreshState clears.
        a.nextSpread = new ArrayList<>(items);
        new ListUpdateRunnable(a, a.nextSpread).run();
    }

    /** The spreads are laid: now the hits. */
    public void completeSequence(boolean a, boolean b) {
        if (roundOver) {
            return;
        }
        // planHit fills hitCard, hitRow and hitFront. The queue holds that one card and the task
        // gets its own copy.
        if (planHit(currentTurn)) {
            pendingQueue.clear();
            pendingQueue.add(hitCard);
            handler.postDelayed(new PlayingActivityListTask2(this, new ArrayList<>(pendingQueue)), stepDelay);
        } else {
            computerDiscard();
        }
    }

    /** Finds a card of the seat's hand that hits a spread on the table. */
    private boolean planHit(int seat) {
        // Search order is the hand's card order, then rows 0 to 5, then front before back; the
        // first fit wins. A card fitting row 3's back and row 4's front goes to row 3.
        for (String card : players[seat].cards) {
            for (int row = 0; row < 6; row++) {
                for (boolean front : new boolean[]{true, false}) {
                    if (!spreads.get(row).isEmpty() && TonkRules.canHit(spreads.get(row), card, front)) {
                        hitCard = card;
                        hitRow = row;
                        hitFront = front;
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** A computer player's hit (PlayingActivityListTask2), then the next hit or the discard. */
    public static void updateCardCount(PlayingActivity a, int count, boolean flag) {
        int seat = a.currentTurn;
        // TonkRules.hit applies the planned hit to the row. When it reports false, or the round
        // has ended, nothing more happens here.
        if (a.roundOver || !TonkRules.hit(a.spreads.get(a.hitRow), a.hitCard, a.hitFront)) {
            return;
        }
        a.players[seat].cards.remove(a.hitCard);
        a.soundManager.playHit1();
        showRow(a, a.hitRow);
        a.pendingQueue.clear();
        // Hitting with the last card is a tonk out.
        if (a.checkTonkOut(seat)) {
            return;
        }
        // Another hit is queued in pendingQueue; with none left, the discard follows after
        // stepDelay.
        if (a.planHit(seat)) {
            a.pendingQueue.add(a.hitCard);
        } else {
            handler.postDelayed(new PlayingActivityUiTask4(a), a.stepDelay);
        }
    }

    public static void processQueue(PlayingActivity a, ArrayList<String> items, int player) {
        // The task gets its own copy of the items.
        new PlayingActivityListTask2(a, new ArrayList<>(items)).run();
    }

    /** The computer player discards its highest loose card; the card then flies to the pile. */
    public void computerDiscard() {
        if (roundOver) {
            return;
        }
        int seat = currentTurn;
        String card = TonkRules.chooseDiscard(players[seat].cards);
        players[seat].cards.remove(card);
        discardPile.add(card);
        soundManager.playChaal();
        showCards(this, seat == 1 ? firstPlayerView : secondPlayerView, players[seat].cards);
        // Discarding the last card is a tonk out, and the flight is skipped.
        if (checkTonkOut(seat)) {
            return;
        }
        dealAnimView.setImageResource(getCardResource(this, card));
        // The same image view flies from the seat's avatar to the pile.
        moveCard(this, dealAnimView, seatViews[seat], discardTopView, new PlayingActivityAnimationListener(this, 0));
    }

    /** A card image flying from one view to another. */
    private static void moveCard(PlayingActivity a, ImageView card, View from, View to, Animation.AnimationListener listener) {
        // Both ends are read in window coordinates and the parent's window origin is subtracted,
        // so setX and setY put the card over the source inside its parent. The translation then
        // covers the gap. For source (100,600), target (300,200) and parent (0,50), the card
        // starts at (100,550) and moves by (200,−400). The listener may be null, as in userDraw.
        int[] start = new int[2];
        int[] end = new int[2];
        from.getLocationInWindow(start);
        to.getLocationInWindow(end);
        int[] base = new int[2];
        ((View) card.getParent()).getLocationInWindow(base);
        card.setX(start[0] - base[0]);
        card.setY(start[1] - base[1]);
        Animation animation = new TranslateAnimation(0, end[0] - start[0], 0, end[1] - start[1]);
        animation.setDuration(MOVE_DURATION);
        animation.setAnimationListener(listener);
        card.setVisibility(View.VISIBLE);
        card.startAnimation(animation);
    }

    public static void knock(PlayingActivity a, int player) {
        // The status goes to 1 before the round ends, so no second knock can follow.
        getKnockState(a).status = 1;
        a.soundManager.playKnock1();
        a.endRound(TonkRules.KNOCK, player);
    }

    /** A seat whose hand is empty has tonked out. */
    private boolean checkTonkOut(int seat) {
        // A hand that empties after the round has ended changes nothing.
        if (players[seat].cards.isEmpty() && !roundOver) {
            endRound(TonkRules.TONK_OUT, seat);
            return true;
        }
        return false;
    }

    public static boolean isActive(PlayingActivity a) {
        return !a.isFinishing() && !a.destroyed;
    }

    private void userDraw(boolean faceUp) {
        // Needs the user's turn, no card drawn yet, a live round, and a non-empty source: the pile
        // for face up, the stock otherwise.
        if (!isPlayerTurn || cardDrawn || roundOver || (faceUp ? discardPile.isEmpty() : deck.isEmpty())) {
            return;
        }
        cardDrawn = true;
        // A draw shows the user is playing, so the timeout count resets.
        missedTurns = 0;
        String card;
        if (faceUp) {
            card = discardPile.remove(discardPile.size() - 1);
            showDiscardTop(this);
            drawCardView.setImageResource(getCardResource(this, card));
        } else {
            card = deck.remove(0);
            updateStockCount(this);
            drawCardView.setImageResource(R.drawable.card_back);
        }
        drawButton.setEnabled(false);
        faceUpButton.setEnabled(false);
        showKnock(this, false);
        indicatorView.setVisibility(View.GONE);
        tapHereView.setVisibility(View.GONE);
        // The card flies to the hand view at the current size, capped at 5: with five cards it
        // lands in the sixth view.
        moveCard(this, drawCardView, faceUp ? discardTopView : deckView, cardViews[Math.min(cards.size(), 5)], null);
        // Posted after the flight has ended.
        handler.postDelayed(new ActivityStringTask(this, card), MOVE_DURATION);
    }

    public static int lookupCard(PlayingActivity a, String card) {
        return a.cards.indexOf(card);
    }

    /** The drawn card is shown in its place in the hand. */
    public static void placeCard(PlayingActivity a, int card, boolean drawn) {
        refreshHand(a, card);
        // Fades in the drawn card when its position is known.
        if (drawn && card >= 0) {
            a.cardViews[card].startAnimation(a.revealAnim);
        }
    }

    public static void onCardDrawn(PlayingActivity a) {
        refreshHand(a, 0);
        a.updateButtons();
    }

    /** Selects or unselects a card of the hand (PlayingActivityClickListener). */
    public static void onCardSelected(PlayingActivity a, int index) {
        // Taps count only after the drawn card has landed and only on a position that holds a
        // card.
        if (!a.drawFinished || index >= a.cards.size()) {
            return;
        }
        // Toggles the tapped card, then counts all marks. selectedCard is kept only when exactly
        // one card is marked: with positions 1 and 3 marked it is −1, and after unmarking 1 it is
        // 3.
        a.selectedCards[index] = !a.selectedCards[index];
        a.selectedCard = -1;
        int count = 0;
        for (int i = 0; i < a.selectedCards.length; i++) {
            if (a.selectedCards[i]) {
                count++;
                a.selectedCard = i;
            }
        }
        if (count != 1) {
            a.selectedCard = -1;
        }
        // A change of selection drops any hit preview target.
        a.targetCard = -1;
        refreshHand(a, 0);
        a.updateButtons();
    }

    private void updateButtons() {
        ArrayList<String> selected = TonkRules.marked(cards, selectedCards);
        boolean canAct = isPlayerTurn && drawFinished && !roundOver;
        // Spread needs a free user row and a valid spread among the marked cards. Hit needs one
        // selected card with at least one slot it fits. Discard needs one selected card.
        updateActionButtons(this, canAct && freeRow(this, 0) >= 0 && TonkRules.isSpread(selected),
                canAct && selectedCard >= 0 && hitTargets().size() > 0, canAct && selectedCard >= 0);
    }

    public static void updateActionButtons(PlayingActivity a, boolean spread, boolean hit, boolean discard) {
        a.spreadButton.setEnabled(spread);
        a.hitButton.setEnabled(hit);
        a.discardButton.setEnabled(discard);
    }

    private void userSpread() {
        ArrayList<String> selected = TonkRules.marked(cards, selectedCards);
        // The same checks that enable the spread button are applied again here.
        if (!isPlayerTurn || !drawFinished || freeRow(this, 0) < 0 || !TonkRules.isSpread(selected)) {
            return;
        }
        laySpread(this, 0, selected);
        // Flags are cleared because the laid cards have left the hand and the positions have
        // shifted.
        resetSelection(this);
        refreshHand(this, 0);
    }

    /** The hit slots where the selected card fits: slot = row * 2 (front) or row * 2 + 1 (back). */
    private ArrayList<Integer> hitTargets() {
        ArrayList<Integer> targets = new ArrayList<>();
        // A selectedCard of −1 gives an empty list.
        for (int slot = 0; selectedCard >= 0 && slot < 12; slot++) {
            if (canPlaceCard(this, selectedCard, slot)) {
                targets.add(slot);
            }
        }
        return targets;
    }

    /** Shows the next slot where the selected card can hit; tapping that slot makes the hit. */
    private void userHitTarget() {
        ArrayList<Integer> targets = hitTargets();
        if (!isPlayerTurn || targets.isEmpty()) {
            return;
        }
        // indexOf(−1) is −1, so the first press shows targets[0], and each further press shows the
        // next one, wrapping. With targets [2, 9] the previews go 2, 9, 2.
        int next = targets.indexOf(targetCard) + 1;
        if (targetCard >= 0) {
            // The previous preview slot's row is redrawn before the next slot is shown.
            showRow(this, targetCard / 2);
        }
        targetCard = targets.get(next % targets.size());
        // The chosen slot shows the selected card, blinking, as a preview.
        cardSlotViews[targetCard].setBackgroundResource(getCardResource(this, cards.get(selectedCard)));
        cardSlotViews[targetCard].setVisibility(View.VISIBLE);
        startBlinkAnimation(this, cardSlotViews[targetCard]);
    }

    public static boolean canPlaceCard(PlayingActivity a, int card, int target) {
        // The slot maps to row slot / 2, front when the slot is even: slot 7 is row 3's back end.
        return a.isPlayerTurn && a.drawFinished && card >= 0 && card < a.cards.size() && target >= 0
                && !a.spreads.get(target / 2).isEmpty() && TonkRules.canHit(a.spreads.get(target / 2), a.cards.get(card), target % 2 == 0);
    }

    /** The user's hit (SlotClickListener). */
    public static void placeSelectedCard(PlayingActivity a) {
        String card = a.cards.get(a.selectedCard);
        // Precondition: selectedCard and targetCard point at a card and a slot that fit.
        TonkRules.hit(a.spreads.get(a.targetCard / 2), card, a.targetCard % 2 == 0);
        a.cards.remove(card);
        a.soundManager.playHit();
        // The row is taken before resetSelection, which sets targetCard to −1.
        int row = a.targetCard / 2;
        resetSelection(a);
        showRow(a, row);
    }

    public static void refreshHand(PlayingActivity a, int mode) {
        for (int i = 0; i < a.handViews.length; i++) {
            ImageView view = a.handViews[i];
            if (i < a.cards.size()) {
                view.setVisibility(View.VISIBLE);
                // Backs are shown until handShown is set.
                view.setBackgroundResource(a.handShown ? getCardResource(a, a.cards.get(i)) : R.drawable.card_back);
                // Marked cards rise by a quarter of their height.
                view.setTranslationY(a.selectedCards[i] ? -view.getHeight() / 4f : 0f);
            } else {
                view.setVisibility(View.INVISIBLE);
            }
        }
        a.pointsText.setText(a.getResources().getString(R.string.pa_points) + TonkRules.points(a.cards));
        if (a.isPlayerTurn) {
            a.updateButtons();
            // During the user's turn every redraw checks for an empty hand, so a spread or hit
            // that empties it ends the round as a tonk out.
            a.checkTonkOut(0);
        }
    }

    public static boolean isSelectionValid(PlayingActivity a, int card, int target) {
        // target is not used.
        return a.isPlayerTurn && a.drawFinished && !a.roundOver && card >= 0 && card < a.cards.size();
    }

    /** The user discards the selected card; the turn passes to seat 1. */
    public static void applySelection(PlayingActivity a) {
        // Precondition: selectedCard ≥ 0.
        String card = a.cards.remove(a.selectedCard);
        a.discardPile.add(card);
        a.soundManager.playChaal();
        showDiscardTop(a);
        resetSelection(a);
        // The user's turn ends here: input is off and the idle timer is cancelled.
        a.isPlayerTurn = false;
        a.isTouchEnabled = false;
        if (a.idleTimer != null) {
            a.idleTimer.cancel();
        }
        handler.post(new HidePlayingViewRunnable(a));
        updateActionButtons(a, false, false, false);
        refreshHand(a, 0);
        // isPlayerTurn is already false, so refreshHand skips its check; an empty hand after this
        // discard is caught here.
        a.checkTonkOut(0);
    }

    public static void resetSelection(PlayingActivity a) {
        Arrays.fill(a.selectedCards, false);
        // Restores the row whose slot was being previewed before the target is forgotten.
        if (a.targetCard >= 0) {
            showRow(a, a.targetCard / 2);
        }
        a.selectedCard = -1;
        a.targetCard = -1;
        // The hand is redrawn only during the user's turn.
        if (a.isPlayerTurn) {
            refreshHand(a, 0);
        }
    }

    public static void sortHand(PlayingActivity a) {
        new PlayingSortTask(a, a.cards).run();
    }

    public static boolean canMove(PlayingActivity a, int source, int target) {
        return canPlaceCard(a, source, target);
    }

    public static void hideInfoPanel(PlayingActivity a) {
        a.infoPanel.setVisibility(View.GONE);
    }

    public static void hidePopup(PlayingActivity a) {
        a.popupView.setVisibility(View.GONE);
    }

    public static void handleSeatClick(PlayingActivity a) {
        hideInfoPanel(a);
    }

    /** The seat's card backs, one a card. */
    public static void showCards(PlayingActivity a, LinearLayout layout, ArrayList<String> cards) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            // Views beyond the hand's size are hidden, so the layout needs at least as many
            // children as the largest hand.
            layout.getChildAt(i).setVisibility(i < cards.size() ? View.VISIBLE : View.GONE);
        }
        if (layout == a.firstPlayerView || layout == a.secondPlayerView) {
            boolean left = layout == a.firstPlayerView;
            TextView name = a.findViewById(left ? R.id.left_user_name : R.id.right_user_name);
            // The side name shows the count of cards, such as "Name (4)".
            name.setText(a.seatNames[left ? 1 : 2] + " (" + cards.size() + ")");
        }
    }

    /** At the end of a round: the computer players' hands face up. */
    public static void showCards(PlayingActivity a, boolean a1, boolean a2) {
        LinearLayout[] open = {(LinearLayout) a.revealView, (LinearLayout) a.secondaryView};
        for (int seat = 1; seat < 3; seat++) {
            ArrayList<String> hand = a.players[seat].cards;
            // Each of seats 1 and 2 fills its open row with face images up to its hand size and
            // hides the rest.
            for (int i = 0; i < open[seat - 1].getChildCount(); i++) {
                View card = open[seat - 1].getChildAt(i);
                card.setVisibility(i < hand.size() ? View.VISIBLE : View.GONE);
                if (i < hand.size()) {
                    ((ImageView) card).setImageResource(getCardResource(a, hand.get(i)));
                }
            }
            open[seat - 1].setVisibility(View.VISIBLE);
        }
        // Only the right seat's back row is hidden here.
        a.secondPlayerView.setVisibility(View.GONE);
    }

    /** Draws a spread row (HandRefreshTask) and its hit slots. */
    private static void showRow(PlayingActivity a, int row) {
        // These three fields are the row that the row drawing and refreshPile work on.
        a.pileRow = row;
        a.pileLayout = a.spreadViews[row];
        a.pileCards = a.spreadCores.get(row);
        // An empty row is cleared directly and its slots hidden.
        if (a.pileCards.isEmpty()) {
            a.pileLayout.removeAllViews();
            refreshPile(a, 0, false);
        } else {
            new HandRefreshTask(a).run();
        }
    }

    /** The front and back hit slots of the row just drawn: the outermost hit cards. */
    public static void refreshPile(PlayingActivity a, int mode, boolean animate) {
        ArrayList<String> spread = a.spreads.get(a.pileRow);
        ArrayList<String> core = a.spreadCores.get(a.pileRow);
        // A slot shows only when the spread's outermost card at that end differs from the core's.
        // For core [5,6,7] and spread [4,5,6,7], the front slot shows 4 and the back stays hidden.
        for (int end = 0; end < 2; end++) {
            ImageView slot = a.cardSlotViews[a.pileRow * 2 + end];
            // Stops a blinking hit preview left on the slot.
            slot.clearAnimation();
            String outer = spread.isEmpty() ? null : spread.get(end == 0 ? 0 : spread.size() - 1);
            boolean hit = outer != null && !outer.equals(core.get(end == 0 ? 0 : core.size() - 1));
            slot.setVisibility(hit ? View.VISIBLE : View.INVISIBLE);
            if (hit) {
                slot.setBackgroundResource(getCardResource(a, outer));
            }
        }
    }

    public static void refreshViews(PlayingActivity a) {
        refreshHand(a, 0);
        showCards(a, a.firstPlayerView, a.firstPlayerCards);
        showCards(a, a.secondPlayerView, a.secondPlayerCards);
        // Every row is redrawn, which also rewrites the pile fields.
        for (int row = 0; row < 6; row++) {
            showRow(a, row);
        }
        showDiscardTop(a);
    }

    private static void showDiscardTop(PlayingActivity a) {
        if (a.discardPile.isEmpty()) {
            a.discardTopView.setVisibility(View.INVISIBLE);
        } else {
            a.discardTopView.setBackgroundResource(getCardResource(a, a.discardPile.get(a.discardPile.size() - 1)));
            a.discardTopView.setVisibility(View.VISIBLE);
        }
    }

    public static void refreshTable(PlayingActivity a) {
        a.cardViews = a.handViews;
        refreshViews(a);
    }

    public void refreshTable(boolean a, boolean b) {
        refreshViews(this);
    }

    public static void refreshCards(PlayingActivity a, int count, boolean flag) {
        refreshViews(a);
    }

    public static void dealCards(PlayingActivity a, int count, boolean flag) {
        refreshHand(a, 0);
    }

    public static void collectCards(PlayingActivity a, ArrayList<String> into, ArrayList<String> from) {
        for (String card : from) {
            // Adds only cards not already present and keeps their order.
            if (!into.contains(card)) {
                into.add(card);
            }
        }
    }

    public static void sortPlayers(PlayingActivity a, ArrayList<String> names, ArrayList<String> cards) {
        // names is not used; only the cards are sorted.
        TonkRules.sort(cards, false);
    }

    public static void playCards(PlayingActivity a, ArrayList<String> cards, int player) {
        // Lays the cards when the seat has a free row and they form a spread. The list is cleared
        // either way.
        if (freeRow(a, player) >= 0 && TonkRules.isSpread(cards)) {
            laySpread(a, player, cards);
        }
        cards.clear();
    }

    public static void moveCards(PlayingActivity a, ArrayList<String> cards, int player) {
        playCards(a, cards, player);
    }

    public static void handleItem(PlayingActivity a, int item, int player) {
        refreshViews(a);
    }

    public static void handleDelayedAction(PlayingActivity a, int target, int player) {
        refreshViews(a);
    }

    public static int getCardResource(PlayingActivity a, String card) {
        // Looks the drawable up by the name TonkRules gives; getIdentifier returns 0 when no
        // drawable has that name.
        return a.getResources().getIdentifier(TonkRules.drawableName(card), "drawable", a.getPackageName());
    }

    public static int getCardDrawable(PlayingActivity a, String card) {
        return getCardResource(a, card);
    }

    /** The round ends; RoundEndRunnable shows the hands and settles it. */
    private void endRound(int ending, int seat) {
        // A round ends once; later calls do nothing.
        if (roundOver) {
            return;
        }
        roundOver = true;
        endType = ending;
        endSeat = seat;
        isPlayerTurn = false;
        isTouchEnabled = false;
        // Drops every pending step, including a computer turn and the user's clock.
        handler.removeCallbacksAndMessages(null);
        if (idleTimer != null) {
            idleTimer.cancel();
        }
        updateActionButtons(this, false, false, false);
        drawButton.setEnabled(false);
        faceUpButton.setEnabled(false);
        showKnock(this, false);
        indicatorView.setVisibility(View.GONE);
        tapHereView.setVisibility(View.GONE);
        handler.post(new PlayingActivityUiTask5(this));
    }

    /** Shows every hand and the ending (RoundEndRunnable). */
    public static void refreshBoard(PlayingActivity a) {
        // Knock shows banner 0, tonk out 1, auto-win 2, and any other ending (a stock out) 3.
        a.sidePanel = a.eventViews[a.endType == TonkRules.KNOCK ? 0 : a.endType == TonkRules.TONK_OUT ? 1 : a.endType == TonkRules.AUTO_WIN ? 2 : 3];
        a.sidePanel2 = a.sidePanel;
        // revealedCards becomes the same list as seat 2's hand.
        a.revealedCards = a.playerTwoCards;
        a.handShown = true;
        refreshHand(a, 0);
        handler.post(new PlayingActivityUiPoster(a));
        handler.post(new PlayingActivityUiTask3(a));
    }

    /** Settles the round: chips, games won, quests and the result for Activity_GameWinner. */
    public static void prepareRound(PlayingActivity a) {
        if (a.settled) {
            return;
        }
        a.settled = true;
        // The hands are in seat order, which matches the indexes of s.winners and the crown views.
        List<ArrayList<String>> hands = Arrays.asList(a.cards, a.firstPlayerCards, a.playerTwoCards);
        TonkRules.Settlement s = TonkRules.settle(hands, a.endType, a.endSeat, a.bootAmount);
        getGameManager(a).storeRound(s, true);
        refreshChips(a);
        boolean userWon = s.winners[0];
        // A tonk out plays both of its sounds whoever made it; otherwise the winner sound plays
        // only when the user won.
        if (a.endType == TonkRules.TONK_OUT) {
            a.soundManager.playTonk();
            a.soundManager.playDoublePay();
        } else if (userWon) {
            a.soundManager.playWinner();
        }
        int[] crowns = {R.id.wincbottom, R.id.wincleft, R.id.wincright};
        a.results = new JSONArray();
        try {
            for (int seat = 0; seat < 3; seat++) {
                a.findViewById(crowns[seat]).setVisibility(s.winners[seat] ? View.VISIBLE : View.GONE);
                JSONObject player = new JSONObject();
                // Keys per seat: un is the name, si the seat, pp the image, w whether it won and
                // rw the settled won amount. Only the ending seat gets a knocker, autoWin or
                // tonkingOUT marker, and a penalty only when positive.
                player.put("un", a.seatNames[seat]);
                player.put("si", seat);
                player.put("pp", a.seatImages[seat]);
                player.put("cards", new JSONArray(hands.get(seat)));
                player.put("points", TonkRules.points(hands.get(seat)));
                player.put("w", s.winners[seat]);
                player.put("rw", s.won);
                if (seat == a.endSeat) {
                    if (a.endType == TonkRules.KNOCK) {
                        player.put("knocker", true);
                        if (s.penalty > 0) {
                            player.put("penalty", s.penalty);
                        }
                    } else if (a.endType == TonkRules.AUTO_WIN) {
                        player.put("autoWin", 1);
                    } else if (a.endType == TonkRules.TONK_OUT) {
                        player.put("tonkingOUT", 1);
                    }
                }
                a.results.put(player);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** Posts the result to the winner screen, once a round. */
    public void finishRound(boolean a, boolean b) {
        // With the round still live, this ends it as a stock out and returns; the result is posted
        // on a later call, once roundOver is set.
        if (!roundOver) {
            endRound(TonkRules.STOCK_OUT, -1);
            return;
        }
        // These may run on every call; prepareRound's own flag keeps settlement to one run.
        refreshBoard(this);
        prepareRound(this);
        if (resultPosted) {
            return;
        }
        resultPosted = true;
        isEnding = true;
        dealingStarted = false;
        // The loading dialog stays until the result task runs RESULT_DELAY later.
        setLoading(this, true);
        handler.postDelayed(new PlayingActivityJsonTask(this, results), RESULT_DELAY);
    }

    public void showResult(boolean a, boolean b) {
        finishRound(a, b);
    }

    public boolean isGameOver() {
        return roundOver || deck.isEmpty();
    }

    public static void setLoading(PlayingActivity a, boolean loading) {
        if (loading) {
            a.loadingDialog = new Dialog(a, R.style.Theme_Transparent);
            a.loadingDialog.setContentView(R.layout.dotted_dialog);
            a.loadingDialog.setCancelable(false);
            ((utils.AVLoadingIndicatorView) a.loadingDialog.findViewById(R.id.avi)).setIndicator("BallPulseIndicator");
            a.dialogHelper.showDialogSafely(a.loadingDialog, a);
        } else if (a.loadingDialog != null) {
            a.dialogHelper.dismissDialogSafely(a.loadingDialog);
        }
    }

    /** Stops the timers and the sound of this screen; the out-of-chips and exit flags stay in GameApp. */
    public void releaseResources() {
        // Marked first so isActive reports false at once.
        destroyed = true;
        // The static handler may already be null.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (idleTimer != null) {
            idleTimer.cancel();
        }
        if (bonusTimer != null) {
            bonusTimer.cancel();
        }
        if (loadingDialog != null) {
            dialogHelper.dismissDialogSafely(loadingDialog);
        }
        if (activeDialog != null) {
            dialogHelper.dismissDialogSafely(activeDialog);
        }
        if (bonusDialog != null) {
            dialogHelper.dismissDialogSafely(bonusDialog);
        }
    }

    public static void refreshChips(PlayingActivity a) {
        a.chipsText.setText(a.dialogHelper.numberFormat.format(a.dialogHelper.chips));
    }

    private void refreshChips() {
        refreshChips(this);
    }

    public static void startBlinkAnimation(PlayingActivity a, View view) {
        Animation blink = new AlphaAnimation(1f, 0.3f);
        blink.setDuration(500L);
        // Fades to 30% and back without end until the view's animation is cleared, as refreshPile
        // does for slots.
        blink.setRepeatMode(Animation.REVERSE);
        blink.setRepeatCount(Animation.INFINITE);
        view.startAnimation(blink);
    }

    /** A chip flies from the given point to the balance, which shows the new amount; PlayingActivityRunner2 then hides it. */
    public static void animateChips(PlayingActivity a, boolean fromCollect, int x, int y) {
        refreshChips(a);
        View chip = a.animatedCardView;
        chip.setVisibility(View.VISIBLE);
        // Starts offset by the gap from (x, y) to the chips label and ends at the label.
        Animation animation = new TranslateAnimation(x - a.chipsText.getX(), 0, y - a.chipsText.getY(), 0);
        animation.setDuration(MOVE_DURATION);
        chip.startAnimation(animation);
        handler.postDelayed(new PlayingActivityRunner2(a), MOVE_DURATION);
    }

    public static void playChipAnimation(PlayingActivity a, boolean fromCollect, int x, int y) {
        animateChips(a, fromCollect, x, y);
    }

    public static String formatTime(PlayingActivity a, long millis) {
        long seconds = millis / 1000;
        // Minutes and seconds, two digits each: 125000 ms gives "02:05". Locale.US keeps the
        // digits ASCII.
        return String.format(java.util.Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static void onBonusClicked(PlayingActivity a) {
        getTracker(a).logEvent("3PlayerMagicScreen", "Magic Box");
    }

    /** The bonus is ready: collect it, or watch a video for twice as much. */
    public void collectBonus() {
        // The amount is that of the current slot; both buttons receive it.
        long amount = bonusAmounts[PreferenceManager.getPlayingBonusCollectCount()];
        activeDialog = new Dialog(this, R.style.Theme_Transparent);
        activeDialog.setContentView(R.layout.activity_dialog_nativ);
        ((TextView) activeDialog.findViewById(R.id.dialog_title)).setText(R.string.free_chips);
        ((TextView) activeDialog.findViewById(R.id.dialog_message)).setText(getResources().getString(R.string.pa_bonus_message) + " " + amount + " Chips");
        collectButton = activeDialog.findViewById(R.id.dialog_btn1);
        videoButton = activeDialog.findViewById(R.id.dialog_btn2);
        ((TextView) collectButton).setText(R.string.pa_collect);
        ((TextView) videoButton).setText(R.string.pa_collect_double);
        collectButton.setOnClickListener(new PlayingActivityCollectClick(this, amount));
        videoButton.setOnClickListener(new MagicVideoClickListener(this, amount));
        activeDialog.findViewById(R.id.btn_close).setOnClickListener(new PlayingActivityDismissListener(this));
        dialogHelper.showDialogSafely(activeDialog, this);
    }

    /** The four bonus slots and the time left to the next one. */
    public void openBonusDialog() {
        // The slot list view leaves the screen's layout and becomes the dialog's content.
        View list = findViewById(R.id.frm_time_list);
        ((ViewGroup) list.getParent()).removeView(list);
        list.setVisibility(View.VISIBLE);
        bonusDialog = new Dialog(this, R.style.Theme_Transparent);
        bonusDialog.setContentView(list);
        bonusDialog.setCanceledOnTouchOutside(true);
        setLastClickTime(this, 0);
        // lastBonusClick is 0 when this click is made.
        bonusButton.performClick();
    }

    public void startBonusTimer(long nextDelayMillis) {
        bonusReady = false;
        bonusTimerText.clearAnimation();
        bonusButton.clearAnimation();
        // The collect dialog is dismissed only when the dialog showing is that one, recognised by
        // its first button.
        if (activeDialog != null && collectButton != null && activeDialog.findViewById(R.id.dialog_btn1) == collectButton) {
            dialogHelper.dismissDialogSafely(activeDialog);
        }
        if (bonusTimer != null) {
            bonusTimer.cancel();
        }
        refreshChips();
        // A new countdown that ticks every second.
        bonusTimer = new RoundCountdownTimer(this, nextDelayMillis, 1000L);
        bonusTimer.start();
    }

    public void showBonusCollect(long nextDelayMillis) {
        startBonusTimer(nextDelayMillis);
    }

    public static long getLastClickTime(PlayingActivity a) {
        return a.lastBonusClick;
    }

    public static void setLastClickTime(PlayingActivity a, long time) {
        a.lastBonusClick = time;
    }

    /** The hints are off: the ones showing go. */
    public static void onControlDisabled(PlayingActivity a) {
        a.settings.indicatorEnabled = false;
        a.hintEnabled = false;
        a.indicatorView.setVisibility(View.GONE);
        a.tapHereView.setVisibility(View.GONE);
        a.hintView.setVisibility(View.GONE);
    }

    public static void resetIdleTimer(PlayingActivity a) {
        if (a.idleTimer != null) {
            a.idleTimer.cancel();
        }
        a.hintView.setVisibility(View.GONE);
        // Five seconds, with a tick each second.
        a.timerCount = 5;
        a.idleTimer = new PlayingTimer(a, 5000L, 1000L);
        // The timer is built always but started only during the user's turn.
        if (a.isPlayerTurn) {
            a.idleTimer.start();
        }
    }

    public static boolean isHintEnabled(PlayingActivity a) {
        // Hints count only during the user's turn.
        return a.hintEnabled && a.isPlayerTurn;
    }

    public static void setHintEnabled(PlayingActivity a, boolean enabled) {
        a.hintEnabled = enabled;
    }

    public static GameApp getDialogHelper(PlayingActivity a) {
        return a.dialogHelper;
    }

    public static GameApp getGameManager(PlayingActivity a) {
        return a.dialogHelper;
    }

    public static SoundManager getAdManager(PlayingActivity a) {
        return a.soundManager;
    }

    public static DealAnimator getAnimator(PlayingActivity a) {
        return a.animator;
    }

    public static CardSound getCardSound(PlayingActivity a) {
        return a.cardSound;
    }

    public static Tracker getTracker(PlayingActivity a) {
        return a.tracker;
    }

    public static Settings getSettings(PlayingActivity a) {
        return a.settings;
    }

    public static KnockState getKnockState(PlayingActivity a) {
        return a.knockState;
    }

    public static Player getFirstPlayer(PlayingActivity a) {
        return a.players[1];
    }

    public static Player getSecondPlayer(PlayingActivity a) {
        return a.players[2];
    }

    public static Player getActivePlayer(PlayingActivity a) {
        return a.currentTurn < 0 ? null : a.players[a.currentTurn];
    }

    public static PlayerModel getPlayerModel(PlayingActivity a) {
        return PlayerModel.getInstance();
    }

    public static NumberFormat getNumberFormatter(PlayingActivity a) {
        return a.dialogHelper.numberFormat;
    }

    public static Dialog getDialog(PlayingActivity a) {
        return a.loadingDialog;
    }

    public static View getAnchorView(PlayingActivity a) {
        return a.bonusButton;
    }

    public static View getChipsView(PlayingActivity a) {
        return a.bonusButton;
    }

    public static View getCollectButton(PlayingActivity a) {
        return a.collectButton;
    }

    public static View getMagicVideoButton(PlayingActivity a) {
        return a.videoButton;
    }

    public static View getHintView(PlayingActivity a) {
        return a.hintView;
    }

    public static View getOverlayView(PlayingActivity a) {
        return a.overlayView;
    }

    /** Chips must cover this many boots to play. */
    public static long getBootDivisor(PlayingActivity a) {
        // With 2, a 1000 boot needs 2000 chips.
        return 2;
    }

    /** The boots of the tables (game type 1). */
    public static long[] getBootValues(PlayingActivity a) {
        return new long[]{500, 1000, 2500, 5000, 10000, 25000, 50000, 100000};
    }

    /** The boots of quick play. */
    public static long[] getAltBootValues(PlayingActivity a) {
        return Dashboard.CHIP_AMOUNTS;
    }

    /** The sound of the deal. */
    public class DealAnimator {
        /**
         * Plays the same card-dealing sound as CardSound.
         */
        public void start() {
            soundManager.playCardDealing();
        }
    }

    /** The sound of a card dealt to the user. */
    public class CardSound {
        public void play() {
            soundManager.playCardDealing();
        }
    }

    /**
     * A seat and its hand; index is the seat number.
     */
    public static class Player {
        public final ArrayList<String> cards = new ArrayList<>();
        public final int index;

        public Player(int index) {
            this.index = index;
        }
    }

    /** 0 while a knock may still come in this round. */
    public static class KnockState {
        public int status;
    }

    /**
     * controlEnabled comes from the preferences in onCreate; indicatorEnabled starts equal to it
     * and onControlDisabled clears it.
     */
    public static class Settings {
        public boolean indicatorEnabled;
        public boolean controlEnabled;
    }

    public class Tracker {
        public boolean animationsEnabled = true;

        /**
         * Forwards the category and action to GameApp.handleEvent.
         */
        public void logEvent(String category, String action) {
            dialogHelper.handleEvent(category, action);
        }

        /** A tap on the user's avatar: the profile screen opens through the handler (1004). */
        public void logPlayer(PlayerModel player) {
            dialogHelper.handleEvent("3PlayerScreen", "Profile");
            Message message = new Message();
            message.what = 1004;
            // The message carries the stored device id as its object.
            message.obj = PreferenceManager.getStoredDeviceId();
            playingHandler.sendMessage(message);
        }
    }
}
