/*
 * Loads a theme file, decodes it and walks it with an XmlPullParser, building a ThemeElement tree
 * and registering script functions and global variables with the script engine. Tags in
 * EngineConfig.getElementNames become reflectively created elements nested under the current one;
 * other tags are script commands or Script, GlobalVar and Function markers. A ParseState tracks
 * current element, parent and the function being collected, while one command list is cleared at
 * each Function start and copied to the engine at its end.
 */
package theme_engine;

import android.util.Log;
import android.util.Xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import theme_engine.model.ThemeElement;
import theme_engine.model.VirtualRoot;
import theme_engine.script.ScriptEngine;
import theme_engine.script.CommandParser.ScriptCommand;
import theme_engine.script.CommandParser.ScriptValue;
import theme_engine.script.codec.ThemeStreamDecoder;

public class XmlThemeParser extends AbsParserDelegate {

    private static String logTag = "ThemeXMLParser";
    private static boolean debugEnabled = false;

    private EngineConfig config;

    public XmlThemeParser(ScriptEngine scriptEngine, EngineConfig config) {
        super(scriptEngine);
        this.config = config;
    }

    private ThemeElement finishParse(ParseState s, ParseListener listener) {
        // Once all tags are closed current is the VirtualRoot again; only its first child is
        // returned, and clearing its parent detaches it from that root.
        ThemeElement theme = s.current.getChildren().get(0);
        theme.setParent(null);

        if (listener != null) {
            listener.onParseFinished();
        }

        return theme;
    }

    private void registerFunction(XmlPullParser parser, ParseState s, List commands) {
        // Only a closing Function tag registers anything; end tags of commands, Script and
        // GlobalVar are ignored.
        if (ElementTags.TAG_FUNCTION.equals(parser.getName())) {
            // A copy is handed over because the same list keeps being filled and is cleared at the
            // next Function start.
            List<ScriptCommand> clonedCmds = new ArrayList<ScriptCommand>();
            clonedCmds.addAll(commands);
            if (debugEnabled) {
                Log.d(logTag, "engine register (name:" + s.modelName
                        + " ,action:" + s.action + " ,command count:" + clonedCmds.size() + ")");
            }
            // Model name comes from the last Script tag seen, or null if none was; action and args
            // come from the opening Function tag.
            scriptEngine.registerFunction(s.modelName, s.action, s.args, clonedCmds);
        }
    }

    private String lookupClassName(String tagName) {
        return commandClassNames.get(tagName);
    }

    private ThemeElement parseStream(InputStream inputStream, ParseListener listener)
            throws IOException,
            ClassNotFoundException,
            IllegalAccessException,
            NoSuchMethodException,
            InvocationTargetException,
            XmlPullParserException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(inputStream, "UTF-8");

        int event = parser.getEventType();

        ParseState s = new ParseState(null);

        List<ScriptCommand> commands = new ArrayList<ScriptCommand>();
        while (event != XmlPullParser.END_DOCUMENT) {
            switch (event) {
                case XmlPullParser.START_DOCUMENT:
                    pushVirtualRoot(s, listener);
                    break;
                case XmlPullParser.START_TAG:
                    // The configured element set is checked first, so a name in both that set and
                    // the command tags is handled only as an element.
                    if (config.getElementNames().contains(parser.getName())) {
                        openElementTag(parser, s, listener);
                    } else {
                        readCommandTag(parser, s, commands);
                    }
                    break;
                case XmlPullParser.END_TAG:
                    if (config.getElementNames().contains(parser.getName())) {
                        closeElementTag(listener, s);
                    } else { // regist functions
                        registerFunction(parser, s, commands);
                    }
                    break;
            }
            event = parser.next();
        }

        return finishParse(s, listener);
    }

    private ThemeElement pushVirtualRoot(ParseState s, ParseListener listener) {
        ThemeElement root = new VirtualRoot();
        s.parent = s.current;
        s.current = root;

        if (listener != null) {
            listener.onRootPushed();
        }
        return root;
    }

    private void readCommandTag(XmlPullParser parser, ParseState s, List commands)
            throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // if is command
        if (commandTags.contains(parser.getName())) {
            // Loads the class named by the CommandParser prefix plus the looked-up name and calls
            // its static create(XmlPullParser, int); the int is the command's index in the current
            // list, so a function's first command gets 0.
            ScriptCommand command = (ScriptCommand) Class
                    .forName("theme_engine.script.CommandParser."
                            + lookupClassName(parser.getName()))
                    .getMethod("create", XmlPullParser.class, int.class)
                    .invoke(null, parser, commands.size());
            commands.add(command);
        } else if (ElementTags.TAG_SCRIPT.equals(parser.getName())) {
            // Functions declared after this Script are registered under the enclosing element's
            // model name.
            s.modelName = s.current.getModelName();
            if (debugEnabled) {
                Log.d(logTag, "set model name:" + s.modelName);
            }
        } else if (ElementTags.TAG_GLOBAL_VAR.equals(parser.getName())) {
            String globalName = parser.getAttributeValue(null, "name");
            ScriptValue value = new ScriptValue(parser.getAttributeValue(null, "type"),
                    parser.getAttributeValue(null, "value"));
            if (debugEnabled) {
                Log.d(logTag, "engine add global (name:" + globalName + " ,type:"
                        + parser.getAttributeValue(null, "type") + " ,value:"
                        + parser.getAttributeValue(null, "value") + ")");
            }
            scriptEngine.addGlobalVariable(globalName, value);
        } else if (ElementTags.TAG_FUNCTION.equals(parser.getName())) {
            // Clearing here drops any commands collected before this Function or after the
            // previous one closed.
            commands.clear();
            s.action = parser.getAttributeValue(null, "action");
            s.args = parser.getAttributeValue(null, "args");
        }
    }

    private void openElementTag(XmlPullParser parser, ParseState s, ParseListener listener)
            throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // Each element class needs a static create(XmlPullParser, ThemeElement), given the current
        // element as its parent; with prefix P, tag Image loads class PImage.
        ThemeElement element = (ThemeElement) Class
                .forName(config.getClassPrefix() + parser.getName())
                .getMethod("create", XmlPullParser.class, ThemeElement.class)
                .invoke(null, parser, s.current);

        if (listener != null) {
            listener.onElementOpened(element);
        }

        s.parent = s.current;
        s.current = element;
    }

    private void closeElementTag(ParseListener listener, ParseState s) {
        ThemeElement current = s.current;

        if (listener != null) {
            listener.onElementClosed(current);
        }

        // ParseState holds one parent level, so the new parent is read from the restored element's
        // getParent link.
        s.current = s.parent;
        s.parent = s.current.getParent();

    }

    public ThemeElement loadTheme(String filePath, ParseListener listener) {
        InputStream is = null;
        ThemeElement root = null;
        // The suffix is added only for the file; the decoder receives the bare path.
        String fileFullPath = filePath + config.getFileSuffix();

        File orthoFile = new File(fileFullPath);
        if (!orthoFile.exists()) {
            return root;
        }

        try {
            is = new FileInputStream(orthoFile);
            is = ThemeStreamDecoder.decode(is, filePath);
            root = parseStream(is, listener);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return root;
    }
}
