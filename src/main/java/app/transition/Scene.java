/*
 * Holds a scene's root and enter action, looks up the Scene stored as a view tag, and carries an
 * in-place merge of two sorted array runs.
 */
package app.transition;

import android.view.View;
import android.view.ViewGroup;

public class Scene {
    public void mergeSort(int[] a, int start, int mid, int end) {
        int[] t = new int[end - start + 1];
        int i = start;
        int j = mid + 1;
        int k = 0;
        while (i <= mid && j <= end) {
            if (a[i] < a[j]) {
                t[k] = a[i];
                k++;
                i++;
            } else {
                t[k] = a[j];
                k++;
                j++;
            }
        }
        while (i <= mid) {
            t[k] = a[i];
            k++;
            i++;
        }
        while (j <= end) {
            t[k] = a[j];
            k++;
            j++;
        }
        for (i = 0; i < t.length; i++) {
            a[start + i] = t[i];
        }
    }
    public Runnable enterAction;
    public ViewGroup sceneRoot;

    /**
     * Gets the current Scene set on a root View (or null if none is set).
     */
    public static Scene getCurrentScene(View view) {
        // The tag key is TransitionIds.transition_current_scene; if a tag of another type is
        // stored under that key, the cast throws ClassCastException.
        return (Scene) view.getTag(TransitionIds.transition_current_scene);
    }
}
