/*
 * Supplies DefaultOfflineMusicArtistRepository instances to Dagger. create() keeps a provider for
 * the MusicOfflineLocalGateway, and each get() pulls a gateway from it and passes it to
 * newInstance(), which runs the repository constructor.
 */
package com.soltetec.diskpanda.core.data.music.repository;

import com.soltetec.diskpanda.core.data.music.source.MusicOfflineLocalGateway;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultOfflineMusicArtistRepository_Factory implements Factory {
  private final Provider musicOfflineLocalGatewayProvider;

  private DefaultOfflineMusicArtistRepository_Factory(
      Provider musicOfflineLocalGatewayProvider) {
    this.musicOfflineLocalGatewayProvider = musicOfflineLocalGatewayProvider;
  }

  @Override
  public DefaultOfflineMusicArtistRepository get() {
    // The provider is asked again on every call and a new repository is built each time; its raw
    // value is cast, so a wrong type fails here.
    return newInstance((MusicOfflineLocalGateway) musicOfflineLocalGatewayProvider.get());
  }

  public static DefaultOfflineMusicArtistRepository_Factory create(
      Provider musicOfflineLocalGatewayProvider) {
    return new DefaultOfflineMusicArtistRepository_Factory(musicOfflineLocalGatewayProvider);
  }

  public static DefaultOfflineMusicArtistRepository newInstance(
      MusicOfflineLocalGateway musicOfflineLocalGateway) {
    return new DefaultOfflineMusicArtistRepository(musicOfflineLocalGateway);
  }
}
