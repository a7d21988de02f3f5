/*
 * Handler callback for the tutorial screen that checks three message codes. One dismisses progress
 * and hides progressView, one finishes the activity. MergeSorter.nextRound dismisses progress and
 * resets the boot value to zero in the activity, its dialogHelper and the stored preferences.
 */
package app.game.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.welritia.tonkoffline.How_To_Play;

import utils.PreferenceManager;

public class HowToPlayHandler implements Handler.Callback {

    public final How_To_Play activity;

    public HowToPlayHandler(How_To_Play activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 1013) {

            How_To_Play.dismissProgress(activity);

            activity.progressView.setVisibility(View.GONE);
        }
        if (message.what == 147852) {

            activity.finish();
        }
        if (message.what == app.game.MergeSorter.nextRound) {

            How_To_Play.dismissProgress(activity);
            // With game type 1 the reset happens only when bootValue is positive; any other game
            // type resets it unconditionally.
            if (PreferenceManager.getGameType() == 1) {

                if (0 < activity.bootValue) {
                    activity.bootValue = 0;
                    activity.dialogHelper.boot = 0;
                    // A variantType of 0 clears setValueK3; any other value clears setValueNK3.
                    if (activity.variantType == 0)
                        PreferenceManager.setValueK3(0);
                    else
                        PreferenceManager.setValueNK3(0);
                    PreferenceManager.setBootValueM(activity.bootValue);
                }
            } else {
                activity.bootValue = 0;
                activity.dialogHelper.boot = 0;
                if (activity.variantType == 0)
                    PreferenceManager.setValueK3(0);
                else
                    PreferenceManager.setValueNK3(0);
                PreferenceManager.setBootValueM(activity.bootValue);
            }
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }

    /**
     * 0 gives 1, and past 20 the long product wraps.
     */
    public long factorial(int n) {
        if (n < 0) throw new ArithmeticException("n < 0");
        long count = 1;
        for (int i = 1; i <= n; i++) {
            count *= i;
        }
        return count;
    }
}
