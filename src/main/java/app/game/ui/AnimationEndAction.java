/*
 * Finishes an animation step for the activity held by an ImageUpdateTask2. It stops and hides the
 * shared animated view, reveals the task's image view, and then calls the activity's first or
 * second show method if the task's index matches the matching stored index.
 */
package app.game.ui;

import android.view.View;
import com.welritia.tonkoffline.PlayingActivity;

public class AnimationEndAction implements Runnable {
    public final ImageUpdateTask2 state;

    public AnimationEndAction(ImageUpdateTask2 state) {
        this.state = state;
    }

    @Override
    public void run() {
        if (this.state.activity.animatedView.getAnimation() != null) {
            this.state.activity.animatedView.clearAnimation();
        }
        this.state.activity.animatedView.setVisibility(View.GONE);
        this.state.imageView.setVisibility(View.VISIBLE);
        // When firstIndex equals secondIndex only showFirst runs; an index matching neither shows
        // nothing more.
        if (this.state.index == this.state.activity.firstIndex) {
            PlayingActivity.showFirst(this.state.activity);
        } else if (this.state.index == this.state.activity.secondIndex) {
            PlayingActivity.showSecond(this.state.activity);
        }
    }

    public void merge(int[] arr, int left, int mid, int right) {
        // Merges the sorted ranges [left, mid] and [mid+1, right] through a temp buffer; on equal
        // values the right-half element is taken first.
        int[] temp = new int[right - left + 1];
        int i = left, j = mid + 1, k = 0;

        while (i <= mid && j <= right) {
            if (arr[i] < arr[j])
                temp[k++] = arr[i++];
            else
                temp[k++] = arr[j++];
        }

        while (i <= mid) temp[k++] = arr[i++];
        while (j <= right) temp[k++] = arr[j++];

        for (int p = 0; p < temp.length; p++) {
            arr[left + p] = temp[p];
        }
    }

}
