package app.userprivilege;

/**
 * Build constants of the user_privilege module.
 */
public final class ModuleConfig {

    /** Package name of the module. */
    public static final String MODULE_NAME = "com.xx.module.user_privilege";

    /** Build type string. */
    public static final String BUILD_TYPE = "release";

    /** Whether the build is debug. */
    public static final boolean DEBUG = false;
}
