/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. One shared instance, which holds no
 * state, is held in InstanceHolder and created on first use.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channel;

import dagger.internal.Factory;

public final class ChannelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChannelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChannelViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ChannelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChannelViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
