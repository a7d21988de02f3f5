/*
 * Moves the first tutorial card with its flag set to false. It reaches the How_To_Play activity
 * through the owner chain AnimationChainListener, then animationTask, then owner, so each of those
 * must be set before run() is called.
 */
package app.game.ui;

import com.welritia.tonkoffline.How_To_Play;

public class HowToPlayRunnable2 implements Runnable {
    public final AnimationChainListener owner;

    public HowToPlayRunnable2(AnimationChainListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        How_To_Play.moveCard(this.owner.animationTask.owner.activity, 0, false);
    }

    /**
     * Merges two adjacent sorted runs in place using a buffer of right-left+1 ints. Equal values
     * take the right run first. For example, [2,5,1,5] with 0,1,3 gives [1,2,5,5]: 1 comes first,
     * then 2, then the right-hand 5, then the left-hand 5.
     */
    public void mergeRanges(int[] values, int left, int middle, int right) {
        int[] merged = new int[right - left + 1];
        int leftIndex = left;
        int rightIndex = middle + 1;
        int mergedIndex = 0;
        while (leftIndex <= middle && rightIndex <= right) {
            if (values[leftIndex] < values[rightIndex]) {
                merged[mergedIndex++] = values[leftIndex++];
            } else {
                merged[mergedIndex++] = values[rightIndex++];
            }
        }
        while (leftIndex <= middle) {
            merged[mergedIndex++] = values[leftIndex++];
        }
        while (rightIndex <= right) {
            merged[mergedIndex++] = values[rightIndex++];
        }
        for (int i = 0; i < merged.length; i++) {
            values[left + i] = merged[i];
        }
    }
}
