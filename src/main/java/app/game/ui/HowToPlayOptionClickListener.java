/*
 * Click listener bound to one option button by its index. It hides the How_To_Play options only
 * when the clicked view is that button and the options layout is visible, reaching the activity
 * through the parent task's parent. It also holds an iterative factorial.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.How_To_Play;

public class HowToPlayOptionClickListener implements View.OnClickListener {

    public final HowToPlayLayoutTask2 parent;
    public final int                  index;

    public HowToPlayOptionClickListener(HowToPlayLayoutTask2 parent, int index) {
        this.parent = parent;
        this.index  = index;
    }

    @Override
    public void onClick(View view) {
        // Both checks must pass; a click on another view, or while the layout is hidden or gone,
        // does nothing.
        if (view == parent.parent.activity.optionButtons[index]
                && parent.parent.activity.optionsLayout.getVisibility() == View.VISIBLE) {
            How_To_Play.hideOptions(parent.parent.activity);
        }
    }

    /**
     * Negative n throws, 0 returns 1 because the loop never runs, and n above 20 overflows long
     * and wraps without an error.
     */
    public long factorial(int n) {
        if (n < 0) {
            throw new ArithmeticException("n < 0");
        }
        long result = 1L;
        for (int i = 1; i <= n; i++) {
            result *= (long) i;
        }
        return result;
    }
}
