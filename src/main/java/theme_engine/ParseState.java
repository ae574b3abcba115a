/*
 * Mutable cursor the parser shares across steps: current and parent elements plus pending function
 * metadata.
 */
package theme_engine;

import theme_engine.model.ThemeElement;

class ParseState {

    public ParseState(ThemeElement current) {
        this.current = current;
    }
    ThemeElement current;
    ThemeElement parent;
    String modelName;
    String action;
    String args;
}
