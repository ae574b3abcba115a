package com.telbenex.launcher.theme.base.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cmcm.gl.widget.GLFrameLayout;
import com.telbenex.launcher.theme.base.LauncherStatus;
import com.telbenex.launcher.theme.base.R;
import com.telbenex.launcher.theme.base.ThemeDetailActivity;
import com.telbenex.launcher.widget.TextProgressBar;

/**
 * The theme screen: the theme title, its preview, an apply button whose text follows the
 * launcher status, and the share and full-preview actions. The preview methods are where the live
 * preview runs.
 */
public class ThemeDetail extends GLFrameLayout implements View.OnClickListener {

    /** The screen's actions, handed to the activity. */
    public interface OnActionListener {
        void onApply();

        void onShare();

        void onPreview();
    }

    private final TextProgressBar applyButton;
    private final View actions;
    private OnActionListener actionListener;
    private boolean previewRunning = true;

    public ThemeDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.theme_detail_layout, this, true);
        ((TextView) findViewById(R.id.detail_title)).setText(ThemeDetailActivity.getThemeTitle());
        actions = findViewById(R.id.detail_actions);
        applyButton = (TextProgressBar) findViewById(R.id.detail_apply);
        applyButton.setOnClickListener(this);
        findViewById(R.id.detail_share).setOnClickListener(this);
        findViewById(R.id.detail_full_preview).setOnClickListener(this);
    }

    /** In preview mode the apply, share and preview actions show. */
    public void setPreviewMode(boolean previewMode) {
        actions.setVisibility(previewMode ? View.VISIBLE : View.GONE);
    }

    public void setOnActionListener(OnActionListener listener) {
        actionListener = listener;
    }

    public void setLauncherStatus(LauncherStatus status) {
        applyButton.setEnabled(true);
        if (status == LauncherStatus.UnInstall) {
            applyButton.setText(R.string.launcher_guide_install);
        } else if (status == LauncherStatus.NeedUpdate) {
            applyButton.setText(R.string.theme_detail_btn_update);
        } else {
            applyButton.setText(R.string.theme_detail_btn_apply);
        }
    }

    /** Shown behind the screen; null leaves the plain background. */
    public void setBlurWallpaper(Drawable wallpaper) {
        if (wallpaper != null) {
            setBackground(wallpaper);
        }
    }

    public void showApplying() {
        applyButton.setEnabled(false);
        applyButton.setText(R.string.theme_detail_btn_applying);
    }

    public void stopPreview() {
        previewRunning = false;
    }

    public void startPreview() {
        previewRunning = true;
    }

    public boolean isPreviewRunning() {
        return previewRunning;
    }

    /** The activity is paused. */
    public void pause() {
    }

    /** The activity is resumed. */
    public void resume() {
    }

    /** The activity is destroyed. */
    public void release() {
    }

    @Override
    public void onClick(View v) {
        if (actionListener == null) {
            return;
        }
        if (v.getId() == R.id.detail_apply) {
            actionListener.onApply();
        } else if (v.getId() == R.id.detail_share) {
            actionListener.onShare();
        } else if (v.getId() == R.id.detail_full_preview) {
            actionListener.onPreview();
        }
    }
}
