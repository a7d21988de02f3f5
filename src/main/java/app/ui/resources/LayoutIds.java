/*
 * Exposes layout resource ids as int constants named exactly like their R.layout entries, so other
 * code reaches every layout through one class; the values are fixed when the class initialises and
 * no method reads them. A recursive in-place quickSort over an index range sits alongside and
 * shares no state with the constants.
 */
package app.ui.resources;

import com.freeLine.rummy.R;

/**
 * Layout resource ids, taken from the app's R and from butterknife's R.
 */
public final class LayoutIds {

    /**
     * Each constant copies the same-named R.layout field, so removing or renaming a layout
     * resource breaks its line here at compile time and the entry must change with the resource.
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
    public static final int browser_actions_context_menu_page = R.layout.browser_actions_context_menu_page;
    public static final int browser_actions_context_menu_row = R.layout.browser_actions_context_menu_row;
    public static final int dp_example = R.layout.dp_example;
    public static final int gnt_medium_template_view = R.layout.gnt_medium_template_view;
    public static final int gnt_small_template_view = R.layout.gnt_small_template_view;
    /**
     * This run of six notification_* ids, through notification_template_part_time, is read from
     * butterknife.R.layout rather than the app's R; the names are otherwise mirrored unchanged.
     */
    public static final int notification_action = butterknife.R.layout.notification_action;
    public static final int notification_action_tombstone = butterknife.R.layout.notification_action_tombstone;
    public static final int notification_template_custom_big = butterknife.R.layout.notification_template_custom_big;
    public static final int notification_template_icon_group = butterknife.R.layout.notification_template_icon_group;
    public static final int notification_template_part_chronometer = butterknife.R.layout.notification_template_part_chronometer;
    public static final int notification_template_part_time = butterknife.R.layout.notification_template_part_time;
    /**
     * From here to the end the ids come from the app's R again.
     */
    public static final int sdp_example = R.layout.sdp_example;
    public static final int select_dialog_item_material = R.layout.select_dialog_item_material;
    public static final int select_dialog_multichoice_material = R.layout.select_dialog_multichoice_material;
    public static final int select_dialog_singlechoice_material = R.layout.select_dialog_singlechoice_material;
    public static final int support_simple_spinner_dropdown_item = R.layout.support_simple_spinner_dropdown_item;


    /**
     * Partitions a subarray around its first element as pivot: smaller values end up left of
     * the pivot, larger ones right of it. The two sides are then sorted the same way.
     * @param array The array of integers to sort.
     * @param left The left index of the subarray.
     * @param right The right index of the subarray.
     */
    public void quickSort(int[] array, int left, int right) {
        // Nothing to partition
        if(left >= right) return;
        // partition step
        int i = left, j = right, pivot = array[i];
        // The pivot's slot is the first hole: the right scan moves a value smaller than the pivot
        // into the left hole and leaves a hole at j, then the left scan moves a larger value into
        // that hole. Tracing {3,1,4,2} with pivot 3: 2 fills index 0, 4 fills index 3, i and j
        // meet at 2, and placing 3 there gives {2,1,3,4}.
        while(i < j) {
            while(i < j && array[j] >= pivot) j--;
            // The i < j guard stops a move once the scans have met; i++ then skips the slot just
            // filled, which already holds a value below the pivot.
            if(i < j)
                array[i++] = array[j];
            while(i < j && array[i] <= pivot) i++;
            // Mirrors the right-hand move: j-- skips the slot just filled with a value above the
            // pivot. Values equal to the pivot are passed over by both scans, so they may end up
            // on either side.
            if(i < j)
                array[j--] = array[i];
        }
        // Here i == j marks the last hole, which is the pivot's final index, and each side is then
        // sorted the same way.
        array[i] = pivot;
        // The pivot index is left out of both calls, so each range shrinks by at least one and
        // recursion ends; already sorted input peels off one element per call, nesting about n
        // calls deep for n elements.
        quickSort(array, left, i - 1);
        quickSort(array, i + 1, right);
    }
}
