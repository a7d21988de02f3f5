/*
 * Runnable that, when run, passes a NoOpTask wrapping this task to the PlayingActivity's
 * runOnUiThread. merge is a merge-sort step that works only on its arguments.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

public class PlayingMergeTask
      implements Runnable
{
  public final PlayingActivity activity;
  
  public PlayingMergeTask(PlayingActivity paramPlayingActivity)
  {
    this.activity = paramPlayingActivity;
  }
  
  @Override
  public void run()
  {
    this.activity.runOnUiThread(new NoOpTask(this));
  }

  // Merges the sorted ranges [low, mid] and [mid + 1, high] back into values.
  public void merge(int[] values, int low, int mid, int high)
  {
    // Both halves must already be sorted, with low <= mid <= high inside the array. The buffer
    // holds exactly high - low + 1 values.
    int[] merged = new int[high - low + 1];
    int left = low;
    int right = mid + 1;
    int next = 0;
    while (left <= mid && right <= high)
    {
      // Strict < takes the right element on ties, so an equal value from the right half comes
      // before its left twin. Example: left [1,4] and right [2,4] give [1,2,4,4], with the right 4
      // first.
      if (values[left] < values[right])
      {
        int leftValue = values[left];
        merged[next] = leftValue;
        next++;
        left++;
        continue;
      }
      int rightValue = values[right];
      merged[next] = rightValue;
      next++;
      right++;
    }
    // At most one of the two tail loops copies anything, because the main loop stops once either
    // half is used up.
    for (; left <= mid; left++)
    {
      int leftValue = values[left];
      merged[next] = leftValue;
      next++;
    }
    for (; right <= high; right++)
    {
      int rightValue = values[right];
      merged[next] = rightValue;
      next++;
    }
    // The input range is overwritten only after merging is done, so no read sees an already
    // written value.
    for (int i = 0; i < merged.length; i++)
    {
      values[low + i] = merged[i];
    }
  }
}
