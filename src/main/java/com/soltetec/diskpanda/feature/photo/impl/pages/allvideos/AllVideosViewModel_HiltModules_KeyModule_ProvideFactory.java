/*
 * Wraps KeyModule.provide in a Dagger factory. create always returns the single instance that
 * InstanceHolder builds on first use. get boxes provide's boolean result, which is true.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.allvideos;

import dagger.internal.Factory;

public final class AllVideosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AllVideosViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AllVideosViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AllVideosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllVideosViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
