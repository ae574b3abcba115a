package com.engine.parser.particle;

/**
 * Draws an object in place of its default draw.
 */
public abstract class DrawHandler {
    public abstract void onDraw();
}
