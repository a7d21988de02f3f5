/*
 * Drives PlayingActivity under Robolectric: each table is built with a seeded TonkRules.random,
 * 10000 chips and a boot of 500. The tests then click views and advance the paused main looper to
 * move the turn clock, the computer turns and the timed bonus box. openTable waits for dealing to
 * begin and for the user's first turn, userDiscards and playToResult play the user's side, and
 * hand rewrites a hand in place so later steps meet known cards. The tests check settlement in the
 * result intent and chips, computer play and knocking, the dealt-49 win, the exit paths, the bonus
 * box and continuing at a boot the chips cover.
 */
package com.welritia.tonkoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.freeLine.rummy.R;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.game.AdCallbacks;
import app.game.EmptyAdListener;
import app.game.GameApp;
import app.game.InterstitialAds;
import app.game.MergeSorter;
import app.game.RewardedVideoAds;
import app.game.TonkRules;
import utils.PreferenceManager;

@RunWith(RobolectricTestRunner.class)
public class PlayingActivityTest {

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** No ads of another test's Dashboard: the deal asks Dashboard for its rewarded video, which would pay its chips. */
    @Before
    @After
    public void noAdsLeftOver() {
        GameApp.adManager = null;
        Dashboard.adController = null;
    }

    /** A table at boot 500 with 10000 chips, as the tables screen opens it, its deck shuffled by the seed. */
    static PlayingActivity newTable(long seed) {
        TonkRules.random = new Random(seed);
        PreferenceManager.setChips(10000);
        PreferenceManager.setGameType(1);
        GameApp.getInstance().boot = 500;
        return Robolectric.buildActivity(PlayingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlayingActivity.class).putExtra("Type", 0)).setup().get();
    }

    /** The table up to the user's first turn. */
    private static PlayingActivity openTable() throws InterruptedException {
        PlayingActivity a = newTable(1);
        // Up to 100 rounds of a 50 ms real sleep plus 100 ms of looper time; idling the looper
        // does not advance that Timer, so the sleep gives it time to fire.
        for (int i = 0; i < 100 && !a.dealingStarted; i++) {
            Thread.sleep(50); // the countdown runs on a java.util.Timer
            idle(100);
        }
        untilUserTurn(a);
        assertTrue(a.isPlayerTurn);
        return a;
    }

    private static void untilUserTurn(PlayingActivity a) {
        // At most 30 seconds of looper time in 100 ms steps; it stops at the user's turn or at
        // round end, so callers check which one came.
        for (int i = 0; i < 300 && !a.isPlayerTurn && !a.roundOver; i++) {
            idle(100);
        }
    }

    /** An interstitial loaded for the table, as the app loads one; returns the names of the ad's events as they come. */
    static List<String> loadInterstitial(Activity table) {
        GameApp.initAds(table);
        List<String> adEvents = new ArrayList<>();
        // Each call on any AdCallbacks method appends that method's name, so tests can see which
        // ad events came, such as onAdClosed.
        InterstitialAds.callbacks = (AdCallbacks) Proxy.newProxyInstance(AdCallbacks.class.getClassLoader(),
                new Class<?>[]{AdCallbacks.class}, (proxy, method, args) -> {
                    adEvents.add(method.getName());
                    return null;
                });
        return adEvents;
    }

    static void hand(List<String> hand, String cards) {
        // Clears and refills the same list, so the table's own reference sees the new cards; the
        // cards are separated by single spaces.
        hand.clear();
        hand.addAll(Arrays.asList(cards.split(" ")));
    }

    /** The user draws and discards the card; the computer players, holding the given hands, then play. */
    private static void userDiscards(PlayingActivity a, String card, String seat1, String seat2) {
        a.findViewById(R.id.new_card_btn).performClick();
        idle(1000);
        // After the draw, the first hand card is replaced by the given card, which is then the one
        // discarded. The computer hands are set before the discard, so the turns that follow use
        // them.
        a.cards.set(0, card);
        hand(a.firstPlayerCards, seat1);
        hand(a.playerTwoCards, seat2);
        a.cardViews[0].performClick();
        a.findViewById(R.id.dis_card_btn).performClick();
        untilUserTurn(a);
    }

    /** Plays the user's turns (draw, discard the first card) until the winner screen is started. */
    private static Intent playToResult(PlayingActivity a) {
        // At most 1000 steps of 200 ms, 200 seconds of looper time; null means no result screen
        // was started.
        for (int step = 0; step < 1000; step++) {
            idle(200);
            // Draws when no card has been taken yet; otherwise discards the first card once
            // drawFinished is set.
            if (a.isPlayerTurn && !a.cardDrawn) {
                a.findViewById(R.id.new_card_btn).performClick();
            } else if (a.isPlayerTurn && a.drawFinished) {
                a.cardViews[0].performClick();
                a.findViewById(R.id.dis_card_btn).performClick();
            }
            Intent next = shadowOf(a).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void aRoundIsDealtPlayedAndSettled() throws Exception {
        int games = PreferenceManager.getGameCount();
        PlayingActivity a = openTable();
        assertEquals(5, a.cards.size());
        assertEquals(5, a.firstPlayerCards.size());
        assertEquals(5, a.playerTwoCards.size());
        // Three hands of five and one face-up card leave 52 - 15 - 1 = 36 in the deck.
        assertEquals(52 - 15 - 1, a.deck.size());
        // The pot of 1,500 is three seats times the boot of 500.
        assertEquals("1,500", a.potText.getText().toString());

        // The turn clock runs out: the turn is played for the user, who keeps five cards; the stock shows the card drawn.
        int waited = 0;
        // Idles in 100 ms steps until missedTurns becomes 1, for at most 21 seconds; waited
        // records how far it got.
        for (; waited < 21000 && a.missedTurns == 0; waited += 100) {
            idle(100);
        }
        assertEquals(String.valueOf(a.deck.size()), a.deckView.getText().toString());
        // The rest of the 21 seconds is idled so the automatic turn finishes before the checks.
        idle(21000 - waited);
        assertEquals(1, a.missedTurns);
        assertEquals(5, a.cards.size());
        assertFalse(a.isPlayerTurn);

        int rateCount = PreferenceManager.getGameCountRate();
        Intent result = playToResult(a);
        assertNotNull(result);
        assertEquals(Activity_GameWinner.class.getName(), result.getComponent().getClassName());
        assertEquals(rateCount + 1, PreferenceManager.getGameCountRate());
        // The data extra holds one JSON entry per seat, with the user first at si 0.
        JSONArray seats = new JSONArray(result.getStringExtra("data"));
        assertEquals(3, seats.length());
        JSONObject user = seats.getJSONObject(0);
        assertEquals(0, user.getInt("si"));
        assertEquals(TonkRules.points(a.cards), user.getInt("points"));
        // A tonk by any seat shows as a tonkingOUT key on that seat's entry.
        boolean tonk = false;
        for (int i = 0; i < 3; i++) {
            tonk |= seats.getJSONObject(i).has("tonkingOUT");
        }
        // A winner gains rw; a loser pays the boot of 500, doubled when anyone tonked, plus any
        // penalty. For example, losing a tonked round without a penalty leaves 10000 - 500 × 2 =
        // 9000.
        long expected = user.getBoolean("w") ? 10000 + user.getLong("rw")
                : 10000 - 500 * (tonk ? 2 : 1) - user.optLong("penalty");
        assertEquals(expected, PreferenceManager.getChips());
        assertEquals(expected, GameApp.getInstance().chips);
        assertEquals(result.getBooleanExtra("isKnock", false), a.endType == TonkRules.KNOCK);
        assertEquals(games + 1, PreferenceManager.getGameCount());
    }

    @Test
    public void theComputerPlayersDrawOrTakeAMatchingFaceUpCardAndKnockWhenAllowedAndLow() throws Exception {
        PlayingActivity a = openTable();
        // Seat 1 is low but may not knock in the first round of turns; it draws the d-12 and throws it, seat 2 takes it.
        a.deck.add(1, "d-12");
        int stock = a.deck.size();
        userDiscards(a, "h-9", "s-2 c-1 h-3 d-1 c-3", "h-12 c-7 s-5 h-6 d-9");
        // Two cards leave the stock, the user's draw and seat 1's, since seat 2 takes the d-12
        // from the pile to go with its h-12.
        assertEquals(stock - 2, a.deck.size());
        assertEquals(Arrays.asList("s-2", "c-1", "h-3", "d-1", "c-3"), a.firstPlayerCards);
        assertTrue(a.playerTwoCards.contains("d-12"));
        // Pile entries 1 and 2 are the user's h-9 and the d-9 that seat 2 threw after taking the
        // d-12 off the top; entry 0 is the card turned up at the deal.
        assertEquals(Arrays.asList("h-9", "d-9"), a.discardPile.subList(1, 3));

        // Seat 1 takes the h-5 beside its h-4 and throws the c-13, which seat 2 can't use: it draws.
        stock = a.deck.size();
        userDiscards(a, "h-5", "s-10 d-10 c-13 h-4 s-6", "d-2 h-8 s-11 c-4 h-1");
        assertEquals(stock - 2, a.deck.size());
        assertTrue(a.firstPlayerCards.contains("h-5"));
        // c-13 is second from the top because seat 2 drew and then threw a card over it.
        assertEquals("c-13", a.discardPile.get(a.discardPile.size() - 2));

        // Seat 1, low, now may knock.
        userDiscards(a, "s-13", "c-1 d-2 h-3", "d-2 h-8 s-11 c-4 h-1");
        assertEquals(TonkRules.KNOCK, a.endType);
        assertEquals(1, a.endSeat);
    }

    /** The user is dealt 49 points and wins at once; the result shows after the interstitial. */
    @Test
    public void aDealtHandOf49WinsAtOnceAndTheResultShowsAfterTheInterstitial() throws Exception {
        int autoWins = PreferenceManager.getQuestAutowin();
        PlayingActivity a = newTable(110); // the user is dealt 49 points
        List<String> adEvents = loadInterstitial(a);
        Intent result = null;
        // The result waits for the interstitial, so the loop polls up to 100 times, each with a
        // real sleep for the dealing Timer.
        for (int i = 0; i < 100 && result == null; i++) {
            Thread.sleep(50);
            idle(200);
            result = shadowOf(a).getNextStartedActivity();
        }
        assertTrue(adEvents.contains("onAdClosed"));
        assertEquals(Activity_GameWinner.class.getName(), result.getComponent().getClassName());
        // The default here is true, so the intent must carry isKnock as false explicitly.
        assertFalse(result.getBooleanExtra("isKnock", true));
        JSONObject user = new JSONArray(result.getStringExtra("data")).getJSONObject(0);
        assertEquals(1, user.getInt("autoWin"));
        assertEquals(49, user.getInt("points"));
        // 11000 is a gain of 1000, twice the boot of 500.
        assertEquals(11000, PreferenceManager.getChips());
        assertEquals(autoWins + 1, PreferenceManager.getQuestAutowin());
    }

    @Test
    public void theExitDialogLeavesAndTheHandlerOpensTheProfileOrExits() {
        // Built without an intent, so the table has no Type extra; seat 0's view opens the
        // profile.
        PlayingActivity a = Robolectric.buildActivity(PlayingActivity.class).setup().get();
        a.seatViews[0].performClick();
        idle(100);
        assertEquals(Activity_Profile.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // Back opens the exit dialog, and dialog_btn1 closes it while the table stays.
        a.onBackPressed();
        assertTrue(a.activeDialog.isShowing());
        a.activeDialog.findViewById(R.id.dialog_btn1).performClick();
        assertFalse(a.activeDialog.isShowing());
        // back_btn opens the menu popup. Back hides it, and so does exit_loby_btn, which then
        // shows the exit dialog whose dialog_btn2 leaves the table and sets hasShownAd.
        a.findViewById(R.id.back_btn).performClick();
        a.onBackPressed();
        assertEquals(View.GONE, a.popupView.getVisibility());
        a.findViewById(R.id.back_btn).performClick();
        a.findViewById(R.id.exit_loby_btn).performClick();
        assertEquals(View.GONE, a.popupView.getVisibility());
        a.activeDialog.findViewById(R.id.dialog_btn2).performClick();
        idle(100);
        assertTrue(a.isFinishing());
        assertTrue(GameApp.getInstance().hasShownAd);

        PlayingActivity b = Robolectric.buildActivity(PlayingActivity.class).setup().get();
        // The static handler acts on b, the table built last, and finishes it with code 1165.
        PlayingActivity.playingHandler.sendEmptyMessage(1165);
        idle(100);
        assertTrue(b.isFinishing());
    }

    @Test
    public void theBonusBoxCountsDownThenPaysItsChipsOrTwiceThemForAVideo() {
        PreferenceManager.setChips(10000);
        PreferenceManager.setPlayingBonusCollectCount(0);
        GameApp.getInstance().timeoutMillis = 0; // no countdown left from another table
        PlayingActivity a = Robolectric.buildActivity(PlayingActivity.class).setup().get();
        // After 30 seconds the box and its first slot both read 04:29; 270 more seconds, 300 in
        // all, make the bonus ready.
        idle(30000);
        a.countdownTimer.cancel(); // no round: the box alone
        assertEquals("04:29", a.bonusTimerText.getText().toString());
        assertEquals("04:29", a.bonusSlotTimeTexts[0].getText().toString());
        a.bonusButton.performClick();
        assertTrue(a.bonusDialog.isShowing());
        idle(270000);
        assertTrue(a.bonusReady);
        a.bonusButton.performClick();
        a.collectButton.performClick();
        // Collecting adds 100 chips, counts one collect and clears bonusReady.
        assertEquals(10100, PreferenceManager.getChips());
        assertEquals(1, PreferenceManager.getPlayingBonusCollectCount());
        assertFalse(a.bonusReady);

        // Ten minutes of looper time pass so the second countdown is over before the video is
        // used.
        idle(600000);
        Dashboard.adController = new RewardedVideoAds(a, new EmptyAdListener());
        a.bonusButton.performClick();
        a.videoButton.performClick();
        idle(3000);
        // The second bonus pays twice its 200 through the video: 10100 + 400 = 10500.
        assertEquals(10100 + 2 * 200, PreferenceManager.getChips());
        assertEquals(2, PreferenceManager.getPlayingBonusCollectCount());
    }

    @Test
    public void theUserSpreadsHitsAndKnocks() throws Exception {
        PlayingActivity a = openTable();
        a.findViewById(R.id.new_card_btn).performClick();
        idle(1000);
        a.cards.clear();
        a.cards.addAll(Arrays.asList("c-5", "c-6", "c-7", "h-9", "d-9", "s-2"));
        // Spreads index 2 receives the heart run h-10 h-11 h-12, and spreadCores index 2 gets the
        // same cards, so h-9 has a run to extend.
        a.spreads.get(2).addAll(Arrays.asList("h-10", "h-11", "h-12"));
        a.spreadCores.get(2).addAll(a.spreads.get(2));
        for (int i = 0; i < 3; i++) {
            // The first three views hold c-5 c-6 c-7, which the spread turns into the user's
            // spread at index 0.
            a.cardViews[i].performClick();
        }
        a.findViewById(R.id.spread_btn).performClick();
        assertEquals(Arrays.asList("c-5", "c-6", "c-7"), a.spreads.get(0));

        a.cardViews[a.cards.indexOf("h-9")].performClick();
        a.findViewById(R.id.hit_btn).performClick();
        assertEquals(4, a.targetCard); // the front of seat 1's first spread
        // Clicking the target slot puts h-9 at the front of the heart run.
        a.cardSlotViews[a.targetCard].performClick();
        assertEquals(Arrays.asList("h-9", "h-10", "h-11", "h-12"), a.spreads.get(2));

        a.cardViews[a.cards.indexOf("d-9")].performClick();
        a.findViewById(R.id.dis_card_btn).performClick();
        assertEquals("d-9", a.discardPile.get(a.discardPile.size() - 1));
        untilUserTurn(a);
        a.findViewById(R.id.knock_btn).performClick();
        // No interstitial is loaded in this test, and five seconds is enough for the result screen
        // to be started.
        idle(5000);
        Intent result = shadowOf(a).getNextStartedActivity();
        assertTrue(result.getBooleanExtra("isKnock", false));
        JSONObject user = new JSONArray(result.getStringExtra("data")).getJSONObject(0);
        assertTrue(user.getBoolean("knocker") && user.getBoolean("w"));
        assertEquals(10000 + user.getLong("rw"), PreferenceManager.getChips());
        assertEquals(1, PreferenceManager.getQuestKnock3());
        assertEquals(1, PreferenceManager.getQuestKnockToday3());
    }

    @Test
    public void theInfoPanelShowsTheBootPickedAtSwitchTable() {
        PlayingActivity a = newTable(1);
        a.findViewById(R.id.back_btn).performClick();
        // Switch table starts PrivateTable; the create1 button of the grid's second item picks a
        // boot, which the info panel then shows as 1,000.
        a.findViewById(R.id.switch_table_btn).performClick();
        PrivateTable tables = Robolectric.buildActivity(PrivateTable.class, shadowOf(a).getNextStartedActivity()).setup().get();
        ((android.widget.GridView) tables.findViewById(R.id.gridView1)).getChildAt(1).findViewById(R.id.create1).performClick();
        idle(100);
        a.findViewById(R.id.table_info_btn).performClick();
        assertEquals(View.VISIBLE, a.infoPanel.getVisibility());
        assertEquals("1,000", ((TextView) a.findViewById(R.id.table_info_bootamount_value)).getText().toString());
    }

    @Test
    public void theWinnerScreenContinuesAtAnAffordableBootOrLeaves() throws Exception {
        PlayingActivity a = openTable();
        // the user may knock with any hand
        a.cards.clear();
        a.cards.addAll(Arrays.asList("h-13", "s-12", "d-11", "c-10", "h-9"));
        a.findViewById(R.id.knock_btn).performClick();
        idle(5000);
        assertTrue(shadowOf(a).getNextStartedActivity().getBooleanExtra("isKnock", false));
        GameApp.getInstance().chips = 1500; // enough for a boot of 500 only
        a.bootAmount = 1000;
        // nextRound at 1500 chips lowers the boot from 1000 to 500, sets GameApp.boot to match,
        // and deals again, leaving 36 cards in the deck.
        PlayingActivity.playingHandler.sendEmptyMessage(MergeSorter.nextRound);
        idle(3000);
        assertEquals(500, a.bootAmount);
        assertEquals(500, GameApp.getInstance().boot);
        assertTrue(a.dealingStarted);
        assertEquals(52 - 15 - 1, a.deck.size());

        // The menu's switch-table opens the private tables; the boot picked there starts a new round.
        GameApp.getInstance().chips = PreferenceManager.getChips();
        a.findViewById(R.id.switch_table_btn).performClick();
        PrivateTable tables = Robolectric.buildActivity(PrivateTable.class, shadowOf(a).getNextStartedActivity()).setup().get();
        ((android.widget.GridView) tables.findViewById(R.id.gridView1)).getChildAt(1).findViewById(R.id.create1).performClick();
        idle(3000);
        assertTrue(tables.isFinishing());
        assertEquals(1000, a.bootAmount);
        assertTrue(a.dealingStarted);
        // after a continue the user's avatar opens the profile again
        PlayingActivity.playingHandler.sendEmptyMessage(1013);
        idle(3000);
        a.seatViews[0].performClick();
        idle(100);
        assertEquals(Activity_Profile.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        GameApp.getInstance().chips = 900;
        // With 900 chips the continue leaves instead: the table finishes and outOfChips is set.
        PlayingActivity.playingHandler.sendEmptyMessage(1013);
        idle(100);
        assertTrue(a.isFinishing());
        assertTrue(GameApp.getInstance().outOfChips);
    }
}
