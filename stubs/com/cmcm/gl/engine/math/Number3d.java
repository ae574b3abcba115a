/*
 * Stand-in for the 3D engine's vector type, which can't be had here: three public floats.
 */
package com.cmcm.gl.engine.math;

public class Number3d {
    public float x;
    public float y;
    public float z;

    public Number3d(float x, float y, float z) {
        setScale(x, y, z);
    }

    public void setScale(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
