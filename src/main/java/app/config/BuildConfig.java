package app.config;

public final class BuildConfig {

  public static final String APPLICATION_ID = "com.xx.cleaning";

  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;
}
