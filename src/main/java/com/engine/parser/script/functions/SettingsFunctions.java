/*
 * One key-value store for scripts: set stores the second argument under the first one's string,
 * and get returns it, or null if the key is unknown.
 */
package com.engine.parser.script.functions;

import java.util.HashMap;
import java.util.Map;

import theme_engine.script.CommandParser.ScriptValue;
import theme_engine.script.ScriptFunctionHandler;

/**
 * Script handler registered as "Settings": values kept by key, shared by every parser.
 */
public class SettingsFunctions implements ScriptFunctionHandler {
    /**
     * Static, so values set through this instance last as long as the class stays loaded.
     */
    private static final SettingsFunctions INSTANCE = new SettingsFunctions();

    private final Map<String, ScriptValue> values = new HashMap<>();

    public static SettingsFunctions getInstance() {
        return INSTANCE;
    }

    @Override
    public ScriptValue execute(String name, ScriptValue... args) {
        if ("set".equals(name)) {
            // A repeated key replaces the old value; set itself returns null.
            values.put(args[0].stringValue, args[1]);
        } else if ("get".equals(name)) {
            return values.get(args[0].stringValue);
        }
        return null;
    }
}
