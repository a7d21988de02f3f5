/*
 * A Handler built with this callback passes each message to Dashboard.handleMessage, and a true
 * result stops the Handler's own handleMessage from running.
 */
package app.game.ui;

import android.os.Handler;
import android.os.Message;

import com.welritia.tonkoffline.Dashboard;

/**
 * Hands Dashboard's messages to Dashboard.handleMessage.
 */
public final class DashboardMessageHandler implements Handler.Callback {
    private final Dashboard dashboard;

    public DashboardMessageHandler(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final boolean handleMessage(Message message) {
        return dashboard.handleMessage(message);
    }
}
