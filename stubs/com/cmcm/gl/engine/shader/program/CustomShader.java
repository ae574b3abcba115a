/*
 * Stand-in for the 3D engine's shader program, which can't be had here. Nothing compiles the
 * sources.
 */
package com.cmcm.gl.engine.shader.program;

public class CustomShader {
    public CustomShader(String vertexSource, String fragmentSource) {
    }
}
