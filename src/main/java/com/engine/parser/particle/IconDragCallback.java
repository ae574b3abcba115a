/*
 * Forwards icon drag start and end events to the owning object's script, running onIconStartDrag
 * or onIconEndDrag under that object's script id and script name.
 */
package com.engine.parser.particle;

import com.engine.parser.core.IconDragListener;

class IconDragCallback extends IconDragListener {
    final SceneObject owner;

    IconDragCallback(SceneObject owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onIconEndDrag() {
        this.owner.script.runFunction(this.owner.scriptId, this.owner.scriptName, "onIconEndDrag");
    }

    @Override
    public void onIconStartDrag() {
        this.owner.script.runFunction(this.owner.scriptId, this.owner.scriptName, "onIconStartDrag");
    }
}
