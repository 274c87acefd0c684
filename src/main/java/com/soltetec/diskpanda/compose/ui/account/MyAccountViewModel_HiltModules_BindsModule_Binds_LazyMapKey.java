/*
 * Names MyAccountViewModel as the string form of the class key used by the binds entry in
 * MyAccountViewModel_HiltModules.
 */
package com.soltetec.diskpanda.compose.ui.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MyAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.account.MyAccountViewModel";

  /**
   * Its declared type keeps the named class referenced alongside the string.
   */
  @KeepFieldType
  static MyAccountViewModel keepFieldType;
}
