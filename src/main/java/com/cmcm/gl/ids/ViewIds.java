/*
 * Holds 314 named int constants and no methods. Each is a compile-time constant, so Java copies
 * its number into each class that reads it at compile time. After a value here changes, every user
 * must be recompiled or it keeps the old number. The values lie between 16908288 (VIEW_156) and
 * 16909277 (VIEW_158), but they are not sorted by name: the numeric suffix of a name says nothing
 * about where its value falls. Neighbouring values are often spread across distant names, so
 * finding the constant for a number means searching the whole list.
 */
package com.cmcm.gl.ids;

/**
 * Final and made of public static members only, so callers use ViewIds.VIEW_NNN directly and no
 * subclass can redeclare one of these names.
 */
public final class ViewIds {



    /**
     * VIEW_001 to VIEW_003 together cover 16909058 to 16909060, but the lowest of the three
     * belongs to VIEW_003 and the highest to VIEW_002.
     */
    public static final int VIEW_001 = 16909059;

    public static final int VIEW_002 = 16909060;

    public static final int VIEW_003 = 16909058;

    public static final int VIEW_004 = 16909241;

    /**
     * VIEW_005, VIEW_006 and VIEW_007 are 16909044, 16909045 and 16909046, one of the short runs
     * where name order and value order agree.
     */
    public static final int VIEW_005 = 16909044;

    public static final int VIEW_006 = 16909045;

    public static final int VIEW_007 = 16909046;

    public static final int VIEW_008 = 16909078;

    public static final int VIEW_009 = 16909079;

    public static final int VIEW_010 = 16909111;

    /**
     * VIEW_011 and VIEW_012 are 16909130 and 16909131, and VIEW_013 then skips to 16909133;
     * 16909132 is not taken by this trio.
     */
    public static final int VIEW_011 = 16909130;

    public static final int VIEW_012 = 16909131;

    public static final int VIEW_013 = 16909133;

    public static final int VIEW_014 = 16909048;

    public static final int VIEW_015 = 16908359;

    public static final int VIEW_016 = 16908988;

    public static final int VIEW_017 = 16908322;

    public static final int VIEW_018 = 16909087;

    /**
     * VIEW_019 to VIEW_023 rise in value (16909011, 16909012, 16909015, 16909016, 16909018) but
     * with gaps, so values missing from a run are not implied to be unused elsewhere.
     */
    public static final int VIEW_019 = 16909011;

    public static final int VIEW_020 = 16909012;

    public static final int VIEW_021 = 16909015;

    public static final int VIEW_022 = 16909016;

    public static final int VIEW_023 = 16909018;

    public static final int VIEW_024 = 16909027;

    public static final int VIEW_025 = 16909161;

    public static final int VIEW_026 = 16909165;

    /**
     * VIEW_027 to VIEW_033 fill 16909091 to 16909097 with no gap, but in the order 096, 097, 093,
     * 092, 094, 095, 091 for the last three digits, so the lowest of the seven is VIEW_033.
     */
    public static final int VIEW_027 = 16909096;

    public static final int VIEW_028 = 16909097;

    public static final int VIEW_029 = 16909093;

    public static final int VIEW_030 = 16909092;

    public static final int VIEW_031 = 16909094;

    public static final int VIEW_032 = 16909095;

    public static final int VIEW_033 = 16909091;

    public static final int VIEW_034 = 16908299;

    public static final int VIEW_035 = 16909238;

    public static final int VIEW_036 = 16909232;

    public static final int VIEW_037 = 16909268;

    public static final int VIEW_038 = 16909028;

    public static final int VIEW_039 = 16909020;

    public static final int VIEW_040 = 16909253;

    public static final int VIEW_041 = 16909260;

    public static final int VIEW_042 = 16908336;

    /**
     * VIEW_043 to VIEW_045 hold 16909063, 16909064 and 16909062: consecutive values in which the
     * last name gets the lowest.
     */
    public static final int VIEW_043 = 16909063;

    public static final int VIEW_044 = 16909064;

    public static final int VIEW_045 = 16909062;

    public static final int VIEW_046 = 16909089;

    public static final int VIEW_047 = 16909145;

    public static final int VIEW_048 = 16909249;

    public static final int VIEW_049 = 16909149;

    public static final int VIEW_050 = 16909017;

    public static final int VIEW_051 = 16909128;

    public static final int VIEW_052 = 16909066;

    public static final int VIEW_053 = 16909006;

    public static final int VIEW_054 = 16908316;

    public static final int VIEW_055 = 16908349;

    public static final int VIEW_056 = 16908289;

    public static final int VIEW_057 = 16909007;

    public static final int VIEW_058 = 16908326;

    public static final int VIEW_059 = 16908996;

    public static final int VIEW_060 = 16909245;

    public static final int VIEW_061 = 16908317;

    public static final int VIEW_062 = 16909101;

    public static final int VIEW_063 = 16909179;

    public static final int VIEW_064 = 16909055;

    public static final int VIEW_065 = 16909233;

    public static final int VIEW_066 = 16909152;

    public static final int VIEW_067 = 16909052;

    public static final int VIEW_068 = 16909021;

    public static final int VIEW_069 = 16909140;

    public static final int VIEW_070 = 16909122;

    public static final int VIEW_071 = 16909114;

    public static final int VIEW_072 = 16909050;

    public static final int VIEW_073 = 16909029;

    public static final int VIEW_074 = 16908293;

    public static final int VIEW_075 = 16909068;

    public static final int VIEW_076 = 16909214;

    public static final int VIEW_077 = 16908983;

    public static final int VIEW_078 = 16908325;

    public static final int VIEW_079 = 16909037;

    public static final int VIEW_080 = 16909239;

    public static final int VIEW_081 = 16908342;

    public static final int VIEW_082 = 16909100;

    public static final int VIEW_083 = 16909154;

    public static final int VIEW_084 = 16909023;

    public static final int VIEW_085 = 16908315;

    public static final int VIEW_086 = 16908297;

    public static final int VIEW_087 = 16909032;

    public static final int VIEW_088 = 16908292;

    public static final int VIEW_089 = 16909009;

    public static final int VIEW_090 = 16908998;

    public static final int VIEW_091 = 16909157;

    public static final int VIEW_092 = 16909004;

    public static final int VIEW_093 = 16908323;

    public static final int VIEW_094 = 16909166;

    public static final int VIEW_095 = 16909024;

    public static final int VIEW_096 = 16909173;

    public static final int VIEW_097 = 16909158;

    public static final int VIEW_098 = 16909108;

    public static final int VIEW_099 = 16908298;

    public static final int VIEW_100 = 16909150;

    public static final int VIEW_101 = 16908320;

    public static final int VIEW_102 = 16909219;

    public static final int VIEW_103 = 16908290;

    public static final int VIEW_104 = 16909276;

    public static final int VIEW_105 = 16909010;

    public static final int VIEW_106 = 16909112;

    public static final int VIEW_107 = 16909117;

    public static final int VIEW_108 = 16909084;

    public static final int VIEW_109 = 16909171;

    public static final int VIEW_110 = 16909022;

    public static final int VIEW_111 = 16909109;

    public static final int VIEW_112 = 16908982;

    public static final int VIEW_113 = 16908994;

    public static final int VIEW_114 = 16909172;

    public static final int VIEW_115 = 16909153;

    public static final int VIEW_116 = 16909019;

    public static final int VIEW_117 = 16909067;

    public static final int VIEW_118 = 16909069;

    public static final int VIEW_119 = 16909102;

    public static final int VIEW_120 = 16909072;

    public static final int VIEW_121 = 16909143;

    public static final int VIEW_122 = 16908351;

    public static final int VIEW_123 = 16908987;

    public static final int VIEW_124 = 16909257;

    public static final int VIEW_125 = 16909240;

    public static final int VIEW_126 = 16909248;

    public static final int VIEW_127 = 16908350;

    public static final int VIEW_128 = 16908291;

    public static final int VIEW_129 = 16909116;

    public static final int VIEW_130 = 16908385;

    public static final int VIEW_131 = 16908355;

    public static final int VIEW_132 = 16909174;

    public static final int VIEW_133 = 16908985;

    public static final int VIEW_134 = 16909025;

    public static final int VIEW_135 = 16908345;

    public static final int VIEW_136 = 16908984;

    public static final int VIEW_137 = 16909039;

    /**
     * VIEW_137 and VIEW_138 are a reversed pair: 16909039 for 137 and 16909038 for 138.
     */
    public static final int VIEW_138 = 16909038;

    public static final int VIEW_139 = 16909121;

    public static final int VIEW_140 = 16909125;

    public static final int VIEW_141 = 16909088;

    public static final int VIEW_142 = 16909129;

    public static final int VIEW_143 = 16909230;

    public static final int VIEW_144 = 16908294;

    public static final int VIEW_145 = 16909139;

    public static final int VIEW_146 = 16909274;

    public static final int VIEW_147 = 16909113;

    public static final int VIEW_148 = 16909119;

    public static final int VIEW_149 = 16909127;

    public static final int VIEW_150 = 16909237;

    public static final int VIEW_151 = 16909120;

    public static final int VIEW_152 = 16909033;

    public static final int VIEW_153 = 16908334;

    public static final int VIEW_154 = 16908296;

    public static final int VIEW_155 = 16908330;

    /**
     * VIEW_156, at 16908288, is the lowest value in the class; VIEW_074, VIEW_088 and VIEW_103 lie
     * just above it at 16908293, 16908292 and 16908290.
     */
    public static final int VIEW_156 = 16908288;

    public static final int VIEW_157 = 16908331;

    /**
     * VIEW_158, at 16909277, is the highest value in the class, 989 above VIEW_156; VIEW_104 is
     * one below it at 16909276.
     */
    public static final int VIEW_158 = 16909277;

    public static final int VIEW_159 = 16908991;

    public static final int VIEW_160 = 16909137;

    public static final int VIEW_161 = 16909034;

    public static final int VIEW_162 = 16909051;

    public static final int VIEW_163 = 16908354;

    public static final int VIEW_164 = 16908338;

    public static final int VIEW_165 = 16909244;

    public static final int VIEW_166 = 16908321;

    public static final int VIEW_167 = 16908314;

    public static final int VIEW_168 = 16909056;

    public static final int VIEW_169 = 16909151;

    public static final int VIEW_170 = 16909035;

    public static final int VIEW_171 = 16909026;

    public static final int VIEW_172 = 16908295;

    public static final int VIEW_173 = 16909110;

    public static final int VIEW_174 = 16909258;

    public static final int VIEW_175 = 16909071;

    public static final int VIEW_176 = 16908332;

    public static final int VIEW_177 = 16909138;

    public static final int VIEW_178 = 16908993;

    public static final int VIEW_179 = 16909212;

    public static final int VIEW_180 = 16908327;

    public static final int VIEW_181 = 16909217;

    public static final int VIEW_182 = 16908313;

    public static final int VIEW_183 = 16909106;

    public static final int VIEW_184 = 16909124;

    public static final int VIEW_185 = 16908981;

    public static final int VIEW_186 = 16909036;

    public static final int VIEW_187 = 16909118;

    public static final int VIEW_188 = 16909031;

    public static final int VIEW_189 = 16909252;

    /**
     * VIEW_190 (16908943) and VIEW_202 (16908728) lie well apart from the dense groups near
     * 169083xx and 169089xx to 169092xx, so a range check based only on those groups would miss
     * them.
     */
    public static final int VIEW_190 = 16908943;

    public static final int VIEW_191 = 16909148;

    public static final int VIEW_192 = 16909210;

    public static final int VIEW_193 = 16909103;

    public static final int VIEW_194 = 16908980;

    public static final int VIEW_195 = 16909005;

    public static final int VIEW_196 = 16909082;

    /**
     * VIEW_196 and VIEW_197 are another reversed pair: 16909082 and 16909081.
     */
    public static final int VIEW_197 = 16909081;

    public static final int VIEW_198 = 16909115;

    public static final int VIEW_199 = 16908986;

    public static final int VIEW_200 = 16909070;

    public static final int VIEW_201 = 16908318;

    public static final int VIEW_202 = 16908728;

    public static final int VIEW_203 = 16908340;

    public static final int VIEW_204 = 16908346;

    public static final int VIEW_205 = 16908356;

    public static final int VIEW_206 = 16908997;

    /**
     * VIEW_207 to VIEW_218 hold twelve values between 16909176 and 16909189 in mixed order. The
     * numbers 16909179 and 16909187 missing from that stretch belong to VIEW_063 and VIEW_297, so
     * the full run 16909176 to 16909189 is used, split across three parts of the list.
     */
    public static final int VIEW_207 = 16909177;

    public static final int VIEW_208 = 16909180;

    public static final int VIEW_209 = 16909176;

    public static final int VIEW_210 = 16909181;

    public static final int VIEW_211 = 16909186;

    public static final int VIEW_212 = 16909182;

    public static final int VIEW_213 = 16909188;

    public static final int VIEW_214 = 16909183;

    public static final int VIEW_215 = 16909184;

    public static final int VIEW_216 = 16909185;

    public static final int VIEW_217 = 16909178;

    public static final int VIEW_218 = 16909189;

    public static final int VIEW_219 = 16908303;

    public static final int VIEW_220 = 16909146;

    public static final int VIEW_221 = 16908319;

    public static final int VIEW_222 = 16908333;

    public static final int VIEW_223 = 16909272;

    public static final int VIEW_224 = 16908302;

    public static final int VIEW_225 = 16909231;

    public static final int VIEW_226 = 16909208;

    public static final int VIEW_227 = 16909247;

    public static final int VIEW_228 = 16909224;

    /**
     * VIEW_229 to VIEW_232 hold 16909160, 16909164, 16909162 and 16909159; the lowest again comes
     * last in name order.
     */
    public static final int VIEW_229 = 16909160;

    public static final int VIEW_230 = 16909164;

    public static final int VIEW_231 = 16909162;

    public static final int VIEW_232 = 16909159;

    public static final int VIEW_233 = 16909198;

    public static final int VIEW_234 = 16909142;

    public static final int VIEW_235 = 16909141;

    public static final int VIEW_236 = 16909085;

    public static final int VIEW_237 = 16908300;

    public static final int VIEW_238 = 16909107;

    public static final int VIEW_239 = 16909123;

    public static final int VIEW_240 = 16909126;

    public static final int VIEW_241 = 16908301;

    public static final int VIEW_242 = 16909080;

    public static final int VIEW_243 = 16909169;

    public static final int VIEW_244 = 16909170;

    /**
     * VIEW_245 and VIEW_246 run backwards as well: 16909003 then 16909002.
     */
    public static final int VIEW_245 = 16909003;

    public static final int VIEW_246 = 16909002;

    public static final int VIEW_247 = 16909235;

    public static final int VIEW_248 = 16909073;

    public static final int VIEW_249 = 16909008;

    /**
     * VIEW_250 and VIEW_251 are 16909076 and 16909077, in name order.
     */
    public static final int VIEW_250 = 16909076;

    public static final int VIEW_251 = 16909077;

    public static final int VIEW_252 = 16909156;

    public static final int VIEW_253 = 16909086;

    public static final int VIEW_254 = 16908995;

    public static final int VIEW_255 = 16908308;

    public static final int VIEW_256 = 16908309;

    public static final int VIEW_257 = 16909001;

    public static final int VIEW_258 = 16909243;

    public static final int VIEW_259 = 16908415;

    public static final int VIEW_260 = 16909234;

    public static final int VIEW_261 = 16909236;

    public static final int VIEW_262 = 16909090;

    public static final int VIEW_263 = 16909229;

    public static final int VIEW_264 = 16908310;

    public static final int VIEW_265 = 16908992;

    public static final int VIEW_266 = 16908999;

    public static final int VIEW_267 = 16908341;

    public static final int VIEW_268 = 16908990;

    /**
     * VIEW_269 to VIEW_271 rise by two each: 16909202, 16909204, 16909206.
     */
    public static final int VIEW_269 = 16909202;

    public static final int VIEW_270 = 16909204;

    public static final int VIEW_271 = 16909206;

    public static final int VIEW_272 = 16908311;

    public static final int VIEW_273 = 16908989;

    /**
     * VIEW_274 and VIEW_275 hold 16908357 and 16908358; VIEW_015, the next value up at 16908359,
     * sits near the top of the list.
     */
    public static final int VIEW_274 = 16908357;

    public static final int VIEW_275 = 16908358;

    public static final int VIEW_276 = 16909242;

    public static final int VIEW_277 = 16909254;

    public static final int VIEW_278 = 16908347;

    public static final int VIEW_279 = 16909074;

    public static final int VIEW_280 = 16909275;

    public static final int VIEW_281 = 16909222;

    public static final int VIEW_282 = 16909273;

    public static final int VIEW_283 = 16909083;

    public static final int VIEW_284 = 16909246;

    public static final int VIEW_285 = 16909144;

    /**
     * VIEW_286 to VIEW_290 rise in name order through 16909191, 16909192, 16909194, 16909195 and
     * 16909197.
     */
    public static final int VIEW_286 = 16909191;

    public static final int VIEW_287 = 16909192;

    public static final int VIEW_288 = 16909194;

    public static final int VIEW_289 = 16909195;

    public static final int VIEW_290 = 16909197;

    public static final int VIEW_291 = 16909175;

    public static final int VIEW_292 = 16908328;

    public static final int VIEW_293 = 16909043;

    public static final int VIEW_294 = 16908335;

    public static final int VIEW_295 = 16909105;

    public static final int VIEW_296 = 16908329;

    public static final int VIEW_297 = 16909187;

    /**
     * VIEW_298 is 16908304, and VIEW_303 to VIEW_305 continue with 16908305 to 16908307, so these
     * four form one consecutive run although their names are not adjacent.
     */
    public static final int VIEW_298 = 16908304;

    public static final int VIEW_299 = 16908324;

    public static final int VIEW_300 = 16909147;

    public static final int VIEW_301 = 16909061;

    public static final int VIEW_302 = 16909057;

    public static final int VIEW_303 = 16908305;

    public static final int VIEW_304 = 16908306;

    public static final int VIEW_305 = 16908307;

    public static final int VIEW_306 = 16908392;

    public static final int VIEW_307 = 16908312;

    public static final int VIEW_308 = 16909259;

    public static final int VIEW_309 = 16909030;

    public static final int VIEW_310 = 16909250;

    /**
     * VIEW_311 to VIEW_314 fill 16909264 to 16909267, but the order is 264, 266, 267, 265:
     * VIEW_314, the last name, holds the second-lowest value.
     */
    public static final int VIEW_311 = 16909264;

    public static final int VIEW_312 = 16909266;

    public static final int VIEW_313 = 16909267;

    /**
     * VIEW_314 is 16909265, which lies between VIEW_311 (16909264) and VIEW_312 (16909266).
     */
    public static final int VIEW_314 = 16909265;
}
