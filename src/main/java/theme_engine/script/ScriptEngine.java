package theme_engine.script;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import theme_engine.script.CommandParser.ScriptCommand;
import theme_engine.script.CommandParser.ScriptValue;

/**
 * Holds the functions that theme scripts define, keyed by model and action, and runs them. Each
 * script id has its own variables; globals are shared by all ids. Models that scripts call with
 * CallMethod are looked up in the registry (the theme's objects) and then in the function handlers
 * (the built-in functions).
 */
public class ScriptEngine {

    private final HandlerRegistry functionHandler = new HandlerRegistry();
    private final HandlerRegistry registry = new HandlerRegistry();
    private final Map<String, ScriptFunction> functions = new HashMap<>();
    private final Map<String, ScriptValue> globals = new HashMap<>();
    private final Map<Integer, Map<String, ScriptValue>> locals = new HashMap<>();
    private final Map<Integer, String> models = new HashMap<>();
    private int lastScriptId;

    /** One running function: the id whose variables it uses, its model, commands and result. */
    public static class Invocation {
        public final ScriptEngine engine;
        public final int id;
        public final String model;
        public final List<ScriptCommand> commands;
        public ScriptValue result;

        Invocation(ScriptEngine engine, int id, String model, List<ScriptCommand> commands) {
            this.engine = engine;
            this.id = id;
            this.model = model;
            this.commands = commands;
        }
    }

    private static class ScriptFunction {
        final String[] argNames;
        final List<ScriptCommand> commands;

        ScriptFunction(String[] argNames, List<ScriptCommand> commands) {
            this.argNames = argNames;
            this.commands = commands;
        }
    }

    private static String key(String model, String action) {
        return model + "#" + action;
    }

    public HandlerRegistry getFunctionHandler() {
        return functionHandler;
    }

    public HandlerRegistry getRegistry() {
        return registry;
    }

    /** args names the function's parameters, comma-separated, or is null. */
    public void registerFunction(String model, String action, String args,
            List<ScriptCommand> commands) {
        String[] argNames = args == null || args.isEmpty() ? new String[0] : args.split(",");
        functions.put(key(model, action), new ScriptFunction(argNames, commands));
    }

    public void addGlobalVariable(String name, ScriptValue value) {
        globals.put(name, value);
    }

    public int newScriptId() {
        return ++lastScriptId;
    }

    public boolean hasFunction(String model, String action) {
        return functions.containsKey(key(model, action));
    }

    /** Runs model's action under id, which from now on belongs to model. */
    public void runFunction(int id, String model, String action) {
        models.put(id, model);
        invoke(id, model, action);
    }

    /** Runs an action of the model that id belongs to. */
    public ScriptValue callFunction(int id, String action) {
        return invoke(id, models.get(id), action);
    }

    /**
     * Binds args to the function's parameters and runs its commands under id. Returns what Return
     * gave, or null, also when the function is absent.
     */
    public ScriptValue invoke(int id, String model, String action, ScriptValue... args) {
        ScriptFunction function = functions.get(key(model, action));
        if (function == null) {
            return null;
        }
        for (int i = 0; i < function.argNames.length && i < args.length; i++) {
            variables(id).put(function.argNames[i].trim(), args[i]);
        }
        Invocation call = new Invocation(this, id, model, function.commands);
        for (int next = 0; next < call.commands.size(); ) {
            next = call.commands.get(next).run(call);
        }
        return call.result;
    }

    /** The id's own variable of that name, else the global one, else null. */
    public ScriptValue getVariable(int id, String name) {
        ScriptValue value = variables(id).get(name);
        return value != null ? value : globals.get(name);
    }

    /** Sets the global of that name when the id has no variable of its own by it. */
    public void setVariable(int id, String name, ScriptValue value) {
        if (globals.containsKey(name) && !variables(id).containsKey(name)) {
            globals.put(name, value);
        } else {
            variables(id).put(name, value);
        }
    }

    /**
     * The variable named text, or else text read as a literal of type. With no type, true and
     * false are booleans, numbers are floats and anything else is a string.
     */
    public ScriptValue resolve(int id, String text, String type) {
        ScriptValue variable = getVariable(id, text);
        if (variable != null) {
            return variable;
        }
        if (type != null && !type.isEmpty()) {
            return new ScriptValue(type, text);
        }
        if ("true".equals(text) || "false".equals(text)) {
            return new ScriptValue(Boolean.parseBoolean(text));
        }
        try {
            return new ScriptValue(Float.parseFloat(text));
        } catch (NumberFormatException e) {
            return new ScriptValue(text);
        }
    }

    /** Resolves each comma-separated arg, with the type at the same place in types if given. */
    public ScriptValue[] resolveArgs(int id, String args, String types) {
        if (args == null || args.isEmpty()) {
            return new ScriptValue[0];
        }
        String[] names = args.split(",");
        String[] typeNames = types == null ? new String[0] : types.split(",");
        ScriptValue[] values = new ScriptValue[names.length];
        for (int i = 0; i < names.length; i++) {
            values[i] = resolve(id, names[i].trim(), i < typeNames.length ? typeNames[i].trim() : null);
        }
        return values;
    }

    private Map<String, ScriptValue> variables(int id) {
        return locals.computeIfAbsent(id, k -> new HashMap<>());
    }
}
