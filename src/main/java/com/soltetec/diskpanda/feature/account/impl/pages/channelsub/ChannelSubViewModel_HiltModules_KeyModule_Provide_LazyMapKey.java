/*
 * Holds the key-set entry's lazy class key as a name string, and a typed field that keeps the type
 * referenced.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.channelsub;

public final class ChannelSubViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ChannelSubViewModel keepFieldType;
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.account.impl.pages.channelsub.ChannelSubViewModel";
}
