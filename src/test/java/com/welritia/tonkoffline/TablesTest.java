/*
 * Robolectric tests of choosing a table. open() stores a chip count, builds Dashboard and then the
 * table chooser, idling the looper two seconds after each. The boot seekbar scales with the chips,
 * and creating a table stores the boot and game type and starts the matching table activity. Too
 * few chips or too small a boot is refused with a toast and nothing is started. The private-table
 * list reached from Dashboard hands its boot back to Dashboard, which opens the table.
 */
package com.welritia.tonkoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.freeLine.rummy.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.game.GameApp;
import utils.PreferenceManager;

@RunWith(RobolectricTestRunner.class)
public class TablesTest {

    /**
     * Kept as a field because the private-table test reads Dashboard's next intent after the list
     * has closed.
     */
    private Dashboard dashboard;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static <T extends android.app.Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Dashboard with the given chips, then the table choice opened from it. */
    private Activity_Tables_New open(long chips) {
        PreferenceManager.setChips(chips);
        dashboard = start(Dashboard.class, new Intent());
        return start(Activity_Tables_New.class, new Intent(dashboard, Activity_Tables_New.class));
    }

    @Test
    public void twoPlayersNoKnockAndABootOpenTheTwoPlayerTable() {
        Activity_Tables_New tables = open(30000);
        // Half of 30000 in steps of 1500.
        assertEquals(10, tables.seekbar_betPrize.getMax());
        // The price is progress times 1500: 1 gives "1,500" here and 2 gives "3,000" below.
        assertEquals("1,500", tables.tvChipPrice.getText().toString());
        tables.btn_twoPlayer.performClick();
        tables.iv_no_knock.performClick();
        tables.seekbar_betPrize.setProgress(2);
        assertEquals("3,000", tables.tvChipPrice.getText().toString());
        tables.btn_CreateTable.performClick();
        Intent table = shadowOf(tables).getNextStartedActivity();
        // Two players with no knock start PlayingActivity2 with Type 1.
        assertEquals(PlayingActivity2.class.getName(), table.getComponent().getClassName());
        assertEquals(1, table.getIntExtra("Type", -1));
        // The boot goes on the GameApp singleton and the game type into preferences.
        assertEquals(3000, GameApp.getInstance().boot);
        assertEquals(1, PreferenceManager.getGameType());
        assertTrue(tables.isFinishing());
    }

    @Test
    public void tooFewChipsOrATooSmallBootIsRefused() {
        Activity_Tables_New tables = open(900);
        // At 900 chips, below the 1000 minimum, the out-of-chips dialog is already showing when
        // the chooser opens.
        assertEquals("Out Of Chips", ((TextView) tables.dialog.findViewById(R.id.dialog_title)).getText().toString());
        tables.btn_CreateTable.performClick();
        assertEquals("Total Chips Must Be 1000 or More", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(tables).getNextStartedActivity());
        // The dialog's one button leads to the chip store.
        tables.dialog.findViewById(R.id.dialog_btn1).performClick();
        assertEquals(Buy_Chips.class.getName(), shadowOf(tables).getNextStartedActivity().getComponent().getClassName());

        tables = open(5000);
        // Progress 0 gives a boot below 500, so creating is refused even though 5000 chips are
        // enough.
        tables.seekbar_betPrize.setProgress(0);
        tables.btn_CreateTable.performClick();
        assertEquals("Boot Chips Must Be 500 or More", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(tables).getNextStartedActivity());
        tables.findViewById(R.id.btn_close).performClick();
        assertTrue(tables.isFinishing());
    }

    @Test
    public void privateTableChoiceOpensTheTableAtItsBoot() {
        // 5000 chips cover 500 to 2000 twice; Dashboard's top bar opens the list for the knock boot.
        PreferenceManager.setChips(5000);
        dashboard = start(Dashboard.class, new Intent());
        dashboard.binding.imageView11.performClick();
        PrivateTable privateTable = start(PrivateTable.class, shadowOf(dashboard).getNextStartedActivity());
        GridView grid = privateTable.findViewById(R.id.gridView1);
        assertEquals(4, grid.getAdapter().getCount());
        // Row 3 is the last of the four rows, the 2000 boot.
        grid.getChildAt(3).findViewById(R.id.create1).performClick();
        idle();
        // The choice is stored as the boot, and the list closes itself.
        assertEquals(2000, PreferenceManager.getBoot());
        assertTrue(privateTable.isFinishing());
        // Dashboard opens the three-player knock table, which plays at the boot chosen.
        Intent table = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(PlayingActivity.class.getName(), table.getComponent().getClassName());
        assertEquals(0, table.getIntExtra("Type", -1));
        // create() alone is enough for PlayingActivity to set bootAmount from the chosen boot.
        assertEquals(2000, Robolectric.buildActivity(PlayingActivity.class, table).create().get().bootAmount);
    }
}
