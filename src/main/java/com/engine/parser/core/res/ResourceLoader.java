package com.engine.parser.core.res;

import android.content.pm.PackageManager;
import android.content.res.Resources;

import diamond.owl.animation.theme.BuildInfo;

/**
 * Finds the app's resources by name for the theme engine.
 */
public class ResourceLoader {
    private static Resources resources;

    public static void init(Resources res, PackageManager pm) {
        resources = res;
    }

    /** The id of the raw resource with this name, or 0 when there is none. */
    public static int getRawId(String name) {
        return resources == null ? 0 : resources.getIdentifier(name, "raw", BuildInfo.APPLICATION_ID);
    }
}
