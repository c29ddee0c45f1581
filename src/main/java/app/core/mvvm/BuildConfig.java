package app.core.mvvm;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.xx.jetpackmvvm";
  public static final String BUILD_TYPE = "release";
}
