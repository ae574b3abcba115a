/*
 * Fills in ThemeDetailActivity's hooks for one theme. The title comes from app_name and the theme
 * key from the theme_id string. It also supplies the preview drawable, the layout and a store URL
 * from getPlayStoreUrl, and preview is always supported.
 */
package diamond.owl.animation.theme;

import android.graphics.drawable.Drawable;

import com.telbenex.launcher.theme.base.R;
import com.telbenex.launcher.theme.base.ThemeDetailActivity;

import java.util.Collections;
import java.util.List;

/**
 * The app's start: the theme screen for this app's theme, described by its resources.
 */
public class ThemeActivity extends ThemeDetailActivity {
    @Override
    protected boolean supportsPreview() {
        return true;
    }

    @Override
    protected List getThemeList() {
        // The list holds only this app's theme key.
        return Collections.singletonList(getThemeKey());
    }

    @Override
    protected String loadThemeTitle() {
        return getString(R.string.app_name);
    }

    @Override
    protected String getMarketUrl() {
        return getPlayStoreUrl(this);
    }

    @Override
    protected String getThemeKey() {
        return getString(R.string.theme_id);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.theme_main_activity;
    }

    @Override
    protected Drawable getPreviewDrawable() {
        // The two-argument getDrawable resolves the drawable against this activity's theme.
        return getResources().getDrawable(R.drawable.launcher_preview1, getTheme());
    }
}
