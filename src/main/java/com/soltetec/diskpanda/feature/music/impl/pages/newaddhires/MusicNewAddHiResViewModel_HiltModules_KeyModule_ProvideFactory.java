package com.soltetec.diskpanda.feature.music.impl.pages.newaddhires;

import dagger.internal.Factory;

/**
 * Dagger factory for the key set entry, shared as one instance per process.
 */
public final class MusicNewAddHiResViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    // Boxes the always-true result of KeyModule.provide.
    return provide();
  }

  public static MusicNewAddHiResViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on first access, so the single instance is created lazily.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MusicNewAddHiResViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final MusicNewAddHiResViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MusicNewAddHiResViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
