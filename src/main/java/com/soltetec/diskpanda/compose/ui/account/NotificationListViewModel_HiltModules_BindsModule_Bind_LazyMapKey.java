/*
 * Names NotificationListViewModel as the string form of the class key for the assisted factory
 * entry bound in BindsModule.bind.
 */
package com.soltetec.diskpanda.compose.ui.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NotificationListViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.account.NotificationListViewModel";

  /**
   * Its declared type keeps the named class referenced alongside the key string.
   */
  @KeepFieldType
  static NotificationListViewModel keepFieldType;
}
