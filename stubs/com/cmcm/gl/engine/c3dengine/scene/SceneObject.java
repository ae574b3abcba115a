/*
 * Stand-in for the 3D renderer's scene node that effects are built on, which can't be had here.
 * It is a plain Object3d that draws nothing and keeps the texture name and the orbit distance and
 * offset it is given.
 */
package com.cmcm.gl.engine.c3dengine.scene;

import com.cmcm.gl.engine.c3dengine.objects.Object3d;

public class SceneObject extends Object3d {
    private String texture;
    public float orbitDistance;
    public float orbitOffset;

    public void setTexture(String name) {
        texture = name;
    }

    public String getTexture() {
        return texture;
    }

    public void setOrbitDistance(float distance) {
        orbitDistance = distance;
    }

    public void setOrbitOffset(float offset) {
        orbitOffset = offset;
    }
}
