/*
 * Runs on the UI thread. It swaps the static card image for the animated one and plays the owner's
 * scale and translate set on it for one second. It then schedules SequenceRunner and re-enables
 * the controls.
 */
package app.game.ui;

import android.view.View;
import com.welritia.tonkoffline.PlayingActivity2;

public class AnimationStartTask implements Runnable {
    public final AnimationSetTask owner;

    public AnimationStartTask(AnimationSetTask owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The static card is cleared and hidden before the animated copy is shown, so only one
        // card image is visible at a time.
        this.owner.activity.cardImage.setBackgroundResource(0);
        this.owner.activity.pendingCard = null;
        this.owner.activity.cardImage.setVisibility(View.GONE);
        this.owner.activity.animatedCardImage.setVisibility(View.VISIBLE);
        this.owner.set.addAnimation(this.owner.scale);
        this.owner.set.addAnimation(this.owner.translate);
        // Keeps the final scaled and moved state once the animation ends instead of snapping back
        // to the start.
        this.owner.set.setFillAfter(true);
        this.owner.set.setDuration(1000L);
        this.owner.activity.animatedCardImage.startAnimation(this.owner.set);
        // The 1500 ms delay leaves 500 ms after the 1000 ms animation before SequenceRunner runs.
        PlayingActivity2.handler.postDelayed(new SequenceRunner(this), 1500L);
        this.owner.activity.updateControls(true, true);
    }

    public int minAbsValue(int[] arr) {
        int minAbs = arr[0];
        for (int i = 1, n = arr.length; i < n; i++) {
            if (Math.abs(arr[i]) < Math.abs(minAbs)) minAbs = arr[i];
        }
        return minAbs;
    }
}
