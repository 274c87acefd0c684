/*
 * Exposes KeyModule.provide as a Dagger factory. create returns one shared instance kept in a
 * holder class, and get boxes the constant true that provide returns.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.useractivity;

import dagger.internal.Factory;

public final class UserActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserActivityViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when the holder class is first initialized, which happens on the first create call, so
     * one instance serves all callers.
     */
    static final UserActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserActivityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
