/*
 * Runs one CallFunc script step. create reads the action, model, args, argsType and target
 * attributes. run invokes the named function through the engine with the resolved arguments, then
 * moves to the next command.
 */
package theme_engine.script.CommandParser;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.ElementTags;
import theme_engine.script.ScriptEngine;

/**
 * CallFunc action [model] args target: runs a script function, of this function's model unless
 * model is given, and stores what its Return gives in target.
 */
public class CallFuncCommand extends ScriptCommand {
    private final String action;
    private final String model;
    private final String args;
    private final String argsType;
    private final String target;

    private CallFuncCommand(int index, String action, String model, String args,
            String argsType, String target) {
        super(index);
        this.action = action;
        this.model = model;
        this.args = args;
        this.argsType = argsType;
        this.target = target;
    }

    public static CallFuncCommand create(XmlPullParser parser, int index) {
        return new CallFuncCommand(index, parser.getAttributeValue(null, ElementTags.TAG_ACTION),
                parser.getAttributeValue(null, ElementTags.TAG_MODEL_LOWER),
                parser.getAttributeValue(null, ElementTags.TAG_ARGS),
                parser.getAttributeValue(null, ElementTags.TAG_ARGS_TYPE),
                parser.getAttributeValue(null, ElementTags.TAG_TARGET));
    }

    @Override
    public int run(ScriptEngine.Invocation call) {
        // Without a model attribute, the call goes to the model of the running invocation.
        // Arguments are resolved within the invocation's id.
        ScriptValue result = call.engine.invoke(call.id, model != null ? model : call.model,
                action, call.engine.resolveArgs(call.id, args, argsType));
        // A null result, or a missing target, leaves the variable unchanged.
        if (target != null && result != null) {
            call.engine.setVariable(call.id, target, result);
        }
        // Returns index + 1 in every case, so the script continues at the following command.
        return index + 1;
    }
}
