/*
 * Holds a set of public static final int values copied, once, from the nested drawable classes of
 * the imported R and of butterknife.R, together with an instance method that sorts an int array.
 * The fields are blank finals declared first and then filled by the single static block when the
 * class is first initialized, so the first read of any field runs that block. The sort method
 * shares no state with the fields and works only on the array it is handed.
 */
package app.resources;

import com.freeLine.rummy.R;

/**
 * Final, so it cannot be subclassed; no constructor is declared, so the implicit public one is the
 * only way to get an instance for calling sortInsertion, which is not static.
 */
public final class DrawableIds {
	
	// Sorts the array in place in ascending order (insertion sort).
	public void sortInsertion(int[] arr){
		// Arrays of length 0 or 1 are already in order and return untouched; a null array is not
		// checked, so reading its length throws NullPointerException.
		if(arr.length < 2)
			return;
		// Loop invariant: before step i, arr[0..i-1] is sorted, and step i inserts arr[i] into
		// that prefix, so after the last step the whole array is sorted. Worked case [3, 1, 2]:
		// i=1 gives [1, 3, 2], then i=2 gives [1, 2, 3].
		for(int i = 1; i < arr.length; i++){
			// Copying arr[i] first is needed because the first shift below writes into arr[i] and
			// would lose the value being inserted.
			int current = arr[i];
			// j walks left from the end of the sorted prefix and reaches -1 when current is
			// smaller than every earlier value.
			int j = i - 1;
			// j >= 0 is tested first so arr[-1] is never read. Strict greater-than stops at an
			// equal element, so equal values keep their relative order, and comparing directly
			// rather than by subtraction stays correct at Integer.MIN_VALUE and MAX_VALUE. For [1,
			// 3, 2] with current=2: arr[1]=3 shifts right to give [1, 3, 3], then arr[0]=1 is not
			// greater, so the loop ends with j=0.
			while(j >= 0 && arr[j] > current){
				// Each shift moves the gap one slot left; until current is written, the array
				// holds a duplicate of the last shifted value.
				arr[j + 1] = arr[j];
				j--;
			}
            // j+1 is the slot just past the last element not greater than current, or 0 if every
            // earlier element was greater; in the trace above it is 1, giving [1, 2, 3].
            arr[j + 1] = current;
		}
	}
	
	/**
	 * Blank finals: none has an initializer, so each must be assigned exactly once in the static
	 * block below or the class does not compile. Because they are not initialized with constant
	 * expressions, they are not compile-time constants: they cannot be case labels or annotation
	 * values, and each read goes through this class at run time.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha;
	public static final int abc_action_bar_item_background_material;
	public static final int abc_btn_borderless_material;
	public static final int abc_btn_check_material;
	public static final int abc_btn_check_to_on_mtrl_000;
	public static final int abc_btn_check_to_on_mtrl_015;
	public static final int abc_btn_colored_material;
	public static final int abc_btn_default_mtrl_shape;
	public static final int abc_btn_radio_material;
	public static final int abc_btn_radio_to_on_mtrl_000;
	public static final int abc_btn_radio_to_on_mtrl_015;
	public static final int abc_btn_switch_to_on_mtrl_00001;
	public static final int abc_btn_switch_to_on_mtrl_00012;
	public static final int abc_cab_background_internal_bg;
	public static final int abc_cab_background_top_material;
	public static final int abc_cab_background_top_mtrl_alpha;
	public static final int abc_control_background_material;
	public static final int abc_dialog_material_background;
	public static final int abc_edit_text_material;
	public static final int abc_ic_ab_back_material;
	public static final int abc_ic_arrow_drop_right_black_24dp;
	public static final int abc_ic_clear_material;
	public static final int abc_ic_commit_search_api_mtrl_alpha;
	public static final int abc_ic_go_search_api_material;
	public static final int abc_ic_menu_copy_mtrl_am_alpha;
	public static final int abc_ic_menu_cut_mtrl_alpha;
	public static final int abc_ic_menu_overflow_material;
	public static final int abc_ic_menu_paste_mtrl_am_alpha;
	public static final int abc_ic_menu_selectall_mtrl_alpha;
	public static final int abc_ic_menu_share_mtrl_alpha;
	public static final int abc_ic_search_api_material;
	public static final int abc_ic_star_black_16dp;
	public static final int abc_ic_star_black_36dp;
	public static final int abc_ic_star_black_48dp;
	public static final int abc_ic_star_half_black_16dp;
	public static final int abc_ic_star_half_black_36dp;
	public static final int abc_ic_star_half_black_48dp;
	public static final int abc_ic_voice_search_api_material;
	public static final int abc_item_background_holo_dark;
	public static final int abc_item_background_holo_light;
	public static final int abc_list_divider_material;
	public static final int abc_list_divider_mtrl_alpha;
	public static final int abc_list_focused_holo;
	public static final int abc_list_longpressed_holo;
	public static final int abc_list_pressed_holo_dark;
	public static final int abc_list_pressed_holo_light;
	public static final int abc_list_selector_background_transition_holo_dark;
	public static final int abc_list_selector_background_transition_holo_light;
	public static final int abc_list_selector_disabled_holo_dark;
	public static final int abc_list_selector_disabled_holo_light;
	public static final int abc_list_selector_holo_dark;
	public static final int abc_list_selector_holo_light;
	public static final int abc_menu_hardkey_panel_mtrl_mult;
	public static final int abc_popup_background_mtrl_mult;
	public static final int abc_ratingbar_indicator_material;
	public static final int abc_ratingbar_material;
	public static final int abc_ratingbar_small_material;
	public static final int abc_scrubber_control_off_mtrl_alpha;
	public static final int abc_scrubber_control_to_pressed_mtrl_000;
	public static final int abc_scrubber_control_to_pressed_mtrl_005;
	public static final int abc_scrubber_primary_mtrl_alpha;
	public static final int abc_scrubber_track_mtrl_alpha;
	public static final int abc_seekbar_thumb_material;
	public static final int abc_seekbar_tick_mark_material;
	public static final int abc_seekbar_track_material;
	public static final int abc_spinner_mtrl_am_alpha;
	public static final int abc_spinner_textfield_background_material;
	public static final int abc_switch_thumb_material;
	public static final int abc_switch_track_mtrl_alpha;
	public static final int abc_tab_indicator_material;
	public static final int abc_tab_indicator_mtrl_alpha;
	public static final int abc_text_cursor_material;
	public static final int abc_text_select_handle_left_mtrl_dark;
	public static final int abc_text_select_handle_left_mtrl_light;
	public static final int abc_text_select_handle_middle_mtrl_dark;
	public static final int abc_text_select_handle_middle_mtrl_light;
	public static final int abc_text_select_handle_right_mtrl_dark;
	public static final int abc_text_select_handle_right_mtrl_light;
	public static final int abc_textfield_activated_mtrl_alpha;
	public static final int abc_textfield_default_mtrl_alpha;
	public static final int abc_textfield_search_activated_mtrl_alpha;
	public static final int abc_textfield_search_default_mtrl_alpha;
	public static final int abc_textfield_search_material;
	public static final int abc_vector_test;
	/**
	 * These twelve notification fields are assigned from butterknife.R's drawable class in the
	 * static block, not from the imported R.
	 */
	public static final int notification_action_background;
	public static final int notification_bg;
	public static final int notification_bg_low;
	public static final int notification_bg_low_normal;
	public static final int notification_bg_low_pressed;
	public static final int notification_bg_normal;
	public static final int notification_bg_normal_pressed;
	public static final int notification_icon_background;
	public static final int notification_template_icon_bg;
	public static final int notification_template_icon_low_bg;
	public static final int notification_tile_bg;
	public static final int notify_panel_notification_icon_bg;
	/**
	 * The last two fields take their values from the imported R again.
	 */
	public static final int tooltip_frame_dark;
	public static final int tooltip_frame_light;
    
    static{
        // Runs once, when the class is initialized; each line copies the same-named field of its
        // source class into the blank final. The assignments are independent, so their order has
        // no effect, but leaving out the assignment for any blank final, or assigning one twice,
        // is a compile error.
        abc_ab_share_pack_mtrl_alpha = R.drawable.abc_ab_share_pack_mtrl_alpha;
        abc_action_bar_item_background_material = R.drawable.abc_action_bar_item_background_material;
        abc_btn_borderless_material = R.drawable.abc_btn_borderless_material;
        abc_btn_check_material = R.drawable.abc_btn_check_material;
        abc_btn_check_to_on_mtrl_000 = R.drawable.abc_btn_check_to_on_mtrl_000;
        abc_btn_check_to_on_mtrl_015 = R.drawable.abc_btn_check_to_on_mtrl_015;
        abc_btn_colored_material = R.drawable.abc_btn_colored_material;
        abc_btn_default_mtrl_shape = R.drawable.abc_btn_default_mtrl_shape;
        abc_btn_radio_material = R.drawable.abc_btn_radio_material;
        abc_btn_radio_to_on_mtrl_000 = R.drawable.abc_btn_radio_to_on_mtrl_000;
        abc_btn_radio_to_on_mtrl_015 = R.drawable.abc_btn_radio_to_on_mtrl_015;
        abc_btn_switch_to_on_mtrl_00001 = R.drawable.abc_btn_switch_to_on_mtrl_00001;
        abc_btn_switch_to_on_mtrl_00012 = R.drawable.abc_btn_switch_to_on_mtrl_00012;
        abc_cab_background_internal_bg = R.drawable.abc_cab_background_internal_bg;
        abc_cab_background_top_material = R.drawable.abc_cab_background_top_material;
        abc_cab_background_top_mtrl_alpha = R.drawable.abc_cab_background_top_mtrl_alpha;
        abc_control_background_material = R.drawable.abc_control_background_material;
        abc_dialog_material_background = R.drawable.abc_dialog_material_background;
        abc_edit_text_material = R.drawable.abc_edit_text_material;
        abc_ic_ab_back_material = R.drawable.abc_ic_ab_back_material;
        abc_ic_arrow_drop_right_black_24dp = R.drawable.abc_ic_arrow_drop_right_black_24dp;
        abc_ic_clear_material = R.drawable.abc_ic_clear_material;
        abc_ic_commit_search_api_mtrl_alpha = R.drawable.abc_ic_commit_search_api_mtrl_alpha;
        abc_ic_go_search_api_material = R.drawable.abc_ic_go_search_api_material;
        abc_ic_menu_copy_mtrl_am_alpha = R.drawable.abc_ic_menu_copy_mtrl_am_alpha;
        abc_ic_menu_cut_mtrl_alpha = R.drawable.abc_ic_menu_cut_mtrl_alpha;
        abc_ic_menu_overflow_material = R.drawable.abc_ic_menu_overflow_material;
        abc_ic_menu_paste_mtrl_am_alpha = R.drawable.abc_ic_menu_paste_mtrl_am_alpha;
        abc_ic_menu_selectall_mtrl_alpha = R.drawable.abc_ic_menu_selectall_mtrl_alpha;
        abc_ic_menu_share_mtrl_alpha = R.drawable.abc_ic_menu_share_mtrl_alpha;
        abc_ic_search_api_material = R.drawable.abc_ic_search_api_material;
        abc_ic_star_black_16dp = R.drawable.abc_ic_star_black_16dp;
        abc_ic_star_black_36dp = R.drawable.abc_ic_star_black_36dp;
        abc_ic_star_black_48dp = R.drawable.abc_ic_star_black_48dp;
        abc_ic_star_half_black_16dp = R.drawable.abc_ic_star_half_black_16dp;
        abc_ic_star_half_black_36dp = R.drawable.abc_ic_star_half_black_36dp;
        abc_ic_star_half_black_48dp = R.drawable.abc_ic_star_half_black_48dp;
        abc_ic_voice_search_api_material = R.drawable.abc_ic_voice_search_api_material;
        abc_item_background_holo_dark = R.drawable.abc_item_background_holo_dark;
        abc_item_background_holo_light = R.drawable.abc_item_background_holo_light;
        abc_list_divider_material = R.drawable.abc_list_divider_material;
        abc_list_divider_mtrl_alpha = R.drawable.abc_list_divider_mtrl_alpha;
        abc_list_focused_holo = R.drawable.abc_list_focused_holo;
        abc_list_longpressed_holo = R.drawable.abc_list_longpressed_holo;
        abc_list_pressed_holo_dark = R.drawable.abc_list_pressed_holo_dark;
        abc_list_pressed_holo_light = R.drawable.abc_list_pressed_holo_light;
        abc_list_selector_background_transition_holo_dark = R.drawable.abc_list_selector_background_transition_holo_dark;
        abc_list_selector_background_transition_holo_light = R.drawable.abc_list_selector_background_transition_holo_light;
        abc_list_selector_disabled_holo_dark = R.drawable.abc_list_selector_disabled_holo_dark;
        abc_list_selector_disabled_holo_light = R.drawable.abc_list_selector_disabled_holo_light;
        abc_list_selector_holo_dark = R.drawable.abc_list_selector_holo_dark;
        abc_list_selector_holo_light = R.drawable.abc_list_selector_holo_light;
        abc_menu_hardkey_panel_mtrl_mult = R.drawable.abc_menu_hardkey_panel_mtrl_mult;
        abc_popup_background_mtrl_mult = R.drawable.abc_popup_background_mtrl_mult;
        abc_ratingbar_indicator_material = R.drawable.abc_ratingbar_indicator_material;
        abc_ratingbar_material = R.drawable.abc_ratingbar_material;
        abc_ratingbar_small_material = R.drawable.abc_ratingbar_small_material;
        abc_scrubber_control_off_mtrl_alpha = R.drawable.abc_scrubber_control_off_mtrl_alpha;
        abc_scrubber_control_to_pressed_mtrl_000 = R.drawable.abc_scrubber_control_to_pressed_mtrl_000;
        abc_scrubber_control_to_pressed_mtrl_005 = R.drawable.abc_scrubber_control_to_pressed_mtrl_005;
        abc_scrubber_primary_mtrl_alpha = R.drawable.abc_scrubber_primary_mtrl_alpha;
        abc_scrubber_track_mtrl_alpha = R.drawable.abc_scrubber_track_mtrl_alpha;
        abc_seekbar_thumb_material = R.drawable.abc_seekbar_thumb_material;
        abc_seekbar_tick_mark_material = R.drawable.abc_seekbar_tick_mark_material;
        abc_seekbar_track_material = R.drawable.abc_seekbar_track_material;
        abc_spinner_mtrl_am_alpha = R.drawable.abc_spinner_mtrl_am_alpha;
        abc_spinner_textfield_background_material = R.drawable.abc_spinner_textfield_background_material;
        abc_switch_thumb_material = R.drawable.abc_switch_thumb_material;
        abc_switch_track_mtrl_alpha = R.drawable.abc_switch_track_mtrl_alpha;
        abc_tab_indicator_material = R.drawable.abc_tab_indicator_material;
        abc_tab_indicator_mtrl_alpha = R.drawable.abc_tab_indicator_mtrl_alpha;
        abc_text_cursor_material = R.drawable.abc_text_cursor_material;
        abc_text_select_handle_left_mtrl_dark = R.drawable.abc_text_select_handle_left_mtrl_dark;
        abc_text_select_handle_left_mtrl_light = R.drawable.abc_text_select_handle_left_mtrl_light;
        abc_text_select_handle_middle_mtrl_dark = R.drawable.abc_text_select_handle_middle_mtrl_dark;
        abc_text_select_handle_middle_mtrl_light = R.drawable.abc_text_select_handle_middle_mtrl_light;
        abc_text_select_handle_right_mtrl_dark = R.drawable.abc_text_select_handle_right_mtrl_dark;
        abc_text_select_handle_right_mtrl_light = R.drawable.abc_text_select_handle_right_mtrl_light;
        abc_textfield_activated_mtrl_alpha = R.drawable.abc_textfield_activated_mtrl_alpha;
        abc_textfield_default_mtrl_alpha = R.drawable.abc_textfield_default_mtrl_alpha;
        abc_textfield_search_activated_mtrl_alpha = R.drawable.abc_textfield_search_activated_mtrl_alpha;
        abc_textfield_search_default_mtrl_alpha = R.drawable.abc_textfield_search_default_mtrl_alpha;
        abc_textfield_search_material = R.drawable.abc_textfield_search_material;
        abc_vector_test = R.drawable.abc_vector_test;
        // Change of source: from here through notify_panel_notification_icon_bg the values are
        // read from butterknife.R.drawable, matching the declarations grouped above.
        notification_action_background = butterknife.R.drawable.notification_action_background;
        notification_bg = butterknife.R.drawable.notification_bg;
        notification_bg_low = butterknife.R.drawable.notification_bg_low;
        notification_bg_low_normal = butterknife.R.drawable.notification_bg_low_normal;
        notification_bg_low_pressed = butterknife.R.drawable.notification_bg_low_pressed;
        notification_bg_normal = butterknife.R.drawable.notification_bg_normal;
        notification_bg_normal_pressed = butterknife.R.drawable.notification_bg_normal_pressed;
        notification_icon_background = butterknife.R.drawable.notification_icon_background;
        notification_template_icon_bg = butterknife.R.drawable.notification_template_icon_bg;
        notification_template_icon_low_bg = butterknife.R.drawable.notification_template_icon_low_bg;
        notification_tile_bg = butterknife.R.drawable.notification_tile_bg;
        notify_panel_notification_icon_bg = butterknife.R.drawable.notify_panel_notification_icon_bg;
        // Back to the imported R for the tooltip pair, which ends the block.
        tooltip_frame_dark = R.drawable.tooltip_frame_dark;
        tooltip_frame_light = R.drawable.tooltip_frame_light;
    }
}
