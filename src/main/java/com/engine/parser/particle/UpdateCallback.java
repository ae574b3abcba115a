package com.engine.parser.particle;

/**
 * Calls the script's onUpdate every frame, after the object's animators.
 */
class UpdateCallback extends FrameTask {
    final SceneObject owner;

    UpdateCallback(SceneObject owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.script.runFunction(this.owner.scriptId, this.owner.scriptName, "onUpdate");
    }
}
