/*
 * Handles keys in the quit dialog. Only Back is acted on: on key-up the dialog closes, a click is
 * reported, and the activity returns home and finishes.
 */
package com.telbenex.launcher.theme.base;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.telbenex.launcher.theme.base.report.Reporter;

/**
 * The Back key in the quit dialog: dismisses it, returns home and finishes the activity.
 */
class QuitKeyListener implements DialogInterface.OnKeyListener {
    private final ThemeDetailActivity activity;
    private final boolean openMarket;

    QuitKeyListener(ThemeDetailActivity activity, boolean openMarket) {
        this.activity = activity;
        this.openMarket = openMarket;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            // Other keys return false, so the dialog handles them as usual.
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            dialog.dismiss();
            // The click code is 26 when built with openMarket true, else 31.
            Reporter.report(false, "beautify_theme_detail", "click", openMarket ? "26" : "31", "inlet", "2", "context", "1");
            activity.returnToHome();
            activity.finish();
        }
        // Back's key-down is consumed too, so the work runs once, on key-up.
        return true;
    }
}
