/*
 * Changes the target's alpha by a fixed step on each frame, clamped to 0..255, while TimedAction
 * handles timing and repeats.
 */
package com.engine.parser.particle.action;

public class AlphaByAction extends TimedAction {
	private float alphaDelta;

	public AlphaByAction(float deltaAlpha, int duration, int repeatTimes) {
		this.alphaDelta = deltaAlpha;
		this.duration = duration;
		this.repeatTimes = repeatTimes;
	}

	@Override
	public void update() {
		float alpha = target.getAlpha() + alphaDelta;
		// For example, alpha 250 plus a step of 10 gives 260, which is stored as 255.
		if (alpha < 0) {
			alpha = 0.0f;
		} else if (alpha > 255) {
			alpha = 255;
		}
		target.setAlpha(alpha);
		super.update();
	}
}
