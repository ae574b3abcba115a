/*
 * Turns parser callbacks into a scene tree. onRootPushed clears the root and the stack of open
 * objects. Each onElementOpened pushes whatever its tag's builder returned, and each
 * onElementClosed pops it, so the top of the stack is always the innermost open element. A new
 * scene object is attached to that top when it is a SceneGroup; otherwise it becomes root only if
 * no root is set yet. drawFrame and the touch methods read root and do nothing until a load has
 * set it.
 */
package com.engine.parser.core;

import android.content.Context;

import com.engine.parser.animation.AnimSequence;
import com.engine.parser.animation.EaseValue;
import com.engine.parser.animation.SineWave;
import com.engine.parser.core.input.TouchState;
import com.engine.parser.core.res.ResourceLoader;
import com.engine.parser.particle.CameraController;
import com.engine.parser.particle.DefaultObject;
import com.engine.parser.particle.OrbitObject;
import com.engine.parser.particle.ParticleController;
import com.engine.parser.particle.ParticleEmitter;
import com.engine.parser.particle.ParticleEmitter2;
import com.engine.parser.particle.ParticleEmitter3;
import com.engine.parser.particle.SceneGroup;
import com.engine.parser.particle.SceneObject;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import theme_engine.ElementTags;
import theme_engine.EngineConfig;
import theme_engine.ParseListener;
import theme_engine.XmlThemeParser;
import theme_engine.model.ThemeElement;
import theme_engine.script.ScriptEngine;
import theme_engine.script.ScriptFunctionHandler;

/**
 * The theme engine as its host sees it. load builds the scene of a theme file: one object per
 * element, from the builder for its tag. A scene object joins its parent group and runs its
 * script once its element closes; any other object is a handler that scripts call under the
 * element's name. The host then calls drawFrame once a frame and passes on touches and icon drags.
 */
public class ParserEngine implements EngineConfig, ParseListener {
    private static final String FILE_SUFFIX = ".xml";
    private static final String ELEMENT_CLASS_PREFIX = "theme_engine.model.element.";

    private final ScriptEngine scriptEngine = new ScriptEngine();
    private final IconDragManager iconDragManager = new IconDragManager();
    // What each element tag builds: a SceneObject or a ScriptFunctionHandler.
    private final Map<String, Function<ThemeElement, Object>> builders = new HashMap<>();
    // The objects of the elements that are open, innermost first.
    private final ArrayDeque<Object> openObjects = new ArrayDeque<>();
    /**
     * The first scene object of the file last loaded; its draw and hit test stand for the whole
     * scene.
     */
    private SceneObject root;

    public ParserEngine(Context context) {
        // Runs before any builder so that getResourceId, which the 2D particle builder calls, can
        // find ids; before init every lookup gives 0.
        ResourceLoader.init(context.getResources(), context.getPackageManager());
        // The root theme tag and group tags build the same kind of object.
        builders.put(ElementTags.TAG_THEME, element -> new DefaultObject(this));
        builders.put(ElementTags.TAG_GROUP, element -> new DefaultObject(this));
        // What these return goes through the check in onElementOpened: into the tree if it is a
        // SceneObject, otherwise registered as a script handler.
        builders.put(ElementTags.TAG_WAVE_INTERPOLATOR,
                element -> SineWave.parse(new SineWave(), element));
        builders.put(ElementTags.TAG_D_VALUE_INTERPOLATOR,
                element -> EaseValue.parse(new EaseValue(), element));
        builders.put(ElementTags.TAG_TIMING_ANIMATION,
                element -> AnimSequence.parse(new AnimSequence(), element));
        // Missing attributes read as 0, and counts are truncated to int, so a maximum of "50.9"
        // becomes 50.
        builders.put(ElementTags.TAG_PARTICLE_EMITTER, element -> ParticleEmitter.parse(
                element.getParams(), new ParticleEmitter(this,
                        (int) number(element, ParticleEmitter.KEY_MAXIMUM),
                        number(element, ParticleEmitter.KEY_LIFESPAN),
                        (int) number(element, ParticleEmitter.KEY_CREATE_SPEED),
                        number(element, ParticleEmitter.KEY_CENTER_X),
                        number(element, ParticleEmitter.KEY_CENTER_Y),
                        number(element, ParticleEmitter.KEY_CENTER_Z),
                        (int) number(element, ParticleEmitter.KEY_SIZE),
                        (int) number(element, ParticleEmitter.KEY_INIT_COUNT))));
        builders.put(ElementTags.TAG_PARTICLE_2D, element -> {
            // With no texture attribute the resource id is 0, the same value an unknown resource
            // name gives.
            String texture = element.getParams().get(ParticleEmitter2.TEXTURE);
            return ParticleEmitter2.fromMap(element.getParams(), new ParticleEmitter2(this,
                    element.getParams().get(ParticleEmitter2.FILENAME),
                    texture != null ? getResourceId(texture) : 0));
        });
        builders.put(ElementTags.TAG_PARTICLE_POINT, element -> ParticleEmitter3.resolve(
                element.getParams(), new ParticleEmitter3(this,
                        (int) number(element, ParticleEmitter3.INIT_COUNT),
                        (int) number(element, ParticleEmitter3.INTERVAL),
                        number(element, ParticleEmitter3.MIN_PARTICLE_LIFETIME),
                        number(element, ParticleEmitter3.MAX_PARTICLE_LIFETIME),
                        (int) number(element, ParticleEmitter3.MAXIMUM),
                        number(element, ParticleEmitter3.CREATE_SPEED))));
        builders.put(ElementTags.TAG_PARTICLE_LINES, element -> new ParticleController(this,
                (int) number(element, ParticleController.SIZE),
                number(element, ParticleController.DURATION)));
        builders.put(ElementTags.TAG_PARTICLE_SPIRAL, element -> new OrbitObject(this,
                (int) number(element, OrbitObject.KEY_TYPE),
                (int) number(element, OrbitObject.KEY_COUNT),
                number(element, OrbitObject.KEY_RADIUS)));
        builders.put(ElementTags.TAG_CAMERA_PREVIEW,
                element -> CameraController.parse(element.getParams(), this));
    }

    /** The element's attribute read as a number, or 0 when it is absent. */
    private static float number(ThemeElement element, String key) {
        String value = element.getParams().get(key);
        // A value that is not a number makes parseFloat throw NumberFormatException, which ends
        // the builder call.
        return value != null ? Float.parseFloat(value) : 0;
    }

    /** Builds the scene of path + ".xml" and returns its element tree, or null if it is missing. */
    public ThemeElement load(String path) {
        // Builds a new XmlThemeParser on each call; it drives the listener callbacks below, which
        // replace root and the open stack.
        return new XmlThemeParser(scriptEngine, this).loadTheme(path, this);
    }

    public void drawFrame() {
        if (root != null) {
            root.dispatchDraw();
        }
    }

    public void touchDown(float x, float y) {
        // Only the object that the root's hit test returns gets the down; a miss drops the event.
        SceneObject target = hitTest(x, y);
        if (target != null) {
            target.getTouchListener().onTouchDown(x, y);
        }
    }

    public void touchMove(float x, float y) {
        // TouchState.moveEnabled is static, so it applies to every engine; while it is false each
        // move is dropped without a hit test.
        SceneObject target = TouchState.moveEnabled ? hitTest(x, y) : null;
        if (target != null) {
            target.getTouchListener().onTouchMove(x, y);
        }
    }

    public void touchUp(float x, float y) {
        // The up is hit-tested again, so if the finger has left the object that got the down, the
        // up goes to whatever is under it now, or nowhere.
        SceneObject target = hitTest(x, y);
        if (target != null) {
            target.getTouchListener().onTouchUp(x, y);
        }
    }

    private SceneObject hitTest(float x, float y) {
        return root != null ? root.hitTest(x, y) : null;
    }

    public ScriptEngine getScriptEngine() {
        return scriptEngine;
    }

    public IconDragManager getIconDragManager() {
        return iconDragManager;
    }

    /** The id of the raw resource with this name, or 0. */
    public int getResourceId(String name) {
        return ResourceLoader.getRawId(name);
    }

    @Override
    public Set getElementNames() {
        return builders.keySet();
    }

    @Override
    public String getFileSuffix() {
        return FILE_SUFFIX;
    }

    @Override
    public String getClassPrefix() {
        return ELEMENT_CLASS_PREFIX;
    }

    @Override
    public void onRootPushed() {
        // A second load starts from an empty tree instead of adding to the first one.
        openObjects.clear();
        root = null;
    }

    @Override
    public void onElementOpened(ThemeElement element) {
        // A tag with no builder makes get return null and apply throw NullPointerException.
        Object built = builders.get(element.getTagName()).apply(element);
        if (built instanceof SceneObject) {
            // The object that applyProperties returns is the one attached and kept as root, while
            // built itself is what goes on the stack.
            SceneObject object = SceneObject.applyProperties(element.getParams(), (SceneObject) built);
            // If the open object is not a SceneGroup and root is already set, the new object is
            // attached nowhere.
            if (openObjects.peek() instanceof SceneGroup) {
                ((SceneGroup) openObjects.peek()).addChild(object);
            } else if (root == null) {
                root = object;
            }
        } else {
            // A built object that is neither a SceneObject nor a ScriptFunctionHandler makes this
            // cast throw ClassCastException.
            scriptEngine.getRegistry().register(element.getModelName(),
                    (ScriptFunctionHandler) built);
        }
        // Handlers are pushed too, so each close pops exactly the object that its own open pushed.
        openObjects.push(built);
    }

    @Override
    public void onElementClosed(ThemeElement element) {
        // By the time of the pop, all of this element's children have opened and closed, so
        // loadScript runs on a finished subtree.
        Object built = openObjects.pop();
        if (built instanceof SceneObject) {
            ((SceneObject) built).loadScript(element.getModelName());
        }
    }

    @Override
    public void onParseFinished() {
    }
}
