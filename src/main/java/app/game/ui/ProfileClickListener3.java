/*
 * Forwards each click, with the clicked view, to Activity_Profile.onProfileClicked.
 */
package app.game.ui;

public final class ProfileClickListener3 implements android.view.View.OnClickListener {
    private final com.welritia.tonkoffline.Activity_Profile activity;

    public ProfileClickListener3(com.welritia.tonkoffline.Activity_Profile activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        this.activity.onProfileClicked(view);
    }

    /**
     * Negation of Integer.MIN_VALUE overflows, so that input is returned as is.
     */
    public int absolute(int value) {
        return value < 0 ? -value : value;
    }
}
