/*
 * Repeats the lazy key name and the type-holding field for the KeyModule provide binding. Its
 * string equals the one in the BindsModule key class.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile;

public final class ChannelProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileViewModel";

  static ChannelProfileViewModel keepFieldType;
}
