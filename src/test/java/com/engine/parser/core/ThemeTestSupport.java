/*
 * Base for theme tests. Before each test it resets the static touch and viewport state that tests
 * change, then builds a fresh ParserEngine. Helpers write theme XML into a temporary folder, load
 * it, run frames, and read back registry objects and script variables.
 */
package com.engine.parser.core;

import com.cmcm.gl.engine.c3dengine.viewport.Viewport;
import com.engine.parser.core.input.TouchState;
import com.engine.parser.particle.SceneObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import theme_engine.model.ThemeElement;
import theme_engine.script.CommandParser.ScriptValue;

/** Writes each test's theme file into a temporary folder and loads it through ParserEngine. */
@RunWith(RobolectricTestRunner.class)
public abstract class ThemeTestSupport {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    protected ParserEngine engine;

    @Before
    public void newEngine() {
        // These fields are static, so without this reset a value one test sets would carry into
        // the next test.
        TouchState.moveEnabled = false;
        Viewport.originX = 0;
        Viewport.originY = 0;
        engine = new ParserEngine(RuntimeEnvironment.getApplication());
    }

    /** Loads a theme whose top element, named "theme", holds body. */
    protected ThemeElement load(String body) throws IOException {
        // engine.load is given the path without an extension, and the file is written at that path
        // plus .xml.
        String path = folder.newFolder().getPath() + "/theme";
        Files.writeString(Path.of(path + ".xml"), "<Theme name=\"theme\">" + body + "</Theme>");
        return engine.load(path);
    }

    protected static String script(String... functions) {
        return "<Script>" + String.join("", functions) + "</Script>";
    }

    protected static String function(String action, String commands) {
        return "<Function action=\"" + action + "\">" + commands + "</Function>";
    }

    /**
     * Looks an object up in the script registry by its name attribute. The cast throws
     * ClassCastException for entries that are not SceneObjects.
     */
    protected SceneObject object(String name) {
        return (SceneObject) engine.getScriptEngine().getRegistry().get(name);
    }

    /** A script variable; script ids are given out as objects close, from 1. */
    protected ScriptValue var(int id, String name) {
        return engine.getScriptEngine().getVariable(id, name);
    }

    /**
     * Each frame is one full engine.drawFrame call.
     */
    protected void frames(int count) {
        for (int i = 0; i < count; i++) {
            engine.drawFrame();
        }
    }
}
