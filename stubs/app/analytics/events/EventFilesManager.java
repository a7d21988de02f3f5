/*
 * Stand-in for the analytics kit's event files manager (Fabric Answers' shape) that EnabledEventsStrategy records
 * into: the events of the current file and the files rolled over for sending, kept in memory.
 */
package app.analytics.events;

import java.util.ArrayList;
import java.util.List;

public class EventFilesManager {
  public final List<PostedRunnables.Event> currentFile = new ArrayList<>();
  public final List<List<PostedRunnables.Event>> rolledFiles = new ArrayList<>();

  /** Closes the current file; false when it held nothing. */
  public boolean rollFileOver() {
    if (currentFile.isEmpty()) {
      return false;
    }
    rolledFiles.add(new ArrayList<>(currentFile));
    currentFile.clear();
    return true;
  }
}
