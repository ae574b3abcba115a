package com.telbenex.launcher.theme.service;

/** The launcher's theme service. */
interface IThemeService {
    /** Applies the theme with this key, and answers whether it did. */
    boolean applyTheme(String themeKey);
}
