/*
 * Stand-in for the 3D engine's coordinate helpers, which can't be had here.
 */
package com.cmcm.gl.engine.c3dengine.utils;

import com.cmcm.gl.engine.c3dengine.viewport.Viewport;

public class CoordinateUtils {

    /** A screen point in GL coordinates: relative to the viewport origin, with y pointing up. */
    public static float[] conversionCoordinatesSG(float x, float y) {
        return new float[]{x - Viewport.originX, Viewport.originY - y};
    }
}
