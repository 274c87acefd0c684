/*
 * Names NotificationsViewModel as the string form of the class key on KeyModule.provide's key-set
 * entry.
 */
package com.soltetec.diskpanda.compose.ui.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NotificationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.account.NotificationsViewModel";

  /**
   * Its declared type keeps the named class referenced alongside the key string.
   */
  @KeepFieldType
  static NotificationsViewModel keepFieldType;
}
