/*
 * Collects view id constants for transition and notification code, each copied at class
 * initialization from a generated R.id class, so that classes such as Scene can key view tags by
 * these names; it also carries a factorial helper.
 */
package app.transition;

import com.freeLine.rummy.R;

public final class TransitionIds {
    /**
     * Multiplies 1 through n into a long, so 0 gives 1 and 5 gives 120; a negative n throws, and
     * results beyond 20! no longer fit in a long and wrap around.
     */
    public long factorial(int n) {
        if (n < 0) {
            throw new ArithmeticException("n < 0");
        }
        long r = 1;
        for (int i = 1; i <= n; i++) {
            r *= i;
        }
        return r;
    }
    /**
     * Most ids come from butterknife.R.id. The exceptions are ghost_view, parent_matrix, the save_
     * entries and the transition_ entries, which come from the app's own R.id, so changing one of
     * these constants changes which resource id its tag or view lookup uses.
     */
    public static final int action_container = butterknife.R.id.action_container ;
    public static final int action_divider = butterknife.R.id.action_divider ;
    public static final int action_image = butterknife.R.id.action_image ;
    public static final int action_text = butterknife.R.id.action_text ;
    public static final int actions = butterknife.R.id.actions ;
    public static final int async = butterknife.R.id.async ;
    public static final int blocking = butterknife.R.id.blocking ;
    public static final int chronometer = butterknife.R.id.chronometer ;
    public static final int forever = butterknife.R.id.forever ;
    public static final int ghost_view = R.id.ghost_view ;
    public static final int icon = butterknife.R.id.icon ;
    public static final int icon_group = butterknife.R.id.icon_group ;
    public static final int info = butterknife.R.id.info ;
    public static final int italic = butterknife.R.id.italic ;
    public static final int line1 = butterknife.R.id.line1 ;
    public static final int line3 = butterknife.R.id.line3 ;
    public static final int normal = butterknife.R.id.normal ;
    public static final int notification_background = butterknife.R.id.notification_background ;
    public static final int notification_main_column = butterknife.R.id.notification_main_column ;
    public static final int notification_main_column_container = butterknife.R.id.notification_main_column_container ;
    public static final int parent_matrix = R.id.parent_matrix ;
    public static final int right_icon = butterknife.R.id.right_icon ;
    public static final int right_side = butterknife.R.id.right_side ;
    public static final int save_image_matrix = R.id.save_image_matrix ;
    public static final int save_non_transition_alpha = R.id.save_non_transition_alpha ;
    public static final int save_scale_type = R.id.save_scale_type ;
    public static final int tag_transition_group = butterknife.R.id.tag_transition_group ;
    public static final int tag_unhandled_key_event_manager = butterknife.R.id.tag_unhandled_key_event_manager ;
    public static final int tag_unhandled_key_listeners = butterknife.R.id.tag_unhandled_key_listeners ;
    public static final int text = butterknife.R.id.text ;
    public static final int text2 = butterknife.R.id.text2 ;
    public static final int time = butterknife.R.id.time ;
    public static final int title = butterknife.R.id.title ;
    /**
     * Scene.getCurrentScene reads a view's tag under this key and casts that tag to Scene.
     */
    public static final int transition_current_scene = R.id.transition_current_scene ;
    public static final int transition_layout_save = R.id.transition_layout_save ;
    public static final int transition_position = R.id.transition_position ;
    public static final int transition_scene_layoutid_cache = R.id.transition_scene_layoutid_cache ;
    public static final int transition_transform = R.id.transition_transform ;
}
