package com.soltetec.diskpanda.feature.account.impl.pages.sortcard;

/**
 * Holds the view model's class name as the lazy map key, with a field that keeps the type referenced.
 */
public final class SortCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Never set; it keeps the view model type referenced.
   */
  static SortCardViewModel keepFieldType;

  /**
   * Must stay equal to the view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.account.impl.pages.sortcard.SortCardViewModel";
}
