/*
 * Click handler for one tutorial card button at a fixed index. When canMove accepts the tutorial's
 * current moveSource and moveTarget, it clears the selection and then calls updateTurn with 0.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.How_To_Play;

public class HowToPlayButtonListener implements View.OnClickListener {
    public final How_To_Play howToPlay;
    public final int index;

    public HowToPlayButtonListener(How_To_Play howToPlay, int index) {
        this.howToPlay = howToPlay;
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Ignores clicks from any view other than cardButtons[index].
        if (view != this.howToPlay.cardButtons[this.index]) {
            return;
        }
        if (How_To_Play.canMove(this.howToPlay, this.howToPlay.moveSource, this.howToPlay.moveTarget)) {
            How_To_Play.resetSelection(this.howToPlay);
            How_To_Play.updateTurn(this.howToPlay, 0);
        }
    }

    /**
     * Returns the first element of smallest magnitude; an empty array throws at arr[0].
     */
    public int minAbsValue(int[] arr) {
        int minAbs = arr[0];
        for (int i = 1, n = arr.length; i < n; i++) {
            if (Math.abs(arr[i]) < Math.abs(minAbs)) minAbs = arr[i];
        }
        return minAbs;
    }
}
