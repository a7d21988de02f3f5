/*
 * Maps a tapped view to its index in cardImages and passes it to How_To_Play.onCardClicked. This
 * only happens while card taps and board taps are both enabled and the hint is hidden.
 */
package app.game.ui;

import android.os.SystemClock;
import android.view.View;

import com.welritia.tonkoffline.How_To_Play;

public class CardClickListener2 implements View.OnClickListener {
    public final How_To_Play activity;

    public CardClickListener2(How_To_Play activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
        // The loop does not break after a match, so a view stored at two indexes fires for both.
        for (int i = 0; i < this.activity.cardImages.length; i++) {
            if (view == this.activity.cardImages[i] && this.activity.cardTapEnabled && this.activity.hintView.getVisibility() == View.GONE && this.activity.boardTapEnabled) {
                SystemClock.elapsedRealtime();
                How_To_Play.onCardClicked(this.activity, i);
            }
        }
    }

    /**
     * For Integer.MIN_VALUE, the negation overflows and the value is returned unchanged.
     */
    public int absolute(int value) {
        return value < 0 ? -value : value;
    }
}
