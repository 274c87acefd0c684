/*
 * Names TransactionsDetailViewModel as the string form of the class key used by BindsModule.binds.
 */
package com.soltetec.diskpanda.compose.ui.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TransactionsDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.account.TransactionsDetailViewModel";

  /**
   * Its declared type keeps the named class referenced alongside the key string.
   */
  @KeepFieldType
  static TransactionsDetailViewModel keepFieldType;
}
