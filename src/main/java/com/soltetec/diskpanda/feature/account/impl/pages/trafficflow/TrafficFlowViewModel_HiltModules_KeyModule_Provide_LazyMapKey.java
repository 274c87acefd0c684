package com.soltetec.diskpanda.feature.account.impl.pages.trafficflow;

/**
 * Pairs the view model's class name key (lazyClassKeyName) with a field of its type (keepFieldType).
 */
public final class TrafficFlowViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Referencing the view model type keeps that class reachable under its name.
   */
  static TrafficFlowViewModel keepFieldType;

  /**
   * Must match the view model's fully qualified class name, or lookups miss.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.account.impl.pages.trafficflow.TrafficFlowViewModel";
}
