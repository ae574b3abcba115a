/*
 * Produces a sine-shaped float scaled by an amplitude, advancing its phase by a fixed step each
 * time step is called. parse and the script setters configure frequency, amplitude and wave shape.
 * getValue returns the sample computed by the last step, which is 0 until step first runs.
 */
package com.engine.parser.animation;

import android.text.TextUtils;

import theme_engine.model.ThemeElement;
import theme_engine.script.CommandParser.ScriptValue;
import theme_engine.script.ScriptFunctionHandler;

public class SineWave implements ScriptFunctionHandler {

	private final static String KEY_GET_VALUE = "getValue";
	private final static String KEY_STEP = "step";
	private final static String KEY_SET_FREQUENCY = "setFrequency";
	private final static String KEY_SET_AMPLITUDE = "setAmplitude";
	private final static String KEY_SET_REVERSE = "setReverse";
	private final static String KEY_AMPLITUDE = "amplitude";
	private final static String KEY_FREQUENCY = "frequency";
	private final static String KEY_REVERSE = "reverse";

	private double phase = 0.0;
	/**
	 * Stays 0 until setFrequency runs, so the phase never advances and every step gives sin(0)
	 * times amplitude, which is 0.
	 */
	private double phaseStep;
	private float amplitude;
	// when false, negative half-waves are mirrored to positive
	private boolean reversed = true;
	private float value;
	private static double ANGLE_STEP = 0.10471975511965977;

	public static SineWave parse(SineWave sineWave, ThemeElement element) {
		String frequency = element.getParams().get(KEY_FREQUENCY);
		if (!TextUtils.isEmpty(frequency)) {
			sineWave.setFrequency(Float.parseFloat(frequency));
		}
		String amplitude = element.getParams().get(KEY_AMPLITUDE);
		if (!TextUtils.isEmpty(amplitude)) {
			sineWave.setAmplitude(Float.parseFloat(amplitude));
		}
		String reversed = element.getParams().get(KEY_REVERSE);
		if (!TextUtils.isEmpty(reversed)) {
			sineWave.setReverse(Boolean.parseBoolean(reversed));
		}
		return sineWave;
	}

	public float getValue() {
		return value;
	}

	public void setAmplitude(float a) {
		amplitude = a;
	}

	@Override
	public ScriptValue execute(String funcName, ScriptValue... params) {
		if (KEY_GET_VALUE.equals(funcName)) {
			return new ScriptValue(getValue());
		} else if (KEY_SET_FREQUENCY.equals(funcName)) {
			setFrequency(params[0].floatValue);
			return null;
		} else if (KEY_STEP.equals(funcName)) {
			step();
			return null;
		} else if (KEY_SET_AMPLITUDE.equals(funcName)) {
			setAmplitude(params[0].floatValue);
			return null;
		} else if (KEY_SET_REVERSE.equals(funcName)) {
			setReverse(params[0].boolValue);
			return null;
		} else {
			return null;
		}
	}

	public void step() {
		// The sample is taken before the phase advances, so the first step always gives 0.
		double sinValue = Math.sin(phase);
		if (!reversed && sinValue < 0) {
			sinValue = Math.abs(sinValue);
		}
		value = (float) (sinValue * amplitude);
		phase += phaseStep;
	}

	public void setFrequency(float freq) {
		// Step size is inversely proportional to freq: freq 1000 gives exactly ANGLE_STEP per step
		// and freq 500 gives twice that, so larger values mean a slower wave.
		phaseStep = ANGLE_STEP * (1000 / freq);
	}

	public void setReverse(boolean reverse) {
		reversed = reverse;
	}

}
