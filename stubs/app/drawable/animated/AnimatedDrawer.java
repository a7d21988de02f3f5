/*
 * Stand-in for the vector drawable library's animated drawable that app.drawable.animated.DrawableCallback forwards
 * its child's redraw and scheduling requests to; those calls are Drawable's own.
 */
package app.drawable.animated;

import android.graphics.drawable.Drawable;

public abstract class AnimatedDrawer extends Drawable {
}
