/*
 * Holds the view model's class name as the string key of the BindsModule map entry. The
 * keepFieldType field keeps that type referenced.
 */
package com.soltetec.diskpanda.compose.ui.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChannelSubViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.account.ChannelSubViewModel";

  @KeepFieldType
  static ChannelSubViewModel keepFieldType;
}
