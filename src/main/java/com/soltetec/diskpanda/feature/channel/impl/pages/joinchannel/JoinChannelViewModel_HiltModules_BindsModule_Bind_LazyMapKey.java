/*
 * Holds the fully qualified class name used as the lazy map key for the Factory binding in
 * BindsModule.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel;

public final class JoinChannelViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel.JoinChannelViewModel";

  static JoinChannelViewModel keepFieldType;
}
