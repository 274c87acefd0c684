/*
 * Serves KeyModule's boolean through the Factory interface. create returns a single shared
 * instance from InstanceHolder, which the JVM initializes on first access, and get boxes the
 * result of provide, which forwards to KeyModule.provide.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.matchmusicinfo;

import dagger.internal.Factory;

public final class MatchMusicInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MatchMusicInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MatchMusicInfoViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final MatchMusicInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MatchMusicInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
