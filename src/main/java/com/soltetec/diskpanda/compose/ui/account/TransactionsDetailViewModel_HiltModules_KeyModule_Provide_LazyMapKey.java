/*
 * Supplies TransactionsDetailViewModel's fully qualified name as the string key of its lazy
 * class-keyed key-set entry, so the class need not load when the map is built.
 */
package com.soltetec.diskpanda.compose.ui.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TransactionsDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.account.TransactionsDetailViewModel";

  @KeepFieldType
  static TransactionsDetailViewModel keepFieldType;
}
