package theme_engine.script;

import theme_engine.script.CommandParser.ScriptValue;

/**
 * Answers the functions that scripts call on a model with CallMethod. Returns null for a name it
 * does not know, or for a function that gives no value.
 */
public interface ScriptFunctionHandler {
    ScriptValue execute(String name, ScriptValue... args);
}
