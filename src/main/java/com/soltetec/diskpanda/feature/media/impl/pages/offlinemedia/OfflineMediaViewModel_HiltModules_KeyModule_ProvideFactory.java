/*
 * Exposes KeyModule.provide as a Dagger Factory. create returns one shared instance held by
 * InstanceHolder, and both get and the static provide return the module's constant true.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.offlinemedia;

import dagger.internal.Factory;

public final class OfflineMediaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OfflineMediaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OfflineMediaViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first used, here on the first create call, so every
     * caller shares this one instance.
     */
    static final OfflineMediaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfflineMediaViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
