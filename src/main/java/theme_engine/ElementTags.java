/*
 * String constants for the theme XML: element and script command tag names, attribute names,
 * conditional keywords and debug markers, all implicitly public static final as interface fields.
 */
package theme_engine;

public interface ElementTags {

    /**
     * Whether a tag opens an element or is read as a script tag is decided in the parser by
     * EngineConfig.getElementNames, not by this list.
     */
    static String TAG_OBJECT_ANIMATOR_CONTAINER = "ObjectAnimatorContainer";
    static String TAG_VALUE_INTERPOLATOR = "ValueInterpolator";
    static String TAG_PARALLAX_IMAGE = "ParallaxImage";
    static String TAG_TEXT = "Text";
    static String TAG_COMMAND = "Command";
    static String TAG_ROOT_GROUP = "RootGroup";
    static String TAG_IMAGE_SWITCH = "ImageSwitch";
    static String TAG_EXPERIMENT_VAR = "ExperimentVar";
    static String TAG_ALL_APPS = "AllApps";
    /**
     * Script, Function and GlobalVar are checked directly by XmlThemeParser: Script records the
     * model name, Function brackets a command list, GlobalVar adds a global variable.
     */
    static String TAG_SCRIPT = "Script";
    static String TAG_FUNCTION = "Function";
    static String TAG_GLOBAL_VAR = "GlobalVar";
    static String TAG_WAVE_INTERPOLATOR = "WaveInterpolator";
    static String TAG_FOLDER = "Folder";
    static String TAG_EXPERIMENT_CALL_METHOD = "ExperimentCallMethod";
    static String TAG_ELEMENT_EFFECT_CORE = "ElementEffectCore";
    static String TAG_GROUP = "Group";
    static String TAG_PATH = "Path";
    static String TAG_IMAGE = "Image";
    static String TAG_CAMERA_PREVIEW = "CameraPreview";
    static String TAG_TIMING_ANIMATION = "TimingAnimation";
    static String TAG_EFFECT = "Effect";
    static String TAG_SPHERE = "Sphere";
    static String TAG_THEME = "Theme";
    static String TAG_THEME_BASIC_CONFIG = "ThemeBasicConfig";
    static String TAG_FRAME_IMAGE = "FrameImage";
    static String TAG_IMAGE_WIPER = "ImageWiper";
    static String TAG_VAR = "Var";
    static String TAG_TIMER = "Timer";
    static String TAG_ICON_TEXT = "IconText";
    static String TAG_CALL_FUNC = "CallFunc";
    static String TAG_CALL_METHOD = "CallMethod";
    static String TAG_FLAG = "Flag";
    static String TAG_ICON = "Icon";
    static String TAG_WALLPAPER = "Wallpaper";
    static String TAG_APP = "App";
    static String TAG_PARTICLE_EMITTER = "ParticleEmitter";
    static String TAG_PARTICLE_2D = "Particle2D";
    static String TAG_PARTICLE_SPIRAL = "ParticleSpiral";
    static String TAG_PARTICLE_POINT = "ParticlePoint";
    static String TAG_PARTICLE_TAIL = "ParticleTail";
    static String TAG_PARTICLE_LINES = "ParticleLines";
    /**
     * Lower and upper case spellings are separate constants; a case-sensitive comparison such as
     * String.equals treats them as different names.
     */
    static String TAG_MODEL_LOWER = "model";
    static String TAG_MODEL_UPPER = "Model";
    static String TAG_METHOD_LOWER = "method";
    static String TAG_METHOD_UPPER = "Method";
    /**
     * Attribute names, not tags; XmlThemeParser reads name, type, value, action and args with
     * matching literal strings.
     */
    static String TAG_NAME = "name";
    static String TAG_VALUE = "value";
    static String TAG_TYPE = "type";
    static String TAG_TARGET = "target";
    static String TAG_ACTION = "action";
    /**
     * Conditional keywords, spelled in upper case.
     */
    static String TAG_IF = "IF";
    static String TAG_ELSEIF = "ELSEIF";
    static String TAG_ELSE = "ELSE";
    static String TAG_ENDIF = "ENDIF";
    static String TAG_RETURN = "Return";
    static String TAG_LIGHT_TAIL = "LightTail";
    static String TAG_WATER_RIPPLE = "WaterRipple";
    /**
     * judge, argsType, args and modelRef start in lower case like the attribute names, unlike the
     * capitalized tag names.
     */
    static String TAG_JUDGE = "judge";
    static String TAG_ARGS_TYPE = "argsType";
    static String TAG_D_VALUE_INTERPOLATOR = "DValueInterpolator";
    static String TAG_ARGS = "args";
    static String TAG_MODEL_REF = "modelRef";

    /**
     * Two debug-mode markers.
     */
    static String TAG_DEBUG_MODE_ON = "DEBUG_MODE_ON";
    static String TAG_DEBUG_MODE_ON_CN = "DEBUG_MODE_ON_CN";
}
