/*
 * Builds MusicTopTracksStoreImpl for Dagger from the MusicTopTracksRuntimePort binding. The store
 * is constructed against the interface and depends on whatever implementation the graph binds.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicTopTracksRuntimePort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicTopTracksStoreImpl_Factory implements Factory {
  private final Provider musicTopTracksRuntimePortProvider;

  private MusicTopTracksStoreImpl_Factory(
      Provider musicTopTracksRuntimePortProvider) {
    this.musicTopTracksRuntimePortProvider = musicTopTracksRuntimePortProvider;
  }

  @Override
  public MusicTopTracksStoreImpl get() {
    // Each get pulls a runtime port from the provider, casts it and wraps it in a new store.
    return newInstance((MusicTopTracksRuntimePort) musicTopTracksRuntimePortProvider.get());
  }

  public static MusicTopTracksStoreImpl_Factory create(
      Provider musicTopTracksRuntimePortProvider) {
    return new MusicTopTracksStoreImpl_Factory(musicTopTracksRuntimePortProvider);
  }

  public static MusicTopTracksStoreImpl newInstance(
      MusicTopTracksRuntimePort musicTopTracksRuntimePort) {
    return new MusicTopTracksStoreImpl(musicTopTracksRuntimePort);
  }
}
