/*
 * Provides the string class key for the FebCoinViewModel map binding.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.febcoin;

public final class FebCoinViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match the view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.account.impl.pages.febcoin.FebCoinViewModel";

  static FebCoinViewModel keepFieldType;
}
