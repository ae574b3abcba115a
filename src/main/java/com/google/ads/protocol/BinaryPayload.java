package com.google.ads.protocol;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Both arrays may be null and are then not written; an empty array is still written, since only
 * null is checked.
 */
public final class BinaryPayload extends MessageNano {

  /**
   * Returns one shared zero-length array; the volatile field lets the unlocked check see it only
   * once it is fully built.
   */
  public static BinaryPayload[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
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
    this.cachedSize = -1;
    return this;
  }

  // Serialized size of the fields that are set.
  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.data != null) {
      size += CodedOutputByteBufferNano.computeBytesSize(1, this.data);
    }
    if (this.metadata != null) {
      size += CodedOutputByteBufferNano.computeBytesSize(2, this.metadata);
    }
    return size;
  }

  // Writes the fields that are set.
  @Override
  public void writeTo(CodedOutputByteBufferNano output)
      throws IOException {
    if (this.data != null) {
      output.writeBytes(1, this.data);
    }
    if (this.metadata != null) {
      output.writeBytes(2, this.metadata);
    }
    super.writeTo(output);
  }

  /**
   * Parses a message of this type from {@code input}.
   */
  public static BinaryPayload parseFrom(CodedInputByteBufferNano input)
      throws IOException {
    return new BinaryPayload().mergeFrom(input);
  }

  /**
   * Parses {@code data} as a message of this type.
   */
  public static BinaryPayload parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new BinaryPayload(), data);
  }

  /**
   * Reads tags until a 0 tag. A field seen twice replaces the array rather than appending to it,
   * and missing fields keep their current arrays.
   */
  @Override
  public BinaryPayload mergeFrom(
      CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          // Nothing more to read.
          return this;
        // Tag 10 is field 1 with wire type 2 (1 × 8 + 2), the length-prefixed form; tag 18 is
        // field 2.
        case 10:
          this.data = input.readBytes();
          break;
        case 18:
          this.metadata = input.readBytes();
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

  private static volatile BinaryPayload[] _emptyArray;
}
