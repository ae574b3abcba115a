/*
 * Gives scripts the build's version name, version code and application id from BuildInfo; any
 * other name returns null.
 */
package com.engine.parser.script.functions;

import diamond.owl.animation.theme.BuildInfo;

import theme_engine.script.CommandParser.ScriptValue;
import theme_engine.script.ScriptFunctionHandler;

/**
 * Script handler registered as "Product": the app's version and id.
 */
public class ProductFunctions implements ScriptFunctionHandler {

    @Override
    public ScriptValue execute(String name, ScriptValue... args) {
        // The arguments are ignored, and a null name throws NullPointerException at the switch.
        switch (name) {
            case "versionName":
                return new ScriptValue(BuildInfo.VERSION_NAME);
            case "versionCode":
                return new ScriptValue(BuildInfo.VERSION_CODE);
            case "applicationId":
                return new ScriptValue(BuildInfo.APPLICATION_ID);
            default:
                return null;
        }
    }
}
