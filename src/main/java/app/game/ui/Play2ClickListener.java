/*
 * Click handler that notifies PlayingActivity2 of the press, plays the click sound and dismisses
 * the activity's dialog through its game manager.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.PlayingActivity2;

public class Play2ClickListener implements View.OnClickListener {
    public final PlayingActivity2 activity;

    public Play2ClickListener(PlayingActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PlayingActivity2.onButtonClick(activity);
        SoundManager.playButtonClick();
        activity.gameManager.dismissDialogSafely(PlayingActivity2.getDialog(activity));
    }

    /**
     * Multiplies 1 through n into a long, so 0 gives 1 and negatives throw; n above 20 overflows
     * the long.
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
