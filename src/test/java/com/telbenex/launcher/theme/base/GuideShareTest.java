/*
 * Covers what happens when Apply can't go straight to the theme service, and the share button.
 * With no launcher, or one that is too old, a guide dialog sends the user to the store. With no
 * store, the launcher APK is downloaded from a local HTTP server or taken from disk, and an
 * installer is opened. Share sends a chooser holding a preview image that is either downloaded or
 * copied from a resource. Each test starts its own loopback server, and report lines logged under
 * the Reporter tag confirm which click codes were recorded.
 */
package com.telbenex.launcher.theme.base;

import static com.telbenex.launcher.theme.base.LauncherHost.installLauncher;
import static com.telbenex.launcher.theme.base.LauncherHost.reports;
import static com.telbenex.launcher.theme.base.LauncherHost.start;
import static com.telbenex.launcher.theme.base.LauncherHost.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.telbenex.base.util.ApkUtils;
import com.telbenex.base.util.HttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class GuideShareTest {
    /**
     * Read once when the class loads; a missing file raises AssertionError, so every test in the
     * class fails to start.
     */
    static final byte[] APK = readApk();
    static final byte[] IMAGE = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};

    HttpServer server;
    String base;

    static byte[] readApk() {
        try {
            return Files.readAllBytes(Paths.get("target/resources.apk"));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free loopback port; base is built from whichever port
        // was chosen.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // Only two paths are served; anything else gets 404 with length -1, which sends no
            // body, so the download code sees a failed request.
            byte[] body = exchange.getRequestURI().getPath().equals("/launcher.apk") ? APK
                    : exchange.getRequestURI().getPath().equals("/preview.png") ? IMAGE : null;
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            // Closing the response stream ends the exchange, even when nothing is written.
            try (OutputStream out = exchange.getResponseBody()) {
                if (body != null) {
                    out.write(body);
                }
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    static void noStore() throws Exception {
        // With activity checking on, Robolectric fails to start any intent that no registered
        // activity resolves. This makes store intents fail while the install intent still
        // resolves.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName installer = new ComponentName("com.android.packageinstaller", "InstallActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("file");
        // The filter matches only file URIs of the APK type, the same shape assertInstaller
        // checks.
        filter.addDataType(ApkInstaller.APK_TYPE);
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = installer.getPackageName();
        pm.installPackage(info);
        pm.addActivityIfNotPresent(installer);
        pm.addIntentFilterForActivity(installer, filter);
    }

    static void assertInstaller(ThemeDetailActivity activity) {
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.fromFile(new File(ApkUtils.getApkPath())), install.getData());
        assertEquals(ApkInstaller.APK_TYPE, install.getType());
    }

    @Test
    public void guideOpensMarketForMissingAndOutdatedLauncher() throws Exception {
        // Each row gives the installed version (null for none), the dialog text, the button label,
        // and the click codes expected on showing and on pressing. Launchers stay installed
        // between rows, so the no-launcher row must come first.
        String[][] cases = {{null, "Install the launcher to apply this theme.", "Install launcher", "7", "8"},
                {"100", "Your launcher is too old for this theme. Update it to apply the theme.", "Update launcher", "5", "6"}};
        for (String[] c : cases) {
            if (c[0] != null) {
                installLauncher(Integer.parseInt(c[0]), true);
            }
            ThemeDetailActivity activity = start();
            activity.findViewById(R.id.detail_apply).performClick();
            Dialog guide = ShadowDialog.getLatestDialog();
            assertEquals(c[1], ((TextView) guide.findViewById(R.id.guide_word_content)).getText().toString());
            // button1 is the dialog's positive button.
            TextView ok = guide.findViewById(android.R.id.button1);
            assertEquals(c[2], ok.getText().toString());
            assertTrue(reports().contains("beautify_theme_detail click=" + c[3] + " inlet=2 context=1"));

            ok.performClick();
            assertFalse(guide.isShowing());
            Intent market = shadowOf(activity).getNextStartedActivity();
            assertEquals("com.android.vending", market.getPackage());
            assertEquals(Uri.parse(ThemeDetailActivity.getPlayStoreUrl(activity)), market.getData());
            assertTrue(reports().contains("beautify_theme_detail click=" + c[4] + " inlet=2 context=1"));
        }
    }

    @Test
    public void withoutStoreDownloadsLauncherThenInstalls() throws Exception {
        noStore();
        ThemeDetailActivity activity = start();
        // Even with no store, openMarket returns true and records code 11, because it falls back
        // to downloading the launcher.
        assertTrue(activity.openMarket(activity, activity.getMarketUrl(), true));
        assertTrue(reports().contains("beautify_theme_detail click=11 inlet=2 context=1"));

        activity.loadTheme(base + "/launcher.apk");
        // The download runs off the main thread; the install intent appears only after the file is
        // fully written.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertArrayEquals(APK, Files.readAllBytes(Paths.get(ApkUtils.getApkPath())));
        assertInstaller(activity);
    }

    @Test
    public void withoutStoreInstallsApkAlreadyThere() throws Exception {
        noStore();
        File apk = new File(ApkUtils.getApkPath());
        // The parent folder may not exist yet, and Files.write would then fail.
        apk.getParentFile().mkdirs();
        Files.write(apk.toPath(), APK);
        ThemeDetailActivity activity = start();
        // With the file already in place, no download happens: the installer opens at once and
        // code 12 is recorded instead of 11.
        assertTrue(activity.openMarket(activity, activity.getMarketUrl(), true));
        assertInstaller(activity);
        assertTrue(reports().contains("beautify_theme_detail click=12 inlet=2 context=1"));
    }

    @Test
    public void downloadsFailOnBadUrls() {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "x");
        // A 404 makes download return non-zero, and neither failure may leave a file behind;
        // exists is checked only after both calls.
        assertNotEquals(0, HttpUtils.download(base + "/missing", file.getPath()));
        assertFalse(ThemeDetailActivity.downloadFile("not a url", file));
        assertFalse(file.exists());
    }

    static void share(ThemeDetailActivity activity) throws Exception {
        activity.findViewById(R.id.detail_share).performClick();
        // The chooser is started after work off the main thread, so this waits for it before
        // reading it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Share this theme", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("A launcher theme I like: https://short.example/theme", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Uri.fromFile(activity.getPreviewFile()), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void shareSendsSavedImageOrPreview() throws Exception {
        ThemeDetailActivity activity = start();
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("pref_share_img_url", base + "/preview.png").commit();
        share(activity);
        assertArrayEquals(IMAGE, Files.readAllBytes(activity.getPreviewFile().toPath()));

        // Deleting the file and clearing the saved URL makes the second share fall back to the
        // bundled preview. The comparison after it then reads only what that share wrote.
        activity.getPreviewFile().delete();
        PreferenceManager.getDefaultSharedPreferences(activity).edit().clear().commit();
        share(activity);
        try (InputStream preview = activity.getResources().openRawResource(R.drawable.launcher_preview1)) {
            assertArrayEquals(preview.readAllBytes(), Files.readAllBytes(activity.getPreviewFile().toPath()));
        }
    }
}
