/*
 * Supplies KeyModule's marker value to Dagger through one shared stateless instance held in a
 * lazily loaded holder class.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinemusicartist;

import dagger.internal.Factory;

public final class OfflineMusicArtistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OfflineMusicArtistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance every time; it is created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates so that the module stays the only place that defines the value.
    return OfflineMusicArtistViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final OfflineMusicArtistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfflineMusicArtistViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
