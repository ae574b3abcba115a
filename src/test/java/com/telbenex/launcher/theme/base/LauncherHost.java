/*
 * Sets up the host around each run. It registers the launcher package and its theme service in
 * Robolectric's package manager, starts the app's activity, reads back the report lines the app
 * logged, and waits for work done on other threads.
 */
package com.telbenex.launcher.theme.base;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;
import android.os.Looper;

import com.telbenex.launcher.theme.service.ThemeManagerService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import diamond.owl.animation.theme.ThemeActivity;

/** The host's part of a run: the launcher stand-in, the app's start, and what it reported. */
final class LauncherHost {
    static final String SERVICE_ACTION = "android.service.theme.ManagerService";
    static final ComponentName SERVICE = new ComponentName(ThemeDetailActivity.launcherPackage,
            ThemeManagerService.class.getName());

    /** Installs the launcher with its theme service; bound through Robolectric when bind is set. */
    static ThemeManagerService installLauncher(int versionCode, boolean bind) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = ThemeDetailActivity.launcherPackage;
        info.versionCode = versionCode;
        pm.installPackage(info);
        ServiceInfo serviceInfo = new ServiceInfo();
        serviceInfo.packageName = SERVICE.getPackageName();
        serviceInfo.name = SERVICE.getClassName();
        pm.addOrUpdateService(serviceInfo);
        pm.addIntentFilterForService(SERVICE, new IntentFilter(SERVICE_ACTION));
        ThemeManagerService service = Robolectric.setupService(ThemeManagerService.class);
        if (bind) {
            Intent intent = new Intent(SERVICE_ACTION).setPackage(ThemeDetailActivity.launcherPackage);
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, SERVICE, service.onBind(intent));
        }
        return service;
    }

    static ThemeActivity start() {
        return Robolectric.buildActivity(ThemeActivity.class).setup().get();
    }

    /**
     * Returns the messages logged under the Reporter tag, in logged order.
     */
    static List<String> reports() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Reporter")) {
            lines.add(item.msg);
        }
        return lines;
    }

    /** Runs the main looper until the condition holds, for work on other threads. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Sleeps so other threads can progress, then idles the main looper to run what they
        // posted. The loop gives up after 2000 rounds of 10 ms, about 20 seconds, and one last
        // check decides whether it throws.
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}
