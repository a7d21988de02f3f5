/*
 * Shows the discard hint on the UI thread. It uses the same bottom margin as TutorialFadeTask but
 * sits 50/1280 of the screen width further right, and it sets the hint text. It enables the first
 * hand card and leaves the arrow view alone.
 */
package app.game.ui;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.welritia.tonkoffline.How_To_Play;

/**
 * Runs on UI thread to show the discard hint overlay.
 */
public class TutorialOverlayTask implements Runnable {
    public final How_To_Play activity;
    /**
     * Hint width and height in pixels, passed straight into bottom-gravity FrameLayout params.
     */
    public final int width;
    public final int height;

    public TutorialOverlayTask(How_To_Play activity, int width, int height) {
        this.activity = activity;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height, Gravity.BOTTOM);
        How_To_Play activityRef = activity;
        app.game.GameApp dialogHelper = activityRef.dialogHelper;
        int screenWidth = dialogHelper.screenWidth;
        layoutParams.bottomMargin = screenWidth * 160 / 1280;
        // On a 1920-wide screen this gives a 240 px bottom margin and an 885 px left margin.
        layoutParams.leftMargin = screenWidth * 590 / 1280;
        activity.hintView.setLayoutParams(layoutParams);
        activity.hintView.bringToFront();
        activity.prepareHint();
        activity.handCardViews[0].setEnabled(true);
        activity.hintView.setVisibility(View.VISIBLE);
        How_To_Play activityRef2 = activity;
        activityRef2.hintView.startAnimation(activityRef2.blinkAnimation);
        activity.hintText.setText("Tap here & Discard to \n one card on pile.");
    }

    /**
     * Insertion sort in place; arrays shorter than two are left as they are.
     */
    public void insertionSort(int[] arr) {
        if (arr.length < 2) return;
        for (int i = 1; i < arr.length; i++) {
            int key = arr[i];
            int j = i - 1;
            while (j >= 0 && arr[j] > key) {
                arr[j + 1] = arr[j];
                j--;
            }
            arr[j + 1] = key;
        }
    }
}
