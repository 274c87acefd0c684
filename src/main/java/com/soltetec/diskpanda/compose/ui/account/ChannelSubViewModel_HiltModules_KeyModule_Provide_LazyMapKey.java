/*
 * Stores the class name that keys the KeyModule map entry as a string. The keepFieldType field
 * keeps ChannelSubViewModel referenced.
 */
package com.soltetec.diskpanda.compose.ui.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChannelSubViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.account.ChannelSubViewModel";

  @KeepFieldType
  static ChannelSubViewModel keepFieldType;
}
