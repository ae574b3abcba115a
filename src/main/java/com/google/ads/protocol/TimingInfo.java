package com.google.ads.protocol;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Both fields may be null, and a null field is left out of both the size and the written output.
 */
public final class TimingInfo extends MessageNano {

  /**
   * After the first call every caller gets the same zero-length array; the volatile field lets the
   * unlocked check see it only once it is fully built.
   */
  public static TimingInfo[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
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
    this.cachedSize = -1;
    return this;
  }

  // Serialized size of the fields that are set.
  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.startTime != null) {
      size += CodedOutputByteBufferNano.computeInt64Size(1, this.startTime);
    }
    if (this.endTime != null) {
      size += CodedOutputByteBufferNano.computeInt64Size(2, this.endTime);
    }
    return size;
  }

  // Writes the fields that are set.
  @Override
  public void writeTo(CodedOutputByteBufferNano output)
      throws IOException {
    if (this.startTime != null) {
      output.writeInt64(1, this.startTime);
    }
    if (this.endTime != null) {
      output.writeInt64(2, this.endTime);
    }
    super.writeTo(output);
  }

  /**
   * Parses a message of this type from {@code input}.
   */
  public static TimingInfo parseFrom(CodedInputByteBufferNano input)
      throws IOException {
    return new TimingInfo().mergeFrom(input);
  }

  /**
   * Parses {@code data} as a message of this type.
   */
  public static TimingInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new TimingInfo(), data);
  }

  /**
   * Reads tags until a 0 tag. A field seen twice keeps its last value, and fields missing from the
   * input keep what this instance already held.
   */
  @Override
  public TimingInfo mergeFrom(
      CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          // Nothing more to read.
          return this;
        // Tag 8 is field 1 times 8 plus wire type 0; 16 is field 2 the same way.
        case 8:
          this.startTime = input.readInt64();
          break;
        case 16:
          this.endTime = input.readInt64();
          break;
        default:
          // Skips an unknown field; stops when it cannot be skipped.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
      }

    }
  }

  private static volatile TimingInfo[] _emptyArray;
}
