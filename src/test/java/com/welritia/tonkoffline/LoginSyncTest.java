/*
 * Checks login against a GameServer started before and stopped after each test, with the device's
 * android_id set to player-1, the key under which the server keeps the user. The tests cover the
 * stored login id and video chips after an online login, chips and game count sent to the server
 * coming back after local storage is wiped, and Dashboard still opening with the server down.
 */
package com.welritia.tonkoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import app.game.OnlineSync;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.GameServer;
import utils.PreferenceManager;

/** Login against the game server stand-in, which the setting game.server points the app at. */
@RunWith(RobolectricTestRunner.class)
public class LoginSyncTest {
    private GameServer server;

    @Before
    public void startServer() throws Exception {
        server = GameServer.start();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", "player-1");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper (and its clock) until the condition holds; the answers come from the network threads. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of a 10 ms real sleep plus 10 ms of looper time, about five seconds of
        // each. The real sleep gives the network threads time to post their replies, and the final
        // assert fails the test if the condition never held.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Starts Login and returns the screen it opens once the config has come too. */
    static Intent login() throws InterruptedException {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        Intent[] next = new Intent[1];
        // The first started intent is kept once seen, because getNextStartedActivity removes it
        // from the queue; the wait also needs the second check to turn false.
        await(() -> (next[0] = next[0] != null ? next[0] : shadowOf(login).getNextStartedActivity()) != null
                && !f.b.g.b_2.a().a("moregame"));
        return next[0];
    }

    @Test
    public void onlineLoginFetchesTheConfigAndLogsInBeforeDashboard() throws Exception {
        assertEquals(Dashboard.class.getName(), login().getComponent().getClassName());
        assertEquals(300, PreferenceManager.getVideoChips());
        // The stored primary string must equal the unique_id the server gave player-1.
        assertEquals(server.users.get("player-1").getString("unique_id"), PreferenceManager.getPrimaryString());
    }

    @Test
    public void gameDataSentAfterARoundComesBackAtTheNextLogin() throws Exception {
        login();
        PreferenceManager.setChips(4321L);
        PreferenceManager.setGameCount(7);
        // The wait ends once the server's record for player-1 holds game_data.
        OnlineSync.syncData();
        await(() -> server.users.get("player-1").has("game_data"));
        // a new install on the same device: nothing stored
        PreferenceManager.editor.clear().commit();
        login();
        // The second login restores the 4321 chips and 7 games from that record.
        assertEquals(4321L, PreferenceManager.getChips());
        assertEquals(7, PreferenceManager.getGameCount());
    }

    @Test
    public void withTheServerStoppedLoginStillReachesDashboard() throws Exception {
        server.stop();
        assertEquals(Dashboard.class.getName(), login().getComponent().getClassName());
        assertEquals("", PreferenceManager.getPrimaryString());
    }
}
