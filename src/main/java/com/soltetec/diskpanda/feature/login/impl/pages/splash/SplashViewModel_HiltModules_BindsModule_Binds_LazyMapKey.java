/*
 * Holds SplashViewModel's fully qualified name as the lazy class key string for BindsModule's
 * binds entry.
 */
package com.soltetec.diskpanda.feature.login.impl.pages.splash;

public final class SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.login.impl.pages.splash.SplashViewModel";

  static SplashViewModel keepFieldType;
}
