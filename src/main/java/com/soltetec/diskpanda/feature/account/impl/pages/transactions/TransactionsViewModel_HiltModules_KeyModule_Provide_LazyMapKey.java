/*
 * Holds the fully qualified view-model class name used as the key-module map key.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.transactions;

public final class TransactionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.account.impl.pages.transactions.TransactionsViewModel";

  static TransactionsViewModel keepFieldType;
}
