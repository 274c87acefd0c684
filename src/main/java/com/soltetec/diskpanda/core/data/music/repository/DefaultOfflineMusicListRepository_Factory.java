package com.soltetec.diskpanda.core.data.music.repository;

import com.soltetec.diskpanda.core.data.music.source.MusicOfflineLocalGateway;

import hq.e_2;

/**
 * Factory for DefaultOfflineMusicListRepository. Nothing is cached here, so each get() yields a
 * fresh repository over whatever gateway the provider gives.
 */
public final class DefaultOfflineMusicListRepository_Factory implements e_2 {
  private final e_2 musicOfflineLocalGatewayProvider;

  private DefaultOfflineMusicListRepository_Factory(
      e_2 musicOfflineLocalGatewayProvider) {
    this.musicOfflineLocalGatewayProvider = musicOfflineLocalGatewayProvider;
  }

  @Override
  public DefaultOfflineMusicListRepository get() {
    // The cast fails with ClassCastException if the provider holds the wrong type.
    return newInstance((MusicOfflineLocalGateway) musicOfflineLocalGatewayProvider.get());
  }

  public static DefaultOfflineMusicListRepository_Factory create(
      e_2 musicOfflineLocalGatewayProvider) {
    return new DefaultOfflineMusicListRepository_Factory(musicOfflineLocalGatewayProvider);
  }

  public static DefaultOfflineMusicListRepository newInstance(
      MusicOfflineLocalGateway musicOfflineLocalGateway) {
    return new DefaultOfflineMusicListRepository(musicOfflineLocalGateway);
  }
}
