/*
 * Forwards activity start, resume, pause and stop events to a LifecycleEventRecorder and drives a
 * BackgroundDetector's foreground and background state. A pause, when the detector is enabled and
 * not yet marked as background, marks it and schedules a SessionTimeoutTask five seconds later. A
 * resume clears the mark and cancels any timeout still pending. The pending future lives in the
 * detector's scheduledFuture, which SessionTimeoutTask clears when it fires. The created,
 * destroyed and save-state callbacks do nothing.
 */
package app.analytics.events;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import app.lifecycle.ActivityTracker;
import app.lifecycle.ReadyGate;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class AnswersLifecycleCallbacks extends ActivityTracker.ActivityListener {
  public final LifecycleEventRecorder lifecycleRecorder;
  public final BackgroundDetector backgroundDetector;

  public AnswersLifecycleCallbacks(
      LifecycleEventRecorder lifecycleRecorder, BackgroundDetector backgroundDetector) {
    this.lifecycleRecorder = lifecycleRecorder;
    this.backgroundDetector = backgroundDetector;
  }

  @Override
  public void onActivityPaused(Activity activity) {
    lifecycleRecorder.recordLifecycleEvent(activity, PostedRunnables.LifecycleType.PAUSE);
    BackgroundDetector detector = backgroundDetector;
    // when going to the background, notify the listeners after a timeout
    if (detector.enabled && !detector.inBackground) {
      detector.inBackground = true;
      try {
        detector.scheduledFuture.compareAndSet(null,
            detector.executor.schedule(new SessionTimeoutTask(detector), 5000L, TimeUnit.MILLISECONDS));
      } catch (RejectedExecutionException rejected) {
        if (ReadyGate.getInstance().isLoggable("Answers", Log.DEBUG)) {
          Log.d("Answers", "Failed to schedule background detector", rejected);
        }
      }
    }
  }

  @Override
  public void onActivityResumed(Activity activity) {
    lifecycleRecorder.recordLifecycleEvent(activity, PostedRunnables.LifecycleType.RESUME);
    BackgroundDetector detector = backgroundDetector;
    detector.inBackground = false;
    // getAndSet(null) reads and clears the reference in one atomic step, so the resume and the
    // timeout task never both act on the same future.
    ScheduledFuture<?> previousTask = detector.scheduledFuture.getAndSet(null);
    if (previousTask != null) {
      // the timeout has not passed yet, so cancel the pending task
      previousTask.cancel(false);
    }
  }

  @Override
  public void onActivityStarted(Activity activity) {
    lifecycleRecorder.recordLifecycleEvent(activity, PostedRunnables.LifecycleType.START);
  }

  @Override
  public void onActivityStopped(Activity activity) {
    lifecycleRecorder.recordLifecycleEvent(activity, PostedRunnables.LifecycleType.STOP);
  }

  /**
   * Multiplies 1 through n, so 0 gives 1 and 5 gives 120. A negative n throws, and the long wraps
   * for n above 20.
   */
  public long factorial(int n) {
    if (n < 0) {
      throw new ArithmeticException("n < 0");
    }
    long result = 1L;
    for (int i = 1; i <= n; i++) {
      result *= (long) i;
    }
    return result;
  }

  @Override
  public void onActivityDestroyed(Activity activity) {

  }

  @Override
  public void onActivityCreated(Activity activity, Bundle bundle) {

  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

  }
}
