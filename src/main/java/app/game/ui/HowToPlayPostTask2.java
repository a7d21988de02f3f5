/*
 * Runs on the UI thread after HowToPlayListTask2 posts it. It applies the list size as a count and
 * refreshes the How_To_Play views. If pendingQueue still has items, it schedules a
 * HowToPlayStepTask after stepDelay on the shared static handler; otherwise it calls
 * completeQueue. merge is unrelated.
 */
package app.game.ui;

import com.welritia.tonkoffline.How_To_Play;

/**
 * Applies a processed batch and schedules the next how-to-play step
 */
public class HowToPlayPostTask2 implements Runnable {
    public final HowToPlayListTask2 parent;

    public HowToPlayPostTask2(HowToPlayListTask2 parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        How_To_Play.applyCount(parent.play, parent.list.size());
        How_To_Play.refreshViews(parent.play);
        if (parent.play.pendingQueue.size() > 0) {
            com.welritia.tonkoffline.How_To_Play.handler.postDelayed(new HowToPlayStepTask(this), parent.play.stepDelay);
        } else {
            parent.play.completeQueue(false, false);
        }
    }

    public void merge(int[] values, int start, int middle, int end) {
        // Both inclusive halves must be sorted, e.g. [1,4,2,3] with start 0, middle 1, end 3
        // becomes [1,2,3,4].
        int[] merged = new int[end - start + 1];
        int left = start;
        int right = middle + 1;
        int pos = 0;
        while (left <= middle && right <= end) {
            if (values[left] < values[right]) {
                merged[pos++] = values[left++];
            } else {
                merged[pos++] = values[right++];
            }
        }
        while (left <= middle) {
            merged[pos++] = values[left++];
        }
        while (right <= end) {
            merged[pos++] = values[right++];
        }
        for (int i = 0; i < merged.length; i++) {
            values[start + i] = merged[i];
        }
    }
}
