package com.engine.parser.particle;

import com.engine.parser.core.ParserEngine;

import theme_engine.script.CommandParser.ScriptValue;

/**
 * An effect whose node carries objects on an orbit. The subclass builds the node in initOrbit,
 * hands it over with setNode and createObject, and moves the orbit.
 */
public abstract class MovableObject extends EffectNode {
    private static final String KEY_SET_ORBIT_DISTANCE = "setOrbitDistance";
    private static final String KEY_SET_ORBIT_OFFSET = "setOrbitOffset";

    public MovableObject(ParserEngine context, int type, int count, float radius) {
        super(context);
        initOrbit(type, count, radius);
    }

    public abstract void initOrbit(int type, int count, float radius);

    public abstract void setOrbitDistance(float distance);

    public abstract void setOrbitOffset(float offset);

    public void setNode(com.cmcm.gl.engine.c3dengine.scene.SceneObject node) {
        this.node = node;
    }

    /** Makes the node set with setNode this object's scene node, and returns it. */
    public com.cmcm.gl.engine.c3dengine.scene.SceneObject createObject() {
        setConfig(node);
        return node;
    }

    @Override
    public ScriptValue execute(String name, ScriptValue... params) {
        if (KEY_SET_ORBIT_DISTANCE.equals(name)) {
            setOrbitDistance(params[0].floatValue);
        } else if (KEY_SET_ORBIT_OFFSET.equals(name)) {
            setOrbitOffset(params[0].floatValue);
        } else {
            return super.execute(name, params);
        }
        return null;
    }
}
