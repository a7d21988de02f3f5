/*
 * Robolectric tests of the result screens: Activity_GameWinner with three seats and
 * Activity_GameWinner2 with two. Each is opened with an Intent carrying a JSON array of seats
 * under Constants.DATA_KEY. setUp resets GameApp's boot and chips and clears Dashboard.uiHandler.
 * It also points both tables' static playingHandler at one main-looper Handler that records each
 * message's what code in tableCodes, so tests can assert the codes the screens send. Other checks
 * read views by resource name, the win and loss counters in preferences, GameApp's rate dialog and
 * config JSON, and the dialogs ShadowDialog tracks.
 */
package com.welritia.tonkoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.freeLine.rummy.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.game.Constants;
import app.game.GameApp;
import server.GameServer;
import utils.PreferenceManager;

/** The result screens, opened as the tables open them, with a round's result JSON. */
@RunWith(RobolectricTestRunner.class)
public class GameWinnerTest {

    /**
     * The GameApp singleton outlives each test, so fields changed on it persist. Tests that set
     * configJson put it back to "".
     */
    private final GameApp game = GameApp.getInstance();
    /**
     * Filled on the main looper as handler messages arrive, so its contents are complete only
     * after idling.
     */
    private final List<Integer> tableCodes = new ArrayList<>();

    @Before
    public void setUp() {
        // AsyncTask work runs inline on the calling thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // A boot of 500 gives the amounts checked below: a two-player loser pays "- 500", and a
        // loser after a tonk-out pays "- 1,000", twice the boot.
        game.boot = 500;
        game.chips = PreferenceManager.getChips();
        Dashboard.uiHandler = null;
        // The callback returns add's result, true, which marks each message as handled.
        Handler table = new Handler(Looper.getMainLooper(), m -> tableCodes.add(m.what));
        PlayingActivity.playingHandler = table;
        PlayingActivity2.playingHandler = table;
    }

    private static JSONObject seat(String name, int si, boolean won, int points, String... cards) throws Exception {
        // Each seat has a name, seat index, avatar drawable, won flag, points and card list; every
        // seat carries rw 1000. Tests add keys such as knocker, penalty and tonkingOUT with
        // further put calls.
        return new JSONObject().put("un", name).put("si", si).put("pp", R.drawable.u1).put("w", won)
                .put("points", points).put("cards", new JSONArray(cards)).put("rw", 1000);
    }

    private static <T extends Activity> T open(Class<T> screen, JSONArray result) {
        // Every screen opened here gets isKnock true; the tutorial test builds its own Intent.
        Intent intent = new Intent().putExtra(Constants.DATA_KEY, result.toString()).putExtra("isKnock", true);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle(1);
        return activity;
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static String text(Activity a, String id) {
        // Resolves the view id by resource name at run time. getIdentifier returns 0 for an
        // unknown name, and the lookup then finds no view, so the test fails.
        return ((TextView) a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()))).getText().toString();
    }

    private static int shown(Activity a, String id) {
        return a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName())).getVisibility();
    }

    /** The colour of the image's bitmap, 0 while it shows none. */
    private static int colour(ImageView image) {
        // Reads the bitmap's top-left pixel. A null or non-bitmap drawable fails the instanceof
        // check and yields 0.
        return image.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0) : 0;
    }

    @Test
    public void threePlayerResultShowsTheWinnerInTheMiddleAndTheLosersByPoints() throws Exception {
        int wins = PreferenceManager.getWinCountProfile();
        // The JSON lists the winner second, so the screen must place seats by result, not by
        // order: the winner goes in slot 2, the lower hand (12) in slot 3 and the higher hand (30)
        // in slot 1.
        JSONArray result = new JSONArray()
                .put(seat("Bot B", 2, false, 30, "c-10", "d-11", "s-9").put("knocker", true).put("penalty", 200))
                .put(seat("You", 0, true, 0).put("tonkingOUT", 1))
                .put(seat("Bot A", 1, false, 12, "s-3", "h-9"));
        Activity_GameWinner w = open(Activity_GameWinner.class, result);

        assertEquals("You Won", text(w, "activity_wt_ctitle"));
        assertEquals(wins + 1, PreferenceManager.getWinCountProfile());
        assertEquals("You", text(w, "name2"));
        assertEquals("1,000", text(w, "chip2"));
        assertEquals(View.VISIBLE, shown(w, "crown2"));
        assertEquals(View.VISIBLE, shown(w, "tonk"));
        // losers pay twice the boot after a tonk-out; the lower hand sits beside the winner
        assertEquals("Bot A", text(w, "name3"));
        assertEquals("- 1,000", text(w, "chip3"));
        // Card values are summed from the card codes: s-3 and h-9 give "3 + 9 = 12". With only two
        // cards, the third card view is GONE.
        assertEquals("3 + 9 = 12", text(w, "point3"));
        assertEquals(View.VISIBLE, shown(w, "card3_2"));
        assertEquals(View.GONE, shown(w, "card3_3"));
        assertEquals("Bot B", text(w, "name1"));
        assertEquals(View.VISIBLE, shown(w, "knock1"));
        assertEquals("Penalty  - 200", text(w, "penalty1"));
        assertEquals(View.GONE, shown(w, "crown1"));
    }

    @Test
    public void twoPlayerResultShowsTheComputersWinAsALoss() throws Exception {
        int lost = PreferenceManager.getLost();
        // The bot wins with 7 and knocks, and the player loses with 25. The title says "You Lost",
        // the loss counter rises by one, and the bot takes the middle slot.
        JSONArray result = new JSONArray()
                .put(seat("You", 0, false, 25, "c-13", "d-12"))
                .put(seat("Bot", 1, true, 7, "s-2", "h-5").put("knocker", true));
        Activity_GameWinner2 w = open(Activity_GameWinner2.class, result);

        assertEquals("You Lost", text(w, "activity_wt_ctitle"));
        assertEquals(lost + 1, PreferenceManager.getLost());
        assertEquals("Bot", text(w, "name2"));
        assertEquals("1,000", text(w, "chip2"));
        assertEquals(View.VISIBLE, shown(w, "crown2"));
        assertEquals(View.VISIBLE, shown(w, "knock2"));
        assertEquals("You", text(w, "name1"));
        // A two-player loser pays one boot, 500, and the points line is built from c-13 and d-12.
        assertEquals("- 500", text(w, "chip1"));
        assertEquals("13 + 12 = 25", text(w, "point1"));
        assertEquals(View.GONE, shown(w, "crown1"));
    }

    @Test
    public void continueAndExitSendTheirCodesToTheTable() throws Exception {
        JSONArray three = new JSONArray().put(seat("You", 0, true, 0)).put(seat("A", 1, false, 5, "s-5")).put(seat("B", 2, false, 9, "h-9"));
        JSONArray two = new JSONArray().put(seat("You", 0, true, 0)).put(seat("A", 1, false, 5, "s-5"));

        // The order of the codes asserted below maps them to taps: this continue sends 1013, the
        // two-seat continue sends 8889, closeButton sends nothing, and each exit sends 1165.
        open(Activity_GameWinner.class, three).continueButton.performClick();
        // 400 chips is less than five boots of 500, which is 2500.
        game.chips = 400; // fewer chips than five boots: the table offers a lower boot
        Activity_GameWinner2 w2 = open(Activity_GameWinner2.class, two);
        w2.continueGameView.performClick();
        assertTrue(w2.isFinishing());
        w2 = open(Activity_GameWinner2.class, two);
        w2.closeButton.performClick(); // leaves without a word to the table
        assertTrue(w2.isFinishing());

        // One banner in the config makes exit start Banner_activity.
        game.configJson = "{\"game\":{\"banner\":[{\"banner\":\"b.png\",\"pn\":\"x.y\",\"bcpath\":\"c.png\"}]}}";
        Activity_GameWinner w = open(Activity_GameWinner.class, three);
        w.exitButton.performClick();
        assertEquals(Banner_activity.class.getName(), shadowOf(w).getNextStartedActivity().getComponent().getClassName());
        open(Activity_GameWinner2.class, two).exitGameView.performClick();
        // Handler messages are delivered only when the main looper runs, so the list is checked
        // after idling.
        idle(1);
        assertEquals(List.of(1013, 8889, 1165, 1165), tableCodes);
        game.configJson = "";
    }

    @Test
    public void onlineExitShowsTheServersBannerWhoseTapOpensItsStorePageAndWhoseCloseCloses() throws Exception {
        // The finally block stops the server and clears the config even when a check fails.
        GameServer server = GameServer.start();
        try {
            // The secure android_id setting is set before logging in.
            Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", "player-1");
            LoginSyncTest.login(); // online: the config comes from the server stand-in
            JSONArray three = new JSONArray().put(seat("You", 0, true, 0)).put(seat("A", 1, false, 5, "s-5")).put(seat("B", 2, false, 9, "h-9"));
            Activity_GameWinner w = open(Activity_GameWinner.class, three);
            w.exitButton.performClick();
            Banner_activity banner = Robolectric.buildActivity(Banner_activity.class, shadowOf(w).getNextStartedActivity()).setup().get();
            // the server's banner (blue) and close image (red) are in
            LoginSyncTest.await(() -> colour(banner.bannerImage) == 0xff1565c0 && colour(banner.bannerCloseImage) == 0xffe53935);
            assertEquals(View.VISIBLE, banner.bannerImage.getVisibility());
            banner.bannerImage.performClick();
            Intent store = shadowOf(banner).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            // Tapping the banner opens the store page of the banner's package and finishes the
            // banner screen.
            assertEquals("https://play.google.com/store/apps/details?id=com.example.cards.hearts", store.getDataString());
            assertTrue(banner.isFinishing());
            // shown again, its close image closes it
            Banner_activity again = Robolectric.buildActivity(Banner_activity.class).setup().get();
            again.bannerCloseImage.performClick();
            assertTrue(again.isFinishing());
        } finally {
            server.stop();
            game.configJson = "";
        }
    }

    @Test
    public void theDoubledVideoRewardPaysTwiceTheClaimOnBothScreens() throws Exception {
        // Dashboard's start loads the rewarded video, and that Dashboard pays the reward as well,
        // which is why the totals count two claims.
        Robolectric.buildActivity(Dashboard.class).setup(); // its start loads the rewarded video
        JSONArray three = new JSONArray().put(seat("You", 0, true, 0)).put(seat("A", 1, false, 5, "s-5")).put(seat("B", 2, false, 9, "h-9"));
        JSONArray two = new JSONArray().put(seat("You", 0, true, 0)).put(seat("A", 1, false, 5, "s-5"));
        assertClaimDoubled(open(Activity_GameWinner.class, three).binding.imageView);
        assertClaimDoubled(open(Activity_GameWinner2.class, two).viewBinding.imageView);
    }

    /** Taps the screen's video button: the claim shows, paid twice; OK closes it and the screen's own handler shows the button again. */
    private static void assertClaimDoubled(View video) {
        long before = PreferenceManager.getChips();
        video.performClick();
        idle(1);
        // the screen's claim; Dashboard, which paid the video too, shows its own reward message behind it
        Dialog claimed = null;
        String added = "";
        // Scans every shown dialog and keeps the last one whose message ends with " Chips Added".
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            String message = ((TextView) shown.findViewById(R.id.dialog_message)).getText().toString();
            if (message.endsWith(" Chips Added")) {
                claimed = shown;
                added = message;
            }
        }
        // Strips the suffix and the thousands commas; "1,500 Chips Added" gives 1500.
        long claim = Long.parseLong(added.replace(" Chips Added", "").replace(",", ""));
        assertEquals(PreferenceManager.getVideoChips(), claim);
        // The claim is paid twice, so the chips must be before + 2 × claim.
        assertEquals(before + 2 * claim, PreferenceManager.getChips());
        // The button is hidden first, so finding it VISIBLE afterwards shows that the OK handler
        // restored it.
        video.setVisibility(View.GONE);
        claimed.findViewById(R.id.dialog_btn1).performClick();
        idle(1);
        assertFalse(claimed.isShowing());
        assertEquals(View.VISIBLE, video.getVisibility());
    }

    @Test
    public void aWinAfterFourGamesAsksToRateOnBothScreensAndRateOpensTheStorePage() throws Exception {
        JSONArray three = new JSONArray().put(seat("You", 0, true, 0)).put(seat("A", 1, false, 5, "s-5")).put(seat("B", 2, false, 9, "h-9"));
        JSONArray two = new JSONArray().put(seat("You", 0, true, 0)).put(seat("A", 1, false, 5, "s-5"));
        // A count of 4 satisfies the condition stated beside it, so a win now shows the rate
        // dialog.
        PreferenceManager.setGameCountRate(4); // a win after more than three games, online and not rated yet
        open(Activity_GameWinner.class, three);
        assertTrue(game.rateUsDialog.isShowing());
        // Close dismisses the dialog without rating and resets the game count to 0.
        game.rateUsDialog.findViewById(R.id.close).performClick();
        assertFalse(game.rateUsDialog.isShowing());
        assertEquals(0, PreferenceManager.getGameCountRate());
        PreferenceManager.setGameCountRate(4);
        Activity_GameWinner2 w = open(Activity_GameWinner2.class, two);
        Dialog rate = game.rateUsDialog;
        assertTrue(rate.isShowing());
        // OK stores the rated flag and opens the app's market page.
        rate.findViewById(R.id.okk).performClick();
        assertFalse(rate.isShowing());
        assertTrue(PreferenceManager.isRateUs());
        assertEquals("market://details?id=com.freeLine.rummy", shadowOf(w).getNextStartedActivity().getDataString());
        // rated: not asked again
        PreferenceManager.setGameCountRate(4);
        open(Activity_GameWinner2.class, two);
        // assertSame shows that no new rate dialog was created after rating.
        assertSame(rate, game.rateUsDialog);
    }

    @Test
    public void tutorialResultMovesNoChipsAndOffersToPlay() throws Exception {
        int wins = PreferenceManager.getWinCountProfile();
        // Both static flags are set before the screen is built. The four-second idle lets the
        // tutorial dialog appear.
        How_To_Play.isTutorialActive = true;
        GameApp.isDebug = true;
        JSONArray result = new JSONArray().put(seat("You", 0, true, 0)).put(seat("A", 1, false, 5, "s-5")).put(seat("B", 2, false, 9, "h-9"));
        Intent intent = new Intent().putExtra(Constants.DATA_KEY, result.toString()).putExtra("isTutorial", true);
        Activity_GameWinner w = Robolectric.buildActivity(Activity_GameWinner.class, intent).setup().get();
        idle(4);

        // The tutorial moves no chips and adds no win, and it clears the tutorial flag and hides
        // Continue.
        assertEquals("0", text(w, "chip2"));
        assertEquals("0", text(w, "chip1"));
        assertFalse(How_To_Play.isTutorialActive);
        assertEquals(wins, PreferenceManager.getWinCountProfile());
        assertEquals(View.GONE, w.continueButton.getVisibility());
        Dialog learned = ShadowDialog.getLatestDialog();
        assertTrue(learned.isShowing());
        // The dialog's second button stores game type 2 and a false flag value, then finishes the
        // screen.
        learned.findViewById(R.id.dialog_btn2).performClick();
        assertEquals(2, PreferenceManager.getGameType());
        assertFalse(PreferenceManager.getFlagValue());
        assertTrue(w.isFinishing());
    }
}
