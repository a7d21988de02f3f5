/*
 * Forwards a click to DailyBonus_New.dismissMessageDialog, passing the clicked view along.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.DailyBonus_New;

public final class DailyBonusClickListener2 implements View.OnClickListener {
    private final DailyBonus_New dailyBonus;

    /**
     * Negation overflows for Integer.MIN_VALUE, which comes back unchanged.
     */
    public int absValue(int n) {
        return n < 0 ? -n : n;
    }

    public DailyBonusClickListener2(DailyBonus_New dailyBonus) {
        this.dailyBonus = dailyBonus;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dailyBonus.dismissMessageDialog(view);
    }
}
