package com.welritia.tonkoffline;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.freeLine.rummy.R;

import app.game.Constants;
import app.game.GameApp;
import app.game.PlayerModel;
import app.game.ui.ProfileArrayClickListener;
import app.game.ui.ProfileButtonListener2;
import app.game.ui.ProfileClickListener2;
import app.game.ui.ProfileClickListener3;
import app.game.ui.ProfileEditorActionListener;
import app.game.ui.ProfileMessageHandler;
import app.game.ui.ProfileTextWatcher;
import app.game.ui.ProfileTouchListener;
import app.game.ui.SoundManager;
import app.ui.binding.GameTableBindingBase;

import utils.PreferenceManager;

/**
 * Profile screen: the picture, the name, hands played, hands won, the biggest hand and chips. The
 * name is edited in place (the binding's ProfileNameEditListener) and stored under the key
 * Dashboard reads; the picture is chosen from the avatars and stored. 50236 refreshes the chips.
 */
public class Activity_Profile extends BaseActivity {
    public static Handler uiHandler;
    public GameTableBindingBase binding;
    public PlayerModel model = PlayerModel.getInstance();
    public boolean readyToEdit = true;
    public SoundManager soundManager;
    public Animation clickAnimation;
    public Dialog avatarDialog;
    public int chosenAvatar = -1;

    /** What the binding's listeners hold: the screen they act on. */
    public static class ProfileListener {
        public final Activity_Profile activity;

        public ProfileListener(Activity_Profile activity) {
            this.activity = activity;
        }
    }

    /** Told the stored name after a save. */
    public interface NameListener {
        void onNameChanged(String name);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        model.name = PreferenceManager.getPlayerName();
        model.prefix = String.valueOf(PreferenceManager.getGameCount());
        model.label = String.valueOf(PreferenceManager.getWinCountProfile());
        model.phone = GameApp.getInstance().abbreviateNumber(PreferenceManager.getChips());
        model.suffix = PreferenceManager.getBiggestHand() > 0 ? GameApp.getInstance().abbreviateNumber(PreferenceManager.getBiggestHand()) : "";
        binding.setModel(model);
        binding.setProfileListener(new ProfileListener(this));
        soundManager = SoundManager.getInstance(this);
        clickAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_click);
        uiHandler = new Handler(new ProfileMessageHandler(this));
        binding.editName.addTextChangedListener(new ProfileTextWatcher(this));
        binding.editName.setOnEditorActionListener(new ProfileEditorActionListener(this));
        binding.userAvatar.setOnClickListener(new ProfileClickListener2(this));
        binding.userNameText.setOnClickListener(new ProfileClickListener3(this));
        // Dashboard sends the unique id as "uid", the game screens send "ui".
        String uid = getIntent().getStringExtra("uid");
        binding.pointsText.setText(uid != null ? uid : getIntent().getStringExtra(Constants.UI_KEY));
        GameApp.getInstance().loadProfileImage(binding.userAvatar);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (avatarDialog != null && avatarDialog.isShowing()) {
            avatarDialog.dismiss();
        }
        uiHandler = null;
    }

    /** Opens the avatar chooser: a tap marks an avatar, OK stores it, close leaves it. */
    public static void handleAnimClick(Activity_Profile activity) {
        activity.avatarDialog = new Dialog(activity, R.style.Theme_Transparent);
        activity.avatarDialog.setContentView(R.layout.profile_avatars);
        ViewGroup grid = activity.avatarDialog.findViewById(R.id.avatar_grid);
        int count = GameApp.cardImages.length;
        ImageView[] choices = new ImageView[count];
        ImageView[] marks = new ImageView[count];
        for (int i = 0; i < count; i++) {
            View cell = activity.getLayoutInflater().inflate(R.layout.profile_avatar_item, grid, false);
            choices[i] = cell.findViewById(R.id.avatar_image);
            marks[i] = cell.findViewById(R.id.avatar_mark);
            choices[i].setImageResource(GameApp.cardImages[i]);
            choices[i].setOnClickListener(new ProfileArrayClickListener(activity, choices, marks));
            grid.addView(cell);
        }
        activity.chosenAvatar = -1;
        activity.avatarDialog.findViewById(R.id.avatar_ok).setOnClickListener(new ProfileButtonListener2(activity));
        activity.avatarDialog.findViewById(R.id.btn_close).setOnClickListener(new ProfileTouchListener(activity));
        GameApp.getInstance().showDialogSafely(activity.avatarDialog, activity);
    }

    public static NameListener getNameListener(Activity_Profile activity) {
        return activity.model::setName;
    }

    public static void showEmptyNameError(Activity_Profile activity) {
        GameApp.getInstance().showDialog(activity, activity.getString(R.string.Alert), activity.getString(R.string.empty_name),
                activity.getString(R.string.OK), "", "", true, false, false, 0);
    }

    public boolean handleProfileMessage(Message msg) {
        if (msg.what == 50236) {
            model.setPhone(GameApp.getInstance().abbreviateNumber(PreferenceManager.getChips()));
            return true;
        }
        return false;
    }

    /** The keyboard's action saves the name as a second tap on the edit button does. */
    public boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        binding.editNameButton.performClick();
        return true;
    }

    /** Marks the tapped avatar and remembers it. */
    public void onImageChoiceClick(ImageView[] choices, ImageView[] marks, View clicked) {
        SoundManager.playButtonClick();
        for (int i = 0; i < choices.length; i++) {
            marks[i].setVisibility(choices[i] == clicked ? View.VISIBLE : View.GONE);
            if (choices[i] == clicked) {
                chosenAvatar = i;
            }
        }
    }

    /** The chooser's OK: stores the marked avatar in place of a picked photo and shows it. */
    public void onProfileButtonClick(View v) {
        SoundManager.playButtonClick();
        if (chosenAvatar >= 0) {
            PreferenceManager.editor.putInt("profilepic", GameApp.cardImages[chosenAvatar]).apply();
            PreferenceManager.setPickPath("");
            GameApp.getInstance().loadProfileImage(binding.userAvatar);
        }
        GameApp.getInstance().dismissDialogSafely(avatarDialog);
    }

    /** The name: opens the name for editing, as the edit button does. */
    public void onProfileClicked(View v) {
        binding.editNameButton.performClick();
    }

    /** The chooser's close. */
    public void onProfileTouch(View v) {
        SoundManager.playButtonClick();
        GameApp.getInstance().dismissDialogSafely(avatarDialog);
    }

    /** The picture: opens the chooser. */
    public void onProfileViewClick(View v) {
        v.startAnimation(clickAnimation);
        handleAnimClick(this);
    }
}
