/*
 * Stand-in for the analytics kit's session events handler (Fabric Answers' shape): EnableEventsTask attaches it to
 * the AnswersController whose strategy it feeds.
 */
package app.analytics.events;

public class SessionEventsHandler {
  public AnswersController controller;

  public void attach(AnswersController controller) {
    this.controller = controller;
  }
}
