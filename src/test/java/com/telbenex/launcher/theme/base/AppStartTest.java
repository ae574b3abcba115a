/*
 * Drives ThemeDetailActivity under Robolectric through launch, the back-button quit dialog, its
 * buttons, the full preview overlay and a package-added broadcast, plus a drawing check of
 * TextProgressBar. The statically imported start, installLauncher and reports helpers launch the
 * activity, install a launcher at a given version and expose the report strings. Intents the
 * activity starts are read from its Robolectric shadow to check where each action leads.
 */
package com.telbenex.launcher.theme.base;

import static com.telbenex.launcher.theme.base.LauncherHost.installLauncher;
import static com.telbenex.launcher.theme.base.LauncherHost.reports;
import static com.telbenex.launcher.theme.base.LauncherHost.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telbenex.launcher.theme.service.ThemeManagerService;
import com.telbenex.launcher.widget.TextProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    static String applyText(ThemeDetailActivity activity) {
        return ((TextView) activity.findViewById(R.id.detail_apply)).getText().toString();
    }

    /**
     * Returns the most recent dialog from ShadowDialog. It is the quit dialog only if this back
     * press opened one.
     */
    static Dialog back(ThemeDetailActivity activity) {
        activity.onBackPressed();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Passes only if the next started intent has the home category, targets the launcher package,
     * and the activity is finishing.
     */
    static void assertHome(ThemeDetailActivity activity) {
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertEquals(ThemeDetailActivity.launcherPackage, home.getPackage());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startsAndReportsForEachLauncherStatus() throws Exception {
        // Columns are: installed launcher version (null means not installed), expected apply text,
        // expected cmlinstalled value and expected action value. For example, version 100 gives
        // Update launcher with cmlinstalled 2 and action 2.
        String[][] cases = {{null, "Install launcher", "0", "1"}, {"100", "Update launcher", "2", "2"},
                {"40000", "Apply", "1", "2"}};
        for (String[] c : cases) {
            if (c[0] != null) {
                installLauncher(Integer.parseInt(c[0]), true);
            }
            ShadowLog.clear();
            ThemeDetailActivity activity = start();
            assertEquals("Diamond Owl", ((TextView) activity.findViewById(R.id.detail_title)).getText().toString());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.detail_actions).getVisibility());
            assertNotNull(activity.findViewById(R.id.container));
            assertEquals(c[1], applyText(activity));
            // The theme service is bound only when a launcher is installed.
            assertEquals(c[0] != null, activity.themeService != null);
            assertEquals("beautify_theme_detail click=0 inlet=2 context=1", reports().get(0));
            assertEquals("beautify_theme_open action=" + c[3] + " inlet=2 cmlinstalled=" + c[2]
                    + " lockerinstalled=0 context=1 hdinstalled=0 bigtheme=", reports().get(1));
            assertEquals("beautify_theme_source source=0", reports().get(2));
        }
    }

    @Test
    public void backShowsQuitDialogThenGoesHome() {
        ThemeDetailActivity activity = start();
        // The first back press only shows the dialog, logs click=1 and starts nothing.
        Dialog dialog = back(activity);
        assertTrue(dialog.isShowing());
        assertEquals("Enjoy more themes in the launcher?",
                ((TextView) dialog.findViewById(R.id.title_text)).getText().toString());
        // The header's height is half the dialog content's width.
        int width = dialog.findViewById(R.id.dialog_content).getLayoutParams().width;
        assertEquals(width / 2, dialog.findViewById(R.id.header_layout).getLayoutParams().height);
        assertTrue(reports().contains("beautify_theme_back_click cminstalled=2 click=1"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A second back press while the dialog is showing logs click=3 and goes home.
        activity.onBackPressed();
        assertTrue(reports().contains("beautify_theme_back_click cminstalled=2 click=3"));
        assertHome(activity);

        ThemeDetailActivity installed = start();
        // hasInstalledTheme is set after start, yet it still changes the title, so the title is
        // chosen when back builds the dialog.
        installed.hasInstalledTheme = true;
        assertEquals("Install the launcher to keep this theme.",
                ((TextView) back(installed).findViewById(R.id.title_text)).getText().toString());
    }

    @Test
    public void quitDialogButtonsAndBackKey() throws Exception {
        ThemeDetailActivity activity = start();
        // The negative button logs click=29 and goes home.
        back(activity).findViewById(R.id.btn_negative).performClick();
        assertTrue(reports().contains("beautify_theme_detail click=29 inlet=2 context=1"));
        assertHome(activity);

        activity = start();
        Dialog dialog = back(activity);
        // The close icon only dismisses the dialog (click=30); the activity stays open.
        dialog.findViewById(R.id.dialog_iv_close).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertTrue(reports().contains("beautify_theme_detail click=30 inlet=2 context=1"));

        activity = start();
        activity.hasInstalledTheme = true;
        // With a theme installed, the positive button opens the store package, logs click=23 and
        // finishes.
        back(activity).findViewById(R.id.btn_positive).performClick();
        assertEquals("com.android.vending", shadowOf(activity).getNextStartedActivity().getPackage());
        assertTrue(reports().contains("beautify_theme_detail click=23 inlet=2 context=1"));
        assertTrue(activity.isFinishing());

        activity = start();
        // With no launcher and no installed theme, the positive button opens the web theme list
        // and logs click=28.
        back(activity).findViewById(R.id.btn_positive).performClick();
        assertEquals(Uri.parse("http://theme.example/themelist/?f=themequit"),
                shadowOf(activity).getNextStartedActivity().getData());
        assertTrue(reports().contains("beautify_theme_detail click=28 inlet=2 context=1"));

        // Once launcher version 40000 is installed, the positive button opens
        // PersonalizationActivity instead.
        installLauncher(40000, true);
        activity = start();
        back(activity).findViewById(R.id.btn_positive).performClick();
        assertEquals("com.telbenex.launcher.wallpaper.PersonalizationActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity = start();
        dialog = back(activity);
        // A full back-key press, down then up, on the dialog dismisses it, logs click=31 and goes
        // home.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(dialog.isShowing());
        assertTrue(reports().contains("beautify_theme_detail click=31 inlet=2 context=1"));
        assertHome(activity);
    }

    @Test
    public void fullPreviewShowsUntilBack() {
        ThemeDetailActivity activity = start();
        // The full preview adds a PreviewOverlay as the container's first child. Back then removes
        // it without opening the quit dialog.
        activity.findViewById(R.id.detail_full_preview).performClick();
        assertTrue(activity.isOverlayShown());
        ViewGroup container = activity.findViewById(R.id.container);
        assertTrue(container.getChildAt(0) instanceof PreviewOverlay);

        activity.onBackPressed();
        assertFalse(activity.isOverlayShown());
        assertEquals(0, container.getChildCount());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void packageBroadcastUpdatesStatusAndBindsServiceForApply() throws Exception {
        ThemeDetailActivity activity = start();
        assertEquals("Install launcher", applyText(activity));
        ThemeManagerService launcher = installLauncher(40000, true);
        Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + ThemeDetailActivity.launcherPackage));
        // Idling the main looper delivers the broadcast. The apply text changes without a restart,
        // and the apply flow then uses the service that installLauncher returned.
        RuntimeEnvironment.getApplication().sendBroadcast(added);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Apply", applyText(activity));
        ApplyThemeTest.apply(activity);
        ApplyThemeTest.assertAppliedAndHome(activity, launcher);
    }

    @Test
    public void progressBarFillsItsShareOfTheBar() {
        TextProgressBar bar = new TextProgressBar(RuntimeEnvironment.getApplication());
        bar.layout(0, 0, 200, 40);
        float[] clip = new float[4];
        float[] barClip = new float[4];
        // This canvas records the last clipRect and copies it when drawRoundRect is called.
        // barClip therefore holds the clip in force for the filled bar, and the round rect itself
        // is never drawn.
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 40, Bitmap.Config.ARGB_8888)) {
            @Override
            public boolean clipRect(float left, float top, float right, float bottom) {
                System.arraycopy(new float[]{left, top, right, bottom}, 0, clip, 0, 4);
                return super.clipRect(left, top, right, bottom);
            }

            @Override
            public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
                System.arraycopy(clip, 0, barClip, 0, 4);
            }
        };
        // inset 1.5px at density 1: the bar is 1.5..198.5, filled from its left edge
        int[] progress = {0, 50, 100};
        // The bar spans 1.5..198.5, a width of 197. At 50, the right edge is 1.5 + 197 × 0.5 =
        // 100.
        float[] right = {1.5f, 100f, 198.5f};
        for (int i = 0; i < progress.length; i++) {
            bar.setProgress(progress[i]);
            bar.draw(canvas);
            // The clip always starts at the left inset and ends 1.5 above the 40px bottom, at
            // 38.5; only the right edge follows progress.
            assertEquals(1.5f, barClip[0], 0.001f);
            assertEquals(right[i], barClip[2], 0.001f);
            assertEquals(38.5f, barClip[3], 0.001f);
        }
    }
}
