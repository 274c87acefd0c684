/*
 * Holds the fully qualified AboutViewModel class name as the string form of the lazy class key on
 * KeyModule.provide.
 */
package com.soltetec.diskpanda.feature.settings.impl.pages.about;

public final class AboutViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AboutViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.settings.impl.pages.about.AboutViewModel";
}
