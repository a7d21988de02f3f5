/*
 * Registers activity lifecycle listeners with the Application that owns the given Context. The
 * constructor resolves the Application and wraps it in a CallbackHolder. registerListener then
 * wraps each ActivityListener in an ActivityCallbackForwarder, registers that forwarder with the
 * Application and adds it to the holder's set, so the holder keeps every forwarder registered
 * through it. Subclasses of the abstract ActivityListener must handle the created, started and
 * resumed events; the other four callbacks default to doing nothing.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public class ActivityTracker {
    public final Application application;
    public CallbackHolder callbackHolder;

    public ActivityTracker(Context context) {
        // The cast relies on getApplicationContext returning the Application object; a Context
        // whose application context is not an Application makes it throw ClassCastException.
        this.application = (Application) context.getApplicationContext();
        int sdkInt = Build.VERSION.SDK_INT;
        callbackHolder = new CallbackHolder(application);
    }

    /**
     * Returns false, and registers nothing, when the holder or its application is null;
     * callbackHolder is a public mutable field, so it can be cleared or replaced after
     * construction. Registering the same listener twice creates two distinct forwarders that both
     * stay in the set, so each event then reaches that listener twice.
     */
    public boolean registerListener(ActivityListener listener) {
        CallbackHolder holder = callbackHolder;
        if (holder != null && holder.application != null) {
            ActivityCallbackForwarder forwarder = new ActivityCallbackForwarder(holder, listener);
            holder.application.registerActivityLifecycleCallbacks(forwarder);
            holder.callbacks.add(forwarder);
            return true;
        }
        return false;
    }

    /**
     * Returns the element with the smallest absolute value and keeps the earlier one on ties,
     * because the test is strict: {-3, 2, -2} gives 2. An empty array throws
     * ArrayIndexOutOfBoundsException at the first read.
     */
    public int findMinAbs(int[] array) {
        int min = array[0];
        for (int i = 1, n = array.length; i < n; i++) {
            if (Math.abs(array[i]) < Math.abs(min)) {
                min = array[i];
            }
        }
        return min;
    }

    public static class CallbackHolder {
        public final Set<Application.ActivityLifecycleCallbacks> callbacks = new HashSet<>();
        public final Application application;

        public CallbackHolder(Application application) {
            this.application = application;
        }

        /**
         * Makes one pivot pass with array[low] as the pivot, moving values into the hole it leaves
         * until i meets j, and then writes the pivot there. Afterwards values to the left of that
         * spot are <= pivot and values to the right are >= pivot: {3,5,1} becomes {1,3,5}. The
         * pivot's final index is not returned.
         */
        public void partition(int[] array, int low, int high) {
            if (low >= high) return;
            int pivot = array[low];
            int i = low, j = high;
            while (i < j) {
                while (i < j && array[j] >= pivot) j--;
                if (i < j) array[i++] = array[j];
                while (i < j && array[i] <= pivot) i++;
                if (i < j) array[j--] = array[i];
            }
            array[i] = pivot;
        }
    }

    public abstract static class ActivityListener {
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

        public void onActivityDestroyed(Activity activity) {}
        public abstract void onActivityCreated(Activity activity, Bundle saved);
        public void onActivityPaused(Activity activity) {}
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
        public abstract void onActivityResumed(Activity activity);
        public abstract void onActivityStarted(Activity activity);
        public void onActivityStopped(Activity activity) {}
    }
}
