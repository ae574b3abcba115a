/*
 * Moves the target by fixed per-frame deltas on each axis, while TimedAction counts the frames and
 * loops.
 */
package com.engine.parser.particle.action;

public class MoveByAction extends TimedAction {
	protected float deltaX;
	protected float deltaY;
	protected float deltaZ;

	public MoveByAction(float deltaX, float deltaY, float deltaZ, int duration,
			int repeatTimes, boolean relative) {
		this.deltaX = deltaX;
		this.deltaY = deltaY;
		this.deltaZ = deltaZ;
		this.duration = duration;
		this.repeatTimes = repeatTimes;
		this.relative = relative;
	}

	@Override
	public void update() {
		target.getPosition().x += deltaX;
		target.getPosition().y += deltaY;
		target.getPosition().z += deltaZ;
		super.update();
	}

	@Override
	public void reset() {
		super.reset();
		// In relative mode the first reset rewrites the deltas so the target lands on the given
		// point instead of moving by it. For example, start x 30 with delta 10 over 10 frames
		// becomes 10 - 3 = 7 and reaches 30 + 70 = 100.
		if (relative) {
			deltaX -= target.getPosition().x / duration;
			deltaY -= target.getPosition().y / duration;
			deltaZ -= target.getPosition().z / duration;
			// Clearing the flag means a later reset keeps the adjusted deltas.
			relative = false;
		}
	}
}
