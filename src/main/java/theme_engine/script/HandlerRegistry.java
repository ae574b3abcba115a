package theme_engine.script;

import java.util.HashMap;

/**
 * Handlers by the model name that scripts call them under.
 */
public class HandlerRegistry extends HashMap<String, ScriptFunctionHandler> {
    public void register(String name, ScriptFunctionHandler handler) {
        put(name, handler);
    }
}
