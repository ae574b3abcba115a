package diamond.owl.animation.theme;

/**
 * Fixed build constants for this package. All fields are static final, so they are compile-time
 * values.
 */
public final class BuildInfo {

    /**
     * ProductFlavor
     */
    public static final String FLAVOR = "";

    /**
     * app_id
     */
    public static final String APPLICATION_ID = "diamond.owl.animation.theme";

    /**
     * version_code, for example:10000
     */
    public static final int VERSION_CODE = 10108;

    /**
     * version_name, for example:1.0.0.0
     */
    public static final String VERSION_NAME = "1.1.8";

    /**
     * BuildType
     */
    public static final String BUILD_TYPE = "release";

    /**
     * If debug version
     */
    public static final boolean DEBUG = false;
}
