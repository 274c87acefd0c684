/*
 * Exposes KeyModule's boolean as a Dagger Factory through one shared instance; get boxes provide's
 * result, which comes from KeyModule.provide, so it is always true.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfersendemail;

import dagger.internal.Factory;

public final class FebTransferSendEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FebTransferSendEmailViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FebTransferSendEmailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder's class is initialised on first access, so the single instance is created when
   * create first runs.
   */
  public static final class InstanceHolder {
    static final FebTransferSendEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FebTransferSendEmailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
