package com.engine.parser.particle;

import com.cmcm.gl.engine.c3dengine.objects.Object3d;
import com.engine.parser.core.ParserEngine;

import java.util.ArrayList;

/**
 * A scene object that holds children. It draws them after itself, so they lie on top, and a hit
 * test tries them from the top down before the group itself.
 */
public class SceneGroup extends SceneObject {
    protected final ArrayList<SceneObject> children = new ArrayList<>();

    public SceneGroup(ParserEngine context, Object3d node) {
        super(context, node);
    }

    public void addChild(SceneObject child) {
        children.add(child);
        child.setParent(this);
    }

    @Override
    public void draw() {
        super.draw();
        for (int i = 0; i < children.size(); i++) {
            children.get(i).dispatchDraw();
        }
    }

    @Override
    public SceneObject hitTest(float xx, float yy) {
        for (int i = children.size() - 1; i >= 0; i--) {
            SceneObject hit = children.get(i).hitTest(xx, yy);
            if (hit != null) {
                return hit;
            }
        }
        return super.hitTest(xx, yy);
    }
}
