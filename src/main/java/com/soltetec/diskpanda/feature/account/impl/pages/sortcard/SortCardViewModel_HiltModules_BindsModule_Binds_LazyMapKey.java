package com.soltetec.diskpanda.feature.account.impl.pages.sortcard;

/**
 * Holds the view model's class name as the lazy map key, with a field that keeps the type referenced.
 */
public final class SortCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Never set; it exists only so the type stays referenced.
   */
  static SortCardViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name for lookups by name to work.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.account.impl.pages.sortcard.SortCardViewModel";
}
