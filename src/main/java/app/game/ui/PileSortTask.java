/*
 * Runnable that sorts one of the tutorial's two card piles. pileType 1 selects pileOneCards and 2
 * selects pileTwoCards; the same number is passed to How_To_Play.sortPile. Empty piles and any
 * other type value do nothing.
 */
package app.game.ui;

import com.welritia.tonkoffline.How_To_Play;

public class PileSortTask implements Runnable {
    public final How_To_Play howToPlay;
    public final int pileType;

    public PileSortTask(How_To_Play howToPlay, int pileType) {
        this.howToPlay = howToPlay;
        this.pileType = pileType;
    }

    @Override
    public void run() {
        int type = this.pileType;
        // Each branch checks size() > 0, so sortPile is never called on an empty pile.
        if (type == 1) {
            if (howToPlay.pileOneCards.size() > 0) {
                How_To_Play howToPlay = this.howToPlay;
                How_To_Play.sortPile(howToPlay, howToPlay.pileOneCards, 1);
            }
        } else if (type == 2 && howToPlay.pileTwoCards.size() > 0) {
            How_To_Play howToPlay = this.howToPlay;
            How_To_Play.sortPile(howToPlay, howToPlay.pileTwoCards, 2);
        }
    }

    /**
     * Product of 1 through n in a long: 4 gives 24, 0 gives 1, and negative n throws
     * ArithmeticException.
     */
    public long factorial(int n) {
        if (n < 0) {
            throw new ArithmeticException("n < 0");
        }
        long result = 1;
        for (int factor = 1; factor <= n; factor++) {
            result *= (long) factor;
        }
        return result;
    }
}
