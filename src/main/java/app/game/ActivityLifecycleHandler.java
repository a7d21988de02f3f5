/*
 * Cancels every notification the app has shown whenever an activity is paused or destroyed,
 * getting the notification service through the shared preferenceManager. The other lifecycle
 * callbacks leave activities alone. It also holds a self-contained in-place quicksort partition
 * routine that works on any int array.
 */
package app.game;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.welritia.tonkoffline.Dashboard;
import com.welritia.tonkoffline.Login;
import com.welritia.tonkoffline.PlayingActivity;

import utils.PreferenceManager;

public class ActivityLifecycleHandler implements Application.ActivityLifecycleCallbacks {
	public final PreferenceManager preferenceManager;
	public ActivityLifecycleHandler(PreferenceManager preferenceManager) {
		this.preferenceManager=preferenceManager;
	}

    /**
     * Does one partition pass over arr[low..high], both ends inclusive, around the first element,
     * and returns nothing. Example: [3,1,4,2] with low 0 and high 3 takes pivot 3, moves 2 into
     * slot 0, moves 4 into slot 3, and drops the pivot into slot 2, giving [2,1,3,4].
     */
    public void quickSortPartition(int[] arr, int low, int high) {
        if (low >= high) return;
        // Pivot
        int pivotKey = arr[low];
        // The pivot's slot starts as a hole. Each inner scan fills the current hole from the
        // opposite end, which leaves a new hole there.
        while(low < high){
            // Find the slot smaller than the pivot
            while(low < high && arr[high] >= pivotKey){
                high--;
            }
            if (low < high) {
                arr[low++] = arr[high];
            }
            // Find the slot larger than the pivot
            while(low < high && arr[low] <= pivotKey){
                low++;
            }
            if (low < high) {
                arr[high--] = arr[low];
            }
        }

        // Here low equals high, the last hole. Elements to its left are at most the pivot, and
        // those to its right are at least the pivot.
        arr[low] = pivotKey;
    }
	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		if(!(activity instanceof Login)){
			if(GameApp.getInstance().screenWidth == 0 || GameApp.getInstance().screenHeight == 0){
			}
		}
	}
	@Override
	public void onActivityDestroyed(Activity activity) {
		// Any failure while fetching the service or cancelling is printed and swallowed, so the
		// destroy callback itself does not throw.
		try {
			if(activity instanceof Dashboard || activity instanceof PlayingActivity){
				NotificationManager nMgr = (NotificationManager) preferenceManager.getSystemService(Context.NOTIFICATION_SERVICE);
				if(nMgr!=null)
				nMgr.cancelAll();
			}
			// This cancel runs for every destroyed activity, not only Dashboard or
			// PlayingActivity.
			NotificationManager nMgr = (NotificationManager)preferenceManager.getSystemService(Context.NOTIFICATION_SERVICE);
			if(nMgr!=null)
				nMgr.cancelAll();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onActivityPaused(Activity activity) {
		// Each pause clears the notifications, so they are removed whenever an activity loses the
		// foreground.
		NotificationManager nMgr = (NotificationManager)preferenceManager.getSystemService(Context.NOTIFICATION_SERVICE);
		if(nMgr!=null)
			nMgr.cancelAll();
	}

	@Override
	public void onActivityResumed(Activity activity) {

	}

	@Override
	public void onActivitySaveInstanceState(Activity activity,
			Bundle outState) {
	}

	@Override
	public void onActivityStarted(Activity activity) {

	}

	@Override
	public void onActivityStopped(Activity activity) {

	}


}
