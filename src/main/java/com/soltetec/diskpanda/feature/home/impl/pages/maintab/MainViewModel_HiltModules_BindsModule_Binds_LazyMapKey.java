/*
 * Holds MainViewModel's fully qualified name as the string key for BindsModule's LazyClassKey map
 * entry.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.maintab;

public final class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MainViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.home.impl.pages.maintab.MainViewModel";
}
