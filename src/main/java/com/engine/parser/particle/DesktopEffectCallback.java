package com.engine.parser.particle;

import com.engine.parser.core.IconDragListener;

/**
 * Runs the script's onDesktopEffectStart when an icon drag starts, and its onDesktopEffectEnd,
 * if it has one, when the drag ends.
 */
class DesktopEffectCallback extends IconDragListener {
    final SceneObject owner;

    DesktopEffectCallback(SceneObject owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onIconStartDrag() {
        this.owner.script.runFunction(this.owner.scriptId, this.owner.scriptName, "onDesktopEffectStart");
    }

    @Override
    public void onIconEndDrag() {
        this.owner.script.runFunction(this.owner.scriptId, this.owner.scriptName, "onDesktopEffectEnd");
    }
}
