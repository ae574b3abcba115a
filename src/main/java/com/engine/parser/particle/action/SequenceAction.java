package com.engine.parser.particle.action;

import java.util.ArrayList;

/**
 * Runs children one after another by adding each to the target's animators. Children advance only
 * there, not in this update.
 */
public class SequenceAction extends TimedAction {
	private ArrayList actions;
	private int index;
	private TimedAction current;

	public SequenceAction(ArrayList input) {
		this.actions = input;
		reset();
	}

	public SequenceAction(ArrayList input, int repeatTimes) {
		this(input);
		this.repeatTimes = repeatTimes;
	}

	public void prependWait(int msToWait) {
		// Only positive waits are inserted. Call this before the sequence starts, since it shifts
		// the indices of later children. Waits count frames, 60 a second.
		if (msToWait > 0) {
			TimedAction wait = wait(msToWait * 60 / 1000f);
			actions.add(0, wait);
		}
	}
	
	@Override
	public void update() {
		if (paused) {
			return;
		}
		if (!isFinished()) {
			// The next child starts on the update after the previous one finishes.
			if (current == null || current.isFinished()) {
				if (index < actions.size()) {
					current = (TimedAction) actions.get(index);
					index++;
					if (target != null) {
						target.addAnimator(current);
					}
				} else {
					index = nextLoop(); // go next loop
				}
			}
		}
	}
	
	public ArrayList getActions() {
		return actions;
	}

	@Override
	public boolean isFinished() {
		// Finished state lives in index here, not in frame.
		return index == -1;
	}

	@Override
	public void reset() {
		super.reset();
		current = null;
		index = 0;
	}
}
