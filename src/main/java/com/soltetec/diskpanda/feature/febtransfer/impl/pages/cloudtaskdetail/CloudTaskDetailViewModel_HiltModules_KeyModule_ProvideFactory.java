/*
 * Supplies true for the detail view model's key-set entry. get() and provide() both delegate to
 * KeyModule.provide(), and create() always returns the single InstanceHolder instance.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdetail;

import dagger.internal.Factory;

public final class CloudTaskDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CloudTaskDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CloudTaskDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder first loads.
     */
    static final CloudTaskDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CloudTaskDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
