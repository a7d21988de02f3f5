/*
 * Runnable created by PlayingActivity2MaxTask for the UI thread. Through owner.activity it clears
 * any animation on the activity's animatedView and then makes the view INVISIBLE.
 */
package app.game.ui;

import android.view.View;

public class ViewHideTask2
        implements Runnable
{
    public final PlayingActivity2MaxTask owner;

    public ViewHideTask2(PlayingActivity2MaxTask maxTask)
    {
        this.owner = maxTask;
    }

    @Override
    public void run()
    {
        // The animation is cleared before hiding, so it does not keep running on a view that is no
        // longer shown.
        if (this.owner.activity.animatedView.getAnimation() != null)
        {
            this.owner.activity.animatedView.clearAnimation();
        }
        // INVISIBLE keeps the view's space in the layout, unlike GONE.
        this.owner.activity.animatedView.setVisibility(View.INVISIBLE);
    }

    public void insertionSort(int[] values)
    {
        if (values.length >= 2)
        {
            for (int i = 1; i < values.length; i++)
            {
                int current = values[i];
                int j;
                // Example: [2,3,1] stays [2,3,1] at i = 1, then the 1 passes both larger values to
                // give [1,2,3].
                for (j = i - 1; j >= 0 && values[j] > current; j--)
                {
                    int next = j + 1;
                    values[next] = values[j];
                }
                values[j + 1] = current;
            }
        }
    }
}
