/*
 * Stand-in for okio's Segment under the shrunk package j that j.SegmentedByteString walks and makes: the bytes
 * data[pos..limit) of a buffer, linked in a ring to the segments before and after it.
 */
package j;

public final class Segment {
  public final byte[] data;
  public int pos;
  public int limit;
  /** Other segments or byte strings use the same data array. */
  public boolean shared;
  public Segment next;
  public Segment prev;

  public Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
    this.data = data;
    this.pos = pos;
    this.limit = limit;
    this.shared = shared;
  }

  /** Links segment in after this one and returns it. */
  public Segment push(Segment segment) {
    segment.prev = this;
    segment.next = next;
    next.prev = segment;
    next = segment;
    return segment;
  }
}
