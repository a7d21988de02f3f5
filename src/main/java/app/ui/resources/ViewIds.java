/*
 * Exposes view ids as int constants named exactly like their R.id entries and kept in
 * character-code order, so callers look up every id through one class; values are fixed when the
 * class initialises and no method reads them. An int abs helper sits alongside and shares no state
 * with the ids.
 */
package app.ui.resources;

import com.freeLine.rummy.R;

/**
 * View resource ids, taken from the app's R and from butterknife's R.
 */
public final class ViewIds {

    /**
     * Each constant copies the same-named R.id field, so deleting an id from the layouts breaks
     * its line here at compile time and the entry has to be removed with the resource.
     */
    public static final int action_bar = R.id.action_bar;
    public static final int action_bar_activity_content = R.id.action_bar_activity_content;
    public static final int action_bar_container = R.id.action_bar_container;
    public static final int action_bar_root = R.id.action_bar_root;
    public static final int action_bar_spinner = R.id.action_bar_spinner;
    public static final int action_bar_subtitle = R.id.action_bar_subtitle;
    public static final int action_bar_title = R.id.action_bar_title;
    /**
     * action_container is the first id read from butterknife.R.id; such entries sit among the
     * app's ids in name order rather than in a block of their own.
     */
    public static final int action_container = butterknife.R.id.action_container;
    public static final int action_context_bar = R.id.action_context_bar;
    /**
     * action_divider and action_image also come from butterknife.R.id, while action_menu_divider
     * below returns to the app's R.
     */
    public static final int action_divider = butterknife.R.id.action_divider;
    public static final int action_image = butterknife.R.id.action_image;
    public static final int action_menu_divider = R.id.action_menu_divider;
    public static final int action_menu_presenter = R.id.action_menu_presenter;
    public static final int action_mode_bar = R.id.action_mode_bar;
    public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;
    public static final int action_mode_close_button = R.id.action_mode_close_button;
    /**
     * action_text and actions both resolve through butterknife.R.id.
     */
    public static final int action_text = butterknife.R.id.action_text;
    public static final int actions = butterknife.R.id.actions;
    public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;
    public static final int ad_bar = R.id.ad_bar;
    public static final int ad_notification_view = R.id.ad_notification_view;
    public static final int add = R.id.add;
    /**
     * The constant keeps the camel-case spelling of its R.id field, as every entry here mirrors
     * its source name unchanged.
     */
    public static final int alertTitle = R.id.alertTitle;
    /**
     * async and blocking come from butterknife.R.id, while background between them comes from the
     * app's R.
     */
    public static final int async = butterknife.R.id.async;
    public static final int background = R.id.background;
    public static final int blocking = butterknife.R.id.blocking;
    public static final int body = R.id.body;
    public static final int bottom = R.id.bottom;
    public static final int browser_actions_header_text = R.id.browser_actions_header_text;
    public static final int browser_actions_menu_item_icon = R.id.browser_actions_menu_item_icon;
    public static final int browser_actions_menu_item_text = R.id.browser_actions_menu_item_text;
    public static final int browser_actions_menu_items = R.id.browser_actions_menu_items;
    public static final int browser_actions_menu_view = R.id.browser_actions_menu_view;
    public static final int buttonPanel = R.id.buttonPanel;
    public static final int checkbox = R.id.checkbox;
    /**
     * chronometer is read from butterknife.R.id.
     */
    public static final int chronometer = butterknife.R.id.chronometer;
    public static final int content = R.id.content;
    public static final int contentPanel = R.id.contentPanel;
    public static final int cta = R.id.cta;
    /**
     * ctaParent and cta_parent are two distinct resource names and so hold two distinct ids; code
     * must use the one its layout declares. Uppercase sorts before underscore, which places
     * ctaParent first.
     */
    public static final int ctaParent = R.id.ctaParent;
    public static final int cta_parent = R.id.cta_parent;
    public static final int custom = R.id.custom;
    public static final int customPanel = R.id.customPanel;
    public static final int decor_content_parent = R.id.decor_content_parent;
    public static final int default_activity_button = R.id.default_activity_button;
    public static final int edit_query = R.id.edit_query;
    public static final int end = R.id.end;
    public static final int expand_activities_button = R.id.expand_activities_button;
    public static final int expanded_menu = R.id.expanded_menu;
    /**
     * forever is read from butterknife.R.id.
     */
    public static final int forever = butterknife.R.id.forever;
    public static final int give_us_a_review_landmine_button = R.id.give_us_a_review_landmine_button;
    public static final int give_us_a_review_landmine_main_layout = R.id.give_us_a_review_landmine_main_layout;
    public static final int give_us_a_review_landmine_text_1 = R.id.give_us_a_review_landmine_text_1;
    public static final int give_us_a_review_landmine_text_2 = R.id.give_us_a_review_landmine_text_2;
    public static final int gnt_body = R.id.gnt_body;
    public static final int gone = R.id.gone;
    public static final int group_divider = R.id.group_divider;
    public static final int headline = R.id.headline;
    public static final int home = R.id.home;
    /**
     * icon and icon_group come from butterknife.R.id.
     */
    public static final int icon = butterknife.R.id.icon;
    public static final int icon_group = butterknife.R.id.icon_group;
    public static final int image = R.id.image;
    /**
     * info and italic come from butterknife.R.id, while invisible between them comes from the
     * app's R.
     */
    public static final int info = butterknife.R.id.info;
    public static final int invisible = R.id.invisible;
    public static final int italic = butterknife.R.id.italic;
    public static final int left = R.id.left;
    /**
     * line1 and line3 come from butterknife.R.id.
     */
    public static final int line1 = butterknife.R.id.line1;
    public static final int line3 = butterknife.R.id.line3;
    public static final int listMode = R.id.listMode;
    public static final int list_item = R.id.list_item;
    public static final int media_view = R.id.media_view;
    public static final int message = R.id.message;
    public static final int multiply = R.id.multiply;
    public static final int native_ad_view = R.id.native_ad_view;
    public static final int none = R.id.none;
    /**
     * normal and the three notification_* ids after it, through
     * notification_main_column_container, come from butterknife.R.id.
     */
    public static final int normal = butterknife.R.id.normal;
    public static final int notification_background = butterknife.R.id.notification_background;
    public static final int notification_main_column = butterknife.R.id.notification_main_column;
    public static final int notification_main_column_container = butterknife.R.id.notification_main_column_container;
    public static final int packed = R.id.packed;
    public static final int parent = R.id.parent;
    public static final int parentPanel = R.id.parentPanel;
    public static final int percent = R.id.percent;
    public static final int primary = R.id.primary;
    public static final int progress_circular = R.id.progress_circular;
    public static final int progress_horizontal = R.id.progress_horizontal;
    public static final int radio = R.id.radio;
    public static final int rating_bar = R.id.rating_bar;
    public static final int right = R.id.right;
    /**
     * right_icon and right_side come from butterknife.R.id, while right just above them comes from
     * the app's R.
     */
    public static final int right_icon = butterknife.R.id.right_icon;
    public static final int right_side = butterknife.R.id.right_side;
    public static final int screen = R.id.screen;
    public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;
    public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;
    public static final int scrollView = R.id.scrollView;
    public static final int search_badge = R.id.search_badge;
    public static final int search_bar = R.id.search_bar;
    public static final int search_button = R.id.search_button;
    public static final int search_close_btn = R.id.search_close_btn;
    public static final int search_edit_frame = R.id.search_edit_frame;
    public static final int search_go_btn = R.id.search_go_btn;
    public static final int search_mag_icon = R.id.search_mag_icon;
    public static final int search_plate = R.id.search_plate;
    public static final int search_src_text = R.id.search_src_text;
    public static final int search_voice_btn = R.id.search_voice_btn;
    public static final int secondary = R.id.secondary;
    public static final int select_dialog_listview = R.id.select_dialog_listview;
    public static final int shortcut = R.id.shortcut;
    public static final int spacer = R.id.spacer;
    public static final int split_action_bar = R.id.split_action_bar;
    public static final int spread = R.id.spread;
    public static final int spread_inside = R.id.spread_inside;
    public static final int src_atop = R.id.src_atop;
    public static final int src_in = R.id.src_in;
    public static final int src_over = R.id.src_over;
    public static final int start = R.id.start;
    public static final int submenuarrow = R.id.submenuarrow;
    public static final int submit_area = R.id.submit_area;
    public static final int tabMode = R.id.tabMode;
    /**
     * The three tag_* ids here come from butterknife.R.id.
     */
    public static final int tag_transition_group = butterknife.R.id.tag_transition_group;
    public static final int tag_unhandled_key_event_manager = butterknife.R.id.tag_unhandled_key_event_manager;
    public static final int tag_unhandled_key_listeners = butterknife.R.id.tag_unhandled_key_listeners;
    public static final int tertiary = R.id.tertiary;
    /**
     * text and text2 come from butterknife.R.id; the digit sorts before uppercase, so text2
     * precedes the textSpacer* ids, which return to the app's R.
     */
    public static final int text = butterknife.R.id.text;
    public static final int text2 = butterknife.R.id.text2;
    public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;
    public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;
    public static final int third_line = R.id.third_line;
    /**
     * time and title come from butterknife.R.id, while titleDividerNoCustom and title_template
     * come from the app's R.
     */
    public static final int time = butterknife.R.id.time;
    public static final int title = butterknife.R.id.title;
    public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;
    public static final int title_template = R.id.title_template;
    public static final int top = R.id.top;
    public static final int topPanel = R.id.topPanel;
    public static final int top_bottom = R.id.top_bottom;
    public static final int uniform = R.id.uniform;
    public static final int up = R.id.up;
    public static final int wrap = R.id.wrap;
    /**
     * wrap_content is last in character-code order, after wrap; a new id keeps that order by going
     * in its sorted place.
     */
    public static final int wrap_content = R.id.wrap_content;

    /**
     * Returns n for n >= 0 and -n otherwise, so abs(-7) is 7; for Integer.MIN_VALUE the negation
     * overflows and the same negative value comes back.
     */
    public int abs(int n){
        return (n<0)?-n:n;
    }
}
