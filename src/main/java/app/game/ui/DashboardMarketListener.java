package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.Dashboard;

/**
 * The settings dialog's Twitter icon: closes the dialog and shares the game on Twitter.
 */
public final class DashboardMarketListener implements View.OnClickListener {
    private final Dashboard dashboard;

    public DashboardMarketListener(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onClick(View v) {
        Dashboard.getAdManager(dashboard);
        SoundManager.playButtonClick();
        Dashboard.gameState.dismissDialogSafely(dashboard.settingsDialog);
        dashboard.shareOnTwitter(dashboard, Dashboard.SHARE_TEXT);
    }
}
