package com.engine.parser.script.functions;

import theme_engine.script.CommandParser.ScriptValue;
import theme_engine.script.ScriptFunctionHandler;

/**
 * Script handler registered as "SensorConverter".
 */
public class SensorConverterFunctions implements ScriptFunctionHandler {
    private static final float GRAVITY = 9.81f;

    /** The tilt in degrees that an accelerometer axis reading in m/s² shows, within ±90. */
    public static float toTiltAngle(float reading) {
        float ratio = Math.max(-1f, Math.min(1f, reading / GRAVITY));
        return (float) Math.toDegrees(Math.asin(ratio));
    }

    @Override
    public ScriptValue execute(String name, ScriptValue... args) {
        if ("toTiltAngle".equals(name)) {
            return new ScriptValue(toTiltAngle(args[0].floatValue));
        }
        return null;
    }
}
