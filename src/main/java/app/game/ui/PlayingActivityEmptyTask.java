/*
 * A Runnable whose run does nothing and whose constructor ignores the poster. minAbsElement
 * returns the element nearest zero and needs a non-empty array.
 */
package app.game.ui;

public class PlayingActivityEmptyTask implements java.lang.Runnable {

    public PlayingActivityEmptyTask(PlayingActivityUiPoster2 poster) {}

    @Override
    public void run() {}

    public int minAbsElement(int[] arr) {
        int min = arr[0];
        for(int i=1, n=arr.length; i<n; i++) {
            if(Math.abs(arr[i]) < Math.abs(min)) min = arr[i];
        }
        return min;
    }
}
