/*
 * Moves work from whatever thread runs this task onto the UI thread of the PlayingActivity2, where
 * a ResetBoardTask built from this task does the work.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity2;

public class BoardResetPostTask implements Runnable {
    public final PlayingActivity2 activity;

    public BoardResetPostTask(PlayingActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // ResetBoardTask reads the activity back through this task's public field.
        activity.runOnUiThread(new ResetBoardTask(this));
    }

    /**
     * Returns the element with the smallest magnitude and keeps its sign, so {3, -2, 2} gives -2
     * because a later tie does not replace the best; an empty array throws.
     */
    public int minAbsolute(int[] a) {
        int best = a[0];
        for (int i = 1, n = a.length; i < n; i++) {
            if (Math.abs(a[i]) < Math.abs(best)) best = a[i];
        }
        return best;
    }

}
