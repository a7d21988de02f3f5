/*
 * Resets the tutorial's card area on the UI thread. It sets the card count from the owner's item
 * list and clears every selectedCards flag. It hides all three options and actionButton, then
 * calls setTurn with 0 and false.
 */
package app.game.ui;

import android.view.View;
import com.welritia.tonkoffline.How_To_Play;

public class HowToPlayResetTask implements Runnable {
    public final HowToPlayListTask owner;

    public HowToPlayResetTask(HowToPlayListTask owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public void run() {
        How_To_Play.updateCardCount(this.owner.howToPlay, this.owner.items.size(), false);
        int i = 0;
        while (true) {
            // Rereads selectedCards on each pass and stops at its length, so an empty array clears
            // nothing.
            boolean[] flags = this.owner.howToPlay.selectedCards;
            if (i >= flags.length) {
                break;
            }
            flags[i] = false;
            i++;
        }
        How_To_Play.setOptionsVisible(this.owner.howToPlay, false, false, false);
        // INVISIBLE hides the button but keeps its layout space.
        this.owner.howToPlay.actionButton.setVisibility(View.INVISIBLE);
        How_To_Play.setTurn(this.owner.howToPlay, 0, false);
    }

    /**
     * Returns 1 for 0; a long overflows silently above 20, and negative n throws.
     */
    public long factorial(int n) {
        if (n < 0) throw new ArithmeticException("n < 0");
        long result = 1L;
        for (int i = 1; i <= n; i++) result *= i;
        return result;
    }
}
