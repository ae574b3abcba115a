package com.engine.parser.particle;

/**
 * Work that an object does every frame, after its animators.
 */
public abstract class FrameTask {
    public abstract void run();
}
