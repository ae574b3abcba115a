/*
 * Reads a Var element's name, type and value attributes. Running it resolves value under the
 * invocation's id, stores the result under name and goes on with the next command.
 */
package theme_engine.script.CommandParser;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.ElementTags;
import theme_engine.script.ScriptEngine;

/**
 * Var name type value: sets a variable to value, read as another variable or as a literal.
 */
public class VarCommand extends ScriptCommand {
    private final String name;
    private final String type;
    private final String value;

    private VarCommand(int index, String name, String type, String value) {
        super(index);
        this.name = name;
        this.type = type;
        this.value = value;
    }

    public static VarCommand create(XmlPullParser parser, int index) {
        return new VarCommand(index, parser.getAttributeValue(null, ElementTags.TAG_NAME),
                parser.getAttributeValue(null, ElementTags.TAG_TYPE),
                parser.getAttributeValue(null, ElementTags.TAG_VALUE));
    }

    @Override
    public int run(ScriptEngine.Invocation call) {
        // value is looked up as a variable first, so value="g" copies g, and it is parsed as type
        // only when no such variable exists. setVariable writes a global instead when the id has
        // no variable of its own by that name.
        call.engine.setVariable(call.id, name, call.engine.resolve(call.id, value, type));
        return index + 1;
    }
}
