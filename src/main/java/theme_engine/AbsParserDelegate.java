/*
 * Base for theme parsers: it keeps the script engine for subclasses and, while constructing,
 * registers seven function handlers on that engine so theme scripts can call them by name.
 */
package theme_engine;

import com.engine.parser.script.MathFunctions;
import com.engine.parser.script.functions.CalculateFunctions;
import com.engine.parser.script.functions.ProductFunctions;
import com.engine.parser.script.functions.SensorConverterFunctions;
import com.engine.parser.script.functions.SettingsFunctions;
import com.engine.parser.script.functions.TimeDateFunctions;

import theme_engine.model.ThemeModel;
import theme_engine.script.ScriptEngine;

public abstract class AbsParserDelegate extends ThemeModel {

    private static String logTag = "AbsParserDelegate";

    protected ScriptEngine scriptEngine;

    protected AbsParserDelegate(ScriptEngine scriptEngine) {
        super();
        this.scriptEngine = scriptEngine;

        // Registration runs in the constructor, so scriptEngine must be non-null when a subclass
        // calls super.
        registerDefaultFunctions();
    }

    private void registerDefaultFunctions() {
        scriptEngine.getFunctionHandler().register("Math", new MathFunctions());
        scriptEngine.getFunctionHandler().register("Calculate", new CalculateFunctions());
        scriptEngine.getFunctionHandler().register("ThemeCommonUtils", new ThemeCommonUtils());
        scriptEngine.getFunctionHandler().register("SensorConverter", new SensorConverterFunctions());
        scriptEngine.getFunctionHandler().register("Product", new ProductFunctions());
        scriptEngine.getFunctionHandler().register("TimeDate", new TimeDateFunctions());
        // Settings uses a shared instance from getInstance, while every other handler is a new
        // object per parser.
        scriptEngine.getFunctionHandler().register("Settings", SettingsFunctions.getInstance());
    }
}
