package com.google.ads.protocol;

import com.google.android.gms.crypto.zi;
import com.google.android.gms.crypto.zj;
import com.google.android.gms.crypto.zk;
import com.google.android.gms.crypto.zp;
import com.google.android.gms.crypto.zr;
import com.google.android.gms.crypto.zu;

/**
 * Both arrays may be null and are then not written; an empty array is still written, since only
 * null is checked.
 */
public final class BinaryPayload extends zr {

  /**
   * Returns one shared zero-length array; the volatile field lets the unlocked check see it only
   * once it is fully built.
   */
  public static BinaryPayload[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (zp.ᵎᐧ) {
        if (_emptyArray == null) {
          _emptyArray = new BinaryPayload[0];
        }
      }
    }
    return _emptyArray;
  }

  // Field 1.
  public byte[] data;

  // Field 2.
  public byte[] metadata;

  public BinaryPayload() {
    clear();
  }

  public BinaryPayload clear() {
    this.data = null;
    this.metadata = null;
    this.ˉـ = -1;
    return this;
  }

  // Serialized size of the fields that are set.
  @Override
  protected int ـˎ() {
    int size = super.ـˎ();
    if (this.data != null) {
      size += zj.ˉˉ(1, this.data);
    }
    if (this.metadata != null) {
      size += zj.ˉˉ(2, this.metadata);
    }
    return size;
  }

  // Writes the fields that are set.
  @Override
  public void ᵎᐧ(zj output)
      throws zk {
    if (this.data != null) {
      output.ᵎᐧ(1, this.data);
    }
    if (this.metadata != null) {
      output.ᵎᐧ(2, this.metadata);
    }
    super.ᵎᐧ(output);
  }

  /**
   * Parses a message of this type from {@code input}.
   */
  public static BinaryPayload parseFrom(zi input)
      {
    return new BinaryPayload().mergeFrom2(input);
  }

  /**
   * Parses {@code data} as a message of this type.
   */
  public static BinaryPayload parseFrom(byte[] data) {
    return (BinaryPayload) zr.ᵎᐧ(new BinaryPayload(), data);
  }

  @Override
  public zr ـˎ(zi input) {
    return mergeFrom2(input);
  }

  /**
   * Reads tags until a 0 tag. A field seen twice replaces the array rather than appending to it,
   * and missing fields keep their current arrays.
   */
  public BinaryPayload mergeFrom2(
      zi input) {
    while (true) {
      int tag = input.ᵎᐧ();
      switch (tag) {
        case 0:
          // Nothing more to read.
          return this;
        // Tag 10 is field 1 with wire type 2 (1 × 8 + 2), the length-prefixed form; tag 18 is
        // field 2.
        case 10:
          this.data = input.ᵎᵎ();
          break;
        case 18:
          this.metadata = input.ᵎᵎ();
          break;
        default:
          // Skips an unknown field; stops when it cannot be skipped.
          if (!zu.ᵎᐧ(input, tag)) {
            return this;
          }
          break;
      }

    }
  }

  private static volatile BinaryPayload[] _emptyArray;
}
