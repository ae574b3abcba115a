/*
 * Stand-in for the attribution SDK's tracker (AppsFlyer), under the obfuscated names the app's
 * build gives it. It tracks nothing and makes no network call: it keeps what it was given, and a
 * caller reads it back with the getters.
 */
package com.appsflyer;

import android.app.Application;

public class h {

    private static final h instance = new h();

    private boolean flag;
    private boolean register;
    private String deviceId;
    private Application application;
    private String devKey;

    public static h ᵎᐧ() {
        return instance;
    }

    public void ـˎ(boolean value) {
        flag = value;
    }

    public void ˉˉ(boolean value) {
        register = value;
    }

    public void ʼﾞ(String id) {
        deviceId = id;
    }

    public void ᵎᐧ(Application app, String key) {
        application = app;
        devKey = key;
    }

    public boolean getFlag() {
        return flag;
    }

    public boolean isRegister() {
        return register;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Application getApplication() {
        return application;
    }

    public String getDevKey() {
        return devKey;
    }
}
