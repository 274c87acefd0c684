/*
 * Supplies true for the downloading view model's key-set entry. get() and provide() delegate to
 * KeyModule.provide(), and create() always returns the one instance kept in InstanceHolder.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdownloading;

import dagger.internal.Factory;

public final class CloudTaskDownloadingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CloudTaskDownloadingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CloudTaskDownloadingViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialized once, when InstanceHolder is first loaded.
     */
    static final CloudTaskDownloadingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CloudTaskDownloadingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
