/*
 * Dagger factory for KeyModule's boolean entry. get and the static provide both delegate to
 * KeyModule.provide. create returns one shared instance from a holder class, which the JVM
 * initializes on first access.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.toptracks;

import dagger.internal.Factory;

public final class MusicTopTracksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MusicTopTracksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MusicTopTracksViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final MusicTopTracksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MusicTopTracksViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
