/*
 * Dagger factory for this view model's key-set marker. Get and provide both return the constant
 * true from KeyModule, and create always returns one shared, stateless instance held in
 * InstanceHolder.
 */
package com.soltetec.diskpanda.feature.offline.impl.pages.offlinemoreaction;

import dagger.internal.Factory;

public final class OfflineMoreActionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OfflineMoreActionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OfflineMoreActionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first accessed, through ordinary class initialization.
     */
    static final OfflineMoreActionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfflineMoreActionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
