package com.telbenex.launcher.theme.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * The full-screen preview of the theme, shown over the theme screen until back is pressed.
 */
class PreviewOverlay extends ImageView {
    PreviewOverlay(Context context, Drawable preview) {
        super(context);
        setBackgroundColor(0xFF000000);
        setScaleType(ScaleType.FIT_CENTER);
        setImageDrawable(preview);
    }
}
