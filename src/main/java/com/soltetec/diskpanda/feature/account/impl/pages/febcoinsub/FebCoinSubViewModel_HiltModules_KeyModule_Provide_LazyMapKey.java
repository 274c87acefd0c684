/*
 * Provides the string class key for the FebCoinSubViewModel key-set entry.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.febcoinsub;

public final class FebCoinSubViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the class's fully qualified name.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.account.impl.pages.febcoinsub.FebCoinSubViewModel";

  static FebCoinSubViewModel keepFieldType;
}
