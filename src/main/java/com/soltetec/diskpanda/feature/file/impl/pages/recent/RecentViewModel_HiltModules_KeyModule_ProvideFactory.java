/*
 * Dagger factory for the KeyModule marker entry: get and provide both delegate to
 * KeyModule.provide, and create always returns one shared instance kept in a nested holder class.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.recent;

import dagger.internal.Factory;

public final class RecentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java initializes the holder's static field the first time create reads it, so the single
   * instance is built lazily.
   */
  public static final class InstanceHolder {
    static final RecentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
