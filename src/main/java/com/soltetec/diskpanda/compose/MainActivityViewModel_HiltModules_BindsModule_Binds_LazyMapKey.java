package com.soltetec.diskpanda.compose;

/** Key used to lazily look up "binds" in a map. */
public final class MainActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps the view model type referenced from this key class.
   */
  static MainActivityViewModel keepFieldType;

  /**
   * The key is the class's full name as a string, so renaming or moving MainActivityViewModel
   * requires changing this value.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.MainActivityViewModel";
}
