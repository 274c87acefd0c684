/*
 * Gives the BindsModule map entry the fully qualified TransactionsViewModel name as its string
 * key; the annotated field keeps the class reachable for a code shrinker.
 */
package com.soltetec.diskpanda.compose.ui.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TransactionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.account.TransactionsViewModel";

  @KeepFieldType
  static TransactionsViewModel keepFieldType;
}
