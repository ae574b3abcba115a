/*
 * Integer constants used as case labels when EventDetails reads its field 4.
 */
package com.google.ads.protocol;

/**
 * Each FIELD_n equals n, running 1 to 31 with no gaps. This is the same range
 * EventDetails.mergeFrom keeps for type, and values outside it are dropped there.
 */
public interface SignalFieldTags {
  /**
   * These are plain ints, so nothing stops a caller from setting EventDetails.type outside this
   * range, and writeTo sends whatever value is set.
   */
  public static final int FIELD_1 = 1;
  public static final int FIELD_2 = 2;
  public static final int FIELD_3 = 3;
  public static final int FIELD_4 = 4;
  public static final int FIELD_5 = 5;
  public static final int FIELD_6 = 6;
  public static final int FIELD_7 = 7;
  public static final int FIELD_8 = 8;
  public static final int FIELD_9 = 9;
  public static final int FIELD_10 = 10;
  public static final int FIELD_11 = 11;
  public static final int FIELD_12 = 12;
  public static final int FIELD_13 = 13;
  public static final int FIELD_14 = 14;
  public static final int FIELD_15 = 15;
  public static final int FIELD_16 = 16;
  public static final int FIELD_17 = 17;
  public static final int FIELD_18 = 18;
  public static final int FIELD_19 = 19;
  public static final int FIELD_20 = 20;
  public static final int FIELD_21 = 21;
  public static final int FIELD_22 = 22;
  public static final int FIELD_23 = 23;
  public static final int FIELD_24 = 24;
  public static final int FIELD_25 = 25;
  public static final int FIELD_26 = 26;
  public static final int FIELD_27 = 27;
  public static final int FIELD_28 = 28;
  public static final int FIELD_29 = 29;
  public static final int FIELD_30 = 30;
  /**
   * A constant added after FIELD_31 is not accepted by EventDetails.mergeFrom until a matching
   * case label is added there; until then such a value is read and discarded.
   */
  public static final int FIELD_31 = 31;
}
