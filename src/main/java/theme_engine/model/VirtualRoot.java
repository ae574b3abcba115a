package theme_engine.model;

/**
 * The element pushed at the start of a document. The theme's top element becomes its only child.
 */
public class VirtualRoot extends ThemeElement {
}
