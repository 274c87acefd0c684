package com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome;

/**
 * Key of TheaterHomeViewModel in Hilt's lazy view model map.
 */
public final class TheaterHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Holds a reference to TheaterHomeViewModel so shrinking keeps the type that the string key
   * names.
   */
  static TheaterHomeViewModel keepFieldType;

  /**
   * Must match the fully qualified name of TheaterHomeViewModel, or the lookup by name fails.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome.TheaterHomeViewModel";
}
