/*
 * Stand-in for the renderer's colour value, which can't be had here: it keeps one ARGB colour.
 */
package com.cmcm.gl.engine.color;

public class GLColor {
    public final int argb;

    public GLColor(int argb) {
        this.argb = argb;
    }
}
