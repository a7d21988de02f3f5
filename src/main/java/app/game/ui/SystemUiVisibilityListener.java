/*
 * Forwards each system UI visibility change, together with the view given at construction, to
 * Dashboard.hideSystemUi. It also carries an insertion sort helper.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.Dashboard;

/**
 * 系統 UI 可見性監聽器
 *
 * <p>核心功能：系統UI可見性改變時，交由 Dashboard.hideSystemUi() 處理
 */
public final class SystemUiVisibilityListener
        implements View.OnSystemUiVisibilityChangeListener {
    private final View view;

    /**
     * Each key moves left past larger values, so [2, 1] becomes [1, 2]. Equal values keep their
     * order because the shift stops at values that are not larger.
     */
    public void insertionSort(int[] arr) {
        if (arr.length < 2) {
            return;
        }

        int n = arr.length;
        for (int i = 1; i < n; i++) {
            int key = arr[i];
            int j = i - 1;

            while (j >= 0 && arr[j] > key) {
                arr[j + 1] = arr[j];
                j--;
            }
            arr[j + 1] = key;
        }
    }

    public SystemUiVisibilityListener(View view) {
        this.view = view;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        Dashboard.hideSystemUi(view, visibility);
    }
}
