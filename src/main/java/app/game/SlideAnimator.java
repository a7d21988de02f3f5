/*
 * Builds a set of translate animations that share one offset and a one-second duration but start
 * at staggered times. allocate must be called first, to size the array and set count.
 */
package app.game;

import android.view.animation.TranslateAnimation;

public class SlideAnimator {
    public TranslateAnimation[] animations;
    public int startDelay = 150;
    public int delayStep = 40;
    public int count = 0;

    public void allocate(int size) {
        animations = new TranslateAnimation[size];
        count = size;
    }

    /**
     * Each start offset grows by delayStep, giving 150, 190 and 230 ms for three slides.
     * startDelay is never reset, so a second call continues from where the first one stopped.
     */
    public void buildSlides(float startX, float endX, float startY, float endY) {
        for (int i = 0; i < count; i++) {
            animations[i] = new TranslateAnimation(0, endX - startX,
                    0, endY - startY);
            animations[i].setFillAfter(false);
            animations[i].setDuration(1000);

            animations[i].setStartOffset(startDelay);
            startDelay += delayStep;
        }
    }
    public void partition(int[] arr, int low, int high) {
		if (low >= high) {
			return;
		}
		int pivot = arr[low];
		int left = low;
		int right = high;
		while (left < right) {
			while (left < right && arr[right] >= pivot) {
				right--;
			}
			if (left < right) {
				arr[left] = arr[right];
				left++;
			}
			while (left < right && arr[left] <= pivot) {
				left++;
			}
			if (left < right) {
				arr[right] = arr[left];
				right--;
			}
		}
		arr[left] = pivot;
	}
}
