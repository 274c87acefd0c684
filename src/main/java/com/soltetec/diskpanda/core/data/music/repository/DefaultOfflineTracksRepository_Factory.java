package com.soltetec.diskpanda.core.data.music.repository;

import com.soltetec.diskpanda.core.data.music.source.MusicOfflineLocalGateway;

import hq.e_2;

/**
 * Factory for DefaultOfflineTracksRepository. It caches nothing, so every get() asks the provider
 * again and constructs a new repository.
 */
public final class DefaultOfflineTracksRepository_Factory implements e_2 {
  private final e_2 musicOfflineLocalGatewayProvider;

  private DefaultOfflineTracksRepository_Factory(
      e_2 musicOfflineLocalGatewayProvider) {
    this.musicOfflineLocalGatewayProvider = musicOfflineLocalGatewayProvider;
  }

  @Override
  public DefaultOfflineTracksRepository get() {
    // The cast fails with ClassCastException if the provider yields something other than a
    // MusicOfflineLocalGateway.
    return newInstance((MusicOfflineLocalGateway) musicOfflineLocalGatewayProvider.get());
  }

  public static DefaultOfflineTracksRepository_Factory create(
      e_2 musicOfflineLocalGatewayProvider) {
    return new DefaultOfflineTracksRepository_Factory(musicOfflineLocalGatewayProvider);
  }

  public static DefaultOfflineTracksRepository newInstance(
      MusicOfflineLocalGateway musicOfflineLocalGateway) {
    return new DefaultOfflineTracksRepository(musicOfflineLocalGateway);
  }
}
