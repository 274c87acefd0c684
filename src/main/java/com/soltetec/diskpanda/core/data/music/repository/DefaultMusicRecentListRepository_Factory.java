/*
 * Builds DefaultMusicRecentListRepository objects for Dagger from one provider of
 * MusicBrowseNetworkGateway. create stores the provider, and each get resolves it and passes the
 * gateway to newInstance.
 */
package com.soltetec.diskpanda.core.data.music.repository;

import com.soltetec.diskpanda.core.data.music.source.MusicBrowseNetworkGateway;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultMusicRecentListRepository_Factory implements Factory<DefaultMusicRecentListRepository> {
  private final Provider<MusicBrowseNetworkGateway> musicBrowseNetworkGatewayProvider;

  private DefaultMusicRecentListRepository_Factory(
      Provider<MusicBrowseNetworkGateway> musicBrowseNetworkGatewayProvider) {
    this.musicBrowseNetworkGatewayProvider = musicBrowseNetworkGatewayProvider;
  }

  /**
   * No repository is cached: two calls give two instances, each built from what the provider
   * returns at that moment.
   */
  @Override
  public DefaultMusicRecentListRepository get() {
    return newInstance(musicBrowseNetworkGatewayProvider.get());
  }

  public static DefaultMusicRecentListRepository_Factory create(
      Provider<MusicBrowseNetworkGateway> musicBrowseNetworkGatewayProvider) {
    return new DefaultMusicRecentListRepository_Factory(musicBrowseNetworkGatewayProvider);
  }

  public static DefaultMusicRecentListRepository newInstance(
      MusicBrowseNetworkGateway musicBrowseNetworkGateway) {
    return new DefaultMusicRecentListRepository(musicBrowseNetworkGateway);
  }
}
