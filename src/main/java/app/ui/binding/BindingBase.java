/*
 * Abstract data-binding base for a dialog layout. Its constructor passes only the component, root
 * and local field count to ViewDataBinding and does not store the view arguments.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import utils.MagicTextView;

public abstract class BindingBase extends ViewDataBinding {

   public BindingBase(Object bindingComponent, View root, int localFieldCount, MagicTextView backButton, ImageView closeButton, MagicTextView dialogButton1, MagicTextView dialogButton2, MagicTextView dialogMessage, MagicTextView dialogTitle, ImageView mainFrameDialog, ImageView supportView) {
      super(bindingComponent, root, localFieldCount);
   }

   public int abs(int value) {
      return value < 0 ? -value : value;
   }
}
