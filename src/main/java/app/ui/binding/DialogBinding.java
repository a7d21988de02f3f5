/*
 * Data binding for a dialog layout with a ConstraintLayout root and eight child views looked up by
 * id. The public constructor maps the view tree into a nine-slot array using sViewsWithIds. The
 * private constructor casts the slots, tags the views and marks everything dirty. Dirty state
 * lives in mDirtyFlags, which is guarded by synchronizing on this: invalidateAll sets it to 2, a
 * change to property 0 of the observed PlayerModel ORs in 1, and executeBindings reads and clears
 * it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.freeLine.rummy.R;

import androidx.databinding.DataBindingComponent;

import app.game.PlayerModel;

import utils.MagicTextView;

public class DialogBinding extends BindingBase {
   public static final SparseIntArray sViewsWithIds;
   public final ConstraintLayout root;
   public long mDirtyFlags;

   public DialogBinding(DataBindingComponent bindingComponent, View view) {
      // Nine slots: index 0 is the root, and indices 1 to 8 come from the id table in the static
      // block. The null argument means there are no included layouts.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
   }

   private DialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // The slot order here must match the id table. For example, slot 1 is back_btn and slot 3 is
      // btn_close; a mismatch would cast the wrong view or throw ClassCastException.
      super(bindingComponent, view, 1, (MagicTextView)bindings[1], (ImageView)bindings[3], (MagicTextView)bindings[7], (MagicTextView)bindings[8], (MagicTextView)bindings[5], (MagicTextView)bindings[4], (ImageView)bindings[2], (ImageView)bindings[6]);
      // -1 sets every bit until invalidateAll below replaces the value with 2.
      this.mDirtyFlags = -1L;
      this.root = (ConstraintLayout)bindings[0];
      this.root.setTag(null);
      // Tagging the view with this binding lets the data-binding library find it again from the
      // view.
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // The layout declares no variable.
      return false;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only local field 0, a PlayerModel, is observed; any other id reports no change.
      if(localFieldId != 0) {
         return false;
      } else {
         return this.onFieldChanged((PlayerModel)object, fieldId);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      // The read happens under the same lock as every write to mDirtyFlags, so it sees the latest
      // flags.
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      // The rebind is requested after the lock is released. executeBindings later takes the same
      // lock to read and clear the flags.
      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // The flags are taken and cleared in one locked step, so a change that arrives during
         // binding sets fresh flags for the next pass.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

   }

   public final boolean onFieldChanged(PlayerModel model, int fieldId) {
      boolean changed;
      // Only property id 0 sets the dirty bit and returns true; any other id returns false and
      // leaves the flags as they are.
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         changed = true;
      } else {
         changed = false;
      }

      return changed;
   }

   public void insertionSort(int[] values) {
      if(values.length >= 2) {
         for(int i = 1; i < values.length; i++) {
            int current = values[i];
            int j;
            // Equal values are not shifted, so [2,2,1] becomes [1,2,2] with the two 2s in their
            // original order.
            for(j = i - 1; j >= 0 && values[j] > current; j--) {
               int next = j + 1;
               values[next] = values[j];
            }
            values[j + 1] = current;
         }
      }
   }

   static {
      // Maps each child view id to the bindings slot read by the private constructor. Slot 0 is
      // left for the root.
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.back_btn, 1);
      sViewsWithIds.put(R.id.main_frame_dialog, 2);
      sViewsWithIds.put(R.id.btn_close, 3);
      sViewsWithIds.put(R.id.dialog_title, 4);
      sViewsWithIds.put(R.id.dialog_message, 5);
      sViewsWithIds.put(R.id.viewforsupport, 6);
      sViewsWithIds.put(R.id.dialog_btn1, 7);
      sViewsWithIds.put(R.id.dialog_btn2, 8);
   }
}
