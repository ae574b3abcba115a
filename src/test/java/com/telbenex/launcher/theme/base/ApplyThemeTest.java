/*
 * Presses the theme detail screen's Apply button against the launcher's theme service as
 * registered in Robolectric, and checks three outcomes. A bound service applies the theme and
 * sends the user home. An unbound one parks the key until a connection is delivered by hand. A
 * timeout with no connection restores the screen. Each case that destroys the activity also checks
 * that its connection was unbound.
 */
package com.telbenex.launcher.theme.base;

import static com.telbenex.launcher.theme.base.LauncherHost.installLauncher;
import static com.telbenex.launcher.theme.base.LauncherHost.reports;
import static com.telbenex.launcher.theme.base.LauncherHost.start;
import static com.telbenex.launcher.theme.base.LauncherHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.telbenex.launcher.theme.base.view.ThemeDetail;
import com.telbenex.launcher.theme.service.ThemeManagerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import diamond.owl.animation.theme.ThemeActivity;

@RunWith(RobolectricTestRunner.class)
public class ApplyThemeTest {
    /**
     * The theme key that the launcher service must report as current once the apply succeeds.
     */
    static final String KEY = "diamond.owl.animation.theme";

    /**
     * Checks only the effects that show at once, before any background work: the busy label on the
     * button and a stopped preview. It returns the detail view so a caller can check the preview
     * again later.
     */
    static ThemeDetail apply(ThemeDetailActivity activity) {
        ThemeDetail detail = activity.findViewById(R.id.theme_detail);
        activity.findViewById(R.id.detail_apply).performClick();
        assertEquals("Applying…", ((TextView) activity.findViewById(R.id.detail_apply)).getText().toString());
        assertFalse(detail.isPreviewRunning());
        return detail;
    }

    static void assertAppliedAndHome(ThemeDetailActivity activity, ThemeManagerService launcher) throws Exception {
        // The apply finishes off the main thread, so this polls until the activity calls finish;
        // only then are the current theme and the report line settled.
        waitFor(activity::isFinishing);
        assertEquals(KEY, launcher.getCurrentTheme());
        assertTrue(activity.hasInstalledTheme);
        assertTrue(reports().contains("beautify_theme_result result=1 inlet=2 context=1"));
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void appliesThroughBoundServiceThenGoesHomeAndUnbinds() throws Exception {
        // Version 40000 with bind set maps the bind intent to the service's binder, so the
        // activity connects during setup.
        ThemeManagerService launcher = installLauncher(40000, true);
        ActivityController<ThemeActivity> controller = Robolectric.buildActivity(ThemeActivity.class).setup();
        ThemeDetailActivity activity = controller.get();
        apply(activity);
        assertAppliedAndHome(activity, launcher);

        controller.destroy();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections()
                .contains(activity.serviceConnection));
    }

    @Test
    public void keyWaitsUntilServiceConnects() throws Exception {
        // With bind unset no binding is mapped, so the activity's connection never fires by
        // itself.
        ThemeManagerService launcher = installLauncher(40000, false);
        ThemeDetailActivity activity = start();
        apply(activity);
        // While the service is missing, the key waits in the activity and no theme is set.
        waitFor(() -> activity.pendingThemeKey != null);
        assertNull(launcher.getCurrentTheme());

        Intent intent = new Intent(LauncherHost.SERVICE_ACTION);
        // Delivers the connection by hand with the service's own binder; the waiting key should
        // then be applied and cleared.
        activity.serviceConnection.onServiceConnected(LauncherHost.SERVICE, launcher.onBind(intent));
        assertAppliedAndHome(activity, launcher);
        assertNull(activity.pendingThemeKey);
    }

    @Test
    public void timeoutWithoutServiceRestoresScreen() throws Exception {
        installLauncher(40000, false);
        ActivityController<ThemeActivity> controller = Robolectric.buildActivity(ThemeActivity.class).setup();
        ThemeDetailActivity activity = controller.get();
        ThemeDetail detail = apply(activity);
        waitFor(() -> activity.pendingThemeKey != null);
        // The activity's own finishing field is set while it waits; it is separate from the
        // platform's isFinishing, which is checked later.
        assertTrue(activity.finishing);

        // Cancels the real timer and runs its task at once, so the test does not wait out the
        // delay; idling the main looper then runs whatever the task queued there.
        activity.timeoutTimer.cancel();
        new ApplyTimeoutTask(activity).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.finishing);
        assertFalse(activity.isFinishing());
        assertEquals("Apply", ((TextView) activity.findViewById(R.id.detail_apply)).getText().toString());
        assertTrue(activity.findViewById(R.id.detail_apply).isEnabled());
        assertTrue(detail.isPreviewRunning());

        // The service never connected, yet its binding is released when the screen goes.
        controller.destroy();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections()
                .contains(activity.serviceConnection));
    }
}
