package com.engine.parser.particle;

/**
 * Work that an object does on frames where it has no animators.
 */
public abstract class FrameTask {
    public abstract void run();
}
