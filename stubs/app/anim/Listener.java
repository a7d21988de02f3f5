/*
 * Stand-in for the animation library's event listener that app.anim.CallbackRunner calls.
 */
package app.anim;

public interface Listener {
	void onEvent(int event);
}
