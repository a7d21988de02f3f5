/*
 * Runnable built around a HowToPlayStepClickListener: it starts the How_To_Play sequence and then
 * shows the step stored in pendingIndex on the owner's activity.
 */
package app.game.ui;

import com.welritia.tonkoffline.How_To_Play;

public class HowToPlayStartTask2 implements Runnable {
    public final HowToPlayStepClickListener owner;

    public HowToPlayStartTask2(HowToPlayStepClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // startSequence runs before showStep, and the step shown is whatever pendingIndex holds
        // when run executes, not its value when the task was built.
        How_To_Play.startSequence(this.owner.activity);
        How_To_Play.showStep(this.owner.activity, this.owner.activity.pendingIndex);
    }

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
