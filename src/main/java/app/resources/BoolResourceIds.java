/*
 * Copies three boolean resource ids from R.bool into static final int fields at class
 * initialization, next to an unrelated in-place insertion sort for int arrays.
 */
package app.resources;

import com.freeLine.rummy.R;

public final class BoolResourceIds {
    public  final static int abc_action_bar_embed_tabs;

    static {
        Integer integer = R.bool.abc_action_bar_embed_tabs;
        abc_action_bar_embed_tabs = integer;
    }

    public  final static int abc_allow_stacked_button_bar;

    static {
        Integer integer = R.bool.abc_allow_stacked_button_bar;
        abc_allow_stacked_button_bar = integer;
    }

    public  final static int abc_config_actionMenuItemAllCaps;

    static {
        Integer integer = R.bool.abc_config_actionMenuItemAllCaps;
        abc_config_actionMenuItemAllCaps = integer;
    }
    /**
     * Sorts ascending in place: each el is held while larger earlier values shift one slot right,
     * then el drops into the gap; e.g. [3,1,2] becomes [1,3,2], then [1,2,3].
     */
    public void insertionSort(int[] arr) {
        if(arr.length < 2) return ;
        for(int i = 1; i < arr.length; i++) {
            int el = arr[i];
            int j;
            for(j = i-1; j >= 0 && arr[j] > el; j--) {
                arr[j+1] = arr[j];
            }
            arr[j+1] = el;
        }
        return;
    }



}
