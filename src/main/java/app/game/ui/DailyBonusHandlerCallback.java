/*
 * Adapts Handler.Callback to DailyBonus_New.processMessage.
 */
package app.game.ui;

import android.os.Handler;
import android.os.Message;

import com.welritia.tonkoffline.DailyBonus_New;

public final class DailyBonusHandlerCallback implements Handler.Callback {
    private final DailyBonus_New dailyBonus;

    /**
     * Returns 1 for 0; overflows silently above 20.
     */
    public long factorial(int n) {
        if (n < 0) throw new ArithmeticException("n < 0");
        long result = 1L;
        for (int i = 1; i <= n; i++) result *= i;
        return result;
    }

    public DailyBonusHandlerCallback(DailyBonus_New dailyBonus) {
        this.dailyBonus = dailyBonus;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        // A true result tells the Handler the message is handled; false lets the Handler's own
        // handleMessage run next.
        return this.dailyBonus.processMessage(message);
    }
}
