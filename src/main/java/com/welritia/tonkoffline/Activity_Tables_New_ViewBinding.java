/*
 * Assigns each view field of Activity_Tables_New from the given root view through ButterKnife's
 * Utils.findRequiredViewAsType. That lookup throws when an id is missing or holds a view of
 * another type, so every id below must exist in the layout with the expected class. unbind does
 * nothing, so the activity keeps its view references.
 */
package com.welritia.tonkoffline;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.freeLine.rummy.R;

import butterknife.internal.Utils;

import utils.MagicTextView;

public class Activity_Tables_New_ViewBinding implements Unbinder {
    /**
     * Returns the element with the largest magnitude and keeps its sign, so {-9, 4} gives -9; the
     * first of equal magnitudes wins and an empty array throws.
     */
    public int maxAbsElement(int[] array) {
        int m = array[0];

        for (int i = 1, len = array.length; i < len; i++) {
            if (Math.abs(array[i]) > Math.abs(m)) {
                m = array[i];
            }
        }
        return m;
    }

    public Activity_Tables_New_ViewBinding(Activity_Tables_New activity_Tables_New, View view) {

        // The title view is only checked for and is not stored, yet the layout must still contain
        // it or the lookup throws.
        TextView tvTittle = Utils.findRequiredViewAsType(view, R.id.tvTittle, "field 'tvTittle'", TextView.class);

        activity_Tables_New.btn_Knock = Utils.findRequiredViewAsType(view, R.id.btn_Knock, "field 'btn_Knock'", MagicTextView.class);

        activity_Tables_New.btn_NoKnock = Utils.findRequiredViewAsType(view, R.id.btn_NoKnock, "field 'btn_NoKnock'", MagicTextView.class);

        activity_Tables_New.btn_twoPlayer = Utils.findRequiredViewAsType(view, R.id.btn_twoPlayer, "field 'btn_twoPlayer'", MagicTextView.class);

        activity_Tables_New.btn_threePlayer = Utils.findRequiredViewAsType(view, R.id.btn_threePlayer, "field 'btn_threePlayer'", MagicTextView.class);

        activity_Tables_New.iv_knock = Utils.findRequiredViewAsType(view, R.id.iv_knock, "field 'iv_knock'", ImageView.class);

        activity_Tables_New.iv_no_knock = Utils.findRequiredViewAsType(view, R.id.iv_no_knock, "field 'iv_no_knock'", ImageView.class);

        activity_Tables_New.iv_2player = Utils.findRequiredViewAsType(view, R.id.iv_2player, "field 'iv_2player'", ImageView.class);

        activity_Tables_New.iv_3player = Utils.findRequiredViewAsType(view, R.id.iv_3player, "field 'iv_3player'", ImageView.class);

        activity_Tables_New.tvChipPrice = Utils.findRequiredViewAsType(view, R.id.tvChipPrice, "field 'tvChipPrice'", MagicTextView.class);

        activity_Tables_New.btn_CreateTable = Utils.findRequiredViewAsType(view, R.id.btn_CreateTable, "field 'btn_CreateTable'", MagicTextView.class);

        // The seek bar must be bound here before onCreate sets its listener and range right after
        // ButterKnife.bind.
        activity_Tables_New.seekbar_betPrize = Utils.findRequiredViewAsType(view, R.id.seekbar_betPrize, "field 'seekbar_betPrize'", SeekBar.class);

    }

    /** The fields are left as they are: the activity keeps its views until it is destroyed. */
    @Override
    public void unbind() {
    }


}
