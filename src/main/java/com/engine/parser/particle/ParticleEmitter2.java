/*
 * A particle effect node whose settings reach a ParticleConfig3 along two paths. One is a string
 * map that fromMap parses once and then commits with applyChanges; the other is script commands
 * that execute matches by name and passes on without committing. Both paths end in the same
 * one-line forwarding setters. The only state is the config object, held both as the inherited
 * node and as a typed field. Each frame, update advances the base node and then the config, while
 * startEmitter pins the start position to one point before starting emission.
 */
package com.engine.parser.particle;

import android.graphics.Color;

import com.cmcm.gl.engine.color.GLColor;
import com.engine.parser.core.ParserEngine;
import com.engine.parser.core.particle.system.config.ParticleConfig3;

import java.util.Map;

import theme_engine.script.CommandParser.ScriptValue;

/**
 * Wraps a ParticleConfig3 and exposes its settings in two ways: fromMap reads them from a string
 * map, and execute takes them from script calls. Map keys are the constants without a "set"
 * prefix, and command names are the ones with it. Every setter here only forwards to the config.
 * None of them calls applyChanges; fromMap is the only place in this class that does.
 */
public class ParticleEmitter2 extends EffectNode {
	
    /**
     * Map key for the emitter particle count. It is not its script command with the "set" prefix
     * dropped, because that command is "setEmitterParticleCount". A map that uses
     * "emitterParticleCount" or "EmitterParticleCount" is therefore ignored for this setting.
     */
    public static final String EMITTER_COUNT = "emitterCount";
	public static final String PARTICLE_FLOATING_SPEED_X = "particleFloatingSpeedX";
	public static final String PARTICLE_FLOATING_SPEED_X_VARIANCE = "particleFloatingSpeedXVariance";
	/**
	 * Start alpha bounds are ints on both paths: the map value goes through Integer.parseInt, and
	 * the script value is a float truncated by a cast in execute.
	 */
	public static final String SET_PARTICLE_START_ALPHA_MIN = "setParticleStartAlphaMin";
	public static final String SET_PARTICLE_HEIGHT_VARIANCE = "setParticleHeightVariance";
	public static final String GENERATOR_PERCENTAGE_PER_FRAME = "generatorPercentagePerFrame";
	public static final String PARTICLE_START_ALPHA_MAX = "particleStartAlphaMax";
	/**
	 * Script-only command: fromMap reads no key for this setting, so a map cannot change it.
	 */
	public static final String SET_IS_PARTICLE_DISAPPEARED_IF_OUTOF_SCREEN = "setIsParticleDisappearedIfOutofScreen";
	public static final String SET_GENERATOR_PERCENTAGE_PER_FRAME = "setGeneratorPercentagePerFrame";
	public static final String PARTICLE_START_SIZE_SCALE = "particleStartSizeScale";
	public static final String PARTICLE_HEIGHT = "particleHeight";
	public static final String SET_PARTICLE_WIDTH_VARIANCE = "setParticleWidthVariance";
	public static final String SET_PARTICLE_START_COLOR = "setParticleStartColor";
	public static final String SET_IS_PARTICLE_SQUARE_SIZE = "setIsParticleSquareSize";
	public static final String PARTICLE_START_ROTATION_MAX = "particleStartRotationMax";
	public static final String SET_GENERATOR_INTERVAL = "setGeneratorInterval";
	public static final String PARTICLE_START_ROTATION_MIN = "particleStartRotationMin";
	/**
	 * The absolute angular speed commands and their variances have no map keys, so only execute
	 * can set them.
	 */
	public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_X_VARIANCE = "setParticleAbsAngularSpeedXVariance";
	public static final String SET_PARTICLE_START_SPEED_Z_MAX = "setParticleStartSpeedZMax";
	public static final String PARTICLE_START_SPEED_X_MIN = "particleStartSpeedXMin";
	public static final String SET_PARTICLE_WIDTH = "setParticleWidth";
	public static final String SET_PARTICLE_START_SPEED_Z_MIN = "setParticleStartSpeedZMin";
	public static final String SET_EMITTER_PARTICLE_COUNT = "setEmitterParticleCount";
	public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_Z_VARIANCE = "setParticleAbsAngularSpeedZVariance";
	public static final String SET_PARTICLE_FLOATING_SPEED_Y = "setParticleFloatingSpeedY";
	public static final String PARTICLE_FADING_IN_ANIMATION_TIME = "particleFadingInAnimationTime";
	public static final String PARTICLE_END_SIZE_SCALE_VARIANCE = "particleEndSizeScaleVariance";
	public static final String PARTICLE_HEIGHT_VARIANCE = "particleHeightVariance";
	public static final String PARTICLE_START_POSITION_Y_MIN = "particleStartPositionYMin";
	public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_X = "setParticleAbsAngularSpeedX";
	public static final String SET_PARTICLE_FADING_OUT_ANIMATION_TIME = "setParticleFadingOutAnimationTime";
	public static final String PARTICLE_LIFE_VARIANCE = "particleLifeVariance";
	public static final String SET_PARTICLE_START_SPEED_Y_MIN = "setParticleStartSpeedYMin";
	public static final String SET_PARTICLE_END_COLOR = "setParticleEndColor";
	public static final String SET_PARTICLE_START_POSITION_X_MIN = "setParticleStartPositionXMin";
	/**
	 * Script-only command that takes no argument; execute ignores any params sent with it.
	 */
	public static final String START_BOOSTING = "startBoosting";
	public static final String SET_PARTICLE_START_SPEED_X_MIN = "setParticleStartSpeedXMin";
	public static final String SET_PARTICLE_GRAVITY_Z = "setParticleGravityZ";
	public static final String PARTICLE_START_POSITION_Y_MAX = "particleStartPositionYMax";
	public static final String PARTICLE_GRAVITY_Z = "particleGravityZ";
	public static final String GENERATOR_INTERVAL = "generatorInterval";
	public static final String PARTICLE_START_ALPHA_MIN = "particleStartAlphaMin";
	/**
	 * Script-only command whose single boolean argument is handed to the config unchanged.
	 */
	public static final String KILL_ALL_PARTICLE_ITEMS = "killAllParticleItems";
	public static final String PARTICLE_FADING_OUT_ANIMATION_TIME = "particleFadingOutAnimationTime";
	/**
	 * Script-only command: fromMap has no key for double-sided textures.
	 */
	public static final String SET_IS_TEXTURE_DOUBLE_SIDE = "setIsTextureDoubleSide";
	public static final String SET_PARTICLE_START_SPEED_Y_MAX = "setParticleStartSpeedYMax";
	public static final String SET_PARTICLE_START_POSITION_X_MAX = "setParticleStartPositionXMax";
	public static final String SET_PARTICLE_TYPE = "setParticleType";
	public static final String SET_PARTICLE_GRAVITY_Y = "setParticleGravityY";
	public static final String SET_PARTICLE_LIFESPAN = "setParticleLifespan";
	public static final String SET_IS_PARTICLE_CROSS_FLIP = "setIsParticleCrossFlip";
	public static final String SET_PARTICLE_START_SPEED_X_MAX = "setParticleStartSpeedXMax";
	public static final String IS_PARTICLE_SQUARE_SIZE = "isParticleSquareSize";
	public static final String PARTICLE_END_SIZE_SCALE = "particleEndSizeScale";
	public static final String IS_PARTICLE_CROSS_FLIP = "isParticleCrossFlip";
	public static final String PARTICLE_START_POSITION_Z_MIN = "particleStartPositionZMin";
	public static final String PARTICLE_START_POSITION_X_MIN = "particleStartPositionXMin";
	public static final String SET_PARTICLE_START_POSITION_Z_MAX = "setParticleStartPositionZMax";
	public static final String SET_MAX_PARTICLES = "setMaxParticles";
	public static final String PARTICLE_FLOATING_SPEED_Y = "particleFloatingSpeedY";
	public static final String PARTICLE_GRAVITY_Y = "particleGravityY";
	public static final String SET_PARTICLE_HEIGHT = "setParticleHeight";
	public static final String PARTICLE_START_SPEED_Z_MAX = "particleStartSpeedZMax";
	public static final String SET_PARTICLE_START_ALPHA_MAX = "setParticleStartAlphaMax";
	public static final String SET_PARTICLE_FLOATING_SPEED_X_VARIANCE = "setParticleFloatingSpeedXVariance";
	public static final String PARTICLE_WIDTH = "particleWidth";
	public static final String PARTICLE_FLOATING_SPEED_Y_VARIANCE = "particleFloatingSpeedYVariance";
	public static final String PARTICLE_START_SPEED_X_MAX = "particleStartSpeedXMax";
	public static final String SET_PARTICLE_START_ROTATION_MIN = "setParticleStartRotationMin";
	public static final String SET_PARTICLE_START_SIZE_SCALE = "setParticleStartSizeScale";
	public static final String PARTICLE_START_POSITION_X_MAX = "particleStartPositionXMax";
	public static final String PARTICLE_START_COLOR = "particleStartColor";
	public static final String SET_PARTICLE_START_ROTATION_MAX = "setParticleStartRotationMax";
	public static final String PARTICLE_START_SPEED_Z_MIN = "particleStartSpeedZMin";
	public static final String TYPE = "type";
	public static final String SET_PARTICLE_START_POSITION_Y_MIN = "setParticleStartPositionYMin";
	public static final String PARTICLE_TYPE = "particleType";
	public static final String PARTICLE_LIFESPAN = "particleLifespan";
	public static final String SET_PARTICLE_FLOATING_SPEED_X_VARIANCE_2 = "setParticleFloatingSpeedXVariance";
	public static final String SET_PARTICLE_FADING_IN_ANIMATION_TIME = "setParticleFadingInAnimationTime";
	public static final String SET_PARTICLE_FLOATING_SPEED_Y_VARIANCE = "setParticleFloatingSpeedYVariance";
	public static final String PARTICLE_START_SPEED_Y_MAX = "particleStartSpeedYMax";
	public static final String PARTICLE_START_POSITION_Z_MAX = "particleStartPositionZMax";
	public static final String SET_PARTICLE_END_SIZE_SCALE = "setParticleEndSizeScale";
	public static final String PARTICLE_GRAVITY_X = "particleGravityX";
	public static final String PARTICLE_START_SIZE_SCALE_VARIANCE = "particleStartSizeScaleVariance";
	/**
	 * Script-only command that needs two numeric arguments, x then y, and starts emission at that
	 * point through startEmitter.
	 */
	public static final String START_EMITTER = "startEmitter";
	public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_Z = "setParticleAbsAngularSpeedZ";
	/**
	 * Map key for the particle limit. Like EMITTER_COUNT, it does not mirror its command
	 * "setMaxParticles", so a map must say "particlesMax" and not "maxParticles".
	 */
	public static final String PARTICLES_MAX = "particlesMax";
	public static final String SET_PARTICLE_FLOATING_SPEED_X = "setParticleFloatingSpeedX";
	public static final String SET_PARTICLE_END_SIZE_SCALE_VARIANCE = "setParticleEndSizeScaleVariance";
	public static final String SET_PARTICLE_START_POSITION_Y_MAX = "setParticleStartPositionYMax";
	public static final String PARTICLE_START_SPEED_Y_MIN = "particleStartSpeedYMin";
	public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_Y_VARIANCE = "setParticleAbsAngularSpeedYVariance";
	public static final String SET_PARTICLE_START_SIZE_SCALE_VARIANCE = "setParticleStartSizeScaleVariance";
	public static final String SET_PARTICLE_GRAVITY_X = "setParticleGravityX";
	public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_Y = "setParticleAbsAngularSpeedY";
	public static final String SET_PARTICLE_LIFE_VARIANCE = "setParticleLifeVariance";
	public static final String SET_PARTICLE_START_POSITION_Z_MIN = "setParticleStartPositionZMin";
	public static final String PARTICLE_END_COLOR = "particleEndColor";
	public static final String PARTICLE_WIDTH_VARIANCE = "particleWidthVariance";
	public static final String FILENAME = "filename";
	public static final String TEXTURE = "texture";
	
	/**
	 * The same object the base class holds as node, kept here with its concrete type so the
	 * setters can reach config methods without a cast on each call.
	 */
	private final ParticleConfig3 emitter;

	/**
	 * Builds the config from the file name and texture id, then passes it to EffectNode as the
	 * node.
	 */
	public ParticleEmitter2(ParserEngine engine, String filename, int texture_id) {
	    super(engine, new ParticleConfig3(filename, texture_id));
	    // Reads node back only after super has run, because the config does not exist before then.
	    // The cast holds as long as the base constructor stores the node it was given.
	    emitter = (ParticleConfig3) node;
	}

	/**
	 * Applies a property map to an existing emitter and returns that emitter. If either argument
	 * is null, nothing is parsed, applyChanges is not called, and the emitter argument comes back
	 * as given, which may be null. Every value must be a String, or the cast throws
	 * ClassCastException. A malformed number or color throws from its parse call, which leaves the
	 * settings applied before it in the config but never committed by applyChanges.
	 */
	public static ParticleEmitter2 fromMap(Map map, ParticleEmitter2 emitter){
        if(emitter != null && map != null){
            // The base node settings are read first, and the result is cast back. This relies on
            // EffectNode.applyProperties returning the same node it was given.
            emitter = (ParticleEmitter2) EffectNode.applyProperties(map, emitter);
            // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" and a small set of color names, and
            // throws IllegalArgumentException for anything else. The packed int it returns is
            // wrapped in a new GLColor before being set.
            if(map.containsKey(ParticleEmitter2.PARTICLE_END_COLOR))
                emitter.setParticleEndColor(new GLColor(Color.parseColor((String) map.get(ParticleEmitter2.PARTICLE_END_COLOR))));
            // Integer keys use Integer.parseInt, so "100" works but "100.0" throws
            // NumberFormatException. The script path instead accepts 100.0 and truncates it to
            // 100.
            if(map.containsKey(ParticleEmitter2.PARTICLES_MAX))
                emitter.setMaxParticles(Integer.parseInt((String) map.get(ParticleEmitter2.PARTICLES_MAX) ));
            // The generator interval is an int read the same way, while the per-frame percentage
            // below is parsed as a float and may carry a fraction.
            if(map.containsKey(ParticleEmitter2.GENERATOR_INTERVAL))
                emitter.setGeneratorInterval(Integer.parseInt((String) map.get(ParticleEmitter2.GENERATOR_INTERVAL)));
            if(map.containsKey(ParticleEmitter2.GENERATOR_PERCENTAGE_PER_FRAME))
                emitter.setGeneratorPercentagePerFrame(Float.parseFloat((String) map.get(ParticleEmitter2.GENERATOR_PERCENTAGE_PER_FRAME)));
            // The lifespan is parsed as an int, and the life variance on the next key is parsed as
            // a float, so "500" and "0.25" are the expected shapes.
            if(map.containsKey(ParticleEmitter2.PARTICLE_LIFESPAN))
                emitter.setParticleLifespan(Integer.parseInt((String) map.get(ParticleEmitter2.PARTICLE_LIFESPAN) ));
            if(map.containsKey(ParticleEmitter2.PARTICLE_LIFE_VARIANCE))
                emitter.setParticleLifeVariance(Float.parseFloat((String) map.get(ParticleEmitter2.PARTICLE_LIFE_VARIANCE)));
            // Each axis has Min and Max keys that are read one at a time and passed on as given. A
            // key that is absent leaves the config's current value for that bound untouched.
            if(map.containsKey(ParticleEmitter2.PARTICLE_START_POSITION_X_MIN))
                emitter.setParticleStartPositionXMin(Float.parseFloat((String) map.get(ParticleEmitter2.PARTICLE_START_POSITION_X_MIN) ));
            if(map.containsKey(ParticleEmitter2.PARTICLE_START_POSITION_X_MAX))
                emitter.setParticleStartPositionXMax(Float.parseFloat((String) map.get(ParticleEmitter2.PARTICLE_START_POSITION_X_MAX)));
            if(map.containsKey(ParticleEmitter2.PARTICLE_START_POSITION_Y_MIN))
                emitter.setParticleStartPositionYMin(Float.parseFloat((String) map.get(ParticleEmitter2.PARTICLE_START_POSITION_Y_MIN)));
            if(map.containsKey(ParticleEmitter2.PARTICLE_START_POSITION_Y_MAX))
                emitter.setParticleStartPositionYMax(Float.parseFloat((String) map.get(ParticleEmitter2.PARTICLE_START_POSITION_Y_MAX) ));
            if(map.containsKey(ParticleEmitter2.PARTICLE_START_POSITION_Z_MIN))
                emitter.setParticleStartPositionZMin(Float.parseFloat((String) map.get(ParticleEmitter2.PARTICLE_START_POSITION_Z_MIN) ));
            if(map.containsKey(ParticleEmitter2.PARTICLE_START_POSITION_Z_MAX))
                emitter.setParticleStartPositionZMax(Float.parseFloat((String) map.get(ParticleEmitter2.PARTICLE_START_POSITION_Z_MAX) ));
            // Start speed bounds follow the same Min/Max pattern as the start positions, parsed as
            // floats, so values such as "-2.5" or "1e-3" are accepted.
            if(map.containsKey(ParticleEmitter2.PARTICLE_START_SPEED_X_MIN))
                emitter.setParticleStartSpeedXMin(Float.parseFloat((String) map.get(ParticleEmitter2.PARTICLE_START_SPEED_X_MIN) ));
            if(map.containsKey(ParticleEmitter2.PARTICLE_START_SPEED_X_MAX))
                emitter.setParticleStartSpeedXMax(Float.parseFloat((String) map.get(ParticleEmitter2.PARTICLE_START_SPEED_X_MAX) ));
            if(map.containsKey(ParticleEmitter2.PARTICLE_START_SPEED_Y_MIN))
                emitter.setParticleStartSpeedYMin(Float.parseFloat((String) map.get(ParticleEmitter2.PARTICLE_START_SPEED_Y_MIN) ));
            if(map.containsKey(ParticleEmitter2.PARTICLE_START_SPEED_Y_MAX))
                emitter.setParticleStartSpeedYMax(Float.parseFloat((String) map.get(ParticleEmitter2.PARTICLE_START_SPEED_Y_MAX)));
            if(map.containsKey(ParticleEmitter2.PARTICLE_START_SPEED_Z_MIN))
                emitter.setParticleStartSpeedZMin(Float.parseFloat((String) map.get(ParticleEmitter2.PARTICLE_START_SPEED_Z_MIN)) );
            if(map.containsKey(ParticleEmitter2.PARTICLE_START_SPEED_Z_MAX))
                emitter.setParticleStartSpeedZMax(Float.parseFloat((String) map.get(ParticleEmitter2.PARTICLE_START_SPEED_Z_MAX) ));
            // Rotation bounds are plain floats passed to the config. Their unit is whatever
            // ParticleConfig3 uses, because this class does no conversion.
            if(map.containsKey(ParticleEmitter2.PARTICLE_START_ROTATION_MIN))
                emitter.setParticleStartRotationMin(Float.parseFloat((String) map.get(ParticleEmitter2.PARTICLE_START_ROTATION_MIN)));
            if(map.containsKey(ParticleEmitter2.PARTICLE_START_ROTATION_MAX))
                emitter.setParticleStartRotationMax(Float.parseFloat((String) map.get(ParticleEmitter2.PARTICLE_START_ROTATION_MAX)) );
            // Fade-in and fade-out times are ints, so a fractional string such as "250.5" throws
            // here rather than being rounded.
            if(map.containsKey(ParticleEmitter2.PARTICLE_FADING_IN_ANIMATION_TIME))
                emitter.setParticleFadingInAnimationTime(Integer.parseInt((String) map.get(ParticleEmitter2.PARTICLE_FADING_IN_ANIMATION_TIME) ));
            if(map.containsKey(ParticleEmitter2.PARTICLE_FADING_OUT_ANIMATION_TIME))
                emitter.setParticleFadingOutAnimationTime(Integer.parseInt((String) map.get(ParticleEmitter2.PARTICLE_FADING_OUT_ANIMATION_TIME) ));
            // Width and height each come with a variance. They are all floats, and each key is
            // independent of the others.
            if(map.containsKey(ParticleEmitter2.PARTICLE_WIDTH))
                emitter.setParticleWidth(Float.parseFloat((String) map.get(ParticleEmitter2.PARTICLE_WIDTH)));
            if(map.containsKey(ParticleEmitter2.PARTICLE_WIDTH_VARIANCE))
                emitter.setParticleWidthVariance(Float.parseFloat((String) map.get(ParticleEmitter2.PARTICLE_WIDTH_VARIANCE)) );
            if(map.containsKey(ParticleEmitter2.PARTICLE_HEIGHT))
                emitter.setParticleHeight(Float.parseFloat((String) map.get(ParticleEmitter2.PARTICLE_HEIGHT)));
            if(map.containsKey(ParticleEmitter2.PARTICLE_HEIGHT_VARIANCE))
                emitter.setParticleHeightVariance(Float.parseFloat((String) map.get(ParticleEmitter2.PARTICLE_HEIGHT_VARIANCE) ));
            // Boolean.parseBoolean yields true only for "true" in any letter case. "yes", "1" or
            // an empty string all give false instead of an error.
            if(map.containsKey(ParticleEmitter2.IS_PARTICLE_SQUARE_SIZE))
                emitter.setIsParticleSquareSize(Boolean.parseBoolean((String) map.get(ParticleEmitter2.IS_PARTICLE_SQUARE_SIZE)) );
            if(map.containsKey(ParticleEmitter2.IS_PARTICLE_CROSS_FLIP))
                emitter.setIsParticleCrossFlip(Boolean.parseBoolean((String) map.get(ParticleEmitter2.IS_PARTICLE_CROSS_FLIP)));
            // Start and end size scales, and their variances, are floats forwarded unchanged.
            if(map.containsKey(ParticleEmitter2.PARTICLE_START_SIZE_SCALE))
                emitter.setParticleStartSizeScale(Float.parseFloat((String) map.get(ParticleEmitter2.PARTICLE_START_SIZE_SCALE)) );
            if(map.containsKey(ParticleEmitter2.PARTICLE_START_SIZE_SCALE_VARIANCE))
                emitter.setParticleStartSizeScaleVariance(Float.parseFloat((String) map.get(ParticleEmitter2.PARTICLE_START_SIZE_SCALE_VARIANCE) ));
            if(map.containsKey(ParticleEmitter2.PARTICLE_END_SIZE_SCALE))
                emitter.setParticleEndSizeScale(Float.parseFloat((String) map.get(ParticleEmitter2.PARTICLE_END_SIZE_SCALE)));
            if(map.containsKey(ParticleEmitter2.PARTICLE_END_SIZE_SCALE_VARIANCE))
                emitter.setParticleEndSizeScaleVariance(Float.parseFloat((String) map.get(ParticleEmitter2.PARTICLE_END_SIZE_SCALE_VARIANCE)) );
            // Gravity has one float per axis. An axis with no key keeps the config's previous
            // gravity on that axis.
            if(map.containsKey(ParticleEmitter2.PARTICLE_GRAVITY_X))
                emitter.setParticleGravityX(Float.parseFloat((String) map.get(ParticleEmitter2.PARTICLE_GRAVITY_X) ));
            if(map.containsKey(ParticleEmitter2.PARTICLE_GRAVITY_Y))
                emitter.setParticleGravityY(Float.parseFloat((String) map.get(ParticleEmitter2.PARTICLE_GRAVITY_Y)));
            if(map.containsKey(ParticleEmitter2.PARTICLE_GRAVITY_Z))
                emitter.setParticleGravityZ(Float.parseFloat((String) map.get(ParticleEmitter2.PARTICLE_GRAVITY_Z) ));
            // Floating speeds exist only for X and Y, each with a variance, and there is no Z key
            // for them.
            if(map.containsKey(ParticleEmitter2.PARTICLE_FLOATING_SPEED_X))
                emitter.setParticleFloatingSpeedX(Float.parseFloat((String) map.get(ParticleEmitter2.PARTICLE_FLOATING_SPEED_X)) );
            if(map.containsKey(ParticleEmitter2.PARTICLE_FLOATING_SPEED_X_VARIANCE))
                emitter.setParticleFloatingSpeedXVariance(Float.parseFloat((String) map.get(ParticleEmitter2.PARTICLE_FLOATING_SPEED_X_VARIANCE) ));
            if(map.containsKey(ParticleEmitter2.PARTICLE_FLOATING_SPEED_Y))
                emitter.setParticleFloatingSpeedY(Float.parseFloat((String) map.get(ParticleEmitter2.PARTICLE_FLOATING_SPEED_Y)) );
            if(map.containsKey(ParticleEmitter2.PARTICLE_FLOATING_SPEED_Y_VARIANCE))
                emitter.setParticleFloatingSpeedYVariance(Float.parseFloat((String) map.get(ParticleEmitter2.PARTICLE_FLOATING_SPEED_Y_VARIANCE) ));
            // The start color is parsed exactly like the end color, so the same formats are
            // accepted and the same IllegalArgumentException is thrown.
            if(map.containsKey(ParticleEmitter2.PARTICLE_START_COLOR))
                emitter.setParticleStartColor(new GLColor(Color.parseColor((String) map.get(ParticleEmitter2.PARTICLE_START_COLOR)) ));
            // Alpha bounds must be whole-number strings, for example "0" and "255". This class
            // does not clamp them.
            if(map.containsKey(ParticleEmitter2.PARTICLE_START_ALPHA_MIN))
                emitter.setParticleStartAlphaMin(Integer.parseInt((String) map.get(ParticleEmitter2.PARTICLE_START_ALPHA_MIN)) );
            if(map.containsKey(ParticleEmitter2.PARTICLE_START_ALPHA_MAX))
                emitter.setParticleStartAlphaMax(Integer.parseInt((String) map.get(ParticleEmitter2.PARTICLE_START_ALPHA_MAX) ));
            // The particle type is the one map value passed through without parsing, so any
            // string, including an empty one, reaches the config as is.
            if(map.containsKey(ParticleEmitter2.PARTICLE_TYPE))
                emitter.setParticleType((String) map.get(ParticleEmitter2.PARTICLE_TYPE));

            // The count is read under "emitterCount" and applied last before the commit, after the
            // particle type has been set.
            if(map.containsKey(ParticleEmitter2.EMITTER_COUNT))
                emitter.setEmitterParticleCount(Integer.parseInt((String) map.get(ParticleEmitter2.EMITTER_COUNT)));

            // A single commit after every key has been read, so a map that changes many settings
            // triggers the config's applyChanges once.
            emitter.applyChanges();
        }
        return emitter;
    }

	@Override
	public void draw() {
		// The particle config is the effect's node, which the base draw draws once.
		super.draw();
	}

	/**
	 * Runs the base update before the config's own update each frame. Both act on the one object
	 * stored as node and in the emitter field, in that order.
	 */
	@Override
	public void update() {
		super.update();
        emitter.update();
	}
	
	/**
	 * Compares the command name with each constant in turn and forwards params[0], or params[0]
	 * and params[1] for startEmitter. Int setters receive the float truncated toward zero, so 49.9
	 * becomes 49 and -1.7 becomes -1. There is no length check, so a command given too few values
	 * throws ArrayIndexOutOfBoundsException. No branch calls applyChanges.
	 */
	@Override
	public ScriptValue execute(String method, ScriptValue... params) {
        // Script colors are strings parsed by Color.parseColor, the same call fromMap uses, so an
        // unknown color name throws IllegalArgumentException.
        if(SET_PARTICLE_END_COLOR.equals(method))
            setParticleEndColor(new GLColor(Color.parseColor(params[0].stringValue)));
        else if(SET_MAX_PARTICLES.equals(method))
            setMaxParticles((int) params[0].floatValue);
        else if(SET_GENERATOR_INTERVAL.equals(method))
            setGeneratorInterval((int) params[0].floatValue);
        else if(SET_GENERATOR_PERCENTAGE_PER_FRAME.equals(method))
            setGeneratorPercentagePerFrame(params[0].floatValue);
        else if(SET_PARTICLE_LIFESPAN.equals(method))
            setParticleLifespan((int) params[0].floatValue);
        else if(SET_PARTICLE_LIFE_VARIANCE.equals(method))
            setParticleLifeVariance(params[0].floatValue);
        else if(SET_PARTICLE_START_POSITION_X_MIN.equals(method))
            setParticleStartPositionXMin(params[0].floatValue);
        else if(SET_PARTICLE_START_POSITION_X_MAX.equals(method))
            setParticleStartPositionXMax(params[0].floatValue);
        else if(SET_PARTICLE_START_POSITION_Y_MIN.equals(method))
            setParticleStartPositionYMin(params[0].floatValue);
        else if(SET_PARTICLE_START_POSITION_Y_MAX.equals(method))
            setParticleStartPositionYMax(params[0].floatValue);
        else if(SET_PARTICLE_START_POSITION_Z_MIN.equals(method))
            setParticleStartPositionZMin(params[0].floatValue);
        else if(SET_PARTICLE_START_POSITION_Z_MAX.equals(method))
            setParticleStartPositionZMax(params[0].floatValue);
        else if(SET_PARTICLE_START_SPEED_X_MIN.equals(method))
            setParticleStartSpeedXMin(params[0].floatValue);
        else if(SET_PARTICLE_START_SPEED_X_MAX.equals(method))
            setParticleStartSpeedXMax(params[0].floatValue);
        else if(SET_PARTICLE_START_SPEED_Y_MIN.equals(method))
            setParticleStartSpeedYMin(params[0].floatValue);
        else if(SET_PARTICLE_START_SPEED_Y_MAX.equals(method))
            setParticleStartSpeedYMax(params[0].floatValue);
        else if(SET_PARTICLE_START_SPEED_Z_MIN.equals(method))
            setParticleStartSpeedZMin(params[0].floatValue);
        else if(SET_PARTICLE_START_SPEED_Z_MAX.equals(method))
            setParticleStartSpeedZMax(params[0].floatValue);
        else if(SET_PARTICLE_START_ROTATION_MIN.equals(method))
            setParticleStartRotationMin(params[0].floatValue);
        else if(SET_PARTICLE_START_ROTATION_MAX.equals(method))
            setParticleStartRotationMax(params[0].floatValue);
        else if(SET_PARTICLE_FADING_IN_ANIMATION_TIME.equals(method))
            setParticleFadingInAnimationTime((int) params[0].floatValue);
        else if(SET_PARTICLE_FADING_OUT_ANIMATION_TIME.equals(method))
            setParticleFadingOutAnimationTime((int) params[0].floatValue);
        else if(SET_PARTICLE_WIDTH.equals(method))
            setParticleWidth(params[0].floatValue);
        else if(SET_PARTICLE_WIDTH_VARIANCE.equals(method))
            setParticleWidthVariance(params[0].floatValue);
        else if(SET_PARTICLE_HEIGHT.equals(method))
            setParticleHeight(params[0].floatValue);
        else if(SET_PARTICLE_HEIGHT_VARIANCE.equals(method))
            setParticleHeightVariance(params[0].floatValue);
        else if(SET_IS_PARTICLE_SQUARE_SIZE.equals(method))
            setIsParticleSquareSize(params[0].boolValue);
        else if(SET_IS_PARTICLE_CROSS_FLIP.equals(method))
            setIsParticleCrossFlip(params[0].boolValue);
        else if(SET_PARTICLE_START_SIZE_SCALE.equals(method))
            setParticleStartSizeScale(params[0].floatValue);
        else if(SET_PARTICLE_START_SIZE_SCALE_VARIANCE.equals(method))
            setParticleStartSizeScaleVariance(params[0].floatValue);
        else if(SET_PARTICLE_END_SIZE_SCALE.equals(method))
            setParticleEndSizeScale(params[0].floatValue);
        else if(SET_PARTICLE_END_SIZE_SCALE_VARIANCE.equals(method))
            setParticleEndSizeScaleVariance(params[0].floatValue);
        else if(SET_PARTICLE_GRAVITY_X.equals(method))
            setParticleGravityX(params[0].floatValue);
        else if(SET_PARTICLE_GRAVITY_Y.equals(method))
            setParticleGravityY(params[0].floatValue);
        else if(SET_PARTICLE_GRAVITY_Z.equals(method))
            setParticleGravityZ(params[0].floatValue);
        else if(SET_PARTICLE_FLOATING_SPEED_X.equals(method))
            setParticleFloatingSpeedX(params[0].floatValue);
        else if(SET_PARTICLE_FLOATING_SPEED_X_VARIANCE.equals(method))
            setParticleFloatingSpeedXVariance(params[0].floatValue);
        else if(SET_PARTICLE_FLOATING_SPEED_Y.equals(method))
            setParticleFloatingSpeedY(params[0].floatValue);
        else if(SET_PARTICLE_FLOATING_SPEED_Y_VARIANCE.equals(method))
            setParticleFloatingSpeedYVariance(params[0].floatValue);
        else if(SET_PARTICLE_START_COLOR.equals(method))
            setParticleStartColor(new GLColor(Color.parseColor(params[0].stringValue)));
        else if(SET_PARTICLE_TYPE.equals(method))
            setParticleType(params[0].stringValue);

        else if(START_EMITTER.equals(method))
            startEmitter(params[0].floatValue, params[1].floatValue);
        else if(START_BOOSTING.equals(method)) {
            // Needs no argument, and any params passed with this command are not read.
            startBoosting();
        }else if(SET_EMITTER_PARTICLE_COUNT.equals(method))
            setEmitterParticleCount((int) params[0].floatValue);
        else if(KILL_ALL_PARTICLE_ITEMS.equals(method)) {
            // The boolean is forwarded unchanged to the config's killAllParticleItems.
            killAllParticleItems(params[0].boolValue);
        }


        else if(SET_PARTICLE_ABS_ANGULAR_SPEED_X.equals(method))
            setParticleAbsAngularSpeedX(params[0].floatValue);
        else if(SET_PARTICLE_ABS_ANGULAR_SPEED_Y.equals(method))
            setParticleAbsAngularSpeedY(params[0].floatValue);
        else if(SET_PARTICLE_ABS_ANGULAR_SPEED_Z.equals(method))
            setParticleAbsAngularSpeedZ(params[0].floatValue);
        else if(SET_PARTICLE_ABS_ANGULAR_SPEED_X_VARIANCE.equals(method))
            setParticleAbsAngularSpeedXVariance(params[0].floatValue);
        else if(SET_PARTICLE_ABS_ANGULAR_SPEED_Y_VARIANCE.equals(method))
            setParticleAbsAngularSpeedYVariance(params[0].floatValue);
        else if(SET_PARTICLE_ABS_ANGULAR_SPEED_Z_VARIANCE.equals(method))
            setParticleAbsAngularSpeedZVariance(params[0].floatValue);
        else if(SET_IS_PARTICLE_DISAPPEARED_IF_OUTOF_SCREEN.equals(method))
            setIsParticleDisappearedIfOutofScreen(params[0].boolValue);
        else if(SET_IS_TEXTURE_DOUBLE_SIDE.equals(method))
            setIsTextureDoubleSide(params[0].boolValue);
        else if(SET_PARTICLE_START_ALPHA_MIN.equals(method))
            setParticleStartAlphaMin((int) params[0].floatValue);
        else if(SET_PARTICLE_START_ALPHA_MAX.equals(method))
            setParticleStartAlphaMax((int) params[0].floatValue);

		// Reached after every command, whether it matched a branch above or not. The base class
		// therefore also receives each handled command, and its return value is what the caller
		// gets. For names matched by none of the branches, this is the only handling.
		return super.execute(method, params);
	}

    /**
     * Like every setter below it, this only forwards to the config. Within this class, only
     * fromMap and the public applyChanges call the config's applyChanges.
     */
    public void setParticleEndColor(GLColor color) {
        emitter.setParticleEndColor(color);
    }

    /**
     * Receives a parsed int from fromMap under "particlesMax", or a truncated float from execute
     * under "setMaxParticles".
     */
    public void setMaxParticles(int max) {
        emitter.setMaxParticles(max);
    }

    /**
     * The interval is an int on both paths. A script value of 16.8 arrives here as 16.
     */
    public void setGeneratorInterval(int interval) {
        emitter.setGeneratorInterval(interval);
    }

    /**
     * The one generator setting kept as a float. No range check happens in this class.
     */
    public void setGeneratorPercentagePerFrame(float percentage) {
        emitter.setGeneratorPercentagePerFrame(percentage);
    }

    /**
     * Reached only from execute, because no map key sets double-sided textures.
     */
    public void setIsTextureDoubleSide(boolean double_Side) {
        emitter.setIsTextureDoubleSide(double_Side);
    }

    public void setIsParticleSquareSize(boolean square_size) {
        emitter.setIsParticleSquareSize(square_size);
    }

    /**
     * The lifespan is an int, while its variance in the next setter is a float, so only the
     * variance can carry a fraction.
     */
    public void setParticleLifespan(int life) {
        emitter.setParticleLifespan(life);
    }

    public void setParticleLifeVariance(float lifeVariance) {
        emitter.setParticleLifeVariance(lifeVariance);
    }

    /**
     * startEmitter writes these same X and Y bounds directly on the config. A later startEmitter
     * call replaces whatever was set through this setter and its siblings.
     */
    public void setParticleStartPositionXMin(float startPositionXMin) {
        emitter.setParticleStartPositionXMin(startPositionXMin);
    }

    public void setParticleStartPositionXMax(float startPositionXMax) {
        emitter.setParticleStartPositionXMax(startPositionXMax);
    }

    public void setParticleStartPositionYMin(float startPositionYMin) {
        emitter.setParticleStartPositionYMin(startPositionYMin);
    }

    public void setParticleStartPositionYMax(float startPositionYMax) {
        emitter.setParticleStartPositionYMax(startPositionYMax);
    }

    /**
     * The Z bounds are never touched by startEmitter, so they keep any values set through these
     * two setters.
     */
    public void setParticleStartPositionZMin(float startPositionZMin) {
        emitter.setParticleStartPositionZMin(startPositionZMin);
    }

    public void setParticleStartPositionZMax(float startPositionZMax) {
        emitter.setParticleStartPositionZMax(startPositionZMax);
    }

    public void setParticleStartSpeedXMin(float startSpeedXMin) {
        emitter.setParticleStartSpeedXMin(startSpeedXMin);
    }

    public void setParticleStartSpeedXMax(float startSpeedXMax) {
        emitter.setParticleStartSpeedXMax(startSpeedXMax);
    }

    public void setParticleStartSpeedYMin(float startSpeedYMin) {
        emitter.setParticleStartSpeedYMin(startSpeedYMin);
    }

    public void setParticleStartSpeedYMax(float startSpeedYMax) {
        emitter.setParticleStartSpeedYMax(startSpeedYMax);
    }

    public void setParticleStartSpeedZMin(float startSpeedZMin) {
        emitter.setParticleStartSpeedZMin(startSpeedZMin);
    }

    public void setParticleStartSpeedZMax(float startSpeedZMax) {
        emitter.setParticleStartSpeedZMax(startSpeedZMax);
    }

    /**
     * This setter and the five angular speed setters after it are reached only through script
     * commands, because fromMap reads no keys for them.
     */
    public void setParticleAbsAngularSpeedX(float absAngularSpeedX) {
        emitter.setParticleAbsAngularSpeedX(absAngularSpeedX);
    }

    public void setParticleAbsAngularSpeedY(float absAngularSpeedY) {
        emitter.setParticleAbsAngularSpeedY(absAngularSpeedY);
    }

    public void setParticleAbsAngularSpeedZ(float absAngularSpeedZ) {
        emitter.setParticleAbsAngularSpeedZ(absAngularSpeedZ);
    }

    public void setParticleAbsAngularSpeedXVariance(float absAngularSpeedXVariance) {
        emitter.setParticleAbsAngularSpeedXVariance(absAngularSpeedXVariance);
    }

    public void setParticleAbsAngularSpeedYVariance(float absAngularSpeedYVariance) {
        emitter.setParticleAbsAngularSpeedYVariance(absAngularSpeedYVariance);
    }

    public void setParticleAbsAngularSpeedZVariance(float absAngularspeedZVariance) {
        emitter.setParticleAbsAngularSpeedZVariance(absAngularspeedZVariance);
    }

    public void setParticleStartRotationMin(float startRotationMin) {
        emitter.setParticleStartRotationMin(startRotationMin);
    }

    public void setParticleStartRotationMax(float startRotationMax) {
        emitter.setParticleStartRotationMax(startRotationMax);
    }

    /**
     * Both fade times are ints. A script value is truncated, and a map value must already be a
     * whole number.
     */
    public void setParticleFadingInAnimationTime(int fadingInAnimationTime) {
        emitter.setParticleFadingInAnimationTime(fadingInAnimationTime);
    }

    public void setParticleFadingOutAnimationTime(int fadingOutAnimationTime) {
        emitter.setParticleFadingOutAnimationTime(fadingOutAnimationTime);
    }

    public void setParticleWidth(float width) {
        emitter.setParticleWidth(width);
    }

    public void setParticleWidthVariance(float widthVariance) {
        emitter.setParticleWidthVariance(widthVariance);
    }

    public void setParticleHeight(float height) {
        emitter.setParticleHeight(height);
    }

    public void setParticleHeightVariance(float heightVariance) {
        emitter.setParticleHeightVariance(heightVariance);
    }

    /**
     * Takes the result of Boolean.parseBoolean from the map, or boolValue from a script argument.
     */
    public void setIsParticleCrossFlip(boolean crossFlip) {
        emitter.setIsParticleCrossFlip(crossFlip);
    }

    public void setParticleStartSizeScale(float startSizeScale) {
        emitter.setParticleStartSizeScale(startSizeScale);
    }

    public void setParticleStartSizeScaleVariance(float startSizeScaleVariance) {
        emitter.setParticleStartSizeScaleVariance(startSizeScaleVariance);
    }

    public void setParticleEndSizeScale(float endSizeScale) {
        emitter.setParticleEndSizeScale(endSizeScale);
    }

    public void setParticleEndSizeScaleVariance(float endSizeScaleVariance) {
        emitter.setParticleEndSizeScaleVariance(endSizeScaleVariance);
    }

    public void setParticleGravityX(float gravityX) {
        emitter.setParticleGravityX(gravityX);
    }

    public void setParticleGravityY(float gravityY) {
        emitter.setParticleGravityY(gravityY);
    }

    public void setParticleGravityZ(float gravityZ) {
        emitter.setParticleGravityZ(gravityZ);
    }

    public void setParticleFloatingSpeedX(float floatingSpeedX) {
        emitter.setParticleFloatingSpeedX(floatingSpeedX);
    }

    public void setParticleFloatingSpeedXVariance(
	    float floatingSpeedXVariance) {
        emitter.setParticleFloatingSpeedXVariance(floatingSpeedXVariance);
	}

    public void setParticleFloatingSpeedY(float floatingSpeedY) {
        emitter.setParticleFloatingSpeedY(floatingSpeedY);
    }

    public void setParticleFloatingSpeedYVariance(
	    float floatingSpeedYVariance) {
        emitter.setParticleFloatingSpeedYVariance(floatingSpeedYVariance);
	}

    /**
     * The color arrives already wrapped in a GLColor, whether it came from the map or from a
     * script string.
     */
    public void setParticleStartColor(GLColor startColor) {
        emitter.setParticleStartColor(startColor);
    }

    /**
     * Set from the map key "emitterCount" or the command "setEmitterParticleCount". The value is
     * an int on both paths.
     */
    public void setEmitterParticleCount(int emitterParticleCount) {
        emitter.setEmitterParticleCount(emitterParticleCount);
    }

    /**
     * Reached only from execute, because no map key sets this flag.
     */
    public void setIsParticleDisappearedIfOutofScreen(
	    boolean disappeardIfOutofScreen) {
        emitter.setIsParticleDisappearedIfOutofScreen(disappeardIfOutofScreen);
	}

    /**
     * Alpha bounds are ints. A script float such as 127.9 arrives here as 127.
     */
    public void setParticleStartAlphaMin(int startAlphaMin) {
        emitter.setParticleStartAlphaMin(startAlphaMin);
    }

    public void setParticleStartAlphaMax(int startAlphaMax) {
        emitter.setParticleStartAlphaMax(startAlphaMax);
    }

    /**
     * Takes no input, and the matching command does not read params.
     */
    public void startBoosting() {
        emitter.startBoosting();
	}

    /**
     * Passes the flag to the config unchanged, and this class does not interpret it.
     */
    public void killAllParticleItems(boolean isKillAll) {
        emitter.killAllParticleItems(isKillAll);
	}

    /**
     * The type string is forwarded raw from both the map and scripts, with no validation here.
     */
    public void setParticleType(String particleType) {
        emitter.setParticleType(particleType);
    }

    // Emits from the single point (x, y) by collapsing the start position ranges to it.
    public void startEmitter(float x, float y) {
        // Each bound is set to the given point on its axis. For example, startEmitter(120, 40)
        // gives an X range of 120 to 120 and a Y range of 40 to 40, while the Z ranges stay as
        // they were.
        emitter.setParticleStartPositionXMin(x);
        emitter.setParticleStartPositionXMax(x);
        emitter.setParticleStartPositionYMin(y);
        emitter.setParticleStartPositionYMax(y);
        // start is called only after all four bounds are written, so the config is started with
        // the collapsed ranges already in place.
        emitter.start();
    }

    /**
     * Commits pending settings on the config from outside fromMap, for example after setters have
     * been called directly or from execute.
     */
    public void applyChanges() {
		emitter.applyChanges();
	}

}
