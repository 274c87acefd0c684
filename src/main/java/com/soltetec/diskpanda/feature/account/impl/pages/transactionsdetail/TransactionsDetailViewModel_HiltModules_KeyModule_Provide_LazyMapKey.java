/*
 * Holds the fully qualified detail view-model class name used as the key-module map key.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.transactionsdetail;

public final class TransactionsDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.account.impl.pages.transactionsdetail.TransactionsDetailViewModel";

  static TransactionsDetailViewModel keepFieldType;
}
