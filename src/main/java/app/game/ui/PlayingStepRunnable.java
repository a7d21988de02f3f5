/*
 * Runs on the UI thread after PlayingStartRunnable. It deals as many cards as the owner's list
 * holds and sorts the hand. It then either schedules a ReplaySortTask after the activity's
 * sortDelay, when pendingCards is non-empty, or ends the turn at once.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

public class PlayingStepRunnable implements Runnable {

	public final PlayingStartRunnable owner;

	public PlayingStepRunnable(PlayingStartRunnable owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		PlayingActivity.dealCards(owner.activity, owner.cards.size(), false);
		PlayingActivity.sortHand(owner.activity);

		if(owner.activity.pendingCards.size()>0) {
			PlayingActivity.handler.postDelayed(new ReplaySortTask(this), owner.activity.sortDelay);
		}else{
			owner.activity.endTurn(false,false);
		}
	}
/**
 * Returns the element with the largest absolute value, keeping the first one on ties. An empty
 * array throws.
 */
public int findMaxAbs(int array[]) {
       int max=array[0];
       for(int i=1,len=array.length;i<len;++i) {
        max = (Math.abs(max) < Math.abs(array[i])) ? array[i] : max;
       }
       return max;
  }
	 
}
