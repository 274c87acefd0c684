/*
 * A Dagger factory for the KeyModule boolean. Both get and provide return KeyModule.provide's
 * result, which is true.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile;

import dagger.internal.Factory;

public final class ChannelProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the single instance held by InstanceHolder, which is created once when that nested
   * class first loads, so every caller shares it.
   */
  public static ChannelProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChannelProfileViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ChannelProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChannelProfileViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
