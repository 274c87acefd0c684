/*
 * Stores the fully qualified name of FebCoinSubViewModel as a string key, next to a typed field
 * that keeps that class referenced.
 */
package com.soltetec.diskpanda.compose.ui.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FebCoinSubViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.account.FebCoinSubViewModel";

  /**
   * Its declared type, not its value, links the class to the key string.
   */
  @KeepFieldType
  static FebCoinSubViewModel keepFieldType;
}
