/*
 * Stand-in for the transition library's path motion base class that app.transition.LinePathProvider extends: it
 * gives the path a view moves along between two points.
 */
package app.transition;

import android.graphics.Path;

public abstract class PathProvider {
    public abstract Path createLinePath(float startX, float startY, float endX, float endY);
}
