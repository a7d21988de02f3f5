/*
 * Lists the boot amounts the player can afford in a grid and records the one picked. onCreate
 * reads the intent extras, fills betAmounts from chipLevels against the stored chip count and
 * trims it. TableAdapter then draws one cell per amount, and its selectTable stores the choice.
 * The knock or no-knock fields are chosen by playNowSetting, and the preference keys by openType 0
 * or 2. It then messages PlayingActivity.playingHandler or Dashboard.uiHandler and finishes.
 */
package com.welritia.tonkoffline;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.freeLine.rummy.R;

import app.game.ui.PrivateTableClickListener;
import app.game.ui.SoundManager;

import java.util.ArrayList;

import app.game.MergeSorter;
import app.game.GameApp;
import app.game.PlayerModel;

import utils.MagicTextView;
import utils.PreferenceManager;

public class PrivateTable extends BaseActivity implements View.OnClickListener {
    public Dialog infoDialog, confirmDialog;
    public Animation buttonClickAnimation;
    /**
     * Filled once in onCreate and trimmed by trimBetList; the adapter reads it by position.
     */
    public ArrayList<Long> betAmounts = new ArrayList<>();
    public GameApp gameState = GameApp.getInstance();
    public SoundManager audioManager;
    public long[] chipLevels;
    public ImageView closeButton;
    /**
     * Cleared when the PlayNowSetting extra is present, which switches each cell's label to
     * "Choose".
     */
    public boolean isDefaultMode = true;
    public boolean playNowSetting = true;
    public GridView tableGrid;
    /**
     * Only 0 and 2 store a value in selectTable; any other value still sends the message and
     * finishes.
     */
    public int openType;
    /** Opened from a game table ("open"), which takes the choice; else Dashboard does. */
    public boolean isplayActivity;

    public PrivateTable() {
        PlayerModel.getInstance();
        // Must stay in ascending order, because the affordability loop in onCreate stops at the
        // first level that is too high.
        this.chipLevels = new long[]{500, 1000, 1500, 2000, 3000, 4000, 5000, 6000, 7000, 9500, 12000, 14500, 15000, 20000, 25000, 30000, 40000, 50000, 60000, 70000, 75000, 100000};
    }

    /**
     * Drops the smallest entries from the front. For example, 12 entries become 11, 13 become 12,
     * and 14 or more shrink, through the recursive call, to 12.
     */
    public final void trimBetList() {
        if (this.betAmounts.size() >= 12) {
            this.betAmounts.remove(0);
        }

        if (this.betAmounts.size() >= 13) {
            trimBetList();
        }

        // get(0) needs a non-empty list; onCreate always adds at least 500, because 2 × 500 fits
        // any chip count of 1000 or more.
        Integer.parseInt(String.valueOf(this.betAmounts.get(0)));
    }

    @Override
    public void onBackPressed() {
        // Leaves without sending any selection message.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privatetable);
        GameApp dialogHelper = this.gameState;
        GameApp.screenHeight = PreferenceManager.getHeight();
        dialogHelper = this.gameState;
        GameApp.screenWidth = PreferenceManager.getWidth();
        Intent itr = getIntent();
        // The "open" extra decides which handler selectTable messages.
        this.isplayActivity = itr.getBooleanExtra("open", false);
        this.openType = getIntent().getIntExtra("opentype", 0);
        GameApp dialogHelper2 = this.gameState;
        int screenHeight = GameApp.screenHeight;
        int screenWidth = GameApp.screenWidth;
        this.audioManager = SoundManager.getInstance(this);
        this.buttonClickAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_click);
        this.closeButton = (ImageView) findViewById(R.id.close_btn);
        this.tableGrid = (GridView) findViewById(R.id.gridView1);
        this.closeButton.setOnClickListener(this);
        // Only this extra turns off default mode; without it, the knock path stays selected.
        if (getIntent().hasExtra("PlayNowSetting")) {
            Bundle bundle = getIntent().getExtras();
            assert bundle != null;
            this.playNowSetting = bundle.getBoolean("PlayNowSetting");
            this.isDefaultMode = false;
        }
        // Offer only the boots the player's chips cover twice
        if (PreferenceManager.getChips() >= 1000) {
            // For example, 7000 chips admits 500 through 3000, since 2 × 3000 = 6000 ≤ 7000, and
            // stops at 4000, since 8000 is over; that gives five entries.
            for (long l : this.chipLevels) {
                if (2 * l > PreferenceManager.getChips()) {
                    break;
                }
                this.betAmounts.add(l);
            }
        } else if (PreferenceManager.getChips() < 1000) {
            // Below 1000 chips, only the lowest level is offered.
            this.betAmounts.add(this.chipLevels[0]);
        }
        trimBetList();
        this.tableGrid.setAdapter(new TableAdapter());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.infoDialog != null && this.infoDialog.isShowing()) {
            this.infoDialog.dismiss();
        }
        if (this.confirmDialog != null && this.confirmDialog.isShowing()) {
            this.confirmDialog.dismiss();
            this.confirmDialog = null;
        }
        this.closeButton.setBackgroundResource(0);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        if (v == this.closeButton) {
            this.audioManager.playButtonClick();
            this.closeButton.startAnimation(this.buttonClickAnimation);
            finish();
        }
    }

    /**
     * Returns the element with the largest magnitude, with the first one winning ties because the
     * test is a strict >; for example, [3,-5,5] gives -5. The array must have at least one
     * element.
     */
    public int maxByAbsoluteValue(int[] array) {
        int maxValue = array[0];

        for (int i = 1; i < array.length; i++) {
            int nextValue = array[i];

            if (Math.abs(nextValue) > Math.abs(maxValue)) {
                maxValue = nextValue;
            }
        }

        return maxValue;
    }

    /**
     * Binds one grid cell per betAmounts entry and routes each cell's button to selectTable.
     */
    public class TableAdapter extends BaseAdapter {
        /**
         * Caches a cell's text views on its tag, so recycled cells skip the findViewById lookups.
         */
        class ItemHolder {
            public MagicTextView chipValueText;
            public MagicTextView createText;

            public ItemHolder() {
            }

            /**
             * Here swapped stays true only when a pass made no swap, which ends the sort early.
             * For example, [2,1,3] swaps once in pass one, and pass two finds no swap and returns.
             */
            public void bubbleSort(int[] intArray) {
                if (intArray != null && intArray.length > 1) {
                    for (int i = 0; i < intArray.length - 1; i++) {
                        boolean swapped = true;
                        for (int j = 0; j < (intArray.length - i) - 1; j++) {
                            if (intArray[j] > intArray[j + 1]) {
                                int temp = intArray[j];
                                intArray[j] = intArray[j + 1];
                                intArray[j + 1] = temp;
                                swapped = false;
                            }
                        }
                        if (swapped) {
                            return;
                        }
                    }
                }
            }
        }

        public TableAdapter() {
        }

        @Override
        public int getCount() {
            return PrivateTable.this.betAmounts.size();
        }

        @Override
        public Object getItem(int position) {
            return PrivateTable.this.betAmounts.get(position);
        }

        @Override
        public long getItemId(int position) {
            return (long) position;
        }

        @Override
        @SuppressLint({"ViewHolder"})
        public View getView(int position, View view, ViewGroup parent) {
            ItemHolder holder;
            // A new cell is inflated only when there is no view to recycle; otherwise the holder
            // comes back from the tag.
            if (view == null) {
                view = PrivateTable.this.getLayoutInflater().inflate(R.layout.private_table_list_item, parent, false);
                holder = new ItemHolder();
                view.findViewById(R.id.image1);
                holder.createText = view.findViewById(R.id.create1);
                holder.chipValueText = view.findViewById(R.id.chip_value1);
                // Set only at inflation; this works because isDefaultMode is fixed for the life of
                // the activity.
                if (!PrivateTable.this.isDefaultMode) {
                    holder.createText.setText(PrivateTable.this.getResources().getString(R.string.Choose));
                }
                view.setTag(holder);
            } else {
                holder = (ItemHolder) view.getTag();
            }
            holder.chipValueText.setText(String.valueOf(PrivateTable.this.gameState.abbreviateNumber(PrivateTable.this.betAmounts.get(position))));
            // The listener is rebound on every call, because a recycled cell may now show another
            // position.
            holder.createText.setOnClickListener(new PrivateTableClickListener(this, position));
            return view;
        }

        public void selectTable(int position, View view) {
            PrivateTable.this.audioManager.playButtonClick();
            Message msg;
            // The knock path writes the amount to startTime, and the no-knock path writes it to
            // endTime; both copy it to boot and into the preference pair for openType 0 or 2.
            if (PrivateTable.this.playNowSetting) {
                if (PrivateTable.this.openType == 0) {
                    PrivateTable.this.gameState.startTime = PrivateTable.this.betAmounts.get(position);
                    PrivateTable.this.gameState.boot = PrivateTable.this.gameState.startTime;
                    PreferenceManager.setValueK3(PrivateTable.this.gameState.boot);
                    PreferenceManager.setBoot(PrivateTable.this.gameState.startTime);
                } else if (PrivateTable.this.openType == 2) {
                    PrivateTable.this.gameState.startTime = PrivateTable.this.betAmounts.get(position);
                    PrivateTable.this.gameState.boot = PrivateTable.this.gameState.startTime;
                    PreferenceManager.setValueK2(PrivateTable.this.gameState.boot);
                    PreferenceManager.setBoot2(PrivateTable.this.gameState.startTime);

                }
                msg = new Message();
                // Message 111111 marks a knock-mode choice; no-knock uses
                // MergeSorter.noKnockBootSelected.
                msg.what = 111111;
            } else {
                if (PrivateTable.this.openType == 0) {
                    PrivateTable.this.gameState.endTime = PrivateTable.this.betAmounts.get(position);
                    PrivateTable.this.gameState.boot = PrivateTable.this.gameState.endTime;
                    PreferenceManager.setValueNK3(PrivateTable.this.gameState.boot);
                    PreferenceManager.setBootNoKnock(PrivateTable.this.gameState.endTime);

                } else if (PrivateTable.this.openType == 2) {
                    PrivateTable.this.gameState.endTime = PrivateTable.this.betAmounts.get(position);
                    PrivateTable.this.gameState.boot = PrivateTable.this.gameState.endTime;
                    PreferenceManager.setValueNK2(PrivateTable.this.gameState.boot);
                    PreferenceManager.setBootNoKnock2(PrivateTable.this.gameState.endTime);
                }
                msg = new Message();
                msg.what = MergeSorter.noKnockBootSelected;
            }
            // If the chosen handler is null, nothing is sent, but the screen still finishes.
            android.os.Handler opener = PrivateTable.this.isplayActivity ? PlayingActivity.playingHandler : Dashboard.uiHandler;
            if (opener != null) {
                opener.sendMessage(msg);
            }
            PrivateTable.this.finish();

        }

        /**
         * Same as maxByAbsoluteValue: the first element with the largest magnitude wins, and the
         * array must not be empty.
         */
        public int findMaxAbsolute(int[] array) {
            int maxValue = array[0];

            for (int i = 1; i < array.length; i++) {
                int nextValue = array[i];

                if (Math.abs(nextValue) > Math.abs(maxValue)) {
                    maxValue = nextValue;
                }
            }

            return maxValue;
        }
    }
}
