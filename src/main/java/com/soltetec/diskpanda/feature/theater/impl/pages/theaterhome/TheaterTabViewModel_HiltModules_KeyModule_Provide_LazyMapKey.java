package com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome;

/**
 * Key of TheaterTabViewModel in Hilt's lazy view model key set.
 */
public final class TheaterTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Holds a reference to TheaterTabViewModel so shrinking keeps the type that the string key
   * names.
   */
  static TheaterTabViewModel keepFieldType;

  /**
   * Must match the fully qualified name of TheaterTabViewModel.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome.TheaterTabViewModel";
}
