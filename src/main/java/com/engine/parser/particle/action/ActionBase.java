/*
 * This is the base for actions that drive a SceneObject, holding a target plus update, pause,
 * resume and stop hooks. finish returns -1, which subclasses store as their finished marker.
 */
package com.engine.parser.particle.action;

import com.engine.parser.particle.SceneObject;

public abstract class ActionBase {
	protected SceneObject target;

	public abstract void update();

	// Detaches this action from its target; -1 marks it as finished.
	public int finish() {
		// A null target is allowed: nothing is unregistered, but -1 is still returned.
		if (target != null) {
			target.markAnimatorForRemoval(this);
		}
		return -1;
	}

	public abstract void pause();

	public abstract void resume();

	public SceneObject getTarget() {
		return target;
	}

	public void setTarget(SceneObject target) {
		this.target = target;
	}
	
	public abstract void stop();
}
