/*
 * Routes the theme screen's three actions to the activity. Apply goes ahead only when the launcher
 * status is CanApply; otherwise the guide dialog opens. Share finds the preview file on a new
 * thread and shares it on the UI thread. Full preview opens the overlay only when the activity
 * supports preview.
 */
package com.telbenex.launcher.theme.base;

import com.telbenex.launcher.theme.base.view.ThemeDetail;

import java.io.File;

/**
 * Maps the theme screen's actions: apply (or the launcher guide), share and full preview.
 */
class DetailActionListener implements ThemeDetail.OnActionListener {
    private final ThemeDetailActivity activity;

    DetailActionListener(ThemeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onApply() {
        LauncherStatus status = activity.getLauncherStatus();
        if (status == LauncherStatus.CanApply) {
            activity.applyTheme();
        } else {
            // The dialog gets true only for UnInstall, so NeedUpdate shows the guide with false.
            activity.showGuideDialog(status == LauncherStatus.UnInstall);
        }
    }

    @Override
    public void onShare() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The file lookup and the readiness call run on this worker thread; only
                // shareTheme is posted back to the UI thread.
                final File previewFile = activity.getPreviewFile();
                activity.isShareImageReady(previewFile.getAbsolutePath());
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.shareTheme(previewFile.getAbsolutePath());
                    }
                });
            }
        }).start();
    }

    @Override
    public void onPreview() {
        if (activity.supportsPreview()) {
            activity.showPreviewOverlay();
        }
    }
}
