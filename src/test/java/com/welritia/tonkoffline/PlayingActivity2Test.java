/*
 * Exercises PlayingActivity2 under Robolectric by clicking its views and advancing the paused main
 * looper's clock. Every test starts from a shuffle seeded with 7, 10000 chips and a boot of 1000.
 * tearDown clears the ad globals and outOfChips so they don't carry into later tests in the same
 * process. The tests play whole rounds to the Activity_GameWinner2 intent, send message codes to
 * the table's static playingHandler, and cover the timed bonus box and the continue flow that
 * lowers or ends the bet.
 */
package com.welritia.tonkoffline;

import static com.welritia.tonkoffline.PlayingActivityTest.hand;
import static com.welritia.tonkoffline.PlayingActivityTest.loadInterstitial;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.freeLine.rummy.R;

import java.time.Duration;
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

import app.game.Constants;
import app.game.EmptyAdListener;
import app.game.GameApp;
import app.game.MergeSorter;
import app.game.RewardedVideoAds;
import app.game.TonkRules;
import utils.PreferenceManager;

@RunWith(RobolectricTestRunner.class)
public class PlayingActivity2Test {

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static PlayingActivity2 table(int type) {
        Intent intent = new Intent().putExtra("Type", type);
        return Robolectric.buildActivity(PlayingActivity2.class, intent).setup().get();
    }

    @Before
    public void setUp() {
        // A fixed seed gives the same deal on every run, so card-level assertions hold.
        TonkRules.random = new Random(7);
        PreferenceManager.setChips(10000);
        PreferenceManager.setGameType(1);
        GameApp.getInstance().boot = 1000;
    }

    @After
    public void tearDown() {
        GameApp.getInstance().outOfChips = false;
        GameApp.adManager = null;
        Dashboard.adController = null;
    }

    private static void untilUserTurn(PlayingActivity2 a) {
        // Polls in 100 ms steps for at most 30 seconds of looper time, stopping at the user's turn
        // or at round end.
        for (int i = 0; i < 300 && !a.playerTurn && !a.roundOver; i++) {
            idle(100);
        }
    }

    private static void select(PlayingActivity2 a, String... cards) {
        for (String card : cards) {
            // Clicks the view at each card's current index in playerCards, so every card named
            // must be in the hand.
            a.handCardViews[a.playerCards.indexOf(card)].performClick();
        }
    }

    /** The user draws from the stock and discards the highest card until the round ends. */
    @Test
    public void aRoundIsPlayedToItsEndAndItsResultPosted() throws Exception {
        PlayingActivity2 a = table(0);
        int games = PreferenceManager.getGameCount();
        a.findViewById(R.id.startgame).performClick();
        Intent result = null;
        // At most 400 half-second steps, 200 seconds of looper time. Each step draws from the
        // stock when no card is drawn yet, or discards the chosen card when discarding is allowed
        // and TonkRules.marked finds nothing in the selection.
        for (int step = 0; step < 400 && result == null; step++) {
            idle(500);
            if (a.playerTurn && !a.cardDrawn) {
                a.pileViews[0].performClick();
            } else if (a.playerTurn && a.canDiscard && TonkRules.marked(a.playerCards, a.cardSelected).isEmpty()) {
                a.handCardViews[a.playerCards.indexOf(TonkRules.chooseDiscard(a.playerCards))].performClick();
                a.findViewById(R.id.dis_card_btn).performClick();
            }
            result = shadowOf(a).getNextStartedActivity();
        }
        assertNotNull(result);
        assertEquals(Activity_GameWinner2.class.getName(), result.getComponent().getClassName());
        assertEquals(a.roundEndType == TonkRules.KNOCK, result.getBooleanExtra("isKnock", false));
        JSONArray players = new JSONArray(result.getStringExtra("data"));
        JSONObject user = players.getJSONObject(0);
        assertEquals(0, user.getInt("si"));
        assertEquals(TonkRules.points(a.playerCards), user.getInt("points"));
        assertEquals(10000 + user.getLong("rw"), PreferenceManager.getChips());
        // The two entries' rw values sum to zero: what one seat wins, the other loses.
        assertEquals(0, user.getLong("rw") + players.getJSONObject(1).getLong("rw"));
        assertEquals(games + 1, PreferenceManager.getGameCount());
        assertEquals(View.VISIBLE, a.loadingView.getVisibility());
    }

    /** The clock plays the first turn; then the user spreads, hits, sorts and discards, and knocks; the result shows after the interstitial. */
    @Test
    public void theClockPlaysATurnAndTheUserSpreadsHitsSortsAndKnocks() throws Exception {
        PlayingActivity2 a = table(0);
        int knocks = PreferenceManager.getQuestKnock();
        int today = PreferenceManager.getQuestKnockToday();
        int knocks3 = PreferenceManager.getQuestKnock3();
        // Records the interstitial's callbacks so the test can check that the ad closed before the
        // result came.
        List<String> adEvents = loadInterstitial(a);
        a.findViewById(R.id.startgame).performClick();
        untilUserTurn(a);
        // Both hands are overwritten mid-round and d-2 is put on top of the stock, so the clock's
        // turn meets known cards.
        hand(a.playerCards, "c-5 c-6 h-12 s-9 d-3");
        hand(a.secondHandCards, "c-10 d-8 s-9 h-7 d-5");
        a.deckCards.add(0, "d-2");
        idle(20000 + 700); // the clock draws the d-2 and throws the highest loose card
        // h-12, worth 12, is the highest of c-5 c-6 h-12 s-9 d-3 d-2, so it goes to the pile and
        // d-2 joins the end of the hand.
        assertEquals("h-12", a.discardPile.get(a.discardPile.size() - 1));
        assertEquals(Arrays.asList("c-5", "c-6", "s-9", "d-3", "d-2"), a.playerCards);

        untilUserTurn(a);
        a.pileViews[0].performClick();
        idle(1000);
        // Six cards after the draw, so that c-5 c-6 c-7 can be spread and c-8 hit onto that run,
        // making it four long.
        hand(a.playerCards, "c-7 s-2 c-5 c-6 c-8 h-13");
        hand(a.secondHandCards, "c-10 d-8 s-9 h-7 d-5");
        select(a, "c-5", "c-6", "c-7");
        a.findViewById(R.id.spread_btn).performClick();
        idle(100);
        select(a, "c-8");
        a.findViewById(R.id.hit_btn).performClick();
        idle(100);
        assertTrue(a.spreads.contains(Arrays.asList("c-5", "c-6", "c-7", "c-8")));
        a.findViewById(R.id.sort_card_btn).performClick();
        // Only h-13 and s-2 remain after the spread and hit; the sort puts h-13 first, and it is
        // the card then thrown.
        assertEquals(Arrays.asList("h-13", "s-2"), a.playerCards);
        select(a, "h-13");
        a.findViewById(R.id.dis_card_btn).performClick();

        untilUserTurn(a);
        a.findViewById(R.id.knock_btn).performClick();
        Intent result = null;
        // Up to ten seconds in 200 ms steps, since the result waits for the interstitial to close.
        for (int i = 0; i < 50 && result == null; i++) {
            idle(200);
            result = shadowOf(a).getNextStartedActivity();
        }
        assertTrue(adEvents.contains("onAdClosed"));
        assertEquals(Activity_GameWinner2.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getBooleanExtra("isKnock", false));
        assertTrue(new JSONArray(result.getStringExtra("data")).getJSONObject(0).getBoolean("knocker"));
        // 11000 is a gain of 1000, equal to the boot set in setUp.
        assertEquals(11000, PreferenceManager.getChips());
        assertEquals(knocks + 1, PreferenceManager.getQuestKnock());
        assertEquals(today + 1, PreferenceManager.getQuestKnockToday());
        assertEquals(knocks3, PreferenceManager.getQuestKnock3());
    }

    @Test
    public void theHandlerOpensTheProfileOrExitsWithTheChipsSaved() {
        PlayingActivity2 a = table(0);
        // Code 1004 with an id object opens Activity_Profile carrying that id; code 1165 finishes
        // the table after storing dialogHelper.chips.
        PlayingActivity2.playingHandler.sendMessage(Message.obtain(null, 1004, "id-7"));
        idle(100);
        Intent profile = shadowOf(a).getNextStartedActivity();
        assertEquals(Activity_Profile.class.getName(), profile.getComponent().getClassName());
        assertEquals("id-7", profile.getStringExtra(Constants.UI_KEY));
        a.dialogHelper.chips = 12345;
        PlayingActivity2.playingHandler.sendEmptyMessage(1165);
        idle(100);
        assertTrue(a.isFinishing());
        assertEquals(12345, PreferenceManager.getChips());
    }

    @Test
    public void theBonusBoxOpensWhenItsCountdownEndsAndItsVideoPaysDouble() {
        PreferenceManager.setPlayingBonusCollectCount(0);
        GameApp.getInstance().timeoutMillis = 0; // no countdown left from another table
        PlayingActivity2 a = table(0);
        // A minute of looper time runs out the bonus countdown, so canCollect turns true.
        idle(60000);
        assertTrue(a.canCollect);
        // The video button plays through Dashboard.adController, so one with an empty listener is
        // set first.
        Dashboard.adController = new RewardedVideoAds(a, new EmptyAdListener());
        a.freeChipView.performClick();
        assertTrue(a.bonusDialog.isShowing());
        a.bonusVideoView.performClick();
        idle(3000);
        // The video adds 200 chips and counts one collect, and canCollect clears until the next
        // countdown.
        assertEquals(10200, PreferenceManager.getChips());
        assertEquals(1, PreferenceManager.getPlayingBonusCollectCount());
        assertFalse(a.canCollect);
    }

    /** Continue with fewer chips than the bet allows: the bet drops to the highest level the chips cover. */
    @Test
    public void continueLowersTheBetToWhatTheChipsAllow() {
        PlayingActivity2 a = table(0);
        a.currentBet = 5000;
        a.dialogHelper.chips = 3000;
        PlayingActivity2.playingHandler.sendEmptyMessage(1013);
        idle(100);
        // With 3000 chips the 5000 bet drops to 1000, and the same value reaches betValue, the
        // dialog helper and the Bootvaluem preference.
        assertEquals(1000, a.currentBet);
        assertEquals(1000, a.betValue);
        assertEquals(1000, a.dialogHelper.boot);
        assertEquals(1000, PreferenceManager.preferences.getLong("Bootvaluem", 0));
        // The pot reads 2,000, twice the new bet of 1000.
        assertEquals("2,000", a.potText.getText().toString());
        assertNotNull(a.countdownTimer);
        assertFalse(a.isFinishing());
        a.countdownTimer.cancel();
    }

    @Test
    public void continueLeavesWhenTheChipsAreBelowTheLowestBet() {
        PlayingActivity2 a = table(1);
        a.dialogHelper.chips = 600;
        // With 600 chips on table type 1, nextRound marks the helper out of chips and finishes the
        // table, leaving 600 chips stored.
        PlayingActivity2.playingHandler.sendEmptyMessage(MergeSorter.nextRound);
        idle(100);
        assertTrue(a.dialogHelper.outOfChips);
        assertTrue(a.isFinishing());
        assertEquals(600, PreferenceManager.getChips());
    }
}
