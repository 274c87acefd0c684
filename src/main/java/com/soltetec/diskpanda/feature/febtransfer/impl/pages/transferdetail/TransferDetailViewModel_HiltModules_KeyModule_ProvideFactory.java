/*
 * Supplies the KeyModule map value as a Dagger Factory: get boxes the true from KeyModule.provide
 * into a Boolean. create returns one shared instance, built when InstanceHolder is first used.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail;

import dagger.internal.Factory;

public final class TransferDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransferDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransferDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final TransferDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransferDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
