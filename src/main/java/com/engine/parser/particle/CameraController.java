/*
 * Wraps a camera configuration node as an effect node that scripts can control. parse reads
 * preview size, camera facing, frame-rate cap and color effect from a string map, filling in
 * defaults, and builds the controller around a new CameraConfig. execute maps script names onto
 * camera operations and then always passes the call on to EffectNode.
 */
package com.engine.parser.particle;

import com.cmcm.gl.engine.c3dengine.scene.SceneObject;
import com.engine.parser.core.ParserEngine;
import com.engine.parser.core.particle.camera.CameraConfig;

import java.util.Map;

import theme_engine.script.CommandParser.ScriptValue;

public class CameraController extends EffectNode {

	public final static String KEY_PREVIEW_WIDTH = "previewWidth";
	public final static String KEY_PREVIEW_HEIGHT = "previewHeight";
	public final static String KEY_IS_FRONT = "isFrontCamera";
	public final static String KEY_MAX_FPS = "maxFPS";
	public final static String KEY_COLOR_EFFECT = "colorEffect";
	public final static String KEY_PAUSE_CAMERA = "pauseCamera";
	public final static String KEY_RESUME_CAMERA = "resumeCamera";
	public final static String KEY_SWITCH_FRONT = "switchtoFrontCamera";
	public final static String KEY_SWITCH_BACK = "switchtoBackCamera";
	public final static String KEY_ROTATE_CAMERA = "rotateCamera";
	public final static String KEY_SET_COLOR_EFFECT = "setColorEffect";
	public final static String KEY_TAKE_PICTURE = "takePicture";

	private final CameraConfig camera;

	public CameraController(ParserEngine engine, SceneObject node) {
		super(engine, node);

		// The node is cast, so any node other than a CameraConfig makes the constructor throw
		// ClassCastException. A null node gives a null camera, which execute checks for.
		camera = (CameraConfig) node;
	}

	public static CameraController parse(Map map,
			ParserEngine engine) {
		// Missing keys fall back to a 1080 by 1920 preview, the back camera, 60 fps and color
		// effect "none". Values that are present must parse, or the call throws.
		int w = map.containsKey(KEY_PREVIEW_WIDTH) ? Integer
				.parseInt((String) map.get(KEY_PREVIEW_WIDTH)) : 1080;
		int h = map.containsKey(KEY_PREVIEW_HEIGHT) ? Integer
				.parseInt((String) map.get(KEY_PREVIEW_HEIGHT)) : 1920;
		boolean frontCamera = map.containsKey(KEY_IS_FRONT) ? Boolean
				.parseBoolean((String) map.get(KEY_IS_FRONT)) : false;
		int maxFPS = map.containsKey(KEY_MAX_FPS) ? Integer
				.parseInt((String) map.get(KEY_MAX_FPS)) : 60;
		String colorEffect = map.containsKey(KEY_COLOR_EFFECT) ? (String) map
				.get(KEY_COLOR_EFFECT) : "none";

		CameraConfig camera = new CameraConfig(w, h, false, frontCamera,
				maxFPS, colorEffect);

		return new CameraController(engine, camera);
	}

	@Override
	public ScriptValue execute(String name, ScriptValue... params) {
		if (KEY_PAUSE_CAMERA.equals(name)) {
			if (camera != null) {
				camera.pause();
			}
		} else if (KEY_RESUME_CAMERA.equals(name)) {
			if (camera != null) {
				camera.resume();
			}
		} else if (KEY_SWITCH_FRONT.equals(name)) {
			if (camera != null) {
				// resume is called after every facing or color-effect change, even if the camera
				// was paused beforehand.
				camera.setFrontCamera(true);
				camera.resume();
			}
		} else if (KEY_SWITCH_BACK.equals(name)) {
			if (camera != null) {
				camera.setFrontCamera(false);
				camera.resume();
			}
		} else if (KEY_ROTATE_CAMERA.equals(name)) {
			if (camera != null) {
				camera.rotate();
			}
		} else if (KEY_SET_COLOR_EFFECT.equals(name)) {
			if (camera != null) {
				camera.setColorEffect(params[0].stringValue);
				camera.resume();
			}
		} else if (KEY_TAKE_PICTURE.equals(name)) {
			if (camera != null) {
				camera.takePicture();
			}
		}
		// Every name reaches this call, including those handled above, so EffectNode may act on
		// them too, and its result is what the script receives.
		return super.execute(name, params);
	}
}
