package app.game.ui;

import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welritia.tonkoffline.Activity_GameWinner;

/**
 * Listener that starts the winner task once the layout is done
 */
public class GameWinnerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Activity_GameWinner winner;
    public final ConstraintLayout layout;

    public GameWinnerLayoutListener(Activity_GameWinner winner, ConstraintLayout layout) {
        this.winner = winner;
        this.layout = layout;
    }

    @Override
    public void onGlobalLayout() {
        // The listener removes itself first, because global layout fires on every layout pass and
        // the task should start only once.
        layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // ResultLoadTask is an inner class, so it is created through the winner instance. It starts
        // after layout has run, so view sizes are known by then.
        winner.new ResultLoadTask(winner).execute();
    }

    // single partition pass around the first element of the range
    public void partition(int[] values, int low, int high) {
        // Ranges with fewer than two elements return at once. The pivot ends at its final spot, so
        // {5,7,1} becomes {1,5,7}.
        if (low >= high) {
            return;
        }
        int pivot = values[low];
        while (low < high) {
            while (low < high && values[high] >= pivot) {
                high--;
            }
            if (low < high) {
                values[low] = values[high];
                low++;
            }
            while (low < high && values[low] <= pivot) {
                low++;
            }
            if (low < high) {
                values[high] = values[low];
                high--;
            }
        }
        values[low] = pivot;
    }
}
