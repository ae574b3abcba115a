// Stands in for the obfuscated protobuf-nano write error: the output ran out of room.
package com.google.android.gms.crypto;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class zk extends UncheckedIOException {

  zk(IOException cause) {
    super(cause);
  }
}
