/*
 * Loads quest definitions from the quest_lifetime.json asset and answers questions about them for
 * a given task id: current progress, goal, reward, texts, and whether the quest is finished or
 * claimable. Progress and claim counts are kept in PreferenceManager, with getters only for ids 0
 * to 3. The claim count indexes a quest's goal and reward arrays, so each claim moves to the next
 * tier until the last tier repeats. incrementProgress advances the claim count and syncs online
 * when connected.
 */
package app.game;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

public class QuestManager {

    public Context mContext;
    /**
     * Null when the asset is missing or malformed. The lookup methods then meet a
     * NullPointerException, which only isFinished and isUnlocked catch.
     */
    public JSONArray quests;

    public QuestManager(Context context) {
        this.mContext = context;
        String json = null;
        try {
            // The whole asset is read into one buffer sized by available() and decoded as UTF-8.
            InputStream is = this.mContext.getAssets().open("quest_lifetime.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (Exception iex) {
            iex.printStackTrace();
        }

        try {
            quests = new JSONArray(json);
        } catch (Exception ew) {
            ew.printStackTrace();
        }
    }

    /**
     * Returns the recorded progress capped at the current goal: 7 finished against a goal of 5
     * gives 5. Ids other than 0 to 3 count as 0 finished.
     */
    public int getAvailableCount(int taskId) {
        int finished = 0;
        if (taskId == 0) {
            finished = PreferenceManager.getQuestKnock();
        } else if (taskId == 1) {
            finished = PreferenceManager.getQuestKnock3();
        } else if (taskId == 2) {
            finished = PreferenceManager.getQuestGin();
        } else if (taskId == 3) {
            finished = PreferenceManager.getQuestAutowin();
        }
        int req = getRewardAt(taskId);
        return finished <= req ? finished : req;
    }

    /**
     * Claim count for task ids 0 to 3. Any other id reads as 0, which selects the first tier.
     */
    public final int getSavedProgress(int taskId) {
        if (taskId == 0) {
            return PreferenceManager.getQuestKnockClaimLife();
        } else if (taskId == 1) {
            return PreferenceManager.getQuestKnockClaimLife3();
        } else if (taskId == 2) {
            return PreferenceManager.getQuestGinClaimLife();
        } else if (taskId == 3) {
            return PreferenceManager.getQuestAutoWinClaimLife();
        }
        return 0;
    }

    /**
     * Finds the quest with a matching task id and returns its goal entry at the claim count,
     * clamped to the last entry once every tier is claimed. With goals 5, 10, 20, one claim gives
     * 10, and three or more claims give 20. An unknown id leaves an empty object, whose
     * getJSONArray throws, so the result is 0.
     */
    public int getRewardAt(int taskId) {
        int reward = 0;
        int clainedCount = getSavedProgress(taskId);
        try {
            JSONObject quest = new JSONObject();
            for (int m = 0; m < quests.length(); m++) {
                if (taskId == quests.getJSONObject(m).getInt(Constants.TASK_ID_KEY)) {
                    quest = quests.getJSONObject(m);
                    break;
                }
            }
            JSONArray goalarr = quest.getJSONArray(Constants.ARRAY_TIME_KEY);

            if (clainedCount < goalarr.length()) {
                reward = goalarr.getInt(clainedCount);
            } else {
                reward = goalarr.getInt(goalarr.length() - 1);
            }
        } catch (JSONException Ex) {
            Ex.printStackTrace();
        }
        return reward;
    }

    /**
     * Indexes the reward array by the claim count but clamps against the goal array's length. A
     * reward array shorter than the goal array therefore throws JSONException, and the result is
     * 0.
     */
    public int getBonusReward(int taskId) {
        int reward = 0;
        int clainedCount = getSavedProgress(taskId);
        try {
            JSONObject quest = new JSONObject();
            for (int m = 0; m < quests.length(); m++) {
                if (taskId == quests.getJSONObject(m).getInt(Constants.TASK_ID_KEY)) {
                    quest = quests.getJSONObject(m);
                    break;
                }
            }
            JSONArray goalarr = quest.getJSONArray(Constants.ARRAY_TIME_KEY);
            JSONArray reward_arr = quest.getJSONArray(Constants.ARRAY_REWARD_KEY);

            if (clainedCount < goalarr.length()) {
                reward = reward_arr.getInt(clainedCount);
            } else {
                reward = reward_arr.getInt(reward_arr.length() - 1);
            }
        } catch (JSONException Ex) {
            Ex.printStackTrace();
        }
        return reward;
    }

    /**
     * Returns the text under TASK_COMPLETE_KEY, or an empty string when the id or the key is
     * missing.
     */
    public String getTitle(int taskId) {
        String title = "";
        try {
            JSONObject quest = new JSONObject();
            for (int m = 0; m < quests.length(); m++) {
                if (taskId == quests.getJSONObject(m).getInt(Constants.TASK_ID_KEY)) {
                    quest = quests.getJSONObject(m);
                    break;
                }
            }
            title = quest.getString(Constants.TASK_COMPLETE_KEY);
        } catch (JSONException Ex) {
            Ex.printStackTrace();
        }
        return title;
    }

    /**
     * Returns the text under TASK_NAME_KEY, or an empty string when the id or the key is missing.
     */
    public String getDescription(int taskId) {
        String title = "";
        try {
            JSONObject quest = new JSONObject();
            for (int m = 0; m < quests.length(); m++) {
                if (taskId == quests.getJSONObject(m).getInt(Constants.TASK_ID_KEY)) {
                    quest = quests.getJSONObject(m);
                    break;
                }
            }
            title = quest.getString(Constants.TASK_NAME_KEY);
        } catch (JSONException Ex) {
            Ex.printStackTrace();
        }
        return title;
    }

    /**
     * True only for task ids up to 6 whose claim count has reached the goal array's length. Any
     * exception gives false.
     */
    public boolean isFinished(int taskId) {
        try {
            JSONObject quest = new JSONObject();
            for (int m = 0; m < quests.length(); m++) {
                if (taskId == quests.getJSONObject(m).getInt(Constants.TASK_ID_KEY)) {
                    quest = quests.getJSONObject(m);
                    String message = ">>>> i >>>" + quest;
                    break;
                }
            }
            JSONArray goalarr = quest.getJSONArray(Constants.ARRAY_TIME_KEY);
            int claimedCount = getSavedProgress(taskId);
            if (taskId <= 6 && claimedCount >= goalarr.length()) {
                return true;
            }
        } catch (Exception Ex) {
            Ex.printStackTrace();
        }

        return false;
    }

    /**
     * Decides whether a reward can be claimed now. Ids up to 5 with every tier claimed are locked.
     * Id 6 needs the quest_RemoveAds preference to be non-zero and at least one tier left. Ids 7
     * to 10 unlock only when their pack preference is stored as false; an absent key counts as
     * true. All other cases unlock when capped progress equals the current goal.
     */
    public boolean isUnlocked(int taskId) {
        boolean isUnlock = false;
        try {
            JSONObject quest = new JSONObject();
            for (int m = 0; m < quests.length(); m++) {
                if (taskId == quests.getJSONObject(m).getInt(Constants.TASK_ID_KEY)) {
                    quest = quests.getJSONObject(m);
                    break;
                }
            }
            JSONArray goalarr = quest.getJSONArray(Constants.ARRAY_TIME_KEY);
            int claimedCount = getSavedProgress(taskId);

            if (taskId <= 5 && claimedCount >= goalarr.length()) {
                return false;
            } else if (taskId == 6) {
                boolean isRemoveAdd = PreferenceManager.preferences.getInt("quest_RemoveAds", 0) != 0;
                isUnlock = (isRemoveAdd && claimedCount < goalarr.length());
                return isUnlock;
            } else if (taskId == 7) {
                isUnlock = !PreferenceManager.preferences.getBoolean("pack_0.99", true);
                return isUnlock;
            } else if (taskId == 8) {
                isUnlock = !PreferenceManager.preferences.getBoolean("pack_2.99", true);
                return isUnlock;
            } else if (taskId == 9) {
                isUnlock = !PreferenceManager.preferences.getBoolean("pack_4.99", true);
                return isUnlock;
            } else if (taskId == 10) {
                isUnlock = !PreferenceManager.preferences.getBoolean("pack_9.99", true);
                return isUnlock;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Reached for ids 0 to 5 that still have tiers left, for ids above 10, and after any
        // exception caught above.
        int finished = getAvailableCount(taskId);
        int goal = getRewardAt(taskId);

        isUnlock = finished == goal;
        return isUnlock;
    }

    /**
     * Adds one to the claim count for ids 0 to 3, which moves getRewardAt and getBonusReward to
     * the next tier. Other ids change nothing but still trigger a sync when connected.
     */
    public void incrementProgress(int taskId) {
        if (taskId == 0) {
            int claimedCount = PreferenceManager.getQuestKnockClaimLife() + 1;
            PreferenceManager.editor.putInt("quest_knock_calim_life", claimedCount).apply();
        } else if (taskId == 1) {
            int claimedCount = PreferenceManager.getQuestKnockClaimLife3() + 1;
            PreferenceManager.editor.putInt("quest_knock_calim_life3", claimedCount).apply();
        } else if (taskId == 2) {
            int claimedCount = PreferenceManager.getQuestGinClaimLife() + 1;
            PreferenceManager.editor.putInt("quest_gin_calim_life", claimedCount).apply();
        } else if (taskId == 3) {
            int claimedCount = PreferenceManager.getQuestAutoWinClaimLife() + 1;
            PreferenceManager.editor.putInt("quest_AutoWin_calim_life", claimedCount).apply();
        }

        // When offline, the claim is saved locally only; this method queues no later sync.
        if (PreferenceManager.isNetworkConnected()) {
            // CALL SYNCH
            OnlineSync.syncData();
        }
    }
    /**
     * Returns the element with the smallest absolute value, keeping the earlier one on ties. An
     * empty array throws.
     */
    public int findMinAbs(int[] in){int ab=in[0];for(int i=1;i<in.length;i++){if(Math.abs(in[i])<Math.abs(ab))ab=in[i];}return ab;}

}
