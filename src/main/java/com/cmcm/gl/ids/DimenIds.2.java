package com.cmcm.gl.ids;

/**
 * The 16 values are distinct and fill 17563648 (0x010C0000) through 17563663 (0x010C000F) with no
 * gap. Their order does not follow the suffix, and callers inline each value when they are
 * compiled.
 */
public final class DimenIds {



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

    public static final int DIMEN_11 = 17563648;

    public static final int DIMEN_12 = 17563650;

    public static final int DIMEN_13 = 17563649;

    public static final int DIMEN_14 = 17563653;

    public static final int DIMEN_15 = 17563658;

    public static final int DIMEN_16 = 17563663;
}
