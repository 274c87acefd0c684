package com.soltetec.diskpanda.feature.book.impl.pages.read;

// Holds the view model's class name as its lazy map key.
public final class ReadSessionPortsAccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same key string as the binds key class; both must equal the view model's qualified name.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.book.impl.pages.read.ReadSessionPortsAccessViewModel";

  /**
   * Typed only to reference the view model class; never assigned here.
   */
  static ReadSessionPortsAccessViewModel keepFieldType = null;
}
