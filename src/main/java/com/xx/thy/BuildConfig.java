package com.xx.thy;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.xx.thy";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "thy_qq";
  public static final int VERSION_CODE = 251;
  public static final String VERSION_NAME = "2.5.1";
}
