/*
 * Holds per-category rate-limit defaults: a label used in config keys, plus foreground and
 * background window lengths and event counts. RateLimiter uses these as fallbacks and divides them
 * into rates.
 */
package log.ratelimit;

/** High-level categories for logging rate limits. */
public enum LogCategory {
  /**
   * These defaults give RateLimiter integer rates of 700 / 10 = 70 foreground and 70 / 10 = 7
   * background.
   */
  NETWORK("network", 10,700, 10,70),
  TRACE("trace", 10, 300,10, 30);

  public final String label;
  public final int foregroundWindow;
  public final int foregroundEvents;
  public final int backgroundWindow;
  public final int backgroundEvents;

  LogCategory(String label, int foregroundWindow, int foregroundEvents,
              int backgroundWindow, int backgroundEvents) {
    this.label = label;
    this.foregroundWindow = foregroundWindow;
    this.foregroundEvents = foregroundEvents;
    this.backgroundWindow = backgroundWindow;
    this.backgroundEvents = backgroundEvents;
  }

  @Override
  public String toString() {
    // Returns the constant name, such as NETWORK, rather than the lowercase label.
    return name();
  }

    /**
     * Shifts larger prefix elements right until value's slot is found. Arrays shorter than 2
     * return at once.
     */
    public void insertionSort(int[] input) {
        if (input.length < 2) {
            return;
        }

        for (int i = 1; i < input.length; i++) {
            int value = input[i];
            int prefix = i - 1;
            while (prefix >= 0 && input[prefix] > value) {
                input[prefix + 1] = input[prefix--];
            }
            input[prefix + 1] = value;
        }
    }
}
