/*
 * Exposes KeyModule.provide as a Boolean factory for the view model key set. The create method
 * hands back one shared instance from a nested holder class, which the JVM initializes on first
 * access.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.artistalbums;

import dagger.internal.Factory;

public final class MusicArtistAlbumsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MusicArtistAlbumsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MusicArtistAlbumsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final MusicArtistAlbumsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MusicArtistAlbumsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
