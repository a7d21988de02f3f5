/*
 * Stand-in for the analytics kit's lifecycle event recorder (Fabric Answers' shape) that AnswersLifecycleCallbacks
 * and SessionTimeoutTask call: it posts each lifecycle event, and a flush on going to the background, as the
 * island's own tasks on the controller's executor.
 */
package app.analytics.events;

import android.app.Activity;

public class LifecycleEventRecorder implements BackgroundListener {
  public final AnswersController controller;

  public LifecycleEventRecorder(AnswersController controller) {
    this.controller = controller;
  }

  public void recordLifecycleEvent(Activity activity, PostedRunnables.LifecycleType type) {
    PostedRunnables.Event event = new PostedRunnables.Event(type, activity.getClass().getName());
    controller.executor.execute(new ProcessEventTask(controller, event, false));
  }

  @Override
  public void onBackground() {
    controller.executor.execute(new FlushEventsTask(controller));
  }
}
