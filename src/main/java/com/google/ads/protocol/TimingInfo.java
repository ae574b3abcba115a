package com.google.ads.protocol;

import com.google.android.gms.crypto.zi;
import com.google.android.gms.crypto.zj;
import com.google.android.gms.crypto.zk;
import com.google.android.gms.crypto.zp;
import com.google.android.gms.crypto.zr;
import com.google.android.gms.crypto.zu;

/**
 * Both fields may be null, and a null field is left out of both the size and the written output.
 */
public final class TimingInfo extends zr {

  /**
   * After the first call every caller gets the same zero-length array; the volatile field lets the
   * unlocked check see it only once it is fully built.
   */
  public static TimingInfo[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (zp.ᵎᐧ) {
        if (_emptyArray == null) {
          _emptyArray = new TimingInfo[0];
        }
      }
    }
    return _emptyArray;
  }

  // Field 1.
  public Long startTime;

  // Field 2.
  public Long endTime;

  public TimingInfo() {
    clear();
  }

  public TimingInfo clear() {
    this.startTime = null;
    this.endTime = null;
    this.ˉـ = -1;
    return this;
  }

  // Serialized size of the fields that are set.
  @Override
  protected int ـˎ() {
    int size = super.ـˎ();
    if (this.startTime != null) {
      size += zj.ʿʼ(1, this.startTime);
    }
    if (this.endTime != null) {
      size += zj.ʿʼ(2, this.endTime);
    }
    return size;
  }

  // Writes the fields that are set.
  @Override
  public void ᵎᐧ(zj output)
      throws zk {
    if (this.startTime != null) {
      output.ˉˉ(1, this.startTime);
    }
    if (this.endTime != null) {
      output.ˉˉ(2, this.endTime);
    }
    super.ᵎᐧ(output);
  }

  /**
   * Parses a message of this type from {@code input}.
   */
  public static TimingInfo parseFrom(zi input)
      {
    return new TimingInfo().mergeFrom2(input);
  }

  /**
   * Parses {@code data} as a message of this type.
   */
  public static TimingInfo parseFrom(byte[] data) {
    return (TimingInfo) zr.ᵎᐧ(new TimingInfo(), data);
  }

  @Override
  public zr ـˎ(zi input) {
    return mergeFrom2(input);
  }

  /**
   * Reads tags until a 0 tag. A field seen twice keeps its last value, and fields missing from the
   * input keep what this instance already held.
   */
  public TimingInfo mergeFrom2(
      zi input) {
    while (true) {
      int tag = input.ᵎᐧ();
      switch (tag) {
        case 0:
          // Nothing more to read.
          return this;
        // Tag 8 is field 1 times 8 plus wire type 0; 16 is field 2 the same way.
        case 8:
          this.startTime = input.ˏـ();
          break;
        case 16:
          this.endTime = input.ˏـ();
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

  private static volatile TimingInfo[] _emptyArray;
}
