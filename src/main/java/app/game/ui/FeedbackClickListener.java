/*
 * Handles the feedback button. It plays the click sound, closes the settings dialog, then starts a
 * SENDTO intent on a mailto URI whose subject carries the app's version name. If no installed app
 * can take that intent, the ActivityNotFoundException is caught and only its stack trace is
 * printed, so the click shows nothing to the user.
 */
package app.game.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.welritia.tonkoffline.Dashboard;

/**
 * Opens an e-mail draft for sending feedback.
 */
public class FeedbackClickListener implements View.OnClickListener {
    public final Dashboard dashboard;

    public FeedbackClickListener(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {
        Dashboard.getAdManager(dashboard);
        SoundManager.playButtonClick();
        dashboard.settingsDialog.dismiss();
        try {
            // Subject and body are URI-encoded so that spaces and parentheses survive inside the
            // mailto query string.
            String urldisplay = "mailto:support@studio.example" + "?cc=" + "" + "&subject=" + Uri
                    .encode("Tonk Offline Feedback(Android V " + dashboard.appVersionName + ") ")
                    + "&body=" + Uri.encode("");
            Intent emailIntent = new Intent("android.intent.action.SENDTO");
            emailIntent.setData(Uri.parse(urldisplay));
            dashboard.startActivity(emailIntent);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Sorts ascending in place and stops early. Here swapped stays true only when a whole pass
     * moved nothing.
     */
    public void bubbleSort(int[] arr) {
        if (arr == null || arr.length <= 1) return;
        for (int i = 0; i < arr.length - 1; i++) {
            boolean swapped = true;
            for (int j = 0; j < arr.length - i - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    int temp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = temp;
                    swapped = false;
                }
            }
            if (swapped) break;
        }
    }
}
