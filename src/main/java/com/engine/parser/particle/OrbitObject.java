/*
 * A movable object whose node is an orbit group. Script calls for the three per-axis orbit speeds
 * are handled here, and every other name goes to MovableObject.
 */
package com.engine.parser.particle;

import com.cmcm.gl.engine.c3dengine.primitives.OrbitGroup;
import com.engine.parser.core.ParserEngine;

import theme_engine.script.CommandParser.ScriptValue;

public class OrbitObject extends MovableObject {

	private static final String KEY_SET_ORBIT_SPEED_X = "setOrbitSpeedX";
	private static final String KEY_SET_ORBIT_SPEED_Y = "setOrbitSpeedY";
	private static final String KEY_SET_ORBIT_SPEED_Z = "setOrbitSpeedZ";
	public static final String KEY_TYPE = "type";
	public static final String KEY_COUNT = "count";
	public static final String KEY_RADIUS = "radius";

	public OrbitObject(ParserEngine engine, int type, int count,
			float orbitRadius) {
		super(engine, type, count, orbitRadius);
	}

	@Override
	public void setOrbitDistance(float distance) {
		// Distance and offset go to node directly, without a cast, unlike the speed setters, which
		// need node to be an OrbitGroup.
		node.setOrbitDistance(distance);
	}

	public void setOrbitSpeedY(float speed) {
		((OrbitGroup) node).setOrbitSpeedY(speed);
	}

	public void setOrbitSpeedZ(float speed) {
		((OrbitGroup) node).setOrbitSpeedZ(speed);
	}

	@Override
	public void setOrbitOffset(float offset) {
		node.setOrbitOffset(offset);
	}

	@Override
	public ScriptValue execute(String name, ScriptValue... params) {
		if (KEY_SET_ORBIT_SPEED_X.equals(name)) {
			setOrbitSpeedX(params[0].floatValue);
		} else if (KEY_SET_ORBIT_SPEED_Y.equals(name)) {
			setOrbitSpeedY(params[0].floatValue);
		} else if (KEY_SET_ORBIT_SPEED_Z.equals(name)) {
			setOrbitSpeedZ(params[0].floatValue);
		} else {
			return super.execute(name, params);
		}
		return null;
	}

	@Override
	public void initOrbit(int type, int count, float radius) {
		// The created group is passed to setNode, and then node is replaced by whatever
		// createObject returns. The speed setters cast node, so that result must be an OrbitGroup,
		// or they throw ClassCastException.
		setNode(OrbitGroup.create(type, count,
				radius));

		node = createObject();
	}

	public void setOrbitSpeedX(float speed) {
		((OrbitGroup) node).setOrbitSpeedX(speed);
	}
}
