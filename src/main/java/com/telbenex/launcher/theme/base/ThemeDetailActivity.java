/*
 * Base activity for one theme package's detail screen; each concrete subclass supplies the theme
 * key, title, list, layout, market link and preview image. On create it builds a GL view tree,
 * finds which installed package serves the theme-manager action and whether its version is high
 * enough, binds to that service, reports an open event and listens for packages being added or
 * removed. Applying a theme hands the key to an asynchronous task and starts a one-minute timeout,
 * and the `finishing` flag then blocks back and click handling. Back presses close an open preview
 * overlay first, then show a quit dialog once. The dialog's buttons lead to the store, the
 * launcher's personalization screen, a theme list or home. Sharing prefers a remote image whose
 * address is fetched once and cached in default preferences, and falls back to a bundled preview
 * drawable written to the share directory.
 */
package com.telbenex.launcher.theme.base;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcm.gl.app.GLActivity;
import com.cmcm.gl.engine.GLEngine;
import com.cmcm.gl.widget.GLFrameLayout;
import com.engine.parser.core.res.ResourceLoader;
import com.telbenex.base.util.ApkUtils;
import com.telbenex.base.util.HttpUtils;
import com.telbenex.base.util.StorageUtils;
import com.telbenex.launcher.cmbase.utils.ChannelUtils;
import com.telbenex.launcher.theme.base.report.Reporter;
import com.telbenex.launcher.theme.base.view.CustomDialog;
import com.telbenex.launcher.theme.base.view.GuideDialog;
import com.telbenex.launcher.theme.base.view.ThemeDetail;
import com.telbenex.launcher.theme.base.view.share.ShareChooser;
import com.telbenex.launcher.theme.base.view.share.ShareIntentBuilder;
import com.telbenex.launcher.theme.service.IThemeService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Timer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

/**
 * Implements OnClickListener for the quit dialog's buttons and close icon. The abstract hooks near
 * the end supply everything theme-specific.
 */
public abstract class ThemeDetailActivity extends GLActivity implements View.OnClickListener {
    /**
     * Used with this app's package name appended. The JSON reply's image_url field becomes the
     * share image address.
     */
    private static final String packageUrlApi = "http://api.example/Theme/getUrlByPackage?package=";
    /**
     * Direct APK used by openMarket when starting the store fails and the channel matches neither
     * of the two channel ids below.
     */
    private static final String defaultApkUrl = "https://downloads.example/apk/launcher-10033.apk";
    private static final String operaApkUrl = "https://downloads.example/apk/launcher-10034_opera.apk";
    private static final String samsungApkUrl = "https://downloads.example/apk/launcher-10035_samsung.apk";
    public static final String launcherPackage = "com.telbenex.launcher";
    private static final String operaChannelId = "ibd_apk_opera";
    private static final String samsungChannelId = "ibd_apk_samsung";
    /**
     * getPlayStoreUrl appends the theme_id string resource after this encoded referrer prefix.
     */
    private static final String playStoreUrl = "https://play.google.com/store/apps/details?id=com.telbenex.launcher&referrer=utm_source%3D";
    /**
     * Used both to find the launcher package through queryIntentServices and to bind the theme
     * service in bindThemeService.
     */
    private static final String themeManagerAction = "android.service.theme.ManagerService";
    private static final String lockerPackage = "com.cmcm.locker";
    private static final String shareUrl = "https://short.example/theme";

    /**
     * Set on the first onCreate so the open report can tell a first launch from later ones.
     */
    private static final String prefLaunched = "pref_launched";
    private static final String prefShareImgUrl = "pref_share_img_url";

    private static final String extraMoveToDefault = "Theme_moveToDefault";
    private static final String extraFromCml = "from_cml";
    private static final String extraFromCmlTheme = "from_cml_theme";

    private static final int initialState = 0;
    /**
     * Extras passed to the personalization screen by openPersonalization.
     */
    private static final int defaultTargetPage = 1;
    private static final int defaultTargetValue = 2;
    private static final boolean flagDisabled = false;
    /**
     * 1 × 60 × 1000 = 60000 ms, the delay before ApplyTimeoutTask runs after an apply starts.
     */
    private static final long timeoutMillis = 1 * 60 * 1000;

    /* Boolean */

    protected boolean hasInstalledTheme;
    /**
     * Set by applyTheme. Once true, onBackPressed and onClick return at once.
     */
    boolean finishing;
    /**
     * Cleared right after the quit dialog is shown, so the next back press skips the dialog and
     * goes home.
     */
    boolean showQuitDialog = true;

    /**
     * Read from the from_cml_theme extra. When true, back goes straight home without the dialog,
     * and the open report uses a different inlet value.
     */
    private boolean fromCml = false;

    /* Object */

    private static String themeTitle = null;
    /**
     * Static copies set in onCreate from the subclass and read through getThemeId and
     * getThemeTitle; the instance created last overwrites them.
     */
    private static String themeId = null;

    private CustomDialog quitDialog;
    /**
     * loadTheme cancels any previous runnable before replacing it, so only the latest download is
     * kept in this field.
     */
    private DownloadRunnable downloadTask;
    private PackageReceiver packageReceiver;
    /**
     * Non-null exactly while the preview overlay is attached to container; isOverlayShown and
     * onBackPressed rely on that.
     */
    private PreviewOverlay overlayView;
    private GLFrameLayout container;

    private List themeList;
    protected GLFrameLayout rootLayout;
    protected ThemeDetail themeDetailView;
    protected GLEngine glEngine;

    /**
     * A new Timer is created on each apply in startApplyTask.
     */
    Timer timeoutTimer;
    ThemeServiceConnection serviceConnection = new ThemeServiceConnection(this);
    IThemeService themeService;
    /**
     * Set once bindService has been called, so onDestroy unbinds only when a bind was attempted.
     */
    private boolean serviceBound;
    String pendingThemeKey;
    Handler handler = new MainHandler(this);

    /**
     * Filled by getLauncherStatus from the services answering the theme-manager action.
     * bindThemeService reads it, so a status check must run before binding.
     */
    private String resolvedLauncherPackage;

    /**
     * Returns null when HttpUtils gives null or the reply is not JSON with an image_url string,
     * because every parse exception is swallowed.
     */
    private String fetchImageUrl() {
        String json = HttpUtils.getString(packageUrlApi + getPackageName());
        if (null != json) {
            try {
                JSONObject obj = new JSONObject(json);
                return obj.getString("image_url");
            } catch (Exception ex) {
            }
        }

        return null;
    }

    /**
     * The first argument carries the launcher-installed flag and the second the back action code,
     * both as strings.
     */
    final void reportBackClick(String launcherInstalled, String action) {
        Reporter.report(false, "beautify_theme_back_click", "cminstalled",
                launcherInstalled, "click", action);
    }

    /**
     * Gives the same path on every call (the package name plus .preview.jpg in the share
     * directory), so a preview saved earlier is found again.
     */
    File getPreviewFile() {
        File dir = StorageUtils.getShareDir(this);
        return new File(dir, this.getPackageName() + ".preview.jpg");
    }

    /**
     * Returns true only when the remote share image was downloaded to imagePath. The image URL is
     * looked up once and cached in preferences. A failed lookup is not cached, so it is retried on
     * the next call.
     */
    boolean isShareImageReady(String imagePath) {
        String savedShareImgUrl = PreferenceManager.getDefaultSharedPreferences(this).getString(prefShareImgUrl, null);

        if (null == savedShareImgUrl) {
            savedShareImgUrl = fetchImageUrl();
            if (null != savedShareImgUrl) {
                // commit writes synchronously, so the cached URL is stored before the download
                // starts.
                PreferenceManager.getDefaultSharedPreferences(this).edit().putString(prefShareImgUrl, savedShareImgUrl).commit();
            }
        }

        if (null != savedShareImgUrl && downloadShareImage(imagePath, savedShareImgUrl)) {
            return true;
        }

        // On the false path the bundled preview is written to getPreviewFile, but only if it does
        // not already exist.
        File previewFile = getPreviewFile();
        if (!previewFile.exists()) {
            savePreviewImage(previewFile);
        }

        return false;
    }

    /**
     * Stops the preview and shows the applying state. It sets finishing before starting the task
     * so input is ignored while the apply runs.
     */
    final void applyTheme() {
        if (themeDetailView != null) {
            themeDetailView.stopPreview();
            themeDetailView.showApplying();
        }
        finishing = true;
        startApplyTask(getThemeKey());
    }


    /**
     * Does nothing when started with the from_cml extra. Otherwise it opens the HOME activity of
     * the launcher package only, with the move-to-default extra; if none can start, the exception
     * is swallowed.
     */
    final void returnToHome() {
        if (fromCmlLauncher) {
            return;
        }

        Intent homeIntent = new Intent("android.intent.action.MAIN");
        homeIntent.addCategory("android.intent.category.HOME");
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        homeIntent.putExtra(extraMoveToDefault, "");
        try {
            homeIntent.setPackage(launcherPackage);
            startActivity(homeIntent);
        } catch (Exception e) {
        }
    }

    /**
     * Returns 480 until updateScreenSize has run.
     */
    public static int getScreenWidth() {
        return screenWidth;
    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    /**
     * Static defaults shared by all instances and replaced by updateScreenSize, which onCreate
     * calls.
     */
    private static int screenWidth = 480, screenHeight = 800;

    /**
     * Always stores portrait-oriented sizes. On a 1920x1080 landscape display, width and height
     * are swapped, giving screenWidth 1080 and screenHeight 1920.
     */
    public static void updateScreenSize(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            screenWidth = metrics.heightPixels;
            screenHeight = metrics.widthPixels;
        } else {
            screenWidth = metrics.widthPixels;
            screenHeight = metrics.heightPixels;
        }
    }

    /**
     * Opens the launcher's personalization screen by explicit class name. Failure to start, such
     * as a missing activity, is ignored.
     */
    private void openPersonalization() {
        Intent intent = new Intent();
        intent.setClassName(launcherPackage, "com.telbenex.launcher.wallpaper.PersonalizationActivity");
        intent.putExtra("target", defaultTargetValue);
        intent.putExtra("TARGET_PAGE", defaultTargetPage);
        intent.putExtra("inlet", "22");

        try {
            startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Cancels the current download, if any, without clearing the field.
     */
    private void releaseDownloadTask() {
        if (downloadTask != null) {
            downloadTask.cancel();
        }
    }

    /**
     * Reports the apply click, runs ApplyThemeTask with an ApplyCallback, then schedules
     * ApplyTimeoutTask to run once, one minute later.
     */
    private void startApplyTask(String themeKey) {
        Reporter.report(false, "beautify_theme_detail", "click", "2", "inlet", "2", "context", "1");
        ApplyCallback listener = new ApplyCallback(this);
        ApplyThemeTask task = new ApplyThemeTask(this, themeKey, listener);
        task.execute();

        timeoutTimer = new Timer();
        timeoutTimer.schedule(new ApplyTimeoutTask(this), timeoutMillis);
    }

    /**
     * dismiss is wrapped in a try because it can throw once the window is gone; such failures are
     * ignored.
     */
    private void dismissQuitDialog() {
        if (quitDialog != null && quitDialog.isShowing()) {
            try {
                quitDialog.dismiss();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel. For example, 10dp at density 1.33
     * gives 13.3 + 0.5 = 13.8, which becomes 13, and 3dp at density 2.0 gives exactly 6.
     */
    public static int dipToPx(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * Looks up the theme_id string by name in the calling context's package and appends it as the
     * referrer value.
     */
    public static String getPlayStoreUrl(Context context) {
        int themeIdId = context.getResources().getIdentifier("theme_id", "string", context.getPackageName());
        String themeId = context.getResources().getString(themeIdId);
        return playStoreUrl + themeId;
    }

    public static String getThemeTitle() {
        return themeTitle;
    }

    public static String getThemeId() {
        return themeId;
    }

    /**
     * Copies the raw bytes of the launcher_preview1 drawable to the file. getIdentifier returns 0
     * when the name is absent, and then nothing is written.
     */
    private void savePreviewImage(File previewFile) {
        int resId = getResources().getIdentifier("launcher_preview1", "drawable", getPackageName());
        if (resId > 0) {
            InputStream is = getResources().openRawResource(resId);
            HttpUtils.saveStream(previewFile.getAbsolutePath(), is);

            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Streams the HTTP response body to the file with the Apache client. It creates parent
     * directories first when the file does not exist yet. It returns true only if the whole body
     * was copied; on any exception it logs and returns false, and a partly written file may
     * remain.
     */
    public static boolean downloadFile(String url, File file) {
        boolean success = false;
        if (!file.exists()) {
            file.getParentFile().mkdirs();
        }

        InputStream is = null;
        FileOutputStream os = null;
        try {
            HttpGet get = new HttpGet(url);
            is = new DefaultHttpClient().execute(get).getEntity().getContent();
            os = new FileOutputStream(file);
            byte[] buffer = new byte[1028];
            int read;
            while ((read = is.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
            if (null != os) {
                try {
                    os.close();
                } catch (IOException e) {
                }
            }
        }

        return success;
    }

    /**
     * The message is the localized share text with the short theme link appended. The chooser then
     * lets the user pick a target app.
     */
    void shareTheme(String imagePath) {
        Intent intent =
                ShareIntentBuilder
                        .build(
                                null,
                                imagePath,
                                getString(R.string.share_title),
                                getString(R.string.share_theme_msg) + shareUrl,
                                null);
        ShareChooser chooser =
                new ShareChooser(this, intent, null);
        chooser.open(this);
    }

    /**
     * Returns false when the launcher package is not installed, because the lookup throws and the
     * exception is swallowed.
     */
    private boolean isLauncherVersionAtLeast(int minVersionCode) {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(launcherPackage, 0);
            return info.versionCode >= minVersionCode;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Default minimum. An integer meta-data entry MIN_LAUNCHER_VERCODE in this app's manifest
     * overrides it in getLauncherStatus.
     */
    private static final int minLauncherVersionCode = 32203;

    /**
     * Finds the package serving the theme-manager action. The launcher package is preferred and
     * ends the scan; otherwise the last other package listed wins. For services [A, launcher] it
     * picks the launcher, and for [A, B] it picks B. The field is only overwritten, never cleared,
     * so a package found by an earlier call is kept when a later scan finds none.
     */
    final LauncherStatus getLauncherStatus() {
        PackageManager pm = getPackageManager();
        if (null == pm) {
            return LauncherStatus.UnInstall;
        }

        Intent intent = new Intent(themeManagerAction);
        List<ResolveInfo> apps = null;
        try {
            apps = getPackageManager().queryIntentServices(intent, PackageManager.GET_SERVICES);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A query that throws leaves apps null, and the check then relies only on any earlier
        // resolvedLauncherPackage.
        if (null != apps) {
            for (ResolveInfo info : apps) {
                if (null == info || null == info.serviceInfo) {
                    continue;
                }

                String curPackageName = info.serviceInfo.packageName;
                if (TextUtils.isEmpty(curPackageName)) {
                    continue;
                }

                if (launcherPackage.equals(curPackageName)) {
                    resolvedLauncherPackage = launcherPackage;
                    break;
                }

                resolvedLauncherPackage = curPackageName;
            }
        }

        String pkgName = resolvedLauncherPackage;
        if (!TextUtils.isEmpty(pkgName)) {
            PackageInfo info = null;
            try {
                info = pm.getPackageInfo(pkgName, 0);
            } catch (Exception e) {
            }

            // If the package cannot be found now, for example because it was uninstalled, control
            // falls through to UnInstall.
            if (null != info) {
                int minVersionCode = minLauncherVersionCode;
                try {
                    ApplicationInfo applicationInfo = pm.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                    if (applicationInfo.metaData != null
                            && applicationInfo.metaData.containsKey("MIN_LAUNCHER_VERCODE")) {
                        minVersionCode = applicationInfo.metaData.getInt("MIN_LAUNCHER_VERCODE");
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                // Compared against the meta-data value or the default. An installed versionCode of
                // 32100 against the default 32203 gives NeedUpdate, and 32203 or higher gives
                // CanApply.
                if (info.versionCode < minVersionCode) {
                    return LauncherStatus.NeedUpdate;
                }

                return LauncherStatus.CanApply;
            }
        }

        return LauncherStatus.UnInstall;
    }

    /**
     * Runs the download on a new plain thread, after cancelling any earlier download.
     */
    public void loadTheme(String url) {
        if (downloadTask != null) {
            downloadTask.cancel();
        }
        downloadTask = new DownloadRunnable(this, url);
        new Thread(downloadTask).start();
    }

    /**
     * Returns false only when no activity handles the URL.
     */
    private boolean openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Tries the store app with the URL first. If starting it throws, an APK already present at
     * ApkUtils.getApkPath is installed; otherwise a download of the channel's APK starts. Returns
     * false for null input or a failed install, and true when the store opened or a download
     * began.
     */
    final boolean openMarket(Context context, String url, boolean noLauncher) {
        if (null == context || null == url) {
            return false;
        }

        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.android.vending");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        boolean ok = true;
        try {
            context.startActivity(intent);
            Reporter.report(false, "beautify_theme_detail", "click", noLauncher ? "8" : "6", "inlet", "2", "context", "1");
        } catch (Exception e) {
            ok = false;

            String channel = null;
            // The channel is read only when one is present. A null channel matches neither id, so
            // the default APK is used.
            if (ChannelUtils.hasChannel()) {
                channel = ChannelUtils.getChannel(context);
            }

            String apkUrl = defaultApkUrl;
            if (operaChannelId.equals(channel)) {
                apkUrl = operaApkUrl;
            } else if (samsungChannelId.equals(channel)) {
                apkUrl = samsungApkUrl;
            }

            if (ApkUtils.isApkReady(this, ApkUtils.getApkPath())) {
                ok = ApkInstaller.install(this);
                Reporter.report(false, "beautify_theme_detail", "click", "12", "inlet", "2", "context", "1");
            } else {
                loadTheme(apkUrl);
                Reporter.report(false, "beautify_theme_detail", "click", "11", "inlet", "2", "context", "1");
                // A started download counts as success even though it finishes later.
                ok = true;
            }
        }

        return ok;
    }

    /**
     * NeedUpdate counts as installed, so only UnInstall returns false.
     */
    public boolean isLauncherInstalled() {
        return getLauncherStatus() != LauncherStatus.UnInstall;
    }

    /**
     * Queries activities using an intent that sets only the package. Any match means installed,
     * and a throwing query counts as not installed.
     */
    private boolean isLockerInstalled() {
        PackageManager pm = getPackageManager();
        if (null == pm) {
            return false;
        }

        Intent intent = new Intent();
        intent.setPackage(lockerPackage);
        List<ResolveInfo> aps = null;
        try {
            aps = getPackageManager().queryIntentActivities(intent, PackageManager.GET_ACTIVITIES);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null != aps && aps.size() > 0;
    }

    /**
     * Creates a new overlay on each call and adds it on top of container.
     */
    void showPreviewOverlay() {
        overlayView = new PreviewOverlay(this, getPreviewDrawable());
        container.addView(overlayView);
    }

    /**
     * Clearing the field is what makes isOverlayShown false and lets the next back press reach the
     * dialog.
     */
    private void removeOverlay() {
        container.removeView(overlayView);
        overlayView = null;
    }

    private void openThemeList() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("http://theme.example/themelist/?f=themequit"));
        try {
            startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Order matters: an apply in progress blocks back, an open overlay is closed first, and only
     * then is the quit choice made.
     */
    @Override
    public void onBackPressed() {
        if (finishing) {
            return;
        }

        if (overlayView != null) {
            removeOverlay();
            return;
        }

        // Goes straight home if the dialog was already shown once or the activity was opened from
        // the theme inlet.
        if (!showQuitDialog || fromCml) {
            reportBackClick(isLauncherInstalled() ? "1" : "2", "3");
            returnToHome();
            finish();
        } else {
            reportBackClick(isLauncherInstalled() ? "1" : "2", "1");
            Drawable dialogImage = getResources().getDrawable(R.drawable.theme_quit_dialog_img);
            quitDialog = new CustomDialog(this);
            quitDialog.setContentView(R.layout.custom_alert_dialog);
            TextView tvTitle = (TextView) quitDialog.findViewById(R.id.title_text);
            Button ok = (Button) quitDialog.findViewById(R.id.btn_positive);
            ImageView close = (ImageView) quitDialog.findViewById(R.id.dialog_iv_close);

            close.setOnClickListener(this);

            // The title and the later button and key handling use the same test: an installed
            // theme with no launcher.
            boolean noLauncher = (getLauncherStatus() == LauncherStatus.UnInstall);
            String action = "27";

            if ((tvTitle != null) && (ok != null)) {
                if (hasInstalledTheme && noLauncher) {
                    tvTitle.setText(R.string.quit_retain);
                    action = "22";
                } else {
                    tvTitle.setText(R.string.dialog_text);
                    action = "27";
                }
            }

            // Captured for QuitKeyListener so key handling follows the same branch as the title.
            final boolean openMarket = hasInstalledTheme && noLauncher;

            quitDialog.setCanceledOnTouchOutside(false);
            quitDialog.findViewById(R.id.btn_negative).setOnClickListener(this);
            quitDialog.findViewById(R.id.btn_positive).setOnClickListener(this);
            quitDialog.findViewById(R.id.dialog_iv_close).setOnClickListener(this);

            quitDialog.setOnKeyListener(new QuitKeyListener(this, openMarket));
            int dialogWidth;
            int dialogHeight;
            int drawableWidth;
            int drawableHeight;
            drawableWidth = dialogImage.getIntrinsicWidth();
            drawableHeight = dialogImage.getIntrinsicHeight();
            // The dialog is 90% of the screen width, and the header keeps the image's aspect
            // ratio. On a 1080px screen with a 600x300 image, the width is 972 and the height is
            // 972 * 300 / 600 = 486.
            dialogWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.9f);
            dialogHeight = dialogWidth * drawableHeight / drawableWidth;

            View contentLayout = quitDialog.findViewById(R.id.dialog_content);
            ViewGroup.LayoutParams contentLp = contentLayout.getLayoutParams();
            contentLp.width = dialogWidth;
            contentLayout.setLayoutParams(contentLp);

            View headerLayout = quitDialog.findViewById(R.id.header_layout);
            ViewGroup.LayoutParams headerLp = headerLayout.getLayoutParams();
            headerLp.width = dialogWidth;
            headerLp.height = dialogHeight;
            headerLayout.setLayoutParams(headerLp);

            quitDialog.show();
            // Set only after the dialog is shown, so the next back press skips it.
            showQuitDialog = false;

            Reporter.report(false, "beautify_theme_detail", "click", action, "inlet", "2", "context", "1");
        }
    }

    /**
     * Hooks each concrete theme activity supplies. onCreate calls getThemeKey, loadThemeTitle and
     * getThemeList, and a null list finishes the activity.
     */
    protected abstract boolean supportsPreview();

    protected abstract List getThemeList();

    protected abstract String loadThemeTitle();

    /**
     * Passed to openMarket when the quit dialog's positive button leads to the store.
     */
    protected abstract String getMarketUrl();

    /**
     * Stored as the static themeId and passed to ApplyThemeTask on apply.
     */
    protected abstract String getThemeKey();

    protected abstract int getLayoutId();

    /**
     * Shown full-size by the preview overlay.
     */
    protected abstract Drawable getPreviewDrawable();

    /**
     * Returns null when the theme package has no blur_wallpaper drawable, since getIdentifier
     * returns 0.
     */
    public Drawable getBlurWallpaper() {
        int blurWallpaperId = getResources().getIdentifier("blur_wallpaper", "drawable", getPackageName());
        if (blurWallpaperId == 0) {
            return null;
        } else {
            return getResources().getDrawable(blurWallpaperId);
        }
    }

    /**
     * A download result of 0 counts as success; any other value is a failure.
     */
    private boolean downloadShareImage(String path, String imageUrl) {
        return HttpUtils.download(imageUrl, path) == 0;
    }

    /**
     * Turning fullscreen off adds FORCE_NOT_FULLSCREEN and leaves FLAG_FULLSCREEN as it was.
     */
    public void setFullscreen(boolean fullscreen) {
        if (fullscreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }
    }

    public boolean isOverlayShown() {
        return overlayView != null;
    }

    public boolean isFromCml() {
        return fromCml;
    }

    /**
     * Read from the from_cml extra. When true, returnToHome does nothing.
     */
    private boolean fromCmlLauncher = false;

    /**
     * ResourceLoader is initialized before anything else. A null theme list finishes the activity
     * before views, service or receiver are set up, which is why onDestroy guards each cleanup.
     * getLauncherStatus must run before bindThemeService because it fills resolvedLauncherPackage.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ResourceLoader.init(getResources(), getPackageManager());
        themeId = getThemeKey();
        themeTitle = loadThemeTitle();

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setFullscreen(true);

        Intent intent = getIntent();
        fromCmlLauncher = intent.getBooleanExtra(extraFromCml, false);
        fromCml = intent.getBooleanExtra(extraFromCmlTheme, false);

        com.cmcm.gl.view.LayoutInflater inflater = com.cmcm.gl.view.LayoutInflater.from(this);
        glEngine = GLEngine.create(getApplicationContext(), false);
        rootLayout = (GLFrameLayout) inflater.inflate(R.layout.theme_main_activity, null);
        glEngine.setRootView(rootLayout);
        // The GL engine's view becomes the content, and the inflated layout is its root rather
        // than the activity's own view.
        setContentView(glEngine.getView());
        updateScreenSize(this);
        themeList = getThemeList();
        if (themeList == null) {
            finish();
            return;
        }

        themeDetailView = (ThemeDetail) rootLayout.findViewById(R.id.theme_detail);
        container = (GLFrameLayout) rootLayout.findViewById(R.id.container);

        themeDetailView.setPreviewMode(true);
        themeDetailView.setOnActionListener(new DetailActionListener(this));

        LauncherStatus launcherStatus = getLauncherStatus();
        boolean noLocker = !isLockerInstalled();

        bindThemeService();

        Reporter.report(false, "beautify_theme_detail", "click", "0", "inlet", "2", "context", "1");

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // The flag is read before it is set, so the open report below shows a first launch only
        // once.
        boolean launched = sp.getBoolean(prefLaunched, false);
        if (!launched) {
            PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean(prefLaunched, true).apply();
        }

        // Maps each status to a report code. An enum value outside the three handled ones throws.
        String statusCode = "";
        if (launcherStatus == LauncherStatus.UnInstall) {
            statusCode = "0";
        } else if (launcherStatus == LauncherStatus.NeedUpdate) {
            statusCode = "2";
        } else if (launcherStatus == LauncherStatus.CanApply) {
            statusCode = "1";
        } else {
            throw new IllegalStateException("LauncherStatus error!");
        }
        Reporter.report(true, "beautify_theme_open", "action", launched ? "2" : "1",
                "inlet", fromCml ? "1" : "2", "cmlinstalled", statusCode,
                "lockerinstalled", (noLocker ? "0" : "1"),
                "context", "1", "hdinstalled", "0", "bigtheme", "");
        Reporter.report(true, "beautify_theme_source", "source", "0");

        themeDetailView.setLauncherStatus(launcherStatus);
        themeDetailView.setBlurWallpaper(getBlurWallpaper());

        // Package added and removed broadcasts carry a package: URI, so the filter needs that data
        // scheme to receive them.
        packageReceiver = new PackageReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        registerReceiver(packageReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        // Unbinds through the application context, the same context bindThemeService used.
        if (serviceBound) {
            getApplicationContext().unbindService(serviceConnection);
        }

        if (themeDetailView != null) {
            themeDetailView.stopPreview();
        }

        if (packageReceiver != null) {
            unregisterReceiver(packageReceiver);
        }

        if (themeDetailView != null) {
            themeDetailView.release();
        }

        super.onDestroy();
    }

    /**
     * Handles the quit dialog's controls; each branch re-checks launcher status because it may
     * have changed while the dialog was open.
     */
    @Override
    public void onClick(View v) {
        if (finishing) {
            return;
        }

        if (v.getId() == R.id.btn_negative) {
            LauncherStatus launcherStatus = getLauncherStatus();
            boolean noLauncher = (launcherStatus == LauncherStatus.UnInstall);
            Reporter.report(false, "beautify_theme_detail", "click", hasInstalledTheme && noLauncher ? "24" : "29", "inlet", "2", "context", "1");
            dismissQuitDialog();
            returnToHome();
            finish();
        } else if (v.getId() == R.id.btn_positive) {
            LauncherStatus launcherStatus = getLauncherStatus();
            boolean noLauncher = (launcherStatus == LauncherStatus.UnInstall);
            String action = "28";
            if (hasInstalledTheme && noLauncher) {
                // Store path when the theme is installed but no launcher is. Any installed
                // launcher, even an outdated one, gets the personalization screen, and otherwise
                // the theme list opens.
                openMarket(this, getMarketUrl(), noLauncher);
                action = "23";
            } else if (launcherStatus == LauncherStatus.CanApply || launcherStatus == LauncherStatus.NeedUpdate) {
                openPersonalization();
            } else {
                openThemeList();
            }

            dismissQuitDialog();
            // The activity finishes whichever branch ran, before the report is sent.
            finish();
            Reporter.report(false, "beautify_theme_detail", "click", action, "inlet", "2", "context", "1");
        } else if (v.getId() == R.id.dialog_iv_close) {
            // Closing only dismisses the dialog. The activity stays open, and showQuitDialog is
            // already false.
            dismissQuitDialog();
            LauncherStatus launcherStatus = getLauncherStatus();
            Reporter.report(false, "beautify_theme_detail", "click",
                    (hasInstalledTheme && launcherStatus == LauncherStatus.UnInstall ? "25" : "30"),
                    "inlet", "2", "context", "1");
        }
    }

    /**
     * Reports the guide click, then builds content from the guide layout. Any failure while
     * building is swallowed and dialog.show still runs. The message and button text differ between
     * a missing launcher and an outdated one.
     */
    void showGuideDialog(final boolean noLauncher) {
        Reporter.report(false, "beautify_theme_detail", "click", noLauncher ? "7" : "5",
                "inlet", "2", "context", "1");

        final GuideDialog dialog = new GuideDialog(this);

        GuideClickListener okListener = new GuideClickListener(this, noLauncher, dialog);

        try {
            View contentView = LayoutInflater.from(this).inflate(R.layout.launcher_guide_install_layout, null);
            TextView title = (TextView) contentView.findViewById(R.id.guide_word_title);
            title.getPaint().setFakeBoldText(true);

            String msg = getString(noLauncher ? R.string.laucher_guide_uninstall_word
                    : R.string.laucher_guide_content_word);
            try {
                // Removes every newline, so "line one\nline two" becomes "line oneline two".
                Pattern p = Pattern.compile("\n");
                Matcher m = p.matcher(msg);
                msg = m.replaceAll("");
            } catch (Exception e) {
            }

            TextView text = (TextView) contentView.findViewById(R.id.guide_word_content);
            text.setText(msg);

            int okResId = noLauncher ? R.string.launcher_guide_install : R.string.theme_detail_btn_update;
            dialog.setContent(contentView, okResId, -1, okListener, null);
        } catch (Throwable e) {
        }

        dialog.show();
    }

    void bindThemeService() {
        // A service intent must name its package: with no launcher there is nothing to bind.
        if (TextUtils.isEmpty(resolvedLauncherPackage)) {
            return;
        }
        // Binds on the application context so the connection is not tied to this activity's
        // window. serviceBound is set whatever bindService returns.
        Intent intent = new Intent(themeManagerAction);
        intent.setPackage(resolvedLauncherPackage);
        getApplicationContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        serviceBound = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The view is paused after the activity's own pause.
        if (themeDetailView != null) {
            themeDetailView.pause();
        }
    }

    @Override
    protected void onResume() {
        // The view resumes before super.onResume, the reverse of the order in onPause.
        if (themeDetailView != null) {
            themeDetailView.resume();
        }
        super.onResume();
    }
}
