package app.game.ui;

import com.welritia.tonkoffline.How_To_Play;

/**
 * Hands the layout rebuild to the UI thread through runOnUiThread.
 */
public class HowToPlayUiPoster2 implements Runnable {
    public final How_To_Play activity;

    public HowToPlayUiPoster2(How_To_Play HowToPlayII) {
        this.activity = HowToPlayII;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new HowToPlayLayoutTask2(this));
    }

    /**
     * Partitions arr[left..right] around arr[left], puts that pivot at its final index, then
     * sorts each side the same way. For example, {3, 1, 4, 2} becomes {1, 2, 3, 4}.
     */
    public void quickSort(int arr[], int left, int right) {
        if (left >= right) {
            return;
        }

        int x = arr[left];
        int i = left, j = right;

        while (i < j) {
            while (i < j && arr[j] >= x) j--;
            if (i < j) arr[i++] = arr[j];
            while (i < j && arr[i] <= x) i++;
            if (i < j) arr[j--] = arr[i];
        }

        arr[i] = x;
        quickSort(arr, left, i - 1);
        quickSort(arr, i + 1, right);

    }
}
