/*
 * Names NotificationListViewModel as the string form of the class key on the key-set entry from
 * KeyModule.provide.
 */
package com.soltetec.diskpanda.compose.ui.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NotificationListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.account.NotificationListViewModel";

  /**
   * Its declared type keeps the named class referenced alongside the key string.
   */
  @KeepFieldType
  static NotificationListViewModel keepFieldType;
}
