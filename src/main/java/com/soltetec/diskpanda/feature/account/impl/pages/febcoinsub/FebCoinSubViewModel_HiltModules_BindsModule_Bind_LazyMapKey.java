/*
 * Provides the string class key for the FebCoinSubViewModel assisted-map binding.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.febcoinsub;

public final class FebCoinSubViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  /**
   * Must match the view model's fully qualified class name exactly.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.account.impl.pages.febcoinsub.FebCoinSubViewModel";

  static FebCoinSubViewModel keepFieldType;
}
