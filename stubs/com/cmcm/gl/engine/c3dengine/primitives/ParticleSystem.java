/*
 * Stand-in for the renderer's particle system built from a ParticleConfig, which can't be had
 * here. It keeps its config and draws nothing.
 */
package com.cmcm.gl.engine.c3dengine.primitives;

import com.cmcm.gl.engine.c3dengine.scene.SceneObject;
import com.engine.parser.core.particle.emitter.config.ParticleConfig;

public class ParticleSystem extends SceneObject {
    private final ParticleConfig config;

    public ParticleSystem(ParticleConfig config) {
        this.config = config;
    }

    public ParticleConfig getConfig() {
        return config;
    }
}
