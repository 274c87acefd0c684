/*
 * Exposes the album key-set entry as a Factory. create always returns one shared instance, which
 * is built lazily when InstanceHolder is first loaded.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinealbum;

import dagger.internal.Factory;

public final class OfflineAlbumViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * get boxes the boolean from provide, which delegates to KeyModule, so the result is always
   * true.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static OfflineAlbumViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OfflineAlbumViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final OfflineAlbumViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfflineAlbumViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
