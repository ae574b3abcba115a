/*
 * Stand-in for the renderer's point particle settings, which can't be had here. It keeps the
 * values it is built with and counts resets; it emits nothing.
 */
package com.engine.parser.core.particle.util.config;

import com.cmcm.gl.engine.c3dengine.particle.ParticleBase;

public class ParticleConfig2 extends ParticleBase {
    public final int count;
    public final int interval;
    public final float minParticleLifetime;
    public final float maxParticleLifetime;
    public final int maxCount;
    public final float createSpeed;
    private int resets;

    public ParticleConfig2(int count, int interval, float minParticleLifetime,
            float maxParticleLifetime, int maxCount, float createSpeed) {
        this.count = count;
        this.interval = interval;
        this.minParticleLifetime = minParticleLifetime;
        this.maxParticleLifetime = maxParticleLifetime;
        this.maxCount = maxCount;
        this.createSpeed = createSpeed;
    }

    public void reset() {
        resets++;
    }

    public int getResetCount() {
        return resets;
    }
}
