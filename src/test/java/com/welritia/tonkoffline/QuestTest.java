/*
 * Robolectric tests of the daily quests and achievements list, which Dashboard opens through one
 * of two buttons. Progress is put straight into PreferenceManager, and the list is opened afresh
 * through open() so that it rebuilds its rows from those values. collect() measures the chips a
 * row's collect button pays out, and the tests then reopen the list to check the row's next target
 * and whether its button is enabled.
 */
package com.welritia.tonkoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.freeLine.rummy.R;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import utils.PreferenceManager;

@RunWith(RobolectricTestRunner.class)
public class QuestTest {

    private static void idle() {
        // Moves the looper clock two seconds so delayed posts run, not only the ones already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Opens Dashboard, taps its DAILY QUESTS (true) or ACHIEVEMENTS (false) button; checks the title and returns the list. */
    private static GridView open(boolean quests) {
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        idle();
        (quests ? dashboard.binding.topImage : dashboard.binding.imageView12).performClick();
        ActivityQuestAchivement screen = Robolectric.buildActivity(ActivityQuestAchivement.class,
                shadowOf(dashboard).getNextStartedActivity()).setup().get();
        idle();
        // The title shows which of the two lists the screen built.
        assertEquals(screen.getString(quests ? R.string.quest : R.string.achieveent), screen.titleText.getText().toString());
        return screen.questGrid;
    }

    private static String text(GridView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static View claim(GridView list, int row) {
        return list.getChildAt(row).findViewById(R.id.btnclaim);
    }

    /** Taps a row's collect; returns the chips it paid, less those of the rewarded video that Dashboard plays after it. */
    private static long collect(GridView list, int row) {
        long chips = PreferenceManager.getChips();
        claim(list, row).performClick();
        idle();
        // Worked example: if collecting raises chips by 100 plus the video's chips, the video
        // share is subtracted and 100 is returned.
        return PreferenceManager.getChips() - chips - PreferenceManager.getVideoChips();
    }

    @Test
    public void aCompletedQuestPaysItsRewardOnceAndItsCollectIsGone() {
        // Opening once first records today, so the progress set next counts as today's and
        // survives the reopen.
        open(true);
        // A round's end at a table counts a knock win.
        PreferenceManager.setQuestKnockToday(1);
        GridView quests = open(true);
        assertEquals("Knock wins 1 Of 1", text(quests, 0, R.id.tvcomplete));
        assertEquals("Tonk outs 0 Of 1", text(quests, 2, R.id.tvcomplete));
        assertFalse(claim(quests, 2).isEnabled());
        assertTrue(claim(quests, 0).isEnabled());
        // The knock quest pays 100; on reopening, the row starts again at 0 with a target of 3 and
        // its collect button disabled.
        assertEquals(100, collect(quests, 0));
        quests = open(true);
        assertEquals("Knock wins 0 Of 3", text(quests, 0, R.id.tvcomplete));
        assertFalse(claim(quests, 0).isEnabled());
    }

    @Test
    public void aNewDayResetsTheDailyQuests() {
        open(true);
        PreferenceManager.setQuestGinToday(1);
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // The stored day is set to yesterday's day of the month, or to 2 on the 1st, so it always
        // differs from today.
        PreferenceManager.editor.putInt("DATE", today == 1 ? 2 : today - 1).apply();
        // The gin count set above feeds the "Tonk outs" row, which reads 0 after the day change.
        assertEquals("Tonk outs 0 Of 1", text(open(true), 2, R.id.tvcomplete));
    }

    @Test
    public void aCollectedAchievementMovesToItsNextTarget() {
        // Achievements count lifetime totals; 5 meets the first Tonk out target of 5.
        PreferenceManager.setQuestGin(5);
        GridView achievements = open(false);
        assertEquals("Tonk out 5 Of 5", text(achievements, 2, R.id.tvcomplete));
        assertEquals(2000, collect(achievements, 2));
        achievements = open(false);
        // After collecting, the progress of 5 is kept, unlike a daily quest, and only the target
        // rises to 25 with an 8,000 reward.
        assertEquals("Tonk out 5 Of 25", text(achievements, 2, R.id.tvcomplete));
        assertEquals("8,000", text(achievements, 2, R.id.chips));
        assertFalse(claim(achievements, 2).isEnabled());
    }
}
