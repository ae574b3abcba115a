package theme_engine.script.CommandParser;

import theme_engine.script.ScriptEngine;

/**
 * One command of a script function. index is its place in the function's command list.
 */
public abstract class ScriptCommand {
    protected final int index;

    protected ScriptCommand(int index) {
        this.index = index;
    }

    /** Runs the command and gives the index of the next one; the list's size ends the function. */
    public abstract int run(ScriptEngine.Invocation call);
}
