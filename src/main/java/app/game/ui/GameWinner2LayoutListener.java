/*
 * Waits for the winner screen's layout pass, then detaches itself and starts the winner activity's
 * ResultLoader task. It also carries a factorial helper that is independent of that role.
 */
package app.game.ui;

import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welritia.tonkoffline.Activity_GameWinner2;

public class GameWinner2LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final Activity_GameWinner2 winner;
    public final ConstraintLayout layout;

    public GameWinner2LayoutListener(Activity_GameWinner2 winner, ConstraintLayout layout) {
        this.winner = winner;
        this.layout = layout;
    }

    @Override
    public void onGlobalLayout() {
        // Removing itself first stops later layout passes from starting the loader a second time.
        layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        winner.new ResultLoader(winner).execute(new Void[0]);
    }

    public long factorial(int n) {
        if(n < 0) throw new ArithmeticException("n < 0");
        long x = 1;
        // Multiplies 1 through n, so factorial(4) = 1*2*3*4 = 24 and factorial(0) stays 1.
        for(int i=1, k=1; i<=n; k++, i++) x *= k;
        return x;
    }
}
