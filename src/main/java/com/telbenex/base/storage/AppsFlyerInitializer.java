/*
 * Makes a fixed sequence of calls on com.appsflyer.h: first false, then the registration flag,
 * then on KitKat and later a device id, and finally the application with the developer key.
 */
package com.telbenex.base.storage;

import android.app.Application;
import android.os.Build;

import com.appsflyer.h;
import com.telbenex.launcher.cmbase.utils.DeviceUtils;

public class AppsFlyerInitializer {

    public static final String APPSFLYER_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";

    public static void initAppsFlyer(Application app, boolean isRegister) {
        h.ᵎᐧ().ـˎ(false);
        h.ᵎᐧ().ˉˉ(isRegister);

        //在kk及以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Unregistered callers pass null explicitly instead of a device id.
            if (isRegister) {
                h.ᵎᐧ().ʼﾞ(DeviceUtils.getDeviceId(app));
            } else {
                h.ᵎᐧ().ʼﾞ(null);
            }
        }

        h.ᵎᐧ().ᵎᐧ(app, APPSFLYER_DEV_KEY);
    }
}
