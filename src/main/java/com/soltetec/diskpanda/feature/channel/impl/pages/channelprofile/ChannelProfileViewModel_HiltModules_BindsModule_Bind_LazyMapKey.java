/*
 * Holds the fully qualified class name used as the lazy map key for the BindsModule binding, plus
 * a field typed to ChannelProfileViewModel that keeps that type referenced.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile;

public final class ChannelProfileViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileViewModel";

  static ChannelProfileViewModel keepFieldType;
}
