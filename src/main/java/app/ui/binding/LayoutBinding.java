/*
 * Abstract data-binding base for a large game layout. The constructor takes the layout's views in
 * a fixed order but keeps only mainLayout and avatarView, and passes the component, root and local
 * field count to ViewDataBinding. Subclasses implement setViewModel to attach a PlayerModel. merge
 * is a merge-sort step that touches only its arguments.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.game.PlayerModel;

import utils.CircularImageView;
import utils.CircularProgress;
import utils.MagicTextView;

public abstract class LayoutBinding extends ViewDataBinding {
   /**
    * The layout's main FrameLayout, taken from the constructor's fourth argument.
    */
   public final FrameLayout mainLayout;
   /**
    * The only CircularImageView argument kept. The other circular images, progress views and
    * buttons are not stored by this class.
    */
   public final CircularImageView avatarView;

   public LayoutBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout mainLayout,
         ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5,
         ImageView imageView6, ImageView imageView7, MagicTextView textView1, ImageView imageView8,
         ImageView imageView9, ImageView imageView10, ImageView imageView11, ImageView imageView12,
         ImageView imageView13, LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3,
         ImageView imageView14, LinearLayout linearLayout4, ImageView imageView15, ImageView imageView16,
         ImageView imageView17, ImageView imageView18, ImageView imageView19, LinearLayout linearLayout5,
         FrameLayout frameLayout1, CircularImageView avatarView, MagicTextView textView2,
         CircularProgress progress1, ImageView imageView20, ImageView imageView21, MagicTextView textView3,
         ImageView imageView22, FrameLayout frameLayout2, ImageView imageView23, ImageView imageView24,
         ImageView imageView25, ImageView imageView26, ImageView imageView27, ImageView imageView28,
         ImageView imageView29, ImageView imageView30, ImageView imageView31, ImageView imageView32,
         Button button1, Button button2, Button button3, ImageView imageView33, ImageView imageView34,
         ImageView imageView35, ImageView imageView36, LinearLayout linearLayout6, LinearLayout linearLayout7,
         LinearLayout linearLayout8, LinearLayout linearLayout9, ImageView imageView37, LinearLayout linearLayout10,
         LinearLayout linearLayout11, ImageView imageView38, ImageView imageView39, ImageView imageView40,
         ImageView imageView41, ImageView imageView42, ImageView imageView43, ImageView imageView44,
         ImageView imageView45, ImageView imageView46, ImageView imageView47, ImageView imageView48,
         LinearLayout linearLayout12, FrameLayout frameLayout3, CircularImageView circularImage1,
         MagicTextView textView4, LinearLayout linearLayout13, ImageView imageView49, ImageView imageView50,
         ImageView imageView51, ImageView imageView52, ImageView imageView53, ImageView imageView54,
         CircularProgress progress2, ImageView imageView55, ImageView imageView56, ImageView imageView57,
         FrameLayout frameLayout4, MagicTextView textView5, Button button4, ImageView imageView58,
         ImageView imageView59, ImageView imageView60, ImageView imageView61, ImageView imageView62,
         LinearLayout linearLayout14, LinearLayout linearLayout15, LinearLayout linearLayout16,
         LinearLayout linearLayout17, ImageView imageView63, LinearLayout linearLayout18,
         LinearLayout linearLayout19, ImageView imageView64, ImageView imageView65, ImageView imageView66,
         ImageView imageView67, ImageView imageView68, ImageView imageView69, ImageView imageView70,
         ImageView imageView71, ImageView imageView72, ImageView imageView73, ImageView imageView74,
         LinearLayout linearLayout20, FrameLayout frameLayout5, CircularImageView circularImage2,
         MagicTextView textView6, LinearLayout linearLayout21, ImageView imageView75, ImageView imageView76,
         ImageView imageView77, ImageView imageView78, ImageView imageView79, ImageView imageView80,
         CircularProgress progress3, ImageView imageView81, ImageView imageView82, ImageView imageView83,
         Button button5, ImageView imageView84, ImageView imageView85, LinearLayout linearLayout22,
         MagicTextView textView7, MagicTextView textView8, ImageView imageView86, ImageView imageView87) {
      // localFieldCount tells ViewDataBinding how many observable local fields a subclass may
      // register. Both kept views are assigned only after this call.
      super(bindingComponent, root, localFieldCount);
      this.mainLayout = mainLayout;
      this.avatarView = avatarView;
   }

   // Merges the sorted ranges [low, mid] and [mid + 1, high] back into values.
   public void merge(int[] values, int low, int mid, int high) {
      // high must be at least low - 1. A smaller high gives a negative size and throws
      // NegativeArraySizeException, while high == low - 1 gives an empty buffer and changes
      // nothing. Both halves must already be sorted.
      int[] merged = new int[high - low + 1];
      int left = low;
      int right = mid + 1;
      int next = 0;
      // The loop runs while both halves still have values, and each step takes the smaller head.
      // Example: values [5,1,3,2,4] with low 1, mid 2 and high 4 merge [1,3] with [2,4], taking 1,
      // 2 and 3 here and leaving 4 for the tail loop.
      while(left <= mid && right <= high) {
         // Ties go to the right half, because only a strictly smaller left value is taken first.
         // The order of equal values across the halves is therefore reversed.
         if(values[left] < values[right]) {
            int leftValue = values[left];
            merged[next] = leftValue;
            next++;
            left++;
            continue;
         }
         int rightValue = values[right];
         merged[next] = rightValue;
         next++;
         right++;
      }
      // Copies whatever is left of the left half. It does nothing if the main loop used it up.
      for(; left <= mid; left++) {
         int leftValue = values[left];
         merged[next] = leftValue;
         next++;
      }
      // Copies whatever is left of the right half. Only one of the two tail loops can find values
      // remaining.
      for(; right <= high; right++) {
         int rightValue = values[right];
         merged[next] = rightValue;
         next++;
      }
      // Writes the merged run back over values[low..high] and leaves elements outside that range
      // untouched. In the example above the array becomes [5,1,2,3,4].
      for(int i = 0; i < merged.length; i++) {
         values[low + i] = merged[i];
      }
   }

   /**
    * Each subclass decides how the given PlayerModel is stored and bound to the views.
    */
   public abstract void setViewModel(PlayerModel model);
}
