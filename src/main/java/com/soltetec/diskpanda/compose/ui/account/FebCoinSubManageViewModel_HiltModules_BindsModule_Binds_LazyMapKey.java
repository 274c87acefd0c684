package com.soltetec.diskpanda.compose.ui.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Gives the BindsModule map entry its key as the view model's class-name string. The keepFieldType
 * field keeps FebCoinSubManageViewModel referenced.
 */
@DaggerGenerated
@IdentifierNameString
public final class FebCoinSubManageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.account.FebCoinSubManageViewModel";

  @KeepFieldType
  static FebCoinSubManageViewModel keepFieldType;
}
