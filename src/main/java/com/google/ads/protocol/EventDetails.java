/*
 * Holds four optional event values as boxed fields, where null means unset, and converts them to
 * and from the protobuf wire format. computeSerializedSize and writeTo apply the same null checks
 * in the same field order, so the computed size matches the bytes written. mergeFrom reads tags
 * until the input ends and keeps state and type only when they fall inside the ConnectionTypes and
 * SignalFieldTags ranges.
 */
package com.google.ads.protocol;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class EventDetails extends MessageNano {

  /**
   * Double-checked locking on the library-wide lock creates one shared zero-length array at most
   * once, and the volatile field makes it visible to other threads.
   */
  public static EventDetails[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new EventDetails[0];
        }
      }
    }
    return _emptyArray;
  }

  // Field 1.
  public Long timestamp;

  // Field 2, one of 0 to 3.
  public Integer state;

  // Field 3.
  public Boolean enabled;

  // Field 4, one of 1 to 31.
  public Integer type;

  public EventDetails() {
    clear();
  }

  /**
   * Returns this so calls can be chained, and the constructor relies on it so that every instance
   * starts with all four fields unset.
   */
  public EventDetails clear() {
    this.timestamp = null;
    this.state = null;
    this.enabled = null;
    this.type = null;
    // A cachedSize of -1 marks the serialized size as not yet computed for the current field
    // values.
    this.cachedSize = -1;
    return this;
  }

  // Serialized size of the fields that are set.
  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.timestamp != null) {
      size += CodedOutputByteBufferNano.computeInt64Size(1, this.timestamp);
    }
    if (this.state != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(2, this.state);
    }
    if (this.enabled != null) {
      size += CodedOutputByteBufferNano.computeBoolSize(3, this.enabled);
    }
    // Each set field costs one tag byte plus its varint, so a type of 31 adds 2 bytes, while a
    // negative int32 is sign-extended to 10 value bytes.
    if (this.type != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(4, this.type);
    }
    return size;
  }

  // Writes the fields that are set.
  @Override
  public void writeTo(CodedOutputByteBufferNano output)
      throws IOException {
    if (this.timestamp != null) {
      output.writeInt64(1, this.timestamp);
    }
    if (this.state != null) {
      output.writeInt32(2, this.state);
    }
    if (this.enabled != null) {
      output.writeBool(3, this.enabled);
    }
    if (this.type != null) {
      output.writeInt32(4, this.type);
    }
    super.writeTo(output);
  }

  /**
   * Parses a message of this type from {@code input}.
   */
  public static EventDetails parseFrom(CodedInputByteBufferNano input)
      throws IOException {
    return new EventDetails().mergeFrom(input);
  }

  /**
   * Parses {@code data} as a message of this type.
   */
  public static EventDetails parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new EventDetails(), data);
  }

  @Override
  public EventDetails mergeFrom(
      CodedInputByteBufferNano input) throws IOException {
    // Fields are assigned, not cleared first, so merging into a used instance keeps fields that
    // are absent from the input, and a field repeated in the input keeps its last value.
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          // Nothing more to read.
          return this;
        // A tag is the field number shifted left by three, ORed with the wire type, so 8, 16, 24
        // and 32 are fields 1 to 4 as varints.
        case 8:
          this.timestamp = input.readInt64();
          break;
        case 16:
          // A local declared in a case stays in scope for the rest of the switch block, which is
          // why the type case below needs a different name.
          int value = input.readInt32();
          // A value outside 0 to 3 is still consumed but discarded, so state keeps its earlier
          // value, which is null on a fresh parse.
          switch (value) {
            case ConnectionTypes.NONE:
            case ConnectionTypes.WIFI:
            case ConnectionTypes.MOBILE:
            case ConnectionTypes.OTHER:
              this.state = value;
              break;
            default:
              break;
          }
          break;
        case 24:
          this.enabled = input.readBool();
          break;
        case 32:
          int typeValue = input.readInt32();
          // The 31 labels cover 1 to 31, so a 0 or a 32 is read and dropped in the same way as an
          // unknown state.
          switch (typeValue) {
            case SignalFieldTags.FIELD_1:
            case SignalFieldTags.FIELD_2:
            case SignalFieldTags.FIELD_3:
            case SignalFieldTags.FIELD_4:
            case SignalFieldTags.FIELD_5:
            case SignalFieldTags.FIELD_6:
            case SignalFieldTags.FIELD_7:
            case SignalFieldTags.FIELD_8:
            case SignalFieldTags.FIELD_9:
            case SignalFieldTags.FIELD_10:
            case SignalFieldTags.FIELD_11:
            case SignalFieldTags.FIELD_12:
            case SignalFieldTags.FIELD_13:
            case SignalFieldTags.FIELD_14:
            case SignalFieldTags.FIELD_15:
            case SignalFieldTags.FIELD_16:
            case SignalFieldTags.FIELD_17:
            case SignalFieldTags.FIELD_18:
            case SignalFieldTags.FIELD_19:
            case SignalFieldTags.FIELD_20:
            case SignalFieldTags.FIELD_21:
            case SignalFieldTags.FIELD_22:
            case SignalFieldTags.FIELD_23:
            case SignalFieldTags.FIELD_24:
            case SignalFieldTags.FIELD_25:
            case SignalFieldTags.FIELD_26:
            case SignalFieldTags.FIELD_27:
            case SignalFieldTags.FIELD_28:
            case SignalFieldTags.FIELD_29:
            case SignalFieldTags.FIELD_30:
            case SignalFieldTags.FIELD_31:
              this.type = typeValue;
              break;
            default:
              break;
          }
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

  private static volatile EventDetails[] _emptyArray;
}
