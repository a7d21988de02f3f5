/*
 * Binds a two-player board layout to a PlayerModel, building on PlayerBoardBindingBase and the
 * data-binding library. The public constructor resolves 40 view slots from the root through
 * viewIdMap, and the private constructor passes them to the base, clears tags, tags the root with
 * this binding and resets the flags through invalidateAll. setModel, setVariable and change
 * callbacks from slot 0 only raise bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears the bits under the lock and passes the model's address with the title view to C.a.
 * bubbleSort is a separate helper.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.freeLine.rummy.R;

import d.a.a.C;

import app.game.PlayerModel;

import androidx.databinding.DataBindingComponent;

import utils.CircularImageView;
import utils.MagicTextView;

public class PlayerBoardBinding extends PlayerBoardBindingBase {

    /**
     * Shared static table from layout ids to slot indexes 2 to 39 in the bindings array. Slot 0 is
     * the root and slot 1 has no entry here.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.activity_wt_ctitle, 2);

        // player 1 views
        viewIdMap.put(R.id.divider1, 3);
        viewIdMap.put(R.id.name1, 4);
        viewIdMap.put(R.id.crown1, 5);
        viewIdMap.put(R.id.image1, 6);
        viewIdMap.put(R.id.bottom_user_progress_ring1, 7);
        viewIdMap.put(R.id.knock1, 8);
        // Unlike GameTableBinding2, this layout maps a chip icon next to each chip text.
        viewIdMap.put(R.id.chip_icon1, 9);
        viewIdMap.put(R.id.chip1, 10);
        viewIdMap.put(R.id.penalty1, 11); // penalty
        viewIdMap.put(R.id.card_linear1, 12);
        viewIdMap.put(R.id.card1_1, 13);
        viewIdMap.put(R.id.card1_2, 14);
        viewIdMap.put(R.id.card1_3, 15);
        viewIdMap.put(R.id.card1_4, 16);
        viewIdMap.put(R.id.card1_5, 17);
        viewIdMap.put(R.id.card1_6, 18);
        viewIdMap.put(R.id.point1, 19);

        // player 2 views
        viewIdMap.put(R.id.name2, 20);
        viewIdMap.put(R.id.crown2, 21);
        viewIdMap.put(R.id.image2, 22);
        viewIdMap.put(R.id.bottom_user_progress_ring2, 23);
        viewIdMap.put(R.id.knock2, 24);
        // Player 2 maps tonk where player 1 maps penalty1, so there is no penalty2 slot.
        viewIdMap.put(R.id.tonk, 25);
        viewIdMap.put(R.id.chip_icon2, 26);
        viewIdMap.put(R.id.chip2, 27);
        viewIdMap.put(R.id.card_linear2, 28);
        viewIdMap.put(R.id.card2_1, 29);
        viewIdMap.put(R.id.card2_2, 30);
        viewIdMap.put(R.id.card2_3, 31);
        viewIdMap.put(R.id.card2_4, 32);
        viewIdMap.put(R.id.card2_5, 33);
        viewIdMap.put(R.id.card2_6, 34);
        viewIdMap.put(R.id.point2, 35);

        viewIdMap.put(R.id.exit_game, 36); // exit
        viewIdMap.put(R.id.btnCollectVideo, 37);
        viewIdMap.put(R.id.video_iconcircle, 38);
        // 39 is the highest index, which is why mapBindings is asked for 40 slots.
        viewIdMap.put(R.id.continue_game, 39); // continue
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public PlayerBoardBinding(DataBindingComponent bindingComponent, View root) {
        // 40 is the highest mapped index, 39, plus one. A new viewIdMap entry above 39 needs this
        // count raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, null, viewIdMap));
    }

    // receives the views mapped once by the public constructor
    private PlayerBoardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match PlayerBoardBindingBase's parameter order. Slot 37 is a
        // MagicTextView passed as btnCollectVideo, and a slot in the wrong position either lands
        // in the wrong field or throws ClassCastException. 1 is the number of observable slots.
        super(bindingComponent, root, 1,

                (ConstraintLayout) bindings[0], //root
                (MagicTextView) bindings[2],
                (ImageView) bindings[7], // bottom player 1 ring
                (ImageView) bindings[23], // bottom player 2 ring
                (MagicTextView) bindings[37], // collect video
                (ImageView) bindings[13],
                (ImageView) bindings[14],
                (ImageView) bindings[15],
                (ImageView) bindings[16],
                (ImageView) bindings[17],
                (ImageView) bindings[18],
                (ImageView) bindings[29],
                (ImageView) bindings[30],
                (ImageView) bindings[31],
                (ImageView) bindings[32],
                (ImageView) bindings[33],
                (ImageView) bindings[34],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[28],
                (MagicTextView) bindings[10],
                (MagicTextView) bindings[27],
                (ImageView) bindings[9],
                (ImageView) bindings[26],
                (MagicTextView) bindings[39],
                (ImageView) bindings[5],
                (ImageView) bindings[21],
                (ImageView) bindings[3],
                (MagicTextView) bindings[36], // exit game
                (CircularImageView) bindings[6],
                (CircularImageView) bindings[22],
                (ImageView) bindings[8],
                (ImageView) bindings[24],
                (MagicTextView) bindings[4],
                (MagicTextView) bindings[20],
                (MagicTextView) bindings[11],
                (MagicTextView) bindings[19],
                (MagicTextView) bindings[35],
                (ImageView) bindings[25],
                (ImageView) bindings[38],

                (MagicTextView) bindings[1]
                );


        // Both tags are cleared before the root gets its data-binding tag below.
        this.rootLayout.setTag(null);

        this.titleView.setTag(null);

        // tag the root view so the binding can be looked up from it
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Runs last, so every field is set before the first rebind request.
        invalidateAll();
    }


    @Override
    public void setModel(PlayerModel model) {
        // Ties the model to local field 0, so its change events reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, model);
        // The field is set before bit 1 is raised, so the next executeBindings() pass reads the new model.
        this.model = model;

        // Uses the same lock as the read-and-clear in executeBindings, so the bit cannot be lost.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Same variable id 3 that setVariable handles.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is pending, including the initial -1 before invalidateAll runs.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs any pending bits. Bit 4 alone still passes mask 7 in
            // executeBindings().
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Handles only id 3 by passing the value to setModel; other ids return false. A
     * non-PlayerModel value throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 3) {
            setModel((app.game.PlayerModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Only slot 0 is registered, so other slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onModelChanged((PlayerModel) variable, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 raises bit 1 and field id 9 raises bit 2, each returning true; other field ids
     * change nothing and return false.
     */
    public final boolean onModelChanged(PlayerModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 9) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Snapshot and clear in one locked step, so bits raised while this pass runs survive into
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String modelTitle = null;
        // A local copy keeps one model for both the null check and the address read.
        PlayerModel model = this.model;

        if ((dirtyFlags & 7L) != 0 && model != null) {
            modelTitle = model.address;
        }


        // Mask 7 is bits 1, 2 and 4. E.g. flags 4 from invalidateAll alone gives 4 & 7 = 4, so the
        // title is written.
        if ((dirtyFlags & 7L) != 0) {
            // With a null model, modelTitle stays null and C.a receives null.
            C.a(this.titleView, modelTitle);

        }
    }

    /**
     * Sorts ascending in place, and a null or short array is left as is. Example [3,1,2]: the
     * first pass swaps twice to give [1,2,3], and the second pass makes no swap, so the loop stops
     * early.
     */
    public void bubbleSort(int[] arr) {
        if (arr == null || arr.length <= 1) return;

        boolean isSorted;

        // After pass j, the largest j+1 values sit in their final places at the end.
        for (int j = 0; j < arr.length - 1; j++) {
            isSorted = true;
            // The bound arr.length - j - 1 skips the tail that is already settled and keeps i + 1
            // inside the array.
            for (int i = 0; i < arr.length - j - 1; i++) {
                // The strict > never swaps equal neighbours, so the sort is stable.
                if (arr[i] > arr[i + 1]) {
                    int temp = arr[i];
                    arr[i] = arr[i + 1];
                    arr[i + 1] = temp;

                    isSorted = false;
                }
            }

            // A pass with no swaps proves the array is sorted. Input that is already sorted
            // therefore costs one pass.
            if (isSorted) {
                break;
            }
        }
    }

}
