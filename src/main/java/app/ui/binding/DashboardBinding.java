/*
 * Declares the dashboard's views and its two variables, a PlayerModel and a Dashboard.MathHelper,
 * for a concrete binding to fill in. setPresenter and setUser are left abstract. The constructor
 * forwards the component, root and local field count to ViewDataBinding, then stores the views it
 * keeps into final fields by position.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welritia.tonkoffline.Dashboard;

import app.game.PlayerModel;

import utils.CircularImageView;
import utils.MagicTextView;

/**
 * Base for the dashboard binding. The constructor takes 31 views but stores 28. The parameters
 * imageView1, imageView2 and textView1 (leaderboard, middle_container and txt_tooltip1) are
 * accepted but kept in no field.
 */
public abstract class DashboardBinding extends ViewDataBinding{

    /**
     * mUser and mPresenter are public and not assigned in this class, so they start as null.
     */
    public PlayerModel mUser;
    public Dashboard.MathHelper mPresenter;
    public final ImageView topImage;
    public final MagicTextView titleText;
    public final MagicTextView subtitleText;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ConstraintLayout rootLayout;
    public final ImageView imageView4;
    public final ImageView imageView5;
    public final ImageView imageView6;
    public final ImageView imageView7;
    public final ImageView imageView8;
    public final ImageView imageView9;
    public final ImageView imageView10;
    public final CircularImageView profileAvatar;
    public final ImageView imageView11;
    public final ImageView imageView12;
    public final ImageView imageView13;
    public final ImageView imageView14;
    public final ImageView imageView15;
    public final ImageView imageView16;
    public final ImageView imageView17;
    public final MagicTextView textView1;
    public final MagicTextView rewardView;
    public final MagicTextView textView3;
    public final MagicTextView textView4;
    public final ImageView imageView18;
    public final MagicTextView textView5;

    public DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView multipleCasino
        , MagicTextView Uptoten
        , MagicTextView Uptotwentyfive
        , ImageView circleImage
        , ImageView circleImageone
        , ImageView circleImageonere
        , ImageView imageView1
        , ConstraintLayout rootView
        , ImageView imageView2
        , ImageView multipleCards
        , ImageView rulesImage
        , ImageView seriousplay
        , ImageView shufflingQueens
        , ImageView specialQueens
        , ImageView stretchLuck
        , ImageView threeCardsInHand
        , CircularImageView profileImageCircular
        , ImageView threeCards
        , ImageView menuImage1
        , ImageView menuImage2
        , ImageView menuImage3
        , ImageView menuImage4
        , ImageView menuImage5
        , ImageView menuImage6
        , MagicTextView tvChall
        , MagicTextView tvFriends
        , MagicTextView textView1
        , MagicTextView tvNamerule
        , MagicTextView tvNamerule2
        , ImageView tvPlayHistory
        , MagicTextView tvPlayerStattis
        ) {
        // _localFieldCount tells ViewDataBinding how many observable objects the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.topImage = multipleCasino;
        this.titleText = Uptoten;
        this.subtitleText = Uptotwentyfive;
        // The fields imageView1, imageView2 and textView1 are filled from circleImage,
        // circleImageone and tvChall, not from the parameters of the same names, which are
        // dropped. Keep this in mind when tracing a view by name.
        this.imageView1 = circleImage;
        this.imageView2 = circleImageone;
        this.imageView3 = circleImageonere;
        this.rootLayout = rootView;
        this.imageView4 = multipleCards;
        this.imageView5 = rulesImage;
        this.imageView6 = seriousplay;
        this.imageView7 = shufflingQueens;
        this.imageView8 = specialQueens;
        this.imageView9 = stretchLuck;
        this.imageView10 = threeCardsInHand;
        // profileAvatar is the only CircularImageView field. imageView18 takes tvPlayHistory,
        // which is typed as an ImageView despite its name.
        this.profileAvatar = profileImageCircular;
        this.imageView11 = threeCards;
        this.imageView12 = menuImage1;
        this.imageView13 = menuImage2;
        this.imageView14 = menuImage3;
        this.imageView15 = menuImage4;
        this.imageView16 = menuImage5;
        this.imageView17 = menuImage6;
        this.textView1 = tvChall;
        this.rewardView = tvFriends;
        this.textView3 = tvNamerule;
        this.textView4 = tvNamerule2;
        this.imageView18 = tvPlayHistory;
        this.textView5 = tvPlayerStattis;
    }


    /**
     * Returns x without its sign. Integer.MIN_VALUE comes back unchanged because its negation
     * overflows.
     */
    public int abs(int x) {
        if (x < 0) {
            return -x;
        } else {
            return x;
        }

    }

    public abstract void setPresenter(Dashboard.MathHelper presenter);

    public abstract void setUser(PlayerModel user);
}
