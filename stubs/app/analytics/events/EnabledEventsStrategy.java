/*
 * Stand-in for the analytics kit's enabled events strategy (Fabric Answers' shape) that EnableEventsTask installs:
 * it records events into the EventFilesManager and rolls files over. There is no analytics server here, so sending
 * drops the rolled files; the context, settings, executor and handler the kit would upload with go unused.
 */
package app.analytics.events;

import android.content.Context;

import app.lifecycle.services.settings.SettingsData;

import java.io.File;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

public class EnabledEventsStrategy implements EventsStrategy {
  public final EventFilesManager filesManager;
  public final int rolloverConfig;
  public SettingsData settings;

  public EnabledEventsStrategy(Context context, Supplier<SettingsData> settingsProvider,
      ScheduledExecutorService executor, SessionEventsHandler sessionEventsHandler, File settingsFile,
      EventFilesManager filesManager, int rolloverConfig) {
    this.filesManager = filesManager;
    this.rolloverConfig = rolloverConfig;
  }

  @Override
  public void setAnalyticsSettings(SettingsData settingsData, String protocolsAndCert) {
    settings = settingsData;
  }

  @Override
  public void processEvent(PostedRunnables.Event event) {
    filesManager.currentFile.add(event);
    if (filesManager.currentFile.size() >= rolloverConfig) {
      filesManager.rollFileOver();
    }
  }

  @Override
  public boolean flushEvents() {
    return filesManager.rollFileOver();
  }

  @Override
  public void sendEventsFiles() {
    filesManager.rolledFiles.clear();
  }

  @Override
  public void onBackground() {
    flushEvents();
  }

  @Override
  public void disable() {
    filesManager.currentFile.clear();
    filesManager.rolledFiles.clear();
  }
}
