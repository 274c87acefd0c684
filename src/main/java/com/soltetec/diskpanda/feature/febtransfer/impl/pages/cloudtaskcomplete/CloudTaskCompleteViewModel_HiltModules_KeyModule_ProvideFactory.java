/*
 * Supplies the boolean for the key-set entry as a Dagger Factory: get() and the static provide()
 * both delegate to KeyModule.provide(), which returns true. create() hands back one shared
 * instance held in InstanceHolder.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskcomplete;

import dagger.internal.Factory;

public final class CloudTaskCompleteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CloudTaskCompleteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CloudTaskCompleteViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, so the single instance appears on the first
     * create() call.
     */
    static final CloudTaskCompleteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CloudTaskCompleteViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
