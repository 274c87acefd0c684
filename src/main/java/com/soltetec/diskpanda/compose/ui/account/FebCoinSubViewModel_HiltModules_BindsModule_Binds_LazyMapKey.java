package com.soltetec.diskpanda.compose.ui.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name that keys the BindsModule map entry as a string. The keepFieldType field
 * keeps FebCoinSubViewModel referenced.
 */
@DaggerGenerated
@IdentifierNameString
public final class FebCoinSubViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.account.FebCoinSubViewModel";

  @KeepFieldType
  static FebCoinSubViewModel keepFieldType;
}
