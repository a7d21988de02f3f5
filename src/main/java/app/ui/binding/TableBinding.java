/*
 * Binds the game-table layout to a PlayerModel through the AndroidX data binding library. The
 * static map gives each view id a slot in the array that ViewDataBinding.mapBindings fills from
 * the view tree. The private constructor casts those slots to widget types and passes them, in
 * GameScreenBindingBase's parameter order, to that base class. One long bit set, dirtyFlags, is
 * shared under a lock on this: invalidateAll and onStateChanged set bits, hasPendingBindings tests
 * them, and executeBindings takes and clears them. setVariable and onFieldChange are the library's
 * entry points and route into setModel and onStateChanged, and an unrelated in-place integer
 * bubble sort sits alongside.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.freeLine.rummy.R;

import app.game.PlayerModel;

import androidx.databinding.DataBindingComponent;

import utils.CircularImageView;
import utils.CircularProgress;
import utils.MagicTextView;

/**
 * The widget references are handed to GameScreenBindingBase through its constructor. This subclass
 * only builds the slot array, does the casting and keeps the dirty state.
 */
public class TableBinding
        extends GameScreenBindingBase {

    /**
     * Maps an R.id to its slot in the array built by mapBindings; values run from 1 to 250 with no
     * gaps or repeats, and slot 0 is not listed here. The array size passed at construction (251)
     * must stay one above the largest value, or mapBindings has no room for that slot. The map is
     * public, static and mutable, so a put made anywhere else changes the slot layout for every
     * later instance.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();

    static {
        // Slots 1 to 11 cover the theme image, the three ray images, the top-left bar, the chip
        // button and the middle frame with its mode image and border; the constructor passes them
        // scattered, not in slot order.
        viewIndices.put(R.id.theme_image, 1);
        viewIndices.put(R.id.rayBottom, 2);
        viewIndices.put(R.id.rayLeft, 3);
        viewIndices.put(R.id.rayRight, 4);
        viewIndices.put(R.id.top_left_linear, 5);
        viewIndices.put(R.id.chip_btn, 6);
        viewIndices.put(R.id.standup_text, 7);
        viewIndices.put(R.id.total_boot, 8);
        viewIndices.put(R.id.middle_frame, 9);
        viewIndices.put(R.id.mode_image, 10);
        viewIndices.put(R.id.yellow_border, 11);
        // Each spread group takes four consecutive slots: container, leading hit image, card row,
        // trailing hit image. Example: left_spread2 is 16, so its card row is 18 and its hit
        // images are 17 and 19. The bottom group breaks the pattern: bottom_spread at 28 is shared
        // by both hit rows, which run 29 to 34.
        viewIndices.put(R.id.left_spread1, 12);
        viewIndices.put(R.id.left_hit1_aagal, 13);
        viewIndices.put(R.id.left_spread_card_linear1, 14);
        viewIndices.put(R.id.left_hit1_pachal, 15);
        viewIndices.put(R.id.left_spread2, 16);
        viewIndices.put(R.id.left_hit2_aagal, 17);
        viewIndices.put(R.id.left_spread_card_linear2, 18);
        viewIndices.put(R.id.left_hit2_pachal, 19);
        viewIndices.put(R.id.right_spread1, 20);
        viewIndices.put(R.id.right_hit1_aagal, 21);
        viewIndices.put(R.id.right_spread_card_linear1, 22);
        viewIndices.put(R.id.right_hit1_pachal, 23);
        viewIndices.put(R.id.right_spread2, 24);
        viewIndices.put(R.id.right_hit2_aagal, 25);
        viewIndices.put(R.id.right_spread_card_linear2, 26);
        viewIndices.put(R.id.right_hit2_pachal, 27);
        viewIndices.put(R.id.bottom_spread, 28);
        viewIndices.put(R.id.bottom_hit1_aagal, 29);
        viewIndices.put(R.id.bottom_spread_card_linear1, 30);
        viewIndices.put(R.id.bottom_hit1_pachal, 31);
        viewIndices.put(R.id.bottom_hit2_aagal, 32);
        viewIndices.put(R.id.bottom_spread_card_linear2, 33);
        viewIndices.put(R.id.bottom_hit2_pachal, 34);
        // Slots 35 to 38 are the four action buttons. The constructor casts each of them to
        // Button, so the layout must declare them as Button or a subclass.
        viewIndices.put(R.id.new_card_btn, 35);
        viewIndices.put(R.id.hit_btn, 36);
        viewIndices.put(R.id.faceup_btn, 37);
        viewIndices.put(R.id.dis_card_btn, 38);
        viewIndices.put(R.id.bunch_frame, 39);
        viewIndices.put(R.id.bunch_cards, 40);
        viewIndices.put(R.id.bunch_open_cards, 41);
        viewIndices.put(R.id.bunch_bottom_arrow1, 42);
        viewIndices.put(R.id.bunch_bottom_arrow2, 43);
        viewIndices.put(R.id.bunch_hand1, 44);
        viewIndices.put(R.id.bunch_hand2, 45);
        viewIndices.put(R.id.discard_text, 46);
        viewIndices.put(R.id.middle_text, 47);
        viewIndices.put(R.id.boot_frame, 48);
        viewIndices.put(R.id.bottom_user_boot_amount, 49);
        viewIndices.put(R.id.left_user_boot_amount, 50);
        viewIndices.put(R.id.right_user_boot_amount, 51);
        viewIndices.put(R.id.time_frame, 52);
        viewIndices.put(R.id.clock, 53);
        // This id comes from butterknife's R class rather than the app's own R, so the lookup
        // depends on that library's resource id matching the view's id in the layout.
        viewIndices.put(butterknife.R.id.time, 54);
        // The left seat's block runs from 55 to 75: container, frame, ring, image, progress, star,
        // tag, name, a dot row with five dots (63 to 68) and a card row with six cards (69 to 75).
        // The right seat repeats the same order from 76 to 96.
        viewIndices.put(R.id.left_user, 55);
        viewIndices.put(R.id.left_user_frame, 56);
        viewIndices.put(R.id.left_user_progress_ring, 57);
        viewIndices.put(R.id.left_user_image, 58);
        viewIndices.put(R.id.left_user_progress, 59);
        viewIndices.put(R.id.left_user_star, 60);
        viewIndices.put(R.id.left_tag, 61);
        viewIndices.put(R.id.left_user_name, 62);
        viewIndices.put(R.id.left_user_dot_linear, 63);
        viewIndices.put(R.id.left_user_dot1, 64);
        viewIndices.put(R.id.left_user_dot2, 65);
        viewIndices.put(R.id.left_user_dot3, 66);
        viewIndices.put(R.id.left_user_dot4, 67);
        viewIndices.put(R.id.left_user_dot5, 68);
        viewIndices.put(R.id.left_user_card, 69);
        viewIndices.put(R.id.left_user_card1, 70);
        viewIndices.put(R.id.left_user_card2, 71);
        viewIndices.put(R.id.left_user_card3, 72);
        viewIndices.put(R.id.left_user_card4, 73);
        viewIndices.put(R.id.left_user_card5, 74);
        viewIndices.put(R.id.left_user_card6, 75);
        viewIndices.put(R.id.right_user, 76);
        viewIndices.put(R.id.right_user_frame, 77);
        viewIndices.put(R.id.right_user_progress_ring, 78);
        viewIndices.put(R.id.right_user_image, 79);
        viewIndices.put(R.id.right_user_progress, 80);
        viewIndices.put(R.id.right_user_star, 81);
        viewIndices.put(R.id.right_tag, 82);
        viewIndices.put(R.id.right_user_name, 83);
        viewIndices.put(R.id.right_user_dot_linear, 84);
        viewIndices.put(R.id.right_user_dot1, 85);
        viewIndices.put(R.id.right_user_dot2, 86);
        viewIndices.put(R.id.right_user_dot3, 87);
        viewIndices.put(R.id.right_user_dot4, 88);
        viewIndices.put(R.id.right_user_dot5, 89);
        viewIndices.put(R.id.right_user_card, 90);
        viewIndices.put(R.id.right_user_card1, 91);
        viewIndices.put(R.id.right_user_card2, 92);
        viewIndices.put(R.id.right_user_card3, 93);
        viewIndices.put(R.id.right_user_card4, 94);
        viewIndices.put(R.id.right_user_card5, 95);
        viewIndices.put(R.id.right_user_card6, 96);
        // The open-card rows come right seat first (97 to 103), then left seat (104 to 110). Each
        // is a container followed by six cards, so card k of the left row is 104 + k.
        viewIndices.put(R.id.right_user_open_card, 97);
        viewIndices.put(R.id.right_user_open_card1, 98);
        viewIndices.put(R.id.right_user_open_card2, 99);
        viewIndices.put(R.id.right_user_open_card3, 100);
        viewIndices.put(R.id.right_user_open_card4, 101);
        viewIndices.put(R.id.right_user_open_card5, 102);
        viewIndices.put(R.id.right_user_open_card6, 103);
        viewIndices.put(R.id.left_user_open_card, 104);
        viewIndices.put(R.id.left_user_open_card1, 105);
        viewIndices.put(R.id.left_user_open_card2, 106);
        viewIndices.put(R.id.left_user_open_card3, 107);
        viewIndices.put(R.id.left_user_open_card4, 108);
        viewIndices.put(R.id.left_user_open_card5, 109);
        viewIndices.put(R.id.left_user_open_card6, 110);
        // The bottom seat's block (111 to 126) follows the same order as the side seats but
        // inserts frame_knock and txt_knock_points (119, 120) before its dot row. It has no card
        // rows here; the player's six cards are the separate card1 to card6 at 127 to 132.
        viewIndices.put(R.id.bottom_user, 111);
        viewIndices.put(R.id.bottom_user_frame, 112);
        viewIndices.put(R.id.bottom_user_progress_ring, 113);
        viewIndices.put(R.id.bottom_user_image, 114);
        viewIndices.put(R.id.bottom_user_progress, 115);
        viewIndices.put(R.id.bottom_user_star, 116);
        viewIndices.put(R.id.bottom_tag, 117);
        viewIndices.put(R.id.bottom_user_name, 118);
        viewIndices.put(R.id.frame_knock, 119);
        viewIndices.put(R.id.txt_knock_points, 120);
        viewIndices.put(R.id.bottom_user_dot_linear, 121);
        viewIndices.put(R.id.bottom_user_dot1, 122);
        viewIndices.put(R.id.bottom_user_dot2, 123);
        viewIndices.put(R.id.bottom_user_dot3, 124);
        viewIndices.put(R.id.bottom_user_dot4, 125);
        viewIndices.put(R.id.bottom_user_dot5, 126);
        viewIndices.put(R.id.card1, 127);
        viewIndices.put(R.id.card2, 128);
        viewIndices.put(R.id.card3, 129);
        viewIndices.put(R.id.card4, 130);
        viewIndices.put(R.id.card5, 131);
        viewIndices.put(R.id.card6, 132);
        viewIndices.put(R.id.bunch_new_cards, 133);
        viewIndices.put(R.id.bunch_faceup_cards, 134);
        viewIndices.put(R.id.back_card_right, 135);
        viewIndices.put(R.id.back_card_left, 136);
        viewIndices.put(R.id.spread_btn, 137);
        viewIndices.put(R.id.knock_btn, 138);
        viewIndices.put(R.id.sort_card_btn, 139);
        viewIndices.put(R.id.knock_frame, 140);
        viewIndices.put(R.id.knock_count, 141);
        viewIndices.put(R.id.boot_amount, 142);
        viewIndices.put(R.id.round, 143);
        viewIndices.put(R.id.hathodo, 144);
        viewIndices.put(R.id.knock, 145);
        viewIndices.put(R.id.timeout, 146);
        viewIndices.put(R.id.spread, 147);
        viewIndices.put(R.id.hit, 148);
        viewIndices.put(R.id.autowin, 149);
        viewIndices.put(R.id.tonktext, 150);
        viewIndices.put(R.id.Tonksout, 151);
        viewIndices.put(R.id.doublePay, 152);
        viewIndices.put(R.id.wincbottom, 153);
        viewIndices.put(R.id.wincleft, 154);
        viewIndices.put(R.id.wincright, 155);
        // Table-info panel, slots 156 to 169: frame, title, line, then three rows each made of a
        // layout, a label and a value, followed by the table type pair.
        viewIndices.put(R.id.table_info_frame, 156);
        viewIndices.put(R.id.table_info_title, 157);
        viewIndices.put(R.id.table_info_line, 158);
        viewIndices.put(R.id.table_info_lin1, 159);
        viewIndices.put(R.id.table_info_name_text, 160);
        viewIndices.put(R.id.table_info_name, 161);
        viewIndices.put(R.id.table_info_lin2, 162);
        viewIndices.put(R.id.table_info_bootamount_text, 163);
        viewIndices.put(R.id.table_info_bootamount_value, 164);
        viewIndices.put(R.id.table_info_lin3, 165);
        viewIndices.put(R.id.table_info_minimum_chip_text, 166);
        viewIndices.put(R.id.table_info_minimum_chip_value, 167);
        viewIndices.put(R.id.table_type_inbuildtext, 168);
        viewIndices.put(R.id.table_type, 169);
        viewIndices.put(R.id.online_notification, 170);
        viewIndices.put(R.id.online_image_back, 171);
        viewIndices.put(R.id.online_image, 172);
        viewIndices.put(R.id.online_dot, 173);
        viewIndices.put(R.id.online_progressBar, 174);
        viewIndices.put(R.id.online_name, 175);
        viewIndices.put(R.id.online_chips_image, 176);
        viewIndices.put(R.id.online_chips_value, 177);
        viewIndices.put(R.id.chipbtn, 178);
        viewIndices.put(R.id.back_btn, 179);
        viewIndices.put(R.id.maitanance_text, 180);
        viewIndices.put(R.id.startgame, 181);
        viewIndices.put(R.id.watingtext, 182);
        // Back-menu slots 183 to 205: the frame, container, close and scroll view, then the menu
        // buttons. Sound, vibrate, control and exit-new-game each get a frame, a check box and a
        // button, with an extra chk box for sound and vibrate.
        viewIndices.put(R.id.back_frame, 183);
        viewIndices.put(R.id.backmenu_container, 184);
        viewIndices.put(R.id.back_close, 185);
        viewIndices.put(R.id.da_scrollsetting, 186);
        viewIndices.put(R.id.exit_loby_btn, 187);
        viewIndices.put(R.id.switch_table_btn, 188);
        viewIndices.put(R.id.table_info_btn, 189);
        viewIndices.put(R.id.sound_frame, 190);
        viewIndices.put(R.id.sound_check, 191);
        viewIndices.put(R.id.sound_btn, 192);
        viewIndices.put(R.id.sound_chk, 193);
        viewIndices.put(R.id.vibrate_frame, 194);
        viewIndices.put(R.id.vibrate_check, 195);
        viewIndices.put(R.id.vibrate_btn, 196);
        viewIndices.put(R.id.vibrate_chk, 197);
        viewIndices.put(R.id.control_frame, 198);
        viewIndices.put(R.id.control_check, 199);
        viewIndices.put(R.id.control_btn, 200);
        viewIndices.put(R.id.how_to_play_btn, 201);
        viewIndices.put(R.id.theme_btn, 202);
        viewIndices.put(R.id.exit_new_game_frame, 203);
        viewIndices.put(R.id.exit_new_game_check, 204);
        viewIndices.put(R.id.exit_new_game_btn, 205);
        viewIndices.put(R.id.frm_timer, 206);
        viewIndices.put(R.id.iv_green_glow, 207);
        viewIndices.put(R.id.tv_bonus_timer, 208);
        viewIndices.put(R.id.frm_time_list, 209);
        // Timer rows take seven consecutive slots each, starting at 210 + 7k for row k: layout,
        // frame, green image, red glow, timer text, chips text, line. Example: row 3 starts at
        // 231, so tv_timer_3 is 235. The last row stops at tv_chips_5, slot 250, the highest value
        // in the map.
        viewIndices.put(R.id.lnr_item_0, 210);
        viewIndices.put(R.id.frm_time_0, 211);
        viewIndices.put(R.id.iv_green_0, 212);
        viewIndices.put(R.id.iv_red_glow_0, 213);
        viewIndices.put(R.id.tv_timer_0, 214);
        viewIndices.put(R.id.tv_chips_0, 215);
        viewIndices.put(R.id.iv_line_0, 216);
        viewIndices.put(R.id.lnr_item_1, 217);
        viewIndices.put(R.id.frm_time_1, 218);
        viewIndices.put(R.id.iv_green_1, 219);
        viewIndices.put(R.id.iv_red_glow_1, 220);
        viewIndices.put(R.id.tv_timer_1, 221);
        viewIndices.put(R.id.tv_chips_1, 222);
        viewIndices.put(R.id.iv_line_1, 223);
        viewIndices.put(R.id.lnr_item_2, 224);
        viewIndices.put(R.id.frm_time_2, 225);
        viewIndices.put(R.id.iv_green_2, 226);
        viewIndices.put(R.id.iv_red_glow_2, 227);
        viewIndices.put(R.id.tv_timer_2, 228);
        viewIndices.put(R.id.tv_chips_2, 229);
        viewIndices.put(R.id.iv_line_2, 230);
        viewIndices.put(R.id.lnr_item_3, 231);
        viewIndices.put(R.id.frm_time_3, 232);
        viewIndices.put(R.id.iv_green_3, 233);
        viewIndices.put(R.id.iv_red_glow_3, 234);
        viewIndices.put(R.id.tv_timer_3, 235);
        viewIndices.put(R.id.tv_chips_3, 236);
        viewIndices.put(R.id.iv_line_3, 237);
        viewIndices.put(R.id.lnr_item_4, 238);
        viewIndices.put(R.id.frm_time_4, 239);
        viewIndices.put(R.id.iv_green_4, 240);
        viewIndices.put(R.id.iv_red_glow_4, 241);
        viewIndices.put(R.id.tv_timer_4, 242);
        viewIndices.put(R.id.tv_chips_4, 243);
        viewIndices.put(R.id.iv_line_4, 244);
        viewIndices.put(R.id.lnr_item_5, 245);
        viewIndices.put(R.id.frm_time_5, 246);
        viewIndices.put(R.id.iv_green_5, 247);
        viewIndices.put(R.id.iv_red_glow_5, 248);
        viewIndices.put(R.id.tv_timer_5, 249);
        viewIndices.put(R.id.tv_chips_5, 250);
    }

    /**
     * Bit set of pending changes: bit 0 (value 1) is set by onStateChanged and bit 1 (value 2) by
     * invalidateAll. The -1 start value (all bits set) is replaced with 2 by the invalidateAll
     * call at the end of the constructor. Example: after construction it is 2, a model change
     * makes it 3, and executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;

    /**
     * Views are located by a single walk of the tree. The array has to be built inside the
     * this(...) argument because Java requires the delegating call to come first. No included
     * layouts are mapped, hence the null.
     */
    public TableBinding(DataBindingComponent p_component, View p_values) {
        // 251 is the array length, one more than the largest slot in viewIndices. Any slot whose
        // view is absent from the inflated tree stays null.
        this(p_component, p_values, ViewDataBinding.mapBindings(p_component, p_values, 251, null, viewIndices));
    }

    /**
     * The 1 passed to the base is the number of locally observed fields, matching the single case
     * 0 handled in onFieldChange.
     */
    private TableBinding(DataBindingComponent p0Component, View p1Values, Object[] p2Arr) {
        // Arguments follow the base constructor's parameter order, not slot order; the first is
        // slot 0 cast to FrameLayout, then slot 151, 149 and so on. A view whose class differs
        // from its cast throws ClassCastException here, and a null slot is passed through as null.
        // Reordering or inserting a slot must be matched in the base constructor's signature.
        super(p0Component, p1Values, 1
                , (FrameLayout) p2Arr[0]
                , (ImageView) p2Arr[151]
                , (ImageView) p2Arr[149]
                , (ImageView) p2Arr[179]
                , (ImageView) p2Arr[136]
                , (ImageView) p2Arr[135]
                , (ImageView) p2Arr[185]
                , (FrameLayout) p2Arr[183]
                , (LinearLayout) p2Arr[184]
                , (MagicTextView) p2Arr[142]
                , (FrameLayout) p2Arr[48]
                , (ImageView) p2Arr[29]
                , (ImageView) p2Arr[31]
                , (ImageView) p2Arr[32]
                , (ImageView) p2Arr[34]
                , (LinearLayout) p2Arr[28]
                , (LinearLayout) p2Arr[30]
                , (LinearLayout) p2Arr[33]
                , (ImageView) p2Arr[117]
                , (LinearLayout) p2Arr[111]
                , (ImageView) p2Arr[49]
                , (ImageView) p2Arr[122]
                , (ImageView) p2Arr[123]
                , (ImageView) p2Arr[124]
                , (ImageView) p2Arr[125]
                , (ImageView) p2Arr[126]
                , (LinearLayout) p2Arr[121]
                , (FrameLayout) p2Arr[112]
                , (CircularImageView) p2Arr[114]
                , (MagicTextView) p2Arr[118]
                , (CircularProgress) p2Arr[115]
                , (ImageView) p2Arr[113]
                , (ImageView) p2Arr[116]
                , (ImageView) p2Arr[42]
                , (ImageView) p2Arr[43]
                , (MagicTextView) p2Arr[40]
                , (ImageView) p2Arr[134]
                , (FrameLayout) p2Arr[39]
                , (ImageView) p2Arr[44]
                , (ImageView) p2Arr[45]
                , (ImageView) p2Arr[133]
                , (ImageView) p2Arr[41]
                , (ImageView) p2Arr[127]
                , (ImageView) p2Arr[128]
                , (ImageView) p2Arr[129]
                , (ImageView) p2Arr[130]
                , (ImageView) p2Arr[131]
                , (ImageView) p2Arr[132]
                , (MagicTextView) p2Arr[6]
                , (MagicTextView) p2Arr[178]
                , (ImageView) p2Arr[53]
                , (MagicTextView) p2Arr[200]
                , (CheckBox) p2Arr[199]
                , (FrameLayout) p2Arr[198]
                , (ScrollView) p2Arr[186]
                , (Button) p2Arr[38]
                , (MagicTextView) p2Arr[46]
                , (ImageView) p2Arr[152]
                , (MagicTextView) p2Arr[187]
                , (Button) p2Arr[205]
                , (CheckBox) p2Arr[204]
                , (FrameLayout) p2Arr[203]
                , (Button) p2Arr[37]
                , (FrameLayout) p2Arr[119]

                , (FrameLayout) p2Arr[211]
                , (FrameLayout) p2Arr[218]

                , (FrameLayout) p2Arr[225]

                , (FrameLayout) p2Arr[232]
                , (FrameLayout) p2Arr[239]

                , (FrameLayout) p2Arr[246]
                , (LinearLayout) p2Arr[209]
                , (FrameLayout) p2Arr[206]

                , (ImageView) p2Arr[144]
                , (ImageView) p2Arr[148]
                , (Button) p2Arr[36]
                , (Button) p2Arr[201]
                , (ImageView) p2Arr[212]
                , (ImageView) p2Arr[219]
                , (ImageView) p2Arr[226]
                , (ImageView) p2Arr[233]
                , (ImageView) p2Arr[240]
                , (ImageView) p2Arr[247]

                , (FrameLayout) p2Arr[207]

                , (ImageView) p2Arr[216]
                , (ImageView) p2Arr[223]
                , (ImageView) p2Arr[230]
                , (ImageView) p2Arr[237]
                , (ImageView) p2Arr[244]
                , (ImageView) p2Arr[213]
                , (ImageView) p2Arr[220]

                , (ImageView) p2Arr[227]

                , (ImageView) p2Arr[234]
                , (ImageView) p2Arr[241]
                , (ImageView) p2Arr[248]
                , (ImageView) p2Arr[145]
                , (Button) p2Arr[138]
                , (MagicTextView) p2Arr[141]
                , (FrameLayout) p2Arr[140]
                , (ImageView) p2Arr[13]
                , (ImageView) p2Arr[15]
                , (ImageView) p2Arr[17]
                , (ImageView) p2Arr[19]
                , (LinearLayout) p2Arr[12]
                , (LinearLayout) p2Arr[16]
                , (LinearLayout) p2Arr[14]
                , (LinearLayout) p2Arr[18]
                , (ImageView) p2Arr[61]
                , (LinearLayout) p2Arr[55]
                , (ImageView) p2Arr[50]
                , (LinearLayout) p2Arr[69]
                , (ImageView) p2Arr[70]
                , (ImageView) p2Arr[71]
                , (ImageView) p2Arr[72]
                , (ImageView) p2Arr[73]
                , (ImageView) p2Arr[74]
                , (ImageView) p2Arr[75]
                , (ImageView) p2Arr[64]
                , (ImageView) p2Arr[65]
                , (ImageView) p2Arr[66]
                , (ImageView) p2Arr[67]
                , (ImageView) p2Arr[68]
                , (LinearLayout) p2Arr[63]
                , (FrameLayout) p2Arr[56]
                , (CircularImageView) p2Arr[58]
                , (MagicTextView) p2Arr[62]
                , (LinearLayout) p2Arr[104]
                , (ImageView) p2Arr[105]
                , (ImageView) p2Arr[106]
                , (ImageView) p2Arr[107]
                , (ImageView) p2Arr[108]
                , (ImageView) p2Arr[109]
                , (ImageView) p2Arr[110]
                , (CircularProgress) p2Arr[59]
                , (ImageView) p2Arr[57]
                , (ImageView) p2Arr[60]
                , (LinearLayout) p2Arr[210]
                , (LinearLayout) p2Arr[217]
                , (LinearLayout) p2Arr[224]
                , (LinearLayout) p2Arr[231]
                , (LinearLayout) p2Arr[238]
                , (LinearLayout) p2Arr[245]
                , (MagicTextView) p2Arr[180]
                , (FrameLayout) p2Arr[9]
                , (MagicTextView) p2Arr[47]
                , (ImageView) p2Arr[10]
                , (Button) p2Arr[35]
                , (ImageView) p2Arr[176]
                , (MagicTextView) p2Arr[177]
                , (ImageView) p2Arr[173]
                , (ImageView) p2Arr[172]

                , (FrameLayout) p2Arr[171]
                , (MagicTextView) p2Arr[175]
                , (LinearLayout) p2Arr[170]
                , (ProgressBar) p2Arr[174]
                , (ImageView) p2Arr[2]
                , (ImageView) p2Arr[3]
                , (ImageView) p2Arr[4]
                , (ImageView) p2Arr[21]
                , (ImageView) p2Arr[23]
                , (ImageView) p2Arr[25]
                , (ImageView) p2Arr[27]
                , (LinearLayout) p2Arr[20]

                , (LinearLayout) p2Arr[24]
                , (LinearLayout) p2Arr[22]
                , (LinearLayout) p2Arr[26]
                , (ImageView) p2Arr[82]
                , (LinearLayout) p2Arr[76]
                , (ImageView) p2Arr[51]
                , (LinearLayout) p2Arr[90]
                , (ImageView) p2Arr[91]
                , (ImageView) p2Arr[92]
                , (ImageView) p2Arr[93]
                , (ImageView) p2Arr[94]
                , (ImageView) p2Arr[95]
                , (ImageView) p2Arr[96]
                , (ImageView) p2Arr[85]
                , (ImageView) p2Arr[86]
                , (ImageView) p2Arr[87]
                , (ImageView) p2Arr[88]
                , (ImageView) p2Arr[89]
                , (LinearLayout) p2Arr[84]
                , (FrameLayout) p2Arr[77]
                , (CircularImageView) p2Arr[79]
                , (MagicTextView) p2Arr[83]
                , (LinearLayout) p2Arr[97]
                , (ImageView) p2Arr[98]
                , (ImageView) p2Arr[99]
                , (ImageView) p2Arr[100]
                , (ImageView) p2Arr[101]
                , (ImageView) p2Arr[102]
                , (ImageView) p2Arr[103]
                , (CircularProgress) p2Arr[80]
                , (ImageView) p2Arr[78]
                , (ImageView) p2Arr[81]
                , (Button) p2Arr[143]
                , (Button) p2Arr[139]
                , (MagicTextView) p2Arr[192]
                , (CheckBox) p2Arr[191]
                , (CheckBox) p2Arr[193]
                , (FrameLayout) p2Arr[190]
                , (ImageView) p2Arr[147]
                , (Button) p2Arr[137]
                , (MagicTextView) p2Arr[7]
                , (MagicTextView) p2Arr[181]
                , (Button) p2Arr[188]
                , (MagicTextView) p2Arr[163]
                , (MagicTextView) p2Arr[164]
                , (MagicTextView) p2Arr[189]

                , (FrameLayout) p2Arr[156]

                , (LinearLayout) p2Arr[159]
                , (LinearLayout) p2Arr[162]
                , (LinearLayout) p2Arr[165]
                , (ImageView) p2Arr[158]
                , (MagicTextView) p2Arr[166]
                , (MagicTextView) p2Arr[167]
                , (MagicTextView) p2Arr[161]
                , (MagicTextView) p2Arr[160]
                , (MagicTextView) p2Arr[157]
                , (MagicTextView) p2Arr[169]
                , (MagicTextView) p2Arr[168]
                , (Button) p2Arr[202]
                , (ImageView) p2Arr[1]
                , (MagicTextView) p2Arr[54]
                , (FrameLayout) p2Arr[52]
                , (ImageView) p2Arr[146]
                , (ImageView) p2Arr[150]
                , (LinearLayout) p2Arr[5]
                , (MagicTextView) p2Arr[8]
                , (MagicTextView) p2Arr[208]
                , (MagicTextView) p2Arr[215]
                , (MagicTextView) p2Arr[222]
                , (MagicTextView) p2Arr[229]
                , (MagicTextView) p2Arr[236]
                , (MagicTextView) p2Arr[243]
                , (MagicTextView) p2Arr[250]
                , (MagicTextView) p2Arr[214]
                , (MagicTextView) p2Arr[221]
                , (MagicTextView) p2Arr[228]
                , (MagicTextView) p2Arr[235]
                , (MagicTextView) p2Arr[242]
                , (MagicTextView) p2Arr[249]
                , (MagicTextView) p2Arr[120]
                , (MagicTextView) p2Arr[196]
                , (CheckBox) p2Arr[195]
                , (CheckBox) p2Arr[197]
                , (FrameLayout) p2Arr[194]
                , (MagicTextView) p2Arr[182]
                , (ImageView) p2Arr[153]
                , (ImageView) p2Arr[154]
                , (ImageView) p2Arr[155]
                , (ImageView) p2Arr[11]);

        // Clears any tag left on the root frame once the tree has been mapped.
        rootFrame.setTag(null);
        // Stores this binding under the library's dataBinding tag key on the root view, so the
        // library can find the binding again from that view.
        p1Values.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // This runs last, after every base field has been assigned, so a rebind requested here
        // never sees a half-built binding.
        invalidateAll();
    }

    /**
     * Returns true only when the id is recognised. Only variable id 3 is accepted and routed to
     * setModel; any other id leaves the binding untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 3) {
            // The cast throws ClassCastException if a non-PlayerModel object is passed with id 3;
            // null passes the cast and reaches setModel as null.
            setModel((app.game.PlayerModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int p_localFieldId, Object p_obj, int p_fieldId) {
        // Local field 0 is the only observed object. It is cast to PlayerModel, so anything else
        // registered as field 0 fails the cast. Any other local id is ignored and reported as
        // unhandled.
        switch (p_localFieldId) {
            case 0: {
                // The result is onStateChanged's, so the change is reported as handled only for
                // field id 0.
                return onStateChanged((PlayerModel) p_obj, p_fieldId);
            }
        }
        return false;
    }

    @Override
    public void setModel(PlayerModel model) {
    }

    /**
     * True while any bit of dirtyFlags is set, for example right after construction or after a
     * model change, until executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        // This takes the same lock as every writer. A long field without volatile may otherwise be
        // read as two half-updated 32-bit words.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * This assigns 2 rather than ORing it in, so a pending bit 0 is dropped. Example: flags of 1
     * become 2, not 3.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Called outside the synchronized block, so the library's scheduling of the next
        // executeBindings does not run while this object's lock is held.
        requestRebind();
    }

    /**
     * Only field id 0 sets bit 0 and returns true. Any other id leaves dirtyFlags as it was and
     * returns false, which onFieldChange passes back to the library. The model argument is not
     * read.
     */
    public final boolean onStateChanged(PlayerModel p_model, int p_fieldId) {
        switch (p_fieldId) {
            case 0: {
                synchronized (this) {
                    // OR keeps any bit already pending, so a change arriving after invalidateAll
                    // turns 2 into 3 instead of overwriting it.
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The pending bits are copied and the field is reset to 0 in one locked step, so a change
     * signalled on another thread lands either in this snapshot or in the next pass, never lost
     * between the read and the reset.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    // In-place ascending bubble sort; stops early once a pass makes no swap.
    public void bubbleSort(int[] values) {
        // A null array or one with fewer than two elements is left untouched.
        if (values != null && values.length > 1) {
            // After each pass the largest remaining value has moved to the end, so at most length
            // - 1 passes are needed.
            for (int pass = 0; pass < values.length - 1; pass++) {
                boolean sorted = true;
                // The upper bound shrinks by one each pass because the tail is already in place.
                // Example: for [3, 1, 2], pass 0 compares two pairs and gives [1, 2, 3], and pass
                // 1 compares only the first pair.
                for (int index = 0; index < values.length - pass - 1; index++) {
                    // Strict greater-than means equal values are never swapped, so their relative
                    // order is kept.
                    if (values[index] > values[index + 1]) {
                        int swap = values[index];
                        values[index] = values[index + 1];
                        values[index + 1] = swap;
                        sorted = false;
                    }
                }
                // For [3, 1, 2], pass 0 swaps twice, so sorted is false. Pass 1 finds no swap and
                // returns before any further pass runs.
                if (sorted) {
                    return;
                }
            }
        }
    }
}
