/*
 * Exposes the key module's constant true as a Dagger Factory. create returns one shared instance
 * kept in a nested holder class, built when that holder is first used, and get forwards to the key
 * module's provide.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.createfebtransfer;

import dagger.internal.Factory;

public final class CreateFebTransferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateFebTransferViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateFebTransferViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CreateFebTransferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateFebTransferViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
