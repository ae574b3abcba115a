package com.telbenex.launcher.theme.base;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.telbenex.launcher.theme.service.IThemeService;

/**
 * The connection to the launcher's theme service. A theme key that waited for the service is
 * applied once it connects.
 */
class ThemeServiceConnection implements ServiceConnection {
    private final ThemeDetailActivity activity;

    ThemeServiceConnection(ThemeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        activity.themeService = IThemeService.Stub.asInterface(service);
        String themeKey = activity.pendingThemeKey;
        if (activity.themeService != null && themeKey != null) {
            activity.pendingThemeKey = null;
            new ApplyThemeTask(activity, themeKey, new ApplyCallback(activity)).execute();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        activity.themeService = null;
    }
}
