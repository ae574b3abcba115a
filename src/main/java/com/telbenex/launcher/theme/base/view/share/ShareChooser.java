package com.telbenex.launcher.theme.base.view.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Lets the user pick the app that shares the theme.
 */
public class ShareChooser {
    private final Intent chooser;

    public ShareChooser(Context context, Intent intent, CharSequence title) {
        chooser = Intent.createChooser(intent, title);
    }

    public void open(Activity activity) {
        activity.startActivity(chooser);
    }
}
