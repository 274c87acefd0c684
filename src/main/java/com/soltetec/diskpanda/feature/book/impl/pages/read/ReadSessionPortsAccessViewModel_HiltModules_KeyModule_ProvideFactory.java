/*
 * Factory for the key-set entry of ReadSessionPortsAccessViewModel; it always yields true and is
 * shared as a single instance.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read;

import dagger.internal.Factory;

public final class ReadSessionPortsAccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReadSessionPortsAccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The same instance is returned on every call, because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReadSessionPortsAccessViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is created once, when the first create call initializes this class.
   */
  public static final class InstanceHolder {
    static final ReadSessionPortsAccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReadSessionPortsAccessViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
