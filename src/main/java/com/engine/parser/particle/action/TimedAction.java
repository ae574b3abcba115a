/*
 * Provides the frame-counted base for timed actions and a factory that builds them from script
 * commands. Each update advances frame until it reaches duration; nextLoop then either restarts at
 * 0 for another repeat or calls finish, whose -1 marks the action done. Factory methods turn
 * totals into per-frame steps by dividing by the duration in frames. fromCommand parses
 * comma-separated values, converting those with a dp suffix to pixels, before picking a factory by
 * name.
 */
package com.engine.parser.particle.action;

import com.engine.parser.animation.DensityUtils;
import com.engine.parser.particle.SceneObject;

import java.util.ArrayList;

public class TimedAction extends ActionBase {
	/**
	 * This holds the frames elapsed in the current loop, or -1 once the action is finished.
	 */
	protected int frame;
	/**
	 * This is the length of one loop in frames, 60 by default.
	 */
	protected int duration;
	/**
	 * When true, subclass resets convert their steps so the target reaches an absolute value.
	 */
	protected boolean relative;
	/**
	 * This is the number of extra loops after the first, and -1 repeats forever.
	 */
	protected int repeatTimes;
	/**
	 * This counts the repeats done so far and is compared with repeatTimes in nextLoop.
	 */
	protected int loopCount;
	protected boolean paused;
	
	private static final String REPEAT_ROTATE_BY = "RepeatRotateBy";
	private static final String ROTATE_TO = "RotateTo";
	private static final String ROTATE_BY = "RotateBy";
	private static final String REPEAT_MOVE_BY = "RepeatMoveBy";
	private static final String MOVE_TO = "MoveTo";
	private static final String MOVE_BY = "MoveBy";
	private static final String ACC_MOVE_BY = "AccMoveBy";
	private static final String REPEAT_SCALE_BY = "RepeatScaleBy";
	private static final String SCALE_TO = "ScaleTo";
	private static final String SCALE_BY = "ScaleBy";
	private static final String FADE_IN = "FadeIn";
	private static final String FADE_OUT = "FadeOut";
	private static final String BLINK = "Blink";
	private static final String REPEAT_BLINK = "RepeatBlink";
	private static final String WAIT = "Wait";
	private static final String SHAKING = "Shaking";

	/**
	 * The total move is spread over the frames, so 100 in 20 frames gives 5 per frame. Only the
	 * frame count is cast to int, so a duration of 20.5 gives steps of about 4.88 over 20 frames,
	 * about 97.6 in total.
	 */
	public static TimedAction moveBy(float moveX, float moveY, float moveZ,
			float duration) {
		return new MoveByAction(moveX / duration, moveY / duration, moveZ / duration,
				(int) duration, 0, false);
	}

	/**
	 * These are the same steps as moveBy but marked relative, so MoveByAction.reset shifts them by
	 * the start position to end at the given point.
	 */
	public static TimedAction moveTo(float x, float y, float z,
			float duration) {
		return new MoveByAction(x / duration, y / duration, z / duration,
				(int) duration, 0, true);
	}
	
	/**
	 * repeatTimes 2 means three passes, which moves three times the given distance in total.
	 */
	public static TimedAction repeatMoveBy(float moveX, float moveY, float moveZ,
			float duration, float repeatTimes) {
		return new MoveByAction(moveX / duration, moveY / duration, moveZ / duration,
				(int) duration, (int) repeatTimes, false);
	}

	public static TimedAction rotateBy(float rotateX, float rotateY,
			float rotateZ, float duration) {
		return new RotateByAction(rotateX / duration, rotateY / duration, rotateZ
				/ duration, (int) duration, 0, false);
	}

	public static TimedAction rotateTo(float rotateX, float rotateY,
			float rotateZ, float duration) {
		return new RotateByAction(rotateX / duration, rotateY / duration, rotateZ
				/ duration, (int) duration, 0, true);
	}
	
	public static TimedAction repeatRotateBy(float rotateX, float rotateY, float rotateZ,
			float duration, float repeatTimes) {
		return new RotateByAction(rotateX / duration, rotateY / duration, rotateZ
				/ duration, (int) duration, (int) repeatTimes, false);
	}

	public static TimedAction scaleBy(float scaleX, float scaleY, float scaleZ,
			float duration) {
		return new ScaleByAction(scaleX / duration, scaleY / duration, scaleZ
				/ duration, (int) duration, 0, false);
	}

	public static TimedAction scaleTo(float scaleX, float scaleY, float scaleZ,
			float duration) {
		return new ScaleByAction(scaleX / duration, scaleY / duration, scaleZ
				/ duration, (int) duration, 0, true);
	}
	
	public static TimedAction repeatScaleBy(float scaleX, float scaleY, float scaleZ,
			float duration, float repeatTimes) {
		return new ScaleByAction(scaleX / duration, scaleY / duration, scaleZ
				/ duration, (int) duration, (int) repeatTimes, false);
	}
 
	/**
	 * For example, 30 frames raise alpha by 8.5 each, and AlphaByAction clamps the result.
	 */
	public static TimedAction fadeIn(float duration) {
		return new AlphaByAction(255 / duration, (int) duration, 0);
	}

	public static TimedAction fadeOut(float duration) {
		return new AlphaByAction(-255 / duration, (int) duration, 0);
	}

	public static TimedAction blink(float duration) {
		// The cast binds before the division, so this is integer division: 31 frames give 15 for
		// the fade out and 15 for the fade in.
		duration = (int) duration / 2;
		ArrayList<TimedAction> actions = new ArrayList<TimedAction>();
		actions.add(fadeOut(duration));
		actions.add(fadeIn(duration));
		// The sequence plays the fade out and then the fade in, once, since repeatTimes keeps its
		// default of 0.
		return new SequenceAction(actions);
	}
	
	public static TimedAction repeatBlink(float duration, float repeatTimes) {
		duration = (int) duration / 2;
		ArrayList<TimedAction> actions = new ArrayList<TimedAction>();
		actions.add(fadeOut(duration));
		actions.add(fadeIn(duration));
		return new SequenceAction(actions, (int) repeatTimes);
	}

	/**
	 * A plain TimedAction changes nothing on the target; it only spends the frames, with any
	 * fraction dropped.
	 */
	public static TimedAction wait(float duration) {
		return new TimedAction((int) duration);
	}
	
	public static TimedAction shaking(float amplitudeX, float amplitudeY, float amplitudeZ, float duration) {
		return new ShakeAction(amplitudeX, amplitudeY, amplitudeZ, (int) duration, 0, false);
	}

	public static TimedAction accMoveBy(float accX, float accY, float accZ, float duration) {
		// The argument order differs here, because AccMoveByAction takes the duration first.
		return new AccMoveByAction((int) duration, accX, accY, accZ);
	}
	
	public static TimedAction fromCommand(String name, String params) {
		String[] array = params.split(",");
		float[] values = new float[array.length];
		for (int i = 0; i < values.length; i++) {
			// Any part containing dp has each dp removed and is converted with
			// DensityUtils.dpToPx, so "10dp" becomes dpToPx(10).
			if (array[i].indexOf("dp") > -1) {
				array[i] = array[i].replace("dp", "");
				values[i] = DensityUtils.dpToPx(Float.parseFloat(array[i]));
			} else {
				// A malformed number makes Float.parseFloat throw NumberFormatException.
				values[i] = Float.parseFloat(array[i]);
			}
		}
		// Names match exactly, case included. Move, rotate, scale, AccMoveBy and Shaking read four
		// values, the repeat forms five, RepeatBlink two, and FadeIn, FadeOut, Blink and Wait one.
		// Fewer values throws ArrayIndexOutOfBoundsException.
		if (name.equals(MOVE_BY)) {
			return moveBy(values[0], values[1], values[2], values[3]);
		} else if (name.equals(MOVE_TO)) {
			return moveTo(values[0], values[1], values[2], values[3]);
		} else if (name.equals(REPEAT_MOVE_BY)) {
			return repeatMoveBy(values[0], values[1], values[2], values[3], values[4]);
		} else if (name.equals(ROTATE_BY)) {
			return rotateBy(values[0], values[1], values[2], values[3]);
		} else if (name.equals(ROTATE_TO)) {
			return rotateTo(values[0], values[1], values[2], values[3]);
		}else if (name.equals(REPEAT_ROTATE_BY)) {
			return repeatRotateBy(values[0], values[1], values[2], values[3], values[4]);
		} else if (name.equals(SCALE_BY)) {
			return scaleBy(values[0], values[1], values[2], values[3]);
		} else if (name.equals(SCALE_TO)) {
			return scaleTo(values[0], values[1], values[2], values[3]);
		} else if (name.equals(REPEAT_SCALE_BY)) {
			return repeatScaleBy(values[0], values[1], values[2], values[3], values[4]);
		} else if (name.equals(FADE_IN)) {
			return fadeIn(values[0]);
		} else if (name.equals(FADE_OUT)) {
			return fadeOut(values[0]);
		} else if (name.equals(BLINK)) {
			return blink(values[0]);
		} else if (name.equals(REPEAT_BLINK)) {
			return repeatBlink(values[0], values[1]);
		} else if (name.equals(WAIT)) {
			return wait(values[0]);
		} else if (name.equals(ACC_MOVE_BY)) {
			return accMoveBy(values[0], values[1], values[2], values[3]);
		} else if (name.equals(SHAKING)) {
			return shaking(values[0], values[1], values[2], values[3]);
		}
		// An unknown name yields null, so callers must check the result.
		return null;
	}
	
	/**
	 * The defaults are a 60-frame loop, no repeats, not relative and not paused.
	 */
	public TimedAction() {
		this.frame = 0;
		this.duration = 60;
		this.loopCount = 0;
		this.repeatTimes = 0;
		this.relative = false;
		this.paused = false;
	}

	public TimedAction(int _duration) {
		this();
		duration = _duration;
	}

	public void setDuration(int _duration) {
		duration = _duration;
	}

	public int getDuration() {
		return duration;
	}
	
	@Override
	public void update() {
		if (paused)
			return;
		if (!isFinished()) {
			frame++;
			// With duration 3, updates take frame to 1, then 2, then 3, which calls nextLoop, so
			// each loop spans three updates. A duration of 0 or 1 spans one update per loop.
			if (frame >= duration) {
				frame = nextLoop(); // go next loop
			}
		}
	}

	public boolean isFinished() {
		return frame == -1;
	}

	public void setLoopCount(int count) {
		this.loopCount = count;
	}

	public int getLoopCount() {
		return loopCount;
	}

	/**
	 * Setting -1 makes the action repeat without end.
	 */
	public void setRepeatTimes(int times) {
		repeatTimes = times;
	}

	/**
	 * Returns the next frame value: 0 to start another loop after incrementing loopCount, or -1
	 * from finish.
	 */
	public int nextLoop() {
		if (loopCount < repeatTimes || repeatTimes == -1) {
			loopCount++;
			return 0;
		}
		return finish();
	}

	public int getTotalFrames() {
		if (repeatTimes != -1) {
			// For example, duration 30 with repeatTimes 2 gives 90 frames, while endless
			// repetition reports -1.
			return duration * (repeatTimes + 1);
		}
		return -1;
	}

	public int getRepeatTimes() {
		return repeatTimes;
	}

	@Override
	public void setTarget(SceneObject target) {
		// The target must be set before reset, because subclass resets read its position, rotation
		// or scale to convert relative steps.
		super.setTarget(target);
		reset();
	}

	/**
	 * Both counters are cleared, but the paused flag is left as it is.
	 */
	public void reset() {
		setFrame(0);
		setLoopCount(0);
	}

	public int getFrame() {
		return frame;
	}

	@Override
	public void pause() {
		paused = true;
	}

	@Override
	public void resume() {
		paused = false;
	}

	/**
	 * stop leaves all state untouched; it neither pauses nor finishes the action.
	 */
	@Override
	public void stop() {
	}

	/**
	 * Setting -1 makes isFinished true without calling finish, so the target is not asked to
	 * remove the action.
	 */
	public void setFrame(int f) {
		frame = f;
	}
}
