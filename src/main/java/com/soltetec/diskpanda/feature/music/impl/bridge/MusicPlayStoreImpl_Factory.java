/*
 * Produces MusicPlayStoreImpl objects for Dagger, each wrapping one MusicPlayRuntimePort taken
 * from the stored provider.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayRuntimePort;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class MusicPlayStoreImpl_Factory implements Factory {
  private final Provider musicPlayRuntimePortProvider;

  private MusicPlayStoreImpl_Factory(Provider musicPlayRuntimePortProvider) {
    this.musicPlayRuntimePortProvider = musicPlayRuntimePortProvider;
  }

  @Override
  public MusicPlayStoreImpl get() {
    // The runtime port is fetched when get runs, not at create. Each call yields a new store
    // holding whatever the provider returns at that time.
    return newInstance((MusicPlayRuntimePort) musicPlayRuntimePortProvider.get());
  }

  public static MusicPlayStoreImpl_Factory create(
      Provider musicPlayRuntimePortProvider) {
    return new MusicPlayStoreImpl_Factory(musicPlayRuntimePortProvider);
  }

  public static MusicPlayStoreImpl newInstance(MusicPlayRuntimePort musicPlayRuntimePort) {
    return new MusicPlayStoreImpl(musicPlayRuntimePort);
  }
}
