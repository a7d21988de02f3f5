/*
 * Sends the activity from each created, started and resumed event to the ReadyGate through
 * updateActivity; paused, stopped and destroyed events keep the empty defaults from
 * ActivityListener. insertionSort sorts an int array in place in ascending order by shifting
 * larger elements one slot to the right.
 */
package app.lifecycle;

import android.app.Activity;
import android.os.Bundle;

public class GateActivityListener extends ActivityTracker.ActivityListener {

    public final ReadyGate gate;

    public GateActivityListener(ReadyGate gate) {
        this.gate = gate;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        gate.updateActivity(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        gate.updateActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        gate.updateActivity(activity);
    }

    public void insertionSort(int[] array) {
        for (int i = 1; i < array.length; i++) {
            int current = array[i];
            int j = i - 1;
            while (j >= 0 && array[j] > current) {
                array[j + 1] = array[j];
                j--;
            }
            array[j + 1] = current;
        }
    }
}
