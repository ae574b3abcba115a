package com.engine.parser.particle;

/**
 * Passes touches to the script's functions with the fixed names onTouchDown, onTouchMove and
 * onTouchUp, setting the same variables as TouchCallback.
 */
class ScriptTouchCallback extends TouchCallback {

    ScriptTouchCallback(SceneObject owner) {
        super(owner, "onTouchDown", "onTouchMove", "onTouchUp");
    }
}
