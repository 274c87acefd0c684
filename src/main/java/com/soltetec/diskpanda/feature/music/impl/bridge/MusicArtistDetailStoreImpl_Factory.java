/*
 * Supplies MusicArtistDetailStoreImpl objects, each built on the artist detail runtime port that
 * the stored provider returns when get() runs.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistDetailRuntimePort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicArtistDetailStoreImpl_Factory implements Factory {
  private final Provider musicArtistDetailRuntimePortProvider;

  private MusicArtistDetailStoreImpl_Factory(
      Provider musicArtistDetailRuntimePortProvider) {
    this.musicArtistDetailRuntimePortProvider = musicArtistDetailRuntimePortProvider;
  }

  @Override
  public MusicArtistDetailStoreImpl get() {
    // The provider is asked on every call, so the store is new each time, while the port may or
    // may not be shared, depending on the provider.
    return newInstance((MusicArtistDetailRuntimePort) musicArtistDetailRuntimePortProvider.get());
  }

  public static MusicArtistDetailStoreImpl_Factory create(
      Provider musicArtistDetailRuntimePortProvider) {
    return new MusicArtistDetailStoreImpl_Factory(musicArtistDetailRuntimePortProvider);
  }

  public static MusicArtistDetailStoreImpl newInstance(
      MusicArtistDetailRuntimePort musicArtistDetailRuntimePort) {
    return new MusicArtistDetailStoreImpl(musicArtistDetailRuntimePort);
  }
}
