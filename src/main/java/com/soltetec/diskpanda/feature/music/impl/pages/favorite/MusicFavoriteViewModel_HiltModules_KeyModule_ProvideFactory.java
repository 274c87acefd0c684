/*
 * Supplies KeyModule's boolean key-set value through Dagger's Factory interface, using a single
 * shared instance that holds no state.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.favorite;

import dagger.internal.Factory;

public final class MusicFavoriteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MusicFavoriteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MusicFavoriteViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM's class initialization of this holder defers creating the shared instance until create
   * is first called.
   */
  public static final class InstanceHolder {
    static final MusicFavoriteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MusicFavoriteViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
