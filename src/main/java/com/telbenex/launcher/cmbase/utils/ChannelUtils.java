/*
 * Gives the channel code built into AppConfig; getChannel ignores its context and returns the code
 * as it is, even when null or empty.
 */
package com.telbenex.launcher.cmbase.utils;

import android.content.Context;
import android.text.TextUtils;

import com.telbenex.base.config.AppConfig;

/**
 * The distribution channel this build was made for.
 */
public class ChannelUtils {
    public static boolean hasChannel() {
        return !TextUtils.isEmpty(AppConfig.CHANNEL_CODE);
    }

    public static String getChannel(Context context) {
        return AppConfig.CHANNEL_CODE;
    }
}
