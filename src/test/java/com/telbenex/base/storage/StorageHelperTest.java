/*
 * Robolectric tests for StorageHelper's launcher directory lookup, its check for a downloaded
 * launcher.apk, and initAppsFlyer's handling of the device ID depending on its register flag.
 */
package com.telbenex.base.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;

import com.appsflyer.h;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StorageHelperTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherDirFallsBackToPrivateDir() {
        // The expected directory is a nested themes path under app.getDir for the given type. The
        // lookup also creates it, as the isDirectory check shows.
        File expected = new File(app.getDir("themes", 0), "CMLauncher/themes");
        assertEquals(expected.getAbsolutePath(), StorageHelper.getLauncherDir(app, "themes").getAbsolutePath());
        assertTrue(expected.isDirectory());
        // With a null context there is no directory, and the lookup returns null.
        assertNull(StorageHelper.getLauncherDir(null, "themes"));
    }

    @Test
    public void hasDownloadedApkOnceLauncherApkIsWritten() throws Exception {
        assertFalse(StorageHelper.hasDownloadedApk(app, "apk"));
        // createNewFile returns true only when the file did not already exist, which also confirms
        // the earlier false result was not caused by a leftover file.
        assertTrue(new File(StorageHelper.getLauncherDir(app, "apk"), "launcher.apk").createNewFile());
        assertTrue(StorageHelper.hasDownloadedApk(app, "apk"));
    }

    @Test
    public void initAppsFlyerPassesDeviceIdOnlyWhenRegistering() {
        // With register true, initAppsFlyer passes on the ANDROID_ID set here, the application and
        // the dev key. Called again with false, it passes no device ID and turns the register flag
        // off.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        AppsFlyerInitializer.initAppsFlyer(app, true);
        assertEquals("device-1", h.ᵎᐧ().getDeviceId());
        assertTrue(h.ᵎᐧ().isRegister());
        assertFalse(h.ᵎᐧ().getFlag());
        assertEquals(app, h.ᵎᐧ().getApplication());
        assertEquals(AppsFlyerInitializer.APPSFLYER_DEV_KEY, h.ᵎᐧ().getDevKey());

        AppsFlyerInitializer.initAppsFlyer(app, false);
        assertNull(h.ᵎᐧ().getDeviceId());
        assertFalse(h.ᵎᐧ().isRegister());
    }
}
