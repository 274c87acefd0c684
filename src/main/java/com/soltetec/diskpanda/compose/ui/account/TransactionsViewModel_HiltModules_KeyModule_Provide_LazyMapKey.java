/*
 * Supplies TransactionsViewModel's fully qualified name as the string key for its KeyModule
 * key-set entry, with the field keeping the class visible to a shrinker.
 */
package com.soltetec.diskpanda.compose.ui.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TransactionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.account.TransactionsViewModel";

  @KeepFieldType
  static TransactionsViewModel keepFieldType;
}
