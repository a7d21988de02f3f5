/*
 * Collects public static final int values taken from the id classes nested in the imported R and
 * in butterknife.R, plus an instance method that bubble-sorts an int array in place. Some fields
 * are set in their declarations and the rest are blank finals set in the static block; Java runs
 * both kinds in textual order when the class is first initialized, and each field is set once. The
 * sort method touches no field and only the array it is given.
 */
package app.resources;

import com.freeLine.rummy.R;

/**
 * Final and without a declared constructor, so instances come only from the implicit public
 * constructor, which sortBubble needs since it is not static.
 */
public final class ViewIds {
	
	// Sorts the array in place in ascending order, stopping early once a pass makes no swap.
	public void sortBubble(int[] arr){
		// Null, empty and one-element arrays return unchanged, so unlike sortInsertion a null
		// argument does not throw.
		if(arr == null || arr.length <= 1)
			return;
		// Invariant: after pass i, the i+1 largest values sit in their final places at the end. At
		// most arr.length-1 passes are needed because once all but one value is placed, the first
		// is placed too.
		for(int i = 0; i < arr.length - 1; i++){
			// A pass with no swap proves every neighbouring pair is in order, so input already
			// sorted costs one pass of n-1 comparisons instead of quadratic work.
			boolean isSorted = true;
			// The bound arr.length-i-1 skips the sorted tail and keeps j+1 inside the array. Trace
			// for [3, 1, 2]: pass 0 swaps at j=0 to give [1, 3, 2] and at j=1 to give [1, 2, 3];
			// pass 1 compares only j=0, swaps nothing and returns.
			for(int j = 0; j < arr.length - i - 1; j++){
				// Swapping only on strict greater-than leaves equal neighbours in place, so equal
				// values keep their order; direct comparison avoids the int overflow a subtraction
				// could hit at the extremes.
				if(arr[j] > arr[j + 1]){
					int change = arr[j];
					arr[j] = arr[j + 1];
					arr[j + 1] = change;
					isSorted = false;
				}
			}
			if(isSorted){
				return;
			}
		}
	}
	
	/**
	 * A field set in its declaration is a compile-time constant only if its source field is one;
	 * the blank finals never are, so they cannot serve as case labels or annotation values and
	 * must each be assigned exactly once in the static block.
	 */
	public static final int action_bar;
	public static final int action_bar_activity_content;
	public static final int action_bar_container;
	public static final int action_bar_root = R.id.action_bar_root;
	public static final int action_bar_spinner = R.id.action_bar_spinner;
	public static final int action_bar_subtitle;
	public static final int action_bar_title;
	/**
	 * The source class is named at each use, either the imported R or butterknife.R; this one and
	 * the other butterknife lines read butterknife.R.id.
	 */
	public static final int action_container = butterknife.R.id.action_container;
	public static final int action_context_bar;
	public static final int action_divider = butterknife.R.id.action_divider;
	public static final int action_image = butterknife.R.id.action_image;
	public static final int action_menu_divider = R.id.action_menu_divider;
	public static final int action_menu_presenter;
	public static final int action_mode_bar = R.id.action_mode_bar;
	public static final int action_mode_bar_stub;
	public static final int action_mode_close_button;
	public static final int action_text = butterknife.R.id.action_text;
	public static final int actions = butterknife.R.id.actions;
	public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;
	public static final int add = R.id.add;
	public static final int alertTitle;
	public static final int async = butterknife.R.id.async;
	public static final int blocking = butterknife.R.id.blocking;
	public static final int bottom = R.id.bottom;
	public static final int buttonPanel;
	public static final int checkbox = R.id.checkbox;
	public static final int chronometer = butterknife.R.id.chronometer;
	public static final int content;
	public static final int contentPanel;
	public static final int custom;
	public static final int customPanel;
	public static final int decor_content_parent;
	public static final int default_activity_button = R.id.default_activity_button;
	public static final int edit_query;
	public static final int end = R.id.end;
	public static final int expand_activities_button = R.id.expand_activities_button;
	public static final int expanded_menu = R.id.expanded_menu;
	public static final int forever = butterknife.R.id.forever;
	public static final int group_divider;
	public static final int home = R.id.home;
	public static final int icon = butterknife.R.id.icon;
	public static final int icon_group = butterknife.R.id.icon_group;
	public static final int image = R.id.image;
	public static final int info = butterknife.R.id.info;
	public static final int italic = butterknife.R.id.italic;
	public static final int left = R.id.left;
	public static final int line1 = butterknife.R.id.line1;
	public static final int line3 = butterknife.R.id.line3;
	public static final int listMode = R.id.listMode;
	public static final int list_item = R.id.list_item;
	public static final int message;
	public static final int multiply = R.id.multiply;
	public static final int none = R.id.none;
	public static final int normal = butterknife.R.id.normal;
	public static final int notification_background = butterknife.R.id.notification_background;
	public static final int notification_main_column = butterknife.R.id.notification_main_column;
	public static final int notification_main_column_container = butterknife.R.id.notification_main_column_container;
	public static final int parentPanel;
	public static final int progress_circular = R.id.progress_circular;
	public static final int progress_horizontal = R.id.progress_horizontal;
	public static final int radio = R.id.radio;
	public static final int right = R.id.right;
	public static final int right_icon = butterknife.R.id.right_icon;
	public static final int right_side = butterknife.R.id.right_side;
	public static final int screen = R.id.screen;
	public static final int scrollIndicatorDown;
	public static final int scrollIndicatorUp;
	public static final int scrollView;
	public static final int search_badge = R.id.search_badge;
	public static final int search_bar = R.id.search_bar;
	public static final int search_button;
	public static final int search_close_btn;
	public static final int search_edit_frame;
	public static final int search_go_btn;
	public static final int search_mag_icon;
	public static final int search_plate;
	public static final int search_src_text;
	public static final int search_voice_btn;
	public static final int select_dialog_listview = R.id.select_dialog_listview;
	public static final int shortcut;
	public static final int spacer;
	public static final int split_action_bar;
	public static final int src_atop = R.id.src_atop;
	public static final int src_in = R.id.src_in;
	public static final int src_over = R.id.src_over;
	public static final int start = R.id.start;
	public static final int submenuarrow;
	public static final int submit_area;
	public static final int tabMode = R.id.tabMode;
	public static final int tag_transition_group = butterknife.R.id.tag_transition_group;
	public static final int tag_unhandled_key_event_manager = butterknife.R.id.tag_unhandled_key_event_manager;
	public static final int tag_unhandled_key_listeners = butterknife.R.id.tag_unhandled_key_listeners;
	public static final int text = butterknife.R.id.text;
	public static final int text2 = butterknife.R.id.text2;
	public static final int textSpacerNoButtons;
	public static final int textSpacerNoTitle;
	public static final int time = butterknife.R.id.time;
	public static final int title;
	public static final int titleDividerNoCustom;
	public static final int title_template;
	public static final int top = R.id.top;
	public static final int topPanel;
	public static final int uniform = R.id.uniform;
	public static final int up = R.id.up;
	public static final int wrap_content = R.id.wrap_content;
    
    static{
        // Assigns the blank finals declared above; each name appears once, and leaving one out or
        // assigning one twice fails compilation. Order among these lines has no effect, as each
        // reads an independent source field.
        action_bar = R.id.action_bar;
        action_bar_activity_content = R.id.action_bar_activity_content;
        action_bar_container = R.id.action_bar_container;
        action_bar_subtitle = R.id.action_bar_subtitle;
        action_bar_title = R.id.action_bar_title;
        action_context_bar = R.id.action_context_bar;
        action_menu_presenter = R.id.action_menu_presenter;
        action_mode_bar_stub = R.id.action_mode_bar_stub;
        action_mode_close_button = R.id.action_mode_close_button;
        alertTitle = R.id.alertTitle;
        buttonPanel = R.id.buttonPanel;
        content = R.id.content;
        contentPanel = R.id.contentPanel;
        custom = R.id.custom;
        customPanel = R.id.customPanel;
        decor_content_parent = R.id.decor_content_parent;
        edit_query = R.id.edit_query;
        group_divider = R.id.group_divider;
        message = R.id.message;
        parentPanel = R.id.parentPanel;
        scrollIndicatorDown = R.id.scrollIndicatorDown;
        scrollIndicatorUp = R.id.scrollIndicatorUp;
        scrollView = R.id.scrollView;
        search_button = R.id.search_button;
        search_close_btn = R.id.search_close_btn;
        search_edit_frame = R.id.search_edit_frame;
        search_go_btn = R.id.search_go_btn;
        search_mag_icon = R.id.search_mag_icon;
        search_plate = R.id.search_plate;
        search_src_text = R.id.search_src_text;
        search_voice_btn = R.id.search_voice_btn;
        shortcut = R.id.shortcut;
        spacer = R.id.spacer;
        split_action_bar = R.id.split_action_bar;
        submenuarrow = R.id.submenuarrow;
        submit_area = R.id.submit_area;
        textSpacerNoButtons = R.id.textSpacerNoButtons;
        textSpacerNoTitle = R.id.textSpacerNoTitle;
        // title alone in this block comes from butterknife.R.id; every other assignment here reads
        // the imported R.
        title = butterknife.R.id.title;
        titleDividerNoCustom = R.id.titleDividerNoCustom;
        title_template = R.id.title_template;
        topPanel = R.id.topPanel;
    }
}
