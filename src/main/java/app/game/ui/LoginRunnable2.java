/*
 * When run, calls Login.goToDashboard on the activity given at construction; it also has a helper
 * that returns the array value with the largest absolute size.
 */
package app.game.ui;

import com.welritia.tonkoffline.Login;

public final class LoginRunnable2 implements Runnable {
    private final Login login;

    /**
     * Ties keep the earlier value and an empty array throws on vArr[0]; for example, [2,-5,5]
     * gives -5.
     */
    public int maxAbsValue(int[] vArr) {
        int max = vArr[0];
        for (int i = 1, length = vArr.length; i < length; i++) {
            if (Math.abs(vArr[i]) > Math.abs(max)) {
                max = vArr[i];
            }
        }
        return max;
    }

    public LoginRunnable2(Login activity) {
        this.login = activity;
    }

    @Override
    public final void run() {
        this.login.goToDashboard();
    }
}
