/*
 * Holds an AnimationSet plus the scale and translate animations meant for it. On run it passes
 * itself to AnimationStartTask on the activity's UI thread, where the set is assembled and
 * started. The fields are public and final so that task can read them through its owner reference.
 */
package app.game.ui;

import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import com.welritia.tonkoffline.PlayingActivity2;

public class AnimationSetTask implements Runnable {
    public final PlayingActivity2 activity;
    public final ScaleAnimation scale;
    public final AnimationSet set;
    public final TranslateAnimation translate;

    public AnimationSetTask(PlayingActivity2 activity, AnimationSet set, ScaleAnimation scale, TranslateAnimation translate) {
        this.activity = activity;
        this.set = set;
        this.scale = scale;
        this.translate = translate;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.activity.runOnUiThread(new AnimationStartTask(this));
    }

    /**
     * Returns the first element of smallest magnitude, e.g. {-2, 2, 5} gives -2; an empty array
     * throws at arr[0].
     */
    public int minAbsValue(int[] arr) {
        int minAbs = arr[0];
        for (int i = 1, n = arr.length; i < n; i++) {
            if (Math.abs(arr[i]) < Math.abs(minAbs)) minAbs = arr[i];
        }
        return minAbs;
    }
}
