/*
 * Finishes a card draw on the playing screen. It stops any running animation on the draw view,
 * adds the owner's card text to drawnCards, hides the view and places the matching card. It also
 * sets cardDrawn and drawFinished on the activity, and raises handFull when the list reaches
 * exactly six cards.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.PlayingActivity;

public class CardRevealRunnable implements Runnable {

	public final ActivityStringTask owner;

	public CardRevealRunnable(ActivityStringTask owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
         if(owner.activity.drawCardView.getAnimation()!=null){
		  owner.activity.drawCardView.clearAnimation();
         }
		owner.activity.cardDrawn=true;

			owner.activity.drawnCards.add(owner.text);
			owner.activity.drawnCount=owner.activity.drawnCards.size();
			if(owner.activity.drawnCards.size()==6) {
                owner.activity.handFull = true;
            }
        owner.activity.drawCardView.setVisibility(View.GONE);
		PlayingActivity.placeCard(owner.activity, PlayingActivity.lookupCard(owner.activity, owner.text), true);
			PlayingActivity.onCardDrawn(owner.activity);
			owner.activity.drawFinished =true;
		
	}
/**
 * Returns the element with the largest absolute value, keeping the earlier one on ties; for
 * example {-5,3,5} gives -5. An empty array throws when array[0] is read.
 */
public int findMaxAbs(int array[]) {
       int max=array[0];
       for(int i=1,len=array.length;i<len;++i) {
        max = (Math.abs(max) < Math.abs(array[i])) ? array[i] : max;
       }
       return max;
  }
	 
}
