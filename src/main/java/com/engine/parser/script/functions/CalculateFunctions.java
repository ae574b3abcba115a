/*
 * Does add, sub, mul or div on the first two float arguments; unknown names return null.
 */
package com.engine.parser.script.functions;

import theme_engine.script.CommandParser.ScriptValue;
import theme_engine.script.ScriptFunctionHandler;

/**
 * Script handler registered as "Calculate": add, sub, mul and div of two numbers.
 */
public class CalculateFunctions implements ScriptFunctionHandler {

    @Override
    public ScriptValue execute(String name, ScriptValue... args) {
        // A null name makes the switch throw NullPointerException; fewer than two arguments throw
        // ArrayIndexOutOfBoundsException.
        switch (name) {
            case "add":
                return new ScriptValue(args[0].floatValue + args[1].floatValue);
            case "sub":
                return new ScriptValue(args[0].floatValue - args[1].floatValue);
            case "mul":
                return new ScriptValue(args[0].floatValue * args[1].floatValue);
            case "div":
                // Float division does not throw: 1 divided by 0 gives Infinity, and 0 divided by 0
                // gives NaN.
                return new ScriptValue(args[0].floatValue / args[1].floatValue);
            default:
                return null;
        }
    }
}
