/*
 * Robolectric tests of the daily bonus. @Before dates the install and the last bonus date to
 * yesterday in preferences. Each test then lets Dashboard start DailyBonus_New, or builds that
 * screen directly, taps collect or the video, and compares the chip difference, the stored collect
 * day and the streak count. The collect day is stored as a day of the year and DB_DATE as a day of
 * the month. @After restores the default time zone, which @Before may have switched.
 */
package com.welritia.tonkoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.Calendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import utils.PreferenceManager;

@RunWith(RobolectricTestRunner.class)
public class DailyBonusTest {

    private final TimeZone zone = TimeZone.getDefault();

    /** The first day of the year has no day before it, so the clock is read in a zone where it is past. */
    @Before
    public void installedYesterday() {
        if (today(Calendar.DAY_OF_YEAR) == 1) {
            // GMT+14 and GMT-12 are 26 hours apart, so at any moment at least one of them is off
            // day 1. If GMT+14 is still on 1 January, GMT-12 is in the last days of the previous
            // year.
            TimeZone.setDefault(TimeZone.getTimeZone(Calendar.getInstance(TimeZone.getTimeZone("GMT+14")).get(Calendar.DAY_OF_YEAR) > 1 ? "GMT+14" : "GMT-12"));
        }
        // As Dashboard leaves it on the install day: nothing collected, the bonus date set.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        // The install year and day are written straight through the shared editor. DB_DATE is set
        // to yesterday's day of the month, so today's date differs from the stored bonus date.
        PreferenceManager.editor.putInt("INSTALL_YEAR", yesterday.get(Calendar.YEAR)).putInt("INSTALL_DAY", yesterday.get(Calendar.DAY_OF_YEAR)).apply();
        PreferenceManager.setDbDate(yesterday.get(Calendar.DATE));
    }

    @After
    public void restore() {
        TimeZone.setDefault(zone);
    }

    private static int today(int field) {
        // Reads the field in the current default zone, so the value agrees with the dates written
        // after any switch in @Before.
        return Calendar.getInstance().get(field);
    }

    private static void idle() {
        // Three seconds covers the bonus screen's delayed tasks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** Stores the last collect as the app does, dated the given number of days back. */
    private static void collectedDaysAgo(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -days);
        // Both values come from the same shifted calendar. For example, one day back from 10 March
        // in a non-leap year stores 68 as the collect day and 9 as the date.
        PreferenceManager.setDbCollectCount(day.get(Calendar.DAY_OF_YEAR));
        PreferenceManager.setDbDate(day.get(Calendar.DATE));
    }

    /** Opens Dashboard; returns the bonus screen it opens, or null when none is due. */
    private static DailyBonus_New dashboardBonus() {
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        idle();
        Intent next;
        // Dashboard can start other screens first, so every started Intent is drained until one
        // targets DailyBonus_New; if none does, the result is null.
        while ((next = shadowOf(dashboard).getNextStartedActivity()) != null) {
            if (next.getComponent().getClassName().equals(DailyBonus_New.class.getName())) {
                DailyBonus_New bonus = Robolectric.buildActivity(DailyBonus_New.class, next).setup().get();
                idle();
                return bonus;
            }
        }
        return null;
    }

    private static long collect(DailyBonus_New bonus) {
        long chips = PreferenceManager.getChips();
        bonus.regularCollectFrame.performClick();
        // A collect must finish the bonus screen. The returned value is the chip difference.
        assertTrue(bonus.isFinishing());
        return PreferenceManager.getChips() - chips;
    }

    @Test
    public void dayOnePaysItsChipsAndStoresTheDaySoTheSameDayOffersNothing() {
        DailyBonus_New bonus = dashboardBonus();
        // Day one shows 100 and marks slot 0 as Today. After the collect, the stored collect day
        // equals today and DB_DATE reads as today, so a second Dashboard start opens no bonus.
        assertEquals("100", bonus.dailyChipsText.getText().toString());
        assertEquals("Today", bonus.todayLabels[0].getText().toString());
        assertEquals(100, collect(bonus));
        assertEquals(today(Calendar.DAY_OF_YEAR), PreferenceManager.getDbCollectCount());
        assertTrue(PreferenceManager.isDbDateToday());
        assertNull(dashboardBonus());
    }

    @Test
    public void theNextDayOffersDayTwo() {
        // Day one is collected, then rewritten as yesterday, so the next Dashboard start sees a
        // consecutive day: slot 1 is Today, it pays 250, and the count becomes 2.
        collect(dashboardBonus());
        collectedDaysAgo(1);
        DailyBonus_New bonus = dashboardBonus();
        assertEquals("Today", bonus.todayLabels[1].getText().toString());
        assertEquals(250, collect(bonus));
        assertEquals(2, PreferenceManager.getDbCount());
    }

    @Test
    public void theVideoDoublesTheCollect() {
        // Dashboard's start fetches the remote config, whose switch offers the daily bonus video.
        DailyBonus_New bonus = dashboardBonus();
        // The video offers double the day-one 100, shown as 200. Tapping it adds exactly 200 and
        // records today as the collect day.
        assertEquals("200", bonus.bonusText.getText().toString());
        long chips = PreferenceManager.getChips();
        bonus.videoButton.performClick();
        idle();
        assertEquals(chips + 200, PreferenceManager.getChips());
        assertEquals(today(Calendar.DAY_OF_YEAR), PreferenceManager.getDbCollectCount());
        assertTrue(bonus.isFinishing());
    }

    @Test
    public void aMissedDayStartsTheStreakAgain() {
        // The streak is at day 2, and the collect day is stored two days from today. On day 40
        // that stores 38; on day 2 it stores 4, because day - 2 would give 0. The gap restarts the
        // streak at 100 chips and count 1.
        PreferenceManager.editor.putInt("Daily_Bonus_day", 2).apply();
        PreferenceManager.setDbCount(2);
        int day = today(Calendar.DAY_OF_YEAR);
        // Two days apart from today, the one way or the other.
        PreferenceManager.setDbCollectCount(day > 2 ? day - 2 : day + 2);
        DailyBonus_New bonus = Robolectric.buildActivity(DailyBonus_New.class).setup().get();
        idle();
        assertEquals("100", bonus.dailyChipsText.getText().toString());
        assertEquals(100, collect(bonus));
        assertEquals(1, PreferenceManager.getDbCount());
    }
}
