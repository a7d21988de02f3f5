/*
 * Keeps the playing activity and a card list. When run, it posts a PlayingStepRunnable on the UI
 * thread, which deals as many cards as the list holds.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

import java.util.ArrayList;

public class PlayingStartRunnable implements Runnable {

	public final PlayingActivity activity;
	public final ArrayList cards;

	public PlayingStartRunnable(PlayingActivity activity, ArrayList chlist){
		this.activity = activity;
		this.cards = chlist;
	}

	@Override
	public void run() {
		activity.runOnUiThread(new PlayingStepRunnable(this));
	}
/**
 * Integer.MIN_VALUE comes back negative, because its negation overflows.
 */
public int abs(int x) {
       return x<0 ? -x : x;
  }
	 
}
