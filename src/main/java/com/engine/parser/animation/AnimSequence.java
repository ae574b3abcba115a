/*
 * Collects an ordered list of animation commands, each a type string paired with an argument
 * string, and turns them into one repeating sequence action. The lists are filled either by parse
 * from a theme element's params or by script calls to addAnimation, and both paths append to the
 * same two lists. buildAnimator reads them by shared index, so they must stay the same length.
 * Scripts reach the class through execute, which dispatches on the function name.
 */
package com.engine.parser.animation;

import android.text.TextUtils;

import com.engine.parser.particle.action.SequenceAction;
import com.engine.parser.particle.action.TimedAction;

import java.util.ArrayList;

import theme_engine.model.ThemeElement;
import theme_engine.script.CommandParser.ScriptValue;
import theme_engine.script.ScriptFunctionHandler;

/**
 * Handles the animation sequence script calls.
 */
public class AnimSequence implements ScriptFunctionHandler {

	/**
	 * Parallel with animArgs: index i of each list forms one animation, and setAnimationData
	 * replaces both lists by reference.
	 */
	private ArrayList animTypes;
	private ArrayList animArgs;
	private int repeatCount;

	private final static String KEY_ANIM_NUM = "animNum";
	private final static String KEY_ANIM_TYPE = "animType";
	private final static String KEY_ANIM_ARGS = "animArgs";
	private final static String KEY_ANIM_REPEAT = "animRepeat";
	private final static String KEY_ANIM_OBJ = "animObj";

	private final static String KEY_GET_ANIMATOR = "getAnimator"; // function
	private final static String KEY_SET_REPEAT = "setRepeat";
	private final static String KEY_ADD_ANIMATORS = "addAnimators";
	private final static String KEY_ADD_ANIMATION = "addAnimation";

	public AnimSequence() {
		animTypes = new ArrayList();
		animArgs = new ArrayList();
		repeatCount = 0;
	}

	/**
	 * Reads either one un-numbered animation or animNum numbered ones, plus an optional repeat
	 * that defaults to 0. The result replaces this instance's sequence.
	 */
	public static AnimSequence parse(AnimSequence animSequence,
			ThemeElement element) {
		ArrayList types = new ArrayList();
		ArrayList args = new ArrayList();

		// A non-empty animNum selects the numbered form, and Integer.parseInt throws
		// NumberFormatException if it is not an integer.
		String numString = element.getParams().get(KEY_ANIM_NUM);
		if (TextUtils.isEmpty(numString)) {
			// a single animation given by un-numbered keys
			String type = element.getParams().get(KEY_ANIM_TYPE);
			String arg = element.getParams().get(KEY_ANIM_ARGS);
			// Both keys must be non-empty, otherwise the sequence is left empty.
			if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(arg)) {
				types.add(type);
				args.add(arg);
			}
		} else {
			int num = Integer.parseInt(numString);
			// Keys run animType0 and animArgs0 up to num-1, and each pair is added as read, so a
			// missing key adds a null entry rather than being skipped.
			for (int i = 0; i < num; i++) {
				String type_key = KEY_ANIM_TYPE + i;
				String arg_key = KEY_ANIM_ARGS + i;
				String type = element.getParams().get(type_key);
				String arg = element.getParams().get(arg_key);
				types.add(type);
				args.add(arg);
			}
		}

		int repeat = 0;
		String repeatString = element.getParams().get(KEY_ANIM_REPEAT);
		if (!TextUtils.isEmpty(repeatString)) {
			repeat = Integer.parseInt(repeatString);
		}

		animSequence.setAnimationData(types, args, repeat);

		return animSequence;
	}

	public TimedAction buildAnimator() {
		ArrayList animList = new ArrayList();

		// Each call builds fresh TimedAction objects from the stored strings, so animations added
		// after an earlier call appear in the next animator.
		for (int i = 0; i < animTypes.size(); i++) {
			TimedAction animator = TimedAction
					.fromCommand((String) animTypes.get(i), (String) animArgs
							.get(i));
			animList.add(animator);
		}

		return new SequenceAction(animList, repeatCount);
	}

	@Override
	public ScriptValue execute(String funcName, ScriptValue... args) {
		if (KEY_GET_ANIMATOR.equals(funcName)) {
			ScriptValue value = new ScriptValue(3, buildAnimator());
			return value.clone();
		} else if (KEY_ADD_ANIMATORS.equals(funcName)) {
			addAnimation(args);
			return null;
		} else if (KEY_ADD_ANIMATION.equals(funcName)) {
			addAnimation(args);
			return null;
		} else if (KEY_SET_REPEAT.equals(funcName)) {
			// The cast truncates the float, so 2.9 gives a repeat of 2.
			setRepeatCount((int) args[0].floatValue);
			return null;
		}
		return null;
	}

	public void setRepeatCount(int count) {
		repeatCount = count;
	}

	public void setAnimationData(ArrayList animtypes, ArrayList animArgs,
			int repeatCount) {
		this.animTypes = animtypes;
		this.animArgs = animArgs;
		this.repeatCount = repeatCount;
	}

	// first value is the animation name, the rest are joined as comma-separated args
	public void addAnimation(ScriptValue... args) {
		// A null array is ignored; otherwise at least one value is needed for the name. For "move"
		// with 1 and 2.5, argsString becomes "1.0,2.5", because each float is appended in Java's
		// float text form.
		if (args != null) {
			String animName = args[0].stringValue;
			String argsString = "";
			for (int i = 1; i < args.length; i++) {
				argsString += args[i].floatValue;
				if (i != args.length - 1) {
					argsString += ",";
				}
			}
			animTypes.add(animName);
			animArgs.add(argsString);
		}
	}
}
