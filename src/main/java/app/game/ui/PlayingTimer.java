/*
 * Countdown for the playing screen. Each tick lowers activity.timerCount and stops at zero. When
 * the countdown finishes, the hint view is shown and hints are turned off, but only if hints are
 * enabled and the popup is not showing; otherwise the hint view is hidden.
 */
package app.game.ui;

import android.os.CountDownTimer;
import android.view.View;

import com.welritia.tonkoffline.PlayingActivity;

public class PlayingTimer extends CountDownTimer {
    public final PlayingActivity activity;

    public PlayingTimer(PlayingActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // GONE and INVISIBLE both count as the popup not showing, so only a VISIBLE popup blocks
        // the hint.
        if(PlayingActivity.isHintEnabled(activity) && (activity.popupLayout.getVisibility() == View.GONE || activity.popupLayout.getVisibility() == View.INVISIBLE)) {
            PlayingActivity.getHintView(activity).setVisibility(View.VISIBLE);
            PlayingActivity.setHintEnabled(activity,false);
        }else{
            PlayingActivity.getHintView(activity).setVisibility(View.GONE);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if(activity.timerCount>0) {
            activity.timerCount--;
        }
    }
 /**
  * Stable in-place insertion sort; arrays shorter than two elements return at once.
  */
 public void insertionSort(int arr[]){
        if(arr.length<2) return;
        for(int i=1;i<arr.length;i++){
            int temp = arr[i];
            int j=i-1;
            while(j>=0 && arr[j]>temp){
                arr[j+1]=arr[j];
                j--;
            }
           arr[j+1] = temp;
         }
    }

}
