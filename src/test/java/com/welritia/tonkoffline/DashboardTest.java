/*
 * Robolectric tests of Dashboard in a 640x360dp landscape configuration. Each test stores chips
 * and preferences, builds Dashboard with open(), clicks bound views or dialog buttons, advances
 * the main looper one second, and reads the next started Intent, the latest shown dialog or the
 * stored preferences. The package manager and connectivity shadows supply installed apps, share
 * targets and an offline state. Static state such as GameApp's serverDisconnected and
 * Dashboard.adController is set directly where a test needs it.
 */
package com.welritia.tonkoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.media.AudioManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.CheckBox;
import android.widget.TextView;

import com.freeLine.rummy.R;

import java.net.URLEncoder;
import java.time.Duration;
import java.util.Calendar;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.game.GameApp;
import app.game.TonkRules;
import app.game.ui.DashboardAdListener;
import utils.PreferenceManager;

/** Dashboard's controls and dialogs, from a tap to the screen, dialog or stored value it leads to. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class DashboardTest {

    /**
     * Reassigned by each open(); tap() reads started activities from this instance, so open() must
     * run before any tap().
     */
    private Dashboard dashboard;

    private Dashboard open(long chips) {
        // Chips are stored before the activity is built, so Dashboard's setup reads this amount
        // for its title and table checks.
        PreferenceManager.setChips(chips);
        dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        idle(1);
        return dashboard;
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Taps the view and returns the screen that the tap started, if any. */
    private Intent tap(View view) {
        view.performClick();
        idle(1);
        // Reading the next started Intent also removes it, so each Intent is returned once; the
        // result is null when the tap started nothing.
        return shadowOf(dashboard).getNextStartedActivity();
    }

    private static View inDialog(int id) {
        // Searches the most recently shown dialog, so after a newer dialog appears, lookups go to
        // that one.
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    private static String text(int id) {
        return ((TextView) inDialog(id)).getText().toString();
    }

    private static void assertScreen(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** Taps a play button and checks the table it opens, its "Type" (0 knock, 1 no-knock) and the boot it stored. */
    private Intent assertTable(View button, Class<?> screen, int type, String bootKey, long boot) {
        Intent table = tap(button);
        assertScreen(screen, table);
        assertEquals(type, table.getIntExtra("Type", -1));
        // The boot is read with a default of 0, so a table that stored nothing fails against the
        // expected boot.
        assertEquals(boot, PreferenceManager.preferences.getLong(bootKey, 0));
        return table;
    }

    @Test
    public void eachPlayButtonOpensItsTableWithTheBootTheChipsAllow() {
        open(10000);
        // 2 PLAYERS shows its knock / no-knock choice; the boot is the largest whose triple fits in half the chips
        tap(dashboard.binding.imageView7);
        assertEquals(View.VISIBLE, dashboard.binding.imageView16.getVisibility());
        assertTable(dashboard.binding.imageView5, PlayingActivity2.class, 0, "boot2", 1500);
        assertTable(dashboard.binding.imageView6, PlayingActivity2.class, 1, "bootNoKnock2", 1500);
        // 3 PLAYERS closes the other choice and shows its own
        tap(dashboard.binding.imageView10);
        assertEquals(View.GONE, dashboard.binding.imageView16.getVisibility());
        assertEquals(View.VISIBLE, dashboard.binding.imageView17.getVisibility());
        // Three-player buttons open PlayingActivity, and two-player buttons open PlayingActivity2.
        // Both store their boot under keys without and with the "2" suffix.
        assertTable(dashboard.binding.imageView8, PlayingActivity.class, 0, "boot", 1500);
        assertTable(dashboard.binding.imageView9, PlayingActivity.class, 1, "bootNoKnock", 1500);
        // after a loss the boot follows the chips down to the 500 floor
        PreferenceManager.setChips(1200);
        // Chips change in preferences without reopening Dashboard, so the boot must be computed at
        // tap time from the stored chips.
        assertTable(dashboard.binding.imageView5, PlayingActivity2.class, 0, "boot2", 500);
        // the three-player no-knock table plays at its own boot, not at the knock boot just stored
        PreferenceManager.setChips(10000);
        Intent noKnock = assertTable(dashboard.binding.imageView9, PlayingActivity.class, 1, "bootNoKnock", 1500);
        // The last knock boot stored was 500 under boot2. Running the table's create() and reading
        // 1500 shows that it took its boot from bootNoKnock.
        assertEquals(1500, Robolectric.buildActivity(PlayingActivity.class, noKnock).create().get().bootAmount);
    }

    @Test
    public void tooFewChipsShowsTheMessageAndItsBuyChipsOpensTheStore() {
        open(900);
        // With 900 chips, the 2-player button starts nothing and leaves its choice hidden. The
        // hidden knock button still accepts performClick, and it shows the out-of-chips dialog
        // instead of a table.
        assertNull(tap(dashboard.binding.imageView7));
        assertEquals(View.GONE, dashboard.binding.imageView16.getVisibility());
        assertNull(tap(dashboard.binding.imageView5));
        assertTrue(dashboard.outOfChipsDialog.isShowing());
        assertEquals(dashboard.getString(R.string.You_dont_have_sufficient_chips_to_play_on_this_table), text(R.id.dialog_message));
        // The dialog's first button both starts the store and dismisses the dialog.
        assertScreen(Buy_Chips.class, tap(inDialog(R.id.dialog_btn1)));
        assertFalse(dashboard.outOfChipsDialog.isShowing());
    }

    @Test
    public void aVideoPaysItsChipsAndTheCountShowsThem() {
        open(10000);
        assertTrue(dashboard.chipAnimation.isRunning());
        // The title shows the chip count in GameApp's abbreviated form.
        assertEquals(GameApp.getInstance().abbreviateNumber(10000), dashboard.binding.titleText.getText().toString());
        // the ad reports opened once, when it plays, and not when the next one is requested
        int[] opened = {0};
        // Replaces the static controller's callbacks with a DashboardAdListener bound to this
        // Dashboard, keeping its behaviour and counting onOpened calls.
        Dashboard.adController.callbacks = new DashboardAdListener(dashboard) {
            @Override
            public void onOpened() {
                opened[0]++;
            }
        };
        tap(dashboard.binding.textView4);
        // Exactly one open, even though the next video is requested after this one is paid.
        assertEquals(1, opened[0]);
        assertEquals(10000 + PreferenceManager.getVideoChips(), PreferenceManager.getChips());
        assertEquals(GameApp.getInstance().abbreviateNumber(PreferenceManager.getChips()), dashboard.binding.titleText.getText().toString());
        // No loading dialog is left after the reward.
        assertNull(dashboard.loadingDialog);
        // the next video is ready, and the label counts down to it
        assertTrue(Dashboard.adController.isLoaded());
        // A colon in the label is taken as the sign of a running countdown.
        assertTrue(dashboard.binding.textView5.getText().toString().contains(":"));
        // the reward message offers the next video, which pays again
        assertEquals("Reward Bonus", text(R.id.dialog_title));
        assertEquals(PreferenceManager.getVideoChips() + " Chips Rewarded! Watch Again & Get More Rewards!!", text(R.id.dialog_message));
        assertEquals("Watch Again", text(R.id.dialog_btn2));
        // Watch Again plays the next video, so the total becomes two rewards above 10000.
        tap(inDialog(R.id.dialog_btn2));
        assertEquals(10000 + 2 * PreferenceManager.getVideoChips(), PreferenceManager.getChips());
        // offline the tap says so and pays nothing
        long chips = PreferenceManager.getChips();
        // With no active network info, the app's connectivity check reports offline.
        shadowOf((ConnectivityManager) dashboard.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tap(dashboard.binding.textView4);
        assertEquals("No Internet Available", text(R.id.dialog_title));
        assertEquals(chips, PreferenceManager.getChips());
    }

    @Test
    public void theDailyBonusOpensWhenItIsDue() {
        // INSTALL_DAY -1 with year 0 dates the install in the past, and DB_DATE 32 matches no day
        // of any month, so the bonus is due; it opens with PendingChips 0.
        PreferenceManager.editor.putInt("INSTALL_DAY", -1).putInt("INSTALL_YEAR", 0).putInt("DB_DATE", 32).apply();
        open(10000);
        Intent bonus = shadowOf(dashboard).getNextStartedActivity();
        assertScreen(DailyBonus_New.class, bonus);
        assertEquals(0, bonus.getIntExtra("PendingChips", -1));
        // collected today: nothing opens
        PreferenceManager.setDbCollectCount(Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
        open(10000);
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }

    @Test
    public void theOtherControlsOpenTheirScreens() {
        open(10000);
        Intent quests = tap(dashboard.binding.topImage);
        assertScreen(ActivityQuestAchivement.class, quests);
        // Each extra is read with the opposite default, so an extra that was never set fails the
        // check.
        assertFalse(quests.getBooleanExtra(GameApp.questTag, true));
        assertTrue(tap(dashboard.binding.imageView12).getBooleanExtra(GameApp.questTag, false));
        Intent profile = tap(dashboard.binding.profileAvatar);
        assertScreen(Activity_Profile.class, profile);
        assertTrue(profile.getBooleanExtra("open", false));
        Intent howToPlay = tap(dashboard.binding.imageView2);
        assertScreen(How_To_Play.class, howToPlay);
        assertFalse(howToPlay.getBooleanExtra("isFirstTime", true));
        assertScreen(PrivateTable.class, tap(dashboard.binding.imageView11));
        assertScreen(Activity_Tables_New.class, tap(dashboard.binding.imageView14));
        // The rate button opens the app's store page at a fixed address.
        assertEquals("https://play.google.com/store/apps/details?id=com.freeLine.rummy", tap(dashboard.binding.imageView13).getDataString());
        Intent feedback = tap(dashboard.binding.imageView1);
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        // Feedback goes to a mail app as an ACTION_SENDTO with a mailto: address.
        assertTrue(feedback.getDataString().startsWith("mailto:"));
    }

    @Test
    public void settingsTogglesStoreTheirStateAndSharesGoToTheAppPicked() {
        open(10000);
        tap(dashboard.binding.imageView15);
        Dialog settings = dashboard.settingsDialog;
        assertTrue(settings.isShowing());
        // each toggle starts from its stored state: sound on, vibration off
        tap(inDialog(R.id.bg_sound));
        assertTrue(PreferenceManager.isMuted());
        tap(inDialog(R.id.bg_vibrate));
        assertTrue(PreferenceManager.isVibrateEnabled());
        tap(inDialog(R.id.img_close));
        assertFalse(settings.isShowing());
        // opened again, each toggle turns back
        tap(dashboard.binding.imageView15);
        // The dialog shows again and reads the stored vibration state, now on, so this tap turns
        // it off.
        tap(inDialog(R.id.bg_vibrate));
        assertFalse(PreferenceManager.isVibrateEnabled());
        // share on Facebook without its app opens the web share page
        Intent facebook = tap(inDialog(R.id.btn_facebooklike));
        assertEquals(Intent.ACTION_VIEW, facebook.getAction());
        assertTrue(facebook.getDataString().startsWith("https://www.facebook.com/sharer/"));
        assertFalse(dashboard.settingsDialog.isShowing());
        // share: a chooser of the known apps, and the share goes to the one picked
        ResolveInfo whatsApp = new ResolveInfo();
        whatsApp.nonLocalizedLabel = "WhatsApp";
        whatsApp.activityInfo = new ActivityInfo();
        whatsApp.activityInfo.packageName = "com.whatsapp";
        whatsApp.activityInfo.applicationInfo = new ApplicationInfo();
        // Registers one activity for text/plain ACTION_SEND, so the chooser lists exactly one
        // entry at index 0.
        shadowOf(dashboard.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), whatsApp);
        tap(dashboard.binding.imageView15);
        tap(inDialog(R.id.btn_share));
        // Picks the first item of the latest alert dialog, the chooser. The share Intent then
        // targets that package and carries SHARE_TEXT.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent share = shadowOf(dashboard).getNextStartedActivity();
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals(Dashboard.SHARE_TEXT, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void whatsAppAndTwitterSharesGoToTheirAppsOrSayWhy() throws Exception {
        open(10000);
        // not installed: WhatsApp says so, Twitter opens its web page
        tap(dashboard.binding.imageView15);
        tap(inDialog(R.id.btn_whatsapp));
        // The missing-app message replaces settings: the settings dialog is closed.
        assertEquals("Whatsapp have not been installed.", text(R.id.dialog_message));
        assertFalse(dashboard.settingsDialog.isShowing());
        tap(dashboard.binding.imageView15);
        // Without the app, the Twitter button opens a web Intent whose text is the share text
        // URL-encoded as UTF-8.
        assertEquals("https://twitter.com/intent/tweet?text=" + URLEncoder.encode(Dashboard.SHARE_TEXT, "UTF-8"), tap(inDialog(R.id.btn_twitter)).getDataString());
        // installed, each share goes to its app
        String[] apps = {"com.whatsapp", "com.twitter.android"};
        int[] buttons = {R.id.btn_whatsapp, R.id.btn_twitter};
        for (int i = 0; i < apps.length; i++) {
            PackageInfo installed = new PackageInfo();
            installed.packageName = apps[i];
            installed.applicationInfo = new ApplicationInfo();
            installed.applicationInfo.packageName = apps[i];
            // installPackage makes the package manager report the app as installed. Settings is
            // reopened on each pass because every share closes it.
            shadowOf(dashboard.getPackageManager()).installPackage(installed);
            tap(dashboard.binding.imageView15);
            Intent share = tap(inDialog(buttons[i]));
            assertEquals(apps[i], share.getPackage());
            assertEquals(Dashboard.SHARE_TEXT, share.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void backAsksBeforeExitingAndShowsTheNativeAd() {
        open(10000);
        dashboard.onBackPressed();
        idle(1);
        // Back shows the exit dialog, with its native ad template visible.
        assertEquals(View.VISIBLE, inDialog(R.id.gv_template).getVisibility());
        // The first button keeps Dashboard open; the second finishes it.
        tap(inDialog(R.id.dialog_btn1));
        assertFalse(dashboard.exitDialog.isShowing());
        assertFalse(dashboard.isFinishing());
        dashboard.onBackPressed();
        tap(inDialog(R.id.dialog_btn2));
        assertTrue(dashboard.isFinishing());
    }

    /** A table's alert left open while the round ends; Exit on the result screen closes the table; Dashboard's next alert shows. */
    @Test
    public void anAlertLeftOnAClosedTableDoesNotStopTheNextOne() throws Exception {
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
        // Chips are stored before the table is built so it can seat the player.
        PreferenceManager.setChips(10000);
        // A fixed seed gives the same deal on every run.
        TonkRules.random = new Random(7); // a deal that a computer player wins before the user's clock runs out twice
        ActivityController<PlayingActivity> table = Robolectric.buildActivity(PlayingActivity.class).setup();
        ((CheckBox) table.get().findViewById(R.id.vibrate_check)).setChecked(true);
        // Checking vibrate while the ringer is silent shows this message, and the test leaves it
        // open on the table.
        assertEquals("Please Enable It From Device Setting", text(R.id.dialog_message));
        Intent result = null;
        // Real 10 ms sleeps let the deal's Timer thread run, which idling the looper alone does
        // not drive. The loop stops at the first started Intent, the result screen, or after 1000
        // tries.
        for (int i = 0; i < 1000 && result == null; i++) {
            Thread.sleep(10); // the deal waits on a java.util.Timer
            idle(1);
            result = shadowOf(table.get()).getNextStartedActivity();
        }
        // Exit on the result screen must finish the table.
        Robolectric.buildActivity(Activity_GameWinner.class, result).setup().get().exitButton.performClick();
        idle(1);
        assertTrue(table.get().isFinishing());
        // Android takes a destroyed screen's windows away, as Robolectric does not
        table.pause().stop().destroy();
        WindowManagerGlobal.getInstance().closeAll(table.get().getActivityToken(), "PlayingActivity", "Activity");
        // A fresh Dashboard's next message dialog must appear and become the latest dialog.
        open(10000);
        tap(dashboard.binding.imageView15);
        tap(inDialog(R.id.btn_whatsapp));
        assertEquals("Whatsapp have not been installed.", text(R.id.dialog_message));
    }

    @Test
    public void aServerDisconnectShowsTheUpdateDialogOnce() {
        // The flag is set before open(), so Dashboard's start shows the update dialog. Its first
        // button dismisses it and clears the flag, so the dialog is not shown again.
        GameApp.getInstance().serverDisconnected = true;
        open(10000);
        assertEquals(dashboard.getString(R.string.server_disconnect), text(R.id.dialog_message));
        tap(inDialog(R.id.dialog_btn1));
        assertFalse(dashboard.updateDialog.isShowing());
        assertFalse(GameApp.getInstance().serverDisconnected);
    }
}
