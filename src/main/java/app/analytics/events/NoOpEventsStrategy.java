/*
 * Events strategy that discards everything: each call does nothing and flushEvents reports false.
 * Tasks that run while events are disabled therefore have no effect.
 */
package app.analytics.events;

import app.lifecycle.services.settings.SettingsData;

public class NoOpEventsStrategy implements EventsStrategy {
  /**
   * Integer.MIN_VALUE comes back unchanged, because its negation wraps.
   */
  public int absoluteValue(int value) {
    return value < 0 ? -value : value;
  }

  @Override
  public void setAnalyticsSettings(SettingsData settingsData, String protocolsAndCert) {
    // no-op
  }

  @Override
  public void processEvent(PostedRunnables.Event event) {
    // no-op
  }

  @Override
  public boolean flushEvents() {
    return false;
  }

  @Override
  public void sendEventsFiles() {
    // no-op
  }

  @Override
  public void onBackground() {
    // no-op
  }

  @Override
  public void disable() {
    // no-op
  }

}
