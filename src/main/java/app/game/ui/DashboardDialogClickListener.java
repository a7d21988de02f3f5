/*
 * The share chooser's chosen row goes to Dashboard.onShareAppChosen, along with the adapter that
 * lists the apps and the share intent captured when the listener was built.
 */
package app.game.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.welritia.tonkoffline.Dashboard;

import app.quest.ShareIntentAdapter;

/**
 * The share chooser's row click: shares through the app of that row.
 */
public final class DashboardDialogClickListener implements DialogInterface.OnClickListener {
    private final Dashboard dashboard;
    private final ShareIntentAdapter adapter;
    private final Intent intent;

    public DashboardDialogClickListener(Dashboard dashboard, ShareIntentAdapter adapter, Intent intent) {
        this.dashboard = dashboard;
        this.adapter = adapter;
        this.intent = intent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is the row index the dialog reports, so it is read against the same adapter the
        // dialog shows.
        dashboard.onShareAppChosen(adapter, intent, dialog, which);
    }
}
