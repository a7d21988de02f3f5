/*
 * Runs one step of the new-game countdown. It lowers the activity's newGameSeconds; once that
 * reaches zero or below, it cancels and drops the countdown timer, sets newGameStarting, hides the
 * countdown text and starts a game in nextGameMode. Every run then rewrites the countdown text and
 * passes the new count to updateCountdown.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.PlayingActivity2;
import com.freeLine.rummy.R;

public class NewGameCountdownTask implements Runnable {
    public final PlayingActivity2TimerTask holder;

    public NewGameCountdownTask(PlayingActivity2TimerTask holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        PlayingActivity2 playingActivity2 = this.holder.activity;
        playingActivity2.newGameSeconds = playingActivity2.newGameSeconds - 1;
        // Example: from 1, this run makes it 0 and starts the game, and the text below still shows
        // 0.
        if (this.holder.activity.newGameSeconds <= 0) {
            // After the first cancel the field is null, so the check skips cancel on later runs.
            if (this.holder.activity.countdownTimer != null) {
                this.holder.activity.countdownTimer.cancel();
                this.holder.activity.countdownTimer = null;
            }
            this.holder.activity.newGameStarting = true;
            this.holder.activity.countdownText.setVisibility(View.GONE);
            PlayingActivity2 activity = this.holder.activity;
            PlayingActivity2.startNewGame(activity, activity.nextGameMode);
        }
        // The text is cleared and then rebuilt from the two string resources around the count.
        this.holder.activity.countdownText.setText("");
        this.holder.activity.countdownText.setText(this.holder.activity.getResources().getString(R.string.NewGamestartsin) + this.holder.activity.newGameSeconds + this.holder.activity.getResources().getString(R.string.seconds));
        PlayingActivity2 activity = this.holder.activity;
        PlayingActivity2.updateCountdown(activity, activity.newGameSeconds);
    }

    /**
     * Integer.MIN_VALUE comes back unchanged and negative, because negating it overflows.
     */
    public int abs(int value) {
        return value < 0 ? -value : value;
    }
}
