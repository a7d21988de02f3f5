/*
 * Drives the how-to-play tutorial under Robolectric from the dashboard button to the winner
 * screen, advancing the paused main looper's clock with idle so the tutorial's timed steps run.
 * openAndDeal opens the tutorial from Dashboard, clicks through the two intro pages and waits for
 * the scripted deal, leaving the activity at the pick-up prompt where both tests start. The first
 * test follows the scripted draw, discard and computer turns to the result screen; the second
 * checks that taps outside the current step are ignored and that destroying the tutorial early
 * clears its active flag.
 */
package com.welritia.tonkoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.freeLine.rummy.R;

import java.time.Duration;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.game.Constants;
import utils.PreferenceManager;

@RunWith(RobolectricTestRunner.class)
public class HowToPlayTest {

    private static void idle(int seconds) {
        // Runs every main-looper message that falls due within the given seconds; with the looper
        // paused, the tutorial's delayed steps wait for these calls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static String text(How_To_Play h, int id) {
        return ((TextView) h.findViewById(id)).getText().toString();
    }

    private ActivityController<How_To_Play> tutorial;

    /** Dashboard's how-to-play button, the two intro pages and the deal: the user's pick-up prompt. */
    private How_To_Play openAndDeal() {
        // Paused AsyncTasks now run their work at once on the calling thread, so background
        // loading finishes within the idles below.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        idle(2);
        dashboard.binding.imageView2.performClick();
        // Robolectric records the started intent instead of launching it, so the intent is
        // replayed into a new controller carrying the same extras.
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        tutorial = Robolectric.buildActivity(How_To_Play.class, intent).setup();
        How_To_Play h = tutorial.get();
        idle(1);
        assertEquals(h.getString(R.string.how_to_play_intro), text(h, R.id.middle_text));
        // back_btn advances the intro pages here, first to the dealing explanation, then to the
        // deal itself.
        h.findViewById(R.id.back_btn).performClick();
        assertTrue(text(h, R.id.middle_text).startsWith("Five cards are dealt"));
        h.findViewById(R.id.back_btn).performClick();
        // Five seconds lets the whole deal finish: five cards to each of three hands and one
        // face-up card leave 52 - 15 - 1 = 36 in the stock, which the counter then shows.
        idle(5);
        assertEquals(Arrays.asList("h-1", "c-3", "d-4", "s-6", "h-13"), h.dealtCards);
        assertEquals(5, h.playerOneCards.size());
        assertEquals(5, h.playerTwoCards.size());
        assertEquals(Arrays.asList("c-12"), h.pileCards);
        assertEquals("36", text(h, R.id.bunch_cards));
        assertEquals("Pick up New or Face Up card in stock...", text(h, R.id.middle_text));
        assertEquals(View.VISIBLE, h.findViewById(R.id.txt_tooltip).getVisibility());
        return h;
    }

    @Test
    public void tutorialRunsFromDashboardThroughPickUpAndDiscardToTheResult() throws Exception {
        How_To_Play h = openAndDeal();
        // Drawing from the stock adds d-2 as the sixth card and moves the prompt to the discard
        // step, with the hint over the card to throw.
        h.findViewById(R.id.new_card_btn).performClick();
        idle(1);
        assertEquals(Arrays.asList("h-1", "c-3", "d-4", "s-6", "h-13", "d-2"), h.dealtCards);
        assertEquals("Tap here & Discard to \n one card on pile.", text(h, R.id.middle_text));
        assertEquals(View.VISIBLE, h.hintView.getVisibility());

        // Tapping the hint throws h-13, the card it marks, onto the pile above c-12.
        h.hintView.performClick();
        assertEquals(Arrays.asList("h-1", "c-3", "d-4", "s-6", "d-2"), h.dealtCards);
        assertEquals(Arrays.asList("c-12", "h-13"), h.pileCards);
        idle(5);
        // Seat 1 finds no spread or match in the king and draws; seat 2 takes the 11 of spades
        // for its run of spades. Each then discards.
        assertEquals(Arrays.asList("c-8", "d-9", "h-10", "c-5", "c-7"), h.playerOneCards);
        assertEquals(Arrays.asList("s-10", "s-12", "c-9", "h-7", "s-11"), h.playerTwoCards);
        assertEquals(Arrays.asList("c-12", "h-13", "d-13"), h.pileCards);

        Intent result = shadowOf(h).getNextStartedActivity();
        assertEquals(Activity_GameWinner.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getBooleanExtra("isTutorial", false));
        assertTrue(How_To_Play.isTutorialActive && How_To_Play.tutorialDone && h.isFinishing());
        JSONObject user = new JSONArray(result.getStringExtra(Constants.DATA_KEY)).getJSONObject(0);
        // The user's remaining hand h-1 c-3 d-4 s-6 d-2 counts 1 + 3 + 4 + 6 + 2 = 16 points.
        assertEquals(16, user.getInt(Constants.POINTS_KEY));
        assertTrue(user.getBoolean(Constants.W_KEY));
        // The result screen reads all three seats (the third clears the tutorial flag): the user won.
        Activity_GameWinner w = Robolectric.buildActivity(Activity_GameWinner.class, result).setup().get();
        idle(1);
        // The result screen titles the tutorial win You Won and puts the stored player name in the
        // second name slot.
        assertEquals("You Won", w.titleView.getText().toString());
        assertEquals(PreferenceManager.getPlayerName(), w.nameViews[1].getText().toString());
        assertFalse(How_To_Play.isTutorialActive);
    }

    @Test
    public void aTapTheStepDoesNotTakeChangesNothing() {
        How_To_Play h = openAndDeal();
        // The pick-up step takes no hand card.
        h.cardImages[0].performClick();
        assertEquals(5, h.dealtCards.size());
        assertEquals("Pick up New or Face Up card in stock...", text(h, R.id.middle_text));

        // Taking the face-up c-12 instead of drawing makes it the sixth card and hides the pile
        // view, since no card is left on the pile.
        h.faceUpCardView.performClick();
        idle(1);
        assertEquals("c-12", h.dealtCards.get(5));
        assertEquals(View.GONE, h.pileTopView.getVisibility());
        // The discard step takes only the card under the hint, and no second pick-up.
        h.cardImages[0].performClick();
        h.stockCardView.performClick();
        idle(1);
        // The hand is unchanged, so neither the tap on the first hand card nor the stock tap
        // counted while the hint waits.
        assertEquals(Arrays.asList("h-1", "c-3", "d-4", "s-6", "h-13", "c-12"), h.dealtCards);
        assertEquals(View.VISIBLE, h.hintView.getVisibility());
        assertEquals("Tap here & Discard to \n one card on pile.", text(h, R.id.middle_text));
        // Left before its result: a table's next result screen shows its chips.
        tutorial.destroy();
        // Destroying the activity clears isTutorialActive here; after a finished run, the result
        // screen clears it instead.
        assertFalse(How_To_Play.isTutorialActive);
    }
}
