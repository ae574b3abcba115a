/*
 * Stand-in for the launcher's theme service (action android.service.theme.ManagerService in the
 * launcher package), which can't be had here. It applies a theme by recording its key as the
 * launcher's current theme, when the theme's package is installed.
 */
package com.telbenex.launcher.theme.service;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;

public class ThemeManagerService extends Service {
    private String currentTheme;

    private final IThemeService.Stub binder = new IThemeService.Stub() {
        @Override
        public boolean applyTheme(String themeKey) {
            try {
                getPackageManager().getPackageInfo(themeKey, 0);
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
            currentTheme = themeKey;
            return true;
        }
    };

    public String getCurrentTheme() {
        return currentTheme;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
