/*
 * Answers sin, cos, abs, sqrt, min, max and random by name, reading the arguments as floats; any
 * other name returns null.
 */
package com.engine.parser.script;

import com.engine.parser.core.particle.util.RandomUtil;

import theme_engine.script.CommandParser.ScriptValue;
import theme_engine.script.ScriptFunctionHandler;

/**
 * Script handler registered as "Math". Angles are in radians.
 */
public class MathFunctions implements ScriptFunctionHandler {

    @Override
    public ScriptValue execute(String name, ScriptValue... args) {
        switch (name) {
            case "sin":
                // Math works in double, so results are narrowed back to float; sin of 3.14159
                // gives a tiny value that is not 0.
                return new ScriptValue((float) Math.sin(args[0].floatValue));
            case "cos":
                return new ScriptValue((float) Math.cos(args[0].floatValue));
            case "abs":
                return new ScriptValue(Math.abs(args[0].floatValue));
            case "sqrt":
                // A negative argument gives NaN, not an error.
                return new ScriptValue((float) Math.sqrt(args[0].floatValue));
            case "min":
                return new ScriptValue(Math.min(args[0].floatValue, args[1].floatValue));
            case "max":
                return new ScriptValue(Math.max(args[0].floatValue, args[1].floatValue));
            case "random":
                // The result runs from the first argument up to but not including the second; with
                // 2 and 5 it is 2 plus a fraction of 3.
                return new ScriptValue(RandomUtil.randomRange(args[0].floatValue, args[1].floatValue));
            default:
                return null;
        }
    }
}
