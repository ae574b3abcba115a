/*
 * Stand-in for the renderer's particle emitter settings, which can't be had here. It keeps the
 * values it is built with and counts resets; it emits nothing.
 */
package com.engine.parser.core.particle.emitter.config;

public class ParticleConfig {
    public final int maximum;
    public final float lifespan;
    public final int createSpeed;
    public final float centerX;
    public final float centerY;
    public final float centerZ;
    public final int size;
    public final int initCount;
    private int resets;

    public ParticleConfig(int maximum, float lifespan, int createSpeed, float centerX,
            float centerY, float centerZ, int size, int initCount) {
        this.maximum = maximum;
        this.lifespan = lifespan;
        this.createSpeed = createSpeed;
        this.centerX = centerX;
        this.centerY = centerY;
        this.centerZ = centerZ;
        this.size = size;
        this.initCount = initCount;
    }

    public void reset() {
        resets++;
    }

    public int getResetCount() {
        return resets;
    }
}
