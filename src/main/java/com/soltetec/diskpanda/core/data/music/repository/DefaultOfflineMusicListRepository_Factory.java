/*
 * Builds DefaultOfflineMusicListRepository objects for Dagger from one MusicOfflineLocalGateway
 * dependency, which get() fetches from the provider kept by create() and passes to newInstance().
 */
package com.soltetec.diskpanda.core.data.music.repository;

import com.soltetec.diskpanda.core.data.music.source.MusicOfflineLocalGateway;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultOfflineMusicListRepository_Factory implements Factory {
  private final Provider musicOfflineLocalGatewayProvider;

  private DefaultOfflineMusicListRepository_Factory(
      Provider musicOfflineLocalGatewayProvider) {
    this.musicOfflineLocalGatewayProvider = musicOfflineLocalGatewayProvider;
  }

  @Override
  public DefaultOfflineMusicListRepository get() {
    return newInstance((MusicOfflineLocalGateway) musicOfflineLocalGatewayProvider.get());
  }

  public static DefaultOfflineMusicListRepository_Factory create(
      Provider musicOfflineLocalGatewayProvider) {
    return new DefaultOfflineMusicListRepository_Factory(musicOfflineLocalGatewayProvider);
  }

  /**
   * Callable without any provider by code that already holds a gateway; get() also ends here, so a
   * change to the repository constructor needs editing only here and in get()'s cast.
   */
  public static DefaultOfflineMusicListRepository newInstance(
      MusicOfflineLocalGateway musicOfflineLocalGateway) {
    return new DefaultOfflineMusicListRepository(musicOfflineLocalGateway);
  }
}
