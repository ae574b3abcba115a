/*
 * Holds a fixed channel code and an analytics switch, set off.
 */
package com.telbenex.base.config;

public class AppConfig {
    public static final String CHANNEL_CODE = "0024025";

    public static final boolean ENABLE_ANALYTICS = false;
}
