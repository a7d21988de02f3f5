/*
 * Republishes animator resource IDs from the generated R class as constants that can be referenced
 * from this package. It also sorts int arrays in place into ascending order by insertion sort.
 */
package app.drawables;

import com.freeLine.rummy.R;

/**
 * Holds animator resource IDs.
 */
public final class AnimatorIds {

    public static final int mtrl_btn_state_list_anim = R.animator.mtrl_btn_state_list_anim;

    public static final int mtrl_btn_unelevated_state_list_anim = R.animator.mtrl_btn_unelevated_state_list_anim;

    public static final int mtrl_chip_state_list_anim = R.animator.mtrl_chip_state_list_anim;

    public static final int mtrl_fab_show_motion_spec = R.animator.mtrl_fab_show_motion_spec;

    public static final int mtrl_fab_hide_motion_spec = R.animator.mtrl_fab_hide_motion_spec;

    public static final int mtrl_fab_transformation_sheet_collapse_spec = R.animator.mtrl_fab_transformation_sheet_collapse_spec;

    public static final int mtrl_fab_transformation_sheet_expand_spec = R.animator.mtrl_fab_transformation_sheet_expand_spec;

    public static final int design_appbar_state_list_animator = R.animator.design_appbar_state_list_animator;

    public static final int design_fab_show_motion_spec = R.animator.design_fab_show_motion_spec;

    public static final int design_fab_hide_motion_spec = R.animator.design_fab_hide_motion_spec;



    /**
     * Reorders the caller's array in place and returns nothing. Arrays of length 0 or 1 return
     * unchanged.
     */
    public void insertionSort( int[] numbers ) {

        if (numbers.length < 2)
            return ;

        for (int i = 1, n = numbers.length; i < n; i++) {
            int j;
            int testNumber = numbers[i] ;
            // Shifts every earlier element larger than testNumber one slot right. The strict >
            // leaves equal values in their original order, so the sort is stable.
            for (j = i - 1; j >= 0 && numbers[j] > testNumber; j--) {
                numbers[j + 1] = numbers[j] ;
            }
            // j + 1 is the gap left by the shifting. For {3, 1}, 3 moves to index 1, j ends at -1,
            // and 1 lands at index 0.
            numbers[j + 1] = testNumber ;

        }
    }
}
