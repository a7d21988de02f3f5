/*
 * Stand-in for okio's Buffer under the shrunk package j that j.SegmentedByteString reads and writes: a ring of
 * segments starting at head, and the number of bytes they hold.
 */
package j;

public final class Buffer {
  public Segment head;
  public long size;
}
