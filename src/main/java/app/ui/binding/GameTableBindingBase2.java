/*
 * Declares the abstract view holder behind GameTableBinding2, built on the library's
 * ViewDataBinding. The constructor takes the layout's views by position, forwards the binding
 * component, root and slot count to ViewDataBinding, and keeps the root layout, the title view and
 * the video icon view in fields. The public model field is written by the subclass's setModel and
 * read by its executeBindings. insertionSort is an independent helper that sorts an int array in
 * place.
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

public abstract class GameTableBindingBase2 extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    /**
     * Holds the videoIconcircle argument, not any image view matched by the field's name.
     */
    public final ImageView imageView;
    /**
     * The view that the subclass's executeBindings passes to C.a with the model's address.
     */
    public final MagicTextView titleView;
    /**
     * Not final and not locked. The subclass assigns it in setModel before raising a dirty bit, so
     * the next binding pass sees the new value.
     */
    public PlayerModel model;

    /**
     * Arguments are matched by position to the casts in GameTableBinding2. Of the views, only
     * rootLayout, titleView and videoIconcircle are stored.
     */
    public GameTableBindingBase2(Object bindingComponent,
                                    View root,
                                    int localFieldCount,
                                    ConstraintLayout rootLayout,
                                    MagicTextView activityWtCtitle,
                                    ImageView bottomUserProgressRing1,
                                    ImageView bottomUserProgressRing2,
                                    ImageView bottomUserProgressRing3,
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
                                    ImageView card31,
                                    ImageView card32,
                                    ImageView card33,
                                    ImageView card34,
                                    ImageView card35,
                                    ImageView card36,
                                    LinearLayout cardLinear1,
                                    LinearLayout cardLinear2,
                                    LinearLayout cardLinear3,
                                    MagicTextView chip1,
                                    MagicTextView chip2,
                                    MagicTextView chip3,
                                    MagicTextView continueGame,
                                    ImageView crown1,
                                    ImageView crown2,
                                    ImageView crown3,
                                    ImageView divider1,
                                    ImageView divider2,
                                    MagicTextView exitGame,
                                    ImageView firstContainer,
                                    CircularImageView image1,
                                    CircularImageView image2,
                                    CircularImageView image3,
                                    ImageView knock1,
                                    ImageView knock2,
                                    ImageView knock3,
                                    ImageView mainContainer,
                                    MagicTextView name1,
                                    MagicTextView name2,
                                    MagicTextView name3,
                                    MagicTextView penalty1,
                                    MagicTextView penalty3,
                                    MagicTextView point1,
                                    MagicTextView point2,
                                    MagicTextView point3,
                                    ImageView secondContainer,
                                    ImageView thirdContainer,
                                    ImageView tonk,
                                    ImageView videoIconcircle,
                                    MagicTextView titleView) {
        // localFieldCount sets how many observable slots ViewDataBinding tracks; the subclass
        // passes 1.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.imageView = videoIconcircle;
        }

    /**
     * The subclass implements this to register the model and request a rebind.
     */
    public abstract void setModel(PlayerModel model);

    // Function to perform insertion sort
    public void insertionSort(int arr[]) {
        // A null array throws NullPointerException here.
        int n = arr.length;
        // Arrays of zero or one element are already sorted.
        if (n < 2){
            return;
        }
        // Keeps arr[0..i-1] sorted before each step. Example [4,2,3]: i=1 moves 2 ahead of 4 to
        // give [2,4,3], then i=2 shifts 4 right and drops 3 into index 1 to give [2,3,4].
        for (int i = 1; i < n; ++i) {
            // key is saved because the shifts below overwrite arr[i].
            int key = arr[i];
            int j = i - 1;

            // Move elements of arr[0..i-1], that are
            // greater than key, to one position ahead
            // of their current position
            while (j >= 0 && arr[j] > key) {
                // The strict > stops at equal values, so equal elements keep their original order
                // and the sort is stable.
                arr[j + 1] = arr[j];
                j = j - 1;
            }
            // j + 1 is the slot just after the last element not greater than key, or index 0 when
            // every earlier element was greater.
            arr[j + 1] = key;
        }
    }
}
