/*
 * Grows or shrinks the target's scale by fixed per-frame steps on each axis, while TimedAction
 * handles the frame count and repeats.
 */
package com.engine.parser.particle.action;

public class ScaleByAction extends TimedAction {
	protected float scaleDeltaX;
	protected float scaleDeltaY;
	protected float scaleDeltaZ;

	public ScaleByAction(float scaleDeltaX, float scaleDeltaY,
			float scaleDeltaZ, int duration, int repeatTimes, boolean relative) {
		this.scaleDeltaX = scaleDeltaX;
		this.scaleDeltaY = scaleDeltaY;
		this.scaleDeltaZ = scaleDeltaZ;
		this.duration = duration;
		this.repeatTimes = repeatTimes;
		this.relative = relative;
	}

	@Override
	public void update() {
		target.getScale().x += scaleDeltaX;
		target.getScale().y += scaleDeltaY;
		target.getScale().z += scaleDeltaZ;
		super.update();
	}

	@Override
	public void reset() {
		super.reset();
		// Relative mode aims at an absolute scale. For example, from scale 1, scaleTo 3 over 4
		// frames has step 0.75, which becomes 0.75 - 0.25 = 0.5 and reaches 1 + 2 = 3.
		if (relative) {
			scaleDeltaX -= target.getScale().x / duration;
			scaleDeltaY -= target.getScale().y / duration;
			scaleDeltaZ -= target.getScale().z / duration;
			// With the flag cleared, later resets leave these steps as they are.
			relative = false;
		}
	}
}
