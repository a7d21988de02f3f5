package app.game;

/**
 * Developer hook: PreferenceManager calls setDBValues from its constructor, before the preferences
 * exist, and again from onCreate. No reader depends on a value set here, so it sets none.
 */
public final class DevUtil {
    public static void setDBValues() {
    }
}
