/*
 * Fills the buy-chips screen from a PlayerModel and a Buy_Chips.MDHelper. Setters and model change
 * callbacks only OR a bit into dirtyFlags and request a rebind. executeBindings() takes and clears
 * the bits under the lock, copies the model's five code strings into five text views, and attaches
 * a close listener to buychipsbTn1 when the presenter changed. Bit 0x1 marks a new model, 0x2 a
 * new presenter, 0x4 to 0x40 one model field each, and 0x80 a full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welritia.tonkoffline.Buy_Chips;
import com.freeLine.rummy.R;

import app.game.PlayerModel;

import d.a.a.C;

/**
 * Adds the dirty-bit bookkeeping and the click listener to BuyChipsBinding. Slots 0 to 6 of the
 * view array are the views with bound values; slots 7 to 31 come from VIEW_IDS.
 */
public class BuyChipsBindingImpl extends BuyChipsBinding  {

    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.text_title, 7);
        VIEW_IDS.put(R.id.first_container, 8);
        VIEW_IDS.put(R.id.frame_pack1, 9);
        VIEW_IDS.put(R.id.text_chips1, 10);
        VIEW_IDS.put(R.id.image_removeadlable1, 11);
        VIEW_IDS.put(R.id.image_bigchipsicon1, 12);
        VIEW_IDS.put(R.id.frame_pack2, 13);
        VIEW_IDS.put(R.id.text_chips2, 14);
        VIEW_IDS.put(R.id.image_bigchipsicon2, 15);
        VIEW_IDS.put(R.id.frame_pack3, 16);
        VIEW_IDS.put(R.id.text_chips3, 17);
        VIEW_IDS.put(R.id.image_bigchipsicon3, 18);
        VIEW_IDS.put(R.id.second_container, 19);
        VIEW_IDS.put(R.id.frame_pack4, 20);
        VIEW_IDS.put(R.id.text_chips4, 21);
        VIEW_IDS.put(R.id.image_bigchipsicon4, 22);
        VIEW_IDS.put(R.id.frame_pack5, 23);
        VIEW_IDS.put(R.id.text_removeAd, 24);
        VIEW_IDS.put(R.id.image_removeAd, 25);
        VIEW_IDS.put(R.id.frame_pack6, 26);
        VIEW_IDS.put(R.id.text_restore, 27);
        VIEW_IDS.put(R.id.image_restore, 28);
        VIEW_IDS.put(R.id.button_pack6, 29);
        VIEW_IDS.put(R.id.UpperImage, 30);
        VIEW_IDS.put(R.id.upperView, 31);
    }
    // listeners
    public BuyChipsClickListener closeListener;

    /**
     * All bits are set at creation; the constructor's invalidateAll() narrows this to 0x80.
     */
    public long dirtyFlags = -1;
    public BuyChipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, VIEW_IDS));
    }
    private BuyChipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is passed as the ImageView14 argument, which the base stores as buychipsbTn1, the
        // view that gets the close listener. Slot 28 becomes imageRestore and slot 31 becomes
        // upperView.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[30]
            , (utils.MagicTextView) bindings[1]
            , (utils.MagicTextView) bindings[2]
            , (utils.MagicTextView) bindings[3]
            , (utils.MagicTextView) bindings[4]
            , (utils.MagicTextView) bindings[5]
            , (utils.MagicTextView) bindings[29]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[19]
            , (utils.MagicTextView) bindings[10]
            , (utils.MagicTextView) bindings[14]
            , (utils.MagicTextView) bindings[17]
            , (utils.MagicTextView) bindings[21]
            , (utils.MagicTextView) bindings[24]
            , (utils.MagicTextView) bindings[27]
            , (utils.MagicTextView) bindings[7]
            , (android.widget.ImageView) bindings[31]
            );
        this.buychip.setTag(null);
        this.buychips.setTag(null);
        this.buychips6.setTag(null);
        this.buychips7.setTag(null);
        this.buychips8.setTag(null);
        this.buychipsbTn1.setTag(null);
        this.mboundView0.setTag(null);
        // Registers this binding on the root view under the data binding id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Keeps the presenter and sets 0x2, so the next bind rebuilds only the close listener. 4 is
     * the id that setVariable sends here.
     */
    @Override
    public void setPresenter(Buy_Chips.MDHelper presenter) {
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Any bit left, even the initial 0x80, means a bind is still due.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x80 is in every mask in executeBindings(), so it alone
                // forces a full rebind.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Observes the model as local field 0 and sets 0x1, which is in all five text masks, so every
     * pack text is reread. A null model leaves all five texts null.
     */
    @Override
    public void setModel(PlayerModel Model) {
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Variable id 3 is the model and 4 the presenter; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 3) {
            setModel((app.game.PlayerModel) variable);
        } else if (variableId == 4) {
            setPresenter((Buy_Chips.MDHelper) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((PlayerModel) object, fieldId);
        }
        return false;
    }
    /**
     * Property id 0 sets 0x1 and refreshes every text. 24 sets 0x4 for codeOne, 17 sets 0x8 for
     * codeTwo, 19 sets 0x10 for codeThree, 21 sets 0x20 for codeFour and 23 sets 0x40 for
     * codeFive. Other ids return false.
     */
    public final boolean onChangeUser(PlayerModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot, then clears under the lock, so a change arriving mid-bind stays
        // pending.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Buy_Chips.MDHelper presenter = this.presenter;
        PlayerModel model = this.model;
        // the presenter or a full rebind is pending
        long presenterFlags = dirtyFlags & 0x82L;
        BuyChipsClickListener closeListener = null;
        java.lang.String packText1 = null;
        java.lang.String packText2 = null;
        java.lang.String packText3 = null;
        java.lang.String packText4 = null;
        java.lang.String packText5 = null;

        // Reuses one listener instance and repoints it at the current presenter. With no
        // presenter, a null listener is set on buychipsbTn1, which clears its clicks.
        if (presenterFlags != 0 && presenter != null) {
                closeListener = this.closeListener;
                if (closeListener == null) {
                    closeListener = new BuyChipsClickListener();
                    this.closeListener = closeListener;
                }
                closeListener.presenter = presenter;
        }
        // Each mask is 0x80 | 0x1 | the field bit. For a codeThree change only 0x10 is set: 0x10 &
        // 0x91 hits, while 0x85, 0x89, 0xa1 and 0xc1 miss, so only buychips6 is updated.
        if ((dirtyFlags & 0xfdL) != 0) {
                if ((dirtyFlags & 0x91L) != 0) {
                        if (model != null) {
                            packText3 = model.codeThree;
                        }
                }
                if ((dirtyFlags & 0xa1L) != 0) {
                        if (model != null) {
                            packText4 = model.codeFour;
                        }
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (model != null) {
                            packText5 = model.codeFive;
                        }
                }
                if ((dirtyFlags & 0x85L) != 0) {
                        if (model != null) {
                            packText1 = model.codeOne;
                        }
                }
                if ((dirtyFlags & 0x89L) != 0) {
                        if (model != null) {
                            packText2 = model.codeTwo;
                        }
                }
        }
        // Each view is handed to C.a only under the mask that read its value. codeOne to codeFive
        // pair with buychip, buychips, buychips6, buychips7 and buychips8 in that order.
        if ((dirtyFlags & 0x85L) != 0) {
            C.a((TextView) this.buychip, (CharSequence) packText1);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            C.a((TextView) this.buychips, (CharSequence) packText2);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            C.a((TextView) this.buychips6, (CharSequence) packText3);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            C.a((TextView) this.buychips7, (CharSequence) packText4);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            C.a((TextView) this.buychips8, (CharSequence) packText5);
        }
        if (presenterFlags != 0) {
            this.buychipsbTn1.setOnClickListener(closeListener);
        }
    }

    /**
     * Same as abs in the base: a negative x is negated, and Integer.MIN_VALUE comes back
     * unchanged.
     */
    public int abs2(int x) {
        if (x < 0) {
            return -x;
        } else {
            return x;
        }

    }

    /**
     * Plays the click sound through the activity's appHelper and closes the buy-chips activity.
     */
    public static class BuyChipsClickListener implements android.view.View.OnClickListener{
        public Buy_Chips.MDHelper presenter;

        @Override
        public void onClick(android.view.View arg0) {
            presenter.activity.appHelper.playButtonClick();
            presenter.activity.finish();
        }
        /**
         * Partitions arr[low..high] in place around arr[low], moving values into the hole the
         * pivot leaves. Nothing is returned, so the pivot's final index is not reported. For [3,
         * 5, 1, 4] from 0 to 3: 4 is skipped, 1 fills index 0, 5 moves to index 2, and 3 lands at
         * index 1, giving [1, 3, 5, 4]. Values equal to the pivot stay where they are found.
         */
        public void partition(int[] arr,int low, int high) {
            if (low >= high)
                return;

            int pivot = arr[low];

            //make left < pivot and right > pivot
            int i = low, j = high;
            while (i < j) {
                while (i < j && arr[j] >= pivot) {
                    j--;
                }
                if (i < j) {
                    arr[i] = arr[j];
                    i++;
                }

                while (i < j && arr[i] <= pivot) {
                    i++;
                }
                if (i < j) {
                    arr[j] = arr[i];
                    j--;
                }
            }

            // Here i equals j, the one slot still open, so the pivot goes between the two sides.
            arr[i] = pivot;
        }
    }
}
