/*
 * Stand-in for the analytics kit's events handler (Fabric Answers' shape) that the tasks in app/analytics/events run
 * against: the current strategy and what EnableEventsTask builds a new one from. The kit is not served; nothing in
 * the app creates one.
 */
package app.analytics.events;

import android.content.Context;

import app.lifecycle.services.settings.SettingsData;

import java.io.File;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

public class AnswersController {
  /** Events are off until an EnableEventsTask runs. */
  public EventsStrategy strategy = new NoOpEventsStrategy();
  public Context context;
  public ScheduledExecutorService executor;
  public Supplier<SettingsData> settingsProvider;
  public File settingsFile;
  /** Events an event file holds before it rolls over. */
  public int rolloverConfig;
  public Supplier<EventFilesManager> eventFilesManagerProvider = EventFilesManager::new;
  public Supplier<SessionEventsHandler> sessionEventsHandlerProvider = SessionEventsHandler::new;
}
