/*
 * Stand-in for the GL framework's renderer, which can't be had here. Nothing is rendered.
 */
package com.cmcm.gl.render;

public class Renderer {
}
