package com.soltetec.diskpanda.compose;

/** Key used to lazily look up "provide" in a map. */
public final class MainActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps the view model type referenced from this key class.
   */
  static MainActivityViewModel keepFieldType;

  /**
   * Must equal the view model's full class name; a mismatch breaks the string-keyed lookup.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.MainActivityViewModel";
}
