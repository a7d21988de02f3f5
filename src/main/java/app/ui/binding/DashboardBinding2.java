/*
 * Binds a PlayerModel and a Dashboard presenter to the dashboard layout: four model strings go to
 * text views, and nineteen click-listener classes go to the buttons. setUser, setPresenter,
 * invalidateAll and model callbacks through onFieldChange only set bits and request a rebind.
 * executeBindings later takes those bits under the lock and decides which views to refresh. Each
 * listener reaches the Dashboard through its presenter. Most of them hide the button groups and
 * tooltips, play the click sound and animate the tapped view before they open a screen or a
 * dialog. The play listeners also check chips and write boot values to PreferenceManager and to
 * the static Dashboard.gameState before starting a game.
 */
package app.ui.binding;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welritia.tonkoffline.ActivityQuestAchivement;
import com.welritia.tonkoffline.Activity_Profile;
import com.welritia.tonkoffline.Dashboard;
import com.welritia.tonkoffline.How_To_Play;
import com.welritia.tonkoffline.PrivateTable;
import com.welritia.tonkoffline.WebActivity;
import com.freeLine.rummy.R;

import d.a.a.C;

import app.game.PlayerModel;
import app.game.GameApp;
import app.game.ui.SoundManager;
import app.util.ListUtils;

import utils.CircularImageView;
import utils.MagicTextView;
import utils.PreferenceManager;

/**
 * Data-binding class for the dashboard layout. It tracks pending work in mDirtyFlags, copies four
 * PlayerModel fields into text views, and wires one shared click listener per action to the
 * presenter.
 */
public class DashboardBinding2 extends DashboardBinding {

    /**
     * Maps the ids of six layout views to slots 25 through 30 of the array that mapBindings fills.
     * Slots 0 to 24 hold the tagged views, so the 31 passed to mapBindings is 25 + 6. The
     * constructor casts each of these slots, so the view type at a slot and its cast must agree.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leaderboard, 25);
        sViewsWithIds.put(R.id.txt_tooltip1, 26);
        sViewsWithIds.put(R.id.middle_container, 27);
        sViewsWithIds.put(R.id.suggestion1, 28);
        sViewsWithIds.put(R.id.suggestion2, 29);
        sViewsWithIds.put(R.id.txt_tooltip, 30);
    }

    // listeners
    public RateAppListener mPresenterRequestAppReviewJavaLangObjectObjectObjectAndroidViewViewOnClickListener;
    public HowToPlayListener mPresenterPlayTwoPlayerAndroidViewViewOnClickListener;
    public NoInternetListener mPresenterNoInternetAndroidViewViewOnClickListener;
    public ChipsPanelListener mPresenterShowChipsPanelAndroidViewViewOnClickListener;
    public QuestsListener mPresenterAchievementsAndroidViewViewOnClickListener;
    public ToggleBottomPanelListener mPresenterToggleBottomPanelAndroidViewViewOnClickListener;
    public PlayTwoPlayerListener mPresenterTwoPlayerAndroidViewViewOnClickListener;
    public EmptyListener mPresenterEmptyAndroidViewViewOnClickListener;
    public ToggleTopPanelListener mPresenterToggleTopPanelAndroidViewViewOnClickListener;
    public TogglePanelListener mPresenterTogglePanelAndroidViewViewOnClickListener;
    public PlayChipsListener mPresenterPlayChipsAndroidViewViewOnClickListener;
    public DelegatingListener mPresenterOnViewEventAndroidViewViewOnClickListener;
    public ResetListener mPresenterResetAndroidViewViewOnClickListener;
    public PlayNowListener mPresenterPlayNowAndroidViewViewOnClickListener;
    public RateGameListener mPresenterRateGameAndroidViewViewOnClickListener;
    public DashboardActionListener mPresenterDashboardActionAndroidViewViewOnClickListener;
    public ProfileListener mPresenterProfileAndroidViewViewOnClickListener;
    public FeedbackListener mPresenterFeedbackAndroidViewViewOnClickListener;
    public PlayTableListener mPresenterElopServeTournamentNearkcAndroidViewViewOnClickListener;
    // 0x1 model, 0x2 presenter, 0x4-0x20 model fields, 0x40 full rebind
    public long mDirtyFlags = -1L;

    public DashboardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree under root and fills one array of 31 objects. Tagged
        // views land at their tag index and the views in sViewsWithIds land at their mapped slot.
        // A slot number above 30 would not fit this array, so the count and the table must change
        // together.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }

    /**
     * Receives the filled slot array, hands the typed views to the DashboardBinding superclass,
     * then clears tags, registers this binding on the root and schedules the first full pass.
     */
    private DashboardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. It matches the single registration slot
        // 0 that setUser uses. Every cast index must match the layout; a wrong index throws
        // ClassCastException or binds the wrong view.
        super(bindingComponent, root, 1,
                (ImageView) bindings[5],
                (MagicTextView) bindings[3],
                (MagicTextView) bindings[1],
                (ImageView) bindings[24],
                (ImageView) bindings[6],
                (ImageView) bindings[10],
                (ImageView) bindings[25],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[27],
                (ImageView) bindings[23],
                (ImageView) bindings[17],
                (ImageView) bindings[18],
                (ImageView) bindings[16],
                (ImageView) bindings[20],
                (ImageView) bindings[21],
                (ImageView) bindings[19],
                (CircularImageView) bindings[2],
                (ImageView) bindings[22],
                (ImageView) bindings[4],
                (ImageView) bindings[9],
                (ImageView) bindings[7],
                (ImageView) bindings[8],
                (ImageView) bindings[28],
                (ImageView) bindings[29],
                (MagicTextView) bindings[11],
                (MagicTextView) bindings[30],
                (MagicTextView) bindings[26],
                (MagicTextView) bindings[15],
                (MagicTextView) bindings[14],
                (ImageView) bindings[12],
                (MagicTextView) bindings[13]);
        // Clears the binding tag on every view that gets text or a click listener. The six views
        // reached only through sViewsWithIds are not in this list and are never touched by
        // executeBindings.
        this.topImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.rootLayout.setTag(null);
        this.imageView4.setTag(null);
        this.imageView5.setTag(null);
        this.imageView6.setTag(null);
        this.imageView7.setTag(null);
        this.imageView8.setTag(null);
        this.imageView9.setTag(null);
        this.imageView10.setTag(null);
        this.profileAvatar.setTag(null);
        this.imageView11.setTag(null);
        this.imageView12.setTag(null);
        this.imageView13.setTag(null);
        this.imageView14.setTag(null);
        this.imageView15.setTag(null);
        this.textView1.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.imageView18.setTag(null);
        this.textView5.setTag(null);
        // Stores this binding on the root view under the library's dataBinding id, where the
        // data-binding library looks for the binding that already belongs to a view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the -1 start value with only the full-rebind bit. The first executeBindings
        // then reads all four model fields and sets all click listeners even if no setter has run
        // yet. With user and presenter still null, that first pass sends null text and null
        // listeners.
        invalidateAll();
    }

    @Override
    public void setUser(PlayerModel User) {
        // Slot 0 is the only observable slot this binding declares. Registering the new model here
        // routes its property callbacks to onFieldChange with localFieldId 0, which onStatsChanged
        // turns into dirty bits.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized (this) {
            // Bit 0x1 is in every text mask that executeBindings tests (0x45, 0x49, 0x51, 0x61). A
            // new user therefore refreshes all four text views on the next pass, whichever fields
            // actually differ.
            mDirtyFlags |= 0x1L;
        }
        // 3 is the same id that setVariable maps to setUser, so a generic setVariable(3, model)
        // and a direct call notify the same property.
        notifyPropertyChanged(3);
        // Only schedules executeBindings. Several setters called in a row share one pass, and that
        // pass sees all the bits they set.
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns instead of ORing, so pending bits are dropped. Nothing is lost, because 0x40 is part
     * of every mask executeBindings tests: 0x7D, 0x51, 0x45, 0x49, 0x61 and 0x42.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public void setPresenter(Dashboard.MathHelper presenter) {
        // Unlike the model, the presenter is not registered for change callbacks. Only bit 0x2 is
        // set, and it is tested only by the listener mask 0x42, so a new presenter rewires clicks
        // without rewriting any text.
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 4 is the id that setVariable maps to setPresenter.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 3 and 4 match what setUser and setPresenter notify. Any other id returns false,
        // which tells the caller this layout has no such variable. A value of the wrong type for 3
        // or 4 throws ClassCastException at the cast before any state changes.
        if (variableId == 3) {
            setUser((app.game.PlayerModel) variable);
        } else if (variableId == 4) {
            setPresenter((Dashboard.MathHelper) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the PlayerModel from setUser) is ever registered. Any other id
        // returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return onStatsChanged((PlayerModel) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a model property id into one dirty bit: 0 sets 0x1, which refreshes all four texts; 13
     * sets 0x4 (name), 5 sets 0x8 (phone), 9 sets 0x10 (address) and 14 sets 0x20 (token). For
     * example, id 9 sets 0x10. Of the text masks only 0x51 contains that bit, so only textView5 is
     * rewritten. Other ids set nothing and return false.
     */
    public final boolean onStatsChanged(PlayerModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 13) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 5) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 9) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 14) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the flags and zeroes them inside the lock, then works only on the copy. A setter
        // or model change that arrives during the pass sets fresh bits, gets its own pass and is
        // not wiped by this one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local names do not describe their contents. cashChip receives user.name, freeChip
        // user.phone, addBonus user.token and address user.address. Each stays null unless its bit
        // is set and user is non-null.
        java.lang.String addBonus = null;
        java.lang.String cashChip = null;
        java.lang.String address = null;
        java.lang.String freeChip = null;
        // user and presenter are read into locals once, so every step of this pass uses the same
        // pair even if a setter swaps a field meanwhile.
        PlayerModel user = mUser;
        Dashboard.MathHelper presenter = mPresenter;

        // 0x7D is every bit except 0x2, so a pass caused only by setPresenter skips all four model
        // reads.
        if ((dirtyFlags & 0x7DL) != 0) {


            // 0x51 = 0x40 | 0x10 | 0x1: a full rebind, an address change (property id 9) or a new
            // model.
            if ((dirtyFlags & 0x51L) != 0) {

                if (user != null) {
                    // read user.address
                    address = user.address;
                }
            }
            // 0x45 = 0x40 | 0x4 | 0x1: a full rebind, a name change (property id 13) or a new
            // model.
            if ((dirtyFlags & 0x45L) != 0) {

                if (user != null) {
                    // read user.name
                    cashChip = user.name;
                }
            }
            // 0x49 = 0x40 | 0x8 | 0x1: a full rebind, a phone change (property id 5) or a new
            // model.
            if ((dirtyFlags & 0x49L) != 0) {

                if (user != null) {
                    // read user.phone
                    freeChip = user.phone;
                }
            }
            // 0x61 = 0x40 | 0x20 | 0x1: a full rebind, a token change (property id 14) or a new
            // model.
            if ((dirtyFlags & 0x61L) != 0) {

                if (user != null) {
                    // read user.token
                    addBonus = user.token;
                }
            }

        }
        // All nineteen listener locals start null. They are filled only when bit 0x2 or 0x40 is
        // set and a presenter exists, so a null presenter leaves every one of them null.
        RateAppListener presenterRequestAppReviewJavaLangObjectObjectObjectAndroidViewViewOnClickListener = null;
        HowToPlayListener presenterPlayTwoPlayerAndroidViewViewOnClickListener = null;
        NoInternetListener presenterNoInternetAndroidViewViewOnClickListener = null;
        ChipsPanelListener presenterShowChipsPanelAndroidViewViewOnClickListener = null;
        QuestsListener presenterAchievementsAndroidViewViewOnClickListener = null;
        ToggleBottomPanelListener presenterToggleBottomPanelAndroidViewViewOnClickListener = null;
        PlayTwoPlayerListener presenterTwoPlayerAndroidViewViewOnClickListener = null;
        EmptyListener presenterEmptyAndroidViewViewOnClickListener = null;
        ToggleTopPanelListener presenterToggleTopPanelAndroidViewViewOnClickListener = null;
        TogglePanelListener presenterTogglePanelAndroidViewViewOnClickListener = null;
        PlayChipsListener presenterPlayChipsAndroidViewViewOnClickListener = null;
        DelegatingListener presenterOnViewEventAndroidViewViewOnClickListener = null;
        ResetListener presenterResetAndroidViewViewOnClickListener = null;
        PlayNowListener presenterPlayNowAndroidViewViewOnClickListener = null;
        RateGameListener presenterRateGameAndroidViewViewOnClickListener = null;
        DashboardActionListener presenterDashboardActionAndroidViewViewOnClickListener = null;
        ProfileListener presenterProfileAndroidViewViewOnClickListener = null;
        FeedbackListener presenterFeedbackAndroidViewViewOnClickListener = null;
        PlayTableListener presenterElopServeTournamentNearkcAndroidViewViewOnClickListener = null;
        // 0x42 = 0x40 | 0x2: a full rebind or a new presenter.
        if ((dirtyFlags & 0x42L) != 0) {

            if (presenter != null) {
                // Each pair of lines creates its listener on the first bind with a presenter,
                // caches it in the matching field and then points it at the current presenter.
                // After a presenter swap, the views keep the same listener object, and the next
                // click reaches the new presenter.
                presenterRequestAppReviewJavaLangObjectObjectObjectAndroidViewViewOnClickListener = (mPresenterRequestAppReviewJavaLangObjectObjectObjectAndroidViewViewOnClickListener == null) ? (mPresenterRequestAppReviewJavaLangObjectObjectObjectAndroidViewViewOnClickListener = new RateAppListener()) : mPresenterRequestAppReviewJavaLangObjectObjectObjectAndroidViewViewOnClickListener;
                presenterRequestAppReviewJavaLangObjectObjectObjectAndroidViewViewOnClickListener.presenter = presenter;

                presenterPlayTwoPlayerAndroidViewViewOnClickListener = (mPresenterPlayTwoPlayerAndroidViewViewOnClickListener == null) ? (mPresenterPlayTwoPlayerAndroidViewViewOnClickListener = new HowToPlayListener()) : mPresenterPlayTwoPlayerAndroidViewViewOnClickListener;
                presenterPlayTwoPlayerAndroidViewViewOnClickListener.presenter = presenter;

                presenterNoInternetAndroidViewViewOnClickListener = (mPresenterNoInternetAndroidViewViewOnClickListener == null) ? (mPresenterNoInternetAndroidViewViewOnClickListener = new NoInternetListener()) : mPresenterNoInternetAndroidViewViewOnClickListener;
                presenterNoInternetAndroidViewViewOnClickListener.presenter = presenter;

                presenterShowChipsPanelAndroidViewViewOnClickListener = (mPresenterShowChipsPanelAndroidViewViewOnClickListener == null) ? (mPresenterShowChipsPanelAndroidViewViewOnClickListener = new ChipsPanelListener()) : mPresenterShowChipsPanelAndroidViewViewOnClickListener;
                presenterShowChipsPanelAndroidViewViewOnClickListener.presenter = presenter;

                presenterAchievementsAndroidViewViewOnClickListener = (mPresenterAchievementsAndroidViewViewOnClickListener == null) ? (mPresenterAchievementsAndroidViewViewOnClickListener = new QuestsListener()) : mPresenterAchievementsAndroidViewViewOnClickListener;
                presenterAchievementsAndroidViewViewOnClickListener.presenter = presenter;

                presenterToggleBottomPanelAndroidViewViewOnClickListener = (mPresenterToggleBottomPanelAndroidViewViewOnClickListener == null) ? (mPresenterToggleBottomPanelAndroidViewViewOnClickListener = new ToggleBottomPanelListener()) : mPresenterToggleBottomPanelAndroidViewViewOnClickListener;
                presenterToggleBottomPanelAndroidViewViewOnClickListener.presenter = presenter;

                presenterTwoPlayerAndroidViewViewOnClickListener = (mPresenterTwoPlayerAndroidViewViewOnClickListener == null) ? (mPresenterTwoPlayerAndroidViewViewOnClickListener = new PlayTwoPlayerListener()) : mPresenterTwoPlayerAndroidViewViewOnClickListener;
                presenterTwoPlayerAndroidViewViewOnClickListener.presenter = presenter;

                presenterEmptyAndroidViewViewOnClickListener = (mPresenterEmptyAndroidViewViewOnClickListener == null) ? (mPresenterEmptyAndroidViewViewOnClickListener = new EmptyListener()) : mPresenterEmptyAndroidViewViewOnClickListener;
                presenterEmptyAndroidViewViewOnClickListener.presenter = presenter;

                presenterToggleTopPanelAndroidViewViewOnClickListener = (mPresenterToggleTopPanelAndroidViewViewOnClickListener == null) ? (mPresenterToggleTopPanelAndroidViewViewOnClickListener = new ToggleTopPanelListener()) : mPresenterToggleTopPanelAndroidViewViewOnClickListener;
                presenterToggleTopPanelAndroidViewViewOnClickListener.presenter = presenter;

                presenterTogglePanelAndroidViewViewOnClickListener = (mPresenterTogglePanelAndroidViewViewOnClickListener == null) ? (mPresenterTogglePanelAndroidViewViewOnClickListener = new TogglePanelListener()) : mPresenterTogglePanelAndroidViewViewOnClickListener;
                presenterTogglePanelAndroidViewViewOnClickListener.presenter = presenter;

                presenterPlayChipsAndroidViewViewOnClickListener = (mPresenterPlayChipsAndroidViewViewOnClickListener == null) ? (mPresenterPlayChipsAndroidViewViewOnClickListener = new PlayChipsListener()) : mPresenterPlayChipsAndroidViewViewOnClickListener;
                presenterPlayChipsAndroidViewViewOnClickListener.presenter = presenter;

                presenterOnViewEventAndroidViewViewOnClickListener = (mPresenterOnViewEventAndroidViewViewOnClickListener == null) ? (mPresenterOnViewEventAndroidViewViewOnClickListener = new DelegatingListener()) : mPresenterOnViewEventAndroidViewViewOnClickListener;
                presenterOnViewEventAndroidViewViewOnClickListener.presenter = presenter;

                presenterResetAndroidViewViewOnClickListener = (mPresenterResetAndroidViewViewOnClickListener == null) ? (mPresenterResetAndroidViewViewOnClickListener = new ResetListener()) : mPresenterResetAndroidViewViewOnClickListener;
                presenterResetAndroidViewViewOnClickListener.presenter = presenter;

                presenterPlayNowAndroidViewViewOnClickListener = (mPresenterPlayNowAndroidViewViewOnClickListener == null) ? (mPresenterPlayNowAndroidViewViewOnClickListener = new PlayNowListener()) : mPresenterPlayNowAndroidViewViewOnClickListener;
                presenterPlayNowAndroidViewViewOnClickListener.presenter = presenter;

                presenterRateGameAndroidViewViewOnClickListener = (mPresenterRateGameAndroidViewViewOnClickListener == null) ? (mPresenterRateGameAndroidViewViewOnClickListener = new RateGameListener()) : mPresenterRateGameAndroidViewViewOnClickListener;
                presenterRateGameAndroidViewViewOnClickListener.presenter = presenter;

                presenterDashboardActionAndroidViewViewOnClickListener = (mPresenterDashboardActionAndroidViewViewOnClickListener == null) ? (mPresenterDashboardActionAndroidViewViewOnClickListener = new DashboardActionListener()) : mPresenterDashboardActionAndroidViewViewOnClickListener;
                presenterDashboardActionAndroidViewViewOnClickListener.presenter = presenter;

                presenterProfileAndroidViewViewOnClickListener = (mPresenterProfileAndroidViewViewOnClickListener == null) ? (mPresenterProfileAndroidViewViewOnClickListener = new ProfileListener()) : mPresenterProfileAndroidViewViewOnClickListener;
                presenterProfileAndroidViewViewOnClickListener.presenter = presenter;

                presenterFeedbackAndroidViewViewOnClickListener = (mPresenterFeedbackAndroidViewViewOnClickListener == null) ? (mPresenterFeedbackAndroidViewViewOnClickListener = new FeedbackListener()) : mPresenterFeedbackAndroidViewViewOnClickListener;
                presenterFeedbackAndroidViewViewOnClickListener.presenter = presenter;

                presenterElopServeTournamentNearkcAndroidViewViewOnClickListener = (mPresenterElopServeTournamentNearkcAndroidViewViewOnClickListener == null) ? (mPresenterElopServeTournamentNearkcAndroidViewViewOnClickListener = new PlayTableListener()) : mPresenterElopServeTournamentNearkcAndroidViewViewOnClickListener;
                // The field was just assigned to the same object as the local, so this sets the
                // presenter on the listener that imageView9 receives.
                mPresenterElopServeTournamentNearkcAndroidViewViewOnClickListener.presenter = presenter;
            }
        }
        // Tested apart from the block above. With a null presenter the locals are still null here,
        // so every listed view gets a null click listener, which removes any listener a previous
        // presenter had installed.
        if ((dirtyFlags & 0x42L) != 0) {

            // Some listeners serve several views. ProfileListener is on subtitleText and
            // profileAvatar, RateGameListener on imageView3 and textView1, and DelegatingListener
            // on textView4, imageView18 and textView5. textView3 receives text but no listener.
            this.topImage.setOnClickListener(presenterToggleBottomPanelAndroidViewViewOnClickListener);
            this.titleText.setOnClickListener(presenterResetAndroidViewViewOnClickListener);
            this.subtitleText.setOnClickListener(presenterProfileAndroidViewViewOnClickListener);
            this.imageView1.setOnClickListener(presenterFeedbackAndroidViewViewOnClickListener);
            this.imageView2.setOnClickListener(presenterPlayTwoPlayerAndroidViewViewOnClickListener);
            this.imageView3.setOnClickListener(presenterRateGameAndroidViewViewOnClickListener);
            this.imageView4.setOnClickListener(presenterNoInternetAndroidViewViewOnClickListener);
            this.imageView5.setOnClickListener(presenterTwoPlayerAndroidViewViewOnClickListener);
            this.imageView6.setOnClickListener(presenterPlayNowAndroidViewViewOnClickListener);
            this.imageView7.setOnClickListener(presenterShowChipsPanelAndroidViewViewOnClickListener);
            this.imageView8.setOnClickListener(presenterPlayChipsAndroidViewViewOnClickListener);
            this.imageView9.setOnClickListener(presenterElopServeTournamentNearkcAndroidViewViewOnClickListener);
            this.imageView10.setOnClickListener(presenterTogglePanelAndroidViewViewOnClickListener);
            this.profileAvatar.setOnClickListener(presenterProfileAndroidViewViewOnClickListener);
            this.imageView11.setOnClickListener(presenterEmptyAndroidViewViewOnClickListener);
            this.imageView12.setOnClickListener(presenterAchievementsAndroidViewViewOnClickListener);
            this.imageView13.setOnClickListener(presenterRequestAppReviewJavaLangObjectObjectObjectAndroidViewViewOnClickListener);
            this.imageView14.setOnClickListener(presenterToggleTopPanelAndroidViewViewOnClickListener);
            this.imageView15.setOnClickListener(presenterDashboardActionAndroidViewViewOnClickListener);
            this.textView1.setOnClickListener(presenterRateGameAndroidViewViewOnClickListener);
            this.textView4.setOnClickListener(presenterOnViewEventAndroidViewViewOnClickListener);
            this.imageView18.setOnClickListener(presenterOnViewEventAndroidViewViewOnClickListener);
            this.textView5.setOnClickListener(presenterOnViewEventAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // titleText shows user.phone (held in freeChip) whenever 0x40, 0x8 or 0x1 is set. The
            // value, which is null when there is no user, is passed to C.a together with the view.
            C.a(this.titleText, freeChip);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // subtitleText shows user.name (held in cashChip) whenever 0x40, 0x4 or 0x1 is set.
            C.a(this.subtitleText, cashChip);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // textView3 shows user.token (held in addBonus) whenever 0x40, 0x20 or 0x1 is set.
            C.a(this.textView3, addBonus);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // textView5 shows user.address whenever 0x40, 0x10 or 0x1 is set. The same view also
            // carries DelegatingListener, so text and click handling meet on it.
            C.a(this.textView5, address);
        }
    }

    public int absoluteValue(int n) {
        if (n < 0) {
            return -n;
        } else {
            return n;
        }
    }

    // Listener Stub Implementations

    public static class RateAppListener implements android.view.View.OnClickListener {
        /**
         * Written only by executeBindings, in the same pass that attaches this listener to a view,
         * so a view never receives it from this binding with a null presenter. The same holds for
         * the presenter field of every listener class below.
         */
        public Dashboard.MathHelper presenter;

        public void bubbleSort(int[] arr) {
            if (arr == null || arr.length <= 1) return;
            boolean swapped;
            for (int i = 0; i < arr.length - 1; i++) {
                swapped = true; // optimization check
                for (int j = 0; j < arr.length - i - 1; j++) {
                    if (arr[j] > arr[j + 1]) {
                        int temp = arr[j];
                        arr[j] = arr[j + 1];
                        arr[j + 1] = temp;
                        swapped = false;
                    }
                }
                if (swapped) break;
            }
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The Dashboard that encloses the presenter. Every listener here reaches the
            // activity this way, so its presenter must be set before the first click.
            Dashboard dashboard = this.presenter.dashboard;
            // Hides the bottom and side button groups and the tooltips before anything else. Most
            // listeners below open with these same three calls and the click sound, in slightly
            // different orders.
            Dashboard.hideBottomButtons(dashboard);
            Dashboard.hideSideButtons(dashboard);
            Dashboard.hideTooltips(dashboard);
            SoundManager.playButtonClick();
            // The click animation starts on the tapped view, then a generic ACTION_VIEW intent
            // with a web URI opens a store listing. Nothing here guards startActivity.
            arg0.startAnimation(dashboard.clickAnimation);
            dashboard.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=com.freeLine.rummy")));
        }
    }

    public static class NoInternetListener implements android.view.View.OnClickListener {
        public Dashboard.MathHelper presenter;

        public int findMaxAbs(int[] nums) {
            int maxAbs = nums[0];
            for (int num : nums) {
                if (Math.abs(num) > Math.abs(maxAbs)) {
                    maxAbs = num;
                }
            }
            return maxAbs;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Besides the usual hiding and sound, this also hides the bottom and side views before
            // the network branch, so both panels are closed on either path.
            Dashboard dashboard = this.presenter.dashboard;
            arg0.startAnimation(dashboard.clickAnimation);
            Dashboard.hideBottomButtons(dashboard);
            Dashboard.hideSideButtons(dashboard);
            Dashboard.hideTooltips(dashboard);
            SoundManager.playButtonClick();
            Dashboard.hideBottomViews(dashboard);
            Dashboard.hideSideViews(dashboard);
            // Only ActivityNotFoundException is caught. Any other exception from setOffline or
            // showExitDialog leaves onClick.
            try {
                // Online, the more-games list opens with the lists parsed in Dashboard.onResume.
                if (PreferenceManager.isNetworkConnected()) {
                    // The two lists travel under the extra keys icons and packages. Renaming a key
                    // here breaks the hand-off unless the receiving activity reads the new name.
                    Intent intent = new Intent(dashboard, WebActivity.class);
                    intent.putStringArrayListExtra("icons", dashboard.cachedNames);
                    intent.putStringArrayListExtra("packages", dashboard.cachedPackages);
                    dashboard.startActivity(intent);
                    return;
                }
                // On the offline path the offline state is recorded through PreferenceManager
                // first, then Dashboard's exit-style dialog shows with false as its first
                // argument, a message, a title and an OK label.
                PreferenceManager.setOffline();
                dashboard.showExitDialog(false, "No network is available. Please check your network connections..",
                        "No Internet Available", "OK");
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    public static class HowToPlayListener implements android.view.View.OnClickListener {
        public Dashboard.MathHelper presenter;

        public void merge(int[] arr, int left, int mid, int right) {
            int[] temp = new int[right - left + 1];
            int i = left, j = mid + 1, k = 0;

            while (i <= mid && j <= right) {
                if (arr[i] < arr[j]) temp[k++] = arr[i++];
                else temp[k++] = arr[j++];
            }

            while (i <= mid) temp[k++] = arr[i++];
            while (j <= right) temp[k++] = arr[j++];

            for (i = 0; i < temp.length; i++) {
                arr[left + i] = temp[i];
            }
        }

        @Override
        public void onClick(android.view.View arg0) {
            Dashboard dashboard = this.presenter.dashboard;
            arg0.startAnimation(dashboard.clickAnimation);
            Dashboard.hideBottomButtons(dashboard);
            Dashboard.hideSideButtons(dashboard);
            Dashboard.hideTooltips(dashboard);
            SoundManager.playButtonClick();
            // The extras use the exact keys isFirstTime (false) and playcheck (notplay). The
            // intent uses the activity as context, while the quest and profile listeners use the
            // application.
            Intent intent = new Intent(dashboard, How_To_Play.class);
            intent.putExtra("isFirstTime", false);
            intent.putExtra("playcheck", "notplay");
            dashboard.startActivity(intent);
        }
    }

    public static class DelegatingListener implements android.view.View.OnClickListener {
        public Dashboard.MathHelper presenter;

        public int absoluteValue(int n) {
            if (n < 0) {
                return -n;
            } else {
                return n;
            }
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Skips the hiding, sound and animation the other listeners do and leaves all handling
            // to presenter.onViewEvent. That method receives the tapped view, so it can tell apart
            // the three views that share this listener.
            this.presenter.onViewEvent(arg0);
        }
    }

    public static class ResetListener implements android.view.View.OnClickListener {
        public Dashboard.MathHelper presenter;

        public void partition(int[] arr, int low, int high) {
            if (low >= high) return;

            int pivot = arr[low];
            int i = low, j = high;

            while (i < j) {
                // Move right pointer
                while (i < j && arr[j] >= pivot) j--;
                if (i < j) arr[i++] = arr[j];

                // Move left pointer
                while (i < j && arr[i] <= pivot) i++;
                if (i < j) arr[j--] = arr[i];
            }
            arr[i] = pivot;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Only hides the button groups and tooltips and plays the click sound. It has no
            // animation and opens nothing, so tapping titleText just closes what is open.
            Dashboard dashboard = this.presenter.dashboard;
            Dashboard.hideBottomButtons(dashboard);
            Dashboard.hideSideButtons(dashboard);
            Dashboard.hideTooltips(dashboard);
            SoundManager.playButtonClick();
        }
    }

    public static class QuestsListener implements android.view.View.OnClickListener {
        public Dashboard.MathHelper presenter;

        public int absoluteValue(int n) {
            if (n < 0) {
                return -n;
            } else {
                return n;
            }
        }

        @Override
        public void onClick(android.view.View arg0) {
            Dashboard dashboard = this.presenter.dashboard;
            arg0.startAnimation(dashboard.clickAnimation);
            Dashboard.hideBottomButtons(dashboard);
            Dashboard.hideSideButtons(dashboard);
            Dashboard.hideTooltips(dashboard);
            SoundManager.playButtonClick();
            // Same target screen as ToggleBottomPanelListener, told apart only by
            // the questTag extra: true here, false there.
            Intent intent = new Intent(dashboard.getApplication(), ActivityQuestAchivement.class);
            // The extra goes under the key held in GameApp.questTag, and the intent uses the
            // application rather than the activity as its context.
            intent.putExtra(GameApp.questTag, true);
            dashboard.startActivity(intent);
        }
    }

    public static class PlayNowListener implements android.view.View.OnClickListener {
        public Dashboard.MathHelper presenter;

        public void bubbleSort(int[] arr) {
            if (arr == null || arr.length <= 1) return;
            boolean swapped;
            for (int i = 0; i < arr.length - 1; i++) {
                swapped = true; // optimization check
                for (int j = 0; j < arr.length - i - 1; j++) {
                    if (arr[j] > arr[j + 1]) {
                        int temp = arr[j];
                        arr[j] = arr[j + 1];
                        arr[j + 1] = temp;
                        swapped = false;
                    }
                }
                if (swapped) break;
            }
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Before the boot selection, this hides only the bottom views and not the side views.
            Dashboard dashboard = this.presenter.dashboard;
            arg0.startAnimation(dashboard.clickAnimation);
            Dashboard.hideBottomButtons(dashboard);
            Dashboard.hideSideButtons(dashboard);
            Dashboard.hideTooltips(dashboard);
            SoundManager.playButtonClick();
            Dashboard.hideBottomViews(dashboard);
            // Nothing happens, not even a message, when selectBootAmount is false.
            if (dashboard.selectBootAmount()) {
                // at least 1000 chips are needed to open a table
                if (PreferenceManager.getChips() >= 1000L) {
                    // The current table boot is saved as both boot and bet for no-knock and for
                    // two-player no-knock. bootAmount is then reloaded from the two-player value.
                    // The 1000-chip floor above is a first gate. The real check needs chips to be
                    // at least multiplier times boot, for example 4 × 500 = 2000 if the multiplier
                    // were 4 and the boot 500.
                    long boot = Dashboard.gameState.bootAmount;
                    PreferenceManager.setBootNoKnock(boot);
                    PreferenceManager.setValueNK3(boot);
                    long twoPlayerBoot = Dashboard.gameState.bootAmount;
                    PreferenceManager.setBootNoKnock2(twoPlayerBoot);
                    PreferenceManager.setValueNK2(twoPlayerBoot);
                    // This reload is what the final check and the started game see. If the stored
                    // two-player no-knock boot differs from the boot just read, the stored value
                    // wins.
                    Dashboard.gameState.bootAmount = PreferenceManager.getTwoPlayerNoKnockBoot();
                    long chips = PreferenceManager.getChips();
                    long tableBoot = Dashboard.gameState.bootAmount;
                    // For example, 1500 chips pass the 1000 floor, but a multiplier of 2 and a
                    // boot of 1000 give 2000. The insufficient-chips message then shows and no
                    // game starts.
                    if (chips >= Dashboard.getMultiplier(dashboard) * tableBoot) {
                        // startNoKnockGame(0) runs before setGameType(0), so if the start call
                        // throws, the game type is not recorded.
                        dashboard.startNoKnockGame(0);
                        PreferenceManager.setGameType(0);
                    } else {
                        // Both failures, the multiplier check here and the 1000 floor below, show
                        // the same string, so the user cannot tell which test failed.
                        ListUtils.showMessage(dashboard,
                                R.string.You_dont_have_sufficient_chips_to_play_on_this_table, dashboard);
                    }
                } else {
                    ListUtils.showMessage(dashboard,
                            R.string.You_dont_have_sufficient_chips_to_play_on_this_table, dashboard);
                }
            }
        }
    }

    public static class PlayTwoPlayerListener implements android.view.View.OnClickListener {
        public Dashboard.MathHelper presenter;

        public void merge(int[] arr, int left, int mid, int right) {
            int[] temp = new int[right - left + 1];
            int i = left, j = mid + 1, k = 0;

            while (i <= mid && j <= right) {
                if (arr[i] < arr[j]) temp[k++] = arr[i++];
                else temp[k++] = arr[j++];
            }

            while (i <= mid) temp[k++] = arr[i++];
            while (j <= right) temp[k++] = arr[j++];

            for (i = 0; i < temp.length; i++) {
                arr[left + i] = temp[i];
            }
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Hides the bottom views, like PlayNowListener, before asking for a boot.
            Dashboard dashboard = this.presenter.dashboard;
            arg0.startAnimation(dashboard.clickAnimation);
            Dashboard.hideBottomButtons(dashboard);
            Dashboard.hideSideButtons(dashboard);
            Dashboard.hideTooltips(dashboard);
            SoundManager.playButtonClick();
            Dashboard.hideBottomViews(dashboard);
            if (dashboard.selectBootAmount()) {
                // Same flow as PlayNowListener but on the knock side. Boot and bet go to the knock
                // and two-player knock preferences, and bootAmount is not reloaded before the chip
                // check.
                if (PreferenceManager.getChips() >= 1000L) {
                    long boot = Dashboard.gameState.bootAmount;
                    PreferenceManager.setValueK3(boot);
                    PreferenceManager.setBoot(boot);
                    long twoPlayerBoot = Dashboard.gameState.bootAmount;
                    PreferenceManager.setBoot2(twoPlayerBoot);
                    PreferenceManager.setValueK2(twoPlayerBoot);
                    // Logs the chosen boot at error level under the PlayChipsTest tag on every tap
                    // that passes the floor.
                    Log.e("PlayChipsTest", " PlayNow2Player : " + Dashboard.gameState.bootAmount);
                    long chips = PreferenceManager.getChips();
                    long tableBoot = Dashboard.gameState.bootAmount;
                    // bootAmount is checked as the selection left it, with no reload from
                    // preferences, so the multiplier test and startKnockGame use exactly the
                    // selected boot.
                    if (chips >= Dashboard.getMultiplier(dashboard) * tableBoot) {
                        // Starts knock mode 0 and records game type 0, the same numbers
                        // PlayNowListener uses for its no-knock start.
                        dashboard.startKnockGame(0);
                        PreferenceManager.setGameType(0);
                    } else {
                        ListUtils.showMessage(dashboard,
                                R.string.You_dont_have_sufficient_chips_to_play_on_this_table, dashboard);
                    }
                } else {
                    ListUtils.showMessage(dashboard,
                            R.string.You_dont_have_sufficient_chips_to_play_on_this_table, dashboard);
                }
            }
        }
    }

    public static class PlayChipsListener implements android.view.View.OnClickListener {
        public Dashboard.MathHelper presenter;

        public void insertionSort(int[] arr) {
            if (arr.length < 2) return;
            for (int i = 1; i < arr.length; i++) {
                int key = arr[i];
                int j = i - 1;

                while (j >= 0 && arr[j] > key) {
                    arr[j + 1] = arr[j];
                    j--;
                }
                arr[j + 1] = key;
            }
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The single-table knock counterpart of PlayTwoPlayerListener: it hides side views
            // instead of bottom views and writes only the boot and K3 preferences, not the
            // two-player ones.
            Dashboard dashboard = this.presenter.dashboard;
            arg0.startAnimation(dashboard.clickAnimation);
            Dashboard.hideBottomButtons(dashboard);
            Dashboard.hideSideButtons(dashboard);
            Dashboard.hideTooltips(dashboard);
            SoundManager.playButtonClick();
            Dashboard.hideSideViews(dashboard);
            if (dashboard.selectBootAmount()) {
                if (PreferenceManager.getChips() >= 1000L) {
                    long boot = Dashboard.gameState.bootAmount;
                    PreferenceManager.setBoot(boot);
                    PreferenceManager.setValueK3(boot);
                    long chips = PreferenceManager.getChips();
                    long tableBoot = Dashboard.gameState.bootAmount;
                    if (chips >= Dashboard.getMultiplier(dashboard) * tableBoot) {
                        // Knock mode 1 is started and game type 3 is recorded, both different from
                        // the two-player path.
                        dashboard.startKnockGame(1);
                        PreferenceManager.setGameType(3);
                    } else {
                        ListUtils.showMessage(dashboard,
                                R.string.You_dont_have_sufficient_chips_to_play_on_this_table, dashboard);
                    }
                } else {
                    ListUtils.showMessage(dashboard,
                            R.string.You_dont_have_sufficient_chips_to_play_on_this_table, dashboard);
                }
            }
        }
    }

    public static class PlayTableListener implements android.view.View.OnClickListener {
        public Dashboard.MathHelper presenter;

        public long factorial(int n) {
            if (n < 0) throw new ArithmeticException("n < 0");
            long result = 1;
            for (int i = 1; i <= n; i++) {
                result *= i;
            }
            return result;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The no-knock counterpart of PlayChipsListener: it hides side views, writes only the
            // single-table no-knock preferences, starts no-knock mode 1 and records game type 3.
            Dashboard dashboard = this.presenter.dashboard;
            arg0.startAnimation(dashboard.clickAnimation);
            Dashboard.hideBottomButtons(dashboard);
            Dashboard.hideSideButtons(dashboard);
            Dashboard.hideTooltips(dashboard);
            SoundManager.playButtonClick();
            Dashboard.hideSideViews(dashboard);
            if (dashboard.selectBootAmount()) {
                if (PreferenceManager.getChips() >= 1000L) {
                    long boot = Dashboard.gameState.bootAmount;
                    PreferenceManager.setBootNoKnock(boot);
                    PreferenceManager.setValueNK3(boot);
                    // Reloads bootAmount straight from the bootNoKnock key with a default of 0. If
                    // that key holds no value, bootAmount becomes 0 and the multiplier product is
                    // 0, so any balance past the 1000 floor passes the check below.
                    Dashboard.gameState.bootAmount = PreferenceManager.preferences.getLong("bootNoKnock", 0L);
                    long chips = PreferenceManager.getChips();
                    long tableBoot = Dashboard.gameState.bootAmount;
                    if (chips >= Dashboard.getMultiplier(dashboard) * tableBoot) {
                        dashboard.startNoKnockGame(1);
                        PreferenceManager.setGameType(3);
                    } else {
                        ListUtils.showMessage(dashboard,
                                R.string.You_dont_have_sufficient_chips_to_play_on_this_table, dashboard);
                    }
                } else {
                    ListUtils.showMessage(dashboard,
                            R.string.You_dont_have_sufficient_chips_to_play_on_this_table, dashboard);
                }
            }
        }
    }

    public static class ChipsPanelListener implements android.view.View.OnClickListener {
        public Dashboard.MathHelper presenter;

        public int findMaxAbs(int[] nums) {
            int maxAbs = nums[0];
            for (int num : nums) {
                if (Math.abs(num) > Math.abs(maxAbs)) {
                    maxAbs = num;
                }
            }
            return maxAbs;
        }

        @Override
        public void onClick(android.view.View arg0) {
            Dashboard dashboard = this.presenter.dashboard;
            // Hides the tooltips and plays the sound before the chip test, so even a refused tap
            // gives audible feedback.
            Dashboard.hideTooltips(dashboard);
            SoundManager.playButtonClick();
            arg0.startAnimation(dashboard.clickAnimation);
            // Toggles imageView16 and its two companions, gated by the same 1000-chip floor as the
            // play buttons.
            if (PreferenceManager.getChips() >= 1000L) {
                Dashboard.hideTooltips(dashboard);
                SoundManager.playButtonClick();
                Dashboard.hideSideButtons(dashboard);
                if (dashboard.binding.imageView16.getVisibility() == View.VISIBLE) {
                    // imageView16 goes GONE and gives up its layout space, while imageView5 and
                    // imageView6 go INVISIBLE and keep theirs, so the surrounding layout does not
                    // shift for those two.
                    dashboard.binding.imageView16.setVisibility(View.GONE);
                    dashboard.binding.imageView5.setVisibility(View.INVISIBLE);
                    dashboard.binding.imageView6.setVisibility(View.INVISIBLE);
                    Dashboard.hideBottomViews(dashboard);
                } else {
                    // The top-button animation starts before the three views become visible again.
                    Dashboard.startTopButtonAnimation(dashboard);
                    dashboard.binding.imageView16.setVisibility(View.VISIBLE);
                    dashboard.binding.imageView5.setVisibility(View.VISIBLE);
                    dashboard.binding.imageView6.setVisibility(View.VISIBLE);
                }
            } else {
                // Below 1000 chips nothing toggles. Only the message shows, after the tooltip hide
                // and the sound have already run.
                ListUtils.showMessage(dashboard,
                        R.string.You_dont_have_sufficient_chips_to_play_on_this_table, dashboard);
            }
        }
    }

    public static class RateGameListener implements android.view.View.OnClickListener {
        public Dashboard.MathHelper presenter;

        public int findMinAbs(int[] nums) {
            int minAbs = nums[0];
            for (int num : nums) {
                if (Math.abs(num) < Math.abs(minAbs)) {
                    minAbs = num;
                }
            }
            return minAbs;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Follows the same steps as RateAppListener but opens a different store listing. It is
            // attached to imageView3 and textView1, and its startActivity is not guarded.
            Dashboard dashboard = this.presenter.dashboard;
            Dashboard.hideBottomButtons(dashboard);
            Dashboard.hideSideButtons(dashboard);
            arg0.startAnimation(dashboard.clickAnimation);
            Dashboard.hideTooltips(dashboard);
            SoundManager.playButtonClick();
            dashboard.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=com.multiplayertonk")));
        }
    }

    public static class ToggleBottomPanelListener implements android.view.View.OnClickListener {
        public Dashboard.MathHelper presenter;

        public int findMaxAbs(int[] nums) {
            int maxAbs = nums[0];
            for (int num : nums) {
                if (Math.abs(num) > Math.abs(maxAbs)) {
                    maxAbs = num;
                }
            }
            return maxAbs;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Attached to topImage by executeBindings. It differs from QuestsListener only in the
            // extra it passes.
            Dashboard dashboard = this.presenter.dashboard;
            arg0.startAnimation(dashboard.clickAnimation);
            Dashboard.hideBottomButtons(dashboard);
            Dashboard.hideSideButtons(dashboard);
            Dashboard.hideTooltips(dashboard);
            SoundManager.playButtonClick();
            Intent intent = new Intent(dashboard.getApplication(), ActivityQuestAchivement.class);
            intent.putExtra(GameApp.questTag, false);
            dashboard.startActivity(intent);
        }
    }

    public static class ProfileListener implements android.view.View.OnClickListener {
        public Dashboard.MathHelper presenter;

        public long factorial(int n) {
            if (n < 0) throw new ArithmeticException("n < 0");
            long result = 1;
            for (int i = 1; i <= n; i++) {
                result *= i;
            }
            return result;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Shared by subtitleText and profileAvatar, and it plays no click animation. uid comes
            // from PreferenceManager.getPrimaryString, and the open and fromPlaying extras are
            // both true, all under these exact key strings.
            Dashboard dashboard = this.presenter.dashboard;
            Dashboard.hideBottomButtons(dashboard);
            Dashboard.hideSideButtons(dashboard);
            Dashboard.hideTooltips(dashboard);
            SoundManager.playButtonClick();
            Intent intent = new Intent(dashboard.getApplication(), Activity_Profile.class);
            intent.putExtra("uid", PreferenceManager.getPrimaryString());
            intent.putExtra("open", true);
            intent.putExtra("fromPlaying", true);
            dashboard.startActivity(intent);
        }
    }

    public static class EmptyListener implements android.view.View.OnClickListener {
        public Dashboard.MathHelper presenter;

        public int findMaxAbs(int[] nums) {
            int maxAbs = nums[0];
            for (int num : nums) {
                if (Math.abs(num) > Math.abs(maxAbs)) {
                    maxAbs = num;
                }
            }
            return maxAbs;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The top bar opens the private tables' boot list.
            Dashboard dashboard = this.presenter.dashboard;
            // Skips the hiding and the animation, so the panels stay as they are while the new
            // screen opens. Only the click sound plays first.
            SoundManager.playButtonClick();
            dashboard.startActivity(new Intent(dashboard, PrivateTable.class));
        }
    }

    public static class TogglePanelListener implements android.view.View.OnClickListener {
        public Dashboard.MathHelper presenter;

        public int findMinAbs(int[] nums) {
            int minAbs = nums[0];
            for (int num : nums) {
                if (Math.abs(num) < Math.abs(minAbs)) {
                    minAbs = num;
                }
            }
            return minAbs;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Mirrors ChipsPanelListener for imageView17 with imageView8 and imageView9, using
            // startBottomButtonAnimation and hideSideViews.
            Dashboard dashboard = this.presenter.dashboard;
            arg0.startAnimation(dashboard.clickAnimation);
            Dashboard.hideTooltips(dashboard);
            SoundManager.playButtonClick();
            if (PreferenceManager.getChips() >= 1000L) {
                // hideBottomButtons runs only on the chip path, so below 1000 chips the bottom
                // buttons keep their current state.
                Dashboard.hideBottomButtons(dashboard);
                if (dashboard.binding.imageView17.getVisibility() == View.VISIBLE) {
                    dashboard.binding.imageView17.setVisibility(View.GONE);
                    dashboard.binding.imageView8.setVisibility(View.INVISIBLE);
                    dashboard.binding.imageView9.setVisibility(View.INVISIBLE);
                    Dashboard.hideSideViews(dashboard);
                } else {
                    Dashboard.startBottomButtonAnimation(dashboard);
                    dashboard.binding.imageView17.setVisibility(View.VISIBLE);
                    dashboard.binding.imageView8.setVisibility(View.VISIBLE);
                    dashboard.binding.imageView9.setVisibility(View.VISIBLE);
                }
            } else {
                ListUtils.showMessage(dashboard,
                        R.string.You_dont_have_sufficient_chips_to_play_on_this_table, dashboard);
            }
        }
    }

    public static class DashboardActionListener implements android.view.View.OnClickListener {
        public Dashboard.MathHelper presenter;

        public void partition(int[] arr, int low, int high) {
            if (low >= high) return;

            int pivot = arr[low];
            int i = low, j = high;

            while (i < j) {
                // Move right pointer
                while (i < j && arr[j] >= pivot) j--;
                if (i < j) arr[i++] = arr[j];

                // Move left pointer
                while (i < j && arr[i] <= pivot) i++;
                if (i < j) arr[j--] = arr[i];
            }
            arr[i] = pivot;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Attached to imageView15. It hides, plays the sound and starts the animation on the
            // tapped view before the settings dialog opens.
            Dashboard dashboard = this.presenter.dashboard;
            Dashboard.hideBottomButtons(dashboard);
            Dashboard.hideSideButtons(dashboard);
            Dashboard.hideTooltips(dashboard);
            SoundManager.playButtonClick();
            arg0.startAnimation(dashboard.clickAnimation);
            Dashboard.showSettingsDialog(dashboard);
        }
    }

    public static class FeedbackListener implements android.view.View.OnClickListener {
        public Dashboard.MathHelper presenter;

        public int findMinAbs(int[] nums) {
            int minAbs = nums[0];
            for (int num : nums) {
                if (Math.abs(num) < Math.abs(minAbs)) {
                    minAbs = num;
                }
            }
            return minAbs;
        }

        @Override
        public void onClick(android.view.View arg0) {
            Dashboard dashboard = this.presenter.dashboard;
            arg0.startAnimation(dashboard.clickAnimation);
            Dashboard.hideBottomButtons(dashboard);
            Dashboard.hideSideButtons(dashboard);
            Dashboard.hideTooltips(dashboard);
            SoundManager.playButtonClick();
            Dashboard.hideBottomViews(dashboard);
            Dashboard.hideSideViews(dashboard);
            try {
                // The subject carries dashboard.appVersionName. Uri.encode turns spaces into %20
                // and leaves letters, digits, dots and parentheses as they are, so Uri.parse reads
                // the subject intact. cc and body are empty, because encoding an empty string
                // gives an empty string.
                String mailto = "mailto:feedback@mail.example?cc=&subject="
                        + Uri.encode("Tonk Offline Feedback(Android V " + dashboard.appVersionName + ") ") + "&body="
                        + Uri.encode("");
                // Only mail apps answer ACTION_SENDTO with a mailto URI. With none installed,
                // startActivity throws ActivityNotFoundException, which the catch below prints.
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse(mailto));
                dashboard.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    public static class ToggleTopPanelListener implements android.view.View.OnClickListener {
        public Dashboard.MathHelper presenter;

        public int findMinAbs(int[] nums) {
            int minAbs = nums[0];
            for (int num : nums) {
                if (Math.abs(num) < Math.abs(minAbs)) {
                    minAbs = num;
                }
            }
            return minAbs;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Attached to imageView14. It hides the other groups, plays the sound and animates the
            // tapped view before Dashboard.toggleTopPanel flips the top panel.
            Dashboard dashboard = this.presenter.dashboard;
            Dashboard.hideBottomButtons(dashboard);
            Dashboard.hideSideButtons(dashboard);
            Dashboard.hideTooltips(dashboard);
            SoundManager.playButtonClick();
            arg0.startAnimation(dashboard.clickAnimation);
            Dashboard.toggleTopPanel(dashboard);
        }
    }
}
