/*
 * Round-trips nano protobuf messages through MessageNano.toByteArray and parseFrom to pin down
 * wire behaviour. Unset nullable fields are left out, unknown fields are skipped, a singular field
 * seen twice keeps its last value, out-of-range enum values are ignored, and truncated input
 * throws.
 */
package com.google.ads.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import org.junit.Test;

public class ProtocolMessagesTest {

  /**
   * Joins serialized messages back to back. On the wire this is the same as one message carrying
   * every field in turn, which lets the tests feed a field more than once.
   */
  private static byte[] concat(byte[]... parts) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    for (byte[] part : parts) {
      out.writeBytes(part);
    }
    return out.toByteArray();
  }

  @Test
  public void timingInfoLeavesNullFieldOut() throws Exception {
    TimingInfo timing = new TimingInfo();
    timing.endTime = 300L;
    // Tag 16 is (2 << 3) | 0, so endTime is field 2 as a varint. 300 encodes as (300 & 0x7f) |
    // 0x80 = 0xac, followed by 300 >> 7 = 2.
    byte[] bytes = MessageNano.toByteArray(timing);
    // Only tag 16 and the varint of 300.
    assertArrayEquals(new byte[] {16, (byte) 0xac, 2}, bytes);
    TimingInfo back = TimingInfo.parseFrom(bytes);
    assertNull(back.startTime);
    assertEquals(Long.valueOf(300), back.endTime);
  }

  @Test
  public void namedEventSkipsUnknownFields() throws Exception {
    NamedEvent event = new NamedEvent();
    event.eventTime = -1234567890123L;
    event.name = "clicked";
    event.body = new byte[] {0, -1, 7};
    // Field 2 as a varint and field 9 as length-delimited; NamedEvent knows neither.
    byte[] unknown = {16, 5, 74, 2, 1, 2};
    // The unknown bytes sit both before and after the known fields, so parsing must skip them on
    // either side.
    byte[] framed = concat(unknown, MessageNano.toByteArray(event), unknown);
    NamedEvent back = NamedEvent.parseFrom(CodedInputByteBufferNano.newInstance(framed));
    assertEquals(event.eventTime, back.eventTime);
    assertEquals("clicked", back.name);
    assertArrayEquals(event.body, back.body);
  }

  @Test
  public void binaryPayloadKeepsLastValueOfFieldSeenTwice() throws Exception {
    BinaryPayload first = new BinaryPayload();
    first.data = new byte[] {1};
    first.metadata = new byte[] {9};
    BinaryPayload second = new BinaryPayload();
    second.data = new byte[] {2, 3};
    second.metadata = new byte[0];
    // second's empty metadata is still written and read last. That is why back.metadata ends up
    // empty rather than keeping first's {9}.
    BinaryPayload back = BinaryPayload.parseFrom(
        concat(MessageNano.toByteArray(first), MessageNano.toByteArray(second)));
    assertArrayEquals(new byte[] {2, 3}, back.data);
    assertArrayEquals(new byte[0], back.metadata);
  }

  @Test
  public void eventDetailsIgnoresOutOfRangeStateAndType() throws Exception {
    EventDetails details = new EventDetails();
    details.timestamp = 42L;
    details.state = 3;
    details.enabled = true;
    details.type = 1;
    EventDetails tooHigh = new EventDetails();
    tooHigh.state = 4;
    tooHigh.type = 32;
    EventDetails tooLow = new EventDetails();
    tooLow.state = -1;
    tooLow.type = 0;
    // The later messages carry state 4 and -1 and type 32 and 0, which are all out of range.
    // Parsing drops them and keeps the valid state 3 and type 1 from the first message.
    EventDetails back = EventDetails.parseFrom(
        concat(MessageNano.toByteArray(details), MessageNano.toByteArray(tooHigh),
            MessageNano.toByteArray(tooLow)));
    assertEquals(Long.valueOf(42), back.timestamp);
    assertEquals(Integer.valueOf(3), back.state);
    assertEquals(Boolean.TRUE, back.enabled);
    assertEquals(Integer.valueOf(1), back.type);
  }

  @Test
  public void truncatedInputThrows() {
    NamedEvent event = new NamedEvent();
    event.name = "clicked";
    byte[] bytes = MessageNano.toByteArray(event);
    // Cutting off the last byte leaves the string's length prefix claiming more bytes than remain,
    // so parseFrom throws.
    assertThrows(InvalidProtocolBufferNanoException.class,
        () -> NamedEvent.parseFrom(Arrays.copyOf(bytes, bytes.length - 1)));
  }
}
