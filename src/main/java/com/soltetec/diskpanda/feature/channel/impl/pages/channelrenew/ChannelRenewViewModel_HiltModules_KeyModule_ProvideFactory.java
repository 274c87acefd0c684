/*
 * Supplies the key module's true marker through a single shared Dagger factory instance.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ChannelRenewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // get boxes the boolean from provide into a Boolean, and each create call returns the same
  // instance.
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChannelRenewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChannelRenewViewModel_HiltModules.KeyModule.provide();
  }

  // The single instance is built when this holder is first touched, which is on the first create
  // call.
  public static final class InstanceHolder {
    static final ChannelRenewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChannelRenewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
