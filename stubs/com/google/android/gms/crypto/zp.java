// Stands in for the obfuscated protobuf-nano internals: the lock the messages' lazy init takes.
package com.google.android.gms.crypto;

import com.google.protobuf.nano.InternalNano;

public final class zp {

  public static final Object ᵎᐧ = InternalNano.LAZY_INIT_LOCK;
}
