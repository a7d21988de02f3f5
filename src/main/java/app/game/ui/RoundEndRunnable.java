/*
 * Ends a PlayingActivity round by refreshing and preparing the board. If pendingCards still holds
 * items, it posts PlayNextRoundRunnable after activity.delay milliseconds. Otherwise it calls
 * finishRound.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

public class RoundEndRunnable implements Runnable {
    public final PlayingActivityUiTask5 owner;

    public RoundEndRunnable(PlayingActivityUiTask5 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        PlayingActivity.refreshBoard(this.owner.activity);
        PlayingActivity.prepareRound(this.owner.activity);
        if (this.owner.activity.pendingCards.size() > 0) {
            // The early return means finishRound does not run on this path.
            PlayingActivity.handler.postDelayed(new PlayNextRoundRunnable(this), this.owner.activity.delay);
            return;
        }
        this.owner.activity.finishRound(false, false);
    }

    public int absolute(int value) {
        return value < 0 ? -value : value;
    }
}
