/*
 * Stand-in for the 3D engine's shader program, which can't be had here. It keeps the two sources;
 * nothing compiles them.
 */
package com.cmcm.gl.engine.shader.program;

public class CustomShader {
    private final String vertexSource;
    private final String fragmentSource;

    public CustomShader(String vertexSource, String fragmentSource) {
        this.vertexSource = vertexSource;
        this.fragmentSource = fragmentSource;
    }
}
