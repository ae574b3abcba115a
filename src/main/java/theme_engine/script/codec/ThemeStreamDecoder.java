package theme_engine.script.codec;

import java.io.InputStream;

/**
 * Theme files are plain XML, so the stream is handed on unchanged.
 */
public class ThemeStreamDecoder {
    public static InputStream decode(InputStream in, String path) {
        return in;
    }
}
