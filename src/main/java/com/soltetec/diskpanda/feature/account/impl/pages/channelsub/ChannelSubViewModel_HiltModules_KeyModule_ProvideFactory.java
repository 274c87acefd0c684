/*
 * Supplies KeyModule's constant true through one shared, stateless factory. create always returns
 * the holder's single instance, and get boxes provide's result, which delegates to KeyModule.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.channelsub;

import dagger.internal.Factory;

public final class ChannelSubViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChannelSubViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChannelSubViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialization defers building the instance until create first touches the holder.
   */
  public static final class InstanceHolder {
    static final ChannelSubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChannelSubViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
