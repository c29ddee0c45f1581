package app.core.base.server;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.xx.module.base_server";
  public static final String BUILD_TYPE = "release";
}
