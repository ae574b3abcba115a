/*
 * Tests the timed actions that TimedAction.fromCommand builds from a name and comma-separated
 * parameters, run frame by frame on one group that starts at x 40. Each test checks position,
 * rotation, scale or alpha after a set count of frames, and whether any animator is left.
 */
package com.engine.parser.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.engine.parser.particle.SceneObject;
import com.engine.parser.particle.action.TimedAction;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class ActionTest extends ThemeTestSupport {
    private SceneObject obj;

    /** Adds the action to the object and runs frames; true while an animator is left. */
    private boolean run(String name, String params, int frames) {
        obj.addAnimator(TimedAction.fromCommand(name, params));
        frames(frames);
        return obj.getAnimatorCount() > 0;
    }

    private void loadObject() throws Exception {
        load("<Group name=\"obj\" x=\"40\"/>");
        obj = object("obj");
    }

    @Test
    public void moveActions() throws Exception {
        loadObject();
        run("MoveTo", "100,0,0,60", 60);
        assertEquals(100f, obj.getPosition().x, 1e-3f);
        run("MoveBy", "-20,0,0,10", 10);
        assertEquals(80f, obj.getPosition().x, 1e-3f);
        // The asserts expect 30 to be added over 30 frames, three passes of 10 at one unit a
        // frame, so after 29 frames x is 80 + 29 = 109 and an animator remains.
        assertTrue(run("RepeatMoveBy", "10,0,0,10,2", 29));
        assertEquals(109f, obj.getPosition().x, 1e-3f);
        frames(1);
        assertEquals(110f, obj.getPosition().x, 1e-3f);
        assertEquals(0, obj.getAnimatorCount());
    }

    @Test
    public void rotateActions() throws Exception {
        loadObject();
        run("RotateBy", "0,0,90,30", 30);
        assertEquals(90f, obj.getRotation().z, 1e-3f);
        run("RotateTo", "0,0,0,30", 30);
        assertEquals(0f, obj.getRotation().z, 1e-3f);
        // A repeat count of 1 gives two passes, each adding 10 over 5 frames, so y is 20 after 10
        // frames and no animator is left.
        assertFalse(run("RepeatRotateBy", "0,10,0,5,1", 10));
        assertEquals(20f, obj.getRotation().y, 1e-3f);
    }

    @Test
    public void scaleActions() throws Exception {
        loadObject();
        run("ScaleBy", "1,1,1,10", 10);
        assertEquals(2f, obj.getScale().x, 1e-4f);
        run("ScaleTo", "1,1,1,10", 10);
        assertEquals(1f, obj.getScale().x, 1e-4f);
        // Two passes each add 1 to the scale over 10 frames, taking it from 1 to 3; at frame 19
        // the action is still running.
        assertTrue(run("RepeatScaleBy", "1,0,0,10,1", 19));
        frames(1);
        assertEquals(3f, obj.getScale().x, 1e-4f);
        assertEquals(0, obj.getAnimatorCount());
    }

    @Test
    public void fadesStayWithinAlphaRange() throws Exception {
        loadObject();
        run("FadeIn", "30", 30);
        assertEquals(255f, obj.getAlpha(), 0f);
        run("FadeOut", "10", 5);
        assertEquals(127.5f, obj.getAlpha(), 1e-3f);
        // The first FadeOut still has 5 frames to go when this one is added; the test expects
        // alpha to stop at exactly 0, not below, with no animator left.
        assertFalse(run("FadeOut", "10", 10));
        assertEquals(0f, obj.getAlpha(), 0f);
    }

    @Test
    public void blinkSequenceRunsChildrenInTurnAndRepeats() throws Exception {
        loadObject();
        // The test expects alpha 0 at frame 10, 255 at frame 20 and 0 at frame 31. An animator
        // should still be present at frame 41, with alpha 255 and none left at frame 42.
        run("RepeatBlink", "20,1", 10);
        assertEquals(0f, obj.getAlpha(), 1e-3f);
        frames(10);
        assertEquals(255f, obj.getAlpha(), 1e-3f);
        frames(11);
        assertEquals(0f, obj.getAlpha(), 1e-3f);
        frames(10);
        assertTrue(obj.getAnimatorCount() > 0);
        frames(1);
        assertEquals(255f, obj.getAlpha(), 1e-3f);
        assertEquals(0, obj.getAnimatorCount());
    }

    @Test
    public void waitHoldsForItsDuration() throws Exception {
        loadObject();
        assertTrue(run("Wait", "5", 4));
        frames(1);
        assertEquals(0, obj.getAnimatorCount());
        assertEquals(40f, obj.getPosition().x, 0f);
        // A sequence's delay is in milliseconds: 500 holds a blink for 30 frames at 60 a second.
        obj.addAnimator(TimedAction.fromCommand("Blink", "20"));
        obj.setAnimatorParam(500);
        frames(30);
        assertEquals(255f, obj.getAlpha(), 1e-3f);
        frames(1);
        // A blink's fall to 0 takes 10 frames, so one frame in takes off 255 / 10 = 25.5.
        assertEquals(229.5f, obj.getAlpha(), 1e-3f);
    }

    @Test
    public void accMoveByGrowsItsStep() throws Exception {
        loadObject();
        assertFalse(run("AccMoveBy", "2,0,0,4", 4));
        assertEquals(52f, obj.getPosition().x, 0f);
    }

    @Test
    public void shakingStaysNearItsStart() throws Exception {
        loadObject();
        obj.addAnimator(TimedAction.fromCommand("Shaking", "10,6,0,20"));
        for (int i = 0; i < 20; i++) {
            engine.drawFrame();
            // engine.drawFrame is called directly so that the bounds are checked after every
            // single frame; x must also differ from 40 on each of them.
            assertTrue(Math.abs(obj.getPosition().x - 40) <= 10);
            assertTrue(Math.abs(obj.getPosition().y) <= 6);
            assertTrue(obj.getPosition().x != 40);
        }
        assertEquals(0, obj.getAnimatorCount());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void dpValuesUseDisplayDensity() throws Exception {
        loadObject();
        // At xhdpi the density is 2, so 5dp becomes 10 and x ends at 40 + 10 = 50; the test also
        // expects the action to be finished within two frames.
        assertFalse(run("MoveBy", "5dp,0,0,1dp", 2));
        assertEquals(50f, obj.getPosition().x, 1e-3f);
    }
}
