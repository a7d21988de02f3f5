/*
 * Runs on the UI thread when the card animation ends. For each entry in the activity's cards list,
 * it shows the matching view, sets its background from that card's resource and restarts the
 * shared cardAnimation. It then installs an AnimationEndListener on that animation, so the next
 * end leads to PlayingActivityDelayTask and not back to this task.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.PlayingActivity;

public class CardAnimationTask implements Runnable {
    public final CardAnimationEndListener owner;

    public CardAnimationTask(CardAnimationEndListener listener) {
        this.owner = listener;
    }

    @Override
    public void run() {
        // The loop is bounded by cards.size(), so cardViews needs at least that many entries.
        for (int i = 0; i < this.owner.activity.cards.size(); i++) {
            this.owner.activity.cardViews[i].setVisibility(View.VISIBLE);
            PlayingActivity activity = this.owner.activity;
            activity.cardViews[i].setBackgroundResource(PlayingActivity.getCardResource(activity, activity.cards.get(i)));
            PlayingActivity animatedActivity = this.owner.activity;
            animatedActivity.cardViews[i].startAnimation(animatedActivity.cardAnimation);
        }
        // This is set after the animations are restarted. The end of those runs comes later, so
        // this listener, and not the one that queued this task, receives it.
        this.owner.activity.cardAnimation.setAnimationListener(new AnimationEndListener(this));
    }

    /**
     * Merges the adjacent sorted runs [start..mid] and [mid+1..end] through a temporary array. On
     * equal values the right-hand one goes first. Example: [2,5,1,3] with mid 1 gives [1,2,3,5].
     */
    public void merge(int[] values, int start, int mid, int end) {
        int[] merged = new int[end - start + 1];
        int left = start;
        int right = mid + 1;
        int pos = 0;
        while (left <= mid && right <= end) {
            if (values[left] < values[right]) merged[pos++] = values[left++];
            else merged[pos++] = values[right++];
        }
        while (left <= mid) merged[pos++] = values[left++];
        while (right <= end) merged[pos++] = values[right++];
        for (int j = 0; j < merged.length; j++) values[start + j] = merged[j];
    }
}
