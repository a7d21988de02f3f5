package com.welritia.tonkoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.freeLine.rummy.R;

import app.game.GameApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class WebActivityTest {

    /** Dashboard parses the config's moreGames in onResume; its more-games control opens the list. */
    private static WebActivity openFromDashboard(String moreGames) {
        // cpath, ipath and each entry's i are left empty; only moreGames matters to these tests.
        GameApp.getInstance().configJson = "{\"game\":{\"cpath\":\"\",\"ipath\":\"\",\"moreGames\":" + moreGames + "}}";
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        dashboard.binding.imageView4.performClick();
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return web;
    }

    @Test
    public void listShowsEachAppAndTapOpensItsStorePage() {
        // Two entries give two rows, in the order of the array.
        ListView list = openFromDashboard("[{\"i\":\"\",\"pn\":\"com.example.one\"},{\"i\":\"\",\"pn\":\"com.example.two\"}]").appList;
        assertEquals(2, list.getChildCount());
        assertEquals("com.example.one", ((TextView) list.getChildAt(0).findViewById(R.id.app_name)).getText().toString());
        list.getChildAt(1).performClick();
        // The market intent is recorded on the application, not on the activity.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=com.example.two", store.getDataString());
    }

    @Test
    public void withoutAStoreAppTheTapOpensTheWebPage() {
        WebActivity web = openFromDashboard("[{\"i\":\"\",\"pn\":\"com.example.one\"}]");
        String page = "https://play.google.com/store/apps/details?id=com.example.one";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        // Only the https page resolves, to the added browser; with checkActivities on, starting
        // the unresolved market link throws ActivityNotFoundException, and the row then opens the
        // web page from the activity.
        shadowOf(web.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        web.appList.getChildAt(0).performClick();
        assertEquals(page, shadowOf(web).getNextStartedActivity().getDataString());
    }

    @Test
    public void withNoDataTheListIsEmptyAndCloseWorks() {
        // Built without Dashboard, so no moreGames reaches the screen and its adapter has no rows.
        WebActivity web = Robolectric.buildActivity(WebActivity.class).setup().get();
        assertEquals(0, web.appList.getAdapter().getCount());
        web.findViewById(R.id.btn_close).performClick();
        assertTrue(web.isFinishing());
    }
}
