package com.soltetec.diskpanda.feature.music.impl.pages.recentlist;

import dagger.internal.Factory;

/**
 * Factory for KeyModule's flag. get boxes the result of provide, which delegates to
 * KeyModule.provide and so returns true. create returns one shared instance from InstanceHolder,
 * which the JVM builds when that holder class is first accessed.
 */
public final class MusicRecentListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MusicRecentListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MusicRecentListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class that defers creating the singleton until create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    static final MusicRecentListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MusicRecentListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
