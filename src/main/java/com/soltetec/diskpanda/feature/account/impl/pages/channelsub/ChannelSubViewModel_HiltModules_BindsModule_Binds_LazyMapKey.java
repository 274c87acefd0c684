/*
 * Holds the binding's lazy class key as a name string, and a typed field that keeps the type
 * referenced.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.channelsub;

public final class ChannelSubViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ChannelSubViewModel keepFieldType;
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.account.impl.pages.channelsub.ChannelSubViewModel";
}
