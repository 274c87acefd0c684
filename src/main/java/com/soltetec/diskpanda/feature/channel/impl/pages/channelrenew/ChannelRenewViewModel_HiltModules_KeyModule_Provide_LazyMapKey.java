/*
 * Same class-name key and typed class reference as the binds module's key holder, here for the
 * key-set entry.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChannelRenewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew.ChannelRenewViewModel";

  static ChannelRenewViewModel keepFieldType;
}
