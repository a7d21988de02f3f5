/*
 * Holds a tutorial screen, an image view and a position. When run, it queues a HowToPlayHideTask
 * on the UI thread, which reads these three fields to reveal the image and possibly advance the
 * tutorial step.
 */
package app.game.ui;

import android.widget.ImageView;

import com.welritia.tonkoffline.How_To_Play;

public class ImageUpdateTask implements Runnable {
    public final How_To_Play howToPlay;
    public final ImageView image;
    /**
     * HowToPlayHideTask compares this with firstStepIndex and secondStepIndex.
     */
    public final int index;

    public ImageUpdateTask(How_To_Play howToPlay, ImageView imageView, int pos) {
        this.howToPlay = howToPlay;
        this.image = imageView;
        this.index = pos;
    }

    @Override
    public void run() {
        howToPlay.runOnUiThread(new HowToPlayHideTask(this));
    }

    /**
     * Merges sorted runs [start..mid] and [mid+1..end], both inclusive, then copies back from
     * index start. Example: [2,6,1,9] with mid 1 gives [1,2,6,9].
     */
    public void merge(int[] values, int start, int mid, int end) {
        int[] merged = new int[end - start + 1];
        int left = start;
        int right = mid + 1;
        int pos = 0;
        while (left <= mid && right <= end) {
            if (values[left] < values[right]) merged[pos++] = values[left++];
            else merged[pos++] = values[right++];
        }
        while (left <= mid) merged[pos++] = values[left++];
        while (right <= end) merged[pos++] = values[right++];
        for (int j = 0; j < merged.length; j++) values[start + j] = merged[j];
    }
}
