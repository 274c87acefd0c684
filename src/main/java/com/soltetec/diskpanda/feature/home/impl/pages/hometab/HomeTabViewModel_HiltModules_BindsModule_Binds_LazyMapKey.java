/*
 * Holds the view model's class name as the lazy key for BindsModule's map entry.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab;

public final class HomeTabViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.home.impl.pages.hometab.HomeTabViewModel";

  static HomeTabViewModel keepFieldType;
}
