/*
 * Robolectric tests of the profile screen, each reaching it the way the app does: open() builds a
 * Dashboard, taps its avatar and builds Activity_Profile from the intent that Dashboard asked to
 * start. The tests act through the screen's binding views and check what PreferenceManager holds.
 * Those values outlast the activities within a test, so a second open() shows what the first one
 * saved. The main looper is idled after taps because the screen's updates are posted rather than
 * run at once.
 */
package com.welritia.tonkoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import java.time.Duration;

import com.freeLine.rummy.R;

import app.game.GameApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import utils.PreferenceManager;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class ProfileTest {

    /** Opens the profile as Dashboard's profile control does. */
    private static Activity_Profile open() {
        // setup() drives create, start and resume, so the binding exists and its views take
        // clicks.
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        dashboard.binding.profileAvatar.performClick();
        // Robolectric records the intent instead of launching it; building the profile from it
        // keeps Dashboard's extras.
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        Activity_Profile profile = Robolectric.buildActivity(Activity_Profile.class, intent).setup().get();
        // Runs work posted during create and resume, so callers read filled-in views.
        shadowOf(Looper.getMainLooper()).idle();
        return profile;
    }

    @Test
    public void nameEditedIsKeptWhenOpenedAgain() {
        Activity_Profile profile = open();
        // The first tap opens the name editor and the second saves; the input "Ann   Lee " is
        // stored as "Ann Lee", with inner runs of spaces collapsed and the trailing one dropped.
        profile.binding.editNameButton.performClick();
        profile.binding.editName.setText("Ann   Lee ");
        profile.binding.editNameButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ann Lee", PreferenceManager.getPlayerName());
        assertEquals(View.GONE, profile.binding.editName.getVisibility());
        // Back finishes the screen; the second open() builds a new Dashboard and profile, so the
        // name it shows can only come from the stored preference.
        profile.binding.backButton.performClick();
        assertTrue(profile.isFinishing());
        assertEquals("Ann Lee", open().binding.userNameText.getText().toString());
    }

    @Test
    public void aTablesAvatarOpensTheProfileWithTheUsersId() {
        // Stored before the table is built, so the profile opened from the table's seat shows this
        // id in pointsText.
        PreferenceManager.editor.putString("DEVICE_ID", "device-7").apply();
        PlayingActivity table = Robolectric.buildActivity(PlayingActivity.class).setup().get();
        table.seatViews[0].performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(table).getNextStartedActivity();
        assertEquals(Activity_Profile.class.getName(), intent.getComponent().getClassName());
        // The default of true makes the check fail if the table leaves the extra out.
        assertFalse(intent.getBooleanExtra("FromDashboard", true));
        Activity_Profile profile = Robolectric.buildActivity(Activity_Profile.class, intent).setup().get();
        assertEquals("device-7", profile.binding.pointsText.getText().toString());
    }

    @Test
    public void emptyNameIsRefusedWithItsMessage() {
        PreferenceManager.setPlayerNameValue("Bo");
        Activity_Profile profile = open();
        // Tapping the name text is the other way into edit mode, besides the edit button.
        profile.binding.userNameText.performClick();
        profile.binding.editName.setText("   ");
        // A name of only spaces, sent with the keyboard's done action, is refused: "Bo" stays
        // stored and the latest dialog carries the empty_name string.
        profile.binding.editName.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("Bo", PreferenceManager.getPlayerName());
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message);
        assertEquals(profile.getString(R.string.empty_name), message.getText().toString());
    }

    @Test
    public void avatarChosenIsStored() {
        Activity_Profile profile = open();
        profile.binding.animButton.performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        ViewGroup grid = chooser.findViewById(R.id.avatar_grid);
        // Choosing image 4 after image 2 moves the mark, so only one mark shows at a time; nothing
        // is stored until OK.
        grid.getChildAt(2).findViewById(R.id.avatar_image).performClick();
        grid.getChildAt(4).findViewById(R.id.avatar_image).performClick();
        assertEquals(View.GONE, grid.getChildAt(2).findViewById(R.id.avatar_mark).getVisibility());
        assertEquals(View.VISIBLE, grid.getChildAt(4).findViewById(R.id.avatar_mark).getVisibility());
        chooser.findViewById(R.id.avatar_ok).performClick();
        // The stored picture is the cardImages entry at the grid position chosen, and OK closes
        // the chooser.
        assertEquals(GameApp.cardImages[4], PreferenceManager.getProfilePic());
        assertFalse(chooser.isShowing());
    }

    @Test
    public void biggestHandIsBlankUntilAWinThenShowsTheChipsWon() throws InterruptedException {
        assertEquals("", open().binding.biggestHandText.getText().toString());
        PlayingActivity table = PlayingActivityTest.newTable(110); // the user is dealt 49 points: 1000 chips won at once
        // At most 100 rounds of 50 ms real sleep plus 200 ms of looper time; the loop stops as
        // soon as the table reports settled.
        for (int i = 0; i < 100 && !table.settled; i++) {
            Thread.sleep(50); // the countdown runs on a java.util.Timer
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        // Compared through abbreviateNumber so the test follows the app's own chip formatting.
        assertEquals(GameApp.getInstance().abbreviateNumber(1000L), open().binding.biggestHandText.getText().toString());
    }

    @Test
    public void chipsChangeRefreshesTheCount() {
        Activity_Profile profile = open();
        PreferenceManager.setChips(2500L);
        // The handler is static, so the test can reach the open profile without holding it; the
        // chips must be stored before the message, because the screen reads them back on receipt.
        Activity_Profile.uiHandler.sendEmptyMessage(50236);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GameApp.getInstance().abbreviateNumber(2500L), profile.binding.chipsText.getText().toString());
    }
}
