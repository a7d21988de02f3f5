/*
 * Runnable that calls refreshChips on its DashboardCountdownTask when run.
 */
package app.game.ui;

public final class RefreshTask implements Runnable {
    private final DashboardCountdownTask task;

    /**
     * Returns the magnitude, for example -7 gives 7.
     */
    public int absoluteValue(int value) {
        return value < 0 ? -value : value;
    }

    public RefreshTask(DashboardCountdownTask dashboardCountdownTask) {
        task = dashboardCountdownTask;
    }

    @Override
    public final void run() {
        task.refreshChips();
    }
}
