/*
 * Stand-in for okio's Util under the shrunk package j: the range checks j.SegmentedByteString calls.
 */
package j;

public final class Util {
  public static void checkOffsetAndCount(long size, long offset, long byteCount) {
    if (offset < 0 || byteCount < 0 || offset > size || size - offset < byteCount) {
      throw new ArrayIndexOutOfBoundsException(
          String.format("size=%s offset=%s byteCount=%s", size, offset, byteCount));
    }
  }

  public static boolean arrayRangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
    for (int i = 0; i < byteCount; i++) {
      if (a[i + aOffset] != b[i + bOffset]) {
        return false;
      }
    }
    return true;
  }
}
