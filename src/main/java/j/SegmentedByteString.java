/*
 * Presents the bytes held by a Buffer's segment chain as a ByteString without copying them. It
 * keeps references to each segment's data array and flags those segments as shared. directory has
 * two halves: the first holds each segment's cumulative end offset in this string, the second its
 * start position inside that segment's array. Random access finds a segment by binary search over
 * the first half, while comparisons and writes walk segment by segment. Operations with no
 * segmented form build a contiguous copy through flatten and delegate to it.
 */
package j;

import java.util.Arrays;

public final class SegmentedByteString extends ByteString {
  public final transient byte[][] segments;
  public final transient int[] directory;
  public SegmentedByteString(Buffer buffer, int byteCount) {
    super(null);
    Util.checkOffsetAndCount(buffer.size, 0, byteCount);
    // The first walk only counts the segments that cover byteCount, so both arrays can be sized
    // exactly. An empty segment raises AssertionError.
    int segmentCount = 0;
    int byteCountWalked = 0;
    for (Segment s = buffer.head; byteCountWalked < byteCount; s = s.next) {
      if (s.limit == s.pos) {
        throw new AssertionError("s.limit == s.pos");
      }
      byteCountWalked += s.limit - s.pos;
      segmentCount++;
    }
    this.segments = new byte[segmentCount][];
    this.directory = new int[segmentCount * 2];
    int offset = 0;
    int segmentIndex = 0;
    // Example: segments with pos..limit of 0..5 and 2..10 and a byteCount of 12 give directory [5,
    // 12, 0, 2]. The second segment is clipped to 7 bytes.
    for (Segment s = buffer.head; offset < byteCount; s = s.next) {
      segments[segmentIndex] = s.data;
      offset += s.limit - s.pos;
      if (offset > byteCount) {
        offset = byteCount; // The last segment may be only partially included.
      }
      directory[segmentIndex] = offset;
      directory[segments.length + segmentIndex] = s.pos;
      s.shared = true;
      segmentIndex++;
    }
  }

  @Override public String a() {
    return flatten().a();
  }

  @Override public String b() {
    return flatten().b();
  }

  @Override public ByteString c() {
    return flatten().c();
  }

  @Override public ByteString d() {
    return flatten().d();
  }

  @Override public ByteString e() {
    return flatten().e();
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof ByteString) {
      ByteString that = (ByteString) o;
      // The string is equal to any ByteString with the same bytes, however either one is split
      // into segments.
      if (that.size() == size() && rangeEquals(0, that, 0, size())) {
        return true;
      }
    }
    return false;
  }

  @Override public int size() {
    // The last cumulative end is the total length, 12 in the constructor example.
    return directory[segments.length - 1];
  }

  @Override public ByteString g() {
    return flatten().g();
  }

  @Override public byte[] toByteArray() {
    byte[] result = new byte[directory[segments.length - 1]];
    int pos = 0;
    for (int s = 0, segmentCount = segments.length; s < segmentCount; s++) {
      int offset = directory[segmentCount + s];
      int limit = directory[s];
      // Here limit - pos is this segment's byte count, because pos holds the previous cumulative
      // end.
      System.arraycopy(segments[s], offset, result, pos, limit - pos);
      pos = limit;
    }
    return result;
  }

  @Override public int hashCode() {
    int result = hash;
    // hash caches the result, with 0 meaning not yet computed. Content whose hash is 0 is
    // therefore recomputed on every call.
    if (result != 0) return result;

    result = 1;
    for (int s = 0, segmentCount = segments.length, pos = 0; s < segmentCount; s++) {
      byte[] segment = segments[s];
      int segmentOffset = directory[segmentCount + s];
      int segmentSize = directory[s] - pos;
      pos += segmentSize;

      for (int i = segmentOffset, limit = i + segmentSize; i < limit; i++) {
        result = 31 * result + segment[i];
      }
    }
    hash = result;
    return result;
  }

  @Override public String i() {
    return flatten().i();
  }

  public final ByteString flatten() {
    return new ByteString(toByteArray());
  }

  @Override public String toString() {
    return flatten().toString();
  }

  @Override public ByteString substring(int beginIndex, int endIndex) {
    return flatten().substring(beginIndex, endIndex);
  }

  public final int segmentIndex(int pos) {
    // Searching for pos+1 among the cumulative ends finds the first segment whose end exceeds pos.
    // With ends [5, 12], pos 4 hits index 0 exactly, and pos 5 misses with insertion point 1.
    int i = Arrays.binarySearch(directory, 0, segments.length, pos + 1);
    return i >= 0 ? i : ~i;
  }

  @Override public byte getByte(int pos) {
    Util.checkOffsetAndCount(directory[segments.length - 1], pos, 1);
    int segmentIndex = segmentIndex(pos);
    int segmentOffset = segmentIndex == 0 ? 0 : directory[segmentIndex - 1];
    int segmentPos = directory[segments.length + segmentIndex];
    // For pos 7 in the example: segment 1, offset 5 and start 2, so the result is byte 4 of that
    // array.
    return segments[segmentIndex][(pos - segmentOffset) + segmentPos];
  }

  @Override public void write(Buffer buffer) {
    int segmentOffset = 0;
    for (int s = 0, segmentCount = segments.length; s < segmentCount; s++) {
      int segmentPos = directory[segmentCount + s];
      int nextSegmentOffset = directory[s];
      // Each new Segment wraps the same array from its start position for the segment's byte
      // count, so no bytes are copied.
      Segment segment = new Segment(segments[s], segmentPos,
          segmentPos + nextSegmentOffset - segmentOffset, true, false);
      if (buffer.head == null) {
        // An empty buffer gets a one-node ring that points to itself. Otherwise the segment is
        // passed to push on the tail, head.prev.
        buffer.head = segment.next = segment.prev = segment;
      } else {
        buffer.head.prev.push(segment);
      }
      segmentOffset = nextSegmentOffset;
    }
    buffer.size += segmentOffset;
  }

  @Override public boolean rangeEquals(int offset, ByteString other, int otherOffset, int byteCount) {
    if (offset < 0 || offset > size() - byteCount) return false;

    int segmentIndex = segmentIndex(offset);
    while (byteCount > 0) {
      int segmentOffset = (segmentIndex == 0) ? 0 : directory[segmentIndex - 1];
      // The size term reduces to directory[segmentIndex] - offset, the bytes left in this segment.
      // Offset 3 and count 6 over ends [5, 12] compare 2 bytes, then 4 bytes from the next segment
      // starting at array position 2.
      int segmentSize =  Math.min(byteCount, (directory[segmentIndex] - segmentOffset) + segmentOffset - offset);
      int segmentPos = (offset - segmentOffset) + directory[segments.length + segmentIndex];
      if (!other.rangeEquals(otherOffset, segments[segmentIndex], segmentPos, segmentSize)) {
        return false;
      }
      offset += segmentSize;
      otherOffset += segmentSize;
      byteCount -= segmentSize;
      segmentIndex++;
    }

    return true;
  }

  @Override public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
    // This overload also bounds-checks the array side. Out-of-range requests return false instead
    // of throwing.
    if (offset < 0 || offset > size() - byteCount
        || otherOffset < 0 || otherOffset > other.length - byteCount) {
      return false;
    }

    int segmentIndex = segmentIndex(offset);
    while (byteCount > 0) {
      int segmentOffset = (segmentIndex == 0) ? 0 : directory[segmentIndex - 1];
      int segmentSize = Math.min(byteCount, (directory[segmentIndex] - segmentOffset)
        + segmentOffset - offset);
      int segmentPos = (offset - segmentOffset) + directory[segments.length + segmentIndex];
      if (!Util.arrayRangeEquals(segments[segmentIndex], segmentPos, other, otherOffset, segmentSize)) {
        return false;
      }
      offset += segmentSize;
      otherOffset += segmentSize;
      byteCount -= segmentSize;
      segmentIndex++;
    }

    return true;
  }

	/**
	 * Returns the element closest to zero and keeps its sign. Ties keep the earlier element, and
	 * an empty array throws.
	 */
	public int findSmallestAbs(int[] colVals) {
		    int minVal = colVals[0];
		    for (int i = 1, length = colVals.length; i < length; i++) {
		        int absValue1 = Math.abs(colVals[i]);
		        int absMinVal = Math.abs(minVal);
		        if (absValue1 < absMinVal) {
		            minVal = colVals[i];
		        }
		    }
		    return minVal;
		}
}
