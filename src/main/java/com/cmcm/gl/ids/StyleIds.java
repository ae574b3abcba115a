/*
 * Holds 117 named int constants and no methods, so the only behavior is the values themselves.
 * Each field is public static final with a literal initializer, which makes it a compile-time
 * constant. Java copies such a constant into each class that reads it at compile time, so after a
 * value here changes, every class that uses it must be recompiled or it keeps the old number. All
 * 117 values are distinct and lie between 17694720 and 17694838. Because they are distinct, any of
 * them can share one switch statement without a duplicate case label error.
 */
package com.cmcm.gl.ids;

/**
 * Final and made of static members only, so callers read StyleIds.STYLE_NN directly and no
 * subclass can redeclare a field under the same name.
 */
public final class StyleIds {



    /**
     * The name numbers do not follow the value order: STYLE_01 is 17694821, while STYLE_02 is
     * 17694737, 84 lower. Lookups and comparisons must use the value, never the position in this
     * list.
     */
    public static final int STYLE_01 = 17694821;

    public static final int STYLE_02 = 17694737;

    public static final int STYLE_03 = 17694810;

    public static final int STYLE_04 = 17694817;

    public static final int STYLE_05 = 17694834;

    public static final int STYLE_06 = 17694732;

    public static final int STYLE_07 = 17694755;

    public static final int STYLE_08 = 17694787;

    public static final int STYLE_09 = 17694775;

    public static final int STYLE_10 = 17694752;

    public static final int STYLE_11 = 17694739;

    public static final int STYLE_12 = 17694731;

    public static final int STYLE_13 = 17694734;

    public static final int STYLE_14 = 17694771;

    public static final int STYLE_15 = 17694809;

    public static final int STYLE_16 = 17694776;

    public static final int STYLE_17 = 17694802;

    public static final int STYLE_18 = 17694749;

    public static final int STYLE_19 = 17694789;

    public static final int STYLE_20 = 17694815;

    public static final int STYLE_21 = 17694780;

    public static final int STYLE_22 = 17694730;

    public static final int STYLE_23 = 17694794;

    /**
     * STYLE_24 is 17694721, one above the lowest value (STYLE_96). STYLE_107, STYLE_45, STYLE_109
     * and STYLE_98 follow with 17694722 to 17694725, so the bottom of the range is filled by names
     * scattered across the list.
     */
    public static final int STYLE_24 = 17694721;

    public static final int STYLE_25 = 17694790;

    public static final int STYLE_26 = 17694729;

    public static final int STYLE_27 = 17694769;

    public static final int STYLE_28 = 17694765;

    public static final int STYLE_29 = 17694761;

    public static final int STYLE_30 = 17694797;

    public static final int STYLE_31 = 17694822;

    /**
     * STYLE_31 and STYLE_32 are one of the few pairs whose values, 17694822 and 17694823, run in
     * the same order as their names.
     */
    public static final int STYLE_32 = 17694823;

    public static final int STYLE_33 = 17694800;

    public static final int STYLE_34 = 17694774;

    public static final int STYLE_35 = 17694804;

    public static final int STYLE_36 = 17694816;

    public static final int STYLE_37 = 17694832;

    public static final int STYLE_38 = 17694785;

    /**
     * STYLE_38 and STYLE_39 sit next to each other in value but in reverse: 17694785 for 38 and
     * 17694784 for 39.
     */
    public static final int STYLE_39 = 17694784;

    public static final int STYLE_40 = 17694796;

    public static final int STYLE_41 = 17694760;

    public static final int STYLE_42 = 17694836;

    public static final int STYLE_43 = 17694756;

    public static final int STYLE_44 = 17694830;

    public static final int STYLE_45 = 17694723;

    public static final int STYLE_46 = 17694736;

    public static final int STYLE_47 = 17694788;

    public static final int STYLE_48 = 17694773;

    public static final int STYLE_49 = 17694808;

    public static final int STYLE_50 = 17694827;

    public static final int STYLE_51 = 17694779;

    public static final int STYLE_52 = 17694747;

    public static final int STYLE_53 = 17694837;

    public static final int STYLE_54 = 17694744;

    public static final int STYLE_55 = 17694772;

    public static final int STYLE_56 = 17694778;

    /**
     * STYLE_57, STYLE_58 and STYLE_59 cover 17694762 to 17694764 between them, but 58 holds the
     * top value and 59 the middle one.
     */
    public static final int STYLE_57 = 17694762;

    public static final int STYLE_58 = 17694764;

    public static final int STYLE_59 = 17694763;

    public static final int STYLE_60 = 17694795;

    public static final int STYLE_61 = 17694799;

    public static final int STYLE_62 = 17694786;

    public static final int STYLE_63 = 17694811;

    public static final int STYLE_64 = 17694803;

    public static final int STYLE_65 = 17694767;

    public static final int STYLE_66 = 17694753;

    public static final int STYLE_67 = 17694828;

    public static final int STYLE_68 = 17694835;

    public static final int STYLE_69 = 17694818;

    public static final int STYLE_70 = 17694738;

    public static final int STYLE_71 = 17694735;

    public static final int STYLE_72 = 17694743;

    public static final int STYLE_73 = 17694745;

    public static final int STYLE_74 = 17694741;

    public static final int STYLE_75 = 17694766;

    /**
     * STYLE_76, at 17694838, is the highest value here; the range from 17694720 to it spans 119
     * numbers for 117 constants.
     */
    public static final int STYLE_76 = 17694838;

    public static final int STYLE_77 = 17694746;

    public static final int STYLE_78 = 17694812;

    public static final int STYLE_79 = 17694782;

    public static final int STYLE_80 = 17694758;

    public static final int STYLE_81 = 17694813;

    public static final int STYLE_82 = 17694770;

    public static final int STYLE_83 = 17694798;

    public static final int STYLE_84 = 17694768;

    public static final int STYLE_85 = 17694825;

    public static final int STYLE_86 = 17694757;

    public static final int STYLE_87 = 17694777;

    public static final int STYLE_88 = 17694814;

    public static final int STYLE_89 = 17694805;

    public static final int STYLE_90 = 17694759;

    public static final int STYLE_91 = 17694831;

    public static final int STYLE_92 = 17694728;

    public static final int STYLE_93 = 17694824;

    public static final int STYLE_94 = 17694829;

    public static final int STYLE_95 = 17694833;

    /**
     * STYLE_96, at 17694720, is the lowest value. Of the 119 numbers up to 17694838, only 17694726
     * and 17694727 are not used, so a new constant can take one of those two without clashing.
     */
    public static final int STYLE_96 = 17694720;

    public static final int STYLE_97 = 17694742;

    public static final int STYLE_98 = 17694725;

    public static final int STYLE_99 = 17694754;

    public static final int STYLE_100 = 17694748;

    public static final int STYLE_101 = 17694750;

    /**
     * STYLE_101 and STYLE_102 hold the consecutive values 17694750 and 17694751; STYLE_100 just
     * before them is 17694748.
     */
    public static final int STYLE_102 = 17694751;

    public static final int STYLE_103 = 17694826;

    public static final int STYLE_104 = 17694792;

    public static final int STYLE_105 = 17694820;

    public static final int STYLE_106 = 17694783;

    public static final int STYLE_107 = 17694722;

    public static final int STYLE_108 = 17694806;

    public static final int STYLE_109 = 17694724;

    public static final int STYLE_110 = 17694791;

    public static final int STYLE_111 = 17694801;

    public static final int STYLE_112 = 17694793;

    public static final int STYLE_113 = 17694733;

    public static final int STYLE_114 = 17694781;

    public static final int STYLE_115 = 17694807;

    public static final int STYLE_116 = 17694819;

    /**
     * STYLE_117 is 17694740, which lies between STYLE_11 (17694739) and STYLE_74 (17694741).
     */
    public static final int STYLE_117 = 17694740;
}
