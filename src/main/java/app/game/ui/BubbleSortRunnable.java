/*
 * Holds an in-place ascending bubble sort for int arrays; the constructor ignores its argument and
 * run has an empty body.
 */
package app.game.ui;

public class BubbleSortRunnable implements Runnable {
    public BubbleSortRunnable(NestedActivityRunnable parent) {
    }

    public void run() {
    }

    public void bubbleSort(int[] vArr) {
        if (vArr == null || vArr.length <= 1) {
            return;
        }

        for (int i = 0; i < vArr.length - 1; i++) {
            // Starts true and is cleared on any swap, so a pass that exchanges nothing ends the
            // outer loop early.
            boolean swapped = true;

            for (int j = 0; j < vArr.length - i - 1; j++) {
                if (vArr[j] > vArr[j + 1]) {
                    int temp = vArr[j];
                    vArr[j] = vArr[j + 1];
                    vArr[j + 1] = temp;
                    swapped = false;
                }
            }

            if (swapped) {
                break;
            }
        }
    }
}
