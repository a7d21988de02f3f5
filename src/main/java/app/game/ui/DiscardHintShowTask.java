/*
 * Tutorial step for How_To_Play. It hides the other hints, enables card view 2, starts the
 * blinking discard arrow and shows a centred hint asking the player to discard.
 */
package app.game.ui;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.welritia.tonkoffline.How_To_Play;

public class DiscardHintShowTask implements Runnable {
    public final How_To_Play owner;

    public DiscardHintShowTask(How_To_Play howToPlay) {
        this.owner = howToPlay;
    }

    @Override
    public void run() {
        owner.hideHints();
        // cardViews[2] is the only card view this task enables.
        owner.cardViews[2].setEnabled(true);

        owner.discardArrow.setVisibility(View.VISIBLE);
        owner.discardArrow.startAnimation(owner.blinkAnimation);

        // Hint text centered on screen
        FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT in both directions, so the text box sizes
        // itself to the message.
        owner.hintText.setLayoutParams(p);
        owner.hintText.setText("Tap here & Discard to one card on pile");
        owner.hintText.setVisibility(View.VISIBLE);
    }

    /**
     * In-place ascending insertion sort. [4,2,3] becomes [2,4,3] and then [2,3,4]. Arrays of
     * length 0 or 1 skip the loop.
     */
    public void insertionSort(int[] values) {
        if (values.length >= 2) {
            for (int i = 1; i < values.length; i++) {
                int key = values[i];
                int j = i - 1;
                while (j >= 0 && values[j] > key) {
                    values[j + 1] = values[j];
                    j--;
                }
                values[j + 1] = key;
            }
        }
    }
}
