/*
 * Holds the fully qualified class name used as the lazy map key for the KeyModule entry.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel;

public final class JoinChannelViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel.JoinChannelViewModel";

  static JoinChannelViewModel keepFieldType;
}
