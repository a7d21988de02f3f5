/*
 * Binds a game table layout to a PlayerModel, building on GameTableBindingBase2 and the
 * data-binding library. The public constructor resolves 57 view slots from the root through
 * viewIdMap. The private constructor hands those views to the base, clears the tags on the root
 * layout and title view, tags the root with this binding and resets the flags through
 * invalidateAll. setModel, setVariable and change callbacks from the registered model only raise
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and passes the model's address with the title view to C.a. findMaxAbs is a
 * separate helper.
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

public class GameTableBinding2 extends GameTableBindingBase2 {

    /**
     * Static and shared by every instance, filled once by the static block. It maps layout ids to
     * slot indexes in the bindings array. Slot 0 is the root and slot 1 has no entry here.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot 2 is cast to MagicTextView and passed as the base's activityWtCtitle argument.
        viewIdMap.put(R.id.activity_wt_ctitle, 2);

        viewIdMap.put(R.id.main_Container, 3); //main

        // player 1 views
        viewIdMap.put(R.id.first_Container, 4);
        viewIdMap.put(R.id.name1, 5);
        viewIdMap.put(R.id.crown1, 6);
        viewIdMap.put(R.id.image1, 7);
        viewIdMap.put(R.id.bottom_user_progress_ring1, 8);
        viewIdMap.put(R.id.knock1, 9);
        viewIdMap.put(R.id.chip1, 10);
        // Only players 1 and 3 have a penalty slot. Player 2's block uses index 28 for tonk
        // instead.
        viewIdMap.put(R.id.penalty1, 11); // penalty
        viewIdMap.put(R.id.card_linear1, 12);
        viewIdMap.put(R.id.card1_1, 13);
        viewIdMap.put(R.id.card1_2, 14);
        viewIdMap.put(R.id.card1_3, 15);
        viewIdMap.put(R.id.card1_4, 16);
        viewIdMap.put(R.id.card1_5, 17);
        viewIdMap.put(R.id.card1_6, 18);
        viewIdMap.put(R.id.point1, 19);
        viewIdMap.put(R.id.divider1, 20);

        // player 2 views
        viewIdMap.put(R.id.second_Container, 21);
        viewIdMap.put(R.id.name2, 22);
        viewIdMap.put(R.id.crown2, 23);
        viewIdMap.put(R.id.image2, 24);
        viewIdMap.put(R.id.bottom_user_progress_ring2, 25);
        viewIdMap.put(R.id.knock2, 26);
        viewIdMap.put(R.id.chip2, 27);
        viewIdMap.put(R.id.tonk, 28);
        viewIdMap.put(R.id.card_linear2, 29);
        viewIdMap.put(R.id.card2_1, 30);
        viewIdMap.put(R.id.card2_2, 31);
        viewIdMap.put(R.id.card2_3, 32);
        viewIdMap.put(R.id.card2_4, 33);
        viewIdMap.put(R.id.card2_5, 34);
        viewIdMap.put(R.id.card2_6, 35);
        viewIdMap.put(R.id.point2, 36);
        viewIdMap.put(R.id.divider2, 37);

        // player 3 views
        viewIdMap.put(R.id.third_Container, 38);
        viewIdMap.put(R.id.name3, 39);
        viewIdMap.put(R.id.crown3, 40);
        viewIdMap.put(R.id.image3, 41);
        viewIdMap.put(R.id.bottom_user_progress_ring3, 42);
        viewIdMap.put(R.id.knock3, 43);
        viewIdMap.put(R.id.chip3, 44);
        viewIdMap.put(R.id.penalty3, 45);
        viewIdMap.put(R.id.card_linear3, 46);
        viewIdMap.put(R.id.card3_1, 47);
        viewIdMap.put(R.id.card3_2, 48);
        viewIdMap.put(R.id.card3_3, 49);
        viewIdMap.put(R.id.card3_4, 50);
        viewIdMap.put(R.id.card3_5, 51);
        viewIdMap.put(R.id.card3_6, 52);
        // Player 3 has no divider entry, so its block ends at 53 and the exit view takes 54.
        viewIdMap.put(R.id.point3, 53);

        viewIdMap.put(R.id.exit_game, 54); // exit
        viewIdMap.put(R.id.video_iconcircle, 55);
        // 56 is the highest index in the table, which is why the public constructor asks
        // mapBindings for 57 slots.
        viewIdMap.put(R.id.continue_game, 56); // continue
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public GameTableBinding2(DataBindingComponent bindingComponent, View root) {
        // 57 is the highest mapped index, 56, plus one. A larger index added to viewIdMap needs
        // this count raised, or its slot does not exist in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 57, null, viewIdMap));
    }

    // receives the views mapped once by the public constructor
    private GameTableBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order exactly; a slot passed to
        // the wrong position either lands in the wrong field or throws ClassCastException. The 1
        // matches the single observable slot 0 that setModel registers.
        super(bindingComponent, root, 1,

                (ConstraintLayout) bindings[0], //root
                (MagicTextView) bindings[2],
                (ImageView) bindings[8], // bottom player 1 ring
                (ImageView) bindings[25], // bottom player 2 ring
                (ImageView) bindings[42],
                (ImageView) bindings[13],
                (ImageView) bindings[14],
                (ImageView) bindings[15],
                (ImageView) bindings[16],
                (ImageView) bindings[17],
                (ImageView) bindings[18],
                (ImageView) bindings[30],
                (ImageView) bindings[31],
                (ImageView) bindings[32],
                (ImageView) bindings[33],
                (ImageView) bindings[34],
                (ImageView) bindings[35],
                (ImageView) bindings[47],
                (ImageView) bindings[48],
                (ImageView) bindings[49],
                (ImageView) bindings[50],
                (ImageView) bindings[51],
                (ImageView) bindings[52],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[29],
                (LinearLayout) bindings[46],
                (MagicTextView) bindings[10],
                (MagicTextView) bindings[27],
                (MagicTextView) bindings[44],
                (MagicTextView) bindings[56],
                (ImageView) bindings[6],
                (ImageView) bindings[23],
                (ImageView) bindings[40],
                (ImageView) bindings[20],
                (ImageView) bindings[37],
                (MagicTextView) bindings[54],
                (ImageView) bindings[4],
                (CircularImageView) bindings[7],
                (CircularImageView) bindings[24],
                (CircularImageView) bindings[41],
                (ImageView) bindings[9],
                (ImageView) bindings[26],
                (ImageView) bindings[43],
                (ImageView) bindings[3],// main container
                (MagicTextView) bindings[5],
                (MagicTextView) bindings[22],
                (MagicTextView) bindings[39],
                (MagicTextView) bindings[11],
                (MagicTextView) bindings[45],
                (MagicTextView) bindings[19],
                (MagicTextView) bindings[36],
                (MagicTextView) bindings[53],
                (ImageView) bindings[21],
                (ImageView) bindings[38],
                (ImageView) bindings[28],
                (ImageView) bindings[55],
                (MagicTextView) bindings[1]
                );


        // Both tags are cleared before the root receives its data-binding tag below.
        this.rootLayout.setTag(null);

        this.titleView.setTag(null);

        // tag the root view so the binding can be looked up from it
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Called last, so every field is assigned before the first rebind is requested.
        invalidateAll();
    }


    @Override
    public void setModel(PlayerModel model) {
        // Registers the model under local field 0, so its change events come back to onFieldChange
        // with localFieldId 0.
        updateRegistration(0, model);
        // The field is set before bit 1 is raised, so the next executeBindings() pass reads this model and not
        // the previous one.
        this.model = model;

        // Uses the same lock as executeBindings, so a bit raised here cannot be lost between that
        // method's read and its clear.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // 3 is the same variable id that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Any nonzero bit counts as pending, including the initial -1 before the constructor calls
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so pending bits 1 and 2 are dropped. Bit 4 alone
            // still passes the mask 7 in executeBindings(), so the title is rewritten anyway.
            this.mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    /**
     * Only id 3 is handled, by passing the value to setModel; any other id returns false. A value
     * of the wrong type throws ClassCastException, while null passes the cast and clears the
     * model.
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
     * Only slot 0 is ever registered, so every other slot is reported as unhandled.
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
     * Field id 0 raises bit 1 and field id 9 raises bit 2. Both return true so the change is
     * treated as needing a rebind; any other id leaves the flags alone.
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
        // The flags are read and cleared in one locked step, so bits raised during this pass stay
        // set for the next one.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String modelTitle = null;
        // Reading the field once means a setModel call during this pass cannot switch models
        // between the null check and the read.
        PlayerModel model = this.model;

        // Mask 7 covers bits 1, 2 and 4. A setModel call alone gives 1 & 7 = 1 and a change to
        // field 9 gives 2, so the address is read in both cases.
        if ((dirtyFlags & 7L) != 0 && model != null) {
            modelTitle = model.address;
        }


        if ((dirtyFlags & 7L) != 0) {
            // Still runs when model is null, so C.a then receives null for the title.
            C.a(this.titleView, modelTitle);

        }
    }

    /**
     * Returns the element with the largest magnitude, keeping its sign, for example [3, -7, 7]
     * gives -7. The strict > keeps the earlier element on ties. An empty array throws at arr[0].
     * Math.abs(Integer.MIN_VALUE) is still negative, so that value loses every comparison unless
     * it is the first element.
     */
    public int findMaxAbs(int[] arr) {
        int max = arr[0];

        for (int i = 1, length = arr.length; i < length; i++) {
            if (Math.abs(arr[i]) > Math.abs(max)) max = arr[i];
        }

        return max;
    }

}
