/*
 * Supplies DefaultMusicArtistListRepository objects to Dagger from one provider of
 * MusicBrowseNetworkGateway. create wraps the provider untouched, and get resolves it and hands
 * the gateway to newInstance.
 */
package com.soltetec.diskpanda.core.data.music.repository;

import com.soltetec.diskpanda.core.data.music.source.MusicBrowseNetworkGateway;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultMusicArtistListRepository_Factory implements Factory<DefaultMusicArtistListRepository> {
  private final Provider<MusicBrowseNetworkGateway> musicBrowseNetworkGatewayProvider;

  private DefaultMusicArtistListRepository_Factory(
      Provider<MusicBrowseNetworkGateway> musicBrowseNetworkGatewayProvider) {
    this.musicBrowseNetworkGatewayProvider = musicBrowseNetworkGatewayProvider;
  }

  /**
   * Each call performs a fresh provider lookup and returns a separate repository rather than
   * reusing an earlier one.
   */
  @Override
  public DefaultMusicArtistListRepository get() {
    return newInstance(musicBrowseNetworkGatewayProvider.get());
  }

  public static DefaultMusicArtistListRepository_Factory create(
      Provider<MusicBrowseNetworkGateway> musicBrowseNetworkGatewayProvider) {
    return new DefaultMusicArtistListRepository_Factory(musicBrowseNetworkGatewayProvider);
  }

  public static DefaultMusicArtistListRepository newInstance(
      MusicBrowseNetworkGateway musicBrowseNetworkGateway) {
    return new DefaultMusicArtistListRepository(musicBrowseNetworkGateway);
  }
}
