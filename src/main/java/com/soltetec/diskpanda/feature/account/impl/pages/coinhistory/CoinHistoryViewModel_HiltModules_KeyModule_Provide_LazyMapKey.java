/*
 * Holds the fully qualified name of CoinHistoryViewModel as the string form of the lazy class key
 * used by KeyModule.provide.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.coinhistory;

public final class CoinHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CoinHistoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.account.impl.pages.coinhistory.CoinHistoryViewModel";
}
