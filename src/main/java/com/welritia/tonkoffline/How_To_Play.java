package com.welritia.tonkoffline;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.freeLine.rummy.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;

import app.game.Constants;
import app.game.GameApp;
import app.game.TonkRules;
import app.game.ui.CardClickListener2;
import app.game.ui.DealCardRunnable;
import app.game.ui.HowToPlayCountdownTimer;
import app.game.ui.HowToPlayDelayTask;
import app.game.ui.HowToPlayFadeAnimationListener;
import app.game.ui.HowToPlayFirstTurnRunnable;
import app.game.ui.HowToPlayHandler;
import app.game.ui.HowToPlayLayoutListener;
import app.game.ui.HowToPlaySecondTurnRunnable;
import app.game.ui.HowToPlayStepClickListener;
import app.game.ui.HowToPlayTapHintTask;
import app.game.ui.HowToPlayTask;
import app.game.ui.HowToPlayUiPoster;
import app.game.ui.HowToPlayUiTask;
import app.game.ui.ListResetRunnable;
import app.game.ui.TutorialOverlayTask;
import app.game.ui.TutorialWinnerTask;
import app.ui.binding.GameTableBinding;
import app.util.ListUtils;
import utils.PreferenceManager;

/**
 * The tutorial: two intro pages, a scripted deal of five cards to each of the three seats (the user
 * at the bottom is seat 0, then seat 1 on the left and seat 2 on the right, clockwise), the user's
 * pick-up and discard with a prompt and a tap hint at each step, one turn of each computer player,
 * and the result screen. The helpers in app.game.ui do the steps; this class holds the table and
 * the script.
 */
public class How_To_Play extends BaseActivity {

    public static Handler handler;
    /**
     * Set for the whole tutorial; the result screen shows no chips while it is set and clears it.
     * Leaving the tutorial before its result clears it too.
     */
    public static boolean isTutorialActive;
    public static boolean tutorialDone;

    /** The deal, five rounds in seat order: the user's hand, seat 1's, seat 2's. */
    public static final String[][] HANDS = {{"h-1", "c-3", "d-4", "s-6", "h-13"}, {"c-8", "d-9", "h-10", "s-11", "c-5"},
            {"s-10", "s-12", "d-13", "c-9", "h-7"}};
    /** The stock after the deal: the face-up card first, then the cards drawn. */
    public static final String[] STOCK = {"c-12", "d-2", "c-7"};
    public static final int[] RINGS = {R.id.bottom_user_progress_ring, R.id.left_user_progress_ring, R.id.right_user_progress_ring};
    public static final long FLIGHT = 150;

    public GameApp dialogHelper;
    public HowToPlayCountdownTimer timer;
    public Animation blinkAnimation;
    public AnimationSet topAnimation, bottomAnimation, sideAnimation;
    public AnimatorSet animator = new AnimatorSet();
    public Animator animationTarget;

    public View hintView;
    public TextView hintText;
    public TextView tapHintView;
    public View pickArrow, discardArrow, arrowView, highlightView, guideView;
    public boolean arrowShown, isHighlightShown;
    public View newCardArrow, newCardButton, stockCardView, faceUpCardView, faceUpArrow, faceUpLabel, stockArea;
    public View dealAnimationView, dealAnimationView2;
    public View panel, optionsLayout, actionButton, actionPanel, progressView;

    public ImageView[] cardViews;
    public View[] optionButtons;
    public ImageView[] cardImages;
    public View[] handCardViews;
    public View[] cardButtons;
    public View[] pileViews;
    public LinearLayout cardsLayout, cardContainer;
    public LinearLayout leftHandLayout, rightHandLayout;
    public View pileTopView, deckCardView;

    public View animatedView, pointerView, movingCardView, revealCardView, cardView;
    public View topView, bottomView;
    public boolean hasTopPhase, hasBottomPhase, hasSidePhase;
    public int animationsDone, totalAnimations;
    public int stepIndex, tabIndex;
    /** The deal: the cards in the order they fly out. */
    public ArrayList<String> stepTimes = new ArrayList<>(), tabTimes = stepTimes;
    /** The stock's count, shown on it. */
    public int remainingSteps;
    public boolean isStopped;
    public int remainingTicks;
    public int firstImageIndex, secondImageIndex;
    public int firstStepIndex, secondStepIndex;

    public ArrayList<String> deck = new ArrayList<>();
    /** The discard pile; its top is the face-up card. */
    public ArrayList<String> pileCards = new ArrayList<>(), discardPile = pileCards, faceUpCards = pileCards;
    public ArrayList<String> playerOneCards = new ArrayList<>(), playerTwoCards = new ArrayList<>();
    /** The user's hand. */
    public ArrayList<String> dealtCards = new ArrayList<>();
    public int dealtCount;
    public boolean sixCardsDealt;
    public ArrayList<String> handCards = new ArrayList<>(), arrangedCards = new ArrayList<>(), dealQueue = arrangedCards;
    public ArrayList<String> cardNames = new ArrayList<>(), sortedCards = new ArrayList<>(), playerList = sortedCards;
    public ArrayList<String> pendingItems = new ArrayList<>(), pendingQueue = new ArrayList<>(), stepCards = new ArrayList<>();
    public ArrayList<String> firstPlayerCards = playerOneCards, secondPlayerCards = playerTwoCards;
    public ArrayList<String> pileOneCards = playerOneCards, pileTwoCards = playerTwoCards;
    /** The seats still to move this round, and each seat's scripted discards. */
    public ArrayList<String> tutorialQueue = new ArrayList<>();
    public ArrayList<String> movesPlayer0 = new ArrayList<>(Arrays.asList("h-13")), movesPlayer1 = new ArrayList<>(Arrays.asList("s-11")),
            movesPlayer2 = new ArrayList<>(Arrays.asList("d-13"));
    public ArrayList<String> handPlayer0 = dealtCards, handPlayer1 = playerOneCards, handPlayer2 = playerTwoCards;
    public ArrayList<String> stepList = tutorialQueue;

    public boolean cardTapEnabled, boardTapEnabled;
    public boolean cardRevealed, revealFinished;
    public int handSize;
    public boolean handFull;
    public int lastHandSize;
    public boolean handSizeLocked;
    public int moveSource, moveTarget;
    public int selectedIndex;
    public boolean selectedFlag;
    public boolean[] cardSelected = new boolean[6], selectedCards = cardSelected;
    public boolean hintShown, resumed;
    public int roundIndex, pendingIndex;
    public long bootValue;
    public int variantType;

    public long stepDelay = 500, animationDelay = 500, turnDelay = 1000;
    /** The seats whose discard flight a HowToPlayDelayTask ends. */
    public int leftTurnDelay = 1, rightTurnDelay = 2;

    /** Seat of a computer player. */
    public static class Seat {
        public int index;

        public Seat(int index) {
            this.index = index;
        }
    }

    /** A computer player's knock; nobody has knocked while status is 0. */
    public static class KnockState {
        public int status;
    }

    /** Builds the script's deck off the UI thread, then sizes the hand and shows the first page. */
    public static class LayoutTask extends AsyncTask<Void, Void, Void> {
        public final How_To_Play activity;

        public LayoutTask(How_To_Play activity) {
            this.activity = activity;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            for (int i = 0; i < 5; i++) {
                for (String[] hand : HANDS) {
                    activity.deck.add(hand[i]);
                }
            }
            activity.deck.addAll(Arrays.asList(STOCK));
            for (String suit : TonkRules.SUITS) {
                for (int rank = 1; rank <= 13; rank++) {
                    if (!activity.deck.contains(suit + "-" + rank)) activity.deck.add(suit + "-" + rank);
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // The hand scales from a 1280-wide table like the helpers' hints: its fifth card lies
            // under the discard hint.
            int width = (int) activity.dialogHelper.scaleValue(64);
            FrameLayout.LayoutParams row = new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM);
            row.leftMargin = (int) activity.dialogHelper.scaleValue(590 - 4 * 64);
            row.bottomMargin = (int) activity.dialogHelper.scaleValue(160);
            ((View) activity.cardImages[0].getParent()).setLayoutParams(row);
            for (View card : activity.cardImages) card.setLayoutParams(new LinearLayout.LayoutParams(width, width * 89 / 64));
            activity.showStep(1, activity.getString(R.string.how_to_play_intro), "Next");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GameTableBinding binding = DataBindingUtil.setContentView(this, R.layout.how_to_play);
        isTutorialActive = true;
        tutorialDone = false;
        handler = new Handler(new HowToPlayHandler(this));
        dialogHelper = GameApp.getInstance();
        timer = new HowToPlayCountdownTimer(this, FLIGHT, FLIGHT / 5);
        blinkAnimation = new AlphaAnimation(1f, 0.2f);
        blinkAnimation.setDuration(400);
        blinkAnimation.setRepeatMode(Animation.REVERSE);
        blinkAnimation.setRepeatCount(Animation.INFINITE);

        hintText = findViewById(R.id.middle_text);
        tapHintView = findViewById(R.id.txt_tooltip);
        hintView = findViewById(R.id.arrow);
        newCardArrow = findViewById(R.id.a1);
        faceUpArrow = findViewById(R.id.a2);
        pickArrow = findViewById(R.id.a3);
        discardArrow = findViewById(R.id.a4);
        highlightView = findViewById(R.id.a5);
        guideView = findViewById(R.id.a6);
        arrowView = findViewById(R.id.leftarrow);
        newCardButton = findViewById(R.id.new_card_btn);
        faceUpLabel = findViewById(R.id.faceup_btn);
        stockCardView = topView = findViewById(R.id.bunch_new_cards);
        faceUpCardView = pileTopView = bottomView = findViewById(R.id.bunch_faceup_cards);
        stockArea = findViewById(R.id.bunch_frame);
        deckCardView = findViewById(R.id.bunch_open_cards);
        animatedView = pointerView = revealCardView = cardView = movingCardView = dealAnimationView = findViewById(R.id.back_card_left);
        dealAnimationView2 = findViewById(R.id.back_card_right);
        actionButton = actionPanel = (View) newCardButton.getParent();
        progressView = findViewById(R.id.bottom_user_progress);
        leftHandLayout = findViewById(R.id.left_user_card);
        rightHandLayout = findViewById(R.id.right_user_card);
        cardImages = new ImageView[]{findViewById(R.id.card1), findViewById(R.id.card2), findViewById(R.id.card3),
                findViewById(R.id.card4), findViewById(R.id.card5), findViewById(R.id.card6)};
        animationTarget = ObjectAnimator.ofFloat(hintText, "alpha", 0f, 1f);
        ((TextView) findViewById(R.id.bottom_user_name)).setText(PreferenceManager.getPlayerName());
        ((TextView) findViewById(R.id.left_user_name)).setText(GameApp.playerNames[1]);
        ((TextView) findViewById(R.id.right_user_name)).setText(GameApp.playerNames[2]);
        ((ImageView) findViewById(R.id.left_user_image)).setImageResource(GameApp.cardImages[1]);
        ((ImageView) findViewById(R.id.right_user_image)).setImageResource(GameApp.cardImages[2]);

        CardClickListener2 discard = new CardClickListener2(this);
        for (View card : cardImages) card.setOnClickListener(discard);
        newCardButton.setOnClickListener(view -> pickUp(false));
        stockCardView.setOnClickListener(view -> pickUp(false));
        faceUpCardView.setOnClickListener(view -> pickUp(true));
        faceUpLabel.setOnClickListener(view -> pickUp(true));
        // CardClickListener2 takes no tap while the hint is shown, so the hint over the card to
        // discard takes the tap itself and passes it on to that card.
        hintView.setOnClickListener(view -> {
            hideHint(this);
            handCardViews[0].performClick();
        });
        FrameLayout root = binding.mainLayout;
        root.getViewTreeObserver().addOnGlobalLayoutListener(new HowToPlayLayoutListener(this, root));
    }

    @Override
    public void onDestroy() {
        // Left before its result: the next result screen is a table's, with its chips.
        isTutorialActive &= tutorialDone;
        timer.cancel();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** An intro page: its text and its button, which leads to the next page. */
    public void showStep(int step, String text, String buttonLabel) {
        TextView next = findViewById(R.id.back_btn);
        hintText.setText(text);
        next.setText(buttonLabel);
        next.setEnabled(true);
        next.setOnClickListener(new HowToPlayStepClickListener(this, step));
        animator.start();
    }

    public void hideHints() {
        for (View view : new View[]{newCardArrow, faceUpArrow, highlightView, tapHintView, faceUpLabel}) {
            view.clearAnimation();
            view.setVisibility(View.GONE);
        }
        isHighlightShown = false;
    }

    public void prepareHint() {
        hideHints();
        hintText.setVisibility(View.VISIBLE);
    }

    public void highlightStock() {
        highlightView.setVisibility(View.VISIBLE);
        highlightView.startAnimation(blinkAnimation);
        isHighlightShown = true;
    }

    /** With no face-up card only the stock is offered. */
    public void prepareStockStep() {
        faceUpCardView.setEnabled(false);
        faceUpLabel.setVisibility(View.GONE);
    }

    public boolean hasWinningHand(ArrayList<String> cards, int seat) {
        return TonkRules.canKnock(cards);
    }

    public boolean isResumable() {
        return sixCardsDealt && tutorialQueue.isEmpty();
    }

    public void resume(boolean a, boolean b) {
        startTurn(a, b);
    }

    /** The next seat in the queue moves. */
    public void proceed() {
        playNextMove(this, Integer.parseInt(tutorialQueue.get(0)));
    }

    public void refresh() {
        refreshViews(this);
    }

    /**
     * Goes on with the round: the user's turn until the user has drawn, then the seats still
     * queued, then the result.
     */
    public void startTurn(boolean a, boolean b) {
        if (!sixCardsDealt) {
            showCard(this, 0, true);
            actionPanel.setVisibility(View.VISIBLE);
            handler.post(new HowToPlayTapHintTask(this));
            handler.post(new HowToPlayUiTask(this));
        } else if (tutorialQueue.size() > 0) {
            proceed();
        } else {
            setLoading(this, true);
            handler.postDelayed(new TutorialWinnerTask(this, result(this)), turnDelay);
        }
    }

    public void finishRound(boolean a, boolean b) {
        startTurn(a, b);
    }

    public void completeQueue(boolean a, boolean b) {
        startTurn(a, b);
    }

    public void completeSequence(boolean a, boolean b) {
        startTurn(a, b);
    }

    public void setPlaybackState(boolean a, boolean b) {
        startTurn(a, b);
    }

    public void showResult(boolean a, boolean b) {
        startTurn(a, b);
    }

    /** The user at the bottom is seat 0. */
    public static ArrayList<String> handOf(How_To_Play h, int seat) {
        return seat == 0 ? h.dealtCards : seat == 1 ? h.playerOneCards : h.playerTwoCards;
    }

    /** A card's flight between the stock in the middle and a seat. */
    public static AnimationSet flight(int seat, boolean toSeat) {
        int p = Animation.RELATIVE_TO_PARENT;
        float x = seat == 0 ? 0f : seat == 1 ? -0.4f : 0.4f, y = seat == 0 ? 0.35f : -0.05f;
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(toSeat ? new TranslateAnimation(p, 0, p, x, p, 0, p, y) : new TranslateAnimation(p, x, p, 0, p, y, p, 0));
        set.setDuration(FLIGHT);
        return set;
    }

    /**
     * The deal's next flight carries card index to its seat. The listener goes on the flight in
     * the set: the listener clears the view's animation as a flight ends, and a set whose end is
     * being dispatched reports that end a second time when it is cleared.
     */
    public static void aim(How_To_Play h, int index) {
        h.topAnimation = flight(index % 3, true);
        h.topAnimation.getAnimations().get(0).setAnimationListener(new HowToPlayFadeAnimationListener(h));
    }

    /** A seat's computer player takes its turn: it draws or takes the discard, then discards. */
    public static void playNextMove(How_To_Play h, int seat) {
        h.tutorialQueue.remove(String.valueOf(seat));
        (seat == 1 ? new HowToPlayFirstTurnRunnable(h) : new HowToPlaySecondTurnRunnable(h)).run();
        String card = (seat == 1 ? h.movesPlayer1 : h.movesPlayer2).remove(0);
        handOf(h, seat).remove(card);
        h.pileCards.add(card);
        updateTurn(h);
        showHand(h, seat == 1 ? h.leftHandLayout : h.rightHandLayout, seat);
        h.movingCardView.setVisibility(View.VISIBLE);
        h.movingCardView.startAnimation(flight(seat, false));
        handler.postDelayed(new HowToPlayDelayTask(h, seat), h.turnDelay);
    }

    public static void dealCards(How_To_Play h, ArrayList<String> cards, int seat) {
        playNextMove(h, seat);
    }

    public static void playCards(How_To_Play h, ArrayList<String> cards, int seat) {
        playNextMove(h, seat);
    }

    public static void sortPile(How_To_Play h, ArrayList<String> cards, int seat) {
        playNextMove(h, seat);
    }

    public static void sortList(How_To_Play h, ArrayList<String> cards, int seat) {
        playNextMove(h, seat);
    }

    public static void processQueue(How_To_Play h, ArrayList<String> cards, int seat) {
        playNextMove(h, seat);
    }

    public static void processPending(How_To_Play h, ArrayList<String> cards, int seat) {
        playNextMove(h, seat);
    }

    public static void showStep(How_To_Play h, ArrayList<String> cards, int seat) {
        playNextMove(h, seat);
    }

    public static void arrangeCards(How_To_Play h, ArrayList<String> out, ArrayList<String> in) {
        out.clear();
        out.addAll(in);
    }

    public static void sortCards(How_To_Play h, ArrayList<String> out, ArrayList<String> in) {
        arrangeCards(h, out, in);
    }

    public static void mergePending(How_To_Play h, ArrayList<String> out, ArrayList<String> in) {
        arrangeCards(h, out, in);
    }

    /** Shows the first count cards of the user's hand. */
    public static void setCardCount(How_To_Play h, int count) {
        count = Math.min(count, h.dealtCards.size());
        for (int i = 0; i < h.cardImages.length; i++) {
            if (i < count) h.cardImages[i].setBackgroundResource(getCardResource(h, h.dealtCards.get(i)));
            h.cardImages[i].setVisibility(i < count ? View.VISIBLE : View.GONE);
        }
    }

    public static void updateCount(How_To_Play h, int count, boolean flag) {
        setCardCount(h, count);
    }

    public static void updateCardCount(How_To_Play h, int count, boolean flag) {
        setCardCount(h, count);
    }

    public static void updateProgress(How_To_Play h, int count, boolean flag) {
        setCardCount(h, count);
    }

    public static void applyCount(How_To_Play h, int count) {
        setCardCount(h, count);
    }

    public static void showHand(How_To_Play h, int count, boolean flag) {
        setCardCount(h, count);
    }

    /** The stock's count. */
    public static void updateCounter(How_To_Play h, int remaining) {
        ((TextView) h.findViewById(R.id.bunch_cards)).setText(String.valueOf(remaining));
    }

    /** A computer player's row shows one card back for each card in its hand. */
    public static void showHand(How_To_Play h, LinearLayout row, int seatIndex) {
        for (int i = 0; i < row.getChildCount(); i++) {
            row.getChildAt(i).setVisibility(i < handOf(h, seatIndex).size() ? View.VISIBLE : View.GONE);
        }
    }

    public static void refreshViews(How_To_Play h) {
        setCardCount(h, h.dealtCards.size());
    }

    public static void refreshState(How_To_Play h) {
        refreshViews(h);
    }

    public static void refreshHints(How_To_Play h) {
        h.optionButtons = h.cardViews;
        refreshViews(h);
    }

    public static void onCardsShown(How_To_Play h) {
        refreshViews(h);
    }

    public static void nextTurn(How_To_Play h) {
        refreshViews(h);
    }

    public static void refreshPile(How_To_Play h, int seat, boolean flag) {
        refreshViews(h);
    }

    /** The user has drawn: the hint points at the card to discard. */
    public static void refresh(How_To_Play h) {
        int width = (int) h.dialogHelper.scaleValue(64);
        h.handCardViews = new View[]{h.cardImages[findCardIndex(h, h.movesPlayer0.get(0))]};
        new TutorialOverlayTask(h, width, width * 89 / 64).run();
    }

    public static void updateTurn(How_To_Play h) {
        updateCounter(h, h.deck.size());
    }

    public static void nextTurn(How_To_Play h, int seat) {
        refreshViews(h);
    }

    public static void updateTurn(How_To_Play h, int seat) {
        refreshViews(h);
    }

    public static void setStep(How_To_Play h, int seat) {
        refreshViews(h);
    }

    /** Marks whether it is a seat's turn. */
    public static void setTurn(How_To_Play h, int seat, boolean flag) {
        h.findViewById(RINGS[seat]).setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    public static void showCard(How_To_Play h, int cardId, boolean flag) {
        setTurn(h, cardId, flag);
    }

    /** The top of the discard pile shows on the face-up card. */
    public static void showTop(How_To_Play h) {
        if (h.pileCards.size() > 0) h.pileTopView.setBackgroundResource(getCardResource(h, (String) ListUtils.fromEnd(h.pileCards, 1)));
        h.pileTopView.setVisibility(h.pileCards.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /** The pick-up prompt takes a tap on the stock or the New button, or on the face-up card. */
    public void pickUp(boolean faceUp) {
        if (!hintShown || faceUp && pileCards.isEmpty()) return;
        hintShown = false;
        hideHints();
        newCardButton.setEnabled(false);
        String card = faceUp ? pileCards.remove(pileCards.size() - 1) : deck.remove(0);
        showTop(this);
        updateTurn(this);
        cardView.setVisibility(View.VISIBLE);
        cardView.startAnimation(flight(0, true));
        handler.postDelayed(new DealCardRunnable(this, card), FLIGHT);
    }

    /** The user discards card index; then the computer players take their turns. */
    public static void onCardClicked(How_To_Play h, int index) {
        h.cardTapEnabled = false;
        h.boardTapEnabled = false;
        String card = h.dealtCards.remove(index);
        h.movesPlayer0.remove(card);
        h.pileCards.add(card);
        showTop(h);
        h.hintText.setVisibility(View.GONE);
        handler.post(new ListResetRunnable(h, h.dealtCards));
        h.tutorialQueue.addAll(Arrays.asList("1", "2"));
        handler.postDelayed(new HowToPlayTask(h), h.turnDelay);
    }

    public static boolean canMove(How_To_Play h, int source, int target) {
        return moveCard(h, source, true);
    }

    public static boolean checkMove(How_To_Play h, int source, int target) {
        return canMove(h, source, target);
    }

    /** Shows or hides the user's card index; false when there is no such card. */
    public static boolean moveCard(How_To_Play h, int index, boolean flag) {
        if (index < 0 || index >= h.dealtCards.size()) return false;
        refreshViews(h);
        h.cardImages[index].setVisibility(flag ? View.VISIBLE : View.INVISIBLE);
        return true;
    }

    public static void clearSelection(How_To_Play h) {
        Arrays.fill(h.cardSelected, false);
    }

    public static void resetSelection(How_To_Play h) {
        clearSelection(h);
    }

    public static void handleTap(How_To_Play h) {
        clearSelection(h);
    }

    public static int findCardIndex(How_To_Play h, String card) {
        return h.dealtCards.indexOf(card);
    }

    public static int cardIdFor(How_To_Play h, String message) {
        return Integer.parseInt(message);
    }

    /** A card's drawable: its string without the "-". */
    public static int getCardResource(How_To_Play h, String card) {
        return h.getResources().getIdentifier(TonkRules.drawableName(card), "drawable", h.getPackageName());
    }

    public static void updateButtons(How_To_Play h, boolean spread, boolean hit, boolean discard) {
        h.findViewById(R.id.spread_btn).setVisibility(spread ? View.VISIBLE : View.GONE);
        h.findViewById(R.id.hit_btn).setVisibility(hit ? View.VISIBLE : View.GONE);
        h.findViewById(R.id.dis_card_btn).setVisibility(discard ? View.VISIBLE : View.GONE);
    }

    public static void setOptionsVisible(How_To_Play h, boolean spread, boolean hit, boolean discard) {
        updateButtons(h, spread, hit, discard);
    }

    public static void hideHint(How_To_Play h) {
        h.hintView.clearAnimation();
        h.hintView.setVisibility(View.GONE);
    }

    public static void hideOptions(How_To_Play h) {
        h.optionsLayout.setVisibility(View.GONE);
    }

    public static void hidePanel(How_To_Play h) {
        h.panel.setVisibility(View.GONE);
    }

    public static void advanceTutorial(How_To_Play h) {
        h.guideView.setVisibility(View.GONE);
        h.startTurn(false, false);
    }

    public static boolean formsMeld(How_To_Play h, ArrayList<String> cards, String top, int seat) {
        return TonkRules.formsSpread(cards, top);
    }

    public static boolean matchesHand(How_To_Play h, ArrayList<String> hand, String top) {
        return TonkRules.matches(hand, top);
    }

    public static void takeDiscard(How_To_Play h, int seat, String card) {
        h.pileCards.remove(h.pileCards.size() - 1);
        handOf(h, seat).add(card);
        showTop(h);
    }

    public static void drawCard(How_To_Play h, int seat, String card) {
        handOf(h, seat).add(card);
    }

    public static KnockState getPlayerOneResult(How_To_Play h) {
        return new KnockState();
    }

    public static KnockState getPlayerTwoResult(How_To_Play h) {
        return new KnockState();
    }

    public static Seat getLeftPlayer(How_To_Play h) {
        return new Seat(1);
    }

    public static Seat getRightPlayer(How_To_Play h) {
        return new Seat(2);
    }

    public static boolean isAttached(How_To_Play h) {
        return !h.isFinishing();
    }

    public static void handleDetached(How_To_Play h) {
        h.isStopped = true;
        h.animatedView.clearAnimation();
    }

    /** Counts down each flight. */
    public static HowToPlayCountdownTimer getTimer(How_To_Play h) {
        setRunning(h, true);
        return h.timer;
    }

    /** Deal card index lands at its seat; the next flight is aimed at the next card's seat. */
    public static void applyStep(How_To_Play h, ArrayList<String> list, int index) {
        int seat = (index - 1) % 3;
        handOf(h, seat).add(list.get(index - 1));
        if (seat == 0) refreshViews(h);
        else showHand(h, seat == 1 ? h.leftHandLayout : h.rightHandLayout, seat);
        if (index < list.size()) aim(h, index);
    }

    /** After the deal the stock shows its count. */
    public static void startTopPhase(How_To_Play h) {
        updateTurn(h);
    }

    /** After the deal the stock's first card is turned face up. */
    public static void startBottomPhase(How_To_Play h) {
        h.pileCards.add(h.deck.remove(0));
    }

    public static void finishSequence(How_To_Play h) {
        h.timer.cancel();
    }

    public static void onSequenceDone(How_To_Play h) {
        handler.post(new HowToPlayUiPoster(h));
    }

    public static void onFirstImageShown(How_To_Play h) {
        startTopPhase(h);
    }

    public static void onSecondImageShown(How_To_Play h) {
        startBottomPhase(h);
    }

    public static void onFirstStepShown(How_To_Play h) {
        startTopPhase(h);
    }

    public static void onSecondStepShown(How_To_Play h) {
        startBottomPhase(h);
    }

    public static void onCardRevealed(How_To_Play h) {
        startSequence(h);
    }

    /** A page's button takes no second tap. */
    public static void resetState(How_To_Play h) {
        h.findViewById(R.id.back_btn).setEnabled(false);
    }

    /** The pages close and the deal is laid out; showStep(h, 0) starts it. */
    public static void startSequence(How_To_Play h) {
        h.findViewById(R.id.back_btn).setVisibility(View.GONE);
        h.hintText.setVisibility(View.GONE);
        h.remainingSteps = h.deck.size();
        h.stepTimes.addAll(h.deck.subList(0, 15));
        h.deck.subList(0, 15).clear();
        h.totalAnimations = h.stepTimes.size();
        h.hasTopPhase = true;
        h.hasBottomPhase = true;
    }

    /** The deal's flight of card step starts. */
    public static void showStep(How_To_Play h, int step) {
        aim(h, step);
        h.animatedView.setVisibility(View.VISIBLE);
        h.animatedView.startAnimation(h.topAnimation);
    }

    /** The pick-up step offers only the stock while there is no face-up card. */
    public static boolean isStockOnlyStep(How_To_Play h) {
        return h.hintShown && h.pileCards.isEmpty();
    }

    public static void resumeGame(How_To_Play h) {
        h.startTurn(true, false);
    }

    public static boolean isRunning(How_To_Play h) {
        return h.remainingTicks > 0;
    }

    public static void setRunning(How_To_Play h, boolean running) {
        h.remainingTicks = running ? 5 : 0;
    }

    public static void dismissProgress(How_To_Play h) {
        setLoading(h, false);
    }

    public static void setLoading(How_To_Play h, boolean loading) {
        h.progressView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /** The result screen's entries: each seat's cards and points; the fewest points win. */
    public static JSONArray result(How_To_Play h) {
        JSONArray array = new JSONArray();
        int best = Math.min(TonkRules.points(h.dealtCards), Math.min(TonkRules.points(h.playerOneCards), TonkRules.points(h.playerTwoCards)));
        try {
            for (int seat = 0; seat < 3; seat++) {
                int points = TonkRules.points(handOf(h, seat));
                array.put(new JSONObject().put(Constants.W_KEY, points == best).put(Constants.POINTS_KEY, points)
                        .put(Constants.CARDS_KEY, new JSONArray(handOf(h, seat))).put("si", seat)
                        .put(Constants.UN_KEY, seat == 0 ? PreferenceManager.getPlayerName() : GameApp.playerNames[seat])
                        .put("pp", GameApp.cardImages[seat]).put(Constants.RW_KEY, 0));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return array;
    }
}
