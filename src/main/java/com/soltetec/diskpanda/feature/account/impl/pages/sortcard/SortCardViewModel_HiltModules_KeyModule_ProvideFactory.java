/*
 * Singleton Dagger factory for the sort-card key-set entry. get boxes the true returned by
 * KeyModule.provide into a Boolean, and create returns the same instance on every call.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.sortcard;

import dagger.internal.Factory;

public final class SortCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SortCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SortCardViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * This is created once, when InstanceHolder is first loaded, and JVM class initialization
     * makes that thread-safe.
     */
    static final SortCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SortCardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
