/*
 * A SceneContainer built only from the engine, adding nothing of its own.
 */
package com.engine.parser.particle;

import com.engine.parser.core.ParserEngine;

public class DefaultObject extends SceneContainer {

	public DefaultObject(ParserEngine engine) {
		super(engine);
	}
}
