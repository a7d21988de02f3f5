package app.game.ui;

import android.content.Intent;
import android.view.View;

import com.welritia.tonkoffline.Buy_Chips;
import com.welritia.tonkoffline.Dashboard;

/**
 * The out-of-chips dialog's "Buy Chips" button: closes the dialog and opens the chip store.
 */
public final class DashboardMenuListener implements View.OnClickListener {
    private final Dashboard dashboard;

    public DashboardMenuListener(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onClick(View v) {
        Dashboard.getAdManager(dashboard);
        SoundManager.playButtonClick();
        Dashboard.gameState.dismissDialogSafely(dashboard.outOfChipsDialog);
        dashboard.startActivity(new Intent(dashboard, Buy_Chips.class));
    }
}
