/*
 * Counts results toward a fixed total with a CountDownLatch and reports through the ReadyGate's
 * callback. When the count reaches zero it sets the gate's ready flag and only then calls
 * onSuccess; an error goes to onFailure at once and leaves the latch untouched. With a count of 3,
 * the third onResult sets the flag and notifies.
 */
package app.lifecycle;

import java.util.concurrent.CountDownLatch;

public class LatchResultListener implements ResultListener {

    public final ReadyGate gate;
    public final int count;
    public final CountDownLatch latch;

    /**
     * A negative count makes the CountDownLatch constructor throw IllegalArgumentException; with a
     * count of 0 the first onResult already reports success.
     */
    public LatchResultListener(ReadyGate gate, int count) {
        this.gate = gate;
        this.count = count;
        latch = new CountDownLatch(count);
    }

    @Override
    public void onResult(Object result) {
        latch.countDown();
        // once every expected result has arrived, mark the gate ready and notify
        if (latch.getCount() == 0) {
            ReadyGate.readyFlag(gate).set(true);
            ReadyGate.callback(gate).onSuccess(gate);
        }
    }

    @Override
    public void onError(Exception error) {
        ReadyGate.callback(gate).onFailure(error);
    }

    /**
     * Returns the element with the largest absolute value, keeping the earlier one on ties; an
     * empty array throws ArrayIndexOutOfBoundsException.
     */
    public int findMaxAbs(int[] array) {
        int max = array[0];
        for (int i = 1, n = array.length; i < n; i++) {
            if (Math.abs(array[i]) > Math.abs(max)) {
                max = array[i];
            }
        }
        return max;
    }
}
