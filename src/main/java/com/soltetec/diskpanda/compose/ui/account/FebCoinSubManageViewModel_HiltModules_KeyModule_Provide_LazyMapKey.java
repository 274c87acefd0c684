package com.soltetec.diskpanda.compose.ui.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keys the KeyModule map entry with the view model's class name held as a string. The
 * keepFieldType field keeps the type referenced.
 */
@DaggerGenerated
@IdentifierNameString
public final class FebCoinSubManageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.account.FebCoinSubManageViewModel";

  @KeepFieldType
  static FebCoinSubManageViewModel keepFieldType;
}
