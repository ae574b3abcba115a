/*
 * Wraps a 3D scene node so that scripts can drive it: attribute maps set its first transform,
 * alpha, face type and shader, and execute() maps script command strings onto getters and setters
 * of the node. Each visible frame, dispatchDraw runs onPrepare, updates the animators, runs the
 * optional frame task, draws through the drawer or the node, applies queued animator removals,
 * then calls onDrawEnd. loadScript binds the object to the context's script engine and installs
 * callbacks for the script functions it finds. Nearly every method dereferences sceneNode, so a
 * node must be set before use and not used after destroy.
 */
package com.engine.parser.particle;

import com.cmcm.gl.engine.c3dengine.objects.Object3d;
import com.cmcm.gl.engine.math.Number3d;
import com.cmcm.gl.engine.shader.loader.ShaderLoader;
import com.cmcm.gl.engine.shader.program.CustomShader;
import com.engine.parser.core.ParserEngine;
import com.engine.parser.core.TouchListener;
import com.engine.parser.animation.DensityUtils;
import com.engine.parser.core.input.TouchState;
import com.engine.parser.particle.action.ActionBase;
import com.engine.parser.particle.action.SequenceAction;
import com.engine.parser.particle.action.TimedAction;

import java.util.ArrayList;
import java.util.Map;

import theme_engine.script.CommandParser.ScriptValue;
import theme_engine.script.ScriptEngine;
import theme_engine.script.ScriptFunctionHandler;

@SuppressWarnings({"WeakerAccess", "unchecked"})
public class SceneObject implements ScriptFunctionHandler {

    private static final String SCENE_OBJECT_CLASS = "SceneObject";

    // Attribute keys read by applyProperties; each value must arrive as a String, because it is
    // cast and then parsed.
    public static final String ROTATION_X_KEY = "rotationx";

    public static final String ROTATION_Y_KEY = "rotationy";

    public static final String Z_KEY = "z";

    public static final String SHADER_V_KEY = "shader_v";

    public static final String X_KEY = "x";

    public static final String Y_KEY = "y";

    public static final String ALPHA_KEY = "alpha";

    public static final String NAME_KEY = "name";

    public static final String FACE_TYPE_KEY = "facetype";

    public static final String SHADER_F_KEY = "shader_f";

    // Command names matched with equals in execute; an unmatched command does nothing and returns
    // null.
    public static final String SET_Z_DP = "setZdp";

    public static final String SET_Y_DP = "setYdp";

    public static final String SET_X_DP = "setXdp";

    public static final String SET_SCALE_ALL = "setScaleAll";

    public static final String SET_LIGHT_POSITION = "setLightPosition";

    public static final String SET_TOUCH_LISTENER = "setTouchListener";

    public static final String ADD_ANIMATOR = "addAnimator";

    public static final String ADD_REPEAT_ANIMATOR = "addRepeatAnimator";

    public static final String REMOVE_ANIMATOR = "removeAnimator";

    public static final String HAS_ANIMATOR = "hasAnimator";

    public static final String REMOVE_ALL_ANIMATORS = "removeAllAnimators";

    public static final String GET_ANIMATOR_NUM = "getAnimatorNum";

    public static final String DISPATCH_DRAW = "dispatchDraw";

    public static final String DRAW = "draw";

    public static final String GET_X = "getX";

    public static final String GET_Y = "getY";

    public static final String GET_Z = "getZ";

    public static final String GET_ROTATION_X = "getRotationX";

    public static final String GET_ROTATION_Y = "getRotationY";

    public static final String GET_ROTATION_Z = "getRotationZ";

    public static final String GET_SCALE_X = "getScaleX";

    public static final String GET_SCALE_Y = "getScaleY";

    public static final String GET_SCALE_Z = "getScaleZ";

    public static final String GET_ALPHA = "getAlpha";

    public static final String GET_VISIBLE = "getVisible";

    public static final String SET_X = "setX";

    public static final String SET_Y = "setY";

    public static final String SET_Z = "setZ";

    public static final String SET_ROTATION_X = "setRotationX";

    public static final String SET_ROTATION_Y = "setRotationY";

    public static final String SET_ROTATION_Z = "setRotationZ";

    public static final String SET_SCALE_X = "setScaleX";

    public static final String SET_SCALE_Y = "setScaleY";

    public static final String SET_SCALE_Z = "setScaleZ";

    public static final String SET_ALPHA = "setAlpha";

    public static final String SET_SCALE = "setScale";

    public static final String SCALE = "scale";

    public static final String SET_RENDER_FACE_TYPE = "setRenderFaceType";

    public static final String SET_VISIBLE = "setVisible";

    public static final String DEPTH_TEST_ENABLED = "depthTestEnabled";

    public static final String SET_DEPTH_TEST_ENABLED = "setDepthTestEnabled";

    public static final String SET_SCALE_UNIT = "setScaleUnit";

    // Names of script functions given through the setTouchListener command, passed on to
    // TouchCallback.
    private String touchDownScript;
    private String touchMoveScript;
    private String touchUpScript;
    protected TouchListener touchListener;
    // Multiplied into every unit passed to setScaleUnit; setScale replaces it and resets the unit
    // to 1.
    private float baseScale = 1f;
    // Holds baseScale times the last unit, which is the value handed to the node.
    protected float scaleUnit = 1f;
    protected boolean visible = true;
    protected Object3d sceneNode;
    // Updated in list order each frame; addAnimator keeps out duplicates, so removing one instance
    // removes the animator entirely.
    private ArrayList<ActionBase> animators = new ArrayList<>();
    // Animators that are already stopped but still in the list; they leave it only when
    // applyPendingRemovals runs, so marking one inside an update loop never shifts indexes during
    // that loop.
    private ArrayList<ActionBase> pendingRemovals = new ArrayList<>();
    public ParserEngine context;
    protected DrawHandler drawer;
    protected SceneGroup parent;
    // Run after the animators each frame; loadScript sets it to a DrawStartCallback or an
    // UpdateCallback.
    protected FrameTask frameTask;

    // Assigned only by loadScript; the script callbacks read script, scriptName and scriptId from
    // here, so they need loadScript to have run first.
    protected ScriptEngine script;
    protected String scriptName;
    protected int scriptId = 0;

    // Leaves sceneNode null; setSceneNode must be called before any method that touches the node.
    public SceneObject(ParserEngine context) {
        this.context = context;
    }

    public SceneObject(ParserEngine context, Object3d node) {
        this.context = context;
        setSceneNode(node);
    }

    /**
     * Applies the attribute values found in the map to the object.
     */
    public static SceneObject applyProperties(Map properties, SceneObject object) {

        // A null map or null object returns the object unchanged, with no error.
        if (object == null || properties == null) {
            return object;
        }

        // Scale is applied first; setScale replaces baseScale and resets the scale unit to 1. A
        // value that does not parse throws NumberFormatException and leaves the keys after it
        // unapplied.
        if (properties.containsKey(SCALE)) {
            object.setScale(Float.parseFloat((String) properties.get(SCALE)));
        }

        if (properties.containsKey(ALPHA_KEY)) {
            object.setAlpha(Float.parseFloat((String) properties.get(ALPHA_KEY)));
        }

        if (properties.containsKey(ROTATION_X_KEY)) {
            object.getRotation().x = Float.parseFloat((String) properties.get(ROTATION_X_KEY));
        }
        if (properties.containsKey(ROTATION_Y_KEY)) {
            object.getRotation().y = Float.parseFloat((String) properties.get(ROTATION_Y_KEY));
        }
        // Boolean.parseBoolean gives true only for "true", ignoring case; any other string
        // disables depth testing.
        if (properties.containsKey(DEPTH_TEST_ENABLED)) {
            object.setDepthTest(Boolean.parseBoolean(
                    (String) properties.get(DEPTH_TEST_ENABLED)));
        }

        if (properties.containsKey(X_KEY)) {
            object.getPosition().x = Float.parseFloat((String) properties.get(X_KEY));
        }
        if (properties.containsKey(Y_KEY)) {
            object.getPosition().y = Float.parseFloat((String) properties.get(Y_KEY));
        }
        if (properties.containsKey(Z_KEY)) {
            object.getPosition().z = Float.parseFloat((String) properties.get(Z_KEY));
        }

        if (properties.containsKey(FACE_TYPE_KEY)) {
            object.setRenderFaceType(Integer.parseInt((String) properties.get(FACE_TYPE_KEY)));
        }

        // The shader is set only when both keys are present; a single shader key is ignored. Names
        // are turned into resource ids by the context.
        if (properties.containsKey(SHADER_V_KEY) && properties.containsKey(SHADER_F_KEY)) {
            object.setShaderByName((String) properties.get(SHADER_V_KEY),
                    (String) properties.get(SHADER_F_KEY));
        }
        return object;
    }

    // Replaces any existing listener, then recomputes the node's bounding box so that hitTest uses
    // current bounds.
    private void registerTouchListener(
            final String touchDownScript, final String touchMoveScript, final String touchUpScript) {
        this.setTouchListener(
                new TouchCallback(this, touchDownScript, touchMoveScript, touchUpScript));

        this.updateBounds();
    }

    public TouchListener getTouchListener() {
        return this.touchListener;
    }

    // baseScale must be stored before setScaleUnit runs, because that method multiplies by it:
    // setBaseScale(2, 1.5) stores 2, then a scale unit of 3.
    public void setBaseScale(float baseScale, float scaleUnit) {
        this.baseScale = baseScale;
        this.setScaleUnit(scaleUnit);
    }

    public float getAlpha() {
        return this.sceneNode.alpha();
    }

    public String getName() {
        return this.scriptName;
    }

    public Number3d getScale() {
        return this.sceneNode.scale();
    }

    // Sets the scale unit to the given value: setScale(0.5) gives baseScale 0.5 and a unit of 0.5
    // × 1 = 0.5.
    public void setScale(float scale) {
        this.setBaseScale(scale, 1f);
    }

    // Destroys the node once and drops the frame task; afterwards any method that uses sceneNode
    // throws NullPointerException.
    public void destroy() {
        if (this.sceneNode != null) {
            this.sceneNode.destroy();
            this.sceneNode = null;
        }
        this.frameTask = null;
    }

    public Number3d getRotation() {
        return this.sceneNode.rotation();
    }

    public void updateBounds() {
        this.sceneNode.calAABB();
    }

    // Stops the animator at once but defers taking it out of the list. If this is called between
    // frames, the stopped animator still gets update() in the next runAnimators, because removals
    // are applied after that step.
    public void markAnimatorForRemoval(ActionBase animator) {
        animator.stop();
        this.pendingRemovals.add(animator);
    }

    // Resolves both shader names to resource ids through the context, then loads them by id.
    public void setShaderByName(String vertexShaderName, String fragmentShaderName) {
        this.setShaderResources(
                this.context.getResourceId(vertexShaderName),
                this.context.getResourceId(fragmentShaderName));
    }

    public int getAnimatorCount() {
        return this.animators.size();
    }

    // The frame task runs every frame, after the animators. The loop re-reads size(), so an
    // animator added during update also runs this frame.
    public void runAnimators() {
        if (!this.animators.isEmpty()) {
            for (int m = 0; m < this.animators.size(); ++m) {
                this.animators.get(m).update();
            }
        }
        if (this.frameTask != null) {
            this.frameTask.run();
        }
    }

    public Number3d getPosition() {
        return this.sceneNode.position();
    }

    public void clearAnimators() {
        this.detachAnimators();
    }

    // Casts every animator to SequenceAction, so any other animator type throws
    // ClassCastException. Each animator gets the same delay prepended before it starts.
    public void setAnimatorParam(int delay) {
        for (int m = 0; m < this.animators.size(); ++m) {
            SequenceAction sequence = (SequenceAction) this.animators.get(m);
            sequence.prependWait(delay);
        }
    }

    public void setDepthTest(boolean enabled) {
        this.sceneNode.depthTestEnabled(enabled);
    }

    // Drawing is skipped only when alpha is exactly 0; a near-zero alpha still draws.
    public void draw() {
        if (this.sceneNode.alpha() != 0.0F) {
            this.sceneNode.dispatchDraw();
        }

    }

    // Marking only appends to pendingRemovals, so the loop over animators stays valid. The
    // removals are then applied at once, leaving both lists empty, including anything queued
    // earlier.
    public void detachAnimators() {
        if (!this.animators.isEmpty()) {
            for (int m = 0; m < this.animators.size(); ++m) {
                this.markAnimatorForRemoval(this.animators.get(m));
            }
        }
        this.applyPendingRemovals();
    }

    // Removals are applied after drawing, so an animator marked during its own update stays listed
    // until the frame ends. When the object is invisible, every step is skipped, so animators and
    // the frame task are paused, not advanced.
    public void dispatchDraw() {
        if (this.visible) {
            this.onPrepare();
            this.runAnimators();
            if (this.drawer != null) {
                this.drawer.onDraw();
            } else {
                this.draw();
            }
            this.applyPendingRemovals();
            this.onDrawEnd();
        }
    }

    public boolean isVisible() {
        return this.visible;
    }

    // Checks the node and then only its direct children; deeper descendants are not examined.
    public boolean hasDepthTest() {

        boolean _has = false;
        if (this.sceneNode.depthTestEnabled()) {
            _has = true;
        } else if (this.sceneNode.numChildren() > 0) {
            for (int m = 0; m < this.sceneNode.numChildren(); ++m) {
                if (this.sceneNode.getChildAt(m).depthTestEnabled()) {
                    _has = true;
                    break;
                }
            }
        }

        return _has;
    }

    // Returns this only when a touch listener is set and the node reports a hit at (xx, yy); in
    // every other case it returns null.
    public SceneObject hitTest(float xx, float yy) {
        return this.getTouchListener() != null
                && this.sceneNode.getHittingObjectTarget(xx, yy, false)
                != null ? this : null;
    }

    // Parameter counts are not checked: a command given fewer params than it reads throws
    // ArrayIndexOutOfBoundsException. Setters and actions return null; getters wrap their value in
    // a new ScriptValue.
    @Override
    public ScriptValue execute(String command, ScriptValue... params) {

        if (SET_X.equals(command)) {
            this.getPosition().x = params[0].floatValue;
        } else if (SET_Y.equals(command)) {
            this.getPosition().y = params[0].floatValue;
        } else if (SET_Z.equals(command)) {
            this.getPosition().z = params[0].floatValue;
        } else if (SET_X_DP.equals(command)) {
            this.getPosition().x = DensityUtils.dpToPx(params[0].floatValue);
        } else if (SET_Y_DP.equals(command)) {
            this.getPosition().y = DensityUtils.dpToPx(params[0].floatValue);
        } else if (SET_Z_DP.equals(command)) {
            this.getPosition().z = DensityUtils.dpToPx(params[0].floatValue);
        } else if (SET_ROTATION_X.equals(command)) {
            this.getRotation().x = params[0].floatValue;
        } else if (SET_ROTATION_Y.equals(command)) {
            this.getRotation().y = params[0].floatValue;
        } else if (SET_ROTATION_Z.equals(command)) {
            this.getRotation().z = params[0].floatValue;
        } else if (SET_SCALE.equals(command)) {
            // Goes through setBaseScale, so the scale unit is reset to 1 × scale.
            this.setScale(params[0].floatValue);
        } else if (SET_SCALE_X.equals(command)) {
            this.getScale().x = params[0].floatValue;
        } else if (SET_SCALE_Y.equals(command)) {
            this.getScale().y = params[0].floatValue;
        } else if (SET_SCALE_Z.equals(command)) {
            this.getScale().z = params[0].floatValue;
        } else if (SET_SCALE_ALL.equals(command)) {
            float scaleX = params[0].floatValue;
            float scaleY = params[1].floatValue;
            float scaleZ = params[2].floatValue;
            this.getScale().setScale(scaleX,
                    scaleY, scaleZ);
        } else if (SET_ALPHA.equals(command)) {
            this.setAlpha(params[0].floatValue);
        } else if (SET_VISIBLE.equals(command)) {
            this.setVisible(params[0].boolValue);
        } else if (SET_SCALE_UNIT.equals(command)) {
            this.setScaleUnit(params[0].floatValue);
        } else if (SET_DEPTH_TEST_ENABLED.equals(command)) {
            this.setDepthTest(params[0].boolValue);
        } else if (SET_RENDER_FACE_TYPE.equals(command)) {
            // The face type is truncated from a float, so 2.9 becomes 2.
            this.setRenderFaceType((int) params[0].floatValue);
        } else if (SET_LIGHT_POSITION.equals(command)) {
            this.setLightPosition(params[0].floatValue, params[1].floatValue,
                    params[2].floatValue);
        } else if (GET_X.equals(command)) {
            return new ScriptValue(this.getPosition().x);
        } else if (GET_Y.equals(command)) {
            return new ScriptValue(this.getPosition().y);
        } else if (GET_Z.equals(command)) {
            return new ScriptValue(this.getPosition().z);
        } else if (GET_ROTATION_X.equals(command)) {
            return new ScriptValue(this.getRotation().x);
        } else if (GET_ROTATION_Y.equals(command)) {
            return new ScriptValue(this.getRotation().y);
        } else if (GET_ROTATION_Z.equals(command)) {
            return new ScriptValue(this.getRotation().z);
        } else if (GET_SCALE_X.equals(command)) {
            return new ScriptValue(this.getScale().x);
        } else if (GET_SCALE_Y.equals(command)) {
            return new ScriptValue(this.getScale().y);
        } else if (GET_SCALE_Z.equals(command)) {
            return new ScriptValue(this.getScale().z);
        } else if (GET_ALPHA.equals(command)) {
            return new ScriptValue(this.getAlpha());
        } else if (GET_VISIBLE.equals(command)) {
            return new ScriptValue(this.isVisible());
        } else if (DISPATCH_DRAW.equals(command)) {
            this.dispatchDraw();
        } else if (DRAW.equals(command)) {
            this.draw();
        } else if (ADD_ANIMATOR.equals(command)) {
            // objectValue must be an ActionBase; an animator that is already present is ignored by
            // addAnimator.
            this.addAnimator((ActionBase) params[0].objectValue);
        } else if (REMOVE_ANIMATOR.equals(command)) {
            // Deferred: the animator stays in the list, stopped, until the next
            // applyPendingRemovals.
            this.markAnimatorForRemoval((ActionBase) params[0].objectValue);
        } else if (REMOVE_ALL_ANIMATORS.equals(command)) {
            this.clearAnimators();
        } else if (ADD_REPEAT_ANIMATOR.equals(command)) {
            // A value that is not a TimedAction is ignored without error; the repeat count is
            // truncated, so 3.7 becomes 3.
            if (params[0].objectValue instanceof TimedAction) {
                TimedAction timedAction = (TimedAction) params[0].objectValue;
                timedAction.setRepeatTimes((int) params[1].floatValue);
                this.addAnimator(timedAction);
            }
        } else if (HAS_ANIMATOR.equals(command)) {
            // Animators that are marked but not yet removed still count, so this can return true
            // right after removeAnimator.
            return this.animators.isEmpty() ? new ScriptValue(false) : new ScriptValue(true);
        } else if (GET_ANIMATOR_NUM.equals(command)) {
            return new ScriptValue(this.getAnimatorCount());
        } else if (SET_TOUCH_LISTENER.equals(command)) {
            // All three names are required; TouchCallback skips any event whose name is null or
            // empty.
            this.touchDownScript = params[0].stringValue;
            this.touchMoveScript = params[1].stringValue;
            this.touchUpScript = params[2].stringValue;
            this.registerTouchListener(this.touchDownScript, this.touchMoveScript,
                    this.touchUpScript);
        }

        return null;
    }

    // Empty hook called on each visible frame before the animators run.
    public void onPrepare() {
    }

    public void setLightPosition(float x, float y, float z) {
        this.sceneNode.setLightPosition(x, y, z);
    }

    // Loads both shader sources by resource id using the GL engine's context, then installs them
    // together as one CustomShader on the node.
    public void setShaderResources(int vertexId, int fragmentId) {
        this.sceneNode.setCustomShader(
                new CustomShader(ShaderLoader.loadShader(
                        com.cmcm.gl.engine.GLEngine.getInstance().getContext(), vertexId),
                        ShaderLoader.loadShader(
                                com.cmcm.gl.engine.GLEngine.getInstance().getContext(),
                                fragmentId)));
    }

    public void prepareRender(com.cmcm.gl.render.Renderer render) {
        this.sceneNode.prepare(render);
    }

    public void setSceneNode(Object3d node) {
        this.sceneNode = node;
    }

    // contains uses equals, so an equal animator is not added a second time, and setTarget runs
    // only on the first add.
    public void addAnimator(ActionBase animator) {
        if (!this.animators.contains(animator)) {
            animator.setTarget(this);
            this.animators.add(animator);
        }
    }

    public void setDrawer(DrawHandler drawer) {
        this.drawer = drawer;
    }

    public void setFrameTask(FrameTask frameTask) {
        this.frameTask = frameTask;
    }

    public void setParent(SceneGroup parent) {
        this.parent = parent;
    }

    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    // flag is unboxed in the comparison, so passing null throws NullPointerException.
    public void setVisible(Boolean flag) {
        if (flag != this.visible) {
            this.visible = flag.booleanValue();
        }
    }

    // Registers this object as the handler for name, takes a new script id, runs init, then
    // inspects which functions the script defines. Each call adds new drag listeners, so calling
    // it twice registers them twice.
    public void loadScript(String name) {
        this.script = this.context.getScriptEngine();
        this.scriptName = name;
        this.script.getRegistry().register(name, this);
        this.scriptId = this.script.newScriptId();
        this.script.runFunction(this.scriptId, this.scriptName, "init");
        // onDrawStart takes precedence: when both are defined, onUpdate never gets a frame task.
        if (this.script.hasFunction(this.scriptName, "onDrawStart")) {
            this.setFrameTask(new DrawStartCallback(this));
        } else if (this.script.hasFunction(this.scriptName, "onUpdate")) {
            this.setFrameTask(new UpdateCallback(this));
        }

        // The drag listener is added only when onIconStartDrag exists; a script that defines only
        // onIconEndDrag never gets its end event.
        if (this.script.hasFunction(this.scriptName, "onIconStartDrag")) {
            this.context.getIconDragManager().addListener(new IconDragCallback(this));
        }

        if (this.script.hasFunction(this.scriptName, "onDesktopEffectStart")) {
            this.context.getIconDragManager().addListener(new DesktopEffectCallback(this));
        }

        // A drawer replaces the default draw in dispatchDraw, so the script becomes responsible
        // for drawing the node.
        if (this.script.hasFunction(this.scriptName, "onDraw")) {
            this.setDrawer(new DrawCallback(this));
        }
        if (this.script.hasFunction(this.scriptName, "onTouchMove")
                || this.script.hasFunction(this.scriptName, "onTouchDown")
                || this.script.hasFunction(this.scriptName, "onTouchUp")) {
            if (this.script.hasFunction(this.scriptName, "onTouchMove")) {
                // A static flag shared by every object; it is set here and never reset in this
                // class.
                TouchState.moveEnabled = true;
            }
            this.setTouchListener(new ScriptTouchCallback(this));
            // Bounds are computed now so that hitTest can find the node.
            this.updateBounds();
        }
    }

    // Passes v and f straight to CustomShader, with no resource lookup or ShaderLoader step.
    public void setCustomShader(String v, String f) {
        this.sceneNode.setCustomShader(new CustomShader(v, f));
    }

    // Returns the live list, not a copy; changes made through it bypass the duplicate check in
    // addAnimator.
    public ArrayList getAnimators() {
        return this.animators;
    }

    public void setRenderFaceType(int faceType) {
        this.sceneNode.setRenderFaceType(faceType);
    }

    public void setAlpha(float alpha) {
        this.sceneNode.alpha(alpha);
    }

    public void onDrawEnd() {
    }

    // Multiplies by the current baseScale: with baseScale 2, setScaleUnit(0.5) stores 1.0 and
    // passes it to the node.
    public void setScaleUnit(float unit) {
        this.scaleUnit = this.baseScale * unit;
        this.sceneNode.setScaleUnit(this.scaleUnit);
    }

    // Null until setParent is called.
    public SceneObject getParent() {
        return this.parent;
    }

    public Object3d getSceneNode() {
        return this.sceneNode;
    }

    // Each queued animator is removed by equals, and the queue is then cleared; marking the same
    // animator twice only attempts a second remove, which finds nothing.
    public void applyPendingRemovals() {
        if (!this.pendingRemovals.isEmpty()) {
            for (int m = 0; m < this.pendingRemovals.size(); ++m) {
                this.animators.remove(this.pendingRemovals.get(m));
            }
            this.pendingRemovals.clear();
        }
    }
}
