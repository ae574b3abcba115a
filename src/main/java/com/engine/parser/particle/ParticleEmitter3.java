/*
 * This is an effect node whose config is a ParticleConfig2, built from the emission count,
 * interval, lifetime range, maximum count and creation speed. The constructor stores that config
 * in the base node and keeps a ParticleBase-typed reference to it. resolve applies a property map
 * to an existing emitter through EffectNode. execute handles only the reset command itself and
 * passes every other command to the base node.
 */
package com.engine.parser.particle;

import com.cmcm.gl.engine.c3dengine.particle.ParticleBase;
import com.engine.parser.core.ParserEngine;
import com.engine.parser.core.particle.util.config.ParticleConfig2;
import theme_engine.script.CommandParser.ScriptValue;

import java.util.Map;

public class ParticleEmitter3 extends EffectNode {
	protected ParticleBase emitterConfig;

	private static final String RESET_COMMAND = "reset";
	public static final String PARTICLE_ALPHA = "particleAlpha";
	public static final String CREATE_SPEED = "createSpeed";
	public static final String MAXIMUM = "maximum";
	public static final String WIDTH = "width";
	public static final String LENGTH = "length";

	public static final String INIT_COUNT = "initcount";
	public static final String INTERVAL = "interval";
	public static final String MIN_PARTICLE_LIFETIME = "minParticleLifetime";
	public static final String MAX_PARTICLE_LIFETIME = "maxParticleLifetime";

	public ParticleEmitter3(ParserEngine engine, int count, int interval,
			float minParticleLifetime, float maxParticleLifetime,
			int maxCount, float createSpeed) {
		super(engine);
		setConfig(new ParticleConfig2(count, interval, minParticleLifetime, maxParticleLifetime, maxCount, createSpeed));

		// This cast is checked at run time, and the assignment compiles only because
		// ParticleConfig2 is a ParticleBase subtype.
		emitterConfig = (ParticleConfig2) getConfig();
	}

	public static ParticleEmitter3 resolve(Map data,
			ParticleEmitter3 actor) {
		// This cast succeeds only if applyProperties returns a ParticleEmitter3, as it does when
		// it hands back the actor it was given.
		return (ParticleEmitter3) EffectNode.applyProperties(data, actor);
	}

	@Override
	public ScriptValue execute(String cmd, ScriptValue... arg) {
		if (RESET_COMMAND.equals(cmd)) {
			((ParticleConfig2) emitterConfig).reset();
		} else {
			return super.execute(cmd, arg);
		}
		// Reset returns null here instead of forwarding, so the base node never sees the reset
		// command.
		return null;
	}

}
