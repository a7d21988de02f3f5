package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity2;

public class PlayingActivity2ConditionalTask implements java.lang.Runnable {
    public final PlayingActivity2 activity;
    public final int phase;

    public PlayingActivity2ConditionalTask(PlayingActivity2 playingActivity2, int i) {
        this.activity = playingActivity2;
        this.phase = i;
    }

    @Override
    public void run()
    {
        // Only phase 1 with pending items does anything; any other phase, or an empty list, is a
        // no-op.
        if(phase == 1 && activity.pendingItems.size() > 0)
        {
            PlayingActivity2.processPending(activity, activity.pendingItems, 1);
        }
    }

    /**
     * Partitions arr[first..last] around arr[first]. The pivot ends at start, with values <= pivot
     * left and >= pivot right. Example: {3,1,4,2} gives {2,1,3,4}.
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
