/*
 * Exposes KeyModule's boolean as a Dagger Factory through one shared instance; get boxes provide's
 * result, which comes from KeyModule.provide, so it is always true.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferlinks;

import dagger.internal.Factory;

public final class FebTransferLinksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FebTransferLinksViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FebTransferLinksViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder's class is initialised on first access, so the single instance is created when
   * create first runs.
   */
  public static final class InstanceHolder {
    static final FebTransferLinksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FebTransferLinksViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
