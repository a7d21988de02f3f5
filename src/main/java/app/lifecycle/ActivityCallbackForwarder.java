/*
 * Passes each of the seven activity lifecycle callbacks that the Application delivers straight on
 * to one ActivityTracker.ActivityListener, with the same Activity and Bundle arguments.
 * ActivityTracker.registerListener creates one forwarder per listener and registers it with the
 * Application, so the listener sees events only after that call.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityCallbackForwarder implements Application.ActivityLifecycleCallbacks {
    public final ActivityTracker.ActivityListener listener;

    public ActivityCallbackForwarder(ActivityTracker.CallbackHolder callbackHolder, ActivityTracker.ActivityListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        listener.onActivityCreated(activity, bundle);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        listener.onActivityDestroyed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        listener.onActivityPaused(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        listener.onActivityResumed(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        listener.onActivitySaveInstanceState(activity, outState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        listener.onActivityStarted(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        listener.onActivityStopped(activity);
    }

    /**
     * Merges the sorted runs array[left..mid] and array[mid+1..right] through a temporary array,
     * then copies the result back. On equal values the right run's element is taken first: left
     * run {1,3} and right run {2,3} give {1,2,3,3}, with the right 3 placed before the left one.
     */
    public void merge(int[] array, int left, int mid, int right) {
        int[] temp = new int[right - left + 1];
        int i = left;
        int j = mid + 1;
        int k = 0;
        while (i <= mid && j <= right) {
            if (array[i] < array[j]) {
                temp[k++] = array[i++];
            } else {
                temp[k++] = array[j++];
            }
        }
        while (i <= mid) {
            temp[k++] = array[i++];
        }
        while (j <= right) {
            temp[k++] = array[j++];
        }
        for (int t = 0; t < temp.length; t++) {
            array[left + t] = temp[t];
        }
    }
}
