package app.game.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.welritia.tonkoffline.Dashboard;

/**
 * The settings dialog's Facebook icon: closes the dialog and shares the game through the Facebook app,
 * or through Facebook's share page when the app is not installed.
 */
public final class FacebookLinkListener implements View.OnClickListener {
    private final Dashboard dashboard;

    public FacebookLinkListener(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onClick(View v) {
        Dashboard.getAdManager(dashboard);
        SoundManager.playButtonClick();
        Dashboard.gameState.dismissDialogSafely(dashboard.settingsDialog);
        Intent intent;
        if (Dashboard.isAppInstalled(dashboard, "com.facebook.katana")) {
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, Dashboard.SHARE_TEXT);
            intent.setPackage("com.facebook.katana");
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/sharer/sharer.php?u=" + Uri.encode(Dashboard.SHARE_LINK)));
        }
        dashboard.startActivity(intent);
    }
}
