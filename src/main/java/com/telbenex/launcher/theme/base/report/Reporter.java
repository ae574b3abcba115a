package com.telbenex.launcher.theme.base.report;

import android.util.Log;

/**
 * Writes statistics events to the log under the tag Reporter: the event name, then its
 * key=value pairs. The statistics server is not rebuilt.
 */
public class Reporter {
    private static final String TAG = "Reporter";

    public static void report(boolean realtime, String event, String... keyValues) {
        StringBuilder line = new StringBuilder(event);
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            line.append(' ').append(keyValues[i]).append('=').append(keyValues[i + 1]);
        }
        Log.i(TAG, line.toString());
    }
}
