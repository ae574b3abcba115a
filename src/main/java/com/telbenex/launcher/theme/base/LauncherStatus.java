package com.telbenex.launcher.theme.base;

/**
 * Whether the launcher is missing, older than the theme needs, or ready to apply it.
 */
public enum LauncherStatus {
    UnInstall, NeedUpdate, CanApply
}
