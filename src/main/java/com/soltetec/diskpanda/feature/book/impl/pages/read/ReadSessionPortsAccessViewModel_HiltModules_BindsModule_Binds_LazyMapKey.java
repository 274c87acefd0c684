package com.soltetec.diskpanda.feature.book.impl.pages.read;

// Holds the view model's class name as its lazy map key.
public final class ReadSessionPortsAccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The string must match the view model's fully qualified name exactly, so a rename or package
   * move needs it updated too.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.book.impl.pages.read.ReadSessionPortsAccessViewModel";

  /**
   * Typed only to reference the view model class; never assigned here.
   */
  static ReadSessionPortsAccessViewModel keepFieldType = null;
}
