/*
 * Creates MusicFavoriteStoreImpl objects whose only dependency is a MusicFavoriteRuntimePort,
 * obtained from a provider when get() runs.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicFavoriteRuntimePort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicFavoriteStoreImpl_Factory implements Factory {
  private final Provider musicFavoriteRuntimePortProvider;

  private MusicFavoriteStoreImpl_Factory(
      Provider musicFavoriteRuntimePortProvider) {
    this.musicFavoriteRuntimePortProvider = musicFavoriteRuntimePortProvider;
  }

  @Override
  public MusicFavoriteStoreImpl get() {
    // Every call resolves the runtime port anew and wraps it in a new store, so any sharing of one
    // runtime port between stores comes from the provider's scope, not from this factory.
    return newInstance((MusicFavoriteRuntimePort) musicFavoriteRuntimePortProvider.get());
  }

  public static MusicFavoriteStoreImpl_Factory create(
      Provider musicFavoriteRuntimePortProvider) {
    return new MusicFavoriteStoreImpl_Factory(musicFavoriteRuntimePortProvider);
  }

  public static MusicFavoriteStoreImpl newInstance(MusicFavoriteRuntimePort musicFavoriteRuntimePort) {
    return new MusicFavoriteStoreImpl(musicFavoriteRuntimePort);
  }
}
