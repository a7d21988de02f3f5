/*
 * Holds the playing activity and a list. When run, it posts a PlayingActivityCounterTask built
 * from itself onto the UI thread. absValue is a standalone helper.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

import java.util.ArrayList;

public class PlayingActivityListTask2 implements java.lang.Runnable {
    public final PlayingActivity activity;
    public final ArrayList list;

    public PlayingActivityListTask2(PlayingActivity activity, ArrayList arrList) {
        this.activity = activity;
        this.list = arrList;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new PlayingActivityCounterTask(this));
    }

    public int absValue(int v) {
        if(v < 0) return -v;
        else return v;
    }
}
