/*
 * Stand-in for the analytics kit's start-up gate (Fabric's shape) that app/lifecycle and app/analytics/events call:
 * one shared gate with a ready flag, a callback told when it opens or fails, the current activity, and a log check
 * handed on to app.lifecycle.LogFilter. The kit itself is not served; nothing in the app starts it.
 */
package app.lifecycle;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class ReadyGate {
    /** Told when every expected result has arrived, or when one failed. */
    public interface Callback {
        default void onSuccess(ReadyGate gate) {}
        default void onFailure(Exception error) {}
    }

    private static ReadyGate instance;

    public final AtomicBoolean ready = new AtomicBoolean();
    public final Callback callback;
    public final LogFilter logFilter = new LogFilter();
    public WeakReference<Activity> currentActivity;

    public ReadyGate(Callback callback) {
        this.callback = callback;
    }

    public static synchronized ReadyGate getInstance() {
        if (instance == null) {
            instance = new ReadyGate(new Callback() {});
        }
        return instance;
    }

    public boolean isLoggable(String tag, int level) {
        return logFilter.isLoggable(tag, level);
    }

    public void updateActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    public static AtomicBoolean readyFlag(ReadyGate gate) {
        return gate.ready;
    }

    public static Callback callback(ReadyGate gate) {
        return gate.callback;
    }
}
