/*
 * Loads the daily quest definitions from the quest_daily.json asset once, at construction, and
 * answers questions about quest types 0 to 3. Each definition carries an array of targets and an
 * array of rewards. The entry used is picked by how many times that quest has been claimed today,
 * a count kept in preferences. Progress counters come from PreferenceManager and are capped at the
 * current target. recordCompletion bumps the claim count, which moves later calls on to the next
 * target.
 */
package app.game;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

public class DailyQuestManager {

	public Context context;
	/**
	 * Parsed quest list. It stays null when the asset cannot be read or parsed.
	 */
	public JSONArray	questArray;

	public DailyQuestManager(Context context) {
		this.context =context;
		String json = null;
		try {
			InputStream is = context.getAssets().open("quest_daily.json");
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			json = new String(buffer, "UTF-8");
		} catch (IOException e) {
			e.printStackTrace();
		}catch (Exception e1){
			e1.printStackTrace();
		}
		try{
			// A read failure leaves json null, so parsing fails too and the printed error leaves
			// questArray null.
			questArray	= new JSONArray(json);
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Returns today's counter for the type, never above the current target: progress 7 with target
	 * 5 gives 5. Types outside 0 to 3 keep progress 0 against target 0.
	 */
	public int getProgress(int type) {
		int progress = 0;
		Log.e("QuestCheck"," Quest  : "+PreferenceManager.getQuestKnockToday());
		if(type==0) progress = PreferenceManager.getQuestKnockToday();
		else if(type==1) progress = PreferenceManager.getQuestKnockToday3();
		else if(type==2) progress = PreferenceManager.getQuestGinToday();
		else if(type==3) progress = PreferenceManager.getQuestAutoWinToday();
		int target = getTarget(type);
		return (progress <= target) ? progress : target;
	}
	public final int getCompletedTimes(int type){
		if(type==0) return PreferenceManager.preferences.getInt("quest_knock_calim_today", 0);
		if(type==1) return PreferenceManager.preferences.getInt("quest_knock_calim_today3", 0);
		if(type==2) return PreferenceManager.preferences.getInt("quest_gin_calim_today", 0);
		if(type==3) return PreferenceManager.preferences.getInt("quest_AutoWin_calim_today", 0);
		return 0;
	}
	/**
	 * Picks the target from array_time by claim count and holds at the last entry once claims run
	 * past the end. With [3,5,10], 1 claim gives 5 and 4 claims give 10.
	 */
	public int getTarget(int type) {
		int completed = getCompletedTimes(type);
		try {
			JSONObject	questObj	= new JSONObject();
			// If no entry has a matching task_id, questObj stays empty, getJSONArray throws
			// JSONException, and the method returns 0.
			for(int i=0; i<questArray.length();i++){
				if(type == questArray.getJSONObject(i).getInt(Constants.TASK_ID_KEY)){
					questObj =  questArray.getJSONObject(type);
					break;
				}
			}
			JSONArray	json	= questObj.getJSONArray(Constants.ARRAY_TIME_KEY);
			if(completed < json.length()) return json.getInt(completed);
			else return json.getInt(json.length()-1);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * Uses the same claim-count index as getTarget but reads array_reward. The bound check uses
	 * the length of array_time, so array_reward must be at least that long for the read to
	 * succeed.
	 */
	public int getRewardAmount(int type) {
		int completed = getCompletedTimes(type);
		try {
			JSONObject	questObj	= new JSONObject();
			for(int i=0; i<questArray.length();i++){
				if(type == questArray.getJSONObject(i).getInt(Constants.TASK_ID_KEY)){
					questObj =  questArray.getJSONObject(type);
					break;
				}
			}
			JSONArray	jsonTime	= questObj.getJSONArray(Constants.ARRAY_TIME_KEY);
			JSONArray	jsonReward	= questObj.getJSONArray(Constants.ARRAY_REWARD_KEY);
			if(completed < jsonTime.length()) return jsonReward.getInt(completed);
			else return jsonReward.getInt(jsonReward.length()-1);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return 0;
	}

	public String getTaskCompleteText(int type){
		try {
			JSONObject	questObj	= new JSONObject();
			for(int i=0; i<questArray.length();i++){
				if(type == questArray.getJSONObject(i).getInt(Constants.TASK_ID_KEY)){
					questObj =  questArray.getJSONObject(type);
					break;
				}
			}
			return questObj.getString(Constants.TASK_COMPLETE_KEY);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return "";
	}
	public String getTaskName(int type){
		try {
			JSONObject	questObj	= new JSONObject();
			for(int i=0; i<questArray.length();i++){
				if(type == questArray.getJSONObject(i).getInt(Constants.TASK_ID_KEY)){
					questObj =  questArray.getJSONObject(type);
					break;
				}
			}
			return questObj.getString(Constants.TASK_NAME_KEY);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return "";
	}
	/**
	 * Increments the type's claim count, then lowers the progress counter by the given amount
	 * instead of clearing it, so progress 7 minus 5 leaves 2. Unknown types change nothing.
	 */
	public void recordCompletion(int type, int reward) {
		if(type == 0){
			int x = PreferenceManager.preferences.getInt("quest_knock_calim_today", 0) + 1;
			// apply writes in the background, but the in-memory preferences see the new count at
			// once, so the next getCompletedTimes already reflects it.
			PreferenceManager.editor.putInt("quest_knock_calim_today", x).apply();
			PreferenceManager.setQuestKnockToday(PreferenceManager.getQuestKnockToday() - reward);
		}else if(type == 1){
			int x = PreferenceManager.preferences.getInt("quest_knock_calim_today3", 0) + 1;
			PreferenceManager.editor.putInt("quest_knock_calim_today3", x).apply();
			PreferenceManager.setQuestKnockToday3(PreferenceManager.getQuestKnockToday3() - reward);
		}else if(type == 2){
			int x = PreferenceManager.preferences.getInt("quest_gin_calim_today", 0) + 1;
			PreferenceManager.editor.putInt("quest_gin_calim_today", x).apply();
			PreferenceManager.setQuestGinToday(PreferenceManager.getQuestGinToday() - reward);
		}else if(type == 3){
			int x = PreferenceManager.preferences.getInt("quest_AutoWin_calim_today", 0) + 1;
			PreferenceManager.editor.putInt("quest_AutoWin_calim_today", x).apply();
			PreferenceManager.setQuestAutoWinToday(PreferenceManager.getQuestAutoWinToday() - reward);
		}
	}
	/**
	 * Returns true once claims have used up every entry of array_time, so three targets and three
	 * claims give true. Any failure returns false.
	 */
	public boolean isFinished(int type) {
		try {
			JSONObject	questObj	= new JSONObject();
			for(int i=0; i<questArray.length();i++){
				if(type == questArray.getJSONObject(i).getInt(Constants.TASK_ID_KEY)){
					questObj =  questArray.getJSONObject(type);
					break;
				}
			}
			JSONArray	jsonTime	= questObj.getJSONArray(Constants.ARRAY_TIME_KEY);
			int currentCompleted = getCompletedTimes(type);
			return currentCompleted >= jsonTime.length();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}


	/**
	 * A finished quest is never claimable. Otherwise progress must equal the target. Because
	 * getProgress caps at the target, a counter that has run past it still qualifies. If the
	 * lookup throws, the finished check is skipped.
	 */
	public boolean isClaimable(int type) {
			try {
				JSONObject	questObj	= new JSONObject();
				for(int i=0; i<questArray.length();i++){
					if(type == questArray.getJSONObject(i).getInt(Constants.TASK_ID_KEY)){
						questObj =  questArray.getJSONObject(type);
						break;
					}
				}
				JSONArray	jsonTime	= questObj.getJSONArray(Constants.ARRAY_TIME_KEY);
				int currentCompleted = getCompletedTimes(type);

				if (currentCompleted >= jsonTime.length()) return false;
			} catch (Exception e) {
				e.printStackTrace();
			}
		return getProgress(type) == getTarget(type);
	}


	// QuickSort partition step
	public void quickSortPartition(int[] arr, int low, int high) {
		// Same single pass as the handler's copy: arr[low..high] is split around its first
		// element, which lands where the two scans meet.
		if (low >= high) return;
		// Pivot
		int pivotKey = arr[low];
		while(low < high){
			// Find the slot smaller than the pivot
			while(low < high && arr[high] >= pivotKey){
				high--;
			}
			if (low < high) {
				arr[low++] = arr[high];
			}
			// Find the slot larger than the pivot
			while(low < high && arr[low] <= pivotKey){
				low++;
			}
			if (low < high) {
				arr[high--] = arr[low];
			}
		}
		arr[low] = pivotKey;
	}
}
