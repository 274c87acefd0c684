/*
 * Exposes KeyModule.provide as a Provider of Boolean; get returns its constant true, and create
 * returns one shared instance kept in a nested holder class and built when that holder is first
 * loaded.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.openwithapp;

import dagger.internal.Provider;

public final class OpenWithAppViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OpenWithAppViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OpenWithAppViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final OpenWithAppViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OpenWithAppViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
