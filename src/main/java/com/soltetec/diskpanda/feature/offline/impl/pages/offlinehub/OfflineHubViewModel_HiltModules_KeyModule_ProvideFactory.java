/*
 * Dagger factory for the key-set marker. Both get and provide return KeyModule's constant true,
 * and create hands out one shared stateless instance.
 */
package com.soltetec.diskpanda.feature.offline.impl.pages.offlinehub;

import dagger.internal.Factory;

public final class OfflineHubViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OfflineHubViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OfflineHubViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built once, on first use of InstanceHolder, through ordinary class initialization.
     */
    static final OfflineHubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfflineHubViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
