/*
 * Runs one CallMethod script step. create takes model and method from either the lowercase or the
 * uppercase attribute. run finds a handler for model, executes the method with the resolved
 * arguments, and stores a non-null result in target.
 */
package theme_engine.script.CommandParser;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.ElementTags;
import theme_engine.script.ScriptEngine;
import theme_engine.script.ScriptFunctionHandler;

/**
 * CallMethod model method args argsType target: calls the handler registered under model and
 * stores what it returns in target.
 */
public class CallMethodCommand extends ScriptCommand {
    private final String model;
    private final String method;
    private final String args;
    private final String argsType;
    private final String target;

    private CallMethodCommand(int index, String model, String method, String args,
            String argsType, String target) {
        super(index);
        this.model = model;
        this.method = method;
        this.args = args;
        this.argsType = argsType;
        this.target = target;
    }

    public static CallMethodCommand create(XmlPullParser parser, int index) {
        String model = parser.getAttributeValue(null, ElementTags.TAG_MODEL_LOWER);
        String method = parser.getAttributeValue(null, ElementTags.TAG_METHOD_LOWER);
        // The lowercase attribute wins when both spellings are present. If neither is present, the
        // field is null.
        return new CallMethodCommand(index,
                model != null ? model : parser.getAttributeValue(null, ElementTags.TAG_MODEL_UPPER),
                method != null ? method : parser.getAttributeValue(null, ElementTags.TAG_METHOD_UPPER),
                parser.getAttributeValue(null, ElementTags.TAG_ARGS),
                parser.getAttributeValue(null, ElementTags.TAG_ARGS_TYPE),
                parser.getAttributeValue(null, ElementTags.TAG_TARGET));
    }

    @Override
    public int run(ScriptEngine.Invocation call) {
        // The engine's registry is searched first, then its function handlers, so a registry entry
        // hides a function handler of the same name.
        ScriptFunctionHandler handler = call.engine.getRegistry().get(model);
        if (handler == null) {
            handler = call.engine.getFunctionHandler().get(model);
        }
        // If neither lookup finds the model, nothing runs and no variable changes.
        if (handler != null) {
            ScriptValue result = handler.execute(method,
                    call.engine.resolveArgs(call.id, args, argsType));
            if (target != null && result != null) {
                call.engine.setVariable(call.id, target, result);
            }
        }
        // Always advances to the next command, whether or not a handler was found.
        return index + 1;
    }
}
