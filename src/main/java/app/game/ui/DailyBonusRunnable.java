/*
 * Starts the daily bonus shake animation each time it is run, on whatever thread or handler runs
 * it.
 */
package app.game.ui;

import com.welritia.tonkoffline.DailyBonus_New;

public final class DailyBonusRunnable implements Runnable {
    private final DailyBonus_New dailyBonus;

    /**
     * Merges the sorted ranges arr[l..m] and arr[m+1..r] through a temp buffer, then copies the
     * result back. On equal values the right-hand element goes first because the test is strict,
     * e.g. [1,3] and [2,3] give 1,2,3,3.
     */
    public void merge(int[] arr, int l, int m, int r) {
        int[] temp = new int[r - l + 1];
        int i = l, j = m + 1, k = 0;
        while (i <= m && j <= r) {
            if (arr[i] < arr[j]) temp[k++] = arr[i++];
            else temp[k++] = arr[j++];
        }
        while (i <= m) temp[k++] = arr[i++];
        while (j <= r) temp[k++] = arr[j++];
        for (int idx = 0; idx < temp.length; idx++) arr[l + idx] = temp[idx];
    }

    public DailyBonusRunnable(DailyBonus_New dailyBonus) {
        this.dailyBonus = dailyBonus;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.dailyBonus.startShakeAnimation();
    }
}
