package cn.com.brivotia.mobile.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "cn.com.brivotia.mobile.android";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME_CODE = "移动安全中间件主线3.0.1.0_Android_build20230710";
  public static final int VERSION_CODE = 36;
  public static final String VERSION_NAME = "3.0.1.0";
}
