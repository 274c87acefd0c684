package com.soltetec.diskpanda.feature.book.impl.pages.read;

// Holds the view model's class name as its lazy map key.
public final class ReadSessionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The string must match the view model's fully qualified name exactly.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.book.impl.pages.read.ReadSessionViewModel";

  /**
   * Typed only to reference the view model class; never assigned here.
   */
  static ReadSessionViewModel keepFieldType = null;
}
