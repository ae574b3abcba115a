package com.engine.parser.particle;

import com.cmcm.gl.engine.c3dengine.objects.Object3d;
import com.engine.parser.core.ParserEngine;

/**
 * A scene group on a plain node.
 */
public class SceneContainer extends SceneGroup {

    public SceneContainer(ParserEngine context) {
        super(context, new Object3d());
    }
}
