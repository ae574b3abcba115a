// Stands in for the obfuscated protobuf-nano message base that the ad protocol messages extend;
// the wire format is handed on to com.google.protobuf.nano (protobuf-javanano).
package com.google.android.gms.crypto;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import java.io.UncheckedIOException;

public abstract class zr {

  // Cached serialized size, -1 until computed.
  protected volatile int ˉـ = -1;

  // Serialized size of the fields that are set.
  protected int ـˎ() {
    return 0;
  }

  // Writes the fields that are set.
  public void ᵎᐧ(zj output) throws zk {
  }

  // Reads fields from input into this message.
  public abstract zr ـˎ(zi input);

  // The one way to turn a message into bytes.
  public final byte[] toByteArray() {
    int size = ـˎ();
    ˉـ = size;
    byte[] bytes = new byte[size];
    ᵎᐧ(new zj(bytes));
    return bytes;
  }

  // Merges data into message; the whole input must be read, and truncated input throws.
  public static zr ᵎᐧ(zr message, byte[] data) {
    zi input = new zi(data);
    message.ـˎ(input);
    try {
      input.buffer.checkLastTagWas(0);
    } catch (InvalidProtocolBufferNanoException e) {
      throw new UncheckedIOException(e);
    }
    return message;
  }
}
