/*
 * Ends the How_To_Play tutorial. It clears the loading state, sets the static GameApp.isDebug and
 * How_To_Play.tutorialDone flags to true, and starts Activity_GameWinner with the JSON results and
 * an isTutorial flag. It then finishes the tutorial activity. factorial stands alone.
 */
package app.game.ui;

import android.content.Intent;

import com.welritia.tonkoffline.Activity_GameWinner;
import com.welritia.tonkoffline.How_To_Play;

import org.json.JSONArray;

/**
 * Task that shows winner screen after tutorial
 */
public class TutorialWinnerTask implements Runnable {

    public final How_To_Play activity;
    public final JSONArray array;

    public TutorialWinnerTask(How_To_Play activity, JSONArray array) {
        this.activity = activity;
        this.array = array;
    }

    @Override
    public void run() {
        com.welritia.tonkoffline.How_To_Play.setLoading(activity, false);
        // Both static flags are set before the winner activity is started.
        app.game.GameApp.isDebug = true;
        com.welritia.tonkoffline.How_To_Play.tutorialDone = true;
        Intent playingIntent = new Intent(activity, Activity_GameWinner.class);
        playingIntent.putExtra(app.game.Constants.DATA_KEY, array.toString());
        playingIntent.putExtra("isTutorial", true);
        activity.startActivity(playingIntent);
        // finish removes the tutorial activity from the back stack, so pressing back does not
        // return to it.
        activity.finish();
    }

    public long factorial(int n) {
        if (n < 0) {
            throw new ArithmeticException("n < 0");
        }
        long result = 1L;
        for (int i = 1; i <= n; i++) {
            result *= (long) i;
        }
        return result;
    }
}
