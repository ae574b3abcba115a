/*
 * Tests ParserEngine from loading to scripts: the order of its parse callbacks, which functions it
 * registers, and the scripts it runs during load, including branching, calls and returns. It also
 * covers the built-in handlers Math, Calculate, ThemeCommonUtils, TimeDate, Settings, Product and
 * SensorConverter. Each result is read back through script variables or scene objects.
 */
package com.engine.parser.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cmcm.gl.engine.c3dengine.viewport.Viewport;
import com.engine.parser.particle.DefaultObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import diamond.owl.animation.theme.BuildInfo;
import theme_engine.model.ThemeElement;

public class ParserEngineTest extends ThemeTestSupport {
    private final List<String> calls = new ArrayList<>();

    private void recordCalls() {
        // Replaces the engine with one that logs each parse callback into calls before passing it
        // on; onParseFinished only logs.
        engine = new ParserEngine(RuntimeEnvironment.getApplication()) {
            @Override
            public void onRootPushed() {
                calls.add("root");
                super.onRootPushed();
            }

            @Override
            public void onElementOpened(ThemeElement element) {
                calls.add("open " + element.getModelName());
                super.onElementOpened(element);
            }

            @Override
            public void onElementClosed(ThemeElement element) {
                calls.add("close " + element.getModelName());
                super.onElementClosed(element);
            }

            @Override
            public void onParseFinished() {
                calls.add("finished");
            }
        };
    }

    @Test
    public void parsesTreeInDocumentOrderAndRegistersScript() throws Exception {
        recordCalls();
        // inner's Var reads the value g as the global variable rather than as a number, so seen
        // becomes 7. The trailing script belongs to the root element, whose model name is theme.
        ThemeElement theme = load("<GlobalVar name=\"g\" type=\"float\" value=\"7\"/>"
                + "<Group name=\"outer\"><Group name=\"inner\" x=\"3\">"
                + script(function("init", "<Var name=\"seen\" type=\"float\" value=\"g\"/>"))
                + "</Group></Group>" + script(function("onUpdate", "")));

        // Each element opens before its children and closes after them, and the root is pushed
        // before any element opens.
        assertEquals(List.of("root", "open theme", "open outer", "open inner", "close inner",
                "close outer", "close theme", "finished"), calls);
        assertEquals("Theme", theme.getTagName());
        assertNull(theme.getParent());
        assertEquals("outer", theme.getChildren().get(0).getModelName());
        assertTrue(engine.getScriptEngine().hasFunction("inner", "init"));
        assertTrue(engine.getScriptEngine().hasFunction("theme", "onUpdate"));
        // inner's init ran during load under script id 1.
        assertEquals(7f, var(1, "seen").floatValue, 0f);
        assertEquals(3f, object("inner").getPosition().x, 0f);
        assertTrue(object("theme") instanceof DefaultObject);
        assertTrue(object("outer") instanceof DefaultObject);
    }

    @Test
    public void missingFileGivesNullAndNoScene() {
        recordCalls();
        // With no file present, load gives null, and later frames and touches run without raising
        // any callback.
        assertNull(engine.load(folder.getRoot() + "/absent"));
        engine.drawFrame();
        engine.touchDown(0, 0);
        assertTrue(calls.isEmpty());
    }

    @Test
    public void functionSetsBranchesCallsAndReturns() throws Exception {
        // Group a runs first, as id 1, and mine stays its own. shared is a global that a has no
        // variable for, so setVariable changes the global to 5, and b then sees that value.
        load("<GlobalVar name=\"shared\" type=\"float\" value=\"0\"/>"
                + "<Group name=\"a\">" + script(function("init",
                        "<Var name=\"mine\" type=\"float\" value=\"1\"/>"
                        + "<Var name=\"shared\" type=\"float\" value=\"5\"/>")) + "</Group>"
                + "<Group name=\"b\">" + script(function("init", "<Var name=\"n\" type=\"float\" value=\"4\"/>"
                        + "<CallMethod model=\"Calculate\" method=\"add\" args=\"n,shared\" target=\"sum\"/>"
                        + "<IF judge=\"sum &gt;= 9\"/>"
                        + "<IF judge=\"mine == 1\"/><Var name=\"branch\" type=\"string\" value=\"leak\"/>"
                        + "<ELSE/><Var name=\"branch\" type=\"string\" value=\"own\"/><ENDIF/>"
                        + "<ELSEIF judge=\"true\"/><Var name=\"branch\" type=\"string\" value=\"elseif\"/>"
                        + "<ENDIF/>"
                        + "<IF judge=\"false\"/><IF judge=\"true\"/><Var name=\"skipped\" type=\"float\" value=\"1\"/>"
                        + "<ELSE/><Var name=\"skipped\" type=\"float\" value=\"3\"/><ENDIF/>"
                        + "<ELSEIF judge=\"n != 4\"/><Var name=\"skipped\" type=\"float\" value=\"2\"/>"
                        + "<ELSE/><CallFunc action=\"twice\" args=\"sum\" target=\"doubled\"/><ENDIF/>"),
                "<Function action=\"twice\" args=\"x\">"
                        + "<CallMethod model=\"Calculate\" method=\"mul\" args=\"x,2\" target=\"r\"/>"
                        + "<Return value=\"r\"/><Var name=\"r\" type=\"float\" value=\"0\"/></Function>")
                + "</Group>");

        assertEquals(1f, var(1, "mine").floatValue, 0f);
        assertNull(var(2, "mine"));
        // Under id 2, shared falls back to the global, which is now 5, so sum is n + shared = 4 +
        // 5 = 9.
        assertEquals(5f, var(2, "shared").floatValue, 0f);
        assertEquals(9f, var(2, "sum").floatValue, 0f);
        // The outer IF holds since 9 >= 9. In the nested IF, mine is not visible under id 2, so
        // resolve reads the text mine as a string, which never equals the float 1. The ELSE then
        // sets own, and the outer ELSEIF skips ahead to its ENDIF.
        assertEquals("own", var(2, "branch").stringValue);
        // IF false makes nextMarker step over the nested IF by depth and land on the ELSEIF. There
        // n != 4 fails, so only the ELSE runs and skipped is never set.
        assertNull(var(2, "skipped"));
        // The test expects twice to leave x and r under id 2 as well, with r = 9 * 2 = 18. Return
        // ends twice before its trailing Var runs, so r keeps 18.
        assertEquals(18f, var(2, "doubled").floatValue, 0f);
        assertEquals(18f, var(2, "r").floatValue, 0f);
    }

    /** Loads body until the clock shows one second all through it, and gives that time. */
    private Calendar loadWithinOneSecond(String body) throws Exception {
        for (int i = 0; i < 10; i++) {
            engine = new ParserEngine(RuntimeEnvironment.getApplication());
            Calendar before = Calendar.getInstance();
            load(body);
            // The second is compared before and after the load, so the handlers' clock readings
            // fall within the second saved in before; up to 10 tries are made.
            if (before.getTimeInMillis() / 1000 == System.currentTimeMillis() / 1000) {
                return before;
            }
        }
        throw new AssertionError("the clock kept passing a second");
    }

    @Test
    public void themeCommonUtilsFunctions() throws Exception {
        Viewport.originX = 100;
        Viewport.originY = 50;
        Calendar now = loadWithinOneSecond(script(function("init",
                "<CallMethod model=\"ThemeCommonUtils\" method=\"conversionCoordinatesSG\" args=\"130,20\" target=\"gl\"/>"
                + "<CallMethod model=\"ThemeCommonUtils\" method=\"getFloatFromArray\" args=\"gl,1.9\" target=\"y\"/>"
                + "<CallMethod model=\"ThemeCommonUtils\" method=\"getFloatFromArray\" args=\"gl,2\" target=\"out\"/>"
                + "<CallMethod model=\"ThemeCommonUtils\" method=\"getTimeString\" target=\"time\"/>"
                + "<CallMethod model=\"ThemeCommonUtils\" method=\"getTimeArray\" target=\"digits\"/>")));

        // With the origin at 100, 50, the screen point 130, 20 is expected to become 130 - 100 =
        // 30 and 50 - 20 = 30.
        assertArrayEquals(new float[]{30, 30}, var(1, "gl").floatArray, 0f);
        // Index 1.9 reads entry 1 rather than a rounded 2. Index 2 is past the end, and the test
        // expects 0 for it.
        assertEquals(30f, var(1, "y").floatValue, 0f);
        assertEquals(0f, var(1, "out").floatValue, 0f);
        int hour = now.get(Calendar.HOUR_OF_DAY);
        int minute = now.get(Calendar.MINUTE);
        int second = now.get(Calendar.SECOND);
        // Nothing in the time string is zero-padded, so 14:05:07 gives "14:5 7".
        assertEquals(hour + ":" + minute + " " + second, var(1, "time").stringValue);
        // The digit array keeps the hour whole but splits minute and second into two digits each,
        // so 14:05:07 gives 1, 4, 0, 5, 0, 7.
        String digits = "" + hour + minute / 10 + minute % 10 + second / 10 + second % 10;
        assertArrayEquals(digits.chars().map(c -> c - '0').toArray(), var(1, "digits").ints);
    }

    private static String callMethod(String model, String method, String args, String target) {
        return "<CallMethod model=\"" + model + "\" method=\"" + method + "\" args=\"" + args
                + "\" target=\"" + target + "\"/>";
    }

    private void call(String model, String method, String args, String target) throws Exception {
        load(script(function("init", callMethod(model, method, args, target))));
    }

    private float callFloat(String model, String method, String args) throws Exception {
        // A fresh engine each time puts the one scripted root at id 1, with no variables left over
        // from earlier calls.
        newEngine();
        call(model, method, args, "r");
        return var(1, "r").floatValue;
    }

    @Test
    public void mathFunctions() throws Exception {
        assertEquals(1f, callFloat("Math", "sin", "1.5707964"), 1e-6f);
        assertEquals(-1f, callFloat("Math", "cos", "3.1415927"), 1e-6f);
        assertEquals(2f, callFloat("Math", "abs", "-2"), 0f);
        assertEquals(3f, callFloat("Math", "sqrt", "9"), 0f);
        assertEquals(-1f, callFloat("Math", "min", "-1,4"), 0f);
        assertEquals(4f, callFloat("Math", "max", "-1,4"), 0f);
        float random = callFloat("Math", "random", "10,12");
        assertTrue(random >= 10 && random <= 12);
        // An unknown method gives no value, and the test expects the target variable to stay
        // unset.
        call("Math", "unknown", "1", "none");
        assertNull(var(1, "none"));
    }

    @Test
    public void calculateFunctions() throws Exception {
        assertEquals(5f, callFloat("Calculate", "add", "2,3"), 0f);
        assertEquals(-1f, callFloat("Calculate", "sub", "2,3"), 0f);
        assertEquals(6f, callFloat("Calculate", "mul", "2,3"), 0f);
        assertEquals(0.5f, callFloat("Calculate", "div", "1,2"), 0f);
    }

    @Test
    public void timeDateFunctions() throws Exception {
        Calendar now = loadWithinOneSecond(script(function("init",
                callMethod("TimeDate", "getYearString", "", "year")
                + callMethod("TimeDate", "getMonthString", "", "month"))));
        assertEquals(now.get(Calendar.YEAR) + "", var(1, "year").stringValue);
        // Calendar.MONTH counts from 0, so January is expected as "0".
        assertEquals(now.get(Calendar.MONTH) + "", var(1, "month").stringValue);
    }

    @Test
    public void settingsAreSharedBetweenEngines() throws Exception {
        load(script(function("init", "<CallMethod model=\"Settings\" method=\"set\" args=\"speed,3\" "
                + "argsType=\"string,float\"/>")));
        // The second engine reads back what the first one set, so settings outlive an engine.
        newEngine();
        call("Settings", "get", "speed", "value");
        assertEquals(3f, var(1, "value").floatValue, 0f);
    }

    @Test
    public void productFunctions() throws Exception {
        call("Product", "versionName", "", "name");
        assertEquals(BuildInfo.VERSION_NAME, var(1, "name").stringValue);
        assertEquals(BuildInfo.VERSION_CODE, callFloat("Product", "versionCode", ""), 0f);
    }

    @Test
    public void sensorConverterGivesClampedTilt() throws Exception {
        // 4.905 is half of 9.81, and 30 degrees is the angle whose sine is 0.5. -20 lies beyond
        // that range, so the test expects it clamped to -90.
        assertEquals(30f, callFloat("SensorConverter", "toTiltAngle", "4.905"), 1e-3f);
        assertEquals(-90f, callFloat("SensorConverter", "toTiltAngle", "-20"), 0f);
    }
}
