/*
 * UI-thread step queued by ImageUpdateTask. It stops and hides the pointer view, shows the task's
 * image, and when the task's index equals the tutorial's first or second step index, it notifies
 * How_To_Play of that step. Other indices only swap the two views' visibility.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.How_To_Play;

public class HowToPlayHideTask implements Runnable {
    public final ImageUpdateTask updateTask;

    public HowToPlayHideTask(ImageUpdateTask imageUpdateTask) {
        this.updateTask = imageUpdateTask;
    }

    @Override
    public void run() {
        // clearAnimation is called only when an animation is attached.
        if (updateTask.howToPlay.pointerView.getAnimation() != null) {
            updateTask.howToPlay.pointerView.clearAnimation();
        }
        updateTask.howToPlay.pointerView.setVisibility(View.GONE);
        updateTask.image.setVisibility(View.VISIBLE);

        // firstStepIndex is checked first, so if both indices equal index, only onFirstStepShown
        // runs.
        if (updateTask.index == updateTask.howToPlay.firstStepIndex) {
            How_To_Play.onFirstStepShown(updateTask.howToPlay);
        } else if (updateTask.index == updateTask.howToPlay.secondStepIndex) {
            How_To_Play.onSecondStepShown(updateTask.howToPlay);
        }
    }

    /**
     * Merges sorted runs [start..mid] and [mid+1..end] through a temporary array, taking the
     * right-hand value on ties. Example: [3,7,1,5] with mid 1 gives [1,3,5,7].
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
