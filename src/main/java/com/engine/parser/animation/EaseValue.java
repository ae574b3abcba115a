/*
 * Holds a float that eases toward a target each time step is called, moving by a fixed fraction of
 * the remaining gap and optionally snapping when close. parse sets the speed and the snap
 * threshold from theme params. Scripts then set the target, call step once per tick and read the
 * value.
 */
package com.engine.parser.animation;

import android.text.TextUtils;

import theme_engine.model.ThemeElement;
import theme_engine.script.CommandParser.ScriptValue;
import theme_engine.script.ScriptFunctionHandler;

public class EaseValue implements ScriptFunctionHandler {

	private final static String KEY_GET_VALUE = "getValue";
	private final static String KEY_SET_TARGET = "setTargetValue";
	private final static String KEY_STEP = "step";
	private final static String KEY_SET_SPEED = "setSpeed";
	private final static String KEY_CRITICAL = "critcal";
	private final static String KEY_SPEED = "speed";

	private float target;
	private float value;
	private float critical = 0;
	private float speed = 1.0f;

	/**
	 * Empty params keep the defaults: speed 1, which reaches the target in a single step, and
	 * threshold 0, which turns snapping off.
	 */
	public static EaseValue parse(EaseValue easeValue, ThemeElement element) {
		String speed = element.getParams().get(KEY_SPEED);
		if (!TextUtils.isEmpty(speed)) {
			easeValue.setSpeed(Float.parseFloat(speed));
		}
		String critical = element.getParams().get(KEY_CRITICAL);
		if (!TextUtils.isEmpty(critical)) {
			easeValue.setCritical(Float.parseFloat(critical));
		}
		return easeValue;
	}

	public void setValue(float value) {
		this.value = value;
	}

	public float getValue() {
		return value;
	}

	public void setCritical(float threshold) {
		this.critical = threshold;
	}

	public void setTargetValue(float value) {
		target = value;
	}

	@Override
	public ScriptValue execute(String funcName, ScriptValue... params) {
		if (KEY_GET_VALUE.equals(funcName)) {
			return new ScriptValue(getValue());
		} else if (KEY_SET_TARGET.equals(funcName)) {
			setTargetValue(params[0].floatValue);
			return null;
		} else if (KEY_STEP.equals(funcName)) {
			step();
			return null;
		} else if (KEY_SET_SPEED.equals(funcName)) {
			setSpeed(params[0].floatValue);
			return null;
		} else {
			return null;
		}
	}

	// moves value toward target by a speed fraction, snapping once within critical
	public void step() {
		// With value 0, target 10, speed 0.5 and threshold 1, steps give 5, 7.5, 8.75 and then
		// 9.375, whose gap of 0.625 is under 1, so it snaps to 10.
		if (value != target) {
			value += (target - value) * speed;
		}
		if (critical != 0) {
			if (Math.abs(value - target) < critical) {
				value = target;
			}
		}
	}

	public void setSpeed(float speed) {
		this.speed = speed;
	}
}
