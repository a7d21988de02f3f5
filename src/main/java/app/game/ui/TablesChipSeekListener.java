package app.game.ui;

import android.widget.SeekBar;

import com.welritia.tonkoffline.Activity_Tables_New;

/**
 * The boot seek bar of the tables screen: each step is incValue chips, shown comma-grouped, and
 * Create Table reads the text back without its commas.
 */
public final class TablesChipSeekListener implements SeekBar.OnSeekBarChangeListener {
    private final Activity_Tables_New activity;

    public TablesChipSeekListener(Activity_Tables_New activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.bootChips = activity.gameState.numberFormat.format(progress * activity.incValue);
        activity.tvChipPrice.setText(activity.bootChips);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
