/*
 * Click listener for the daily bonus screen that passes its fixed doubleReward flag and the
 * clicked view to the screen's notifyAndCloseDialog. It also holds a helper that returns the
 * element with the smallest absolute value.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.DailyBonus_New;

/**
 * Daily bonus screen view click.
 */
public final class DailyBonusClickListener implements View.OnClickListener {

	private final DailyBonus_New bonusScreen;
	private final boolean doubleReward;

	public DailyBonusClickListener(DailyBonus_New bonusScreen, boolean doubleReward) {
		this.bonusScreen = bonusScreen;
		this.doubleReward = doubleReward;
	}

	@Override
	public final void onClick(View view) {
		bonusScreen.notifyAndCloseDialog(doubleReward, view);
	}

/**
 * Ties keep the earlier element, so {4,-2,2} gives -2. An empty array throws on array[0].
 */
public int findMinAbs(int array[]) {
       int min=array[0];
       for(int i=1,len=array.length;i<len;++i) {
        min = (Math.abs(min) > Math.abs(array[i])) ? array[i] : min;
       }
       return min;
  }

}
