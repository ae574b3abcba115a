/*
 * Gathers string constants only, with no behaviour: parameter key names, numeric codes written as
 * strings, and event names. They are compile-time constants, so Java inlines them into callers,
 * and a changed value reaches other classes only after those classes are recompiled.
 */
package com.telbenex.base.config;

/**
 * 统计参数定义
 */
public class StatKeys {
	/**
	 * Short lower-case key names, mostly the constant name with its underscores removed;
	 * BEAUTIFY_PRIVACY keeps its underscore.
	 */
	public static final String SHOW_RESULT = "showresult";
	public static final String SOURCE = "source";
	public static final String BIG_THEME = "bigtheme";
	public static final String WINDOW_SHOW = "windowshow";
	public static final String CLICK = "click";
	public static final String FIRST_CLICK = "firstclick";
	public static final String SECOND_CLICK = "secondclick";
	public static final String SHOW_CASE = "showcase";
	public static final String RETENTION_SHOW = "retentionshow";
	public static final String RETENTION_CLICK = "retentionclick";

	public static final String CONTEXT = "context";
	public static final String PLACE = "place";

	public static final String INLET = "inlet";
	public static final String HD_INSTALLED = "hdinstalled";
	public static final String LOCKER_INSTALLED = "lockerinstalled";
    /**
     * The value is cminstalled, not cmlminstalled, so it differs from CML_INSTALLED's cmlinstalled
     * by one letter; keep the two distinct when editing either.
     */
    public static final String CMLM_INSTALLED = "cminstalled";
	public static final String CML_INSTALLED = "cmlinstalled";
	public static final String SHOW_LINE = "showline";
	public static final String BEAUTIFY_PRIVACY = "beautify_privacy";
	public static final String RESULT = "result";


	//统计code
	public static final String CODE_0 = "0";
	/**
	 * Each code is the decimal text of the number in its name, for example CODE_12 is "12"; being
	 * strings, they must be compared with equals rather than ==.
	 */
	public static final String CODE_1 = "1";
	public static final String CODE_2 = "2";
    public static final String CODE_3 = "3";
    public static final String CODE_4 = "4";
    public static final String CODE_5 = "5";
    public static final String CODE_6 = "6";
    public static final String CODE_7 = "7";
    public static final String CODE_8 = "8";
    public static final String CODE_9 = "9";
    public static final String CODE_10 = "10";
    public static final String CODE_11 = "11";
    public static final String CODE_12 = "12";
    public static final String CODE_13 = "13";
    public static final String CODE_14 = "14";
    public static final String CODE_15 = "15";
    public static final String CODE_16 = "16";
    public static final String CODE_17 = "17";
    public static final String CODE_18 = "18";
    public static final String CODE_22 = "22";
    public static final String CODE_23 = "23";
	public static final String CODE_24 = "24";
	public static final String CODE_25 = "25";
	public static final String CODE_26 = "26";
	public static final String CODE_27 = "27";
	public static final String CODE_28 = "28";
	public static final String CODE_29 = "29";
	public static final String CODE_30 = "30";
	public static final String CODE_31 = "31";
	public static final String CODE_32 = "32";
	public static final String CODE_40 = "40";

    public static final String CLASS_KEY = "class";
	public static final String THEME_ID = "themeid";
	public static final String ACTION = "action";
	public static final String VALUE = "value";
	public static final String LOAD_TIME= "loadtime";

	/**
	 * These event names share the beautify_theme_ prefix, apart from BEAUTIFY_PRIVACY_REQUEST,
	 * whose value is beautify_privacyrequest with no underscore before request.
	 */
	public static final String BEAUTIFY_THEME_OPEN = "beautify_theme_open";
	public static final String BEAUTIFY_THEME_DETAIL = "beautify_theme_detail";
	public static final String BEAUTIFY_THEME_BACK_CLICK = "beautify_theme_back_click";
	public static final String BEAUTIFY_THEME_SET = "beautify_theme_set";
	public static final String BEAUTIFY_THEME_RESULT = "beautify_theme_result";
	public static final String BEAUTIFY_THEME_SHOW_RESULT = "beautify_theme_showresult";
	public static final String BEAUTIFY_THEME_SOURCE = "beautify_theme_source";
	public static final String BEAUTIFY_THEME_RESULT_LINE = "beautify_theme_result_line";
	public static final String BEAUTIFY_PRIVACY_REQUEST = "beautify_privacyrequest";

	/**
	 * Unlike every other value here, these keep mixed case (adSDK, LoadAD, showAD, clickAD,
	 * ReturnAD), so a case-sensitive match must use them exactly.
	 */
	public static final String BEAUTIFY_THEME_AD_SDK_LOAD_AD = "beautify_theme_adSDK_LoadAD";
	public static final String BEAUTIFY_THEME_AD_SDK_SHOW_AD = "beautify_theme_adSDK_showAD";
	public static final String BEAUTIFY_THEME_AD_SDK_CLICK_AD = "beautify_theme_adSDK_clickAD";
	public static final String BEAUTIFY_THEME_AD_SDK_RETURN_AD = "beautify_theme_adSDK_ReturnAD";

}
