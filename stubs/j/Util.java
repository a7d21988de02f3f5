/*
 * Stand-in for okio's Util under the shrunk package j: the range checks j.SegmentedByteString calls.
 */
package j;

public final class Util {
  public static void checkOffsetAndCount(long size, long offset, long byteCount) {
    if (offset < 0 || byteCount < 0 || offset > size || size - offset < byteCount) {
      throw new ArrayIndexOutOfBoundsException(byteCount + " bytes at " + offset + " lie outside " + size);
    }
  }

  public static boolean arrayRangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
    return java.util.Arrays.equals(a, aOffset, aOffset + byteCount, b, bOffset, bOffset + byteCount);
  }
}
