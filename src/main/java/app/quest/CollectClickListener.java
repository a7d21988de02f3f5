/*
 * Click handler for one row's claim button. It adds that row's reward to the stored chip balance
 * and records the claim in the store that matches the adapter's mode. It then notifies any live
 * screen handlers, redraws the row and may ask for a video ad. Finally it syncs when online and
 * finishes the activity. The adapter and row index are final, so each listener acts on the row it
 * was built for.
 */
package app.quest;

import android.os.Message;
import android.view.View;

import com.welritia.tonkoffline.ActivityQuestAchivement;
import com.welritia.tonkoffline.Dashboard;

import app.game.MergeSorter;
import app.game.OnlineSync;
import app.game.ui.SoundManager;

import utils.PreferenceManager;

public class CollectClickListener implements View.OnClickListener {
    public final QuestAdapter questAdapter;
    public final int rowPosition;

    public CollectClickListener(QuestAdapter questAdapter, int position) {
        this.questAdapter = questAdapter;
        this.rowPosition = position;
    }

    @Override
    public void onClick(View v) {
        SoundManager soundHelper = questAdapter.helper;
        SoundManager.playButtonClick();

        // Calculate and store result
        long result = utils.PreferenceManager.getChips() + questAdapter.amounts[rowPosition];
        // The new balance passes through chips, so the value saved as chips is whatever that
        // field holds.
        questAdapter.questStore.chips = result; // Store the final result
        utils.PreferenceManager.setChips(questAdapter.questStore.chips);

        // Clear any existing animation
        if (v.getAnimation() != null) {
            // Stops the pulse that enableClaimButton started on this button, if one is running.
            v.clearAnimation();
        }

        // Process based on quest mode
        if (questAdapter.questMode) {
            // Handling for quest-based achievement
            questAdapter.questStore.handleEvent("Quest", "Quest Normal Collect");
            // In quest mode the claim goes to the daily quest store, with the row's id and its
            // target maximum.
            questAdapter.achievementData.recordCompletion(questAdapter.ids[rowPosition], questAdapter.maxValues[rowPosition]);

            // arg1 is 1 here and 0 in the other branch, so receivers can tell the two modes apart.
            // obj carries the reward as text: an amount of 500 becomes "500".
            Message msgg = new Message();
            msgg.arg1 = 1;
            msgg.obj = String.valueOf(questAdapter.amounts[rowPosition]);
            msgg.what = 1043;

            // A Message cannot be queued twice, so the second handler gets its own copy.
            Message msgg2 = new Message();
            msgg2.copyFrom(msgg);

            // Handle for Dashboard.uiHandler
            if (Dashboard.uiHandler != null) {
                Dashboard.uiHandler.sendMessage(msgg);
            }

            // Handle for ActivityQuestAchivement.handler
            if (ActivityQuestAchivement.handler != null) {
                ActivityQuestAchivement.handler.sendMessage(msgg2);
            }
        } else {
            // Handling for normal achievement collection
            questAdapter.questStore.handleEvent("Achievement", "Achievement Normal Collect");
            // Outside quest mode only the quest store's progress for this id is advanced.
            questAdapter.questData.incrementProgress(questAdapter.ids[rowPosition]);


            // Same message shape as the quest branch, but arg1 is 0.
            Message msgg = new Message();
            msgg.arg1 = 0;
            msgg.obj = String.valueOf(questAdapter.amounts[rowPosition]);
            msgg.what = 1043;

            Message msgg2 = new Message();
            msgg2.copyFrom(msgg);
            if (Dashboard.uiHandler != null) {
                Dashboard.uiHandler.sendMessage(msgg);

            }
            // Handle for ActivityQuestAchivement.handler
            if (ActivityQuestAchivement.handler != null) {
                ActivityQuestAchivement.handler.sendMessage(msgg2);

            }
        }

        // Bind the updated row
        QuestAdapter.bindRow(questAdapter, questAdapter.ids[rowPosition], questAdapter.questMode, rowPosition);

        // A video ad is requested from the dashboard after each claim, unless the store is in
        // debug mode.
        if (Dashboard.uiHandler != null && !questAdapter.questStore.isDebug) {
            Message handleMsg = new Message();
            handleMsg.what = MergeSorter.showVideoAd;
            Dashboard.uiHandler.sendMessage(handleMsg);
        }


        // Sync, then close the screen
        if (PreferenceManager.isNetworkConnected()) {
            // Sync runs only when the network check passes; the activity closes either way.
            OnlineSync.syncData();
        }

        // activity is the Context the adapter was built with, so this closes the screen that shows
        // the list.
        questAdapter.activity.finish();
    }

    /**
     * Returns the first element with the smallest absolute value; ties keep the earlier one
     * because the test is strict. Example: {-3, 2, -2} gives 2. nums must hold at least one
     * element, or nums[0] throws.
     */
    public int findSmallestMagnitude(int[] nums) {
        int minVal = nums[0];

        for (int i = 1; i < nums.length; i++) {
            if (Math.abs(nums[i]) < Math.abs(minVal)) {
                minVal = nums[i];
            }
        }

        return minVal;
    }


}
