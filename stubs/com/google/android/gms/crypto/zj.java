// Stands in for the obfuscated protobuf-nano output that the ad protocol messages write to; it
// hands on to com.google.protobuf.nano.CodedOutputByteBufferNano. Only zr.toByteArray makes one.
package com.google.android.gms.crypto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import java.io.IOException;

public final class zj {

  private interface Write {
    void write() throws IOException;
  }

  private final CodedOutputByteBufferNano buffer;

  zj(byte[] bytes) {
    buffer = CodedOutputByteBufferNano.newInstance(bytes);
  }

  private static void write(Write writer) throws zk {
    try {
      writer.write();
    } catch (IOException e) {
      throw new zk(e);
    }
  }

  public static int ʿʼ(int field, long value) {
    return CodedOutputByteBufferNano.computeInt64Size(field, value);
  }

  public static int ـˎ(int field, int value) {
    return CodedOutputByteBufferNano.computeInt32Size(field, value);
  }

  public static int ˉˉ(int field, boolean value) {
    return CodedOutputByteBufferNano.computeBoolSize(field, value);
  }

  public static int ˉˉ(int field, String value) {
    return CodedOutputByteBufferNano.computeStringSize(field, value);
  }

  public static int ˉˉ(int field, byte[] value) {
    return CodedOutputByteBufferNano.computeBytesSize(field, value);
  }

  public void ˉˉ(int field, long value) throws zk {
    write(() -> buffer.writeInt64(field, value));
  }

  public void ᵎᐧ(int field, int value) throws zk {
    write(() -> buffer.writeInt32(field, value));
  }

  public void ᵎᐧ(int field, boolean value) throws zk {
    write(() -> buffer.writeBool(field, value));
  }

  public void ᵎᐧ(int field, String value) throws zk {
    write(() -> buffer.writeString(field, value));
  }

  public void ᵎᐧ(int field, byte[] value) throws zk {
    write(() -> buffer.writeBytes(field, value));
  }
}
