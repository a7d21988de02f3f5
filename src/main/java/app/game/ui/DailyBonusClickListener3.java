/*
 * Click handler that closes the daily bonus screen's message dialog through
 * gameState.dismissDialogSafely.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.DailyBonus_New;

public class DailyBonusClickListener3 implements View.OnClickListener {
    public final DailyBonus_New dailyBonus;

    public DailyBonusClickListener3(DailyBonus_New dailyBonus) {
        this.dailyBonus = dailyBonus;
    }

    @Override
    public void onClick(View v) {
        this.dailyBonus.gameState.dismissDialogSafely(this.dailyBonus.messageDialog);
    }

    /**
     * Returns the magnitude, for example -5 gives 5.
     */
    public int absoluteValue(int value) {
        return value < 0 ? -value : value;
    }
}
