/*
 * Builds a particle emitter from the maximum, lifespan, createSpeed, center, size and initCount
 * values, keeping them in a ParticleConfig that is passed on to set up the particle system. Script
 * calls can reset that config or change the texture, and other names go to EffectNode.
 */
package com.engine.parser.particle;

import com.cmcm.gl.engine.c3dengine.primitives.ParticleSystem;
import com.engine.parser.core.ParserEngine;
import com.engine.parser.core.particle.emitter.config.ParticleConfig;

import java.util.Map;

import theme_engine.script.CommandParser.ScriptValue;

public class ParticleEmitter extends EffectNode {

	public final static String KEY_MAXIMUM = "maximum";
	public final static String KEY_LIFESPAN = "lifespan";
	public final static String KEY_CREATE_SPEED = "createSpeed";
	public final static String KEY_CENTER_X = "centerX";
	public final static String KEY_CENTER_Y = "centerY";
	public final static String KEY_CENTER_Z = "centerZ";
	public final static String KEY_SIZE = "size";
	public final static String KEY_FORCE = "force";
	public final static String KEY_INIT_COUNT = "initcount";

	private final static String KEY_RESET = "reset";

	protected ParticleSystem particleSystem;
	private ParticleConfig config;

	public ParticleEmitter(ParserEngine engine, int maximum, float lifespan,
			int createSpeed, float centerX, float centerY, float centerZ,
			int size, int initCount) {
		super(engine);

		config = new ParticleConfig(maximum, lifespan, createSpeed, centerX,
				centerY, centerZ, size, initCount);
		// config is kept in a field so that the later reset script call acts on the same object
		// given to setParticleSystem.
		setParticleSystem(config);
	}

	public static ParticleEmitter parse(Map map,
			ParticleEmitter particleEmitter) {

		// The node returned by EffectNode.applyProperties is cast back, so it must be a ParticleEmitter.
		return (ParticleEmitter) EffectNode.applyProperties(map, particleEmitter);
	}

	@Override
	public ScriptValue execute(String name, ScriptValue... params) {
		if (KEY_RESET.equals(name)) {
			config.reset();
		} else if ("texture".equals(name)) {
			setTexture(params[0].stringValue);
		} else {
			// Only unmatched names reach EffectNode; the reset and texture calls return null
			// without calling it.
			return super.execute(name, params);
		}
		return null;
	}
}
