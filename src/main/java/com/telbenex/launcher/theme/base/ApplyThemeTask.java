package com.telbenex.launcher.theme.base;

import android.os.AsyncTask;
import android.os.RemoteException;

import com.telbenex.base.config.ResultCallback;
import com.telbenex.launcher.theme.service.IThemeService;

/**
 * Asks the launcher's theme service to apply a theme, off the main thread. Without a bound
 * service the key waits in pendingThemeKey until the service connects.
 */
class ApplyThemeTask extends AsyncTask<Void, Void, Void> {
    static final String RESULT_TYPE = "apply_theme";

    private final ThemeDetailActivity activity;
    private final String themeKey;
    private final ResultCallback callback;

    ApplyThemeTask(ThemeDetailActivity activity, String themeKey, ResultCallback callback) {
        this.activity = activity;
        this.themeKey = themeKey;
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(Void... params) {
        IThemeService service = activity.themeService;
        if (service == null) {
            activity.pendingThemeKey = themeKey;
            return null;
        }

        boolean applied = false;
        try {
            applied = service.applyTheme(themeKey);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        callback.onResult(applied, RESULT_TYPE, new String[]{themeKey});
        return null;
    }
}
