/*
 * Exposes the KeyModule key-set entry as a Factory: create hands out a single shared instance kept
 * in a nested holder class, and get boxes the true from KeyModule.provide.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.allmusic;

import dagger.internal.Factory;

public final class AllMusicViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AllMusicViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AllMusicViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded on first access, so the shared instance is built only when the holder is first used.
   */
  public static final class InstanceHolder {
    static final AllMusicViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllMusicViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
