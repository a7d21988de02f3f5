/*
 * Ends the tutorial's card animation on the UI thread. It clears any running animation, hides
 * animatedView and shows the owner's ImageView in its place. It then notifies the tutorial when
 * that view's index matches firstImageIndex or secondImageIndex.
 */
package app.game.ui;

import android.view.View;
import com.welritia.tonkoffline.How_To_Play;

public class HowToPlayRevealTask implements Runnable {
    public final HowToPlayImageTask owner;

    public HowToPlayRevealTask(HowToPlayImageTask owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public void run() {
        // clearAnimation is called only when an animation is attached.
        if (this.owner.howToPlay.animatedView.getAnimation() != null) {
            this.owner.howToPlay.animatedView.clearAnimation();
        }
        this.owner.howToPlay.animatedView.setVisibility(View.GONE);
        this.owner.view.setVisibility(View.VISIBLE);
        // If both indices are equal, only the first-image callback fires, because of the else.
        if (this.owner.index == this.owner.howToPlay.firstImageIndex) {
            How_To_Play.onFirstImageShown(this.owner.howToPlay);
        } else if (this.owner.index == this.owner.howToPlay.secondImageIndex) {
            How_To_Play.onSecondImageShown(this.owner.howToPlay);
        }
    }

    /**
     * Partitions in place around a[low] by moving a hole from end to end. Smaller values end left
     * of the pivot's final slot and larger ones right, e.g. {3,1,4,2} becomes {2,1,3,4}. The slot
     * itself is not returned.
     */
    public void partition(int[] a, int low, int high) {
        if (low >= high) return;
        int pivot = a[low];
        int i = low, j = high;
        while (i < j) {
            while (i < j && a[j] >= pivot) j--;
            if (i < j) a[i++] = a[j];
            while (i < j && a[i] <= pivot) i++;
            if (i < j) a[j--] = a[i];
        }
        a[i] = pivot;
    }
}
