/*
 * Supplies DefaultOfflineAlbumRepository instances to Dagger. create() stores a provider for the
 * MusicOfflineLocalGateway, and each get() fetches a gateway from it and hands it to
 * newInstance(), which calls the repository constructor, so every get() builds a new repository.
 */
package com.soltetec.diskpanda.core.data.music.repository;

import com.soltetec.diskpanda.core.data.music.source.MusicOfflineLocalGateway;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultOfflineAlbumRepository_Factory implements Factory {
  /**
   * Raw provider whose value get() casts to MusicOfflineLocalGateway; a value of any other type
   * throws ClassCastException there.
   */
  private final Provider musicOfflineLocalGatewayProvider;

  private DefaultOfflineAlbumRepository_Factory(
      Provider musicOfflineLocalGatewayProvider) {
    this.musicOfflineLocalGatewayProvider = musicOfflineLocalGatewayProvider;
  }

  @Override
  public DefaultOfflineAlbumRepository get() {
    return newInstance((MusicOfflineLocalGateway) musicOfflineLocalGatewayProvider.get());
  }

  public static DefaultOfflineAlbumRepository_Factory create(
      Provider musicOfflineLocalGatewayProvider) {
    return new DefaultOfflineAlbumRepository_Factory(musicOfflineLocalGatewayProvider);
  }

  public static DefaultOfflineAlbumRepository newInstance(
      MusicOfflineLocalGateway musicOfflineLocalGateway) {
    return new DefaultOfflineAlbumRepository(musicOfflineLocalGateway);
  }
}
