/*
 * Stand-in for the renderer's line particle system, which can't be had here. It moves and draws
 * nothing: it keeps the speed ranges, colours and duration it is given and counts resets.
 */
package com.cmcm.gl.engine.c3dengine.particle;

import com.cmcm.gl.engine.c3dengine.scene.SceneObject;

public class ParticleSystem extends SceneObject {
    public final int size;
    public final float duration;
    /** Per axis (x, y, z): min speed, max speed, and 1 when relative. */
    public final float[][] speeds = new float[3][3];
    public int[] particleColor;
    public int particleDuration;
    private int resets;

    public ParticleSystem(int size, float duration) {
        this.size = size;
        this.duration = duration;
    }

    public void reset() {
        resets++;
    }

    public int getResetCount() {
        return resets;
    }

    public void setSpeed(float minSpeed, float maxSpeed, float relative) {
        speeds[0] = new float[] {minSpeed, maxSpeed, relative};
    }

    public void setSpeedX(float minSpeed, float maxSpeed, boolean relative) {
        setSpeed(minSpeed, maxSpeed, relative ? 1 : 0);
    }

    public void setSpeedY(float minSpeed, float maxSpeed, boolean relative) {
        speeds[1] = new float[] {minSpeed, maxSpeed, relative ? 1 : 0};
    }

    public void setSpeedZ(float minSpeed, float maxSpeed, boolean relative) {
        speeds[2] = new float[] {minSpeed, maxSpeed, relative ? 1 : 0};
    }

    public void setParticleDuration(int duration) {
        particleDuration = duration;
    }

    public void setParticleColor(int[] colors) {
        particleColor = colors;
    }
}
