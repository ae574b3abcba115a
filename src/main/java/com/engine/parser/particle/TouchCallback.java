/*
 * For each touch event whose function name is non-empty, writes the raw coordinates and their
 * viewport-relative equivalents into variables of the owner's script instance, then calls that
 * function by name, so the function reads its input from those variables. The variables are set
 * before the call, so the function always sees the current event.
 */
package com.engine.parser.particle;

import android.text.TextUtils;

import com.cmcm.gl.engine.c3dengine.viewport.Viewport;
import com.engine.parser.core.TouchListener;

import theme_engine.script.CommandParser.ScriptValue;

/**
 * Passes touch coordinates to the script functions given through setTouchListener.
 */
class TouchCallback extends TouchListener {
    final SceneObject owner;
    final String touchDownScript;
    final String touchMoveScript;
    final String touchUpScript;

    TouchCallback(SceneObject owner, String touchDownScript, String touchMoveScript, String touchUpScript) {
        super();
        this.owner = owner;
        this.touchDownScript = touchDownScript;
        this.touchMoveScript = touchMoveScript;
        this.touchUpScript = touchUpScript;
    }

    @Override
    public void onTouchMove(float xx, float yy) {
        // A null or empty name skips the event entirely: no variables are set and no function is
        // called.
        if (!TextUtils.isEmpty(this.touchMoveScript)) {
            this.owner.script.setVariable(this.owner.scriptId, "onTouchMove_x", new ScriptValue(xx));
            this.owner.script.setVariable(this.owner.scriptId, "onTouchMove_y", new ScriptValue(yy));
            // The x value becomes an offset from the viewport origin: with xx 300 and originX 540,
            // the value is -240.
            this.owner.script.setVariable(this.owner.scriptId, "onTouchMove_x_GL", new ScriptValue(xx - Viewport.originX));
            // The y value is flipped so that it grows upward: with yy 100 and originY 960, the
            // value is 860.
            this.owner.script.setVariable(this.owner.scriptId, "onTouchMove_y_GL", new ScriptValue(Viewport.originY - yy));
            // Called by the stored function name, not by the owner's scriptName, under the owner's
            // script id.
            this.owner.script.callFunction(this.owner.scriptId, this.touchMoveScript);
        }

    }

    @Override
    public void onTouchUp(float xx, float yy) {
        if (!TextUtils.isEmpty(this.touchUpScript)) {
            this.owner.script.setVariable(this.owner.scriptId, "onTouchUp_x", new ScriptValue(xx));
            this.owner.script.setVariable(this.owner.scriptId, "onTouchUp_y", new ScriptValue(yy));
            // Converted the same way as for move events: xx minus originX, and originY minus yy.
            this.owner.script.setVariable(this.owner.scriptId, "onTouchUp_x_GL", new ScriptValue(xx - Viewport.originX));
            this.owner.script.setVariable(this.owner.scriptId, "onTouchUp_y_GL", new ScriptValue(Viewport.originY - yy));
            this.owner.script.callFunction(this.owner.scriptId, this.touchUpScript);
        }

    }

    @Override
    public void onTouchDown(float xx, float yy) {
        if (!TextUtils.isEmpty(this.touchDownScript)) {
            this.owner.script.setVariable(this.owner.scriptId, "onTouchDown_x", new ScriptValue(xx));
            this.owner.script.setVariable(this.owner.scriptId, "onTouchDown_y", new ScriptValue(yy));
            // Down events use the same conversion and write their own onTouchDown_ variables, so
            // each event type's variables are independent of the others.
            this.owner.script.setVariable(this.owner.scriptId, "onTouchDown_x_GL", new ScriptValue(xx - Viewport.originX));
            this.owner.script.setVariable(this.owner.scriptId, "onTouchDown_y_GL", new ScriptValue(Viewport.originY - yy));
            this.owner.script.callFunction(this.owner.scriptId, this.touchDownScript);
        }

    }
}
