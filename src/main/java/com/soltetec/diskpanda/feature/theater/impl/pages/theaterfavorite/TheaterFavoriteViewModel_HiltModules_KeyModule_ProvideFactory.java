/*
 * Dagger factory for the key-set entry: get and the static provide both forward to
 * KeyModule.provide, which always returns true.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterfavorite;

import dagger.internal.Factory;

public final class TheaterFavoriteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TheaterFavoriteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory keeps no state, so create hands out the one shared instance, built when the
    // holder class is first used.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TheaterFavoriteViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final TheaterFavoriteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TheaterFavoriteViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
