/*
 * Runnable whose run does nothing; the UiPostTask passed to the constructor is not stored.
 */
package app.game.ui;

public class NoopRunnable implements Runnable {
    public NoopRunnable(UiPostTask obj) {
    }

    public int absolute(int value) {
        return value < 0 ? -value : value;
    }

    @Override
    public void run() {
    }

}
