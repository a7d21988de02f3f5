/*
 * Stand-in for the analytics kit's event types (Fabric Answers' shape) that app/analytics/events passes around:
 * the lifecycle types the callbacks record and the event a strategy processes.
 */
package app.analytics.events;

public final class PostedRunnables {
  public enum LifecycleType { START, RESUME, PAUSE, STOP }

  public static class Event {
    public final LifecycleType type;
    public final String activityName;

    public Event(LifecycleType type, String activityName) {
      this.type = type;
      this.activityName = activityName;
    }
  }
}
