/*
 * Holds the fully qualified AboutViewModel class name, the string form of the lazy class key used
 * by BindsModule.binds.
 */
package com.soltetec.diskpanda.feature.settings.impl.pages.about;

public final class AboutViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AboutViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.settings.impl.pages.about.AboutViewModel";
}
