/*
 * Holds the view model's class name as the lazy key for KeyModule's key-set entry.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab;

public final class HomeTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.home.impl.pages.hometab.HomeTabViewModel";

  static HomeTabViewModel keepFieldType;
}
