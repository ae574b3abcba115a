/*
 * Maps each script command tag to the simple name of the class that parses it. The TAG_IF,
 * TAG_ELSEIF, TAG_ELSE and TAG_ENDIF tags all share ConditionCommand.
 */
package theme_engine.model;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import theme_engine.ElementTags;

/**
 * Knows which tags are script commands, and the class in theme_engine.script.CommandParser that
 * reads each one.
 */
public class ThemeModel {

    protected final Map<String, String> commandClassNames = new HashMap<>();
    /**
     * A live view of the map's keys, so a tag that is put into commandClassNames later, even by a
     * subclass, also counts as a command tag.
     */
    protected final Set<String> commandTags = commandClassNames.keySet();

    public ThemeModel() {
        commandClassNames.put(ElementTags.TAG_VAR, "VarCommand");
        commandClassNames.put(ElementTags.TAG_CALL_METHOD, "CallMethodCommand");
        commandClassNames.put(ElementTags.TAG_CALL_FUNC, "CallFuncCommand");
        commandClassNames.put(ElementTags.TAG_IF, "ConditionCommand");
        commandClassNames.put(ElementTags.TAG_ELSEIF, "ConditionCommand");
        commandClassNames.put(ElementTags.TAG_ELSE, "ConditionCommand");
        commandClassNames.put(ElementTags.TAG_ENDIF, "ConditionCommand");
        commandClassNames.put(ElementTags.TAG_RETURN, "ReturnCommand");
    }
}
