/*
 * Holds int constants whose values share the high half 0x0106, from 17170432 (0x01060000) to
 * 17170732 (0x0106012C), each named by its value in hexadecimal. Callers only read the fields by
 * name. Because the fields are compile-time constants, the compiler inlines their numbers into
 * each referring class, so a changed value needs those classes rebuilt.
 */
package com.cmcm.gl.ids;

/**
 * Final, with only static fields and no instance state.
 */
public final class ColorIds {
    /**
     * Not listed in numeric order; each value is 17170432 (16777216 + 6 × 65536) plus the last
     * four hex digits of the name, here 0x5C = 92, so 17170524.
     */
    public static final int ID_0106005C = 17170524;
    public static final int ID_010600EA = 17170666;
    public static final int ID_01060032 = 17170482;
    public static final int ID_0106005E = 17170526;
    public static final int ID_010600ED = 17170669;
    public static final int ID_010600FF = 17170687;
    public static final int ID_01060017 = 17170455;
    public static final int ID_01060007 = 17170439;
    public static final int ID_0106004C = 17170508;
    public static final int ID_0106000C = 17170444;
    public static final int ID_01060094 = 17170580;
    public static final int ID_01060012 = 17170450;
    public static final int ID_0106001A = 17170458;
    public static final int ID_01060013 = 17170451;
    public static final int ID_01060058 = 17170520;
    public static final int ID_010600EE = 17170670;
    public static final int ID_01060005 = 17170437;
    public static final int ID_01060063 = 17170531;
    public static final int ID_01060011 = 17170449;
    public static final int ID_01060018 = 17170456;
    public static final int ID_01060060 = 17170528;
    public static final int ID_010600F3 = 17170675;
    public static final int ID_0106000F = 17170447;
    public static final int ID_010600FB = 17170683;
    /**
     * The highest entry. Its low part 0x12C = 300 is wider than one byte, but the low half has
     * four hex digits, so it still fits under the shared 0x0106 prefix: 17170432 + 300 = 17170732.
     */
    public static final int ID_0106012C = 17170732;
    public static final int ID_010600EF = 17170671;
    public static final int ID_01060002 = 17170434;
    public static final int ID_0106000B = 17170443;
    public static final int ID_0106005D = 17170525;
    public static final int ID_01060010 = 17170448;
    public static final int ID_01060090 = 17170576;
    public static final int ID_0106001B = 17170459;
    public static final int ID_0106009C = 17170588;
    public static final int ID_01060008 = 17170440;
    public static final int ID_01060001 = 17170433;
    /**
     * The base value itself, 0x01060000 = 17170432, and the lowest in the class.
     */
    public static final int ID_01060000 = 17170432;
    public static final int ID_0106004A = 17170506;
    public static final int ID_0106009A = 17170586;
    public static final int ID_0106000A = 17170442;
    public static final int ID_01060061 = 17170529;
    public static final int ID_01060096 = 17170582;
    public static final int ID_01060059 = 17170521;
    public static final int ID_01060016 = 17170454;
    public static final int ID_0106000D = 17170445;
    public static final int ID_01060015 = 17170453;
    public static final int ID_0106004B = 17170507;
    public static final int ID_01060062 = 17170530;
    public static final int ID_01060014 = 17170452;
    public static final int ID_0106000E = 17170446;
    public static final int ID_010600F5 = 17170677;
    public static final int ID_0106005F = 17170527;
    public static final int ID_01060004 = 17170436;
    public static final int ID_01060019 = 17170457;
    public static final int ID_01060006 = 17170438;
    public static final int ID_0106004F = 17170511;
    public static final int ID_01060009 = 17170441;
    public static final int ID_010600EB = 17170667;
    public static final int ID_0106005B = 17170523;
    public static final int ID_01060003 = 17170435;
    public static final int ID_01060051 = 17170513;
    public static final int ID_01060098 = 17170584;
    public static final int ID_010600EC = 17170668;
    public static final int ID_01060050 = 17170512;
    public static final int ID_01060052 = 17170514;
    public static final int ID_01060092 = 17170578;
    public static final int ID_010600A2 = 17170594;
    public static final int ID_010600F1 = 17170673;
    /**
     * When adding an entry, derive the literal from the name as the others do, for example 0x5A =
     * 90 giving 17170522. Two fields then never share a number.
     */
    public static final int ID_0106005A = 17170522;
}
