/*
 * Jitters the target around its start point by choosing a new random step on every frame. The
 * offsets hold the total drift applied so far, and MoveByAction applies each step while the frames
 * are counted.
 */
package com.engine.parser.particle.action;

import com.engine.parser.core.particle.util.RandomUtil;

public class ShakeAction extends MoveByAction {
	private float amplitudeX;
	private float amplitudeY;
	private float amplitudeZ;
	private float offsetX;
	private float offsetY;
	private float offsetZ;

	public ShakeAction(float amplitudeX, float amplitudeY, float amplitudeZ, int duration,
			int repeatTimes, boolean relative) {
		super(amplitudeX, amplitudeY, amplitudeZ, duration, repeatTimes, relative);
		this.amplitudeX = amplitudeX;
		this.amplitudeY = amplitudeY;
		this.amplitudeZ = amplitudeZ;
		offsetX = 0;
		offsetY = 0;
		offsetZ = 0;
	}

	/**
	 * The step's sign opposes the drift so far. With amplitude 10, a positive offset draws through
	 * randomRange(-10, -5), and a zero or negative offset draws through randomRange(5, 10),
	 * pulling the target back.
	 */
	private static float randomOffset(float offset, float amp) {
		return offset > 0 ? RandomUtil.randomRange(-amp, -amp / 2)
				: RandomUtil.randomRange(amp / 2, amp);
	}

	@Override
	public void update() {
		deltaX = randomOffset(offsetX, amplitudeX);
		deltaY = randomOffset(offsetY, amplitudeY);
		deltaZ = randomOffset(offsetZ, amplitudeZ);
		// super.update applies the chosen step and advances the frame, and only then is the step
		// added to the offset.
		super.update();
		offsetX += deltaX;
		offsetY += deltaY;
		offsetZ += deltaZ;
	}

	@Override
	public void reset() {
		super.reset();
		deltaX -= offsetX;
		deltaY -= offsetY;
		deltaZ -= offsetZ;
		// With the offsets at zero again, the next step is drawn from the positive range.
		offsetX = 0;
		offsetY = 0;
		offsetZ = 0;
	}
}
