package app.main;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.xx.thy";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "thy_1";
  public static final int VERSION_CODE = 484;
  public static final String VERSION_NAME = "4.8.4";
}
