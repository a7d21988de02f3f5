/*
 * Completion listener for the messaging-token task. On success it casts the result to f.g.c.e.W,
 * stores that object's field a under Constants.FCM_TOKEN_KEY, and runs OnlineSync.syncData when
 * the network is connected. A failed task changes nothing, and any exception is caught and
 * printed.
 */
package app.game.ui;

import android.util.Log;

import com.welritia.tonkoffline.Dashboard;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.game.Constants;
import app.game.OnlineSync;
import utils.PreferenceManager;

/** Receives the messaging token from the completed task, stores it in
 *  preferences and syncs online data when connected. */
public class FcmTokenListener implements OnCompleteListener<f.g.c.e.a_2> {

    /**
     * The dashboard argument is not kept; the listener uses only static preferences and static
     * sync calls.
     */
    public FcmTokenListener(Dashboard dashboard) {
    }

    public void onComplete(Task<f.g.c.e.a_2> task) {
        try {
            // An unsuccessful task skips both the store and the sync.
            if (task.isSuccessful()) {
                Object fetchedToken = task.getResult();
                String token = ((f.g.c.e.W) fetchedToken).a;
                Log.e("TokenGenerate", "onNewToken: Dashboard");
                PreferenceManager.editor.putString(Constants.FCM_TOKEN_KEY, token).apply();

                if (PreferenceManager.isNetworkConnected()) {
                    OnlineSync.syncData();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int abs(int n) {
        // Negating Integer.MIN_VALUE overflows back to itself, so that one input returns a
        // negative value.
        return n < 0 ? -n : n;
    }
}
