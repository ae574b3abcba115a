package theme_engine.script.CommandParser;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.ElementTags;
import theme_engine.script.ScriptEngine;

/**
 * The IF, ELSEIF, ELSE and ENDIF markers. A judge is "a OP b" with OP one of == != > < >= <=, or
 * one boolean operand. The first branch whose judge holds runs, and then the run goes on after the
 * matching ENDIF. Conditions nest.
 */
public class ConditionCommand extends ScriptCommand {
    private static final Pattern JUDGE = Pattern.compile("(.+?)\\s*(==|!=|>=|<=|>|<)\\s*(.+)");

    private final String tag;
    private final String judge;

    private ConditionCommand(int index, String tag, String judge) {
        super(index);
        this.tag = tag;
        this.judge = judge;
    }

    public static ConditionCommand create(XmlPullParser parser, int index) {
        return new ConditionCommand(index, parser.getName(),
                parser.getAttributeValue(null, ElementTags.TAG_JUDGE));
    }

    @Override
    public int run(ScriptEngine.Invocation call) {
        if (ElementTags.TAG_IF.equals(tag)) {
            // Tries each branch in turn until a judge holds or ELSE or ENDIF is reached.
            ConditionCommand branch = this;
            while (branch != null && (ElementTags.TAG_IF.equals(branch.tag)
                    || ElementTags.TAG_ELSEIF.equals(branch.tag)) && !branch.holds(call)) {
                branch = branch.nextMarker(call);
            }
            return branch != null ? branch.index + 1 : call.commands.size();
        } else if (ElementTags.TAG_ENDIF.equals(tag)) {
            return index + 1;
        }
        // Reaching ELSEIF or ELSE in turn means an earlier branch ran: skip to after ENDIF.
        ConditionCommand marker = this;
        while (marker != null && !ElementTags.TAG_ENDIF.equals(marker.tag)) {
            marker = marker.nextMarker(call);
        }
        return marker != null ? marker.index + 1 : call.commands.size();
    }

    /** The next ELSEIF, ELSE or ENDIF of the same IF, or null. */
    private ConditionCommand nextMarker(ScriptEngine.Invocation call) {
        int depth = 0;
        for (int i = index + 1; i < call.commands.size(); i++) {
            if (!(call.commands.get(i) instanceof ConditionCommand)) {
                continue;
            }
            ConditionCommand marker = (ConditionCommand) call.commands.get(i);
            if (ElementTags.TAG_IF.equals(marker.tag)) {
                depth++;
            } else if (depth == 0) {
                return marker;
            } else if (ElementTags.TAG_ENDIF.equals(marker.tag)) {
                depth--;
            }
        }
        return null;
    }

    private boolean holds(ScriptEngine.Invocation call) {
        ScriptEngine engine = call.engine;
        Matcher matcher = JUDGE.matcher(judge.trim());
        if (!matcher.matches()) {
            return engine.resolve(call.id, judge.trim(), null).boolValue;
        }
        ScriptValue left = engine.resolve(call.id, matcher.group(1), null);
        ScriptValue right = engine.resolve(call.id, matcher.group(3), null);
        switch (matcher.group(2)) {
            case "==":
                return Objects.equals(left.plainValue(), right.plainValue());
            case "!=":
                return !Objects.equals(left.plainValue(), right.plainValue());
            case ">":
                return left.floatValue > right.floatValue;
            case "<":
                return left.floatValue < right.floatValue;
            case ">=":
                return left.floatValue >= right.floatValue;
            default:
                return left.floatValue <= right.floatValue;
        }
    }
}
