/*
 * Holds fixed build constants for this module: its package name, a debug flag that is off, and the
 * build type.
 */
package app.club;

public final class ClubConfig {
    public static final String PACKAGE_NAME = "com.xx.module.club365";
    public static final boolean DEBUG = false;

    public ClubConfig() {
    }

    public static final String BUILD_TYPE = "release";
}
