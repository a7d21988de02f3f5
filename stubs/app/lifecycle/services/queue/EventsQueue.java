/*
 * Stand-in for the analytics kit's events queue service (Fabric's shape): app.analytics.events.IntQuickSorter holds
 * one as a type only.
 */
package app.lifecycle.services.queue;

public class EventsQueue {
}
