/*
 * Holds int constants whose values all share the high half 0x010A, spanning 17432576 (0x010A0000)
 * to 17432707 (0x010A0083), and each field name spells its own value in hexadecimal. Nothing here
 * computes anything: other code reads the fields by name. Because each is a static final int set
 * from a literal, the compiler copies the number into every class that uses it.
 */
package com.cmcm.gl.ids;

/**
 * Final and holding only static fields, so there is no instance state and no subclass can add or
 * shadow an entry.
 */
public final class AnimIds {
    /**
     * Entries are not in numeric order, so a new one can go anywhere, but its value must be
     * derived from its name: 0x010A0000 + 0x75 = 17432576 + 117 = 17432693.
     */
    public static final int ID_010A0075 = 17432693;
    public static final int ID_010A0064 = 17432676;
    public static final int ID_010A003D = 17432637;
    public static final int ID_010A0083 = 17432707;
    public static final int ID_010A0002 = 17432578;
    public static final int ID_010A0011 = 17432593;
    public static final int ID_010A0039 = 17432633;
    public static final int ID_010A004F = 17432655;
    public static final int ID_010A003E = 17432638;
    public static final int ID_010A0009 = 17432585;
    public static final int ID_010A0058 = 17432664;
    public static final int ID_010A000B = 17432587;
    public static final int ID_010A0008 = 17432584;
    public static final int ID_010A0001 = 17432577;
    public static final int ID_010A0051 = 17432657;
    public static final int ID_010A005F = 17432671;
    public static final int ID_010A004D = 17432653;
    public static final int ID_010A0055 = 17432661;
    public static final int ID_010A0030 = 17432624;
    public static final int ID_010A001D = 17432605;
    public static final int ID_010A0005 = 17432581;
    public static final int ID_010A0006 = 17432582;
    public static final int ID_010A0053 = 17432659;
    public static final int ID_010A001B = 17432603;
    public static final int ID_010A004A = 17432650;
    public static final int ID_010A0076 = 17432694;
    public static final int ID_010A0054 = 17432660;
    public static final int ID_010A0061 = 17432673;
    /**
     * The base value itself, 0x010A0000 = 16777216 + 10 × 65536 = 17432576. Every other entry is
     * this number plus the last four hex digits of its name, for example ID_010A000C = 17432576 +
     * 12 = 17432588.
     */
    public static final int ID_010A0000 = 17432576;
    public static final int ID_010A0016 = 17432598;
    public static final int ID_010A0050 = 17432656;
    public static final int ID_010A0049 = 17432649;
    public static final int ID_010A000A = 17432586;
    public static final int ID_010A0043 = 17432643;
    public static final int ID_010A001C = 17432604;
    public static final int ID_010A001A = 17432602;
    public static final int ID_010A0007 = 17432583;
    public static final int ID_010A003B = 17432635;
    public static final int ID_010A0003 = 17432579;
    public static final int ID_010A002B = 17432619;
    public static final int ID_010A0044 = 17432644;
    public static final int ID_010A002C = 17432620;
    public static final int ID_010A0004 = 17432580;
    public static final int ID_010A0017 = 17432599;
    public static final int ID_010A004C = 17432652;
    public static final int ID_010A002D = 17432621;
    public static final int ID_010A004E = 17432654;
    public static final int ID_010A0046 = 17432646;
    public static final int ID_010A0052 = 17432658;
    public static final int ID_010A0057 = 17432663;
    public static final int ID_010A0074 = 17432692;
    public static final int ID_010A004B = 17432651;
    public static final int ID_010A0047 = 17432647;
    public static final int ID_010A0018 = 17432600;
    public static final int ID_010A0059 = 17432665;
    public static final int ID_010A0045 = 17432645;
    public static final int ID_010A0048 = 17432648;
    public static final int ID_010A0056 = 17432662;
    public static final int ID_010A000C = 17432588;
    public static final int ID_010A0019 = 17432601;
    /**
     * Since callers hold inlined copies, changing any value here only takes effect in a class that
     * refers to it once that class is recompiled as well.
     */
    public static final int ID_010A0073 = 17432691;
}
