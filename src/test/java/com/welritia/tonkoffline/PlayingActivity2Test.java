package com.welritia.tonkoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.freeLine.rummy.R;

import java.time.Duration;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.game.GameApp;
import app.game.MergeSorter;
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
        TonkRules.random = new Random(7);
        PreferenceManager.setChips(10000);
        PreferenceManager.setGameType(1);
        GameApp.getInstance().lastClickTime = 1000;
    }

    @After
    public void tearDown() {
        GameApp.getInstance().hasRated = false;
    }

    /** The user draws from the stock and discards the highest card until the round ends. */
    @Test
    public void aRoundIsPlayedToItsEndAndItsResultPosted() throws Exception {
        PlayingActivity2 a = table(0);
        int games = PreferenceManager.getGameCount();
        a.findViewById(R.id.startgame).performClick();
        Intent result = null;
        for (int step = 0; step < 400 && result == null; step++) {
            idle(500);
            if (a.playerTurn && !a.cardDrawn) {
                a.pileViews[0].performClick();
            } else if (a.playerTurn && a.canDiscard && a.selectedCards().isEmpty()) {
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
        assertEquals(0, user.getLong("rw") + players.getJSONObject(1).getLong("rw"));
        assertEquals(games + 1, PreferenceManager.getGameCount());
        assertEquals(View.VISIBLE, a.loadingView.getVisibility());
    }

    /** Continue with fewer chips than the bet allows: the bet drops to the highest level the chips cover. */
    @Test
    public void continueLowersTheBetToWhatTheChipsAllow() {
        PlayingActivity2 a = table(0);
        a.currentBet = 5000;
        a.dialogHelper.lastTapTime = 3000;
        PlayingActivity2.playingHandler.sendEmptyMessage(1013);
        idle(100);
        assertEquals(1000, a.currentBet);
        assertEquals(1000, a.betValue);
        assertEquals(1000, a.dialogHelper.lastClickTime);
        assertEquals(1000, PreferenceManager.preferences.getLong("Bootvaluem", 0));
        assertEquals("2,000", a.potText.getText().toString());
        assertNotNull(a.countdownTimer);
        assertFalse(a.isFinishing());
        a.countdownTimer.cancel();
    }

    @Test
    public void continueLeavesWhenTheChipsAreBelowTheLowestBet() {
        PlayingActivity2 a = table(1);
        a.dialogHelper.lastTapTime = 600;
        PlayingActivity2.playingHandler.sendEmptyMessage(MergeSorter.secondValue);
        idle(100);
        assertTrue(a.dialogHelper.hasRated);
        assertTrue(a.isFinishing());
        assertEquals(600, PreferenceManager.getChips());
    }
}
