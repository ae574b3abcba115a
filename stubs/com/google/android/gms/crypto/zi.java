// Stands in for the obfuscated protobuf-nano input that the ad protocol messages read from; it
// hands on to com.google.protobuf.nano.CodedInputByteBufferNano, and its IOException (truncated
// or malformed input) comes out as an UncheckedIOException.
package com.google.android.gms.crypto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class zi {

  private interface Read<T> {
    T read() throws IOException;
  }

  final CodedInputByteBufferNano buffer;

  public zi(byte[] data) {
    buffer = CodedInputByteBufferNano.newInstance(data);
  }

  private static <T> T read(Read<T> reader) {
    try {
      return reader.read();
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  // Next tag, or 0 at the end of the input.
  public int ᵎᐧ() {
    return read(buffer::readTag);
  }

  public long ˏـ() {
    return read(buffer::readInt64);
  }

  public int ﹳᵢ() {
    return read(buffer::readInt32);
  }

  public boolean ˉˎ() {
    return read(buffer::readBool);
  }

  public String ˎᵎ() {
    return read(buffer::readString);
  }

  public byte[] ᵎᵎ() {
    return read(buffer::readBytes);
  }
}
