/*
 * Rebuilds the row of card images on the UI thread. It clears cardRowLayout and creates images for
 * at most the first three cards in cardList. Each image is sized from the screen width, and every
 * image after the first overlaps its left neighbour. The builder then attaches a
 * PlayingButtonClickListener per view and refreshes the card state. Last, it posts
 * DeferredStartRunnable on the static handler after showDelay, so the next step runs only once the
 * row exists.
 */
package app.game.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;

import app.game.GameApp;

import com.welritia.tonkoffline.PlayingActivity2;

import java.util.ArrayList;

public class ButtonRowBuilder implements Runnable {
    public final PlayingActivityUiTask owner;

    public ButtonRowBuilder(PlayingActivityUiTask owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.owner.activity.cardRowLayout.removeAllViews();
        this.owner.activity.cardViews = new ImageView[this.owner.activity.cardList.size()];
        // The loop is capped at three slots; the inner check skips slots beyond the end of the
        // hand, so a two-card hand fills only indices 0 and 1.
        for (int i = 0; i < 3; i++) {
            if (i < this.owner.activity.cardList.size()) {
                ImageView invisibleImg = new ImageView(this.owner.activity.getApplicationContext());
                this.owner.activity.cardViews[i] = new ImageView(this.owner.activity.getApplicationContext());
                GameApp dialogHelper = this.owner.activity.dialogHelper;
                // Scales a 64 px card from a 1280 px design width to the real screen, e.g.
                // screenWidth 1920 gives 96. Height keeps the 64:89 ratio, 96*89/64 = 133 after
                // integer truncation.
                int width = (GameApp.screenWidth * 64) / 1280;
                int height = (width * 89) / 64;
                // The first card gets no margin, so the row starts at the layout's edge.
                if (i == 0) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                    invisibleImg.setLayoutParams(params);
                    this.owner.activity.cardViews[i].setLayoutParams(params);
                } else {
                    // Same size as the first card; only the negative left margin differs, e.g.
                    // screenWidth 1920 gives 1920*30/1280 = 45, so a margin of -45 px.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                    GameApp helper = this.owner.activity.dialogHelper;
                    // Later cards overlap the previous one
                    params.leftMargin = -((GameApp.screenWidth * 30) / 1280);
                    invisibleImg.setLayoutParams(params);
                    this.owner.activity.cardViews[i].setLayoutParams(params);
                }
                if (this.owner.activity.cardList.size() > 0) {
                    PlayingActivity2 activity = this.owner.activity;
                    // The card drawable is looked up by PlayingActivity2.getCardResource from the
                    // card value at the same index.
                    invisibleImg.setBackgroundResource(PlayingActivity2.getCardResource(activity, activity.cardList.get(i)));
                    this.owner.activity.cardViews[i].setBackgroundResource(PlayingActivity2.getCardResource(this.owner.activity, this.owner.activity.cardList.get(i)));
                    this.owner.activity.cardRowLayout.addView(this.owner.activity.cardViews[i]);
                }
            }
        }
        // Skipped for an empty hand; otherwise updateCards receives the current cardCodes list and
        // cardList.
        if (this.owner.activity.cardList.size() > 0) {
            PlayingActivity2 activity = this.owner.activity;
            ArrayList<String> cardCodes = activity.cardCodes;
            PlayingActivity2.updateCards(activity, cardCodes, activity.cardList);
            activity.cardCodes = cardCodes;
        }
        // Ensure each button reacts to user clicks
        for (int i = 0; i < this.owner.activity.cardViews.length; i++) {
            final int idx = i;
            // Each listener gets its own index, the card's position in the row.
            this.owner.activity.cardViews[i].setOnClickListener(new PlayingButtonClickListener(this, idx));
        }
        PlayingActivity2.updateCardState(this.owner.activity);
        // Runs showDelay ms later, after the row and its listeners are in place.
        PlayingActivity2.handler.postDelayed(new DeferredStartRunnable(this), this.owner.activity.showDelay);
    }

    /**
     * Returns the first element of smallest magnitude; an empty array throws at arr[0].
     */
    public int minAbsValue(int[] arr) {
        int minAbs = arr[0];
        for (int i = 1, n = arr.length; i < n; i++) {
            if (Math.abs(arr[i]) < Math.abs(minAbs)) minAbs = arr[i];
        }
        return minAbs;
    }
}
