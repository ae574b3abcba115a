package theme_engine.model.element;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.model.ThemeElement;

/**
 * The ParticleSpiral element, found by its tag through the engine's class prefix.
 */
public class ParticleSpiral {
    public static ThemeElement create(XmlPullParser parser, ThemeElement parent) {
        return ThemeElement.create(parser, parent);
    }
}
