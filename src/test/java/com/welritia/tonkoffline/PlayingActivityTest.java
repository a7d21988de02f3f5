package com.welritia.tonkoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.freeLine.rummy.R;

import java.time.Duration;
import java.util.Arrays;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.game.GameApp;
import app.game.MergeSorter;
import app.game.TonkRules;
import utils.PreferenceManager;

@RunWith(RobolectricTestRunner.class)
public class PlayingActivityTest {

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A table at boot 500 with 10000 chips, as the tables screen opens it, up to the user's first turn. */
    private static PlayingActivity openTable() throws InterruptedException {
        TonkRules.random = new Random(1);
        PreferenceManager.setChips(10000);
        PreferenceManager.setGameType(1);
        GameApp.getInstance().lastClickTime = 500;
        PlayingActivity a = Robolectric.buildActivity(PlayingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlayingActivity.class).putExtra("Type", 0)).setup().get();
        for (int i = 0; i < 100 && !a.dealingStarted; i++) {
            Thread.sleep(50); // the countdown runs on a java.util.Timer
            idle(100);
        }
        for (int i = 0; i < 100 && !a.isPlayerTurn; i++) {
            idle(100);
        }
        assertTrue(a.isPlayerTurn);
        return a;
    }

    /** Plays the user's turns (draw, discard the first card) until the winner screen is started. */
    private static Intent playToResult(PlayingActivity a) {
        for (int step = 0; step < 1000; step++) {
            idle(200);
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
        PlayingActivity a = openTable();
        assertEquals(5, a.cards.size());
        assertEquals(5, a.firstPlayerCards.size());
        assertEquals(5, a.playerTwoCards.size());
        assertEquals(52 - 15 - 1, a.deck.size());
        assertEquals("1,500", a.potText.getText().toString());

        // The turn clock runs out: the turn is played for the user, who keeps five cards.
        idle(21000);
        assertEquals(1, a.missedTurns);
        assertEquals(5, a.cards.size());
        assertFalse(a.isPlayerTurn);

        Intent result = playToResult(a);
        assertNotNull(result);
        assertEquals(Activity_GameWinner.class.getName(), result.getComponent().getClassName());
        JSONArray seats = new JSONArray(result.getStringExtra("data"));
        assertEquals(3, seats.length());
        JSONObject user = seats.getJSONObject(0);
        assertEquals(0, user.getInt("si"));
        assertEquals(TonkRules.points(a.cards), user.getInt("points"));
        boolean tonk = false;
        for (int i = 0; i < 3; i++) {
            tonk |= seats.getJSONObject(i).has("tonkingOUT");
        }
        long expected = user.getBoolean("w") ? 10000 + user.getLong("rw")
                : 10000 - 500 * (tonk ? 2 : 1) - user.optLong("penalty");
        assertEquals(expected, PreferenceManager.getChips());
        assertEquals(expected, GameApp.getInstance().lastTapTime);
        assertEquals(result.getBooleanExtra("isKnock", false), a.endType == TonkRules.KNOCK);
    }

    @Test
    public void theUserSpreadsHitsAndKnocks() throws Exception {
        PlayingActivity a = openTable();
        a.findViewById(R.id.new_card_btn).performClick();
        idle(1000);
        a.cards.clear();
        a.cards.addAll(Arrays.asList("c-5", "c-6", "c-7", "h-9", "d-9", "s-2"));
        a.spreads.get(2).addAll(Arrays.asList("h-10", "h-11", "h-12"));
        a.spreadCores.get(2).addAll(a.spreads.get(2));
        for (int i = 0; i < 3; i++) {
            a.cardViews[i].performClick();
        }
        a.findViewById(R.id.spread_btn).performClick();
        assertEquals(Arrays.asList("c-5", "c-6", "c-7"), a.spreads.get(0));

        a.cardViews[a.cards.indexOf("h-9")].performClick();
        a.findViewById(R.id.hit_btn).performClick();
        assertEquals(4, a.targetCard); // the front of seat 1's first spread
        a.cardSlotViews[a.targetCard].performClick();
        assertEquals(Arrays.asList("h-9", "h-10", "h-11", "h-12"), a.spreads.get(2));

        a.cardViews[a.cards.indexOf("d-9")].performClick();
        a.findViewById(R.id.dis_card_btn).performClick();
        assertEquals("d-9", a.discardPile.get(a.discardPile.size() - 1));
        for (int i = 0; i < 300 && !a.isPlayerTurn; i++) {
            idle(100);
        }
        a.findViewById(R.id.knock_btn).performClick();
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
    public void theWinnerScreenContinuesAtAnAffordableBootOrLeaves() throws Exception {
        PlayingActivity a = openTable();
        a.findViewById(R.id.knock_btn).performClick();
        idle(5000);
        GameApp.getInstance().lastTapTime = 1500; // enough for a boot of 500 only
        a.bootAmount = 1000;
        PlayingActivity.playingHandler.sendEmptyMessage(MergeSorter.secondValue);
        idle(3000);
        assertEquals(500, a.bootAmount);
        assertEquals(500, GameApp.getInstance().lastClickTime);
        assertTrue(a.dealingStarted);
        assertEquals(52 - 15 - 1, a.deck.size());

        // The menu's switch-table opens the private tables; the boot picked there starts a new round.
        GameApp.getInstance().lastTapTime = PreferenceManager.getChips();
        a.findViewById(R.id.switch_table_btn).performClick();
        PrivateTable tables = Robolectric.buildActivity(PrivateTable.class, shadowOf(a).getNextStartedActivity()).setup().get();
        ((android.widget.GridView) tables.findViewById(R.id.gridView1)).getChildAt(1).findViewById(R.id.create1).performClick();
        idle(3000);
        assertTrue(tables.isFinishing());
        assertEquals(1000, a.bootAmount);
        assertTrue(a.dealingStarted);

        GameApp.getInstance().lastTapTime = 900;
        PlayingActivity.playingHandler.sendEmptyMessage(1013);
        idle(100);
        assertTrue(a.isFinishing());
        assertTrue(GameApp.getInstance().hasRated);
    }
}
