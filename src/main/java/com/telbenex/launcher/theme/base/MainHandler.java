package com.telbenex.launcher.theme.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.telbenex.launcher.theme.base.report.Reporter;

/**
 * Ends an apply on the main thread: on success it returns home and finishes; on failure the
 * screen gets its apply button and preview back.
 */
class MainHandler extends Handler {
    static final int MSG_APPLY_RESULT = 1;

    private final ThemeDetailActivity activity;

    MainHandler(ThemeDetailActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != MSG_APPLY_RESULT) {
            return;
        }
        if (activity.timeoutTimer != null) {
            activity.timeoutTimer.cancel();
        }
        if (msg.arg1 == 1) {
            activity.hasInstalledTheme = true;
            Reporter.report(false, "beautify_theme_result", "result", "1", "inlet", "2", "context", "1");
            activity.returnToHome();
            activity.finish();
        } else {
            activity.finishing = false;
            if (activity.themeDetailView != null) {
                activity.themeDetailView.setLauncherStatus(activity.getLauncherStatus());
                activity.themeDetailView.startPreview();
            }
        }
    }
}
