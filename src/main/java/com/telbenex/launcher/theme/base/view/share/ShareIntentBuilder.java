package com.telbenex.launcher.theme.base.view.share;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Builds the ACTION_SEND intent that shares the theme.
 */
public class ShareIntentBuilder {
    /** packageName may be null for any app; type null means image/* with an image, text/plain without. */
    public static Intent build(String packageName, String imagePath, String subject, String text, String type) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        if (packageName != null) {
            intent.setPackage(packageName);
        }
        if (imagePath != null) {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
        }
        intent.setType(type != null ? type : imagePath != null ? "image/*" : "text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        return intent;
    }
}
