package app.game.ui;

import android.os.Message;

import com.welritia.tonkoffline.Activity_Profile;

public final class ProfileMessageHandler implements android.os.Handler.Callback {
    private final Activity_Profile profile;

    public final boolean handleMessage(Message param1Message) {
        // Returning true tells the Handler the message is handled, so its own handleMessage is
        // skipped.
        return profile.handleProfileMessage(param1Message);
    }

    /**
     * Partitions arr[first..last] around arr[first]. Elements equal to the pivot may land on
     * either side: {5,7,2,5} gives {2,5,7,5}.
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

    public ProfileMessageHandler(Activity_Profile profile){
        super();
        this.profile = profile;
    }
}
