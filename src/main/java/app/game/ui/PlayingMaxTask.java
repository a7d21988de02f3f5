/*
 * Runnable that, when run, passes a PlayingActivity2FinishTask wrapping this task to the
 * PlayingActivity2's runOnUiThread. closestToZero is a helper that uses no fields.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity2;

public class PlayingMaxTask
      implements Runnable
{
  public final PlayingActivity2 activity;
  
  public PlayingMaxTask(PlayingActivity2 paramPlayingActivity2)
  {
    this.activity = paramPlayingActivity2;
  }
  
  @Override
  public void run()
  {
    this.activity.runOnUiThread(new PlayingActivity2FinishTask(this));
  }

  // Returns the element with the smallest absolute value; the first one wins ties.
  public int closestToZero(int[] values)
  {
    int closest = values[0];
    int length = values.length;
    for (int i = 1; i < length; i++)
    {
      // Math.abs(Integer.MIN_VALUE) stays negative, so that value beats every other magnitude.
      // Example: [5, -4, 4] returns -4, since the later 4 only ties.
      int currentAbs = Math.abs(values[i]);
      int closestAbs = Math.abs(closest);
      if (currentAbs < closestAbs)
      {
        closest = values[i];
      }
    }
    return closest;
  }
}
