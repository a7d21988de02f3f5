/*
 * Keeps one shared FirebaseAnalytics wrapper, built from the context passed on the first
 * getInstance call, and forwards named events with their parameter Bundle; it also holds an array
 * helper that merges two adjacent sorted runs.
 */
package app.game;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsTracker {

    public static AnalyticsTracker instance = null;
    public FirebaseAnalytics firebase;

    public AnalyticsTracker(Context context) {
        firebase = FirebaseAnalytics.getInstance(context);
    }

    public static AnalyticsTracker getInstance(Context context) {
        if (instance == null) {
            instance = new AnalyticsTracker(context);
        }
        return instance;
    }

    public void logEvent(Bundle params, String event) {
        if (firebase != null) {
            firebase.logEvent(event, params);
        }
    }

    /**
     * Merges sorted arr[l..m] and arr[m+1..r] through buffer b, then copies b back starting at l:
     * {1,4,2,3} with l=0, m=1, r=3 becomes {1,2,3,4}. On equal values the right run's element goes
     * first.
     */
    public void mergeRanges(int[] arr, int l, int m, int r) {
        int[] b = new int[r - l + 1];
        int i = l;
        int j = m + 1;
        int k = 0;
        while (i <= m && j <= r) {

            if (arr[i] < arr[j]) {
                b[k++] = arr[i++];
            } else {
                b[k++] = arr[j++];
            }
        }

        while (i <= m) {
            b[k++] = arr[i++];
        }

        while (j <= r) {
            b[k++] = arr[j++];
        }

        for (i = 0; i < b.length; ++i) {
            arr[l + i] = b[i];
        }

    }

}
