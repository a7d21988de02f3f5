package com.welritia.tonkoffline;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.freeLine.rummy.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
        List<Activity> started = AppStart.launch();
        assertEquals(List.of(Login.class, Dashboard.class), started.stream().map(Object::getClass).toList());
        Activity front = started.get(1);
        assertEquals("25,000", ((TextView) front.findViewById(R.id.titleText)).getText().toString());
    }
}
