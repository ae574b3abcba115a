/*
 * Builds the Return command from its element's value attribute; running it stores that value,
 * resolved under the invocation's id, as the call's result and ends the function.
 */
package theme_engine.script.CommandParser;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.ElementTags;
import theme_engine.script.ScriptEngine;

/**
 * Return [value]: ends the function, giving value to the CallFunc that ran it.
 */
public class ReturnCommand extends ScriptCommand {
    private final String value;

    private ReturnCommand(int index, String value) {
        super(index);
        this.value = value;
    }

    public static ReturnCommand create(XmlPullParser parser, int index) {
        return new ReturnCommand(index, parser.getAttributeValue(null, ElementTags.TAG_VALUE));
    }

    @Override
    public int run(ScriptEngine.Invocation call) {
        if (value != null) {
            call.result = call.engine.resolve(call.id, value, null);
        }
        // Giving the list size stops the command loop in ScriptEngine.invoke, so no command after
        // this one runs.
        return call.commands.size();
    }
}
