/*
 * Stand-in for the 3D engine's viewport, which can't be had here. It holds the screen point that
 * is the GL origin; the renderer sets it when the surface changes.
 */
package com.cmcm.gl.engine.c3dengine.viewport;

public class Viewport {
    public static float originX;
    public static float originY;
}
