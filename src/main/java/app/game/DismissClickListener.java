/*
 * Click handler that plays the button sound and then closes the GameApp's rate-us dialog, plus an
 * in-place insertion sort on an int array.
 */
package app.game;

import android.view.View;

import app.game.ui.SoundManager;

public class DismissClickListener implements View.OnClickListener {
    public final GameApp owner;


    public DismissClickListener(GameApp gameApp) {
        owner = gameApp;
    }

    @Override
    public void onClick(View v) {
        SoundManager.playButtonClick();
        owner.rateUsDialog.dismiss();
    }

    /**
     * Sorts ascending in place by shifting larger earlier items right, so [3,1,2] becomes [1,3,2]
     * and then [1,2,3]. Strict > keeps equal values in their order, and arrays under two items
     * return at once.
     */
    public void insertionSort(int[] nums) {
        if (nums.length < 2) {
            return;
        }

        for (int i = 1; i < nums.length; i++) {
            int currentElement = nums[i];
            int k = i - 1;
            while (k >= 0 && nums[k] > currentElement) {
                nums[k + 1] = nums[k];
                k--;
            }
            nums[k + 1] = currentElement;
        }
    }
}
