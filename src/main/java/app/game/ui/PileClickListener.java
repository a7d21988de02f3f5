/*
 * Click handler bound to one pile slot. It acts only when the clicked view is that slot's pile
 * view, and it closes an open menu first. If canPickCard accepts the selected card and pile, it
 * picks the card and advances with nextTurn(activity, 1).
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.PlayingActivity2;

/**
 * Click handler for the pile view at slot [index].
 */
public class PileClickListener implements View.OnClickListener {
    public final PlayingActivity2 activity;
    public final int index;

    public PileClickListener(PlayingActivity2 activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (view != activity.pileViews[index]) return;
        if (activity.menuLayout.getVisibility() == View.VISIBLE) {
            PlayingActivity2.hideMenu(activity);
        }
        if (PlayingActivity2.canPickCard(activity, activity.selectedCard, activity.selectedPile)) {
            PlayingActivity2.pickCard(activity);
            PlayingActivity2.nextTurn(activity, 1);
        }
    }

    public int absolute(int n) {
        return n < 0 ? -n : n;
    }
}
