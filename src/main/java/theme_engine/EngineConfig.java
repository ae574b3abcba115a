/*
 * Supplies the parser's element tag set, theme file suffix and element class prefix.
 */
package theme_engine;

import java.util.Set;

public interface EngineConfig {
    Set getElementNames();

    String getFileSuffix();

    String getClassPrefix();
}
