/*
 * Mirrors layout resource ids as int constants, so other code can refer to layouts through this
 * class instead of through the generated R classes. Most values come from the app's R.layout, and
 * the six notification_ ids come from butterknife.R.layout; each constant holds exactly the id of
 * the field with the same name. An unrelated merge helper for sorted runs of an int array sits
 * alongside and uses none of the constants.
 */
package app.resource.ids;

import com.freeLine.rummy.R;

public final class LayoutIds {

    /**
     * Each value equals the R.layout field of the same name, so LayoutIds.x can be passed wherever
     * a layout resource id is accepted, for example to Activity.setContentView or
     * LayoutInflater.inflate.
     */
    public static final int abc_action_bar_title_item = R.layout.abc_action_bar_title_item;
    public static final int abc_action_bar_up_container = R.layout.abc_action_bar_up_container;
    public static final int abc_action_menu_item_layout = R.layout.abc_action_menu_item_layout;
    public static final int abc_action_menu_layout = R.layout.abc_action_menu_layout;
    public static final int abc_action_mode_bar = R.layout.abc_action_mode_bar;
    public static final int abc_action_mode_close_item_material = R.layout.abc_action_mode_close_item_material;
    public static final int abc_activity_chooser_view = R.layout.abc_activity_chooser_view;
    public static final int abc_activity_chooser_view_list_item = R.layout.abc_activity_chooser_view_list_item;
    public static final int abc_alert_dialog_button_bar_material = R.layout.abc_alert_dialog_button_bar_material;
    public static final int abc_alert_dialog_material = R.layout.abc_alert_dialog_material;
    public static final int abc_alert_dialog_title_material = R.layout.abc_alert_dialog_title_material;
    public static final int abc_cascading_menu_item_layout = R.layout.abc_cascading_menu_item_layout;
    public static final int abc_dialog_title_material = R.layout.abc_dialog_title_material;
    public static final int abc_expanded_menu_layout = R.layout.abc_expanded_menu_layout;
    public static final int abc_list_menu_item_checkbox = R.layout.abc_list_menu_item_checkbox;
    public static final int abc_list_menu_item_icon = R.layout.abc_list_menu_item_icon;
    public static final int abc_list_menu_item_layout = R.layout.abc_list_menu_item_layout;
    public static final int abc_list_menu_item_radio = R.layout.abc_list_menu_item_radio;
    public static final int abc_popup_menu_header_item_layout = R.layout.abc_popup_menu_header_item_layout;
    public static final int abc_popup_menu_item_layout = R.layout.abc_popup_menu_item_layout;
    public static final int abc_screen_content_include = R.layout.abc_screen_content_include;
    public static final int abc_screen_simple = R.layout.abc_screen_simple;
    public static final int abc_screen_simple_overlay_action_mode = R.layout.abc_screen_simple_overlay_action_mode;
    public static final int abc_screen_toolbar = R.layout.abc_screen_toolbar;
    public static final int abc_search_dropdown_item_icons_2line = R.layout.abc_search_dropdown_item_icons_2line;
    public static final int abc_search_view = R.layout.abc_search_view;
    public static final int abc_select_dialog_material = R.layout.abc_select_dialog_material;
    public static final int abc_tooltip = R.layout.abc_tooltip;
    /**
     * These ids still come from the app's R class. Because each initializer names its R field
     * directly, renaming or removing a layout resource makes the matching line fail to compile
     * instead of failing at the caller.
     */
    public static final int design_bottom_navigation_item = R.layout.design_bottom_navigation_item;
    public static final int design_bottom_sheet_dialog = R.layout.design_bottom_sheet_dialog;
    public static final int design_layout_snackbar = R.layout.design_layout_snackbar;
    public static final int design_layout_snackbar_include = R.layout.design_layout_snackbar_include;
    public static final int design_layout_tab_icon = R.layout.design_layout_tab_icon;
    public static final int design_layout_tab_text = R.layout.design_layout_tab_text;
    public static final int design_menu_item_action_area = R.layout.design_menu_item_action_area;
    public static final int design_navigation_item = R.layout.design_navigation_item;
    public static final int design_navigation_item_header = R.layout.design_navigation_item_header;
    public static final int design_navigation_item_separator = R.layout.design_navigation_item_separator;
    public static final int design_navigation_item_subheader = R.layout.design_navigation_item_subheader;
    public static final int design_navigation_menu = R.layout.design_navigation_menu;
    public static final int design_navigation_menu_item = R.layout.design_navigation_menu_item;
    public static final int design_text_input_password_icon = R.layout.design_text_input_password_icon;
    public static final int mtrl_layout_snackbar = R.layout.mtrl_layout_snackbar;
    public static final int mtrl_layout_snackbar_include = R.layout.mtrl_layout_snackbar_include;
    /**
     * These ids are read from butterknife.R.layout rather than the app's R, so they resolve
     * against that class; if the layout is not declared there, the line does not compile.
     */
    public static final int notification_action = butterknife.R.layout.notification_action;
    public static final int notification_action_tombstone = butterknife.R.layout.notification_action_tombstone;
    public static final int notification_template_custom_big = butterknife.R.layout.notification_template_custom_big;
    public static final int notification_template_icon_group = butterknife.R.layout.notification_template_icon_group;
    public static final int notification_template_part_chronometer = butterknife.R.layout.notification_template_part_chronometer;
    public static final int notification_template_part_time = butterknife.R.layout.notification_template_part_time;
    /**
     * The remaining ids go back to the app's R.layout.
     */
    public static final int select_dialog_item_material = R.layout.select_dialog_item_material;
    public static final int select_dialog_multichoice_material = R.layout.select_dialog_multichoice_material;
    public static final int select_dialog_singlechoice_material = R.layout.select_dialog_singlechoice_material;
    public static final int support_simple_spinner_dropdown_item = R.layout.support_simple_spinner_dropdown_item;
    public static final int crop_image_activity = R.layout.crop_image_activity;
    public static final int crop_image_view = R.layout.crop_image_view;

    /**
     * Merges the sorted runs array[left..mid] and array[mid+1..right] into a buffer of
     * right-left+1 ints. With {2,4,1,5}, left 0, mid 1 and right 3, the steps take 1 (right run),
     * 2, 4 and then the leftover 5, giving {1,2,4,5}. On ties the right run's element goes first.
     */
    public void merge(int[] array, int left, int mid, int right) {
        int[] temp = new int[right - left + 1];
        int i = left;
        int j = mid + 1;
        int k = 0;
        while (i <= mid && j <= right) {
            if (array[i] < array[j]) {
                temp[k++] = array[i++];
            } else {
                temp[k++] = array[j++];
            }
        }
        // Only one of these two drain loops copies anything, because the loop above exits as soon
        // as either run is used up.
        while (i <= mid) {
            temp[k++] = array[i++];
        }
        while (j <= right) {
            temp[k++] = array[j++];
        }
        // The copy back starts at left, so elements outside left..right are left as they were.
        for (int t = 0; t < temp.length; t++) {
            array[left + t] = temp[t];
        }
    }
}
