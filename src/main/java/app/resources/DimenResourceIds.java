/*
 * Mirrors dimension resource ids into public static final int fields of the same names, each
 * filled by its own static block that boxes the id from R.dimen and unboxes it into the field. The
 * fields hold ids, not sizes: turning one into pixels or a float needs the Android Resources API
 * at run time. Ids for the compat_ and notification_ fields come from butterknife.R.dimen, and the
 * rest come from the imported R. All blocks run once when the class initializes; findMinAbs,
 * unrelated to the ids, returns the array element closest to zero.
 */
package app.resources;

import com.freeLine.rummy.R;

/**
 * Final with only an implicit public no-argument constructor, so findMinAbs, an instance method,
 * needs an object made by new DimenResourceIds().
 */
public final class DimenResourceIds {

    /**
     * Not a compile-time constant because a static block sets it, so a changed id in R needs only
     * this class rebuilt; code reading the field picks up the new value without being recompiled
     * itself.
     */
    public  final static int abc_action_bar_content_inset_material;

    static {
        // R.dimen here resolves to the imported R's nested dimen class; the butterknife.R.dimen
        // lines further down name their class in full.
        Integer integer = R.dimen.abc_action_bar_content_inset_material;
        // If R.dimen no longer had this name, compilation would fail on the line above rather than
        // leaving the field at 0, since a blank final must be assigned.
        abc_action_bar_content_inset_material = integer;
    }

    /**
     * Fields are read as plain ints; nothing here caches, maps or validates them, so a caller gets
     * exactly the value R held when this class was initialized.
     */
    public  final static int abc_action_bar_content_inset_with_nav;

    static {
        Integer integer = R.dimen.abc_action_bar_content_inset_with_nav;
        abc_action_bar_content_inset_with_nav = integer;
    }

    /**
     * This class is initialized, and every block below runs, the first time any of its fields is
     * read or an instance is created.
     */
    public  final static int abc_action_bar_default_height_material;

    static {
        Integer integer = R.dimen.abc_action_bar_default_height_material;
        abc_action_bar_default_height_material = integer;
    }

    public  final static int abc_action_bar_default_padding_end_material;

    static {
        Integer integer = R.dimen.abc_action_bar_default_padding_end_material;
        abc_action_bar_default_padding_end_material = integer;
    }

    public  final static int abc_action_bar_default_padding_start_material;

    static {
        Integer integer = R.dimen.abc_action_bar_default_padding_start_material;
        abc_action_bar_default_padding_start_material = integer;
    }

    public  final static int abc_action_bar_elevation_material;

    static {
        Integer integer = R.dimen.abc_action_bar_elevation_material;
        abc_action_bar_elevation_material = integer;
    }

    public  final static int abc_action_bar_icon_vertical_padding_material;

    static {
        Integer integer = R.dimen.abc_action_bar_icon_vertical_padding_material;
        abc_action_bar_icon_vertical_padding_material = integer;
    }

    public  final static int abc_action_bar_overflow_padding_end_material;

    static {
        Integer integer = R.dimen.abc_action_bar_overflow_padding_end_material;
        abc_action_bar_overflow_padding_end_material = integer;
    }

    public  final static int abc_action_bar_overflow_padding_start_material;

    static {
        Integer integer = R.dimen.abc_action_bar_overflow_padding_start_material;
        abc_action_bar_overflow_padding_start_material = integer;
    }

    /**
     * Names containing max, min or height still hold only an id here; the class enforces no range
     * and never compares these values with one another.
     */
    public  final static int abc_action_bar_stacked_max_height;

    static {
        Integer integer = R.dimen.abc_action_bar_stacked_max_height;
        abc_action_bar_stacked_max_height = integer;
    }

    public  final static int abc_action_bar_stacked_tab_max_width;

    static {
        Integer integer = R.dimen.abc_action_bar_stacked_tab_max_width;
        abc_action_bar_stacked_tab_max_width = integer;
    }

    public  final static int abc_action_bar_subtitle_bottom_margin_material;

    static {
        Integer integer = R.dimen.abc_action_bar_subtitle_bottom_margin_material;
        abc_action_bar_subtitle_bottom_margin_material = integer;
    }

    public  final static int abc_action_bar_subtitle_top_margin_material;

    static {
        Integer integer = R.dimen.abc_action_bar_subtitle_top_margin_material;
        abc_action_bar_subtitle_top_margin_material = integer;
    }

    public  final static int abc_action_button_min_height_material;

    static {
        Integer integer = R.dimen.abc_action_button_min_height_material;
        abc_action_button_min_height_material = integer;
    }

    public  final static int abc_action_button_min_width_material;

    static {
        Integer integer = R.dimen.abc_action_button_min_width_material;
        abc_action_button_min_width_material = integer;
    }

    public  final static int abc_action_button_min_width_overflow_material;

    static {
        Integer integer = R.dimen.abc_action_button_min_width_overflow_material;
        abc_action_button_min_width_overflow_material = integer;
    }

    public  final static int abc_alert_dialog_button_bar_height;

    static {
        Integer integer = R.dimen.abc_alert_dialog_button_bar_height;
        abc_alert_dialog_button_bar_height = integer;
    }

    public  final static int abc_alert_dialog_button_dimen;

    static {
        Integer integer = R.dimen.abc_alert_dialog_button_dimen;
        abc_alert_dialog_button_dimen = integer;
    }

    public  final static int abc_button_inset_horizontal_material;

    static {
        Integer integer = R.dimen.abc_button_inset_horizontal_material;
        abc_button_inset_horizontal_material = integer;
    }

    public  final static int abc_button_inset_vertical_material;

    static {
        Integer integer = R.dimen.abc_button_inset_vertical_material;
        abc_button_inset_vertical_material = integer;
    }

    public  final static int abc_button_padding_horizontal_material;

    static {
        Integer integer = R.dimen.abc_button_padding_horizontal_material;
        abc_button_padding_horizontal_material = integer;
    }

    public  final static int abc_button_padding_vertical_material;

    static {
        Integer integer = R.dimen.abc_button_padding_vertical_material;
        abc_button_padding_vertical_material = integer;
    }

    public  final static int abc_cascading_menus_min_smallest_width;

    static {
        Integer integer = R.dimen.abc_cascading_menus_min_smallest_width;
        abc_cascading_menus_min_smallest_width = integer;
    }

    /**
     * The mixed-case name is kept because each field mirrors its R.dimen name exactly, which lets
     * every block pair field and source by the same identifier.
     */
    public  final static int abc_config_prefDialogWidth;

    static {
        Integer integer = R.dimen.abc_config_prefDialogWidth;
        abc_config_prefDialogWidth = integer;
    }

    public  final static int abc_control_corner_material;

    static {
        Integer integer = R.dimen.abc_control_corner_material;
        abc_control_corner_material = integer;
    }

    public  final static int abc_control_inset_material;

    static {
        Integer integer = R.dimen.abc_control_inset_material;
        abc_control_inset_material = integer;
    }

    public  final static int abc_control_padding_material;

    static {
        Integer integer = R.dimen.abc_control_padding_material;
        abc_control_padding_material = integer;
    }

    public  final static int abc_dialog_corner_radius_material;

    static {
        Integer integer = R.dimen.abc_dialog_corner_radius_material;
        abc_dialog_corner_radius_material = integer;
    }

    /**
     * The four abc_dialog_fixed_ fields are declared major then minor; that order is textual only,
     * since no block depends on another having run.
     */
    public  final static int abc_dialog_fixed_height_major;

    static {
        Integer integer = R.dimen.abc_dialog_fixed_height_major;
        abc_dialog_fixed_height_major = integer;
    }

    public  final static int abc_dialog_fixed_height_minor;

    static {
        Integer integer = R.dimen.abc_dialog_fixed_height_minor;
        abc_dialog_fixed_height_minor = integer;
    }

    public  final static int abc_dialog_fixed_width_major;

    static {
        Integer integer = R.dimen.abc_dialog_fixed_width_major;
        abc_dialog_fixed_width_major = integer;
    }

    public  final static int abc_dialog_fixed_width_minor;

    static {
        Integer integer = R.dimen.abc_dialog_fixed_width_minor;
        abc_dialog_fixed_width_minor = integer;
    }

    public  final static int abc_dialog_list_padding_bottom_no_buttons;

    static {
        Integer integer = R.dimen.abc_dialog_list_padding_bottom_no_buttons;
        abc_dialog_list_padding_bottom_no_buttons = integer;
    }

    public  final static int abc_dialog_list_padding_top_no_title;

    static {
        Integer integer = R.dimen.abc_dialog_list_padding_top_no_title;
        abc_dialog_list_padding_top_no_title = integer;
    }

    /**
     * None of these blocks reads an earlier field, so a new field can be inserted anywhere in the
     * list provided it gets its own assigning block.
     */
    public  final static int abc_dialog_min_width_major;

    static {
        Integer integer = R.dimen.abc_dialog_min_width_major;
        abc_dialog_min_width_major = integer;
    }

    public  final static int abc_dialog_min_width_minor;

    static {
        Integer integer = R.dimen.abc_dialog_min_width_minor;
        abc_dialog_min_width_minor = integer;
    }

    public  final static int abc_dialog_padding_material;

    static {
        Integer integer = R.dimen.abc_dialog_padding_material;
        abc_dialog_padding_material = integer;
    }

    public  final static int abc_dialog_padding_top_material;

    static {
        Integer integer = R.dimen.abc_dialog_padding_top_material;
        abc_dialog_padding_top_material = integer;
    }

    public  final static int abc_dialog_title_divider_material;

    static {
        Integer integer = R.dimen.abc_dialog_title_divider_material;
        abc_dialog_title_divider_material = integer;
    }

    /**
     * Named for an alpha yet declared under R.dimen, so like every field here it stores the id
     * under which that value is looked up; the int type fits the id, not a fraction.
     */
    public  final static int abc_disabled_alpha_material_dark;

    static {
        Integer integer = R.dimen.abc_disabled_alpha_material_dark;
        abc_disabled_alpha_material_dark = integer;
    }

    public  final static int abc_disabled_alpha_material_light;

    static {
        Integer integer = R.dimen.abc_disabled_alpha_material_light;
        abc_disabled_alpha_material_light = integer;
    }

    public  final static int abc_dropdownitem_icon_width;

    static {
        Integer integer = R.dimen.abc_dropdownitem_icon_width;
        abc_dropdownitem_icon_width = integer;
    }

    public  final static int abc_dropdownitem_text_padding_left;

    static {
        Integer integer = R.dimen.abc_dropdownitem_text_padding_left;
        abc_dropdownitem_text_padding_left = integer;
    }

    public  final static int abc_dropdownitem_text_padding_right;

    static {
        Integer integer = R.dimen.abc_dropdownitem_text_padding_right;
        abc_dropdownitem_text_padding_right = integer;
    }

    public  final static int abc_edit_text_inset_bottom_material;

    static {
        Integer integer = R.dimen.abc_edit_text_inset_bottom_material;
        abc_edit_text_inset_bottom_material = integer;
    }

    public  final static int abc_edit_text_inset_horizontal_material;

    static {
        Integer integer = R.dimen.abc_edit_text_inset_horizontal_material;
        abc_edit_text_inset_horizontal_material = integer;
    }

    public  final static int abc_edit_text_inset_top_material;

    static {
        Integer integer = R.dimen.abc_edit_text_inset_top_material;
        abc_edit_text_inset_top_material = integer;
    }

    /**
     * Copied like the sizes around it; the int field cannot tell whether the resource behind it is
     * a size, a z value or a fraction.
     */
    public  final static int abc_floating_window_z;

    static {
        Integer integer = R.dimen.abc_floating_window_z;
        abc_floating_window_z = integer;
    }

    public  final static int abc_list_item_padding_horizontal_material;

    static {
        Integer integer = R.dimen.abc_list_item_padding_horizontal_material;
        abc_list_item_padding_horizontal_material = integer;
    }

    public  final static int abc_panel_menu_list_width;

    static {
        // Each block's local variable integer is scoped to that block, which is why the same name
        // can be declared in every block without conflict.
        Integer integer = R.dimen.abc_panel_menu_list_width;
        abc_panel_menu_list_width = integer;
    }

    public  final static int abc_progress_bar_height_material;

    static {
        Integer integer = R.dimen.abc_progress_bar_height_material;
        abc_progress_bar_height_material = integer;
    }

    public  final static int abc_search_view_preferred_height;

    static {
        Integer integer = R.dimen.abc_search_view_preferred_height;
        abc_search_view_preferred_height = integer;
    }

    public  final static int abc_search_view_preferred_width;

    static {
        Integer integer = R.dimen.abc_search_view_preferred_width;
        abc_search_view_preferred_width = integer;
    }

    public  final static int abc_seekbar_track_background_height_material;

    static {
        Integer integer = R.dimen.abc_seekbar_track_background_height_material;
        abc_seekbar_track_background_height_material = integer;
    }

    public  final static int abc_seekbar_track_progress_height_material;

    static {
        Integer integer = R.dimen.abc_seekbar_track_progress_height_material;
        abc_seekbar_track_progress_height_material = integer;
    }

    public  final static int abc_select_dialog_padding_start_material;

    static {
        Integer integer = R.dimen.abc_select_dialog_padding_start_material;
        abc_select_dialog_padding_start_material = integer;
    }

    public  final static int abc_switch_padding;

    static {
        Integer integer = R.dimen.abc_switch_padding;
        abc_switch_padding = integer;
    }

    /**
     * The abc_text_size_ run that follows is copied one field per block; none is derived from
     * another, so the display_1 to display_4 ids need not be in any numeric order.
     */
    public  final static int abc_text_size_body_1_material;

    static {
        Integer integer = R.dimen.abc_text_size_body_1_material;
        abc_text_size_body_1_material = integer;
    }

    public  final static int abc_text_size_body_2_material;

    static {
        Integer integer = R.dimen.abc_text_size_body_2_material;
        abc_text_size_body_2_material = integer;
    }

    public  final static int abc_text_size_button_material;

    static {
        Integer integer = R.dimen.abc_text_size_button_material;
        abc_text_size_button_material = integer;
    }

    public  final static int abc_text_size_caption_material;

    static {
        Integer integer = R.dimen.abc_text_size_caption_material;
        abc_text_size_caption_material = integer;
    }

    public  final static int abc_text_size_display_1_material;

    static {
        Integer integer = R.dimen.abc_text_size_display_1_material;
        abc_text_size_display_1_material = integer;
    }

    public  final static int abc_text_size_display_2_material;

    static {
        Integer integer = R.dimen.abc_text_size_display_2_material;
        abc_text_size_display_2_material = integer;
    }

    public  final static int abc_text_size_display_3_material;

    static {
        Integer integer = R.dimen.abc_text_size_display_3_material;
        abc_text_size_display_3_material = integer;
    }

    public  final static int abc_text_size_display_4_material;

    static {
        Integer integer = R.dimen.abc_text_size_display_4_material;
        abc_text_size_display_4_material = integer;
    }

    public  final static int abc_text_size_headline_material;

    static {
        Integer integer = R.dimen.abc_text_size_headline_material;
        abc_text_size_headline_material = integer;
    }

    public  final static int abc_text_size_large_material;

    static {
        Integer integer = R.dimen.abc_text_size_large_material;
        abc_text_size_large_material = integer;
    }

    public  final static int abc_text_size_medium_material;

    static {
        Integer integer = R.dimen.abc_text_size_medium_material;
        abc_text_size_medium_material = integer;
    }

    public  final static int abc_text_size_menu_header_material;

    static {
        Integer integer = R.dimen.abc_text_size_menu_header_material;
        abc_text_size_menu_header_material = integer;
    }

    public  final static int abc_text_size_menu_material;

    static {
        Integer integer = R.dimen.abc_text_size_menu_material;
        abc_text_size_menu_material = integer;
    }

    public  final static int abc_text_size_small_material;

    static {
        Integer integer = R.dimen.abc_text_size_small_material;
        abc_text_size_small_material = integer;
    }

    public  final static int abc_text_size_subhead_material;

    static {
        Integer integer = R.dimen.abc_text_size_subhead_material;
        abc_text_size_subhead_material = integer;
    }

    public  final static int abc_text_size_subtitle_material_toolbar;

    static {
        Integer integer = R.dimen.abc_text_size_subtitle_material_toolbar;
        abc_text_size_subtitle_material_toolbar = integer;
    }

    public  final static int abc_text_size_title_material;

    static {
        Integer integer = R.dimen.abc_text_size_title_material;
        abc_text_size_title_material = integer;
    }

    public  final static int abc_text_size_title_material_toolbar;

    static {
        Integer integer = R.dimen.abc_text_size_title_material_toolbar;
        abc_text_size_title_material_toolbar = integer;
    }

    /**
     * From here through compat_notification_large_icon_max_width, all seven compat_ ids are read
     * from butterknife.R.dimen rather than the imported R, and are copied without being checked
     * against R.
     */
    public  final static int compat_button_inset_horizontal_material;

    static {
        Integer integer = butterknife.R.dimen.compat_button_inset_horizontal_material;
        compat_button_inset_horizontal_material = integer;
    }

    public  final static int compat_button_inset_vertical_material;

    static {
        Integer integer = butterknife.R.dimen.compat_button_inset_vertical_material;
        compat_button_inset_vertical_material = integer;
    }

    public  final static int compat_button_padding_horizontal_material;

    static {
        Integer integer = butterknife.R.dimen.compat_button_padding_horizontal_material;
        compat_button_padding_horizontal_material = integer;
    }

    public  final static int compat_button_padding_vertical_material;

    static {
        Integer integer = butterknife.R.dimen.compat_button_padding_vertical_material;
        compat_button_padding_vertical_material = integer;
    }

    public  final static int compat_control_corner_material;

    static {
        Integer integer = butterknife.R.dimen.compat_control_corner_material;
        compat_control_corner_material = integer;
    }

    public  final static int compat_notification_large_icon_max_height;

    static {
        Integer integer = butterknife.R.dimen.compat_notification_large_icon_max_height;
        compat_notification_large_icon_max_height = integer;
    }

    public  final static int compat_notification_large_icon_max_width;

    static {
        Integer integer = butterknife.R.dimen.compat_notification_large_icon_max_width;
        compat_notification_large_icon_max_width = integer;
    }

    /**
     * Back to the imported R: disabled_alpha_material_dark and the alpha fields after it read
     * R.dimen, unlike the compat_ block just above.
     */
    public  final static int disabled_alpha_material_dark;

    static {
        Integer integer = R.dimen.disabled_alpha_material_dark;
        disabled_alpha_material_dark = integer;
    }

    public  final static int disabled_alpha_material_light;

    static {
        Integer integer = R.dimen.disabled_alpha_material_light;
        disabled_alpha_material_light = integer;
    }

    /**
     * No _dark or _light twin exists for this name; the copy pattern works the same for single and
     * paired names.
     */
    public  final static int highlight_alpha_material_colored;

    static {
        Integer integer = R.dimen.highlight_alpha_material_colored;
        highlight_alpha_material_colored = integer;
    }

    public  final static int highlight_alpha_material_dark;

    static {
        Integer integer = R.dimen.highlight_alpha_material_dark;
        highlight_alpha_material_dark = integer;
    }

    public  final static int highlight_alpha_material_light;

    static {
        Integer integer = R.dimen.highlight_alpha_material_light;
        highlight_alpha_material_light = integer;
    }

    /**
     * The hint and hint_pressed alpha ids come in dark/light pairs, all read from the imported R
     * like the highlight fields above them.
     */
    public  final static int hint_alpha_material_dark;

    static {
        Integer integer = R.dimen.hint_alpha_material_dark;
        hint_alpha_material_dark = integer;
    }

    public  final static int hint_alpha_material_light;

    static {
        Integer integer = R.dimen.hint_alpha_material_light;
        hint_alpha_material_light = integer;
    }

    public  final static int hint_pressed_alpha_material_dark;

    static {
        Integer integer = R.dimen.hint_pressed_alpha_material_dark;
        hint_pressed_alpha_material_dark = integer;
    }

    public  final static int hint_pressed_alpha_material_light;

    static {
        Integer integer = R.dimen.hint_pressed_alpha_material_light;
        hint_pressed_alpha_material_light = integer;
    }

    /**
     * Every notification_ field from here to notification_top_pad_large_text reads
     * butterknife.R.dimen; all fifteen of them go through that class rather than the imported R.
     */
    public  final static int notification_action_icon_size;

    static {
        Integer integer = butterknife.R.dimen.notification_action_icon_size;
        notification_action_icon_size = integer;
    }

    public  final static int notification_action_text_size;

    static {
        Integer integer = butterknife.R.dimen.notification_action_text_size;
        notification_action_text_size = integer;
    }

    public  final static int notification_big_circle_margin;

    static {
        Integer integer = butterknife.R.dimen.notification_big_circle_margin;
        notification_big_circle_margin = integer;
    }

    public  final static int notification_content_margin_start;

    static {
        Integer integer = butterknife.R.dimen.notification_content_margin_start;
        notification_content_margin_start = integer;
    }

    public  final static int notification_large_icon_height;

    static {
        Integer integer = butterknife.R.dimen.notification_large_icon_height;
        notification_large_icon_height = integer;
    }

    public  final static int notification_large_icon_width;

    static {
        Integer integer = butterknife.R.dimen.notification_large_icon_width;
        notification_large_icon_width = integer;
    }

    public  final static int notification_main_column_padding_top;

    static {
        Integer integer = butterknife.R.dimen.notification_main_column_padding_top;
        notification_main_column_padding_top = integer;
    }

    public  final static int notification_media_narrow_margin;

    static {
        Integer integer = butterknife.R.dimen.notification_media_narrow_margin;
        notification_media_narrow_margin = integer;
    }

    public  final static int notification_right_icon_size;

    static {
        Integer integer = butterknife.R.dimen.notification_right_icon_size;
        notification_right_icon_size = integer;
    }

    public  final static int notification_right_side_padding_top;

    static {
        Integer integer = butterknife.R.dimen.notification_right_side_padding_top;
        notification_right_side_padding_top = integer;
    }

    public  final static int notification_small_icon_background_padding;

    static {
        Integer integer = butterknife.R.dimen.notification_small_icon_background_padding;
        notification_small_icon_background_padding = integer;
    }

    /**
     * Like its neighbours this reads butterknife.R.dimen; changing a block's source class changes
     * only that one field's value.
     */
    public  final static int notification_small_icon_size_as_large;

    static {
        Integer integer = butterknife.R.dimen.notification_small_icon_size_as_large;
        notification_small_icon_size_as_large = integer;
    }

    public  final static int notification_subtext_size;

    static {
        Integer integer = butterknife.R.dimen.notification_subtext_size;
        notification_subtext_size = integer;
    }

    public  final static int notification_top_pad;

    static {
        Integer integer = butterknife.R.dimen.notification_top_pad;
        notification_top_pad = integer;
    }

    public  final static int notification_top_pad_large_text;

    static {
        Integer integer = butterknife.R.dimen.notification_top_pad_large_text;
        notification_top_pad_large_text = integer;
    }

    /**
     * The tooltip_ fields return to the imported R; mixing the two R classes in one file works
     * because each block names its source, either in full or through the import.
     */
    public  final static int tooltip_corner_radius;

    static {
        Integer integer = R.dimen.tooltip_corner_radius;
        tooltip_corner_radius = integer;
    }

    public  final static int tooltip_horizontal_padding;

    static {
        Integer integer = R.dimen.tooltip_horizontal_padding;
        tooltip_horizontal_padding = integer;
    }

    public  final static int tooltip_margin;

    static {
        Integer integer = R.dimen.tooltip_margin;
        tooltip_margin = integer;
    }

    public  final static int tooltip_precise_anchor_extra_offset;

    static {
        Integer integer = R.dimen.tooltip_precise_anchor_extra_offset;
        tooltip_precise_anchor_extra_offset = integer;
    }

    public  final static int tooltip_precise_anchor_threshold;

    static {
        Integer integer = R.dimen.tooltip_precise_anchor_threshold;
        tooltip_precise_anchor_threshold = integer;
    }

    public  final static int tooltip_vertical_padding;

    static {
        Integer integer = R.dimen.tooltip_vertical_padding;
        tooltip_vertical_padding = integer;
    }

    /**
     * The touch and non_touch y-offset ids are separate fields; choosing between them is not done
     * here, since no method in this class reads its own fields.
     */
    public  final static int tooltip_y_offset_non_touch;

    static {
        Integer integer = R.dimen.tooltip_y_offset_non_touch;
        tooltip_y_offset_non_touch = integer;
    }

    /**
     * Last field in the class: once its block runs, class initialization is complete and every
     * field holds its copied id.
     */
    public  final static int tooltip_y_offset_touch;

    static {
        Integer integer = R.dimen.tooltip_y_offset_touch;
        tooltip_y_offset_touch = integer;
    }

    /**
     * Returns the element with the smallest absolute value, keeping its sign; an empty array
     * throws ArrayIndexOutOfBoundsException at arr[0], and null throws NullPointerException.
     */
    public  int findMinAbs(int[] arr) {
        // Seeding with the first element lets the loop start at index 1; a one-element array skips
        // the loop and returns that element.
        int ans = arr[0];
        // n is read once for the loop bound; it cannot change during the loop because the method
        // never modifies arr.
        int n = arr.length;
        // Trace [-3, 2, -1, 1]: ans starts at -3, becomes 2 since 2 < 3, then -1 since 1 < 2; the
        // final 1 ties at 1 and does not replace it, so -1 is returned.
        for(int i = 1; i < n; i++) {
            // Strict < keeps the earliest of equally close values, so between -1 and 1 whichever
            // comes first wins. Math.abs(Integer.MIN_VALUE) stays negative, so the first
            // Integer.MIN_VALUE in the array compares below every other magnitude and is the value
            // returned.
            if(Math.abs(arr[i]) < Math.abs(ans)) ans = arr[i];
        }

        return ans;
    }

}
