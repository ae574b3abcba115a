package com.google.ads.protocol;

import com.google.android.gms.crypto.zi;
import com.google.android.gms.crypto.zj;
import com.google.android.gms.crypto.zk;
import com.google.android.gms.crypto.zp;
import com.google.android.gms.crypto.zr;
import com.google.android.gms.crypto.zu;

/**
 * Uses field numbers 1, 3 and 4; no field 2 is defined.
 */
public final class NamedEvent extends zr {

  /**
   * Returns one shared zero-length array; the volatile field lets the unlocked check see it only
   * once it is fully built.
   */
  public static NamedEvent[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (zp.ᵎᐧ) {
        if (_emptyArray == null) {
          _emptyArray = new NamedEvent[0];
        }
      }
    }
    return _emptyArray;
  }

  // Field 1.
  public Long eventTime;

  // Field 3.
  public String name;

  // Field 4.
  public byte[] body;

  public NamedEvent() {
    clear();
  }

  public NamedEvent clear() {
    this.eventTime = null;
    this.name = null;
    this.body = null;
    this.ˉـ = -1;
    return this;
  }

  // Serialized size of the fields that are set.
  @Override
  protected int ـˎ() {
    int size = super.ـˎ();
    if (this.eventTime != null) {
      size += zj.ʿʼ(1, this.eventTime);
    }
    // An empty name is still written, since only null is checked.
    if (this.name != null) {
      size += zj.ˉˉ(3, this.name);
    }
    if (this.body != null) {
      size += zj.ˉˉ(4, this.body);
    }
    return size;
  }

  // Writes the fields that are set.
  @Override
  public void ᵎᐧ(zj output)
      throws zk {
    if (this.eventTime != null) {
      output.ˉˉ(1, this.eventTime);
    }
    if (this.name != null) {
      output.ᵎᐧ(3, this.name);
    }
    if (this.body != null) {
      output.ᵎᐧ(4, this.body);
    }
    super.ᵎᐧ(output);
  }

  /**
   * Parses a message of this type from {@code input}.
   */
  public static NamedEvent parseFrom(zi input)
      {
    return new NamedEvent().mergeFrom2(input);
  }

  /**
   * Parses {@code data} as a message of this type.
   */
  public static NamedEvent parseFrom(byte[] data) {
    return (NamedEvent) zr.ᵎᐧ(new NamedEvent(), data);
  }

  @Override
  public zr ـˎ(zi input) {
    return mergeFrom2(input);
  }

  /**
   * Reads tags until a 0 tag. A field seen twice keeps its last value, and fields missing from the
   * input keep what this instance held.
   */
  public NamedEvent mergeFrom2(
      zi input) {
    while (true) {
      int tag = input.ᵎᐧ();
      switch (tag) {
        case 0:
          // Nothing more to read.
          return this;
        case 8:
          this.eventTime = input.ˏـ();
          break;
        // Tag 26 is field 3 with wire type 2 (3 × 8 + 2), and tag 34 is field 4. A field 2 tag has
        // no case, so it reaches the default branch and is skipped.
        case 26:
          this.name = input.ˎᵎ();
          break;
        case 34:
          this.body = input.ᵎᵎ();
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

  private static volatile NamedEvent[] _emptyArray;
}
