/*
 * Base activity that reapplies fixed system UI flags to the decor view and records in taskHijacked
 * whether another package's task is in front. onCreate installs a SystemUiListener, which
 * enableImmersiveMode replaces with a SystemUiVisibilityListener, since a view keeps only one such
 * listener.
 */
package com.welritia.tonkoffline;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import app.game.ui.BaseQuickSortTask;
import app.game.ui.SystemUiListener;
import app.game.ui.SystemUiVisibilityListener;

import java.util.List;

public class BaseActivity extends Activity
{
    /**
     * Within this class, only checkForeignTask sets it and only onRestart clears it.
     */
    public boolean taskHijacked = false;


    public void enableImmersiveMode()
    {
        // Below API 19, neither the flags nor the listener change.
        if (Build.VERSION.SDK_INT >= 19)
        {
            getWindow().getDecorView().setSystemUiVisibility(5894);
            View rootView = getWindow().getDecorView();
            rootView.setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(rootView));
        }
    }

    public void checkForeignTask()
    {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskList;
        // Index 0 of getRunningTasks is the front task; this method only ever sets the flag and
        // never clears it.
        if (activityManager != null)
            taskList = activityManager.getRunningTasks(Integer.MAX_VALUE);
        else
            taskList = null;

        // a missing task list counts as another task being in front
        if (!(taskList != null && taskList.size() > 0) || !taskList.get(0).topActivity.getPackageName().equalsIgnoreCase(getPackageName()))
            taskHijacked = true;

    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        View rootView = getWindow().getDecorView();
        rootView.setOnSystemUiVisibilityChangeListener(new SystemUiListener(this));
    }

    @Override
    public void onRestart()
    {
        super.onRestart();
        if (taskHijacked) {
            taskHijacked = false;
        }

    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onUserLeaveHint()
    {
        // The task runs 500 ms later on a Handler bound to this thread's Looper.
        super.onUserLeaveHint();
        (new Handler()).postDelayed(new BaseQuickSortTask(this), 500L);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        // The flags are set on both gaining and losing focus, before the superclass call.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().getDecorView().setSystemUiVisibility(3846);

        }
        super.onWindowFocusChanged(hasFocus);
    }

    public static void applyImmersiveFlags(View rootView, int newUiOptions)
    {
        // The fixed flags are restored only when the fullscreen bit is clear in the new options.
        int diff = newUiOptions & View.SYSTEM_UI_FLAG_FULLSCREEN;
        if (diff == 0)
            rootView.setSystemUiVisibility(0x1706);
    }

    public long factorial(int num)
    {
        // factorial(0) is 1 because the loop never runs, and factorial(5) is 120; above 20 the
        // long product wraps silently.
        long result;
        if (num < 0)
            throw new ArithmeticException("n < 0");
        else {
            result = 1;
            for (int i = 1; i <= num; i++) {
                result = result * (long) i;

            }
            return result;
        }
    }
}
