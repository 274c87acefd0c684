/*
 * Records the lazy class key for the BindsModule binding as ChannelRenewViewModel's fully
 * qualified name, with a @KeepFieldType field typed to that class.
 */
package com.soltetec.diskpanda.compose.ui.channel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChannelRenewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ChannelRenewViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.channel.ChannelRenewViewModel";
}
