/*
 * Serves as the entry screen: it closes itself when not at the root of its task, records the app's
 * version and android_id on GameApp, and then chooses how to reach Dashboard. When online it asks
 * OnlineSync to load more games. A first run, meaning an empty primary string, then starts a
 * first-time sync with an OnlineDataParser; any later run goes on to launchDashboard(true). When
 * offline, LoginRunnable2 is posted after 500 ms.
 */
package com.welritia.tonkoffline;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import app.game.ui.OnlineDataParser;
import app.game.ui.LoginRunnable2;

import app.game.OnlineSync;
import app.game.GameApp;

import utils.PreferenceManager;

public class Login extends BaseActivity {
    public GameApp gameState;

    /**
     * The GameApp singleton is taken at construction, so gameState is ready before onCreate runs.
     */
    public Login() {
        this.gameState = GameApp.getInstance();
    }

    /**
     * Static entry that forwards to the instance method launchDashboard on the given Login.
     */
    public static void launchDashboardFor(Login login, boolean transitionEffect) {
        login.launchDashboard(transitionEffect);
    }

    @Override
    public void onBackPressed() {

    }

    public void openDashboard() {
        startActivity(new Intent(this, Dashboard.class));
        finish();
    }

    public void goToDashboard() {
        startActivity(new Intent(this, Dashboard.class));
        finish();
    }

    @Override
    @SuppressLint({"HardwareIds"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish() only schedules the close, so onCreate returns at once.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        PackageInfo info = null;
        try {
            info = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (info != null) {
            String versionName = info.versionName;
            // info.versionCode is an int, widened here to long to fit gameState.versionCode.
            Long versionCode = (long) info.versionCode;
            Log.e("Version : ", "   : " + versionName + " Code : " + versionCode);
            this.gameState.versionName = versionName;
            this.gameState.versionCode = versionCode;
        }
        // The device's android_id becomes GameApp.sessionId.
        GameApp.sessionId = Settings.Secure.getString(getApplicationContext().getContentResolver(), "android_id");
        if (PreferenceManager.isNetworkConnected()) {
            // The setting game.config points runs and tests at the server stand-in; this address is the default.
            OnlineSync.loadMoreGames(System.getProperty("game.config", "https://host.example:3501/offlinegame?det=android&game_name=tonk"));
            if (TextUtils.isEmpty(PreferenceManager.getPrimaryString())) {
                OnlineSync.sendFirstTimeSync(new OnlineDataParser(this));
            } else {
                launchDashboard(true);
            }
        } else {
            new Handler().postDelayed(new LoginRunnable2(this), 500L);
        }
    }

    /**
     * A true argument posts LoginRunnable2 after 1000 ms; false opens Dashboard at once and
     * finishes this screen.
     */
    public final void launchDashboard(boolean isFirstTimeSync) {
        if (isFirstTimeSync) {
            new Handler().postDelayed(new LoginRunnable2(this), 1000);
        } else {
            startActivity(new Intent(this, Dashboard.class));
            finish();
        }
    }

    /**
     * Merges the sorted runs [startIndex..midPoint] and [midPoint+1..endIndex] into a buffer, then
     * copies it back. For example, [1,4,2,3] with 0, 1, 3 gives 1,2,3,4. Because the test is a
     * strict <, equal values are taken from the second run first.
     */
    public void mergeSortedRange(int[] inputArray, int startIndex, int midPoint, int endIndex) {
        int[] mergedSortedArray = new int[((endIndex - startIndex) + 1)];
        int firstSubArrayPos = startIndex;
        int secondSubArrayPos = midPoint + 1;
        int mergedPos = 0;

        while (firstSubArrayPos <= midPoint && secondSubArrayPos <= endIndex) {
            if (inputArray[firstSubArrayPos] < inputArray[secondSubArrayPos]) {
                mergedSortedArray[mergedPos] = inputArray[firstSubArrayPos];
                mergedPos++;
                firstSubArrayPos++;
            } else {
                mergedSortedArray[mergedPos] = inputArray[secondSubArrayPos];
                mergedPos++;
                secondSubArrayPos++;
            }
        }

        while (firstSubArrayPos <= midPoint) {
            mergedSortedArray[mergedPos] = inputArray[firstSubArrayPos];
            mergedPos++;
            firstSubArrayPos++;
        }

        while (secondSubArrayPos <= endIndex) {
            mergedSortedArray[mergedPos] = inputArray[secondSubArrayPos];
            mergedPos++;
            secondSubArrayPos++;
        }

        for (int i = 0; i < mergedSortedArray.length; i++) {
            inputArray[startIndex + i] = mergedSortedArray[i];
        }
    }
}
