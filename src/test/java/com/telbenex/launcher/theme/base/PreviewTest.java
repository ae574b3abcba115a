/*
 * Checks the live preview on the detail screen by reading the "owl" object from the engine's
 * script registry. Fields run again for each test, so each test gets a fresh activity. Frames are
 * simulated by advancing the main looper's clock, and pause, resume and destroy go through the
 * activity controller.
 */
package com.telbenex.launcher.theme.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.engine.parser.particle.SceneObject;
import com.telbenex.launcher.theme.base.view.ThemeDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import diamond.owl.animation.theme.ThemeActivity;

/** The live preview runs the shipped theme, whose group "owl" sways each frame and follows touches. */
@RunWith(RobolectricTestRunner.class)
public class PreviewTest {
    private final ActivityController<ThemeActivity> controller =
            Robolectric.buildActivity(ThemeActivity.class).setup();
    private final ThemeDetail detail = controller.get().findViewById(R.id.theme_detail);
    private final SceneObject owl =
            (SceneObject) detail.getEngine().getScriptEngine().getRegistry().get("owl");

    private static void frames(int count) {
        // Advances the clock by 16 ms per frame; 10 frames is 160 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16L * count));
    }

    @Test
    public void framesMoveTheOwlUntilPausedAndReleaseDestroysIt() {
        float start = owl.getPosition().y;
        frames(10);
        float moved = owl.getPosition().y;
        // A delta of 1 means the owl must have moved by more than one unit.
        assertNotEquals(start, moved, 1f);

        controller.pause();
        frames(10);
        // A zero delta: while paused, not even a fraction of movement is allowed.
        assertEquals(moved, owl.getPosition().y, 0f);
        controller.resume();
        frames(10);
        assertNotEquals(moved, owl.getPosition().y, 1f);

        controller.pause().stop().destroy();
        // Destroying the activity releases the engine, which detaches the owl's scene node.
        assertNull(owl.getSceneNode());
    }

    @Test
    public void touchOnThePreviewMovesTheOwl() {
        // Touches 30 pixels right of the view's centre; the owl's x should then be 30, which is
        // the offset from the centre.
        float x = detail.getWidth() / 2f + 30;
        long now = SystemClock.uptimeMillis();
        detail.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, detail.getHeight() / 2f, 0));
        assertEquals(30f, owl.getPosition().x, 0f);
    }
}
