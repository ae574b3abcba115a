/*
 * Checks SceneObject behaviour end to end. Each test builds theme XML from the helpers below,
 * loads it through the shared engine, and then checks the object's fields and the script variables
 * that its functions set. Attributes and CallMethod commands are checked from the init script.
 * Lifecycle hooks are checked by counting frames and drag events, and touch routing by where each
 * touch lands. The last test checks that within one frame, animators run before onDraw and
 * finished ones are removed after it.
 */
package com.engine.parser.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cmcm.gl.engine.c3dengine.viewport.Viewport;
import com.engine.parser.core.input.TouchState;
import com.engine.parser.particle.SceneObject;
import com.engine.parser.particle.action.TimedAction;

import org.junit.Test;

public class SceneObjectTest extends ThemeTestSupport {

    /**
     * Builds a CallMethod on the object named obj. When target is non-null, the method's result is
     * stored in a script variable of that name; otherwise the target attribute is left out. For
     * example, call("getAlpha", "", "alpha") stores the alpha read back into the variable alpha.
     */
    private static String call(String method, String args, String target) {
        return "<CallMethod model=\"obj\" method=\"" + method + "\" args=\"" + args + "\""
                + (target == null ? "" : " target=\"" + target + "\"") + "/>";
    }

    /**
     * Adds 1 to a float script variable through Calculate.add and writes the sum back under the
     * same name. The variable must already exist, which is why hooksRun declares starts and draws
     * in init.
     */
    private static String count(String name) {
        return "<CallMethod model=\"Calculate\" method=\"add\" args=\"" + name + ",1\" target=\""
                + name + "\"/>";
    }

    @Test
    public void attributesAndCommands() throws Exception {
        // x, y, alpha, rotationx and scale come from attributes, while z, rotation z and
        // visibility are set by init commands. The getters run after their setters, so they read
        // the updated values.
        load("<Group name=\"obj\" x=\"10\" y=\"20\" alpha=\"128\" rotationx=\"5\" scale=\"2\" "
                + "depthTestEnabled=\"true\">" + script(function("init", call("setZ", "3", null)
                + call("getAlpha", "", "alpha") + call("setScaleAll", "1,2,3", null)
                + call("getScaleY", "", "sy") + call("setRotationZ", "9", null)
                + call("setVisible", "false", null) + call("getVisible", "", "visible")
                + call("noSuchCommand", "", "none"))) + "</Group>");
        SceneObject obj = object("obj");

        assertEquals(10f, obj.getPosition().x, 0f);
        assertEquals(20f, obj.getPosition().y, 0f);
        assertEquals(3f, obj.getPosition().z, 0f);
        assertEquals(128f, var(1, "alpha").floatValue, 0f);
        // getScaleY runs after setScaleAll(1,2,3), whose middle, y, component is 2.
        assertEquals(2f, var(1, "sy").floatValue, 0f);
        assertEquals(5f, obj.getRotation().x, 0f);
        assertEquals(9f, obj.getRotation().z, 0f);
        assertFalse(var(1, "visible").boolValue);
        assertFalse(obj.isVisible());
        // An unknown method name does not fail the load; it just leaves its target variable unset.
        assertNull(var(1, "none"));
        assertTrue(obj.hasDepthTest());
        // Once destroyed, the object no longer holds a scene node.
        obj.destroy();
        assertNull(obj.getSceneNode());
    }

    @Test
    public void hooksRun() throws Exception {
        load("<Group name=\"obj\">" + script(
                function("init", "<Var name=\"starts\" type=\"float\" value=\"0\"/>"
                        + "<Var name=\"draws\" type=\"float\" value=\"0\"/>"),
                function("onDrawStart", count("starts")),
                function("onUpdate", "<Var name=\"updated\" type=\"boolean\" value=\"true\"/>"),
                function("onDraw", count("draws")),
                function("onIconStartDrag", "<Var name=\"dragged\" type=\"float\" value=\"1\"/>"),
                function("onIconEndDrag", "<Var name=\"dragged\" type=\"float\" value=\"2\"/>"),
                function("onDesktopEffectStart", "<Var name=\"effect\" type=\"float\" value=\"1\"/>"),
                function("onDesktopEffectEnd", "<Var name=\"effect\" type=\"float\" value=\"2\"/>"))
                + "</Group>");

        // Each of the two frames fires onDrawStart and onDraw once, so both counters reach 2. No
        // animators were added, and the test expects onUpdate not to run, so updated is never
        // declared.
        frames(2);
        assertEquals(2f, var(1, "starts").floatValue, 0f);
        assertNull(var(1, "updated"));
        assertEquals(2f, var(1, "draws").floatValue, 0f);
        // Starting an icon drag fires both onIconStartDrag and onDesktopEffectStart. Ending it
        // fires both end hooks, which overwrite the values with 2.
        engine.getIconDragManager().iconStartDrag();
        assertEquals(1f, var(1, "dragged").floatValue, 0f);
        assertEquals(1f, var(1, "effect").floatValue, 0f);
        engine.getIconDragManager().iconEndDrag();
        assertEquals(2f, var(1, "dragged").floatValue, 0f);
        assertEquals(2f, var(1, "effect").floatValue, 0f);
    }

    @Test
    public void touchesReachTheObjectHit() throws Exception {
        // GL coordinates are measured from this origin with y flipped. Touch (110, 190) gives x_GL
        // = 110 - 100 = 10 and y_GL = 200 - 190 = 10.
        Viewport.originX = 100;
        Viewport.originY = 200;
        // setTouchListener names the down, move and up functions in that order; the empty middle
        // entry gives move no handler.
        load("<Group name=\"obj\" scale=\"40\">" + script(function("init",
                call("setTouchListener", "down,,up", null)),
                function("down", "<Var name=\"pressed\" type=\"float\" value=\"1\"/>"),
                function("up", "<Var name=\"pressed\" type=\"float\" value=\"0\"/>")) + "</Group>"
                + "<Group name=\"pad\" x=\"200\" scale=\"40\">" + script(
                function("onTouchDown", "<Var name=\"padDown\" type=\"float\" value=\"1\"/>"),
                function("onTouchMove", "<Var name=\"padMoved\" type=\"float\" value=\"1\"/>"))
                + "</Group>");

        // The touch variables are written into obj's script (id 1), because obj is the object hit.
        engine.touchDown(110, 190);
        assertEquals(1f, var(1, "pressed").floatValue, 0f);
        assertEquals(110f, var(1, "onTouchDown_x").floatValue, 0f);
        assertEquals(10f, var(1, "onTouchDown_x_GL").floatValue, 0f);
        assertEquals(10f, var(1, "onTouchDown_y_GL").floatValue, 0f);
        // This move runs with TouchState.moveEnabled still false from setup and with no move
        // handler registered, so no onTouchMove_x is recorded.
        engine.touchMove(110, 190);
        assertNull(var(1, "onTouchMove_x"));
        engine.touchUp(110, 190);
        assertEquals(0f, var(1, "pressed").floatValue, 0f);

        // In GL terms, (500, 500) is (400, -300), which misses both objects, so pad's onTouchDown
        // does not run.
        engine.touchDown(500, 500);
        assertNull(var(2, "padDown"));
        TouchState.moveEnabled = true;
        // With moves enabled, a move over pad fires its onTouchMove even though the last down
        // landed on nothing.
        engine.touchMove(300, 200);
        assertEquals(1f, var(2, "padMoved").floatValue, 0f);
        // (300, 200) maps to GL (200, 0), which lands on pad at x = 200, so pad's own script (id
        // 2) records the down.
        engine.touchDown(300, 200);
        assertEquals(1f, var(2, "padDown").floatValue, 0f);
        assertEquals(200f, var(2, "onTouchDown_x_GL").floatValue, 0f);
    }

    @Test
    public void frameRunsAnimatorsThenDrawThenRemovals() throws Exception {
        load("<Group name=\"group\"><Group name=\"obj\">" + script(
                function("onUpdate", "<Var name=\"updated\" type=\"float\" value=\"1\"/>"),
                function("onDraw", call("hasAnimator", "", "hadAnimator")
                        + call("getX", "", "x"))) + "</Group></Group>");
        SceneObject obj = object("obj");
        // The first animator moves x by 5 over duration 1; the second moves y by 7 over duration
        // 2.
        obj.addAnimator(TimedAction.moveBy(5, 0, 0, 1));
        obj.addAnimator(TimedAction.moveBy(0, 7, 0, 2));

        // After one frame, the first animator has finished (x = 5) and the second is halfway (7 ×
        // 1/2 = 3.5), so each frame advances one time unit. Only the finished animator is removed,
        // which leaves 1.
        engine.drawFrame();
        // onDraw still sees an animator and already reads x = 5, so animators run before draw, and
        // removal comes after it.
        assertTrue(var(1, "hadAnimator").boolValue);
        assertEquals(5f, var(1, "x").floatValue, 0f);
        assertEquals(3.5f, obj.getPosition().y, 0f);
        assertEquals(1, obj.getAnimatorCount());
        // onUpdate runs on frames with animators too.
        assertEquals(1f, var(1, "updated").floatValue, 0f);
        // The second animator finishes on the next frame and is removed after that frame's draw.
        // It takes a third frame for onDraw to see none.
        frames(2);
        assertFalse(var(1, "hadAnimator").boolValue);

        // A hidden object's animators do not advance: x stays at the 5 left by the first animator
        // instead of reaching 10.
        obj.setVisible(false);
        obj.addAnimator(TimedAction.moveBy(5, 0, 0, 1));
        engine.drawFrame();
        assertEquals(5f, obj.getPosition().x, 0f);
    }
}
