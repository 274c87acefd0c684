/*
 * Exposes KeyModule.provide as a Factory of Boolean. create returns one shared instance held in
 * InstanceHolder, which the JVM builds on first access, and get simply forwards to provide.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel;

import dagger.internal.Factory;

public final class JoinChannelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static JoinChannelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return JoinChannelViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final JoinChannelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JoinChannelViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
