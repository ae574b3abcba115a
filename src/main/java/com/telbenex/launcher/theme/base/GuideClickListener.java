/*
 * Handles the guide dialog's button: it dismisses the dialog, then opens the market at the
 * activity's market URL with the flag it was built with.
 */
package com.telbenex.launcher.theme.base;

import android.view.View;

import com.telbenex.launcher.theme.base.view.GuideDialog;

/**
 * The guide dialog's button: dismisses the dialog and opens the launcher's store page.
 */
class GuideClickListener implements View.OnClickListener {
    private final ThemeDetailActivity activity;
    /**
     * True when the guide opened because the launcher is not installed, as
     * DetailActionListener.onApply passes it.
     */
    private final boolean noLauncher;
    private final GuideDialog dialog;

    GuideClickListener(ThemeDetailActivity activity, boolean noLauncher, GuideDialog dialog) {
        this.activity = activity;
        this.noLauncher = noLauncher;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.openMarket(activity, activity.getMarketUrl(), noLauncher);
    }
}
