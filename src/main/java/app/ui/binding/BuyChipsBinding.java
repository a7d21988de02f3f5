/*
 * Declares what the buy-chips binding shares: a PlayerModel, a Buy_Chips.MDHelper presenter and
 * ten view references. The two setters are left abstract, and BuyChipsBindingImpl implements them.
 * Views are fixed once at construction and matched to their fields by argument position.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welritia.tonkoffline.Buy_Chips;

import app.game.PlayerModel;

import utils.MagicTextView;

/**
 * Base for the buy-chips screen binding. The constructor receives 32 views in the order
 * BuyChipsBindingImpl passes them, but keeps only ten.
 */
public abstract class BuyChipsBinding extends ViewDataBinding{

    /**
     * model and presenter are assigned by BuyChipsBindingImpl's setters, not here.
     */
    public PlayerModel model;
    public Buy_Chips.MDHelper presenter;
    public final ImageView UpperImage;
    public final MagicTextView buychip;
    public final MagicTextView buychips;
    public final MagicTextView buychips6;
    public final MagicTextView buychips7;
    public final MagicTextView buychips8;
    public final ImageView buychipsbTn1;
    public final ConstraintLayout mboundView0;
    public final ImageView upperView;
    public final ImageView imageRestore;

    public BuyChipsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ImageView2
        , MagicTextView buychip
        , MagicTextView buychips
        , MagicTextView buychips3
        , MagicTextView buychips4
        , MagicTextView buychips5
        , MagicTextView buychipsbTn2
        , ImageView ImageView3
        , ImageView ImageView4
        , ImageView ImageView5
        , ImageView ImageView6
        , ImageView ImageView7
        , ImageView ImageView8
        , ImageView ImageView9
        , ImageView ImageView10
        , ImageView ImageView11
        , ImageView ImageView12
        , ImageView ImageView13
        , ImageView ImageView14
        , ImageView ImageView15
        , ImageView ImageView16
        , ImageView ImageView17
        , ConstraintLayout rootView
        , ImageView ImageView19
        , MagicTextView buychips2
        , MagicTextView buychips12
        , MagicTextView buychips15
        , MagicTextView buychips16
        , MagicTextView buychips17
        , MagicTextView buychips18
        , MagicTextView buychips6
        , ImageView ImageView20
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.UpperImage = ImageView2;
        this.buychip = buychip;
        this.buychips = buychips;
        // Field names do not follow parameter names. buychips6 takes buychips3, buychips7 takes
        // buychips4, buychips8 takes buychips5, and buychipsbTn1 takes ImageView14. Match views by
        // position when changing this order.
        this.buychips6 = buychips3;
        this.buychips7 = buychips4;
        this.buychips8 = buychips5;
        this.buychipsbTn1 = ImageView14;
        this.mboundView0 = rootView;
        this.upperView = ImageView20;
        this.imageRestore = ImageView17;
    }


    /**
     * Returns x with its sign dropped. abs(Integer.MIN_VALUE) returns Integer.MIN_VALUE, because
     * -x overflows back to the same value.
     */
    public int abs(int x) {
        if (x < 0) {
            return -x;
        } else {
            return x;
        }

    }

    public abstract void setPresenter(Buy_Chips.MDHelper presenter);

    public abstract void setModel(PlayerModel Model);
}
