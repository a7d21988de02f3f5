/*
 * Runnable that, when run, calls checkForeignTask on the BaseActivity given at construction. It
 * also carries a quicksort partition step for int arrays that reads and writes only its arguments
 * and no instance state.
 */
package app.game.ui;

import com.welritia.tonkoffline.BaseActivity;

public final class BaseQuickSortTask
      implements Runnable
{
  private final BaseActivity activity;
  
  public BaseQuickSortTask(BaseActivity paramBaseActivity)
  {
    this.activity = paramBaseActivity;
  }
  
  @Override
  public final void run()
  {
    this.activity.checkForeignTask();
  }

  // Partitions values[low..high] around values[low]; the pivot ends at its sorted position.
  public void partition(int[] values, int low, int high)
  {
    // Ranges of zero or one element are already partitioned, so nothing moves.
    if (low >= high)
    {
      return;
    }
    int pivot = values[low];
    while (low < high)
    {
      // Scan from the right for a value below the pivot and move it into the hole at low, which
      // leaves a hole at high. Example: [3,5,1] moves 1 to index 0, then 5 to index 2, and the
      // pivot 3 lands at index 1, giving [1,3,5].
      for (; low < high && values[high] >= pivot; high--) {}
      if (low < high)
      {
        values[low] = values[high];
        low++;
      }
      for (; low < high && values[low] <= pivot; low++) {}
      if (low < high)
      {
        values[high] = values[low];
        high--;
      }
    }
    values[low] = pivot;
  }
}
