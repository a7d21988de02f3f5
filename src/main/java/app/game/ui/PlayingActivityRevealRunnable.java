/*
 * Switches a PlayingActivity from its dealing views to its reveal views. It sets isRevealed, hides
 * the top and animated views, and shows and animates the reveal view. The secondary view gets the
 * same animation only when revealedCards is non-empty, and each side panel appears only when the
 * tracker's animationsEnabled is true. It also holds a merge step for two adjacent sorted int
 * ranges.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.PlayingActivity;

public class PlayingActivityRevealRunnable implements Runnable {

    public final PlayingActivityUiPoster parent;

    public PlayingActivityRevealRunnable(PlayingActivityUiPoster parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.isRevealed = true;

        parent.activity.topView.setVisibility(View.GONE);
        parent.activity.animatedView.setVisibility(View.GONE);
        parent.activity.revealView.setVisibility(View.VISIBLE);
        // revealAnim is started again on secondaryView below, so one Animation object drives both
        // views.
        parent.activity.revealView.startAnimation(parent.activity.revealAnim);

        if (PlayingActivity.getTracker(parent.activity).animationsEnabled) {
            parent.activity.sidePanel.setVisibility(View.VISIBLE);
        }

        if (parent.activity.revealedCards.size() > 0) {
            parent.activity.secondaryView.setVisibility(View.VISIBLE);
            parent.activity.secondaryView.startAnimation(parent.activity.revealAnim);

            if (PlayingActivity.getTracker(parent.activity).animationsEnabled) {
                // The second side panel needs both revealed cards and animationsEnabled.
                parent.activity.sidePanel2.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Merges the sorted ranges arr[left..mid] and arr[mid+1..right].
     */
    public void merge(int[] arr, int left, int mid, int right) {
        // temp holds right-left+1 values; the two ranges must be adjacent and each already sorted
        // for the result to be sorted.
        int[] temp = new int[right - left + 1];
        int i = left;
        int j = mid + 1;
        int k = 0;

        while (i <= mid && j <= right) {
            // On equal values the right-range element is copied first, because only a strict <
            // takes from the left. For example, [1,4 | 2,3] gives temp [1,2,3,4].
            if (arr[i] < arr[j]) {
                temp[k++] = arr[i++];
            } else {
                temp[k++] = arr[j++];
            }
        }

        // At most one of the two tail loops copies anything, because the first loop ends as soon
        // as either range is used up.
        while (i <= mid) {
            temp[k++] = arr[i++];
        }

        while (j <= right) {
            temp[k++] = arr[j++];
        }

        // temp is copied back starting at left, so only arr[left..right] changes.
        k = 0;
        while (k < temp.length) {
            arr[left + k] = temp[k];
            k++;
        }
    }
}
