package app.usercenter.config;

/**
 * 模块的构建配置信息。
 */
public final class BuildConfig {
  /**
   * 调试模式标志。
   */
  public static final boolean DEBUG = false;

  /**
   * 模块标识符。
   */
  public static final String MODULE_ID = "com.xx.module.user_center";

  /**
   * 构建类型。
   */
  public static final String BUILD_TYPE = "release";
}
