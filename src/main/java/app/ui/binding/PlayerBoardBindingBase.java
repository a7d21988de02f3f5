/*
 * Declares the abstract view holder behind PlayerBoardBinding, built on the library's
 * ViewDataBinding. The constructor receives the two-player board's views by position, forwards the
 * binding component, root and slot count to ViewDataBinding, and keeps the root layout, title view
 * and video icon view in fields. The public model field is written by the subclass's setModel and
 * read by its executeBindings. partitionInts is an independent helper that runs one in-place
 * partition pass over an int array.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.game.PlayerModel;

import utils.CircularImageView;
import utils.MagicTextView;

public abstract class PlayerBoardBindingBase extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    /**
     * Holds the videoIconcircle argument.
     */
    public final ImageView imageView;
    /**
     * The view handed to C.a along with the model's address during binding.
     */
    public final MagicTextView titleView;
    /**
     * Mutable and unlocked. The subclass writes it in setModel before raising a dirty bit.
     */
    public PlayerModel model;

    /**
     * Arguments are matched by position to the casts in PlayerBoardBinding. Of the views, only
     * rootLayout, titleView and videoIconcircle are stored.
     */
    public PlayerBoardBindingBase(Object bindingComponent,
                                     View root,
                                     int localFieldCount,
                                     ConstraintLayout rootLayout,
                                     MagicTextView activityWtCtitle,
                                     ImageView bottomUserProgressRing1,
                                     ImageView bottomUserProgressRing2,
                                     MagicTextView btnCollectVideo,
                                     ImageView card11,
                                     ImageView card12,
                                     ImageView card13,
                                     ImageView card14,
                                     ImageView card15,
                                     ImageView card16,
                                     ImageView card21,
                                     ImageView card22,
                                     ImageView card23,
                                     ImageView card24,
                                     ImageView card25,
                                     ImageView card26,
                                     LinearLayout cardLinear1,
                                     LinearLayout cardLinear2,
                                     MagicTextView chip1,
                                     MagicTextView chip2,
                                     ImageView chipIcon1,
                                     ImageView chipIcon2,
                                     MagicTextView continueGame,
                                     ImageView crown1,
                                     ImageView crown2,
                                     ImageView divider1,
                                     MagicTextView exitGame,
                                     CircularImageView image1,
                                     CircularImageView image2,
                                     ImageView knock1,
                                     ImageView knock2,
                                     MagicTextView name1,
                                     MagicTextView name2,
                                     MagicTextView penalty1,
                                     MagicTextView point1,
                                     MagicTextView point2,
                                     ImageView tonk,
                                     ImageView videoIconcircle,
                                     MagicTextView titleView) {
        // The subclass passes 1, giving one observable slot for the model.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.imageView = videoIconcircle;
        }

    /**
     * Implemented by PlayerBoardBinding to register the model and request a rebind.
     */
    public abstract void setModel(PlayerModel model);

    /**
     * Partitions the inclusive range left..right around pivot array[left]. Smaller or equal values
     * end up to the left of the pivot's final slot and larger or equal values to its right. The
     * final slot is not returned.
     */
    public void partitionInts(int[] array, int left, int right) {
        if (left >= right) {
            return;
        }
        int i = left, j = right;
        // Taking the pivot out leaves a hole at left. The scans below keep filling the hole and
        // moving it, until i and j meet there.
        int temp = array[i];

        while (true) {

            // Values equal to the pivot are skipped here and stay on the right.
            while (i < j && array[j] >= temp) {
                j--;
            }

            // Moves a small value from j into the hole at i; j becomes the hole.
            if (i < j) {
                array[i] = array[j];
                i++;
            } else {
                break;
            }

            // Values equal to the pivot are skipped here too, so duplicates can settle on either
            // side.
            while (i < j && array[i] <= temp) {
                i++;
            }

            // Moves a large value from i into the hole at j; i becomes the hole.
            if (i < j) {
                array[j] = array[i];
                j--;
            } else {
                break;
            }

        }

        // Here i == j is the hole. Example [4,7,1,4] over 0..3: 1 fills index 0, 7 fills index 2,
        // and the scans meet at 1, giving [1,4,7,4] with the duplicate 4 on the right.
        array[i] = temp;

    }
}
