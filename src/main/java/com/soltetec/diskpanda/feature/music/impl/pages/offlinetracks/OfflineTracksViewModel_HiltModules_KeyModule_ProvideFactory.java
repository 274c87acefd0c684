/*
 * Provides KeyModule's marker value to Dagger through one stateless instance held in a lazily
 * loaded holder.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinetracks;

import dagger.internal.Factory;

public final class OfflineTracksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OfflineTracksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared instance, created when InstanceHolder loads.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates so the module alone defines the value.
    return OfflineTracksViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final OfflineTracksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfflineTracksViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
