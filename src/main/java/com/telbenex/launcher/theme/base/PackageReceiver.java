package com.telbenex.launcher.theme.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Gives the theme screen the launcher's new status when a package is added or removed, and
 * binds the launcher's theme service if none is bound yet.
 */
class PackageReceiver extends BroadcastReceiver {
    private final ThemeDetailActivity activity;

    PackageReceiver(ThemeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.themeDetailView.setLauncherStatus(activity.getLauncherStatus());
        if (activity.themeService == null) {
            activity.bindThemeService();
        }
    }
}
