package com.telbenex.launcher.theme.base;

import java.util.TimerTask;

/**
 * Fires when no answer came from the theme service in time; it takes the failure path. A result
 * cancels the timer first.
 */
class ApplyTimeoutTask extends TimerTask {
    private final ThemeDetailActivity activity;

    ApplyTimeoutTask(ThemeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.handler.obtainMessage(MainHandler.MSG_APPLY_RESULT, 0, 0).sendToTarget();
    }
}
