/*
 * Continues a turn on the second playing screen, which it reaches through the owner's owner. If
 * cards are queued, it plays them with argument 1; otherwise it finishes the turn with both flags
 * false.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity2;

public class DeferredStartRunnable implements Runnable {

	public final ButtonRowBuilder owner;

	public DeferredStartRunnable(ButtonRowBuilder owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if(owner.owner.activity.queuedCards.size()>0) {
			PlayingActivity2.playQueuedCards(owner.owner.activity, owner.owner.activity.queuedCards, 1);
		}else{
			owner.owner.activity.finishTurn(false,false);
		}
	}

/**
 * Smallest absolute value, earliest element on ties; for example {-3,1,-1} gives 1. The array must
 * be non-empty.
 */
public int findMinAbs(int array[]) {
       int min=array[0];
       for(int i=1,len=array.length;i<len;++i) {
        min = (Math.abs(min) > Math.abs(array[i])) ? array[i] : min;
       }
       return min;
  }
	 
}
