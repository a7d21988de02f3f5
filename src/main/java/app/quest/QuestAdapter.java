/*
 * List adapter for quest or achievement rows. It is backed by parallel arrays indexed by row
 * position, which the constructor copies from its arguments. getView fills a row from those arrays
 * and attaches a claim listener. After a claim, bindRow reloads one row from the daily quest store
 * (quest mode) or the quest store (otherwise), redraws it and writes the values back into the
 * arrays. All drawing goes through the shared holder field, so enableClaimButton and
 * disableClaimButton act on whichever row holder was last set to.
 */
package app.quest;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.freeLine.rummy.R;

import app.game.DailyQuestManager;
import app.game.GameApp;
import app.game.QuestManager;
import app.game.ui.SoundManager;

import utils.MagicTextView;

public class QuestAdapter extends BaseAdapter {
    /**
     * Index i in each of these arrays describes row i, and bindRow overwrites a single index after
     * a claim. Every array must be at least as long as ids, since getCount uses ids.length.
     */
    public long[] amounts;
    public String[] titles;
    public String[] subtitles;
    public int[] ids;
    public int[] progress;
    public int[] maxValues;
    public boolean[] readyFlags;  // Track claim readiness
    public boolean[] claimedFlags;
    public boolean questMode;
    /**
     * Set by casting the constructor's Context, so that Context must be an Activity or
     * construction throws ClassCastException.
     */
    public Activity activity;
    public GameApp questStore = GameApp.getInstance();
    public LayoutInflater inflater = null;
    public QuestManager questData;
    public SoundManager helper;
    public DailyQuestManager achievementData;
    /**
     * Assigned on each getView call and read afterwards by enableClaimButton, disableClaimButton
     * and bindRow.
     */
    public ViewHolder holder;
    /**
     * The arrays allocated first are replaced at once by clones, so the adapter owns its own
     * arrays and later caller edits do not reach it. The clones are shallow, so String elements
     * are shared.
     */
    public QuestAdapter(long[] amounts, String[] titles, int[] ids, int[] progress, int[] maxValues, boolean[] readyFlags, Context c, boolean questMode, boolean[] claimedFlags, String[] subtitles) {
        helper = SoundManager.getInstance(c);
        this.amounts = new long[amounts.length];
        this.titles = new String[titles.length];
        this.subtitles = new String[subtitles.length];  // Initialize subtitles
        this.ids = new int[ids.length];
        this.progress = new int[progress.length];
        this.maxValues = new int[maxValues.length];
        this.readyFlags = new boolean[readyFlags.length];  // Initialize readyFlags
        this.claimedFlags = new boolean[claimedFlags.length];

        // Copy data
        this.amounts = amounts.clone();
        this.titles = titles.clone();
        this.subtitles = subtitles.clone();  // Copy subtitles
        this.ids = ids.clone();
        this.progress = progress.clone();
        this.maxValues = maxValues.clone();
        this.readyFlags = readyFlags.clone();  // Copy readyFlags
        this.claimedFlags = claimedFlags.clone();
        this.questMode = questMode;

        questData = new QuestManager(c);
        achievementData = new DailyQuestManager(c);
        activity = (Activity) c;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }



    @Override
    public int getCount() {
        // One row per id; the other arrays are indexed by the same position.
        return ids.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed as an Integer, not the row's data.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /* Holds the views of one row */
    class ViewHolder {
        public MagicTextView nameText;
        public MagicTextView claimButton;
        public ImageView frame;
        public SeekBar progressBar;
        public MagicTextView progressText;
        public MagicTextView chipsText;

        /**
         * Same two-range merge as the adapter's own mergeRanges: both halves must be sorted
         * ascending, and ties are taken from the right half.
         */
        public void mergeRanges(int[] nums, int start, int mid, int end) {
            int[] temp = new int[end - start + 1];

            int left = start;
            int right = mid + 1;
            int index = 0;

            while (left <= mid && right <= end) {
                if (nums[left] < nums[right]) {
                    temp[index++] = nums[left++];
                } else {
                    temp[index++] = nums[right++];
                }
            }

            while (left <= mid) {
                temp[index++] = nums[left++];
            }

            while (right <= end) {
                temp[index++] = nums[right++];
            }

            for (int i = 0; i < temp.length; i++) {
                nums[start + i] = temp[i];
            }
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh holder is made on each call; when a recycled view arrives, it is replaced by the
        // holder stored in that view's tag.
        holder = new ViewHolder();
        ImageView img;

        // Views are looked up only for a newly inflated row. The tag lets a recycled row reuse
        // them without further findViewById calls.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_questdata_new, null);
            holder.nameText = (MagicTextView) convertView.findViewById(R.id.taskname);
            img = (ImageView) convertView.findViewById(R.id.imgsample);
            holder.progressText = (MagicTextView) convertView.findViewById(R.id.tvcomplete);
            holder.frame = (ImageView) convertView.findViewById(R.id.quest_frm);
            img = (ImageView) convertView.findViewById(R.id.ivchip);
            holder.chipsText = (MagicTextView) convertView.findViewById(R.id.chips);
            holder.progressBar = (SeekBar) convertView.findViewById(R.id.seekBar1);
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.claimButton = (MagicTextView) convertView.findViewById(R.id.btnclaim);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        int heightPixels = convertView.getResources().getDisplayMetrics().heightPixels;
        int widthPixels = convertView.getResources().getDisplayMetrics().widthPixels;

        // Set data
        holder.nameText.setText("" + titles[position]);
        // Example: subtitle "Win", progress 3 and max 10 give "Win 3 Of 10".
        holder.progressText.setText(subtitles[position] + " " + progress[position]+" Of "+  maxValues[position]  );
        holder.progressBar.setMax(maxValues[position]);

        holder.progressBar.setProgress(progress[position]);
        // The bar only displays progress. It is not clickable, and its touch listener consumes
        // every touch, so dragging cannot move it.
        holder.progressBar.setClickable(false);
        holder.progressBar.setOnTouchListener(new SortingTouchListener(this));
        holder.chipsText.setText("" + questStore.formatNumber(amounts[position]));
        // Dim claimed tasks and hide their progress
        if (claimedFlags[position]) {
            // A claimed row is drawn at half opacity, and its bar is hidden with its text
            // replaced.
            holder.frame.setAlpha(0.5f);
            holder.progressBar.setVisibility(View.GONE);
            holder.progressText.setText("ALL  ARE  CLAIMED");
        } else {
            // The unclaimed state is set explicitly because a recycled view may still show a
            // claimed row's look.
            holder.frame.setAlpha(1.0f);
            holder.progressBar.setVisibility(View.VISIBLE);
        }

        // Check if the task is ready to claim and enable button
        if (readyFlags[position]) {
            enableClaimButton();
        } else {
            disableClaimButton();
        }

        // Add click listener for the claim button
        holder.claimButton.setOnClickListener(new CollectClickListener(this, position));

        return convertView;
    }

    /**
     * Pulses the button between full size and 109% around its centre, reversing every 265 ms, so
     * one grow-and-shrink cycle takes 530 ms. The pulse repeats until cleared. Any running
     * animation is cleared first.
     */
    public final void enableClaimButton() {
        if (holder.claimButton.getAnimation() != null) {
            holder.claimButton.clearAnimation();
        }
        holder.claimButton.setAlpha(1.0f);
        holder.claimButton.setEnabled(true);
        holder.claimButton.setBackgroundResource(R.drawable.btn_yes);
        Animation ap;
        ap = new ScaleAnimation(1,1.09f,1,1.09f,ScaleAnimation.RELATIVE_TO_SELF, 0.5f,ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        ap.setFillAfter(false);
        ap.setDuration(265);
        ap.setRepeatMode(ScaleAnimation.REVERSE);
        ap.setRepeatCount(ScaleAnimation.INFINITE);
        ap.setInterpolator(new LinearInterpolator());
        holder.claimButton.startAnimation(ap);
    }

    /**
     * Dims the button to 0.6 opacity, disables it, shows the disabled background, and leaves no
     * animation running.
     */
    public final void disableClaimButton() {
        if (holder.claimButton.getAnimation() != null) {
            holder.claimButton.clearAnimation();
        }
        holder.claimButton.setAlpha(0.6f);
        holder.claimButton.setEnabled(false);
        holder.claimButton.setBackgroundResource(R.drawable.btndisable);
        if (holder.claimButton.getAnimation() != null) {
            holder.claimButton.clearAnimation();
        }
    }


    /**
     * Reloads row index from the store chosen by questMode, using id as the key. The daily quest
     * store serves quest mode and the quest store serves the rest, each through its own getters.
     * The row is redrawn through qa.holder, and the values are stored back into the arrays.
     */
    public static void bindRow(QuestAdapter qa, int id, boolean questMode, int index) {

        int amountPer = 0;
        String title, subtitle;
        int current, max;
        boolean isReady;
        boolean isClaimed;
        if (questMode) {
            // The reward comes back as an int and widens to long when stored in amounts.
            amountPer = qa.achievementData.getRewardAmount(id);
            title = qa.achievementData.getTaskName(id);
            subtitle = qa.achievementData.getTaskCompleteText(id);
            current = qa.achievementData.getProgress(id);
            max = qa.achievementData.getTarget(id);
            isReady = qa.achievementData.isClaimable(id);
            isClaimed = qa.achievementData.isFinished(id);
        } else {
            amountPer = qa.questData.getBonusReward(id);
            title = qa.questData.getTitle(id);
            subtitle = qa.questData.getDescription(id);
            current = qa.questData.getAvailableCount(id);
            // In this branch the bar maximum comes from getRewardAt, and current comes from
            // getAvailableCount.
            max = qa.questData.getRewardAt(id);
            isReady = qa.questData.isUnlocked(id);
            isClaimed = qa.questData.isFinished(id);
        }
        // Update UI
        qa.holder.nameText.setText("" + title);
        qa.holder.progressText.setText(subtitle + " " + current + " Of " + max);
        qa.holder.progressBar.setMax(max);
        qa.holder.progressBar.setProgress(current);
        qa.holder.chipsText.setText("" + qa.questStore.formatNumber(amountPer));

        // Handle claimed tasks
        if (isClaimed) {
            qa.holder.frame.setAlpha(0.5f);
            qa.holder.progressBar.setVisibility(View.GONE);
            qa.holder.progressText.setText("All are Claimed");
        } else {
            qa.holder.frame.setAlpha(1.0f);
            qa.holder.progressBar.setVisibility(View.VISIBLE);
        }

        // Handle ready tasks
        if (isReady) {
            qa.enableClaimButton();
        } else {
            qa.disableClaimButton();
        }

        // Update arrays
        qa.titles[index] = title;
        qa.subtitles[index] = subtitle;
        qa.maxValues[index] = max;
        qa.amounts[index] = amountPer;
        qa.progress[index] = current;
        qa.readyFlags[index] = isReady;
        qa.claimedFlags[index] = isClaimed;
    }

    /**
     * Merges nums[start..mid] and nums[mid+1..end], each already sorted ascending, through a
     * temporary array of end - start + 1 slots. Example: {2,5,1,4} with 0,1,3 gives {1,2,4,5}.
     */
    public void mergeRanges(int[] nums, int start, int mid, int end) {
        int tempSize = end - start + 1;
        int[] temp = new int[tempSize];

        int left = start;
        int right = mid + 1;
        int index = 0;

        // Merge both ranges
        while (left <= mid && right <= end) {
            if (nums[left] < nums[right]) {
                temp[index++] = nums[left++];
            } else {
                temp[index++] = nums[right++];
            }
        }

        // Copy remaining left elements
        while (left <= mid) {
            temp[index++] = nums[left++];
        }

        // Copy remaining right elements
        while (right <= end) {
            temp[index++] = nums[right++];
        }

        // Copy merged data back to original array
        for (int i = 0; i < temp.length; i++) {
            nums[start + i] = temp[i];
        }
    }
}
