package com.engine.parser.particle;

/**
 * Calls the script's onDrawStart every frame, after the object's animators.
 */
class DrawStartCallback extends FrameTask {
    final SceneObject owner;

    DrawStartCallback(SceneObject owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.script.runFunction(this.owner.scriptId, this.owner.scriptName, "onDrawStart");
    }
}
