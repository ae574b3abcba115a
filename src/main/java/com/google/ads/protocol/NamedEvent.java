/*
 * Carries an optional time, a name and a byte body under protobuf field numbers 1, 3 and 4, with
 * null meaning unset. Computing the size and writing skip the same null fields in the same order,
 * and mergeFrom fills fields from tags until the input ends.
 */
package com.google.ads.protocol;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class NamedEvent extends MessageNano {

  public static NamedEvent[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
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
    this.cachedSize = -1;
    return this;
  }

  // Serialized size of the fields that are set.
  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.eventTime != null) {
      size += CodedOutputByteBufferNano.computeInt64Size(1, this.eventTime);
    }
    // computeStringSize counts the UTF-8 encoded length of name plus its length prefix and tag,
    // not its character count.
    if (this.name != null) {
      size += CodedOutputByteBufferNano.computeStringSize(3, this.name);
    }
    if (this.body != null) {
      size += CodedOutputByteBufferNano.computeBytesSize(4, this.body);
    }
    return size;
  }

  // Writes the fields that are set.
  @Override
  public void writeTo(CodedOutputByteBufferNano output)
      throws IOException {
    if (this.eventTime != null) {
      output.writeInt64(1, this.eventTime);
    }
    if (this.name != null) {
      output.writeString(3, this.name);
    }
    if (this.body != null) {
      output.writeBytes(4, this.body);
    }
    super.writeTo(output);
  }

  /**
   * Parses a message of this type from {@code input}.
   */
  public static NamedEvent parseFrom(CodedInputByteBufferNano input)
      throws IOException {
    return new NamedEvent().mergeFrom(input);
  }

  /**
   * Parses {@code data} as a message of this type.
   */
  public static NamedEvent parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    // Malformed or truncated bytes make MessageNano.mergeFrom throw
    // InvalidProtocolBufferNanoException instead of returning a message.
    return MessageNano.mergeFrom(new NamedEvent(), data);
  }

  @Override
  public NamedEvent mergeFrom(
      CodedInputByteBufferNano input) throws IOException {
    // Each tag that is read overwrites its field, so when a name is repeated in the input, the
    // last one is kept.
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          // Nothing more to read.
          return this;
        case 8:
          this.eventTime = input.readInt64();
          break;
        // Tags 26 and 34 are fields 3 and 4 with wire type 2, which is length-delimited; field 2
        // has no case, so a field-2 entry reaches the default branch and is skipped.
        case 26:
          this.name = input.readString();
          break;
        case 34:
          this.body = input.readBytes();
          break;
        default:
          // Skips an unknown field; stops when it cannot be skipped.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            // Returning here ends the parse with whatever fields were read up to this point.
            return this;
          }
          break;
      }

    }
  }

  private static volatile NamedEvent[] _emptyArray;
}
