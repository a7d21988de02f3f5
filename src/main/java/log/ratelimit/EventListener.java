package log.ratelimit;

/** Listener that receives a {@link ParcelRecord}. */
public interface EventListener {
  /**
   * Implementations get the record as a ParcelRecord and return nothing.
   */
  void onEvent(ParcelRecord encodedData);
}
