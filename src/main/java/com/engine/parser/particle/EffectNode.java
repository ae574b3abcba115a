package com.engine.parser.particle;

import com.cmcm.gl.engine.c3dengine.primitives.ParticleSystem;
import com.engine.parser.core.ParserEngine;
import com.engine.parser.core.particle.emitter.config.ParticleConfig;

/**
 * A scene object whose node is an effect. The effect's node is the scene node, so it is drawn
 * once a frame, and update() runs each frame before the draw.
 */
public class EffectNode extends SceneObject {
    protected com.cmcm.gl.engine.c3dengine.scene.SceneObject node;

    public EffectNode(ParserEngine context) {
        super(context);
    }

    public EffectNode(ParserEngine context, com.cmcm.gl.engine.c3dengine.scene.SceneObject node) {
        super(context);
        setConfig(node);
    }

    public void setConfig(com.cmcm.gl.engine.c3dengine.scene.SceneObject node) {
        this.node = node;
        setSceneNode(node);
    }

    public com.cmcm.gl.engine.c3dengine.scene.SceneObject getConfig() {
        return node;
    }

    /** Makes a particle system built from config this effect's node. */
    public void setParticleSystem(ParticleConfig config) {
        setConfig(new ParticleSystem(config));
    }

    public void setTexture(String name) {
        node.setTexture(name);
    }

    /** Advances the effect by a frame. */
    public void update() {
    }

    @Override
    public void onPrepare() {
        update();
    }
}
