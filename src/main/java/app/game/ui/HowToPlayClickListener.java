/*
 * Handles a settings-dialog button. After the click sound and closing the dialog, it starts
 * How_To_Play with extras isFirstTime=false and playcheck="notplay".
 */
package app.game.ui;

import android.content.Intent;
import android.view.View;

import com.welritia.tonkoffline.Dashboard;
import com.welritia.tonkoffline.How_To_Play;

/**
 * Opens the How To Play screen from the settings dialog.
 */
public class HowToPlayClickListener implements View.OnClickListener{
    public final Dashboard dashboard;

     public HowToPlayClickListener(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {

        Dashboard.getAdManager(dashboard);
         SoundManager.playButtonClick();
        dashboard.settingsDialog.dismiss();
        Intent intent = new Intent(dashboard, How_To_Play.class);
        intent.putExtra("isFirstTime", false);
        intent.putExtra("playcheck", "notplay");
         dashboard.startActivity(intent);

    }

    /**
     * Integer.MIN_VALUE comes back unchanged, because its negation overflows int.
     */
    public int absolute(int n) {
        return n < 0 ? -n : n;
    }
}
