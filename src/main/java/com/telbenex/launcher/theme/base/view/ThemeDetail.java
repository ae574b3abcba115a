package com.telbenex.launcher.theme.base.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.cmcm.gl.engine.c3dengine.viewport.Viewport;
import com.cmcm.gl.widget.GLFrameLayout;
import com.engine.parser.core.ParserEngine;
import com.engine.parser.particle.SceneObject;
import com.telbenex.base.util.HttpUtils;
import com.telbenex.launcher.theme.base.LauncherStatus;
import com.telbenex.launcher.theme.base.R;
import com.telbenex.launcher.theme.base.ThemeDetailActivity;
import com.telbenex.launcher.widget.TextProgressBar;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import theme_engine.script.ScriptFunctionHandler;

/**
 * The theme screen: the theme title, its preview, an apply button whose text follows the
 * launcher status, and the share and full-preview actions. In preview mode the theme engine runs
 * the theme that this app ships (the asset named after the theme key) behind them: a frame about
 * every 16 ms while the preview runs and the activity is resumed, with the screen's touches.
 */
public class ThemeDetail extends GLFrameLayout implements View.OnClickListener {

    /** The screen's actions, handed to the activity. */
    public interface OnActionListener {
        void onApply();

        void onShare();

        void onPreview();
    }

    private static final long FRAME_MILLIS = 16;

    private final TextProgressBar applyButton;
    private final View actions;
    private OnActionListener actionListener;
    private boolean previewRunning = true;
    private boolean paused;
    // The engine with the loaded scene; null without one.
    private ParserEngine engine;
    private final Handler frameHandler = new Handler(Looper.getMainLooper());
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            engine.drawFrame();
            frameHandler.postDelayed(this, FRAME_MILLIS);
        }
    };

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

    /** In preview mode the apply, share and preview actions show and the theme runs. */
    public void setPreviewMode(boolean previewMode) {
        actions.setVisibility(previewMode ? View.VISIBLE : View.GONE);
        if (previewMode && engine == null) {
            loadTheme();
            scheduleFrames();
        }
    }

    /** Copies the theme asset to a file, since the engine reads theme files, and loads it. */
    private void loadTheme() {
        String name = ThemeDetailActivity.getThemeId();
        String path = new File(getContext().getCacheDir(), name).getPath();
        try (InputStream in = getContext().getAssets().open(name + ".xml")) {
            if (!HttpUtils.saveStream(path + ".xml", in)) {
                return;
            }
        } catch (IOException e) {
            return;
        }
        ParserEngine loaded = new ParserEngine(getContext());
        if (loaded.load(path) != null) {
            engine = loaded;
        }
    }

    /** Frames run while there is a scene, the preview runs and the activity is resumed. */
    private void scheduleFrames() {
        frameHandler.removeCallbacks(frame);
        if (engine != null && previewRunning && !paused) {
            frameHandler.postDelayed(frame, FRAME_MILLIS);
        }
    }

    public ParserEngine getEngine() {
        return engine;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Viewport.originX = w / 2f;
        Viewport.originY = h / 2f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (engine == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                engine.touchDown(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                engine.touchMove(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                engine.touchUp(event.getX(), event.getY());
                break;
            default:
                break;
        }
        return true;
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
        scheduleFrames();
    }

    public void startPreview() {
        previewRunning = true;
        scheduleFrames();
    }

    public boolean isPreviewRunning() {
        return previewRunning;
    }

    /** The activity is paused. */
    public void pause() {
        paused = true;
        scheduleFrames();
    }

    /** The activity is resumed. */
    public void resume() {
        paused = false;
        scheduleFrames();
    }

    /** The activity is destroyed: the frames stop and the scene is destroyed. */
    public void release() {
        if (engine != null) {
            for (ScriptFunctionHandler handler : engine.getScriptEngine().getRegistry().values()) {
                if (handler instanceof SceneObject) {
                    ((SceneObject) handler).destroy();
                }
            }
            engine = null;
        }
        scheduleFrames();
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
