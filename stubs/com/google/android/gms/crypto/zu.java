// Stands in for the obfuscated protobuf-nano wire-format helper; it hands on to
// com.google.protobuf.nano.WireFormatNano.
package com.google.android.gms.crypto;

import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class zu {

  // Skips the field of an unknown tag; false for an end-group tag, which cannot be skipped.
  public static boolean ᵎᐧ(zi input, int tag) {
    try {
      return WireFormatNano.parseUnknownField(input.buffer, tag);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
