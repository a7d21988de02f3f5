/*
 * Shows either the daily quest list or the achievement list in a one-column GridView, chosen by a
 * boolean intent extra. onCreate reads each entry's reward, texts, progress, target and two flags
 * from DailyQuestManager or QuestManager into parallel arrays and passes them to a QuestAdapter.
 * The adapter and a Handler built on AchievementHandlerCallback are kept in static fields.
 * onDestroy clears those static fields only while this instance's grid still uses the static
 * adapter. The close button plays a click sound and finishes the screen, and its size and margins
 * are scaled from a 1280 by 720 design.
 */
package com.welritia.tonkoffline;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.quest.QuestAdapter;

import com.freeLine.rummy.R;

import app.game.ui.SoundManager;
import app.game.ui.AchievementHandlerCallback;

import app.game.DailyQuestManager;
import app.game.QuestManager;
import app.game.GameApp;

public class ActivityQuestAchivement extends BaseActivity implements View.OnClickListener {
    public Button closeButton;
    public QuestManager achievementStore;
    public DailyQuestManager questStore;
    public GridView questGrid;
    /**
     * Static, so a later instance overwrites it; onDestroy sets it to null only when it is still
     * this grid's adapter.
     */
    public static QuestAdapter questAdapter;
    /**
     * Created in onCreate with a callback that holds this activity; onDestroy drops its queued
     * messages and sets it to null.
     */
    public static Handler handler;
    public TextView titleText;
    /**
     * True when the daily quest list is shown, false for achievements.
     */
    public boolean showQuests;
	public int screenHeight, screenWidth;

	public SoundManager adHelper;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Scales a length from a 1280-wide design to the real screen width, multiplying before
     * dividing so integer division truncates only once; with screenWidth 1920, scaleWidth(84) =
     * 1920*84/1280 = 126.
     */
    public final int scaleWidth(int i) {
        return screenWidth * i / 1280;

    }

    @Override
    public void onClick(View arg0) {
        if ((arg0) == closeButton) {
			// A failure in the click sound is only logged, so the screen still closes.
			try {
				adHelper.playButtonClick();
			} catch (Exception e) {
				e.printStackTrace();
			}

			finish();

		}

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.questdiadlog_new);
		adHelper =SoundManager.getInstance(this);

		GameApp.getInstance();
		questStore = new DailyQuestManager(this);
		achievementStore = new QuestManager(this);
        // The screen size must be read before the button is sized, because scaleWidth depends on
        // screenWidth.
        screenHeight = GameApp.screenHeight;
		screenWidth = GameApp.screenWidth;

        questGrid = (GridView) findViewById(R.id.questdata);
        titleText = (TextView) findViewById(R.id.tvTitleQuest);
        closeButton = (Button) findViewById(R.id.closeQ);
        closeButton.setOnClickListener(this);

        // The cast requires the close button to sit in a ConstraintLayout; any other parent type
        // throws ClassCastException here.
        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) closeButton.getLayoutParams();

        params.width = scaleWidth(84);

        // Keeps the 84:78 design ratio; with width 126 the height is 126*78/84 = 117.
        params.height = (scaleWidth(84) * 78) / 84;

        // Scaled from a 720-tall design; with screenHeight 1080 the margin is 15.
        params.topMargin = screenHeight * 10 / 720;

        params.rightMargin = scaleWidth(20);
        handler = new Handler(new AchievementHandlerCallback(this));
        Intent intent = getIntent();
        // The extra is true for the achievement list and false for the quest list; if it is
        // missing, the achievement list is shown.
        showQuests = !intent.getBooleanExtra(GameApp.questTag, true);
        if (showQuests) {
            // Every array has one slot per quest, and slot i is filled from quest index i, which
            // is also stored as the item's id.
            long prices[] = new long[questStore.questArray.length()];
            String names[] = new String[questStore.questArray.length()];
            String descr[] = new String[questStore.questArray.length()];
            String prog[] = new String[questStore.questArray.length()];
            int id[] = new int[questStore.questArray.length()];
            int val[] = new int[questStore.questArray.length()];
            int totVal[] = new int[questStore.questArray.length()];
            boolean unit[] = new boolean[questStore.questArray.length()];
            boolean enabled[] = new boolean[questStore.questArray.length()];
            for (int i = 0; i < questStore.questArray.length(); i++) {
                prices[i] = questStore.getRewardAmount(i);
                names[i] = questStore.getTaskName(i);
                descr[i] = questStore.getTaskCompleteText(i);
                id[i] = i;
                val[i] = questStore.getProgress(i);
                totVal[i] = questStore.getTarget(i);
                // isClaimable fills unit and isFinished fills enabled; the adapter receives them
                // in that order.
                unit[i] = questStore.isClaimable(i);
                enabled[i] = questStore.isFinished(i);
            }
            // The boolean argument is true here and false in the achievement branch, which tells
            // the adapter which list it is showing.
            questAdapter = new QuestAdapter(prices, names, id, val, totVal, unit, this, true, enabled, descr);

            questAdapter.notifyDataSetChanged();
            questGrid.setNumColumns(1);
            questGrid.setAdapter(questAdapter);
            // Vertical spacing is set only for the quest list.
            questGrid.setVerticalSpacing(scaleWidth(10));
            titleText.setText(R.string.quest);
        } else {
            long prices[] = new long[achievementStore.quests.length()];
            String names[] = new String[achievementStore.quests.length()];
            String descr[] = new String[achievementStore.quests.length()];
            String prog[] = new String[achievementStore.quests.length()];
            int id[] = new int[achievementStore.quests.length()];
            int val[] = new int[achievementStore.quests.length()];
            int totVal[] = new int[achievementStore.quests.length()];
            boolean unit[] = new boolean[achievementStore.quests.length()];
            boolean enabled[] = new boolean[achievementStore.quests.length()];
            for (int i = 0; i < achievementStore.quests.length(); i++) {
                // For achievements, getDescription supplies the item name and getTitle the
                // secondary text, which is the reverse of the quest branch's name and completion
                // text.
                prices[i] = achievementStore.getBonusReward(i);
                names[i] = achievementStore.getDescription(i);
                descr[i] = achievementStore.getTitle(i);
                id[i] = i;
                // getAvailableCount is used as the progress value and getRewardAt as the total, in
                // the slots the quest branch fills with getProgress and getTarget.
                val[i] = achievementStore.getAvailableCount(i);
                totVal[i] = achievementStore.getRewardAt(i);
                unit[i] = achievementStore.isUnlocked(i);
                enabled[i] = achievementStore.isFinished(i);
            }
            questAdapter = new QuestAdapter(prices, names, id, val, totVal, unit, this, false, enabled, descr);

            questAdapter.notifyDataSetChanged();
            questGrid.setNumColumns(1);
            questGrid.setAdapter(questAdapter);
            titleText.setText(R.string.achieveent);
        }

    }


    @Override
    public void onResume() {

        super.onResume();
        GameApp.pauseAds(this);
    }

    @Override
    protected void onDestroy() {
        // Clear the static references only if a newer instance has not already replaced them.
        if (questGrid != null && questAdapter != null && questGrid.getAdapter() == questAdapter) {
            if (handler != null) {
                // Passing null removes every pending message and runnable, so none of them runs
                // after the activity is gone.
                handler.removeCallbacksAndMessages(null);
            }
            handler = null;
            questAdapter = null;
        }
        super.onDestroy();
    }

    /**
     * Returns the element with the largest magnitude and keeps its sign; on a tie the earlier
     * element wins, so {3, -7, 7} gives -7; an empty array throws ArrayIndexOutOfBoundsException.
     */
    public int maxAbsValue(int[] array) {
        int max = array[0];

        for (int i = 1, len = array.length; i < len; i++) {
            if (Math.abs(array[i]) > Math.abs(max)) {
                max = array[i];
            }
        }
        return max;
    }

}
