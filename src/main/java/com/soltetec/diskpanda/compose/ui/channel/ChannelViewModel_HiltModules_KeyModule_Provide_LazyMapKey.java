/*
 * Records the lazy class key for the KeyModule binding as ChannelViewModel's fully qualified name,
 * with a @KeepFieldType field typed to that class.
 */
package com.soltetec.diskpanda.compose.ui.channel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChannelViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ChannelViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.channel.ChannelViewModel";
}
