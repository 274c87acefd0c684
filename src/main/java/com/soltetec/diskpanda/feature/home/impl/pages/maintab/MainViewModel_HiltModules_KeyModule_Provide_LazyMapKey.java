/*
 * Holds MainViewModel's fully qualified name as the string key for KeyModule's LazyClassKey
 * key-set entry.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.maintab;

public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MainViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.home.impl.pages.maintab.MainViewModel";
}
