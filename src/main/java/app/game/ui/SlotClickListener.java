/*
 * Places the selected card into a slot of PlayingActivity when that slot's view is tapped and the
 * placement rule allows it, then refreshes the hand from index 0.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.PlayingActivity;

public class SlotClickListener implements View.OnClickListener {
    public final PlayingActivity activity;
    public final int index;

    public SlotClickListener(PlayingActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Identity check against cardSlotViews[index], so clicks from other views do nothing.
        if (view == activity.cardSlotViews[index]) {
            // canPlaceCard decides from selectedCard and targetCard; when it refuses, nothing
            // changes.
            if (PlayingActivity.canPlaceCard(activity, activity.selectedCard, activity.targetCard)) {
                PlayingActivity.placeSelectedCard(activity);
                PlayingActivity.refreshHand(activity, 0);
            }
        }
    }

    public int absolute(int n) {
        return n < 0 ? -n : n;
    }

}
