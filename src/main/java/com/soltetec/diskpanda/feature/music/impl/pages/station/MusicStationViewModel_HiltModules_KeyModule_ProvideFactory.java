/*
 * Supplies the key-set entry value for MusicStationViewModel, and since get and provide both
 * delegate to KeyModule.provide, every call yields true.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.station;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MusicStationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MusicStationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, which the holder class creates only when create first reads it.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MusicStationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final MusicStationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MusicStationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
