package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.Dashboard;

/**
 * The settings dialog's WhatsApp icon: closes the dialog and shares the game on WhatsApp.
 */
public final class DashboardRateListener implements View.OnClickListener {
    private final Dashboard dashboard;

    public DashboardRateListener(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onClick(View v) {
        Dashboard.getAdManager(dashboard);
        SoundManager.playButtonClick();
        Dashboard.gameState.dismissDialogSafely(dashboard.settingsDialog);
        dashboard.shareOnWhatsApp(dashboard, Dashboard.SHARE_TEXT);
    }
}
