/*
 * Supplies MusicAlbumDetailStoreImpl objects, each built on the album detail runtime port that the
 * stored provider returns when get() is called.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicAlbumDetailRuntimePort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicAlbumDetailStoreImpl_Factory implements Factory {
  private final Provider musicAlbumDetailRuntimePortProvider;

  private MusicAlbumDetailStoreImpl_Factory(
      Provider musicAlbumDetailRuntimePortProvider) {
    this.musicAlbumDetailRuntimePortProvider = musicAlbumDetailRuntimePortProvider;
  }

  @Override
  public MusicAlbumDetailStoreImpl get() {
    // The provider is asked on every call, so whether the port is shared across stores depends on
    // the provider, while the store itself is always new.
    return newInstance((MusicAlbumDetailRuntimePort) musicAlbumDetailRuntimePortProvider.get());
  }

  public static MusicAlbumDetailStoreImpl_Factory create(
      Provider musicAlbumDetailRuntimePortProvider) {
    return new MusicAlbumDetailStoreImpl_Factory(musicAlbumDetailRuntimePortProvider);
  }

  public static MusicAlbumDetailStoreImpl newInstance(
      MusicAlbumDetailRuntimePort musicAlbumDetailRuntimePort) {
    return new MusicAlbumDetailStoreImpl(musicAlbumDetailRuntimePort);
  }
}
