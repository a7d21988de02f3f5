package app.game.ui;

import com.welritia.tonkoffline.How_To_Play;

public class HowToPlayRefreshTask3 implements java.lang.Runnable {
    public final HowToPlayCardsTask cardsTask;

    public HowToPlayRefreshTask3(HowToPlayCardsTask task) {
        this.cardsTask = task;
    }

    @Override
    public void run() {

        // Passes the list size with false; the PlayingActivity counterpart passes true.
        How_To_Play.updateCount(this.cardsTask.activity, this.cardsTask.list.size(), false);

        How_To_Play.refreshState(this.cardsTask.activity);

        // While items remain, the next step is posted after stepDelay milliseconds. Once the list
        // is empty, the sequence completes.
        if(this.cardsTask.activity.pendingItems.size() > 0) {

            How_To_Play.handler.postDelayed(new HowToPlayStepTask2(this), this.cardsTask.activity.stepDelay);
        } else {

            this.cardsTask.activity.completeSequence(false, false);
        }
    }

    /**
     * One partition pass around arr[first]. The pivot ends at start, with values <= pivot left and
     * >= pivot right. Example: {3,1,4,2} becomes {2,1,3,4}.
     */
    public void partition(int[] arr, int first, int last) {

        // return if array have one element, which means it is already sorted
        if(first >= last) return;

        int start, end;

        int pivot = arr[first];
        start = first;

        end = last;
        while(start < end) {
            // compare end index with pivot and decrement it
            while(start < end && arr[end] >= pivot) end--;
            // if end is bigger than pivot swap value
            if(start < end) {
                arr[start] = arr[end];
                start++;
            }
            // compare start index with pivot and increment it
            while(start < end && arr[start] <= pivot) start++;
            // if start is smaller than pivot swap value
            if(start < end) {
                arr[end] = arr[start];
                end--;
            }
        }
        arr[start] = pivot;
    }
}
