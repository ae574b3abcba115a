package com.engine.parser.core.input;

/**
 * Whether the engine passes touch moves on. A script with onTouchMove turns it on.
 */
public class TouchState {
    public static boolean moveEnabled;
}
