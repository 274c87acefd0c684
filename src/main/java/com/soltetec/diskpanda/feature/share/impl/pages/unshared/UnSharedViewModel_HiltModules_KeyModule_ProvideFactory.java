/*
 * Exposes KeyModule.provide as a Dagger Factory. create always returns the one InstanceHolder
 * instance, and get boxes the boolean into a Boolean.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.unshared;

import dagger.internal.Factory;

public final class UnSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UnSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UnSharedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates the shared instance during its own initialization, on first use of
   * create.
   */
  public static final class InstanceHolder {
    static final UnSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnSharedViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
