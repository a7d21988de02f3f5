/*
 * Mirrors color resource ids into public static final int fields of the same names, each set by
 * its own static block that boxes the id from R.color into an Integer and unboxes it into the
 * field. All blocks run once, in textual order, when the class is first initialized, for example
 * on the first read of any field. Most ids come from the imported R, while a few are read from
 * butterknife.R instead. An unrelated instance method, bubbleSort, sorts an int array in place.
 */
package app.resources;

import com.freeLine.rummy.R;

/**
 * Final, so it cannot be subclassed; with no constructor written, Java supplies a public
 * no-argument one, which is how a caller gets an instance to call bubbleSort on.
 */
public final class ColorResourceIds {



    /**
     * Blank final: the static block that follows must assign it exactly once, or the class does
     * not compile. Because it is not initialized with a constant expression, it is not a
     * compile-time constant, so callers read it at run time and cannot use it as a switch case
     * label or an annotation value.
     */
    public  final static int abc_background_cache_hint_selector_material_dark;

    static {
        // Autoboxing wraps the int id in an Integer and the next line unboxes it again; the value
        // is unchanged, and it cannot be null because the source is a primitive int field.
        Integer integer = R.color.abc_background_cache_hint_selector_material_dark;
        // The JVM locks class initialization, so another thread that reads this field waits until
        // every block has run and then sees the copied id rather than the default 0.
        abc_background_cache_hint_selector_material_dark = integer;
    }

    /**
     * Each _light field sits next to its _dark partner but is set independently; nothing in this
     * class ties one value to the other, so removing one resource affects only its own field.
     */
    public  final static int abc_background_cache_hint_selector_material_light;

    static {
        // The local name integer is reused in every block; each static block is its own scope, so
        // the repeated declarations do not clash.
        Integer integer = R.color.abc_background_cache_hint_selector_material_light;
        abc_background_cache_hint_selector_material_light = integer;
    }

    public  final static int abc_btn_colored_borderless_text_material;

    static {
        Integer integer = R.color.abc_btn_colored_borderless_text_material;
        abc_btn_colored_borderless_text_material = integer;
    }

    /**
     * Blocks can be reordered or removed freely because none reads another field of this class;
     * only a block that read a field declared further down would run into Java's forward-reference
     * rules.
     */
    public  final static int abc_btn_colored_text_material;

    static {
        Integer integer = R.color.abc_btn_colored_text_material;
        abc_btn_colored_text_material = integer;
    }

    public  final static int abc_color_highlight_material;

    static {
        Integer integer = R.color.abc_color_highlight_material;
        abc_color_highlight_material = integer;
    }

    public  final static int abc_hint_foreground_material_dark;

    static {
        Integer integer = R.color.abc_hint_foreground_material_dark;
        abc_hint_foreground_material_dark = integer;
    }

    public  final static int abc_hint_foreground_material_light;

    static {
        Integer integer = R.color.abc_hint_foreground_material_light;
        abc_hint_foreground_material_light = integer;
    }

    public  final static int abc_input_method_navigation_guard;

    static {
        // This field stands alone without a _dark or _light twin; paired or not, every field is
        // public and final, so code outside the package can read it but nothing can reassign it
        // after initialization.
        Integer integer = R.color.abc_input_method_navigation_guard;
        abc_input_method_navigation_guard = integer;
    }

    public  final static int abc_primary_text_disable_only_material_dark;

    static {
        Integer integer = R.color.abc_primary_text_disable_only_material_dark;
        abc_primary_text_disable_only_material_dark = integer;
    }

    public  final static int abc_primary_text_disable_only_material_light;

    static {
        Integer integer = R.color.abc_primary_text_disable_only_material_light;
        abc_primary_text_disable_only_material_light = integer;
    }

    public  final static int abc_primary_text_material_dark;

    static {
        Integer integer = R.color.abc_primary_text_material_dark;
        abc_primary_text_material_dark = integer;
    }

    public  final static int abc_primary_text_material_light;

    static {
        Integer integer = R.color.abc_primary_text_material_light;
        abc_primary_text_material_light = integer;
    }

    /**
     * abc_search_url_text and the three fields after it share a prefix but are separate ids; the
     * class keeps no grouping or lookup between them, so callers must name each field directly.
     */
    public  final static int abc_search_url_text;

    static {
        Integer integer = R.color.abc_search_url_text;
        abc_search_url_text = integer;
    }

    public  final static int abc_search_url_text_normal;

    static {
        Integer integer = R.color.abc_search_url_text_normal;
        abc_search_url_text_normal = integer;
    }

    public  final static int abc_search_url_text_pressed;

    static {
        Integer integer = R.color.abc_search_url_text_pressed;
        abc_search_url_text_pressed = integer;
    }

    public  final static int abc_search_url_text_selected;

    static {
        Integer integer = R.color.abc_search_url_text_selected;
        abc_search_url_text_selected = integer;
    }

    public  final static int abc_secondary_text_material_dark;

    static {
        Integer integer = R.color.abc_secondary_text_material_dark;
        abc_secondary_text_material_dark = integer;
    }

    public  final static int abc_secondary_text_material_light;

    static {
        Integer integer = R.color.abc_secondary_text_material_light;
        abc_secondary_text_material_light = integer;
    }

    /**
     * The abc_tint_ fields below each hold one id from R.color; the class stores only the id, and
     * turning it into an actual color or color state list is left to the caller through the
     * Android Resources API.
     */
    public  final static int abc_tint_btn_checkable;

    static {
        Integer integer = R.color.abc_tint_btn_checkable;
        abc_tint_btn_checkable = integer;
    }

    public  final static int abc_tint_default;

    static {
        Integer integer = R.color.abc_tint_default;
        abc_tint_default = integer;
    }

    public  final static int abc_tint_edittext;

    static {
        Integer integer = R.color.abc_tint_edittext;
        abc_tint_edittext = integer;
    }

    public  final static int abc_tint_seek_thumb;

    static {
        Integer integer = R.color.abc_tint_seek_thumb;
        abc_tint_seek_thumb = integer;
    }

    public  final static int abc_tint_spinner;

    static {
        Integer integer = R.color.abc_tint_spinner;
        abc_tint_spinner = integer;
    }

    public  final static int abc_tint_switch_track;

    static {
        Integer integer = R.color.abc_tint_switch_track;
        abc_tint_switch_track = integer;
    }

    /**
     * Field names cannot repeat here: a second declaration with the same name would fail to
     * compile, so each resource name maps to exactly one field.
     */
    public  final static int accent_material_dark;

    static {
        Integer integer = R.color.accent_material_dark;
        accent_material_dark = integer;
    }

    public  final static int accent_material_light;

    static {
        Integer integer = R.color.accent_material_light;
        accent_material_light = integer;
    }

    public  final static int background_floating_material_dark;

    static {
        Integer integer = R.color.background_floating_material_dark;
        background_floating_material_dark = integer;
    }

    public  final static int background_floating_material_light;

    static {
        Integer integer = R.color.background_floating_material_light;
        background_floating_material_light = integer;
    }

    public  final static int background_material_dark;

    static {
        Integer integer = R.color.background_material_dark;
        background_material_dark = integer;
    }

    public  final static int background_material_light;

    static {
        Integer integer = R.color.background_material_light;
        background_material_light = integer;
    }

    public  final static int bright_foreground_disabled_material_dark;

    static {
        Integer integer = R.color.bright_foreground_disabled_material_dark;
        bright_foreground_disabled_material_dark = integer;
    }

    public  final static int bright_foreground_disabled_material_light;

    static {
        Integer integer = R.color.bright_foreground_disabled_material_light;
        bright_foreground_disabled_material_light = integer;
    }

    public  final static int bright_foreground_inverse_material_dark;

    static {
        Integer integer = R.color.bright_foreground_inverse_material_dark;
        bright_foreground_inverse_material_dark = integer;
    }

    public  final static int bright_foreground_inverse_material_light;

    static {
        Integer integer = R.color.bright_foreground_inverse_material_light;
        bright_foreground_inverse_material_light = integer;
    }

    public  final static int bright_foreground_material_dark;

    static {
        Integer integer = R.color.bright_foreground_material_dark;
        bright_foreground_material_dark = integer;
    }

    public  final static int bright_foreground_material_light;

    static {
        Integer integer = R.color.bright_foreground_material_light;
        bright_foreground_material_light = integer;
    }

    public  final static int button_material_dark;

    static {
        Integer integer = R.color.button_material_dark;
        button_material_dark = integer;
    }

    public  final static int button_material_light;

    static {
        Integer integer = R.color.button_material_light;
        button_material_light = integer;
    }

    public  final static int dim_foreground_disabled_material_dark;

    static {
        Integer integer = R.color.dim_foreground_disabled_material_dark;
        dim_foreground_disabled_material_dark = integer;
    }

    public  final static int dim_foreground_disabled_material_light;

    static {
        Integer integer = R.color.dim_foreground_disabled_material_light;
        dim_foreground_disabled_material_light = integer;
    }

    public  final static int dim_foreground_material_dark;

    static {
        Integer integer = R.color.dim_foreground_material_dark;
        dim_foreground_material_dark = integer;
    }

    public  final static int dim_foreground_material_light;

    static {
        Integer integer = R.color.dim_foreground_material_light;
        dim_foreground_material_light = integer;
    }

    public  final static int error_color_material_dark;

    static {
        Integer integer = R.color.error_color_material_dark;
        error_color_material_dark = integer;
    }

    public  final static int error_color_material_light;

    static {
        Integer integer = R.color.error_color_material_light;
        error_color_material_light = integer;
    }

    public  final static int foreground_material_dark;

    static {
        Integer integer = R.color.foreground_material_dark;
        foreground_material_dark = integer;
    }

    public  final static int foreground_material_light;

    static {
        Integer integer = R.color.foreground_material_light;
        foreground_material_light = integer;
    }

    public  final static int highlighted_text_material_dark;

    static {
        Integer integer = R.color.highlighted_text_material_dark;
        highlighted_text_material_dark = integer;
    }

    public  final static int highlighted_text_material_light;

    static {
        Integer integer = R.color.highlighted_text_material_light;
        highlighted_text_material_light = integer;
    }

    /**
     * For the material_ fields with numeric suffixes, the suffix is only part of the resource
     * name; this class copies the id and does no arithmetic or ordering on it.
     */
    public  final static int material_blue_grey_800;

    static {
        Integer integer = R.color.material_blue_grey_800;
        material_blue_grey_800 = integer;
    }

    public  final static int material_blue_grey_900;

    static {
        Integer integer = R.color.material_blue_grey_900;
        material_blue_grey_900 = integer;
    }

    public  final static int material_blue_grey_950;

    static {
        Integer integer = R.color.material_blue_grey_950;
        material_blue_grey_950 = integer;
    }

    public  final static int material_deep_teal_200;

    static {
        Integer integer = R.color.material_deep_teal_200;
        material_deep_teal_200 = integer;
    }

    public  final static int material_deep_teal_500;

    static {
        Integer integer = R.color.material_deep_teal_500;
        material_deep_teal_500 = integer;
    }

    public  final static int material_grey_100;

    static {
        Integer integer = R.color.material_grey_100;
        material_grey_100 = integer;
    }

    public  final static int material_grey_300;

    static {
        Integer integer = R.color.material_grey_300;
        material_grey_300 = integer;
    }

    public  final static int material_grey_50;

    static {
        Integer integer = R.color.material_grey_50;
        material_grey_50 = integer;
    }

    public  final static int material_grey_600;

    static {
        Integer integer = R.color.material_grey_600;
        material_grey_600 = integer;
    }

    public  final static int material_grey_800;

    static {
        Integer integer = R.color.material_grey_800;
        material_grey_800 = integer;
    }

    public  final static int material_grey_850;

    static {
        Integer integer = R.color.material_grey_850;
        material_grey_850 = integer;
    }

    public  final static int material_grey_900;

    static {
        Integer integer = R.color.material_grey_900;
        material_grey_900 = integer;
    }

    /**
     * From here the id is read from butterknife.R.color rather than the imported R; this class
     * does not check that the two R classes agree, it copies whatever value the named class holds.
     */
    public  final static int notification_action_color_filter;

    static {
        Integer integer = butterknife.R.color.notification_action_color_filter;
        notification_action_color_filter = integer;
    }

    public  final static int notification_icon_bg_color;

    static {
        Integer integer = butterknife.R.color.notification_icon_bg_color;
        notification_icon_bg_color = integer;
    }

    public  final static int primary_dark_material_dark;

    static {
        Integer integer = R.color.primary_dark_material_dark;
        primary_dark_material_dark = integer;
    }

    public  final static int primary_dark_material_light;

    static {
        Integer integer = R.color.primary_dark_material_light;
        primary_dark_material_light = integer;
    }

    public  final static int primary_material_dark;

    static {
        Integer integer = R.color.primary_material_dark;
        primary_material_dark = integer;
    }

    public  final static int primary_material_light;

    static {
        Integer integer = R.color.primary_material_light;
        primary_material_light = integer;
    }

    public  final static int primary_text_default_material_dark;

    static {
        Integer integer = R.color.primary_text_default_material_dark;
        primary_text_default_material_dark = integer;
    }

    public  final static int primary_text_default_material_light;

    static {
        Integer integer = R.color.primary_text_default_material_light;
        primary_text_default_material_light = integer;
    }

    public  final static int primary_text_disabled_material_dark;

    static {
        Integer integer = R.color.primary_text_disabled_material_dark;
        primary_text_disabled_material_dark = integer;
    }

    public  final static int primary_text_disabled_material_light;

    static {
        Integer integer = R.color.primary_text_disabled_material_light;
        primary_text_disabled_material_light = integer;
    }

    public  final static int ripple_material_dark;

    static {
        Integer integer = R.color.ripple_material_dark;
        ripple_material_dark = integer;
    }

    /**
     * Unlike ripple_material_dark just above, this one comes from butterknife.R, so the two halves
     * of the ripple pair are read from different R classes.
     */
    public  final static int ripple_material_light;

    static {
        Integer integer = butterknife.R.color.ripple_material_light;
        ripple_material_light = integer;
    }

    public  final static int secondary_text_default_material_dark;

    static {
        Integer integer = R.color.secondary_text_default_material_dark;
        secondary_text_default_material_dark = integer;
    }

    public  final static int secondary_text_default_material_light;

    static {
        // Same split as the ripple pair: the _light id here comes from butterknife.R while
        // secondary_text_default_material_dark above uses the imported R.
        Integer integer = butterknife.R.color.secondary_text_default_material_light;
        secondary_text_default_material_light = integer;
    }

    public  final static int secondary_text_disabled_material_dark;

    static {
        Integer integer = R.color.secondary_text_disabled_material_dark;
        secondary_text_disabled_material_dark = integer;
    }

    public  final static int secondary_text_disabled_material_light;

    static {
        Integer integer = R.color.secondary_text_disabled_material_light;
        secondary_text_disabled_material_light = integer;
    }

    public  final static int switch_thumb_disabled_material_dark;

    static {
        Integer integer = R.color.switch_thumb_disabled_material_dark;
        switch_thumb_disabled_material_dark = integer;
    }

    public  final static int switch_thumb_disabled_material_light;

    static {
        Integer integer = R.color.switch_thumb_disabled_material_light;
        switch_thumb_disabled_material_light = integer;
    }

    public  final static int switch_thumb_material_dark;

    static {
        Integer integer = R.color.switch_thumb_material_dark;
        switch_thumb_material_dark = integer;
    }

    public  final static int switch_thumb_material_light;

    static {
        Integer integer = R.color.switch_thumb_material_light;
        switch_thumb_material_light = integer;
    }

    public  final static int switch_thumb_normal_material_dark;

    static {
        Integer integer = R.color.switch_thumb_normal_material_dark;
        switch_thumb_normal_material_dark = integer;
    }

    public  final static int switch_thumb_normal_material_light;

    static {
        Integer integer = R.color.switch_thumb_normal_material_light;
        switch_thumb_normal_material_light = integer;
    }

    /**
     * The tooltip pair is read from the imported R like most fields; only four fields in this
     * class read from butterknife.R.
     */
    public  final static int tooltip_background_dark;

    static {
        Integer integer = R.color.tooltip_background_dark;
        tooltip_background_dark = integer;
    }

    public  final static int tooltip_background_light;

    static {
        Integer integer = R.color.tooltip_background_light;
        tooltip_background_light = integer;
    }

    /**
     * Ascending in place; a null, empty or one-element array leaves at the guard untouched.
     */
    public void bubbleSort(int[] arr) {
        if (arr == null || arr.length <= 1) {
            return;
        }
        // After pass i the i+1 largest values sit in their final slots at the end, so the inner
        // loop stops at arr.length-i-1 and never revisits them.
        for(int i = 0; i < arr.length-1; i++) {
            // flag stays true only if a whole pass makes no swap, meaning the array is already
            // sorted; e.g. [3,1,2] swaps twice in pass 0 to reach [1,2,3], then pass 1 finds no
            // swap and breaks.
            boolean flag = true;
            for(int j = 0; j < arr.length-i-1; j++) {
                // Strict > means equal neighbours are never swapped, so elements with the same
                // value keep their relative order.
                if(arr[j] > arr[j+1]) {
                    flag = false;
                    int temp = arr[j];
                    arr[j] = arr[j+1];
                    arr[j+1] = temp;
                }
            }

            // Without this break the loop would still sort correctly but would run all n-1 passes
            // even on sorted input; with it, an already sorted array costs a single pass.
            if(flag) break;
        }

    }

}
