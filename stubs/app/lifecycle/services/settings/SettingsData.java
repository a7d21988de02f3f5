/*
 * Stand-in for the analytics kit's settings data (Fabric's shape): the events strategies take it as a type only.
 */
package app.lifecycle.services.settings;

public class SettingsData {
}
