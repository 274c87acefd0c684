/*
 * Factory for the key-set entry of ReadSessionViewModel; it always yields true through one shared
 * instance.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read;

import dagger.internal.Factory;

public final class ReadSessionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReadSessionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The same instance is returned on every call, because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReadSessionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when the first create call initializes the holder class.
     */
    static final ReadSessionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReadSessionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
