/*
 * Supplies MusicListDetailStoreImpl objects from a MusicListDetailRuntimePort and a
 * MusicListRefreshGateway. create stores the two providers without resolving them. get asks the
 * runtime port provider first, then the gateway provider, and passes both to newInstance for
 * construction.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.data.music.source.MusicListRefreshGateway;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListDetailRuntimePort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicListDetailStoreImpl_Factory implements Factory {
  private final Provider musicListDetailRuntimePortProvider;

  private final Provider musicListRefreshGatewayProvider;

  private MusicListDetailStoreImpl_Factory(
      Provider musicListDetailRuntimePortProvider,
      Provider musicListRefreshGatewayProvider) {
    this.musicListDetailRuntimePortProvider = musicListDetailRuntimePortProvider;
    this.musicListRefreshGatewayProvider = musicListRefreshGatewayProvider;
  }

  @Override
  public MusicListDetailStoreImpl get() {
    // Both casts come from raw providers, so a provider of the wrong type fails here with
    // ClassCastException rather than at wiring time. A null passes through to the constructor.
    return newInstance((MusicListDetailRuntimePort) musicListDetailRuntimePortProvider.get(), (MusicListRefreshGateway) musicListRefreshGatewayProvider.get());
  }

  public static MusicListDetailStoreImpl_Factory create(
      Provider musicListDetailRuntimePortProvider,
      Provider musicListRefreshGatewayProvider) {
    return new MusicListDetailStoreImpl_Factory(musicListDetailRuntimePortProvider, musicListRefreshGatewayProvider);
  }

  public static MusicListDetailStoreImpl newInstance(
      MusicListDetailRuntimePort musicListDetailRuntimePort,
      MusicListRefreshGateway musicListRefreshGateway) {
    return new MusicListDetailStoreImpl(musicListDetailRuntimePort, musicListRefreshGateway);
  }
}
