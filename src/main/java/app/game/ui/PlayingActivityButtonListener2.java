package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.PlayingActivity;

/**
 * A tap on a card of the rebuilt table row acts only for its own view while the action layout is
 * shown.
 */
public class PlayingActivityButtonListener2 implements View.OnClickListener {
    public final PlayingActivityLayoutRunnable owner;
    public final int index;

    public PlayingActivityButtonListener2(PlayingActivityLayoutRunnable owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        PlayingActivity activity = owner.holder.activity;
        if (view == activity.cardViews[index] && activity.actionLayout.getVisibility() == View.VISIBLE) {
            PlayingActivity.handleSeatClick(activity);
        }
    }
}
