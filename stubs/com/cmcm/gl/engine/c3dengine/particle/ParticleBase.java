/*
 * Stand-in for the renderer's base of particle nodes, which can't be had here. It adds nothing to
 * the scene node.
 */
package com.cmcm.gl.engine.c3dengine.particle;

import com.cmcm.gl.engine.c3dengine.scene.SceneObject;

public class ParticleBase extends SceneObject {
}
