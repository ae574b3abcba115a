/*
 * Holds the default theme name and fixed boolean switches: the theme and flags one to three are
 * on, while legacy mode and preview are off.
 */
package com.telbenex.base.config;

public class ThemeFlags {

	public static final String DEFAULT_THEME_NAME = "themedefault";

	public static final boolean ENABLE_THEME = true;

	public static final boolean ENABLE_LEGACY_MODE = false;

	public static final boolean ENABLE_PREVIEW = false;

	public static final boolean ENABLE_FLAG_ONE = true;

	public static final boolean ENABLE_FLAG_TWO = true;

	public static final boolean ENABLE_FLAG_THREE = true;
}
