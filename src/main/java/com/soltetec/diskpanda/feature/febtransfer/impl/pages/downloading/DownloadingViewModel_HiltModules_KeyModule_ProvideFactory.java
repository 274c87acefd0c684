/*
 * Exposes the key module's constant true as a Dagger Factory. create returns one shared instance
 * from a nested holder built on first use, and get forwards to the key module's provide.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.downloading;

import dagger.internal.Factory;

public final class DownloadingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DownloadingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DownloadingViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final DownloadingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
