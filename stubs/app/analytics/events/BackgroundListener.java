/*
 * Stand-in for the analytics kit's background listener (Fabric Answers' shape): what BackgroundDetector tells when
 * the app has stayed in the background past its timeout (SessionTimeoutTask).
 */
package app.analytics.events;

public interface BackgroundListener {
  void onBackground();
}
