/*
 * Sets up a private table. The player picks knock or no-knock, two or three players, and a boot
 * amount on a seek bar, and the screen then starts PlayingActivity or PlayingActivity2 with the
 * bet type in the "Type" extra. The view fields are filled by ButterKnife.bind. onCreate derives
 * the seek bar's step size and range from half of the saved chip balance, and
 * TablesChipSeekListener receives the seek bar's changes. The create button and onItemClick both
 * check the balance, then write the boot into GameApp.boot and startTime, save game type 1 and
 * finish. When chips are short, showDialogFor shows an "Out Of Chips" dialog with a Buy Chips
 * button.
 */
package com.welritia.tonkoffline;

import app.core.ArrayStats;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.freeLine.rummy.R;

import app.game.ui.SoundManager;
import app.game.ui.TablesClickListener;
import app.game.ui.TablesLinkClickListener;
import app.game.ui.TablesChipSeekListener;

import app.game.GameApp;

import app.util.ListUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import utils.MagicTextView;
import utils.PreferenceManager;

@SuppressLint("CutPasteId")
public class Activity_Tables_New extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    public ArrayList<ArrayStats> tables = new ArrayList<ArrayStats>();
    public Dialog dialog;
    public ImageView closeImage;
    /**
     * Chips per seek bar step; onCreate makes it a multiple of 500 that is at least 500.
     */
    public long incValue = 500;
    /**
     * Half of the saved chip balance, set only when the balance is at least 1000.
     */
    public long halfValue;
    long[] tableAttemp = new long[]{500, 1000, 2500, 5000, 10000, 25000, 50000, 100000};
    List<Long> callBreakStartTime = new ArrayList<Long>();
    public MagicTextView btn_Knock, btn_NoKnock, btn_twoPlayer, btn_threePlayer, btn_CreateTable;
    public ImageView iv_knock, iv_no_knock, iv_2player, iv_3player;
    public MagicTextView tvChipPrice;
    public SeekBar seekbar_betPrize;
    public GameApp gameState = GameApp.getInstance();
    /**
     * 0 for knock, 1 for no-knock; sent to the game screen as the "Type" extra.
     */
    public int betType = 0;
    /**
     * 0 means three players and launches PlayingActivity; 2 means two players and launches
     * PlayingActivity2.
     */
    public int playerCount;
    /**
     * Boot amount as text; it may contain thousands separators, which are stripped before parsing.
     */
    public String bootChips = "500";
    /**
     * Time of the last accepted list tap, on the elapsedRealtime clock, used by onItemClick to
     * ignore repeated taps.
     */
    public long lastClickTime = 0;

	public SoundManager adHelper;

    // *********************************** Button Click Event Handling Methods
    // *************************************** //

    public void BackButton(View v) {
		adHelper.playButtonClick();
        finish();
    }

    public void dismissDialog(View v) {

		adHelper.playButtonClick();
        dialog.dismiss();

    }
    // ************************************ UI Event Handler Methods **************************************** //

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.none, R.anim.activity_gone);
    }

    @Override
    public void onClick(View v) {

        // The four selections are independent ifs; each is reached from either its label or its
        // radio icon, and each swaps the filled and empty radio images of its pair.
        if (v == btn_Knock || v == iv_knock) {
			adHelper.playButtonClick();
            betType = 0;
            iv_knock.setImageResource(R.drawable.fill_radio);
            iv_no_knock.setImageResource(R.drawable.bg_radio);
        }

        if (v == btn_NoKnock || v == iv_no_knock) {
			adHelper.playButtonClick();
            betType = 1;
            iv_no_knock.setImageResource(R.drawable.fill_radio);
            iv_knock.setImageResource(R.drawable.bg_radio);
        }
        if (v == btn_twoPlayer || v == iv_2player) {
			adHelper.playButtonClick();
            playerCount = 2;
            iv_2player.setImageResource(R.drawable.fill_radio);
            iv_3player.setImageResource(R.drawable.bg_radio);
        }
        if (v == btn_threePlayer || v == iv_3player) {
			adHelper.playButtonClick();
            // Three players is stored as 0 so that it matches the default that onCreate sets.
            playerCount = 0;
            iv_3player.setImageResource(R.drawable.fill_radio);
            iv_2player.setImageResource(R.drawable.bg_radio);
        }

        if (v == btn_CreateTable) {

            // Removes grouping commas so that, for example, "2,500" parses as 2500.
            bootChips = bootChips.replaceAll(",", "");
            // The saved balance must be at least 1000, the in-memory chips at least 500 and the
            // boot at least 500, each checked in turn with its own message.
            if (PreferenceManager.getChips() < 1000) {
                Toast.makeText(Activity_Tables_New.this,
                        "Total Chips Must Be 1000 or More", Toast.LENGTH_SHORT).show();
            } else {

                // chips holds the balance that Dashboard loads when it starts or resumes, and
                // that onItemClick reloads.
                if (gameState.chips >= 500) {

                    if (Long.parseLong(bootChips) < 500) {

                        Toast.makeText(Activity_Tables_New.this,
                                "Boot Chips Must Be 500 or More", Toast.LENGTH_SHORT).show();

                    } else {

                        // The chosen boot is stored as both GameApp.boot and startTime.
                        gameState.boot = Long.parseLong(bootChips);
						gameState.startTime=gameState.boot;

                        Intent i;

                        // Three players (0) opens PlayingActivity; any other value opens
                        // PlayingActivity2.
                        if (playerCount == 0)
                            i = new Intent(getApplicationContext(),
                                    PlayingActivity.class);
                        else
                            i = new Intent(getApplicationContext(),
                                    PlayingActivity2.class);

                        i.putExtra("Type", betType);
                        // Game type 1 is saved before the game starts, and finish keeps this
                        // screen off the back stack.
                        PreferenceManager.setGameType(1);
                        startActivity(i);
                        finish();

                    }

                } else {
                    showDialogFor(getResources().getString(R.string.You_dont_have_sufficient_chips_to_play_on_this_table));
                }

            }

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tables1);
        ButterKnife.bind(this);

        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_click);
		// Copies the saved screen size into GameApp for the screens that follow.
		gameState.screenHeight = PreferenceManager.getHeight();
		gameState.screenWidth = PreferenceManager.getWidth();

        Random r = new Random();


		adHelper = SoundManager.getInstance(getApplicationContext());
        int progress = 10;
        // Builds the seek bar range from half the balance. For example, a balance of 30000 gives
        // halfValue 15000 and incValue 1500, which is already a multiple of 500, so the range is
        // 10 steps of 1500.
        if (PreferenceManager.getChips() >= 1000) {
            halfValue=(long)(PreferenceManager.getChips()/2);
            // Above one million, steps are fixed at 100000 with 10 steps, so the bar reaches at
            // most 1,000,000 whatever the balance.
            if (halfValue>1000000){
                incValue=100000;
                progress=10;
                Log.e("PrivateTableTest", "1  Progress : " + progress);
            }
           else
            {
                incValue=(long)(((long)halfValue)/10);
                // A balance of 7000 gives halfValue 3500 and a step of 350, so the step is raised
                // to 500 and the range becomes 3500/500 = 7.
                if (incValue<500){
                    progress=(int)(((long)halfValue)/500);
                    incValue=500;
                    Log.e("PrivateTableTest", "2  Progress : " + progress);
                }
                else {

                    // Rounds the step down to a multiple of 500, which can push the range above
                    // 10; a balance of 13000 gives halfValue 6500, a step of 650 rounded to 500,
                    // and 13 steps.
                    int i=(int)(((long)incValue)/500);
                    incValue=i*500;
                    Log.e("PrivateTableTest", "3.1  Progress : " + 10 + "  HalfValue : " + halfValue + "  IncValue : " + incValue + " i : " + i);
                    progress=(int) (halfValue/incValue);
                    Log.e("PrivateTableTest", "3  Progress : " + progress);
                }

                Log.e("PrivateTableTest", "4  Progress : " + progress);
            }

        } else {
            // A balance under 1000 gives a range of 0 and shows the out-of-chips dialog at once.
            progress = 0;
            showDialogFor(getResources().getString(R.string.You_dont_have_sufficient_chips_to_play_on_this_table));
        }
        // The listener is attached before the max and progress are set, so setProgress(1) reaches
        // it whenever that call changes the value.
        seekbar_betPrize.setOnSeekBarChangeListener(new TablesChipSeekListener(this));
        // The threshold here is 500, not 1000, so a balance from 501 to 999 gets max 0 and a
        // balance of 500 or less gets max 1.
        if (PreferenceManager.getChips()>500) {
            if (seekbar_betPrize != null) {
                seekbar_betPrize.setMax(progress);
                seekbar_betPrize.setProgress(1);
            }
        }
        else {
            if (seekbar_betPrize != null) {
                seekbar_betPrize.setMax(1);
                seekbar_betPrize.setProgress(1);
            }

        }




        btn_Knock.setOnClickListener(this);
        btn_NoKnock.setOnClickListener(this);
        btn_twoPlayer.setOnClickListener(this);
        btn_threePlayer.setOnClickListener(this);
        btn_CreateTable.setOnClickListener(this);

        iv_knock.setOnClickListener(this);
        iv_no_knock.setOnClickListener(this);
        iv_2player.setOnClickListener(this);
        iv_3player.setOnClickListener(this);

        //set default player mode
        playerCount = 0;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still showing so that no dialog window outlives the activity.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position,
                            long arg3) {

		// prevent double click
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
		adHelper.playButtonClick();

        // Reloads the balance from preferences so the check uses the saved value.
        gameState.chips = PreferenceManager.getChips();
        if (gameState.chips >= 1000) {

			ListUtils.newBuilder("tableindex...... ").append(gameState.attemptCount).toString();
            // A table is refused when the balance is under twice its total, except the first
            // table: in this branch chips is already at least 1000, so position 0 always passes.
            // For example, a total of 5000 with 8000 chips is refused at position 2 but allowed at
            // position 0.
            if (gameState.chips < tables.get(position).total * 2 && ((position != 0) || (gameState.chips) < 1000)) {
                showDialogFor(getResources().getString(
                        R.string.You_dont_have_sufficient_chips_to_play_on_this_table));
            }
            else {
                gameState.boot = tables.get(position).total;
				gameState.startTime=gameState.boot;
                // Records which table was chosen.
                gameState.attemptCount = position;
                Intent i;

                if (playerCount == 0)
                    i = new Intent(getApplicationContext(),
                            PlayingActivity.class);
                else
                    i = new Intent(getApplicationContext(),
                            PlayingActivity2.class);

                i.putExtra("Type", betType);
                PreferenceManager.setGameType(1);
                startActivity(i);
                finish();
            }

        } else {

            showDialogFor(getResources().getString(
                    R.string.You_dont_have_sufficient_chips_to_play_on_this_table));

        }
    }


    /**
     * Closes the dialog and opens Buy_Chips; dialog must already exist.
     */
    public void onUnusedClick(View v) {
        adHelper.playButtonClick();
        dialog.dismiss();
        startActivity(new Intent(this, Buy_Chips.class));
    }

    // ************************************ Various Activity Life Cycle Methods
    // ******************************* //

    @Override
    public void onPause() {

        super.onPause();

    }

    @Override
    public void onStart() {
        super.onStart();

    }


    @Override
    public void onStop() {

        super.onStop();
    }

    public final void showDialogFor(String message) {

        // Dismisses any dialog still showing, so at most one is open.
        if ((dialog != null) && (dialog.isShowing())) {
            dialog.dismiss();
            dialog = null;
        }

        dialog = new Dialog(this, R.style.Theme_Transparent);
        dialog.setContentView(R.layout.activity_dialog1);

        TextView dialog_title = (TextView) dialog.findViewById(R.id.dialog_title);
        // The title is always "Out Of Chips", whatever message is passed.
        dialog_title.setText("Out Of Chips");
		dialog_title.setTextSize(24);

        TextView dialog_message = (TextView) dialog.findViewById(R.id.dialog_message);
        dialog_message.setText(String.valueOf("" + message));
		dialog_message.setTextSize(22);

        TextView btn1 = (TextView) dialog.findViewById(R.id.dialog_btn1);
        btn1.setText("Buy Chips");
        TextView btn2 = (TextView) dialog.findViewById(R.id.dialog_btn2);

        // Only one button is shown, labelled Buy Chips.
        btn2.setVisibility(View.GONE);

        btn1.setOnClickListener(new TablesLinkClickListener(this));

        closeImage = (ImageView) dialog.findViewById(R.id.btn_close);
        closeImage.setOnClickListener(new TablesClickListener(this));

        // Does not show the dialog while the activity is finishing; the dialog is still built and
        // assigned to the field.
        if (!this.isFinishing()) {
            gameState.showDialogSafely(dialog, this);
        }
    }
    /**
     * Static form that calls the instance showDialogFor on the given activity.
     */
    public static void showDialogFor(Activity_Tables_New activity_tables_new, String out_of_chips) {
        activity_tables_new.showDialogFor(out_of_chips);
    }

    /**
     * Returns the element with the smallest magnitude and keeps its sign; on a tie the earlier
     * element wins, so {-2, 5, 2} gives -2; an empty array throws.
     */
    public int minAbsValue(int[] array) {
        int min = array[0];

        for (int i = 1, len = array.length; i < len; i++) {
            if (Math.abs(array[i]) < Math.abs(min)) {
                min = array[i];
            }
        }
        return min;
    }

}
