package com.engine.parser.particle.action;

public class AccMoveByAction extends MoveByAction {
	private float accX;
	private float accY;
	private float accZ;

	public AccMoveByAction(int duration, float accX, float accY, float accZ) {
		super(0, 0, 0, duration, 0, false);
		this.accX = accX;
		this.accY = accY;
		this.accZ = accZ;
	}

	@Override
	public void update() {
		// The step grows with frame (0, 1, 2...), so acceleration 2 over 4 frames moves 0+2+4+6 = 12.
		// With zero deltas, super adds nothing.
		target.getPosition().x += accX * frame;
		target.getPosition().y += accY * frame;
		target.getPosition().z += accZ * frame;
		super.update();
	}

}
