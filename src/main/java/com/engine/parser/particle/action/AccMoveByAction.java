package com.engine.parser.particle.action;

public class AccMoveByAction extends MoveByAction {
	private float velocityX;
	private float velocityY;
	private float velocityZ;

	public AccMoveByAction(int repeatTimes, float velocityX, float velocityY, float velocityZ) {
		super(0, 0, 0, repeatTimes, 0, false);
		this.velocityX = velocityX;
		this.velocityY = velocityY;
		this.velocityZ = velocityZ;
	}

	@Override
	public void update() {
		// The step grows with frame (0, 1, 2...), so velocity 2 over 4 frames moves 0+2+4+6 = 12.
		// With zero deltas, super adds nothing.
		target.getPosition().x += velocityX * frame;
		target.getPosition().y += velocityY * frame;
		target.getPosition().z += velocityZ * frame;
		super.update();
	}

}
