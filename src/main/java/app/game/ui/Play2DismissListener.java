/*
 * Click handler that notifies PlayingActivity2 of the press, plays the click sound and closes the
 * menu dialog without leaving the game.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.PlayingActivity2;

public class Play2DismissListener implements View.OnClickListener {
    public final PlayingActivity2 activity;

    public Play2DismissListener(PlayingActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PlayingActivity2.onButtonClick(activity);
        SoundManager.playButtonClick();
        activity.menuDialog.dismiss();
    }

    /**
     * In-place ascending bubble sort in which count stays true only when a pass swaps nothing,
     * which ends the loop early. Null or single-element arrays return at once.
     */
    public void bubbleSort(int[] arr) {
        if (arr == null || arr.length <= 1) {
            return;
        }
        for (int i = 0; i < arr.length - 1; i++) {
            boolean count = true;
            for (int j = 0; j < arr.length - i - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    int temp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = temp;
                    count = false;
                }
            }
            if (count) break;
        }
    }
}
