/*
 * Holds the class-name map key for the KeyModule entry; keepFieldType keeps the view model class
 * referenced.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channel;

public final class ChannelViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.channel.impl.pages.channel.ChannelViewModel";

  static ChannelViewModel keepFieldType;
}
