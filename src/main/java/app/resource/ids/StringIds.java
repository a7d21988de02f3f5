/*
 * Mirrors string resource ids as int constants. Each one equals the field with the same name in
 * the app's R.string, except status_bar_notification_info_overflow, which is read from
 * butterknife.R.string. Callers pass these ids to APIs that take a string resource id, such as
 * Context.getString or TextView.setText. A findMaxAbs helper returning the element of largest
 * magnitude sits alongside and uses none of the constants.
 */
package app.resource.ids;

import com.freeLine.rummy.R;

public final class StringIds {

    /**
     * Each initializer names its R field directly, so a renamed or deleted string resource breaks
     * compilation at that line instead of at the callers that use the constant.
     */
    public static final int abc_action_bar_home_description = R.string.abc_action_bar_home_description;
    public static final int abc_action_bar_up_description = R.string.abc_action_bar_up_description;
    public static final int abc_action_menu_overflow_description = R.string.abc_action_menu_overflow_description;
    public static final int abc_action_mode_done = R.string.abc_action_mode_done;
    public static final int abc_activity_chooser_view_see_all = R.string.abc_activity_chooser_view_see_all;
    public static final int abc_activitychooserview_choose_application = R.string.abc_activitychooserview_choose_application;
    public static final int abc_capital_off = R.string.abc_capital_off;
    public static final int abc_capital_on = R.string.abc_capital_on;
    /**
     * These constants are only ids; the text they stand for is looked up from resources at run
     * time, for the current configuration, when a caller resolves them.
     */
    public static final int abc_font_family_body_1_material = R.string.abc_font_family_body_1_material;
    public static final int abc_font_family_body_2_material = R.string.abc_font_family_body_2_material;
    public static final int abc_font_family_button_material = R.string.abc_font_family_button_material;
    public static final int abc_font_family_caption_material = R.string.abc_font_family_caption_material;
    public static final int abc_font_family_display_1_material = R.string.abc_font_family_display_1_material;
    public static final int abc_font_family_display_2_material = R.string.abc_font_family_display_2_material;
    public static final int abc_font_family_display_3_material = R.string.abc_font_family_display_3_material;
    public static final int abc_font_family_display_4_material = R.string.abc_font_family_display_4_material;
    public static final int abc_font_family_headline_material = R.string.abc_font_family_headline_material;
    public static final int abc_font_family_menu_material = R.string.abc_font_family_menu_material;
    public static final int abc_font_family_subhead_material = R.string.abc_font_family_subhead_material;
    public static final int abc_font_family_title_material = R.string.abc_font_family_title_material;
    public static final int abc_menu_alt_shortcut_label = R.string.abc_menu_alt_shortcut_label;
    public static final int abc_menu_ctrl_shortcut_label = R.string.abc_menu_ctrl_shortcut_label;
    public static final int abc_menu_delete_shortcut_label = R.string.abc_menu_delete_shortcut_label;
    public static final int abc_menu_enter_shortcut_label = R.string.abc_menu_enter_shortcut_label;
    public static final int abc_menu_function_shortcut_label = R.string.abc_menu_function_shortcut_label;
    public static final int abc_menu_meta_shortcut_label = R.string.abc_menu_meta_shortcut_label;
    public static final int abc_menu_shift_shortcut_label = R.string.abc_menu_shift_shortcut_label;
    public static final int abc_menu_space_shortcut_label = R.string.abc_menu_space_shortcut_label;
    public static final int abc_menu_sym_shortcut_label = R.string.abc_menu_sym_shortcut_label;
    public static final int abc_prepend_shortcut_label = R.string.abc_prepend_shortcut_label;
    public static final int abc_search_hint = R.string.abc_search_hint;
    public static final int abc_searchview_description_clear = R.string.abc_searchview_description_clear;
    public static final int abc_searchview_description_query = R.string.abc_searchview_description_query;
    public static final int abc_searchview_description_search = R.string.abc_searchview_description_search;
    public static final int abc_searchview_description_submit = R.string.abc_searchview_description_submit;
    public static final int abc_searchview_description_voice = R.string.abc_searchview_description_voice;
    public static final int abc_shareactionprovider_share_with = R.string.abc_shareactionprovider_share_with;
    public static final int abc_shareactionprovider_share_with_application = R.string.abc_shareactionprovider_share_with_application;
    public static final int abc_toolbar_collapse_description = R.string.abc_toolbar_collapse_description;
    /**
     * Ids from here on still come from the app's R.string.
     */
    public static final int appbar_scrolling_view_behavior = R.string.appbar_scrolling_view_behavior;
    public static final int bottom_sheet_behavior = R.string.bottom_sheet_behavior;
    public static final int character_counter_content_description = R.string.character_counter_content_description;
    public static final int character_counter_pattern = R.string.character_counter_pattern;
    public static final int crop = R.string.crop;
    public static final int crop_image_activity_no_permissions = R.string.crop_image_activity_no_permissions;
    public static final int crop_image_activity_title = R.string.crop_image_activity_title;
    public static final int crop_image_menu_crop = R.string.crop_image_menu_crop;
    public static final int crop_image_menu_flip = R.string.crop_image_menu_flip;
    public static final int crop_image_menu_flip_horizontally = R.string.crop_image_menu_flip_horizontally;
    public static final int crop_image_menu_flip_vertically = R.string.crop_image_menu_flip_vertically;
    public static final int crop_image_menu_rotate_left = R.string.crop_image_menu_rotate_left;
    public static final int crop_image_menu_rotate_right = R.string.crop_image_menu_rotate_right;
    public static final int fab_transformation_scrim_behavior = R.string.fab_transformation_scrim_behavior;
    public static final int fab_transformation_sheet_behavior = R.string.fab_transformation_sheet_behavior;
    public static final int hide_bottom_view_on_scroll_behavior = R.string.hide_bottom_view_on_scroll_behavior;
    /**
     * The constant name and the R field it reads are spelled identically, so renaming a string
     * resource means editing both sides of its line.
     */
    public static final int main_activity_desciption = R.string.main_activity_desciption;
    public static final int main_button_select_image = R.string.main_button_select_image;
    public static final int mtrl_chip_close_icon_content_description = R.string.mtrl_chip_close_icon_content_description;
    public static final int password_toggle_content_description = R.string.password_toggle_content_description;
    public static final int path_password_eye = R.string.path_password_eye;
    public static final int path_password_eye_mask_strike_through = R.string.path_password_eye_mask_strike_through;
    public static final int path_password_eye_mask_visible = R.string.path_password_eye_mask_visible;
    public static final int path_password_strike_through = R.string.path_password_strike_through;
    public static final int pick_image_intent_chooser_title = R.string.pick_image_intent_chooser_title;
    public static final int result_image_desc = R.string.result_image_desc;
    public static final int search_menu_title = R.string.search_menu_title;
    /**
     * This is the only id here read from butterknife.R.string instead of the app's R, so it
     * follows that class's resources.
     */
    public static final int status_bar_notification_info_overflow = butterknife.R.string.status_bar_notification_info_overflow;
    public static final int todo = R.string.todo;

    /**
     * Returns the element with the largest absolute value, keeping the earlier one on ties because
     * the test is strict: {3, -7, 7} gives -7. The loop starts at index 1 because array[0] seeds
     * max; an empty array throws ArrayIndexOutOfBoundsException.
     */
    public int findMaxAbs(int[] array) {
        int max = array[0];
        for (int i = 1, n = array.length; i < n; i++) {
            if (Math.abs(array[i]) > Math.abs(max)) {
                max = array[i];
            }
        }
        return max;
    }
}
