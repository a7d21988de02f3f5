/*
 * Click handler that notifies PlayingActivity2, plays the click sound, closes the menu dialog and
 * then leaves the game through PlayingActivity2.exitGame.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.PlayingActivity2;

public class Play2ExitListener implements View.OnClickListener {
    public final PlayingActivity2 activity;

    public Play2ExitListener(PlayingActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PlayingActivity2.onButtonClick(activity);
        SoundManager.playButtonClick();
        activity.menuDialog.dismiss();
        PlayingActivity2.exitGame(activity);
    }

    /**
     * Returns the product of 1 through n as a long: 5 gives 120, 0 gives 1, and negatives throw.
     */
    public long factorial(int n) {
        if (n < 0) {
            throw new ArithmeticException("n < 0");
        }
        long result = 1L;
        for (int i = 1; i <= n; ++i) {
            result *= i;
        }
        return result;
    }
}
