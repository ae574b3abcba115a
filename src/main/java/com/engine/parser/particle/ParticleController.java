/*
 * Lets script commands tune a ParticleSystem that is held as the config of an effect node. The
 * constructor builds the system from a size and duration, gives it to EffectNode, keeps a typed
 * handle on it and resets it. execute maps the speed, color, duration and start commands onto the
 * setter methods below, and each setter forwards straight to that same system.
 */
package com.engine.parser.particle;

import com.cmcm.gl.engine.c3dengine.particle.ParticleSystem;
import com.engine.parser.core.ParserEngine;
import theme_engine.script.CommandParser.ScriptValue;

public class ParticleController extends EffectNode {
	public static final String SET_SPEED_PARAM_Y = "setSpeedParamY";
	public static final String SET_SPEED_PARAM_X = "setSpeedParamX";
	public static final String SET_SPEED_PARAM_Z = "setSpeedParamZ";

	public static final String DURATION = "duration";

	public static final String COUNT = "count";

	public static final String SET_PARTICLE_DURATION = "setParticleDuration";

	public static final String SIZE = "size";

	public static final String SET_PARTICLE_COLOR = "setParticleColor";
	public static final String START = "start";
	private ParticleSystem particleSystem;

	public ParticleController(ParserEngine engine, int size, float duration) {
		super(engine, new ParticleSystem(size, duration));

		// This keeps a typed handle on the config that the base node holds, so each setter can
		// call ParticleSystem methods without a cast.
		particleSystem = (ParticleSystem) getConfig();

		// The reset runs once here, before any script command can change speeds, colors or
		// duration.
		particleSystem.reset();
	}
	
	public void setSpeedXY(float minSpeedX, float maxSpeedX) {
		// The third argument passed to setSpeed is fixed at 0, and unlike the per-axis setters
		// this one takes no relative flag.
		particleSystem.setSpeed(minSpeedX, maxSpeedX, 0);
	}
	
	public void setSpeedY(float minSpeedY, float maxSpeedY, boolean relative) {
		particleSystem.setSpeedY(minSpeedY, maxSpeedY, relative);
	}
	
	public void setSpeedZ(float minSpeedZ, float maxSpeedZ, boolean relative) {
		particleSystem.setSpeedZ(minSpeedZ, maxSpeedZ, relative);
	}
	
	/**
	 * Each speed command needs three args: min, max and the relative flag. "start" takes two and
	 * sets the X range. The particle duration is truncated to int. Every command, handled here or
	 * not, also goes on to super.execute.
	 */
	@Override
	public ScriptValue execute(String cmd, ScriptValue... arg) {
		// Command names match by exact, case-sensitive string comparison. Arguments are read by
		// index with no length check, so a shorter argument array throws
		// ArrayIndexOutOfBoundsException.
		if (SET_SPEED_PARAM_X.equals(cmd)) {
			setSpeedX(arg[0].floatValue, arg[1].floatValue, arg[2].boolValue);
		} else if (SET_SPEED_PARAM_Y.equals(cmd)) {
			setSpeedY(arg[0].floatValue, arg[1].floatValue, arg[2].boolValue);
		} else if (SET_SPEED_PARAM_Z.equals(cmd)) {
			setSpeedZ(arg[0].floatValue, arg[1].floatValue, arg[2].boolValue);
		} else if (SET_PARTICLE_COLOR.equals(cmd)) {
			// The color list is taken from the ints field of the first argument.
			setParticleColor(arg[0].ints);
		} else if (SET_PARTICLE_DURATION.equals(cmd)) {
			setParticleDuration((int) arg[0].floatValue);
		} else if (START.equals(cmd)) {
			setSpeedXY(arg[0].floatValue, arg[1].floatValue);
		} 
		return super.execute(cmd, arg);
	}

	public void setSpeedX(float minSpeedX, float maxSpeedX, boolean relative) {
		particleSystem.setSpeedX(minSpeedX, maxSpeedX, relative);
	}

	public void setParticleDuration(int duration) {
		particleSystem.setParticleDuration(duration);
	}
	
	public void setParticleColor(int[] colors) {
		particleSystem.setParticleColor(colors);
	}
}
