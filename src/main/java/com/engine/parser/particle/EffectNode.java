package com.engine.parser.particle;

import com.cmcm.gl.engine.c3dengine.objects.Object3d;
import com.engine.parser.core.ParserEngine;

/**
 * A scene object whose node is an effect. The effect's node is the scene node, so it is drawn
 * once a frame, and update() runs each frame before the draw.
 */
public class EffectNode extends SceneObject {
    protected Object3d node;

    public EffectNode(ParserEngine context) {
        super(context);
    }

    public EffectNode(ParserEngine context, Object3d node) {
        super(context);
        setConfig(node);
    }

    public void setConfig(Object3d node) {
        this.node = node;
        setSceneNode(node);
    }

    public Object3d getConfig() {
        return node;
    }

    /** Advances the effect by a frame. */
    public void update() {
    }

    @Override
    public void onPrepare() {
        update();
    }
}
