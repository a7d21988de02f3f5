package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

import app.game.TonkRules;

/**
 * The UI-thread step that PlayingSortTask posts: sorts the user's cards (its items) in the
 * table's sort style and redraws the hand.
 */
public class PlayingActivityFinishTask implements Runnable {
    public final PlayingSortTask owner;

    public PlayingActivityFinishTask(PlayingSortTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        TonkRules.sort(owner.items, owner.activity.sequenceStyle);
        PlayingActivity.refreshHand(owner.activity, 0);
    }
}
