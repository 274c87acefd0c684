/*
 * Wraps KeyModule.provide in a Boolean factory for the detail view model's key-set entry. The
 * create method returns a single shared instance held by a nested class that the JVM loads lazily
 * on first use.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.artistdetail;

import dagger.internal.Factory;

public final class MusicArtistDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MusicArtistDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MusicArtistDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final MusicArtistDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MusicArtistDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
