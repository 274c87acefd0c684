package com.soltetec.diskpanda.feature.home.impl;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.soltetec.diskpanda.feature.home.impl";
  public static final String BUILD_TYPE = "release";

  /**
   * 首页标签页缓存开关。
   */
  public static final boolean HOME_TAB_CACHE_ENABLED = true;
}
