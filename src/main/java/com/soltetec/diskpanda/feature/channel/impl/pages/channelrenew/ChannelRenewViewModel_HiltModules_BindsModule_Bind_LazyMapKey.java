/*
 * Holds the view model's qualified class name as the lazy map key, plus a field referencing the
 * class type.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChannelRenewViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew.ChannelRenewViewModel";

  static ChannelRenewViewModel keepFieldType;
}
