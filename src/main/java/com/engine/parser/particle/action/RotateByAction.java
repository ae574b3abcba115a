/*
 * Rotates the target by fixed per-frame angle steps on each axis, while TimedAction counts the
 * frames and repeats.
 */
package com.engine.parser.particle.action;

public class RotateByAction extends TimedAction {
	protected float angleDeltaX;
	protected float angleDeltaY;
	protected float angleDeltaZ;

	public RotateByAction(float angleDeltaX, float angleDeltaY,
			float angleDeltaZ, int duration, int repeatTimes, boolean relative) {
		this.angleDeltaX = angleDeltaX;
		this.angleDeltaY = angleDeltaY;
		this.angleDeltaZ = angleDeltaZ;
		this.duration = duration;
		this.repeatTimes = repeatTimes;
		this.relative = relative;
	}

	@Override
	public void update() {
		target.getRotation().x += angleDeltaX;
		target.getRotation().y += angleDeltaY;
		target.getRotation().z += angleDeltaZ;
		super.update();
	}
	
	@Override
	public void reset() {
		super.reset();
		// Relative mode turns the steps into a rotate-to on the first reset. For example, a
		// current angle of 90 with step 18 over 10 frames becomes 18 - 9 = 9, ending at 90 + 90 =
		// 180.
		if (relative) {
			angleDeltaX -= target.getRotation().x / duration;
			angleDeltaY -= target.getRotation().y / duration;
			angleDeltaZ -= target.getRotation().z / duration;
			// Clearing the flag means a later reset, such as a new setTarget, keeps the steps
			// already adjusted.
			relative = false;
		}
	}
}
