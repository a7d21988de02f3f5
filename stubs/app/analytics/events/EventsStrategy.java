/*
 * Stand-in for the analytics kit's events strategy (Fabric Answers' shape): what AnswersController holds and the
 * tasks in app/analytics/events call; NoOpEventsStrategy and EnabledEventsStrategy implement it.
 */
package app.analytics.events;

import app.lifecycle.services.settings.SettingsData;

public interface EventsStrategy {
  void setAnalyticsSettings(SettingsData settingsData, String protocolsAndCert);

  void processEvent(PostedRunnables.Event event);

  boolean flushEvents();

  void sendEventsFiles();

  void onBackground();

  void disable();
}
