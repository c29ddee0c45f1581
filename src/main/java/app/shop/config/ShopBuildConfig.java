/*
 * Fixed build constants for the shop module, marking a release build.
 */
package app.shop.config;

public final class ShopBuildConfig {

    public static final String APPLICATION_ID = "com.xx.module.shop";

    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release";
}
