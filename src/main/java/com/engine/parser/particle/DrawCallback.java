package com.engine.parser.particle;

/**
 * Draws an object by calling its script's onDraw.
 */
class DrawCallback extends DrawHandler {
    final SceneObject owner;

    DrawCallback(SceneObject owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onDraw() {
        this.owner.script.runFunction(this.owner.scriptId, this.owner.scriptName, "onDraw");
    }
}
