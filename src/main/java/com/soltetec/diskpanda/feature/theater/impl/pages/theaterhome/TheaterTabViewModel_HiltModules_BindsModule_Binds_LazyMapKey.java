package com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome;

/**
 * Key of TheaterTabViewModel in Hilt's lazy view model map.
 */
public final class TheaterTabViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Holds a reference to TheaterTabViewModel so shrinking keeps the type that the string key
   * names.
   */
  static TheaterTabViewModel keepFieldType;

  /**
   * Must match the fully qualified name of TheaterTabViewModel, or the lookup by name fails.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome.TheaterTabViewModel";
}
