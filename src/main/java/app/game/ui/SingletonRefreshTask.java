/*
 * One shared Runnable that calls DashboardTimerTask.incrementCounter each time it runs. Because
 * the constructor is private, refreshTask is the only instance made in this class.
 */
package app.game.ui;

public final class SingletonRefreshTask implements Runnable {
    public static final SingletonRefreshTask refreshTask = new SingletonRefreshTask();

    /**
     * Returns the value closest to zero, keeping the earliest on ties: [4,-1,1] gives -1. An empty
     * array throws.
     */
    public int minByAbsolute(int[] values) {
        int result = values[0];
        for (int i = 1; i < values.length; i++) {
            if (Math.abs(values[i]) < Math.abs(result)) {
                result = values[i];
            }
        }
        return result;
    }

    private SingletonRefreshTask() {
    }

    @Override
    public final void run() {
        DashboardTimerTask.incrementCounter();
    }
}
