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
 * Base for the dashboard binding. The constructor takes 31 views but stores 28. imageView1,
 * imageView2 and textView1 are accepted but kept in no field.
 */
public abstract class DashboardBinding extends ViewDataBinding{

    public PlayerModel user;
    public Dashboard.MathHelper presenter;
    public final ImageView multipleCasino;
    public final MagicTextView Uptoten;
    public final MagicTextView Uptotwentyfive;
    public final ImageView circleImage;
    public final ImageView circleImageone;
    public final ImageView circleImageonere;
    public final ConstraintLayout mboundView0;
    public final ImageView multipleCards;
    public final ImageView rulesImage;
    public final ImageView seriousplay;
    public final ImageView shufflingQueens;
    public final ImageView specialQueens;
    public final ImageView stretchLuck;
    public final ImageView threeCardsInHand;
    public final CircularImageView profileImageCircular;
    public final ImageView threeCards;
    public final ImageView menuImage1;
    public final ImageView menuImage2;
    public final ImageView menuImage3;
    public final ImageView menuImage4;
    public final ImageView menuImage5;
    public final ImageView menuImage6;
    public final MagicTextView tvChall;
    public final MagicTextView tvFriends;
    public final MagicTextView tvNamerule;
    public final MagicTextView tvNamerule2;
    public final ImageView tvPlayHistory;
    public final MagicTextView tvPlayerStattis;

    /**
     * Parameters are matched by position. Removing an unused one shifts every later view into the
     * wrong field.
     */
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
        super(_bindingComponent, _root, _localFieldCount);
        this.multipleCasino = multipleCasino;
        this.Uptoten = Uptoten;
        this.Uptotwentyfive = Uptotwentyfive;
        this.circleImage = circleImage;
        this.circleImageone = circleImageone;
        this.circleImageonere = circleImageonere;
        this.mboundView0 = rootView;
        this.multipleCards = multipleCards;
        this.rulesImage = rulesImage;
        this.seriousplay = seriousplay;
        this.shufflingQueens = shufflingQueens;
        this.specialQueens = specialQueens;
        this.stretchLuck = stretchLuck;
        this.threeCardsInHand = threeCardsInHand;
        this.profileImageCircular = profileImageCircular;
        this.threeCards = threeCards;
        this.menuImage1 = menuImage1;
        this.menuImage2 = menuImage2;
        this.menuImage3 = menuImage3;
        this.menuImage4 = menuImage4;
        this.menuImage5 = menuImage5;
        this.menuImage6 = menuImage6;
        this.tvChall = tvChall;
        this.tvFriends = tvFriends;
        this.tvNamerule = tvNamerule;
        this.tvNamerule2 = tvNamerule2;
        this.tvPlayHistory = tvPlayHistory;
        this.tvPlayerStattis = tvPlayerStattis;
    }


    /**
     * Integer.MIN_VALUE is returned unchanged, because its negation overflows.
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
