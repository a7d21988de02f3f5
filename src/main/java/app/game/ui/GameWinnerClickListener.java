/*
 * Each click of the tutorial win dialog's Play Now button goes with its view to
 * Activity_GameWinner.onOkClick, and the listener keeps only that activity.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.Activity_GameWinner;

/**
 * "Play Now!" button of the tutorial's win dialog.
 */
public final class GameWinnerClickListener implements View.OnClickListener {
    private final Activity_GameWinner activity;

    public GameWinnerClickListener(Activity_GameWinner activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onOkClick(v);
    }
}
