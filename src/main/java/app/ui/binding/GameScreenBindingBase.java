/*
 * Declares an abstract data-binding base for a game screen layout, built on the library's
 * ViewDataBinding. A concrete subclass calls the constructor with the binding component, the root
 * view, the count of observable slots and the inflated views. The base forwards the first three
 * arguments to ViewDataBinding and keeps the root frame and the profile image as public final
 * fields. Subclasses must supply setModel to attach a PlayerModel. partitionInts is a standalone
 * integer routine that shares no state with the binding: it runs one in-place partition pass
 * around the first element of a range.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import app.game.PlayerModel;

import utils.CircularImageView;
import utils.CircularProgress;
import utils.MagicTextView;

/**
 * Holds view references for subclasses; it has no dirty flags or executeBindings of its own, so
 * all rebinding logic must come from the concrete subclass.
 */
public abstract class GameScreenBindingBase extends ViewDataBinding {

    /**
     * Set once in the constructor from the rootFrame argument and final afterwards, so it keeps
     * pointing at the same view for the binding's lifetime.
     */
    public final FrameLayout rootFrame;
    /**
     * Set once from the profileImage argument; callers reach the profile picture view through this
     * field rather than by looking it up again.
     */
    public final CircularImageView profileImage;

    /**
     * The view arguments must arrive in exactly this order, since they are matched by position.
     * Only rootFrame and profileImage are copied into fields here.
     */
    public GameScreenBindingBase(Object bindingComponent,
                                    View root,
                                    int localFieldCount,
                                    FrameLayout rootFrame,
                                    ImageView j1Face1,
                                    ImageView j1Face2,
                                    ImageView j1Face3,
                                    ImageView j2Face1,
                                    ImageView j2Face2,
                                    ImageView j2Face3,
                                    FrameLayout j1ck,
                                    LinearLayout j1CkGroup,
                                    MagicTextView j1CkNumber,
                                    FrameLayout j1DeckBar,
                                    ImageView j1DeckFace1,
                                    ImageView j1DeckFace2,
                                    ImageView j1DeckFace3,
                                    ImageView j10Pile1,
                                    LinearLayout j1Pile2,
                                    LinearLayout j1Pile3,
                                    LinearLayout j1Pile4,
                                    ImageView j1deckTimerBar,
                                    LinearLayout j1deckTimerBarContainer,
                                    ImageView jOPileCard1,
                                    ImageView jOPileCard2,
                                    ImageView jOPileCard3,
                                    ImageView jOPileFace1,
                                    ImageView jOPileFace2,
                                    ImageView jOPileFace3,
                                    LinearLayout jLODJorder,
                                    FrameLayout jLODJplayer,
                                    CircularImageView profileImage,
                                    MagicTextView rCname,
                                    CircularProgress rCtimerBar,
                                    ImageView eCardDeck,
                                    ImageView gCardLod,
                                    ImageView hCardTable,
                                    ImageView jCardPlayer,
                                    MagicTextView jCoins,
                                    ImageView jDrawCardLod,
                                    FrameLayout jDrawPlayer,
                                    ImageView j1CardPlayer,
                                    ImageView j1CardPlayer1,
                                    ImageView j1Card1Face1,
                                    ImageView j1Card1Face2,
                                    ImageView j1Card1Face3,
                                    ImageView j1Card1Face4,
                                    ImageView j1Card2Face1,
                                    ImageView j1Card2Face2,
                                    ImageView image47,
                                    ImageView image48,
                                    MagicTextView text49,
                                    MagicTextView text50,
                                    ImageView image51,
                                    MagicTextView text52,
                                    CheckBox checkBox53,
                                    FrameLayout frame54,
                                    ScrollView scrollView55,
                                    Button button56,
                                    MagicTextView text57,
                                    ImageView image58,
                                    MagicTextView text59,
                                    Button button60,
                                    CheckBox checkBox61,
                                    FrameLayout frame62,
                                    Button button63,
                                    FrameLayout frame64,
                                    FrameLayout frame65,
                                    FrameLayout frame66,
                                    FrameLayout frame67,
                                    FrameLayout frame68,
                                    FrameLayout frame69,
                                    FrameLayout frame70,
                                    LinearLayout row71,
                                    FrameLayout frame72,
                                    ImageView image73,
                                    ImageView image74,
                                    Button button75,
                                    Button button76,
                                    ImageView image77,
                                    ImageView image78,
                                    ImageView image79,
                                    ImageView image80,
                                    ImageView image81,
                                    ImageView image82,
                                    FrameLayout frame83,
                                    ImageView image84,
                                    ImageView image85,
                                    ImageView image86,
                                    ImageView image87,
                                    ImageView image88,
                                    ImageView image89,
                                    ImageView image90,
                                    ImageView image91,
                                    ImageView image92,
                                    ImageView image93,
                                    ImageView image94,
                                    ImageView image95,
                                    Button button96,
                                    MagicTextView text97,
                                    FrameLayout frame98,
                                    ImageView image99,
                                    ImageView image100,
                                    ImageView image101,
                                    ImageView image102,
                                    LinearLayout row103,
                                    LinearLayout row104,
                                    LinearLayout row105,
                                    LinearLayout row106,
                                    ImageView image107,
                                    LinearLayout row108,
                                    ImageView image109,
                                    LinearLayout row110,
                                    ImageView image111,
                                    ImageView image112,
                                    ImageView image113,
                                    ImageView image114,
                                    ImageView image115,
                                    ImageView image116,
                                    ImageView image117,
                                    ImageView image118,
                                    ImageView image119,
                                    ImageView image120,
                                    ImageView image121,
                                    LinearLayout row122,
                                    FrameLayout frame123,
                                    CircularImageView avatar124,
                                    MagicTextView text125,
                                    LinearLayout row126,
                                    ImageView image127,
                                    ImageView image128,
                                    ImageView image129,
                                    ImageView image130,
                                    ImageView image131,
                                    ImageView image132,
                                    CircularProgress progressRing133,
                                    ImageView image134,
                                    ImageView image135,
                                    LinearLayout row136,
                                    LinearLayout row137,
                                    LinearLayout row138,
                                    LinearLayout row139,
                                    LinearLayout row140,
                                    LinearLayout row141,
                                    MagicTextView text142,
                                    FrameLayout frame143,
                                    MagicTextView text144,
                                    ImageView image145,
                                    Button button146,
                                    ImageView image147,
                                    MagicTextView text148,
                                    ImageView image149,
                                    ImageView image150,
                                    FrameLayout frame151,
                                    MagicTextView text152,
                                    LinearLayout row153,
                                    ProgressBar progressBar154,
                                    ImageView image155,
                                    ImageView image156,
                                    ImageView image157,
                                    ImageView image158,
                                    ImageView image159,
                                    ImageView image160,
                                    ImageView image161,
                                    LinearLayout row162,
                                    LinearLayout row163,
                                    LinearLayout row164,
                                    LinearLayout row165,
                                    ImageView image166,
                                    LinearLayout row167,
                                    ImageView image168,
                                    LinearLayout row169,
                                    ImageView image170,
                                    ImageView image171,
                                    ImageView image172,
                                    ImageView image173,
                                    ImageView image174,
                                    ImageView image175,
                                    ImageView image176,
                                    ImageView image177,
                                    ImageView image178,
                                    ImageView image179,
                                    ImageView image180,
                                    LinearLayout row181,
                                    FrameLayout frame182,
                                    CircularImageView avatar183,
                                    MagicTextView text184,
                                    LinearLayout row185,
                                    ImageView image186,
                                    ImageView image187,
                                    ImageView image188,
                                    ImageView image189,
                                    ImageView image190,
                                    ImageView image191,
                                    CircularProgress progressRing192,
                                    ImageView image193,
                                    ImageView image194,
                                    Button button195,
                                    Button button196,
                                    MagicTextView text197,
                                    CheckBox checkBox198,
                                    CheckBox checkBox199,
                                    FrameLayout frame200,
                                    ImageView image201,
                                    Button button202,
                                    MagicTextView text203,
                                    MagicTextView text204,
                                    Button button205,
                                    MagicTextView text206,
                                    MagicTextView text207,
                                    MagicTextView text208,
                                    FrameLayout frame209,
                                    LinearLayout row210,
                                    LinearLayout row211,
                                    LinearLayout row212,
                                    ImageView image213,
                                    MagicTextView text214,
                                    MagicTextView text215,
                                    MagicTextView text216,
                                    MagicTextView text217,
                                    MagicTextView text218,
                                    MagicTextView text219,
                                    MagicTextView text220,
                                    Button button221,
                                    ImageView image222,
                                    MagicTextView text223,
                                    FrameLayout frame224,
                                    ImageView image225,
                                    ImageView image226,
                                    LinearLayout row227,
                                    MagicTextView text228,
                                    MagicTextView text229,
                                    MagicTextView text230,
                                    MagicTextView text231,
                                    MagicTextView text232,
                                    MagicTextView text233,
                                    MagicTextView text234,
                                    MagicTextView text235,
                                    MagicTextView text236,
                                    MagicTextView text237,
                                    MagicTextView text238,
                                    MagicTextView text239,
                                    MagicTextView text240,
                                    MagicTextView text241,
                                    MagicTextView text242,
                                    MagicTextView text243,
                                    CheckBox checkBox244,
                                    CheckBox checkBox245,
                                    FrameLayout frame246,
                                    MagicTextView text247,
                                    ImageView image248,
                                    ImageView image249,
                                    ImageView image250,
                                    ImageView image251) {
        // Must run first, as Java requires. localFieldCount tells ViewDataBinding how many
        // observable slots to allocate, and subclass calls such as updateRegistration use slot
        // numbers below that count.
        super(bindingComponent, root, localFieldCount);
        // Assigned after super returns, so a ViewDataBinding constructor that called back into
        // subclass code would still see this field as null.
        this.rootFrame = rootFrame;
        this.profileImage = profileImage;
        }

    /**
     * Each concrete binding decides which dirty bits to raise and which rebind to request when a
     * new model arrives; callers only see this signature.
     */
    public abstract void setModel(PlayerModel model);

    /**
     * Partitions the inclusive range start..end around pivot arr[start] using a moving hole. On
     * return the pivot sits at some index p with every value left of p at most the pivot and every
     * value right of p at least the pivot. p is not returned, so the caller cannot learn where the
     * split landed. Example: [5,3,8,1,9,2] with start 0, end 5 becomes [2,3,1,5,9,8], with the
     * pivot at index 3.
     */
    public void partitionInts(int[] arr, int start, int end) {
        // An empty or one-element range needs no work. This early return also means a null array
        // is not touched when start >= end.
        if (start >= end) {
            return;
        }
        // i scans up from the left and j scans down from the right. Indexes outside the array
        // throw ArrayIndexOutOfBoundsException on the first access.
        int i = start, j = end;

        // Copying the pivot out turns arr[start] into a hole. Every later write fills the current
        // hole and opens a new one at the slot it copied from.
        int temp = arr[i];

        // Loop invariant: values before i are at most temp, values after j are at least temp, and
        // one of i or j is the hole. i never passes j, so both breaks leave i == j.
        while (true) {

            // Walks j left past values at least the pivot, looking for one that belongs on the
            // left. Values equal to the pivot stay on the right.
            while (i < j && arr[j] >= temp) {
                j--;
            }

            // i < j means a small value was found at j. It fills the hole at i, and j becomes the
            // new hole.
            if (i < j) {
                arr[i] = arr[j];
                // Slot i now holds a settled small value, so the left scan starts one step further
                // on.
                i++;
            } else {
                // The right scan met i with nothing to move. The hole is at i == j, where the
                // pivot goes.
                break;
            }

            // Walks i right past values at most the pivot. In the example above, i stops at index
            // 2 on the value 8.
            while (i < j && arr[i] <= temp) {
                i++;
            }

            // A large value was found at i. It fills the hole at j, and i becomes the hole again.
            if (i < j) {
                arr[j] = arr[i];
                // Slot j is settled, so the next right scan starts just below it.
                j--;
            } else {
                // The left scan met j, so the hole sits at i == j.
                break;
            }

        }

        // Drops the pivot into the final hole. Tracing [5,3,8,1,9,2]: 2 fills index 0, 8 fills
        // index 5, 1 fills index 2, the scans meet at index 3, and writing 5 there gives
        // [2,3,1,5,9,8]. For input already in order such as [1,2,3], j walks down to i at once and
        // the pivot is written back in place.
        arr[i] = temp;

    }


}
