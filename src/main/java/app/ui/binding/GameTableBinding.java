/*
 * Collects the views of a game-table layout into typed fields and tracks when they need rebinding.
 * The static idToIndex table tells ViewDataBinding.mapBindings where to put each view in a
 * 134-slot array. The constructor casts those entries and passes them to LayoutBinding. One local
 * field, a PlayerModel, is observed: a change to its field 0 ORs bit 0x1 into dirtyFlags, while
 * invalidateAll replaces the flags with 0x2 and requests a rebind. executeBindings takes and
 * clears the flags under the object's lock, and hasPendingBindings reports whether any bit is set.
 * factorial is a standalone helper that reads and writes none of this state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.freeLine.rummy.R;

import app.game.PlayerModel;

import androidx.databinding.DataBindingComponent;

import utils.CircularImageView;
import utils.CircularProgress;
import utils.MagicTextView;

public class GameTableBinding extends LayoutBinding  {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray idToIndex;
    static {
        // Each view id maps to a fixed slot in the array that mapBindings returns. Slots 1 through
        // 133 are each assigned once here, and slot 0 has no id. For example, R.id.hit_btn maps to
        // 30, and the private constructor passes bindings[30] cast to Button. Adding a view needs
        // three changes: an entry here, a larger size in bindingObjects and a matching argument in
        // the constructor.
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.theme_image, 1);
        idToIndex.put(R.id.rayBottom, 2);
        idToIndex.put(R.id.middle_frame, 3);
        idToIndex.put(R.id.yellow_border, 4);
        idToIndex.put(R.id.left_spread1, 5);
        idToIndex.put(R.id.left_hit1_aagal, 6);
        idToIndex.put(R.id.left_spread_card_linear1, 7);
        idToIndex.put(R.id.left_hit1_pachal, 8);
        idToIndex.put(R.id.left_spread2, 9);
        idToIndex.put(R.id.left_hit2_aagal, 10);
        idToIndex.put(R.id.left_spread_card_linear2, 11);
        idToIndex.put(R.id.left_hit2_pachal, 12);
        idToIndex.put(R.id.right_spread1, 13);
        idToIndex.put(R.id.right_hit1_aagal, 14);
        idToIndex.put(R.id.right_spread_card_linear1, 15);
        idToIndex.put(R.id.right_hit1_pachal, 16);
        idToIndex.put(R.id.right_spread2, 17);
        idToIndex.put(R.id.right_hit2_aagal, 18);
        idToIndex.put(R.id.right_spread_card_linear2, 19);
        idToIndex.put(R.id.right_hit2_pachal, 20);
        idToIndex.put(R.id.bottom_spread, 21);
        idToIndex.put(R.id.bottom_hit1_aagal, 22);
        idToIndex.put(R.id.bottom_spread_card_linear1, 23);
        idToIndex.put(R.id.bottom_hit1_pachal, 24);
        idToIndex.put(R.id.bottom_hit2_aagal, 25);
        idToIndex.put(R.id.bottom_spread_card_linear2, 26);
        idToIndex.put(R.id.bottom_hit2_pachal, 27);
        idToIndex.put(R.id.leftarrow, 28);
        idToIndex.put(R.id.new_card_btn, 29);
        idToIndex.put(R.id.hit_btn, 30);
        idToIndex.put(R.id.dis_card_btn, 31);
        idToIndex.put(R.id.faceup_btn, 32);
        idToIndex.put(R.id.bunch_frame, 33);
        idToIndex.put(R.id.bunch_cards, 34);
        idToIndex.put(R.id.bunch_open_cards, 35);
        idToIndex.put(R.id.bunch_hand1, 36);
        idToIndex.put(R.id.bunch_hand2, 37);
        idToIndex.put(R.id.arrow, 38);
        // a4, a5 and a6 take slots 39 to 41 before a1, a2 and a3 take 42 to 44. The constructor
        // passes 42, 43, 44 first and then 39, 40, 41, so these views reach LayoutBinding in a1 to
        // a6 order.
        idToIndex.put(R.id.a4, 39);
        idToIndex.put(R.id.a5, 40);
        idToIndex.put(R.id.a6, 41);
        idToIndex.put(R.id.a1, 42);
        idToIndex.put(R.id.a2, 43);
        idToIndex.put(R.id.a3, 44);
        idToIndex.put(R.id.middle_text, 45);
        idToIndex.put(R.id.left_user, 46);
        idToIndex.put(R.id.left_user_frame, 47);
        idToIndex.put(R.id.left_user_progress_ring, 48);
        idToIndex.put(R.id.left_user_image, 49);
        idToIndex.put(R.id.left_user_progress, 50);
        idToIndex.put(R.id.left_user_star, 51);
        idToIndex.put(R.id.left_tag, 52);
        idToIndex.put(R.id.left_user_name, 53);
        idToIndex.put(R.id.left_user_dot_linear, 54);
        idToIndex.put(R.id.left_user_dot1, 55);
        idToIndex.put(R.id.left_user_dot2, 56);
        idToIndex.put(R.id.left_user_dot3, 57);
        idToIndex.put(R.id.left_user_dot4, 58);
        idToIndex.put(R.id.left_user_dot5, 59);
        idToIndex.put(R.id.left_user_card, 60);
        idToIndex.put(R.id.left_user_card1, 61);
        idToIndex.put(R.id.left_user_card2, 62);
        idToIndex.put(R.id.left_user_card3, 63);
        idToIndex.put(R.id.left_user_card4, 64);
        idToIndex.put(R.id.left_user_card5, 65);
        idToIndex.put(R.id.left_user_card6, 66);
        idToIndex.put(R.id.right_user, 67);
        idToIndex.put(R.id.right_user_frame, 68);
        idToIndex.put(R.id.right_user_progress_ring, 69);
        idToIndex.put(R.id.right_user_image, 70);
        idToIndex.put(R.id.right_user_progress, 71);
        idToIndex.put(R.id.right_user_star, 72);
        idToIndex.put(R.id.right_tag, 73);
        idToIndex.put(R.id.right_user_name, 74);
        idToIndex.put(R.id.right_user_dot_linear, 75);
        idToIndex.put(R.id.right_user_dot1, 76);
        idToIndex.put(R.id.right_user_dot2, 77);
        idToIndex.put(R.id.right_user_dot3, 78);
        idToIndex.put(R.id.right_user_dot4, 79);
        idToIndex.put(R.id.right_user_dot5, 80);
        idToIndex.put(R.id.right_user_card, 81);
        idToIndex.put(R.id.right_user_card1, 82);
        idToIndex.put(R.id.right_user_card2, 83);
        idToIndex.put(R.id.right_user_card3, 84);
        idToIndex.put(R.id.right_user_card4, 85);
        idToIndex.put(R.id.right_user_card5, 86);
        idToIndex.put(R.id.right_user_card6, 87);
        idToIndex.put(R.id.right_user_open_card, 88);
        idToIndex.put(R.id.right_user_open_card1, 89);
        idToIndex.put(R.id.right_user_open_card2, 90);
        idToIndex.put(R.id.right_user_open_card3, 91);
        idToIndex.put(R.id.right_user_open_card4, 92);
        idToIndex.put(R.id.right_user_open_card5, 93);
        idToIndex.put(R.id.right_user_open_card6, 94);
        idToIndex.put(R.id.left_user_open_card, 95);
        idToIndex.put(R.id.left_user_open_card1, 96);
        idToIndex.put(R.id.left_user_open_card2, 97);
        idToIndex.put(R.id.left_user_open_card3, 98);
        idToIndex.put(R.id.left_user_open_card4, 99);
        idToIndex.put(R.id.left_user_open_card5, 100);
        idToIndex.put(R.id.left_user_open_card6, 101);
        idToIndex.put(R.id.bottom_user, 102);
        idToIndex.put(R.id.bottom_user_frame, 103);
        idToIndex.put(R.id.bottom_user_progress_ring, 104);
        idToIndex.put(R.id.bottom_user_image, 105);
        idToIndex.put(R.id.bottom_user_progress, 106);
        idToIndex.put(R.id.bottom_user_star, 107);
        idToIndex.put(R.id.bottom_tag, 108);
        idToIndex.put(R.id.bottom_user_name, 109);
        idToIndex.put(R.id.txt_knock_points, 110);
        idToIndex.put(R.id.bottom_user_dot_linear, 111);
        idToIndex.put(R.id.bottom_user_dot1, 112);
        idToIndex.put(R.id.bottom_user_dot2, 113);
        idToIndex.put(R.id.bottom_user_dot3, 114);
        idToIndex.put(R.id.bottom_user_dot4, 115);
        idToIndex.put(R.id.bottom_user_dot5, 116);
        idToIndex.put(R.id.bunch_new_cards, 117);
        idToIndex.put(R.id.bunch_faceup_cards, 118);
        idToIndex.put(R.id.back_card_right, 119);
        idToIndex.put(R.id.back_card_left, 120);
        idToIndex.put(R.id.spread_btn, 121);
        idToIndex.put(R.id.txt_tooltip, 122);
        idToIndex.put(R.id.top_left_linear, 123);
        idToIndex.put(R.id.back_btn, 124);
        idToIndex.put(R.id.spread, 125);
        idToIndex.put(R.id.tonktext, 126);
        idToIndex.put(R.id.wincbottom, 127);
        idToIndex.put(R.id.card1, 128);
        idToIndex.put(R.id.card2, 129);
        idToIndex.put(R.id.card3, 130);
        idToIndex.put(R.id.card4, 131);
        idToIndex.put(R.id.card5, 132);
        // card6 holds 133, the highest slot, which is why the array size in bindingObjects is 134.
        idToIndex.put(R.id.card6, 133);
    }

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll overwrites it with 0x2
     * before the object is used. Bit 0x1 records a change to model field 0.
     */
    public long dirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under rootView and stores each view it finds at the slot
     * idToIndex gives for its id. The returned array has 134 entries. The null argument means no
     * included layouts are mapped.
     */
    private static Object[] bindingObjects(DataBindingComponent bindingComponent, View rootView){
        return ViewDataBinding.mapBindings(bindingComponent, rootView, 134, null, idToIndex);
    }

    public GameTableBinding(DataBindingComponent bindingComponent, View rootView) {
        // The array must exist before the superclass constructor runs, and Java allows no
        // statement before this(...). So the array is built inside the argument expression and
        // handed to the private constructor.
        this(bindingComponent, rootView, bindingObjects(bindingComponent, rootView));
    }

    private GameTableBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Argument order follows LayoutBinding's constructor, not slot order. Each cast must match
        // the class of the view in the layout, or construction throws ClassCastException. The 1
        // after rootView is the local field count, which matches onFieldChange handling only field
        // 0.
        super(bindingComponent, rootView, 1, (FrameLayout) bindings[0], (ImageView) bindings[42], (ImageView) bindings[43], (ImageView) bindings[44],
                (ImageView) bindings[39], (ImageView) bindings[40], (ImageView) bindings[41], (ImageView) bindings[38], (MagicTextView) bindings[124],
                (ImageView) bindings[120], (ImageView) bindings[119], (ImageView) bindings[22], (ImageView) bindings[24], (ImageView) bindings[25],
                (ImageView) bindings[27], (LinearLayout) bindings[21], (LinearLayout) bindings[23], (LinearLayout) bindings[26],
                (ImageView) bindings[108], (LinearLayout) bindings[102], (ImageView) bindings[112], (ImageView) bindings[113],
                (ImageView) bindings[114], (ImageView) bindings[115], (ImageView) bindings[116], (LinearLayout) bindings[111],
                (FrameLayout) bindings[103], (CircularImageView) bindings[105], (MagicTextView) bindings[109], (CircularProgress) bindings[106],
                (ImageView) bindings[104], (ImageView) bindings[107], (MagicTextView) bindings[34], (ImageView) bindings[118],
                (FrameLayout) bindings[33], (ImageView) bindings[36], (ImageView) bindings[37], (ImageView) bindings[117], (ImageView) bindings[35],
                (ImageView) bindings[128], (ImageView) bindings[129], (ImageView) bindings[130], (ImageView) bindings[131], (ImageView) bindings[132],
                (ImageView) bindings[133], (Button) bindings[31], (Button) bindings[32], (Button) bindings[30], (ImageView) bindings[6],
                (ImageView) bindings[8], (ImageView) bindings[10], (ImageView) bindings[12], (LinearLayout) bindings[5], (LinearLayout) bindings[9],
                (LinearLayout) bindings[7], (LinearLayout) bindings[11], (ImageView) bindings[52], (LinearLayout) bindings[46],
                (LinearLayout) bindings[60], (ImageView) bindings[61], (ImageView) bindings[62], (ImageView) bindings[63], (ImageView) bindings[64],
                (ImageView) bindings[65], (ImageView) bindings[66], (ImageView) bindings[55], (ImageView) bindings[56], (ImageView) bindings[57],
                (ImageView) bindings[58], (ImageView) bindings[59], (LinearLayout) bindings[54], (FrameLayout) bindings[47],
                (CircularImageView) bindings[49], (MagicTextView) bindings[53], (LinearLayout) bindings[95], (ImageView) bindings[96],
                (ImageView) bindings[97], (ImageView) bindings[98], (ImageView) bindings[99], (ImageView) bindings[100], (ImageView) bindings[101],
                (CircularProgress) bindings[50], (ImageView) bindings[48], (ImageView) bindings[51], (ImageView) bindings[28],
                (FrameLayout) bindings[3], (MagicTextView) bindings[45], (Button) bindings[29], (ImageView) bindings[2], (ImageView) bindings[14],
                (ImageView) bindings[16], (ImageView) bindings[18], (ImageView) bindings[20], (LinearLayout) bindings[13],
                (LinearLayout) bindings[17], (LinearLayout) bindings[15], (LinearLayout) bindings[19], (ImageView) bindings[73],
                (LinearLayout) bindings[67], (LinearLayout) bindings[81], (ImageView) bindings[82], (ImageView) bindings[83],
                (ImageView) bindings[84], (ImageView) bindings[85], (ImageView) bindings[86], (ImageView) bindings[87], (ImageView) bindings[76],
                (ImageView) bindings[77], (ImageView) bindings[78], (ImageView) bindings[79], (ImageView) bindings[80], (LinearLayout) bindings[75],
                (FrameLayout) bindings[68], (CircularImageView) bindings[70], (MagicTextView) bindings[74], (LinearLayout) bindings[88],
                (ImageView) bindings[89], (ImageView) bindings[90], (ImageView) bindings[91], (ImageView) bindings[92], (ImageView) bindings[93],
                (ImageView) bindings[94], (CircularProgress) bindings[71], (ImageView) bindings[69], (ImageView) bindings[72],
                (ImageView) bindings[125], (Button) bindings[121], (ImageView) bindings[1], (ImageView) bindings[126], (LinearLayout) bindings[123],
                (MagicTextView) bindings[110], (MagicTextView) bindings[122], (ImageView) bindings[127], (ImageView) bindings[4]);
        // The tag is cleared only after mapBindings, which reads view tags while it builds the
        // array, has already run.
        mainLayout.setTag(null);
        // Storing this object under the data binding tag id on the root view lets
        // DataBindingUtil.getBinding(rootView) return this binding later.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last so every view field is assigned before the first rebind is requested. It
        // replaces the initial -1 with 0x2, so hasPendingBindings() stays true until
        // executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // setViewModel keeps nothing and notifies no id, so no id is known to set.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId){
        // Only local field 0 is routed. Its object is cast to PlayerModel, so any other type there
        // throws ClassCastException. Every other id returns false, meaning no change was recorded.
        switch (localFieldId) {
            case 0 :
                return onChangeModelField((PlayerModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(PlayerModel gameViewModel){
    }

    @Override
    public void executeBindings(){
        // Reads and clears the flags in one locked step. A change recorded concurrently is either
        // in this snapshot or left for the next pass, and is never lost between the read and the
        // reset. After this, hasPendingBindings() returns false until a new bit is set.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings(){
        // True while any bit remains from the constructor, from invalidateAll or from a model
        // change.
        synchronized(this) {
            // Reading under the same lock as the writers also matters because Java does not
            // guarantee that a plain read of a long field is atomic. An unlocked read could see
            // half of an update.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll(){
        synchronized(this) {
            // This is an assignment, not an OR, so a pending 0x1 bit is replaced by 0x2. requestRebind() is
            // called after the lock is released.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public final boolean onChangeModelField(PlayerModel gameViewModel, int modelFieldId){
        // Only model field id 0 sets bit 0x1; any other id leaves the flags untouched and returns
        // false. The OR keeps an existing 0x2 bit, so invalidateAll followed by a change leaves
        // dirtyFlags at 0x3. Unlike invalidateAll, this path does not call requestRebind.
        if (modelFieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Builds number! as a running product starting from 1. An input of 0 returns 1 because the
     * loop body never runs, and 5 gives 1*2*3*4*5 = 120. Negative input throws
     * ArithmeticException. From 21 on, the true value exceeds Long.MAX_VALUE, and Java long
     * multiplication wraps silently, so the returned number is not the factorial.
     */
    public long factorial(int number){
        if (number < 0) {
            throw new ArithmeticException("n < 0");
        }
        long result = 1;
        for (int fact = 1; fact <= number; fact++) {
            result *= (long) fact;
        }
        return result;
    }
}
