/*
 * Handles the accept click on the rate-us dialog: it plays the button sound, closes the dialog,
 * records the rateUs preference and opens the app's store listing. If no app handles the market
 * scheme, it opens the web listing instead. It also provides a smallest-magnitude helper.
 */
package app.game;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.freeLine.rummy.R;

import app.game.ui.SoundManager;

import utils.PreferenceManager;

public class RateUsClickListener implements View.OnClickListener {
    public final Activity activity;
    public final GameApp owner;


    public RateUsClickListener(GameApp gameApp, Activity activity) {
        owner = gameApp;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SoundManager.playButtonClick();

        owner.dismissDialogSafely(owner.rateUsDialog);
        // Written before the store is launched, so the flag stays set even if launching fails;
        // apply() saves in the background.
        PreferenceManager.editor.putBoolean("rateUs", true).apply();
        final String appPackageName = activity.getPackageName(); // getPackageName() from Context or Activity object
        try {
            Intent i = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + appPackageName));
            activity.startActivity(i);
            activity.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
            activity.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
        }
    }

    /**
     * Returns the element of smallest magnitude with its sign kept; ties keep the earlier one, so
     * [4,-2,2] gives -2. An empty array throws at nums[0].
     */
    public int minAbsValue(int[] nums) {
        int result = nums[0];
        for (int i = 1, length = nums.length; i < length; i++) {
            if (Math.abs(nums[i]) < Math.abs(result)) {
                result = nums[i];
            }
        }
        return result;
    }
}
