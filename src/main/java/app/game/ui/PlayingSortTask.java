/*
 * Runnable holding a PlayingActivity and an untyped ArrayList. When run, it passes a
 * PlayingActivityFinishTask wrapping itself to the activity's runOnUiThread, where that task can
 * read both fields. bubbleSort sorts an int array in place.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

import java.util.ArrayList;

public class PlayingSortTask
        implements Runnable
{
    public final PlayingActivity activity;
    public final ArrayList items;

    public PlayingSortTask(PlayingActivity playingActivity, ArrayList items)
    {
        this.activity = playingActivity;
        this.items = items;
    }

    @Override
    public void run()
    {
        this.activity.runOnUiThread(new PlayingActivityFinishTask(this));
    }

    public void bubbleSort(int[] values)
    {
        // Null, empty and single-element arrays are returned untouched.
        if (values != null && values.length > 1)
        {
            for (int pass = 0; pass < values.length - 1; pass++)
            {
                boolean sorted = true;
                // After each pass the largest remaining value sits at index length - pass - 1, so
                // every pass stops one slot earlier. Example: [3,1,2] becomes [1,2,3] in pass 0,
                // and pass 1 finds no swap and returns.
                for (int i = 0; i < values.length - pass - 1; i++)
                {
                    if (values[i] > values[i + 1])
                    {
                        int temp = values[i];
                        values[i] = values[i + 1];
                        values[i + 1] = temp;
                        sorted = false;
                    }
                }
                // No swaps in this pass: the array is already sorted.
                if (sorted)
                {
                    return;
                }
            }
        }
    }
}
