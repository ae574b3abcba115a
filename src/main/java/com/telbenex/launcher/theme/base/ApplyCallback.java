/*
 * Sends MSG_APPLY_RESULT to the activity's handler with arg1 set to 1 on success and 0 on failure;
 * the type and the result array are dropped.
 */
package com.telbenex.launcher.theme.base;

import com.telbenex.base.config.ResultCallback;

/**
 * Hands the theme service's answer to the main thread.
 */
class ApplyCallback implements ResultCallback {
    private final ThemeDetailActivity activity;

    ApplyCallback(ThemeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, String type, String[] result) {
        activity.handler.obtainMessage(MainHandler.MSG_APPLY_RESULT, success ? 1 : 0, 0).sendToTarget();
    }
}
