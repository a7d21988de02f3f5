/*
 * Stand-in for okio's ByteString under the shrunk package j, which j.SegmentedByteString extends: an immutable run of
 * bytes. Text, encodings, digests and ranges are handed on to the real okio (OkHttp's dependency).
 */
package j;


public class ByteString {
  public final byte[] data;
  public transient int hash;

  public ByteString(byte[] data) {
    this.data = data;
  }

  private okio.ByteString okio() {
    return okio.ByteString.of(data);
  }

  /** UTF-8 text. */
  public String a() {
    return okio().utf8();
  }

  /** Base64. */
  public String b() {
    return okio().base64();
  }

  /** MD5 digest. */
  public ByteString c() {
    return new ByteString(okio().md5().toByteArray());
  }

  /** SHA-1 digest. */
  public ByteString d() {
    return new ByteString(okio().sha1().toByteArray());
  }

  /** SHA-256 digest. */
  public ByteString e() {
    return new ByteString(okio().sha256().toByteArray());
  }

  /** ASCII letters in lower case. */
  public ByteString g() {
    return new ByteString(okio().toAsciiLowercase().toByteArray());
  }

  /** Hexadecimal. */
  public String i() {
    return okio().hex();
  }

  public int size() {
    return data.length;
  }

  public byte getByte(int pos) {
    return data[pos];
  }

  public byte[] toByteArray() {
    return data.clone();
  }

  public ByteString substring(int beginIndex, int endIndex) {
    return new ByteString(okio().substring(beginIndex, endIndex).toByteArray());
  }

  /** Appends these bytes to the buffer as one segment that shares them. */
  public void write(Buffer buffer) {
    Segment segment = new Segment(data, 0, data.length, true, false);
    if (buffer.head == null) {
      buffer.head = segment.next = segment.prev = segment;
    } else {
      buffer.head.prev.push(segment);
    }
    buffer.size += data.length;
  }

  public boolean rangeEquals(int offset, ByteString other, int otherOffset, int byteCount) {
    return other.rangeEquals(otherOffset, data, offset, byteCount);
  }

  public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
    return okio().rangeEquals(offset, other, otherOffset, byteCount);
  }

  @Override public String toString() {
    return okio().toString();
  }
}
