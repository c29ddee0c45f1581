package app.community;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.xx.module.community";
  public static final String BUILD_TYPE = "release";
}
