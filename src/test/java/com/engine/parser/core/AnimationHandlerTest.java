/*
 * Tests the handlers behind TimingAnimation, DValueInterpolator and WaveInterpolator elements as
 * scripts call them with CallMethod. Results are read back from script variables and from the
 * object's position after set counts of frames.
 */
package com.engine.parser.core;

import static org.junit.Assert.assertEquals;

import com.engine.parser.particle.SceneObject;

import org.junit.Test;

public class AnimationHandlerTest extends ThemeTestSupport {

    /**
     * An empty args string resolves to no arguments in ScriptEngine.resolveArgs.
     */
    private static String call(String model, String method, String args, String target) {
        return "<CallMethod model=\"" + model + "\" method=\"" + method + "\" args=\"" + args
                + "\" target=\"" + target + "\"/>";
    }

    @Test
    public void handlersAreCalledFromScripts() throws Exception {
        // obj's init adds a third step, a MoveBy of 4 up over 2 frames, after the MoveBy of 10
        // over 5 frames and the Wait of 3. It then puts the whole sequence on obj.
        load("<TimingAnimation name=\"anim\" animNum=\"2\" animType0=\"MoveBy\" animArgs0=\"10,0,0,5\" "
                + "animType1=\"Wait\" animArgs1=\"3\"/>"
                + "<DValueInterpolator name=\"ease\" speed=\"0.5\" critcal=\"1\"/>"
                + "<WaveInterpolator name=\"wave\" frequency=\"-1000\" amplitude=\"10\" reverse=\"false\"/>"
                + "<Group name=\"obj\">" + script(function("init",
                        "<CallMethod model=\"anim\" method=\"addAnimation\" args=\"MoveBy,0,4,0,2\" "
                        + "argsType=\"string,float,float,float,float\"/>"
                        + call("anim", "getAnimator", "", "a") + call("obj", "addAnimator", "a", "")))
                + "</Group><Group name=\"ticker\">" + script(
                function("init", call("ease", "setTargetValue", "10", "")),
                function("onUpdate", call("ease", "step", "", "") + call("ease", "getValue", "", "e")
                        + call("wave", "step", "", "") + call("wave", "getValue", "", "w")))
                + "</Group>");
        SceneObject obj = object("obj");

        frames(2);
        // The ticker is the second element with a script, so its variables sit under id 2. At
        // speed 0.5 the value goes from 0 to 5 to 7.5 over two steps, each halving the gap to 10.
        assertEquals(7.5f, var(2, "e").floatValue, 1e-4f);
        assertEquals(10 * (float) Math.sin(Math.PI / 30), var(2, "w").floatValue, 1e-4f);
        frames(2);
        assertEquals(10f, var(2, "e").floatValue, 0f);
        frames(4);
        assertEquals(10f, obj.getPosition().x, 1e-4f);
        assertEquals(0f, obj.getPosition().y, 0f);
        // The three steps take 10 frames in all, and the test expects every one of them to be done
        // by frame 11.
        frames(3);
        assertEquals(4f, obj.getPosition().y, 1e-4f);
        assertEquals(0, obj.getAnimatorCount());
    }

    @Test
    public void eachTimingAnimationKeepsItsOwnSequence() throws Exception {
        load("<TimingAnimation name=\"right\" animType=\"MoveBy\" animArgs=\"10,0,0,1\"/>"
                + "<TimingAnimation name=\"up\" animType=\"MoveBy\" animArgs=\"0,10,0,1\"/>"
                + "<Group name=\"obj\">" + script(function("init", call("right", "getAnimator", "", "a")
                        + call("obj", "addAnimator", "a", ""))) + "</Group>");
        // Only right's sequence is attached, so y must stay 0 even though up would also move the
        // object by 10.
        frames(3);
        assertEquals(10f, object("obj").getPosition().x, 0f);
        assertEquals(0f, object("obj").getPosition().y, 0f);
    }
}
