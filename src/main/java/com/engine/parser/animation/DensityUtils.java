package com.engine.parser.animation;

import android.content.res.Resources;

/**
 * Turns dp into pixels with the display's density.
 */
public class DensityUtils {
    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
