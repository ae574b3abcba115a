/*
 * Checks how each effect element type turns its XML attributes and init-script calls into a
 * type-specific config. Every test builds a single element named e with build, takes its
 * EffectNode, and asserts on the object that getConfig returns. Some tests then run frames or call
 * execute directly. The types covered are emitter, 2D, point and line particles, camera preview
 * and orbit spiral.
 */
package com.engine.parser.particle;

import static java.util.Collections.frequency;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cmcm.gl.engine.c3dengine.particle.ParticleSystem;
import com.cmcm.gl.engine.c3dengine.primitives.OrbitGroup;
import com.cmcm.gl.engine.color.GLColor;
import com.engine.parser.core.ThemeTestSupport;
import com.engine.parser.core.particle.camera.CameraConfig;
import com.engine.parser.core.particle.emitter.config.ParticleConfig;
import com.engine.parser.core.particle.system.config.ParticleConfig3;
import com.engine.parser.core.particle.util.config.ParticleConfig2;

import org.junit.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import theme_engine.script.CommandParser.ScriptValue;

public class EffectsTest extends ThemeTestSupport {

    /** An element named "e" whose init script runs the given CallMethod calls on itself. */
    private EffectNode build(String tag, String attributes, String... calls) throws Exception {
        StringBuilder commands = new StringBuilder();
        for (String call : calls) {
            // Each call string is a method name, optionally followed by one space and raw args.
            // The split limit of 2 keeps any later spaces inside args. For example, "startEmitter
            // 10,20" gives method startEmitter with args 10,20, and "reset" gets no args
            // attribute.
            String[] parts = call.split(" ", 2);
            commands.append("<CallMethod model=\"e\" method=\"").append(parts[0]).append('"')
                    .append(parts.length > 1 ? " args=\"" + parts[1] + "\"" : "").append("/>");
        }
        load("<" + tag + " name=\"e\" " + attributes + ">"
                + script(function("init", commands.toString())) + "</" + tag + ">");
        return (EffectNode) object("e");
    }

    @Test
    public void particleEmitterAnswersResetAndTextureAndHandsOnTheRest() throws Exception {
        // The system itself records reset and texture, with a reset count of 1 and texture spark.
        // setY goes to the node's position and changes only y, since x = 7 comes from the
        // attribute.
        EffectNode emitter = build("ParticleEmitter", "maximum=\"50\" lifespan=\"2.5\" "
                + "createSpeed=\"4\" centerY=\"2\" size=\"8\" initcount=\"5\" x=\"7\"",
                "reset", "texture spark", "setY 9");
        // This is written out in full because the imported ParticleSystem is the
        // c3dengine.particle class, not this primitives one.
        com.cmcm.gl.engine.c3dengine.primitives.ParticleSystem system =
                (com.cmcm.gl.engine.c3dengine.primitives.ParticleSystem) emitter.getConfig();
        ParticleConfig config = system.getConfig();
        assertEquals(50, config.maximum);
        assertEquals(2.5f, config.lifespan, 0);
        assertEquals(4, config.createSpeed);
        assertEquals(2f, config.centerY, 0);
        // No centerZ attribute was given, so it keeps its default of 0.
        assertEquals(0f, config.centerZ, 0);
        assertEquals(8, config.size);
        assertEquals(5, config.initCount);
        assertEquals(1, config.getResetCount());
        assertEquals("spark", system.getTexture());
        assertEquals(7f, emitter.getPosition().x, 0);
        assertEquals(9f, emitter.getPosition().y, 0);
    }

    @Test
    public void particle2DReadsItsKeysTakesSettersAndRunsEachFrame() throws Exception {
        // setMaxParticles truncates 12.7 to the int 12. #ff0000 becomes argb 0xffff0000 with full
        // alpha. startEmitter 10,20 replaces both the min and the max for x (10) and y (20), which
        // overrides the 0..100 x range from the attributes. The z minimum of -5 is left as the
        // attributes set it.
        EffectNode emitter = build("Particle2D", "filename=\"snow\" particlesMax=\"40\" "
                + "particleStartPositionXMin=\"0\" particleStartPositionXMax=\"100\" "
                + "particleStartPositionZMin=\"-5\" particleType=\"flake\"",
                "setMaxParticles 12.7", "setIsParticleCrossFlip true",
                "setParticleStartColor #ff0000", "setParticleGravityY -3", "startEmitter 10,20",
                "startBoosting", "killAllParticleItems true");
        ParticleConfig3 config = (ParticleConfig3) emitter.getConfig();
        assertEquals("snow", config.get("filename"));
        assertEquals("flake", config.get("particleType"));
        assertEquals(12, config.get("maxParticles"));
        assertEquals(true, config.get("isParticleCrossFlip"));
        assertEquals(0xffff0000, ((GLColor) config.get("particleStartColor")).argb);
        assertEquals(-3f, config.get("particleGravityY"));
        assertEquals(10f, config.get("particleStartPositionXMin"));
        assertEquals(10f, config.get("particleStartPositionXMax"));
        assertEquals(20f, config.get("particleStartPositionYMin"));
        assertEquals(20f, config.get("particleStartPositionYMax"));
        assertEquals(-5f, config.get("particleStartPositionZMin"));
        // Actions are logged in call order. startEmitter logs start after applyChanges, and
        // killAllParticleItems keeps its argument in the entry.
        assertEquals(List.of("applyChanges", "start", "startBoosting", "killAllParticleItems true"),
                config.getActions());

        // Each frame logs one update and one draw, while applyChanges stays at 1, so frames do not
        // reapply settings.
        frames(2);
        assertEquals(2, frequency(config.getActions(), "update"));
        assertEquals(2, frequency(config.getActions(), "draw"));
        assertEquals(1, frequency(config.getActions(), "applyChanges"));
    }

    @Test
    public void particle2DFromMapStopsAtABadNumberAndSkipsApplyChanges() {
        // fromMap rejects particlesMax 12.5 with a NumberFormatException, unlike setMaxParticles,
        // which truncates. The fail() makes the test fail if nothing is thrown.
        ParticleEmitter2 emitter = new ParticleEmitter2(engine, "snow", 0);
        Map<String, String> map = new HashMap<>(Map.of("x", "3", "particleEndColor", "#00ff00",
                "particlesMax", "12.5", "particleWidth", "4"));
        try {
            ParticleEmitter2.fromMap(map, emitter);
            fail();
        } catch (NumberFormatException expected) {
        }
        // After the throw, x and the end colour are set, but maxParticles and particleWidth are
        // not, and applyChanges is never queued.
        ParticleConfig3 config = (ParticleConfig3) emitter.getConfig();
        assertEquals(3f, emitter.getPosition().x, 0);
        assertEquals(0xff00ff00, ((GLColor) config.get("particleEndColor")).argb);
        assertNull(config.get("maxParticles"));
        assertNull(config.get("particleWidth"));
        assertFalse(config.getActions().contains("applyChanges"));
    }

    @Test
    public void particlePointIsBuiltOnAConfigThatResets() throws Exception {
        // initcount is stored as count and maximum as maxCount. reset raises the reset count to 1,
        // and setX moves the node.
        EffectNode emitter = build("ParticlePoint", "initcount=\"3\" interval=\"16\" "
                + "minParticleLifetime=\"0.5\" maxParticleLifetime=\"1.5\" maximum=\"30\" "
                + "createSpeed=\"2\"", "reset", "setX 4");
        ParticleConfig2 config = (ParticleConfig2) emitter.getConfig();
        assertEquals(3, config.count);
        assertEquals(16, config.interval);
        assertEquals(0.5f, config.minParticleLifetime, 0);
        assertEquals(1.5f, config.maxParticleLifetime, 0);
        assertEquals(30, config.maxCount);
        assertEquals(2f, config.createSpeed, 0);
        assertEquals(1, config.getResetCount());
        assertEquals(4f, emitter.getPosition().x, 0);
    }

    @Test
    public void particleLinesTakesSpeedsColourDurationAndStart() throws Exception {
        // Each speed row is {min, max, flag}, with the boolean stored as 1 or 0. setSpeedParamY
        // gives row 1 = {-1, 1, 1}, setSpeedParamZ gives row 2 = {2, 3, 0}, and start 3,4 fills
        // row 0 with {3, 4, 0}. setParticleDuration truncates 2.9 to 2.
        EffectNode lines = build("ParticleLines", "size=\"6\" duration=\"1.5\"",
                "setSpeedParamY -1,1,true", "setSpeedParamZ 2,3,false",
                "setParticleDuration 2.9", "start 3,4");
        // execute takes a ScriptValue directly, here an int array of colours, instead of a string
        // args attribute.
        lines.execute("setParticleColor", new ScriptValue(new int[] {0xff00ff00}));
        ParticleSystem system = (ParticleSystem) lines.getConfig();
        assertEquals(6, system.size);
        assertEquals(1.5f, system.duration, 0);
        assertEquals(1, system.getResetCount());
        assertArrayEquals(new float[] {3, 4, 0}, system.speeds[0], 0);
        assertArrayEquals(new float[] {-1, 1, 1}, system.speeds[1], 0);
        assertArrayEquals(new float[] {2, 3, 0}, system.speeds[2], 0);
        assertEquals(2, system.particleDuration);
        assertArrayEquals(new int[] {0xff00ff00}, system.particleColor);
    }

    @Test
    public void cameraPreviewTakesDefaultsAndDrivesTheCamera() throws Exception {
        // previewHeight is not given, so it takes the default of 1920. The five calls log five
        // requests in order: pauseCamera logs pause, switchtoFrontCamera and setColorEffect each
        // log resume, then rotate and takePicture follow.
        EffectNode camera = build("CameraPreview", "previewWidth=\"640\" maxFPS=\"30\"",
                "pauseCamera", "switchtoFrontCamera", "setColorEffect sepia", "rotateCamera",
                "takePicture");
        CameraConfig config = (CameraConfig) camera.getConfig();
        assertEquals(640, config.previewWidth);
        assertEquals(1920, config.previewHeight);
        assertEquals(30, config.maxFPS);
        assertTrue(config.isFrontCamera());
        assertEquals("sepia", config.getColorEffect());
        assertEquals(List.of("pause", "resume", "resume", "rotate", "takePicture"),
                config.getRequests());

        // Called through execute with no args, this switches back from the front camera.
        camera.execute("switchtoBackCamera");
        assertFalse(config.isFrontCamera());
    }

    @Test
    public void particleSpiralOrbitsOnAnOrbitGroup() throws Exception {
        EffectNode orbit = build("ParticleSpiral", "type=\"2\" count=\"12\" radius=\"40\"",
                "setOrbitSpeedX 1", "setOrbitSpeedY 2", "setOrbitSpeedZ 3",
                "setOrbitDistance 50", "setOrbitOffset 5");
        OrbitGroup group = (OrbitGroup) orbit.getConfig();
        // The OrbitGroup serves as both the config and the scene node, and the orbit setters write
        // straight onto its fields.
        assertSame(group, orbit.getSceneNode());
        assertEquals(2, group.type);
        assertEquals(12, group.count);
        assertEquals(40f, group.radius, 0);
        assertArrayEquals(new float[] {1, 2, 3, 50, 5}, new float[] {group.orbitSpeedX,
                group.orbitSpeedY, group.orbitSpeedZ, group.orbitDistance, group.orbitOffset}, 0);
    }
}
