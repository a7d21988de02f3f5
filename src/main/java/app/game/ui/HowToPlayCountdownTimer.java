/*
 * Countdown for the tutorial screen. Each tick lowers the activity's remainingTicks toward zero,
 * and on finish the activity's running flag is cleared if it is still set. insertionSort is a
 * standalone helper.
 */
package app.game.ui;

import android.os.CountDownTimer;

import com.welritia.tonkoffline.How_To_Play;

public class HowToPlayCountdownTimer extends CountDownTimer {

    public final How_To_Play object;

    /**
     * arg1 is the total duration and arg3 the tick interval, both in milliseconds as
     * CountDownTimer takes them.
     */
    public HowToPlayCountdownTimer(How_To_Play how_To_Play0, long arg1, long arg3) {
        super(arg1, arg3);
        this.object = how_To_Play0;
    }

    @Override
    public void onFinish() {
        if(How_To_Play.isRunning(this.object)) How_To_Play.setRunning(this.object, false);
    }

    @Override
    public void onTick(long l) {
        // Stops at zero, so extra ticks never push the count below zero.
        if(this.object.remainingTicks > 0) --this.object.remainingTicks;
    }

    public void insertionSort(int[] arr) {
        int i, j, key;
        if(arr.length >= 2) {
            for(i=1; i<arr.length; i++) {
                key = arr[i];
                // Shifts larger elements right until key's slot is found. Arrays of length 0 or 1
                // are left as they are.
                for(j=i-1; j>=0 && arr[j]>key; j--) arr[j+1] = arr[j];
                arr[j+1] = key;
            }
        }
    }
}
