/*
 * Exposes KeyModule.provide as a Provider of Boolean; get returns its constant true, and create
 * hands out one shared instance kept in a nested holder class and built when that holder is first
 * loaded.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.movefile;

import dagger.internal.Provider;

public final class MoveFileViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MoveFileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MoveFileViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final MoveFileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoveFileViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
