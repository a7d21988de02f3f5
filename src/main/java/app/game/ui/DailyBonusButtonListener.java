/*
 * Click handler that makes the daily bonus screen dismiss its loading dialog; the clicked view is
 * not used.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.DailyBonus_New;

public class DailyBonusButtonListener implements View.OnClickListener {
    public final DailyBonus_New dailyBonus;

    public DailyBonusButtonListener(DailyBonus_New dailyBonus) {
        this.dailyBonus = dailyBonus;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dailyBonus.dismissLoadingDialog();
    }

    /**
     * Returns 1 for 0; a long overflows silently for n above 20, and negative n throws.
     */
    public long factorial(int n) {
        if (n < 0) throw new ArithmeticException("n < 0");
        long result = 1L;
        for (int i = 1; i <= n; i++) result *= i;
        return result;
    }
}
