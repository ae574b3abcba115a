/*
 * Holds two groups of int constants. The ID_ fields share the high half 0x0105, run from 17104896
 * (0x01050000) to 17105121 (0x010500E1), and are named by their hexadecimal values. The DIMEN_
 * fields are numbered 01 to 16 and hold values whose high half is 0x010C. As static final ints set
 * from literals, all of them are inlined into every class that uses them.
 */
package com.cmcm.gl.ids;

/**
 * Final and holding only static constants.
 */
public final class DimenIds {
    /**
     * The highest ID_ value: 0x01050000 = 16777216 + 5 × 65536 = 17104896, and 0xE1 = 225, so
     * 17105121.
     */
    public static final int ID_010500E1 = 17105121;
    public static final int ID_0105007D = 17105021;
    public static final int ID_01050004 = 17104900;
    public static final int ID_01050001 = 17104897;
    public static final int ID_01050014 = 17104916;
    /**
     * The base of the ID_ group and its lowest value; every other ID_ entry adds the last four hex
     * digits of its name to 17104896.
     */
    public static final int ID_01050000 = 17104896;
    public static final int ID_01050046 = 17104966;
    public static final int ID_01050054 = 17104980;
    public static final int ID_01050049 = 17104969;
    public static final int ID_01050033 = 17104947;
    public static final int ID_01050024 = 17104932;
    public static final int ID_0105008E = 17105038;
    public static final int ID_0105004C = 17104972;
    public static final int ID_0105008C = 17105036;
    public static final int ID_01050053 = 17104979;
    public static final int ID_01050010 = 17104912;
    public static final int ID_01050006 = 17104902;
    public static final int ID_01050056 = 17104982;
    public static final int ID_0105004D = 17104973;
    public static final int ID_0105000F = 17104911;
    public static final int ID_01050088 = 17105032;
    public static final int ID_01050050 = 17104976;
    public static final int ID_0105000E = 17104910;
    public static final int ID_01050057 = 17104983;
    public static final int ID_01050087 = 17105031;
    public static final int ID_01050013 = 17104915;
    public static final int ID_0105004A = 17104970;
    public static final int ID_01050058 = 17104984;
    public static final int ID_0105007A = 17105018;
    public static final int ID_0105008A = 17105034;
    public static final int ID_01050009 = 17104905;
    public static final int ID_01050052 = 17104978;
    public static final int ID_01050012 = 17104914;
    public static final int ID_01050098 = 17105048;
    public static final int ID_01050047 = 17104967;
    public static final int ID_01050089 = 17105033;
    public static final int ID_0105008B = 17105035;
    public static final int ID_01050051 = 17104977;
    public static final int ID_01050003 = 17104899;
    public static final int ID_0105007C = 17105020;
    public static final int ID_0105008D = 17105037;
    public static final int ID_01050096 = 17105046;
    public static final int ID_0105004E = 17104974;
    public static final int ID_0105006E = 17105006;
    public static final int ID_0105000A = 17104906;
    public static final int ID_01050002 = 17104898;
    public static final int ID_01050059 = 17104985;
    public static final int ID_0105004B = 17104971;
    public static final int ID_01050005 = 17104901;
    public static final int ID_0105009A = 17105050;
    public static final int ID_01050055 = 17104981;
    public static final int ID_01050023 = 17104931;
    public static final int ID_0105009C = 17105052;
    public static final int ID_0105005A = 17104986;
    public static final int ID_0105009B = 17105051;
    public static final int ID_0105000C = 17104908;
    public static final int ID_01050032 = 17104946;
    public static final int ID_01050099 = 17105049;
    public static final int ID_01050011 = 17104913;
    public static final int ID_0105001A = 17104922;
    public static final int ID_0105000D = 17104909;
    public static final int ID_0105000B = 17104907;
    public static final int ID_0105007B = 17105019;

    /**
     * Unlike the ID_ fields, these names do not spell their values. Their suffix counts up from 01
     * to 16, while the values are 0x010C0000 (17563648) plus a low part from 0 to 15. Each of
     * those 16 low parts is used exactly once, but in no link to the suffix: DIMEN_01 is 17563648
     * + 7.
     */
    public static final int DIMEN_01 = 17563655;

    public static final int DIMEN_02 = 17563652;

    public static final int DIMEN_03 = 17563656;

    public static final int DIMEN_04 = 17563654;

    public static final int DIMEN_05 = 17563660;

    public static final int DIMEN_06 = 17563659;

    public static final int DIMEN_07 = 17563651;

    public static final int DIMEN_08 = 17563657;

    public static final int DIMEN_09 = 17563662;

    public static final int DIMEN_10 = 17563661;

    /**
     * The lowest DIMEN_ value, 17563648 = 0x010C0000 exactly.
     */
    public static final int DIMEN_11 = 17563648;

    public static final int DIMEN_12 = 17563650;

    public static final int DIMEN_13 = 17563649;

    public static final int DIMEN_14 = 17563653;

    public static final int DIMEN_15 = 17563658;

    /**
     * The highest DIMEN_ value, 17563648 + 15 = 17563663. Since low parts 0 to 15 are all taken, a
     * new value in this group must use a low part outside that range, such as 16.
     */
    public static final int DIMEN_16 = 17563663;
}
