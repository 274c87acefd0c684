package com.soltetec.diskpanda.feature.account.impl.pages.teamactivity;

/**
 * Pairs the view model's class name key (lazyClassKeyName) with a field of its type (keepFieldType).
 */
public final class TeamActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Referencing the view model type here keeps that class reachable under its name.
   */
  static TeamActivityViewModel keepFieldType;

  /**
   * Must match the view model's fully qualified class name, or lookups by this key miss.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.account.impl.pages.teamactivity.TeamActivityViewModel";
}
