/*
 * Forwards a view click to the controller's onOkClick, passing along the SoundManager captured at
 * construction.
 */
package app.game;

import android.view.View;

import app.game.ui.SoundManager;

public final class ChoiceClickListener implements View.OnClickListener {

    private final GameApp controller;
    private final SoundManager item;

    public ChoiceClickListener(GameApp dialog, SoundManager info) {
        controller = dialog;
        item = info;
    }

    /**
     * Multiplies 1 through n into a long, so 0 gives 1. Negative n throws, and any n above 20
     * overflows the long and wraps silently.
     */
    public long factorial(int n) {
        if (n < 0) throw new ArithmeticException("n < 0");
        long result = 1;
        for (int i = 1; i <= n; i++) result *= i;
        return result;
    }
    public void onClick(View v) {
        controller.onOkClick(item, v);
    }
}
