/*
 * Binds a PlayerModel and an Activity_Profile.ProfileListener to the profile screen's views.
 * setModel, setProfileListener and the model's field-change callbacks only set bits in dirtyFlags
 * and ask for a rebind. executeBindings() later takes and clears those bits under the lock, then
 * pushes the selected model strings to five text views and the click listeners to four buttons.
 * The three nested listener classes each hold the current ProfileListener and act on its activity
 * when tapped. Every read and write of dirtyFlags goes through synchronized(this), so a change
 * that arrives during executeBindings() keeps its bit for the next pass.
 */
package app.ui.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welritia.tonkoffline.Activity_Profile;
import com.freeLine.rummy.R;

import app.game.PlayerModel;
import app.game.OnlineSync;

import d.a.a.C;

import utils.PreferenceManager;

/**
 * Binding for the profile screen. dirtyFlags holds one bit per pending change, and executeBindings() refreshes
 * only the views those bits select. Bits: 0x1 means a new model, 0x2 a new ProfileListener, 0x4 to
 * 0x40 one model field each, and 0x80 a full rebind.
 */
public class ActivityProfileBindingImpl extends GameTableBindingBase  {

    /**
     * Maps layout ids to slots 10 to 26 of the bindings array. Slots 0 to 9 are the ten views
     * whose tags the constructor clears. mapBindings sizes the array at 27, one past the highest
     * slot.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.first_container, 10);
        VIEW_IDS.put(R.id.activity_profile_userid, 11);
        VIEW_IDS.put(R.id.activity_profile_avtarimage, 12);
        VIEW_IDS.put(R.id.edit_name, 13);
        VIEW_IDS.put(R.id.Set_name, 14);
        VIEW_IDS.put(R.id.first_divider, 15);
        VIEW_IDS.put(R.id.second_divider, 16);
        VIEW_IDS.put(R.id.second_container, 17);
        VIEW_IDS.put(R.id.profile_player_stati, 18);
        VIEW_IDS.put(R.id.activity_profile_handsplayed_bg, 19);
        VIEW_IDS.put(R.id.profile_text3, 20);
        VIEW_IDS.put(R.id.activity_profile_handswon_bg, 21);
        VIEW_IDS.put(R.id.profile_text4, 22);
        VIEW_IDS.put(R.id.activity_profile_biggesthand_bg, 23);
        VIEW_IDS.put(R.id.profile_text2, 24);
        VIEW_IDS.put(R.id.tvyouhavetext, 25);
        VIEW_IDS.put(R.id.iv_chip, 26);
    }
    // views
    public final ConstraintLayout mboundView0;
    // listeners
    public ProfileBackListener backListener;
    /**
     * These listener objects are created on first need in executeBindings() and then reused; only
     * their profileListener field is repointed.
     */
    public ProfileAnimClickListener animListener;
    public ProfileNameEditListener nameListener;

    /**
     * Starts with every bit set, but the constructor's invalidateAll() replaces it with 0x80
     * before any bind runs.
     */
    public long dirtyFlags = -1;
    public ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects the 27 views under root into one array and hands it to the private constructor,
        // which casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, VIEW_IDS));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: slot 0 is the PlayerModel registered in
        // setModel. The cast views are matched to the base constructor's parameters by position,
        // so their order here must follow it exactly.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[14]
            , (utils.CircularImageView) bindings[12]
            , (utils.MagicTextView) bindings[8]
            , (android.view.View) bindings[23]
            , (utils.MagicTextView) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (utils.MagicTextView) bindings[6]
            , (android.view.View) bindings[19]
            , (utils.MagicTextView) bindings[7]
            , (android.view.View) bindings[21]
            , (utils.MagicTextView) bindings[11]
            , (utils.MagicTextView) bindings[3]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[26]
            , (utils.MagicTextView) bindings[5]
            , (utils.MagicTextView) bindings[18]
            , (utils.MagicTextView) bindings[24]
            , (utils.MagicTextView) bindings[20]
            , (utils.MagicTextView) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[16]
            , (utils.MagicTextView) bindings[9]
            , (utils.MagicTextView) bindings[2]
            , (utils.MagicTextView) bindings[25]
            );
        // Clears the tag on each of the ten views with bound values, array slots 0 to 9.
        this.biggestHandText.setTag(null);
        this.animButton.setTag(null);
        this.closeButton.setTag(null);
        this.handsPlayedText.setTag(null);
        this.handsWonText.setTag(null);
        this.userNameText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.editNameButton.setTag(null);
        this.chipsText.setTag(null);
        this.backButton.setTag(null);
        // Stores this binding on the root under the data binding id, so the binding can be found
        // again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything pending, so the first executeBindings() fills every text and every click listener.
        invalidateAll();
    }

    /**
     * Keeps the listener and sets 0x2, so the next bind only rewires the four buttons. The 4 sent
     * to notifyPropertyChanged is the same id that setVariable routes here.
     */
    @Override
    public void setProfileListener(Activity_Profile.ProfileListener ProfileListener) {
        this.profileListener = ProfileListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * True while any bit remains, including the 0x80 that invalidateAll() leaves before the first
     * bind.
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
                // This assigns rather than ORs. 0x80 is in every mask in executeBindings(), so it already covers
                // the other bits.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * updateRegistration(0, Model) observes the model as local field 0, which onFieldChange routes
     * to onChangeUser. Bit 0x1 is in all five text masks, so every model text is reread. With a
     * null model, every text receives null on the next bind.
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
     * Routes generic variable ids: 3 goes to setModel and 4 to setProfileListener. Any other id
     * returns false so the caller knows it was not taken, and a value of the wrong type fails at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 3) {
            setModel((app.game.PlayerModel) variable);
        } else if (variableId == 4) {
            setProfileListener((Activity_Profile.ProfileListener) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Only local field 0, the model, is observed. The return value reports whether the change was
     * recorded as a dirty bit.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((PlayerModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a model property id into its dirty bit: 0 sets 0x1, which refreshes every text; 13
     * sets 0x4 for name, 6 sets 0x8 for prefix, 2 sets 0x10 for label, 7 sets 0x20 for suffix and
     * 5 sets 0x40 for phone. Any other id sets nothing and returns false.
     */
    public final boolean onChangeUser(PlayerModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 5) {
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
        // Takes a snapshot and clears the field under the lock. Bits set while this method runs
        // then survive for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads both fields once into locals, so every step below sees the same model and
        // listener.
        Activity_Profile.ProfileListener profileListener = this.profileListener;
        PlayerModel model = this.model;
        // the listener or a full rebind is pending
        long listenerFlags = dirtyFlags & 0x82L;
        // Values left null here are passed on as null. With a null model the texts get null, and
        // with a null ProfileListener the buttons get a null click listener, which clears their
        // clicks.
        ProfileBackListener backListener = null;
        ProfileAnimClickListener animListener = null;
        ProfileNameEditListener nameListener = null;
        String userName = null;
        String handsWon = null;
        String biggestHand = null;
        String handsPlayed = null;
        String chips = null;

        // Listeners are handled only when 0x2 or 0x80 is set and a ProfileListener exists.
        // Existing instances are kept and pointed at the current ProfileListener.
        if (listenerFlags != 0 && profileListener != null) {
                backListener = this.backListener;
                if (backListener == null) {
                    backListener = new ProfileBackListener();
                    this.backListener = backListener;
                }
                backListener.profileListener = profileListener;
                animListener = this.animListener;
                if (animListener == null) {
                    animListener = new ProfileAnimClickListener();
                    this.animListener = animListener;
                }
                animListener.profileListener = profileListener;
                nameListener = this.nameListener;
                if (nameListener == null) {
                    nameListener = new ProfileNameEditListener();
                    this.nameListener = nameListener;
                }
                nameListener.profileListener = profileListener;
        }
        // 0xfd is every bit except 0x2, so a listener-only change skips reading the model. Each
        // field mask is 0x80 | 0x1 | its own bit. For example, a name change sets 0x4; 0x4 & 0x85
        // is nonzero while 0x91, 0xa1, 0x89 and 0xc1 all miss, so only userNameText is read and
        // refreshed.
        if ((dirtyFlags & 0xfdL) != 0) {
                if ((dirtyFlags & 0x85L) != 0) {
                        if (model != null) {
                            userName = model.name;
                        }
                }
                if ((dirtyFlags & 0x91L) != 0) {
                        if (model != null) {
                            handsWon = model.label;
                        }
                }
                if ((dirtyFlags & 0xa1L) != 0) {
                        if (model != null) {
                            biggestHand = model.suffix;
                        }
                }
                if ((dirtyFlags & 0x89L) != 0) {
                        if (model != null) {
                            handsPlayed = model.prefix;
                        }
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (model != null) {
                            chips = model.phone;
                        }
                }
        }
        // Each text view is handed to C.a only under the same mask that read its value, so a view
        // is touched only when its value was read.
        if ((dirtyFlags & 0xa1L) != 0) {
            C.a((TextView) this.biggestHandText, (CharSequence) biggestHand);
        }
        // backListener serves both closeButton and backButton, so the two buttons close the screen
        // the same way.
        if (listenerFlags != 0) {
            this.animButton.setOnClickListener(animListener);
            this.closeButton.setOnClickListener(backListener);
            this.editNameButton.setOnClickListener(nameListener);
            this.backButton.setOnClickListener(backListener);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            C.a((TextView) this.handsPlayedText, (CharSequence) handsPlayed);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            C.a((TextView) this.handsWonText, (CharSequence) handsWon);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            C.a((TextView) this.userNameText, (CharSequence) userName);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            C.a((TextView) this.chipsText, (CharSequence) chips);
        }
    }

    /**
     * Sorts arr ascending in place; a null array or one shorter than two is left as is. Each pass
     * moves the largest remaining value to the end, and a pass with no swap ends the loop early.
     * For [3, 1, 2], pass one swaps to [1, 3, 2] and then [1, 2, 3]; pass two makes no swap and
     * breaks.
     */
    public void bubbleSort(int[] arr) {
        int x;

        if (arr != null && arr.length > 1) {
            int n = arr.length - 1;
            for (int i = 0; i < n; i ++) {
                boolean sorted = true;
                for (int j = 0; j < n - i; j++) {
                    if (arr[j] > arr[j + 1]) {
                        x = arr[j];
                        arr[j] = arr[j + 1];
                        arr[j + 1] = x;
                        sorted = false;
                    }
                }
                if (sorted) {
                    break;
                }
            }
        }
    }
    /**
     * Plays the click sound, runs the activity's clickAnimation on the tapped view, then hands the
     * activity to Activity_Profile.handleAnimClick. executeBindings() sets profileListener before
     * this listener is attached.
     */
    public static class ProfileAnimClickListener implements android.view.View.OnClickListener{
        public Activity_Profile.ProfileListener profileListener;

        @Override
        public void onClick(android.view.View arg0) {
            profileListener.activity.soundManager.playButtonClick();
            arg0.startAnimation(profileListener.activity.clickAnimation);
            Activity_Profile.handleAnimClick(profileListener.activity);
        }
        /**
         * Sorts arr ascending in place. arr must not be null, and an array shorter than two
         * returns at once. Each element is held in current while larger values to its left shift
         * one slot right. For [2, 3, 1], 3 stays put; then 1 shifts 3 and 2 right and lands at
         * index 0, giving [1, 2, 3].
         */
        public void insertionSort(int[] arr) {

            if (arr.length < 2)
                return;
            for (int j = 1; j < arr.length; j++) {
                int current = arr[j];
                int i = j - 1;
                while ((i >= 0) && (arr[i] > current)) {
                    arr[i+1] = arr[i];
                    i--;
                }
                arr[i+1] = current;
            }
        }
    }
    /**
     * One button toggles between editing and saving the player name, with the state kept in the
     * activity's readyToEdit flag.
     */
    public static class ProfileNameEditListener implements android.view.View.OnClickListener{
        public Activity_Profile.ProfileListener profileListener;

        @Override
        public void onClick(android.view.View arg0) {
            profileListener.activity.soundManager.playButtonClick();
            Activity_Profile profile = profileListener.activity;
            // When readyToEdit is true, the name label is swapped for the edit field, which is
            // prefilled with the stored name and focused. The soft keyboard is requested only when
            // the input service is present.
            if (profile.readyToEdit) {
                // switch from the name label to the edit field
                profile.readyToEdit = false;
                profile.binding.userNameText.setVisibility(View.GONE);
                profile.binding.editName.setVisibility(View.VISIBLE);
                profile.binding.editName.setText(String.valueOf(PreferenceManager.getPlayerName()));
                profile.binding.editName.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) profile.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(profile.binding.editName, 0);
                }
            } else {
                // Saving path. readyToEdit is reset first, so the next tap always starts a fresh
                // edit, even after an empty-name error.
                profile.readyToEdit = true;
                profile.binding.editNameButton.setText(R.string.Edit_Name);
                // Collapses each run of spaces to one, so "Ann   Lee " becomes "Ann Lee ". A
                // single leading or trailing space stays until trim().
                String name = profile.binding.editName.getText().toString().replaceAll("( )+", " ");
                // A name that is unchanged, either exactly or after trim, only restores the label.
                // Nothing is saved or synced.
                if (name.equals(PreferenceManager.getPlayerName())) {
                    profile.binding.editNameButton.setVisibility(View.VISIBLE);
                    profile.binding.setNameImage.setVisibility(View.GONE);
                    profile.binding.userNameText.setVisibility(View.VISIBLE);
                    profile.binding.editName.setVisibility(View.GONE);
                } else if (name.trim().equals(PreferenceManager.getPlayerName())) {
                    profile.binding.editNameButton.setVisibility(View.VISIBLE);
                    profile.binding.setNameImage.setVisibility(View.GONE);
                    profile.binding.userNameText.setVisibility(View.VISIBLE);
                    profile.binding.editName.setVisibility(View.GONE);
                } else if (!name.trim().isEmpty()) {
                    PreferenceManager.setPlayerNameValue(name.trim());
                    if (PreferenceManager.isNetworkConnected()) {
                        OnlineSync.syncData();
                    }
                    Activity_Profile.getNameListener(profile).onNameChanged(PreferenceManager.getPlayerName());
                    profile.binding.editNameButton.setVisibility(View.VISIBLE);
                    profile.binding.userNameText.setVisibility(View.VISIBLE);
                    profile.binding.setNameImage.setVisibility(View.GONE);
                    profile.binding.editName.setVisibility(View.GONE);
                } else {
                    Activity_Profile.showEmptyNameError(profile);
                }
            }
        }
        /**
         * Returns the element with the smallest absolute value, keeping the earliest one on ties
         * because the test is strict. arr needs at least one element. For [-3, 2, -2], the result
         * starts at -3, then 2 replaces it, and -2 ties and is skipped, so the result is 2.
         */
        public int findMinAbs(int[] arr) {
            int result = arr[0];
            int n = arr.length;
            for (int i = 1; i < n; i++) {
                if (Math.abs(arr[i]) < Math.abs(result)) {
                    result = arr[i];
                }
            }
            return result;
        }
    }
    /**
     * Animates the tapped view, plays the click sound, then finishes the profile activity.
     * executeBindings() attaches one instance of this listener to both the close and back buttons.
     */
    public static class ProfileBackListener implements android.view.View.OnClickListener{
        public Activity_Profile.ProfileListener profileListener;

        @Override
        public void onClick(android.view.View arg0) {
            arg0.startAnimation(profileListener.activity.clickAnimation);
            profileListener.activity.soundManager.playButtonClick();
            profileListener.activity.finish();
        }
        /**
         * Same in-place ascending sort with early exit as the outer bubbleSort; a null array or
         * one shorter than two is left alone.
         */
        public void bubbleSort(int[] arr) {
            int x;

            if (arr != null && arr.length > 1) {
                int n = arr.length - 1;
                for (int i = 0; i < n; i ++) {
                    boolean sorted = true;
                    for (int j = 0; j < n - i; j++) {
                        if (arr[j] > arr[j + 1]) {
                            x = arr[j];
                            arr[j] = arr[j + 1];
                            arr[j + 1] = x;
                            sorted = false;
                        }
                    }
                    if (sorted) {
                        break;
                    }
                }
            }
        }
    }
}
