/*
 * Robolectric tests of the app's start path. The first test runs AppStart.launch, which follows
 * each activity started from the launcher one. The second test builds Login by hand as an activity
 * that is not its task's root and checks that it only closes.
 */
package com.welritia.tonkoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.freeLine.rummy.R;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import start.AppStart;
import utils.PreferenceManager;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class StartTest {

    /** Started as the README starts it: the launcher Login opens Dashboard, which shows the stored chips. */
    @Test
    public void loginOpensDashboardWithTheStoredChips() throws Exception {
        PreferenceManager.setChips(25000);
        // Returns the activities in the order they were started, so index 1 is the screen in
        // front.
        List<Activity> started = AppStart.launch();
        assertEquals(List.of(Login.class, Dashboard.class), started.stream().map(Object::getClass).toList());
        Activity front = started.get(1);
        // Dashboard's titleText shows the stored chips with grouping: 25000 becomes "25,000".
        assertEquals("25,000", ((TextView) front.findViewById(R.id.titleText)).getText().toString());
    }

    /** Opened from the launcher while the game's task already runs, Login only closes: no second Dashboard. */
    @Test
    public void loginOutsideTheTaskRootOnlyCloses() {
        // No active network, so Login takes the same offline path that launch() uses.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ActivityController<Login> login = Robolectric.buildActivity(Login.class);
        // Set before create(), so the check Login makes while it is being created sees it.
        shadowOf(login.get()).setIsTaskRoot(false);
        login.create();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(login.get().isFinishing());
        // A null intent means Login started nothing before finishing.
        assertNull(shadowOf(login.get()).getNextStartedActivity());
    }
}
