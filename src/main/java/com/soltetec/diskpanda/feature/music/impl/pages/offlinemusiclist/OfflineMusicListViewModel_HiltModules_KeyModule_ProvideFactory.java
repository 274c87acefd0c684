/*
 * Hands KeyModule's marker value to Dagger through a single stateless instance created lazily by a
 * holder class.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinemusiclist;

import dagger.internal.Factory;

public final class OfflineMusicListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OfflineMusicListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the one instance, built when InstanceHolder first loads.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Forwards to the module so the value is defined in one place.
    return OfflineMusicListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final OfflineMusicListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfflineMusicListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
