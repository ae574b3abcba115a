/*
 * Answers six getters for the current year, month, day, hour, minute and second, each as the
 * string ThemeCommonUtils gives; any other name returns null.
 */
package com.engine.parser.script.functions;

import theme_engine.ThemeCommonUtils;
import theme_engine.script.CommandParser.ScriptValue;
import theme_engine.script.ScriptFunctionHandler;

/**
 * Script handler registered as "TimeDate": the fields of the current time as strings.
 */
public class TimeDateFunctions implements ScriptFunctionHandler {

    @Override
    public ScriptValue execute(String name, ScriptValue... args) {
        // The arguments are ignored, each field comes from its own ThemeCommonUtils call, and a
        // null name throws NullPointerException at the switch.
        switch (name) {
            case "getYearString":
                return new ScriptValue(ThemeCommonUtils.getYearString());
            case "getMonthString":
                return new ScriptValue(ThemeCommonUtils.getMonthString());
            case "getDayString":
                return new ScriptValue(ThemeCommonUtils.getDayString());
            case "getHourString":
                return new ScriptValue(ThemeCommonUtils.getHourString());
            case "getMinuteString":
                return new ScriptValue(ThemeCommonUtils.getMinuteString());
            case "getSecondString":
                return new ScriptValue(ThemeCommonUtils.getSecondString());
            default:
                return null;
        }
    }
}
