/*
 * Completes the card reveal step of the tutorial on the UI thread. It clears any animation on the
 * reveal view, marks the card revealed and hides the view. It then shows the card whose id is
 * looked up from the owner's message, runs How_To_Play's reveal callback, and only after that sets
 * revealFinished.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.How_To_Play;

public class HowToPlayHideRunnable implements Runnable {

	public final HowToPlayStartRunnable owner;

	public HowToPlayHideRunnable(HowToPlayStartRunnable owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
         if(owner.activity.revealCardView.getAnimation()!=null){
		  owner.activity.revealCardView.clearAnimation();
         }
		owner.activity.cardRevealed=true;
		owner.activity.revealCardView.setVisibility(View.GONE);
		How_To_Play.showCard(owner.activity, How_To_Play.cardIdFor(owner.activity, owner.message), true);
			How_To_Play.onCardRevealed(owner.activity);
			owner.activity.revealFinished=true;
		
	}
/**
 * Largest absolute value, earlier element on ties; for example {2,-7,7} gives -7.
 */
public int findMaxAbs(int array[]) {
       int max=array[0];
       for(int i=1,len=array.length;i<len;++i) {
        max = (Math.abs(max) < Math.abs(array[i])) ? array[i] : max;
       }
       return max;
  }
	 
}
