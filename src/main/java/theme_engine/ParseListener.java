/*
 * Receives parser callbacks for root push, element open and close, and parse end.
 */
package theme_engine;

import theme_engine.model.ThemeElement;

public interface ParseListener {
    void onElementOpened(ThemeElement element);

    void onElementClosed(ThemeElement element);

    void onRootPushed();

    void onParseFinished();

}
