/*
 * Provides the string class key for the FebCoinViewModel key-set binding.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.febcoin;

public final class FebCoinViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the view model's fully qualified name.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.account.impl.pages.febcoin.FebCoinViewModel";

  static FebCoinViewModel keepFieldType;
}
