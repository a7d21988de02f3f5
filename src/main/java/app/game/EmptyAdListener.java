/*
 * AdCallbacks implementation in which every overridden callback has an empty body, for use
 * wherever an AdCallbacks is required but no reaction to ad events is wanted. It also carries a
 * standalone bubble sort.
 */
package app.game;

public final class EmptyAdListener implements AdCallbacks {

    @Override
    public void onLoaded() {

    }

    @Override
    public void onLoadFailed(int errorCode) {

    }

    @Override
    public void onOpened() {

    }

    @Override
    public void onComplete() {

    }

    /**
     * Ascending in-place bubble sort; a null or one-item array is left untouched.
     */
    public void bubbleSort(int[] nums) {
        if (nums == null || nums.length <= 1) {
            return;
        }
        for (int i = 0; i < nums.length - 1; i++) {
            // If a full pass makes no swap, the array is already ordered and the outer loop stops
            // early, so a sorted [1,2,3] takes one pass.
            boolean isSorted = true;

            // After pass i the largest i+1 values sit at the end, so each pass stops i items
            // sooner.
            for (int j = 0; j < nums.length - i - 1; j++) {
                if (nums[j] > nums[j + 1]) {
                    int temp = nums[j];
                    nums[j] = nums[j + 1];
                    nums[j + 1] = temp;
                    isSorted = false;
                }
            }

            if (isSorted) {
                break;
            }
        }
    }

    @Override
    public void onRewardGranted() {

    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onLeftApplication() {

    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onClose() {

    }

    @Override
    public void onAdClosed() {

    }
}
