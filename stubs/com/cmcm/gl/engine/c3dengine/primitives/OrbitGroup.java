/*
 * Stand-in for the renderer's group of objects orbiting a centre, which can't be had here. It
 * moves and draws nothing: it keeps its shape and the orbit speeds it is given.
 */
package com.cmcm.gl.engine.c3dengine.primitives;

import com.cmcm.gl.engine.c3dengine.scene.SceneObject;

public class OrbitGroup extends SceneObject {
    public final int type;
    public final int count;
    public final float radius;
    public float orbitSpeedX;
    public float orbitSpeedY;
    public float orbitSpeedZ;

    private OrbitGroup(int type, int count, float radius) {
        this.type = type;
        this.count = count;
        this.radius = radius;
    }

    public static OrbitGroup create(int type, int count, float radius) {
        return new OrbitGroup(type, count, radius);
    }

    public void setOrbitSpeedX(float speed) {
        orbitSpeedX = speed;
    }

    public void setOrbitSpeedY(float speed) {
        orbitSpeedY = speed;
    }

    public void setOrbitSpeedZ(float speed) {
        orbitSpeedZ = speed;
    }
}
