package theme_engine.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

/**
 * One element of a theme file: its tag, its attributes, the name attribute as its model name, and
 * its place in the tree.
 */
public class ThemeElement {

    private String tagName;
    private String modelName;
    private final Map<String, String> params = new HashMap<>();
    private ThemeElement parent;
    private final List<ThemeElement> children = new ArrayList<>();

    /** Reads the tag the parser stands on and attaches the new element to parent. */
    public static ThemeElement create(XmlPullParser parser, ThemeElement parent) {
        ThemeElement element = new ThemeElement();
        element.tagName = parser.getName();
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            element.params.put(parser.getAttributeName(i), parser.getAttributeValue(i));
        }
        element.modelName = element.params.get("name");
        element.setParent(parent);
        parent.children.add(element);
        return element;
    }

    public String getTagName() {
        return tagName;
    }

    public String getModelName() {
        return modelName;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public ThemeElement getParent() {
        return parent;
    }

    public void setParent(ThemeElement parent) {
        this.parent = parent;
    }

    public List<ThemeElement> getChildren() {
        return children;
    }
}
